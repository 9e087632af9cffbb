/*
 * Drives a five-picker screen with a title, subtitle, footer, action button and results list,
 * where one optional integer sets the value shown on all five pickers. The public constructor has
 * mapBindings fill an eighteen-slot array: slots 0 to 11 come from binding tags and 12 to 17 from
 * the id table. The private constructor hands most slots to PickerBinding in its parameter order.
 * setPickerValue raises bit 0x1 and invalidateAll raises 0x2. executeBindings applies fonts, tint,
 * disabled pickers and list settings only on 0x2, and restyles every picker on either bit.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;

public class TendreSuerteBinding extends PickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.picker2Divider, 12);
        sViewsWithIds.put(R.id.picker3Divider, 13);
        sViewsWithIds.put(R.id.picker4Divider, 14);
        sViewsWithIds.put(R.id.picker5Divider, 15);
        sViewsWithIds.put(R.id.suerteResultsRecyclerViewBox, 16);
        sViewsWithIds.put(R.id.suerteButton, 17);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final AppCompatTextView footerText;

    public TendreSuerteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 11 for tagged views and 12 to 17 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TendreSuerteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position. The four divider ids feed secondUpArrow, thirdUpArrow,
        // fourthUpArrow and closeIcon. Slot 16, the results box, feeds pickerContainer, and slot
        // 17, the suerte button id, feeds headerIcon. Slot 10 is the results list and slot 11 the
        // action button.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[11]
            , (ImageView) bindings[1], (NumberPicker) bindings[3], (NumberPicker) bindings[4]
            , (ImageView) bindings[12], (NumberPicker) bindings[5], (ImageView) bindings[13]
            , (NumberPicker) bindings[6], (ImageView) bindings[14], (NumberPicker) bindings[7]
            , (ImageView) bindings[15], (ImageView) bindings[17], (RecyclerBinding) bindings[10]
            , (LinearLayout) bindings[16]);
        // The base fields are set by this point, so their binding tags are cleared here along with
        // those of the local views.
        this.actionButton.setTag(null);
        this.firstUpArrow.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[8];
        this.subtitleText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[9];
        this.footerText.setTag(null);
        this.firstPicker.setTag(null);
        this.secondPicker.setTag(null);
        this.thirdPicker.setTag(null);
        this.fourthPicker.setTag(null);
        this.fifthPicker.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 maps to pickerValue, and any other id returns false.
        if (55 == variableId) {
            setPickerValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickerValue(@Nullable Integer pickerValue) {
        // Stored without any range check; null is allowed and is later read as 0.
        this.pickerValue = pickerValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 55 changed before the rebind runs.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pickerValue = this.pickerValue;
        boolean pickerValueIsNull = false;
        int pickerValueInt = 0;


        // Either a new picker value (0x1) or a full invalidation (0x2) recomputes the value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read pickerValue == null
                pickerValueIsNull = (pickerValue) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(pickerValueIsNull) {
                        // Bits 0x8 and 0x4 in the local copy record which side of the null check
                        // was taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read pickerValue == null ? 0 : pickerValue.intValue()
            pickerValueInt = pickerValueIsNull ? 0 : pickerValue.intValue();
        }
        // Runs only on a full invalidation because none of these settings depend on pickerValue.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.actionButton, this.actionButton.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setImageTint(this.firstUpArrow, getColorFromResource(this.firstUpArrow,  R.color.tendreSuerteHeaderColor));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.footerText, this.footerText.getResources().getString(R.string.font_regular));
            // Disabled pickers still show the value but do not take user input.
            this.firstPicker.setEnabled(false);
            this.secondPicker.setEnabled(false);
            this.thirdPicker.setEnabled(false);
            this.fourthPicker.setEnabled(false);
            this.fifthPicker.setEnabled(false);
            this.resultsList.setCanScroll(false);
            this.resultsList.setItemLayout(com.dradeno.lottery7.R.layout.tendre_suerte_results_item_layout);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five pickers get the same color and value; for example, a pickerValue of 3
            // passes 3 to each one.
            com.dradeno.lottery7.ui.adapters.FontHelper.styleNumberPicker(this.firstPicker, true, getColorFromResource(this.firstPicker, R.color.gray_a7), pickerValueInt);
            com.dradeno.lottery7.ui.adapters.FontHelper.styleNumberPicker(this.secondPicker, true, getColorFromResource(this.secondPicker, R.color.gray_a7), pickerValueInt);
            com.dradeno.lottery7.ui.adapters.FontHelper.styleNumberPicker(this.thirdPicker, true, getColorFromResource(this.thirdPicker, R.color.gray_a7), pickerValueInt);
            com.dradeno.lottery7.ui.adapters.FontHelper.styleNumberPicker(this.fourthPicker, true, getColorFromResource(this.fourthPicker, R.color.gray_a7), pickerValueInt);
            com.dradeno.lottery7.ui.adapters.FontHelper.styleNumberPicker(this.fifthPicker, true, getColorFromResource(this.fifthPicker, R.color.gray_a7), pickerValueInt);
        }
    }
}

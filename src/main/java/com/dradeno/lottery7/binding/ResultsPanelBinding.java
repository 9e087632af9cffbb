/*
 * Binds a results panel of four rows, each made of an icon, a text view and a surrounding box, and
 * declares no variables. The constructor receives 13 mapped views. It hands the texts and boxes to
 * ResultsPanelBaseBinding as public fields and keeps the root and the four icons private. Its only
 * binding work runs on the first bind and after each invalidateAll: it tints all four icons with
 * the same color and gives all four texts a regular font.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ResultsPanelBinding extends com.dradeno.lottery7.binding.ResultsPanelBaseBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag get fixed slots 9 to 12 in the array that
        // mapBindings returns. These four LinearLayouts are the boxes passed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.results_afternoon_view, 9);
        sViewsWithIds.put(R.id.results_morning_view, 10);
        sViewsWithIds.put(R.id.results_night_view, 11);
        sViewsWithIds.put(R.id.results_day_view, 12);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView morningIcon;
    @NonNull
    private final ImageView afternoonIcon;
    @NonNull
    private final ImageView nightIcon;
    @NonNull
    private final ImageView dayIcon;

    private long mDirtyFlags = -1;

    public ResultsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Thirteen slots: 0 is the root, 1 to 8 alternate icon and text (icons at odd indices,
        // texts at even ones), and 9 to 12 are the views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ResultsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow the parameter order, so each text and box is picked by
        // index. Any change to the layout or to the id table means rechecking every index here.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (LinearLayout) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (LinearLayout) bindings[11]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.morningIcon = (ImageView) bindings[1];
        this.morningIcon.setTag(null);
        this.afternoonIcon = (ImageView) bindings[3];
        this.afternoonIcon.setTag(null);
        this.nightIcon = (ImageView) bindings[5];
        this.nightIcon.setTag(null);
        this.dayIcon = (ImageView) bindings[7];
        this.dayIcon.setTag(null);
        // The texts were located by tag, so their tags are cleared now; the boxes were located
        // through sViewsWithIds.
        this.morningText.setTag(null);
        this.afternoonText.setTag(null);
        this.nightText.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so assigning it outright is enough to request a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidation that arrives during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Runs only when bit 0x1 is set, which comes from the initial all-bits value or from
        // invalidateAll. The icon color is resolved through each icon's own context.
        if ((dirtyFlags & 0x1L) != 0) {
            ColorBindingAdapter.setTint(this.morningIcon, getColorFromResource(this.morningIcon, R.color.calendar_selected_day_background_color));
            ColorBindingAdapter.setTint(this.afternoonIcon, getColorFromResource(this.afternoonIcon, R.color.calendar_selected_day_background_color));
            ColorBindingAdapter.setTint(this.nightIcon, getColorFromResource(this.nightIcon, R.color.calendar_selected_day_background_color));
            ColorBindingAdapter.setTint(this.dayIcon, getColorFromResource(this.dayIcon, R.color.calendar_selected_day_background_color));
            FontHelper.applyFont(this.morningText, this.morningText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.afternoonText, this.afternoonText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.nightText, this.nightText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.dayText, this.dayText.getResources().getString(R.string.font_regular));
        }
    }
}

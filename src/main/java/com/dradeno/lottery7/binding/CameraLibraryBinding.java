/*
 * Binds a fixed layout of a title, two tinted icons, description and footer text, plus two button
 * containers. It takes no variables, so its only bound work is styling. The public constructor has
 * mapBindings collect the layout's views into an eight-slot array, and the private one casts each
 * slot into a field, handing slots 6 and 7 to the two-button base. Bit 0x1 stands for a full
 * update: invalidateAll sets it, requestRebind schedules a pass, and executeBindings reads and
 * clears it under the lock before applying fonts and tints.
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

import com.dradeno.lottery7.R;

public class CameraLibraryBinding extends TwoButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Views reached only by id, not by a binding tag, land in slots 6 and 7 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.from_camera_button, 6);
        sViewsWithIds.put(R.id.from_library_button, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final AppCompatTextView descriptionText;
    @NonNull
    private final ImageView secondIconImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView footerText;

    public CameraLibraryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slots 0 to 5 hold tagged views, and 6 and 7 hold the id-only
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]);
        this.iconImage = (ImageView) bindings[2];
        // Removes the binding tag the layout left on this view now that the view is held in a
        // field.
        this.iconImage.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.secondIconImage = (ImageView) bindings[4];
        this.secondIconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[5];
        this.footerText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable ids are declared here, so every id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change made while this pass runs sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so these resource lookups run on the first bind and
        // after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
            com.common.binding.adapters.ColorBindingAdapter.setImageTint(this.iconImage, getColorFromResource(this.iconImage,  R.color.gray_a7));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.descriptionText, this.descriptionText.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setImageTint(this.secondIconImage, getColorFromResource(this.secondIconImage,  R.color.gray_a7));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.footerText, this.footerText.getResources().getString(R.string.font_regular));
        }
    }
}

/*
 * Binds a row holding an optional icon and a bold title, driven by two variables: a title string
 * and a nullable Boolean that decides whether the icon shows. Each setter stores its value, raises
 * its own dirty bit (0x1 for title, 0x2 for showIcon), notifies observers and requests a rebind.
 * invalidateAll sets 0x4, which covers every update. In executeBindings, icon visibility changes
 * only on 0x2 or 0x4, the text only on 0x1 or 0x4, and the font only on 0x4.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;

public class TitleFlagBinding extends TitleIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final AppCompatTextView titleText;

    public TitleFlagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the root at 0, the icon at 1 and the title at 2. The id table is
        // null because no view is bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base, which holds only the title and showIcon values.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit, so the constructor's call makes the first pass set
                // visibility, text and font.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the title and id 50 is showIcon. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setShowIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setShowIcon(@Nullable Boolean showIcon) {
        this.showIcon = showIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
        java.lang.String title = this.title;
        java.lang.Boolean showIcon = this.showIcon;
        int showIconViewVISIBLEViewGONE0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowIcon0 = false;


        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset showIcon hides the icon.
                androidxDatabindingViewDataBindingSafeUnboxShowIcon0 = ViewDataBinding.safeUnbox(showIcon);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowIcon0) {
                        // Bits 0x10 and 0x8 in the local copy record which way showIcon went.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(showIcon) ? View.VISIBLE : View.GONE
                showIconViewVISIBLEViewGONE0 = androidxDatabindingViewDataBindingSafeUnboxShowIcon0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconImage.setVisibility(showIconViewVISIBLEViewGONE0);
        }
        // 0x5 means a title change (0x1) or a full invalidation (0x4); a null title empties the
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The font is set only on a full invalidation, since it depends on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_bold));
        }
    }
}

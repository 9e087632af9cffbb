/*
 * Binds a layout made of a LinearLayout and two text views, and declares no variables. Its only
 * binding work is to give the first text a semibold font and the second a regular font. The
 * constructor maps the views, clears their tags and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings later consumes that bit and applies both fonts.
 * The class extends SimpleBaseBinding, so its text views stay private and callers cannot reach
 * them through the binding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class DualTextBinding extends SimpleBaseBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView firstText;
    @NonNull
    private final AppCompatTextView secondText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public DualTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns three slots: 0 is the root LinearLayout, and 1 and 2 are the text
        // views. Both tables are null because there are no included layouts and no views found
        // only by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DualTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each tag is cleared once its view has been picked out of the mapped array.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (AppCompatTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (AppCompatTextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * No variables are declared, so every id and value is ignored and the method still returns
     * true.
     */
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
        // Copies and clears the flags under the lock, so a flag set while this pass runs stays for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from the initial value or from invalidateAll, so the fonts are
        // applied on the first bind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.applyFont(this.firstText, this.firstText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.secondText, this.secondText.getResources().getString(R.string.font_regular));
        }
    }
}

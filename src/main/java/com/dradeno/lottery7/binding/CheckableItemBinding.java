/*
 * Binds a checkable row: mapBindings pulls the container, checkbox and two text views out of the
 * inflated layout, and the only binding work is setting fonts after each full invalidation. No
 * variables exist, so setVariable accepts any id without effect and onFieldChange never requests a
 * rebind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

public class CheckableItemBinding extends CheckableItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // status bits
    private long mDirtyFlags = -1;

    public CheckableItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Four tagged views are expected, indexed 0 container, 1 subtitle, 2 title and 3 checkbox,
        // which the private constructor's casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        super(bindingComponent, root, 0, (android.support.v7.widget.AppCompatCheckBox) bindings[3], (android.support.v7.widget.AppCompatTextView) bindings[2], (android.support.v7.widget.AppCompatTextView) bindings[1]
        );
        // Clears each tag used for mapping; setRootTag then links the root view to this binding.
        checkBox.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with the single bit 0x1 before
        // scheduling the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll. The checkbox and title get the regular font and
        // the subtitle the semibold one, each read from string resources.
        if ((dirtyFlags & 0x1l) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.checkBox, this.checkBox.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.subtitleView, this.subtitleView.getResources().getString(R.string.font_semibold));
        }
    }

}

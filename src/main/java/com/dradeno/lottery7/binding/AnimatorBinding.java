/*
 * Binds a layout whose only view is a ViewAnimator and which has no variables or expressions.
 * Construction maps the view, clears its binding tag and marks the binding dirty, so one pass
 * runs, and that pass only clears the dirty flag. Any setVariable call is accepted and has no
 * effect.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AnimatorBinding extends AnimatorBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // status bits
    private long mDirtyFlags = -1;

    public AnimatorBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // mapBindings walks root and returns the one tagged view at index 0; the count 1 must
        // match the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AnimatorBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ViewAnimator) bindings[0]
        );
        // Clears the tag mapBindings used to find the view; setRootTag then ties the root view to
        // this binding.
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; executeBindings resets it to 0, so hasPendingBindings
            // turns false after one pass.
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
    }

}

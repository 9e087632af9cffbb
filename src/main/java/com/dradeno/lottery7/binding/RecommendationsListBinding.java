/*
 * Binds a recommendations list: a RelativeLayout container with a RecyclerBinding list and a
 * progress bar. No variables exist, so the only work is a list setup after each full invalidation,
 * and setVariable accepts any id without effect.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

public class RecommendationsListBinding extends ProgressListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The progress bar is found through its view id and placed at index 2 of the mapped array,
        // next to the container at 0 and the list at 1.
        sViewsWithIds.put(R.id.list_progress, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    // status bits
    private long mDirtyFlags = -1;

    public RecommendationsListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Three entries are mapped; the private constructor casts index 2 to ProgressBar and index
        // 1 to RecyclerBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecommendationsListBinding(final DataBindingComponent bindingComponent,
                                       final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[2], (com.common.binding.view.RecyclerBinding) bindings[1]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag 0x1; executeBindings clears it, so hasPendingBindings is true only until
            // the next pass.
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
        if ((dirtyFlags & 0x1l) != 0) {

            // Scrolling is turned off and the list gets recommendations_fragment as its item
            // layout; this runs only when bit 0x1 is set.
            this.recycler.setCanScroll(false);
            this.recycler.setItemLayout(R.layout.recommendations_fragment);
        }
    }

}

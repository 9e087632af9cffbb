/*
 * Wraps the search result screen. mapBindings fills a four-slot array from the root and the id
 * table, the private constructor casts the slots into its three public view fields, and
 * invalidateAll marks one dirty bit. Because nothing is bound, executeBindings only clears the
 * flag, so hasPendingBindings turns false after the first pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.views.CustomToolbar;

/**
 * Binding of activity_search_result: slot 0 is the root, the other views are found by id (toolbar,
 * empty_text, recycler). It binds no variable; SearchResultActivity fills the views itself.
 */
public class SearchResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the casts in the private constructor: 1 is CustomToolbar, 2
        // is AppCompatTextView and 3 is RecyclerBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerBinding recycler;

    /**
     * -1 makes the binding pending from the moment it is created.
     */
    private long mDirtyFlags = -1;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (CustomToolbar) bindings[1];
        this.emptyText = (AppCompatTextView) bindings[2];
        this.recycler = (RecyclerBinding) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root so the view can be traced back to this binding.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock that hasPendingBindings reads keeps the two in
        // step across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

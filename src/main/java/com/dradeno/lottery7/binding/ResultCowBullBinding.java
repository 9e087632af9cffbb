/*
 * Wraps the inflated result screen. The static id table tells mapBindings which slot each view
 * lands in, and the private constructor hands those slots to the CowBullResultsBinding base. A
 * single dirty bit drives the binding pass: invalidateAll raises the bit and asks for a rebind,
 * and executeBindings takes and clears it under the lock before setting the recycler's row layout.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;

/**
 * Binding of activity_result_cow_bull: slot 0 is the root, the other views are found by id
 * (toolbar, layout_results, recycler_results, text_no_results). It binds no variable; the activity
 * fills the views itself, in rows of cow_bull_result_item_layout.
 */
public class ResultCowBullBinding extends CowBullResultsBinding {
    /**
     * Null because this layout includes no other layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_results, 2);
        sViewsWithIds.put(R.id.recycler_results, 3);
        sViewsWithIds.put(R.id.text_no_results, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ResultCowBullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is one more than the highest slot, 4, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultCowBullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view at that
        // slot: slot 3 is recycler_results and must be a RecyclerBinding, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerBinding) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (Toolbar) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the recycler's item layout.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x1 bit is ever set, so the row layout is applied on the first pass and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The rows of the best results, as GameBinding sets the rows of the attempts.
            this.recyclerResults.setItemLayout(R.layout.cow_bull_result_item_layout);
        }
    }
}

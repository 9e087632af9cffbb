/*
 * Binds a layout made of a header text and a GridRecyclerBinding grid. All of its work is setup on
 * a full invalidation: executeBindings passes false to setCanScroll, sets the single_ball_layout
 * item layout and applies the regular font to the header. No variable or field change triggers
 * anything else.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.view.GridRecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class GridBinding extends GridBindingBase {

    @Nullable

    private static final IncludedLayouts sIncludes = null;


    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // executeBindings variables
    private long mDirtyFlags = -1;

    public GridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root layout at 0, the header text at 1 and the grid at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridRecyclerBinding) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been found.
        this.rootLayout.setTag(null);
        this.gridRecycler.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and after each later invalidateAll call, so the grid settings
        // and header font are reapplied on every full invalidation.
        if ((dirtyFlags & 1L) != 0) {
            gridRecycler.setCanScroll(false);
            gridRecycler.setItemLayout(R.layout.single_ball_layout);
            FontHelper.applyFont(headerText, headerText.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

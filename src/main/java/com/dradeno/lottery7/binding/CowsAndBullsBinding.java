/*
 * Binds a layout made of a coordinator root, toolbar, list, app bar, chronometer and floating
 * button, and applies fixed styling: the list item layout and the toolbar's title and subtitle
 * fonts. There are no bindable variables, so invalidateAll sets a single dirty bit, and
 * executeBindings runs the styling only when that bit is set. The constructor maps the views,
 * clears their tags and requests the first rebind.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class CowsAndBullsBinding extends AppBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 3 to 5 in the array
        // filled by mapBindings. Slots 0 to 2 are the root, toolbar and list, which the
        // constructor also reads.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.chronometer1, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public CowsAndBullsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the view array mapBindings fills, one slot for each index from 0 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CowsAndBullsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.widget.Chronometer) bindings[4]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (com.common.binding.view.RecyclerBinding) bindings[2]
            , (com.dradeno.lottery7.ui.views.CustomToolbar) bindings[1]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags these views were located by, once they have been mapped to fields.
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and stands for the styling pass, so
                // assigning it outright loses no other pending state.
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
    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a change flagged while the
        // views are updating starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.list.setItemLayout(R.layout.cows_and_bulls_item_layout);
            FontHelper.applySubTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_semibold));
            FontHelper.applyTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_regular));
        }
    }
}

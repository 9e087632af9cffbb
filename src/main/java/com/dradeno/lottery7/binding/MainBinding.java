/*
 * Binding for the main screen layout; it binds no variables and only styles the collapsing
 * toolbar. The constructor maps seven views and passes the app bar, collapsing toolbar, pager,
 * floating action button, tabs and toolbar to MainToolbarBinding. It then clears the tags of the
 * collapsing toolbar and root and calls invalidateAll. The first executeBindings therefore sets
 * the expanded title to the light font and the collapsed title to the regular font.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class MainBinding extends MainToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 2 to 6 of the seven-element array; slot 1 is the collapsing
        // toolbar and slot 0 the root.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1, the single flag that marks the
     * font setup as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout root;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the bindings array length, and the constructor reads indices 0 through 6 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
        ,
         (android.support.design.widget.AppBarLayout) bindings[2]
        ,
         (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
        ,
         (com.dradeno.lottery7.ui.views.NonSwipeableViewPager) bindings[5]
        ,
         (android.support.design.widget.FloatingActionButton) bindings[6]
        ,
         (com.dradeno.lottery7.ui.views.CustomTabsLayout) bindings[4]
        ,
         (com.dradeno.lottery7.ui.views.CustomToolbar) bindings[3]
)
;
        this.collapsingToolbar.setTag(null);
        this.root = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass finds every view already stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every variable id is accepted and ignored, as this layout declares none.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the title fonts are applied once per invalidation
        // and not on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {

                FontHelper.applyExpandedTitleFont(collapsingToolbar,  collapsingToolbar.getResources().getString( R.string.font_light));
                FontHelper.applyCollapsedTitleFont(collapsingToolbar,  collapsingToolbar.getResources().getString( R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change ever triggers a rebind.
        return false;
    }
}

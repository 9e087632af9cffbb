/*
 * Concrete binding for a layout with a coordinator, app bar, collapsing toolbar, custom toolbar
 * and floating action button; it has no variables and watches no observable. The constructor maps
 * five view slots, hands them to the base class, clears the binding tags and calls invalidateAll,
 * which sets bit 0x1 and requests a rebind. The first executeBindings then applies the light
 * expanded-title and regular collapsed-title fonts to the collapsing toolbar; later passes do
 * nothing unless invalidateAll runs again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.CustomToolbar;

public class ToolbarBinding extends AbstractToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 come from these ids; slots 0 and 1 are the tagged coordinator and
        // collapsing toolbar.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    private long mDirtyFlags = -1L;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are reserved, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[4]
            , (CustomToolbar) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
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
        // Reports every id as set without storing anything.
        return true;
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
        // Bit 0x1 is set only by invalidateAll, so the fonts are applied on the first bind and
        // again after each full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {
                FontHelper.applyExpandedTitleFont(this.collapsingToolbar, this.collapsingToolbar.getResources().getString(R.string.font_light));
                FontHelper.applyCollapsedTitleFont(this.collapsingToolbar, this.collapsingToolbar.getResources().getString(R.string.font_regular));
        }
    }
}

/*
 * Concrete binding for the main activity layout: it maps the inflated view tree into eight slots
 * and passes the drawer, app bar, view pager, tab layout, fab, rocket view, included recycler
 * binding and toolbar to BaseMainBinding. Construction ends with invalidateAll, which sets the
 * setup bit and asks for a rebind. executeBindings then snapshots and clears the bits under the
 * lock and, on that bit, sets the navigation item layout on the recycler and the title font on the
 * toolbar. setTitle and setBadgeCount only store values, and no observable is watched.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.CustomTabsLayout;
import com.dradeno.lottery7.ui.views.CustomToolbar;
import com.dradeno.lottery7.ui.views.RocketLaunchedView;

public class ActivityMainBinding extends BaseMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.rocket_view, 7);
    }

    /**
     * Starts with every bit set so that anything checking for pending work before invalidateAll() runs sees
     * the binding as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an 8-slot array; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (ViewPager) bindings[5]
            , (DrawerLayout) bindings[0]
            , (FloatingActionButton) bindings[6]
            , (RecyclerBinding) bindings[2]
            , (RocketLaunchedView) bindings[7]
            , (CustomTabsLayout) bindings[4]
            , (CustomToolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // records this binding on the root.
        this.drawerLayout.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit 0x4, replacing the -1 initial value, so the next
                // executeBindings runs just the setup block.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 1 is the title and 19 the badge count; any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // Stores the title in the inherited field only; no dirty bit is set and executeBindings
        // reads neither variable.
        this.screenTitle = title;
    }

    @Override
    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.badgeCount = badgeCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means bits set during the bind are kept
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.recycler.setItemLayout(R.layout.main_navigation_item);
                FontHelper.applyTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_regular));
        }
    }
}

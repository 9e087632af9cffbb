/*
 * Resolves the tab screen's views through mapBindings and passes them to TabsBaseBinding. The
 * constructor's invalidateAll sets the sole dirty bit, so executeBindings' single step runs on the
 * first pass. The binding holds no variables and observes no fields.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

/**
 * Binding for the tab screen with no variables; its only work is hiding the ad banner on a full
 * rebind.
 */
public class TabsScreenBinding extends TabsBaseBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    /**
     * Starts at -1 but is replaced by 0x1 in the constructor before any pass.
     */
    private long dirtyFlags = -1L;

    public TabsScreenBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabsScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[3]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
                , (android.support.design.widget.TabLayout) bindings[2]
        );


        this.tabsAdBanner.setTag(null);
        this.tabsRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this binding uses. It is the sole writer of a non-zero value
            // besides the initial -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local variable shadows the field. The value is read and the field cleared under
            // the lock, so an invalidateAll that arrives meanwhile is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only flag and is set only by invalidateAll, so the banner is hidden once per
        // full rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.hideView(this.tabsAdBanner, Boolean.valueOf(true));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

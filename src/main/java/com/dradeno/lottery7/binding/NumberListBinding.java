/*
 * Binds a layout whose only dynamic work is giving its recycler binding an item layout. There is
 * no data variable and no observed field, so the single dirty bit 0x1 comes only from
 * invalidateAll. Each pass that sees that bit sets the item layout resource.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;

public class NumberListBinding extends RecyclerLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    private long dirtyFlags = -1L;
    
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NumberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Two slots: the root at 0 and the recycler binding at 1. The 0 passed to the base reserves no
     * observed fields, which matches the empty switch in onFieldChange.
     */
    private NumberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields registered, no change notification maps to a local field, so this
     * reports no change in every case.
     */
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The constructor's invalidateAll makes this run on the first pass, and calling
        // invalidateAll again repeats it.
        if ((dirtyFlags & 0x1L) != 0) {
            this.recyclerView.setItemLayout(R.layout.numeros_cavala_item);
        }
    }
    
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

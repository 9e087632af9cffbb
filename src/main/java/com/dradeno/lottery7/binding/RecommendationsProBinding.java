/*
 * Binds activity_recommendations_pro, a layout with no variables: it locates the toolbar and the
 * frame view once, and afterwards only tracks whether a rebind is pending. The public constructor
 * maps three slots from the root and hands the array to the private constructor, which casts slots
 * 1 and 2 into the view fields. invalidateAll sets the dirty flag and requests a rebind;
 * executeBindings only clears the flag, since nothing is bound.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.views.CustomToolbar;

/**
 * Binding of activity_recommendations_pro: slot 0 is the root, the other views are found by id
 * (toolbar, frame_layout). It binds no variable; RecommendationsProActivity puts its fragment in
 * the frame.
 */
public class RecommendationsProBinding extends ViewDataBinding {
    /**
     * No included layouts; the views are found through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll leaves
     * just bit 0x1.
     */
    private long mDirtyFlags = -1;

    public RecommendationsProBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationsProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which accepts no change.
        super(bindingComponent, root, 0);
        this.toolbar = (CustomToolbar) bindings[1];
        this.frameLayout = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

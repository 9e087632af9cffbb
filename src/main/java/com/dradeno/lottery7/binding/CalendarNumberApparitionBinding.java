/*
 * Binds a layout holding a scroll container, an ad view and a RecyclerBinding list, and takes no
 * variables. The constructor maps the three tagged views into slots, hands the ad view and list to
 * AdRecyclerBinding, and calls invalidateAll. The next rebind then runs executeBindings once,
 * which configures the list and ad view from fixed values. dirtyFlags is the only state, and it is
 * guarded by this binding's monitor.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class CalendarNumberApparitionBinding extends AdRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;

    public CalendarNumberApparitionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree: slot 0 is the NestedScrollView,
        // 1 the AdView and 2 the RecyclerBinding. A type mismatch in any slot throws
        // ClassCastException at the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CalendarNumberApparitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AdView) bindings[1],
                (com.common.binding.view.RecyclerBinding) bindings[2]
        );
        // Clears the tags that mapBindings used to locate each view, before setRootTag links this
        // binding to root.
        this.adView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x1, replacing the initial -1, so the first executeBindings applies the fixed
        // setup.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so bits set by a request that arrives
            // during binding are kept for the next pass instead of being erased afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                FontHelper.hideView(this.adView, Boolean.valueOf(true));
                // The list is made non-scrolling and inflates
                // calendar_number_apparition_item_layout per row. Both are set only when bit 0x1
                // is dirty, that is, after invalidateAll.
                this.recyclerView.setCanScroll(false);
                this.recyclerView.setItemLayout(R.layout.calendar_number_apparition_item_layout);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as handled without anything being
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds an ad-list layout that has no variables. On the first bind and after every invalidateAll,
 * it hides the AdView through FontHelper.hideView and sets user_game_number_item as the recycler's
 * item layout. The constructor hands the mapped views to AdListBinding and calls invalidateAll,
 * which sets the one dirty bit and requests a rebind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.binding.view.RecyclerBinding;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class AdListContentBinding extends AdListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content_view is the one view found by id, and it goes into slot 3 of the four-slot
        // array. The root, the ad view and the recycler come from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.content_view, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public AdListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdView) bindings[1], (RelativeLayout) bindings[3], (RecyclerBinding) bindings[2]);
        // The -1 value is overwritten right away by invalidateAll, which leaves only bit 1 set for
        // executeBindings to see.
        this.dirtyFlags = -1;
        this.adView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the same monitor that invalidateAll uses. An
        // invalidation that arrives mid-pass therefore sets bit 1 again instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            FontHelper.hideView(this.adView, true);
            this.recycler.setItemLayout(R.layout.user_game_number_item);
        }
    }
}

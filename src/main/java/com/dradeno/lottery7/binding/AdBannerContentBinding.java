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

public class AdBannerContentBinding extends AdBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_view is looked up by id, and it goes into slot 3 of the four-slot array
        // that mapBindings fills. The root, the ad view and the recycler take slots 0 to 2.
        sViewsWithIds.put(R.id.content_view, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public AdBannerContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdBannerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdView) bindings[1], (RelativeLayout) bindings[3], (RecyclerBinding) bindings[2]);
        // The -1 value lasts only until invalidateAll below. That call replaces it with bit 1, the
        // only bit executeBindings tests.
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
        // Accepts any variable id and ignores the value. Nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock. If invalidateAll runs during this pass, it
        // sets bit 1 again and requests a new rebind, so the update is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            FontHelper.hideView(this.adView, true);
            this.recycler.setItemLayout(R.layout.user_game_mega_number_item);
        }
    }
}

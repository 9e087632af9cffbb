/*
 * Binds a scrolling screen with an ad view, three frames and three included card bindings. The
 * constructor takes eight slots from mapBindings, with slots 5 to 7 holding the child bindings,
 * and registers each child as contained. invalidateAll and hasPendingBindings also call the same
 * method on all three children. Each rebind hides the ad view on a full invalidation and then runs
 * the children's pending bindings.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;

public class FechasScreenBinding extends AdContainerBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final NestedScrollView scrollView;
    @Nullable
    private final ContentFrameBinding firstCard;
    @Nullable
    private final ContentFrameBinding secondCard;
    @Nullable
    private final ContentFrameBinding thirdCard;
    /**
     * Starts with every bit set; after invalidateAll, only bit 0x1 is used.
     */
    private long dirtyFlags = -1L;

    static {
        // each frame hosts an included fechas_card_item layout
        includes.setIncludes(4, new String[]{"fechas_card_item"}, new int[]{7}, new int[]{R.layout.fechas_card_item});
        includes.setIncludes(2, new String[]{"fechas_card_item"}, new int[]{5}, new int[]{R.layout.fechas_card_item});
        includes.setIncludes(3, new String[]{"fechas_card_item"}, new int[]{6}, new int[]{R.layout.fechas_card_item});
        viewsWithIds = null;
    }

    public FechasScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FechasScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AdView) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[3]);
        adView.setTag(null);
        firstFrame.setTag(null);
        secondFrame.setTag(null);
        thirdFrame.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        firstCard = (ContentFrameBinding) bindings[5];
        // Marking the child as contained ties it to this binding, so its rebind requests are
        // routed through this parent.
        setContainedBinding(firstCard);
        secondCard = (ContentFrameBinding) bindings[6];
        setContainedBinding(secondCard);
        thirdCard = (ContentFrameBinding) bindings[7];
        setContainedBinding(thirdCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // The children are invalidated before this binding requests its rebind, so their flags are
        // already set when the single following pass reaches executeBindingsOn.
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        thirdCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Returns true if this binding or any card still has work. The children keep their own
        // dirty bits, so this binding's zero flags alone do not prove that nothing is pending.
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // The screen declares no variables, so every id is reported as accepted and has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only on a full invalidation, such as the constructor's first pass, and
                // passes true to FontHelper.hideView for the ad view.
                com.dradeno.lottery7.ui.adapters.FontHelper.hideView(this.adView, true);
        }
        // run the pending bindings of the included cards
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(thirdCard);
    }
}

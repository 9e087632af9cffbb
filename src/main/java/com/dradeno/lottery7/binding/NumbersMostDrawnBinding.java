/*
 * Binds a scrolling screen of four graphic cards, each an included layout with its own
 * GraphicCardBaseBinding. The constructor maps fourteen slots, passes the ad, card frames, title,
 * progress and scroll views to ScrollableCardsBaseBinding, and registers the four child bindings
 * as contained. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * own dirtyFlags and then on all four children. As a result, one rebind here also runs any pending
 * child bindings.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class NumbersMostDrawnBinding extends ScrollableCardsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Each setIncludes call names the slot of the hosting view and the slot the included
        // binding fills. The include inside slot 2 lands in slot 7 (cardOne), slot 3 in 8, slot 4
        // in 9 and slot 5 in 10, all inflated from numeros_mas_salen_card_item.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(3,
                new String[]{"numeros_mas_salen_card_item"},
                new int[]{8},
                new int[]{R.layout.numeros_mas_salen_card_item});
        includes.setIncludes(2,
                new String[]{"numeros_mas_salen_card_item"},
                new int[]{7},
                new int[]{R.layout.numeros_mas_salen_card_item});
        includes.setIncludes(5,
                new String[]{"numeros_mas_salen_card_item"},
                new int[]{10},
                new int[]{R.layout.numeros_mas_salen_card_item});
        includes.setIncludes(4,
                new String[]{"numeros_mas_salen_card_item"},
                new int[]{9},
                new int[]{R.layout.numeros_mas_salen_card_item});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // These three views are found by id rather than by tag. They fill slots 11 to 13, the last
        // indexes of the fourteen-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 11);
        viewsWithIds.put(R.id.content_view, 12);
        viewsWithIds.put(R.id.running_progress_view, 13);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout root;
    @Nullable
    private final GraphicCardBaseBinding cardOne;
    @Nullable
    private final GraphicCardBaseBinding cardTwo;
    @Nullable
    private final GraphicCardBaseBinding cardThree;
    @Nullable
    private final GraphicCardBaseBinding cardFour;

    public NumbersMostDrawnBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 must exceed every index read in the constructor; slot 13 is the
        // highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private NumbersMostDrawnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AdView) bindings[1],
                (LinearLayout) bindings[12],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[5],
                (AppCompatTextView) bindings[6],
                (LinearLayout) bindings[13],
                (NestedScrollView) bindings[11]
        );
        // Clears the lookup tags on the tagged views; the id-mapped content, progress and scroll
        // views are left unchanged.
        this.adView.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.cardOne = (GraphicCardBaseBinding) bindings[7];
        // Registers each child so its rebind requests route through this binding and
        // executeBindingsOn can run it. Each card must be assigned before invalidateAll, which
        // dereferences all four.
        setContainedBinding(this.cardOne);
        this.cardTwo = (GraphicCardBaseBinding) bindings[8];
        setContainedBinding(this.cardTwo);
        this.cardThree = (GraphicCardBaseBinding) bindings[9];
        setContainedBinding(this.cardThree);
        this.cardFour = (GraphicCardBaseBinding) bindings[10];
        setContainedBinding(this.cardFour);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Marks every child dirty too, so a full invalidate here also re-applies each card's fonts
        // and list setup.
        cardOne.invalidateAll();
        cardTwo.invalidateAll();
        cardThree.invalidateAll();
        cardFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here. The children are checked in order and
        // the method returns at the first match.
        if (cardOne.hasPendingBindings()) {
            return true;
        }
        if (cardTwo.hasPendingBindings()) {
            return true;
        }
        if (cardThree.hasPendingBindings()) {
            return true;
        }
        if (cardFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on full invalidation: the ad view goes through FontHelper.hideView with
            // true, and the title gets the font named by R.string.font_regular.
            FontHelper.hideView(this.adView, Boolean.valueOf(true));
            FontHelper.applyFont(this.title, this.title.getResources().getString(R.string.font_regular));
        }
        // Children run after this binding's own work and regardless of its flags, so a change in
        // one card alone is applied when the parent rebinds.
        executeBindingsOn(cardOne);
        executeBindingsOn(cardTwo);
        executeBindingsOn(cardThree);
        executeBindingsOn(cardFour);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a scrolling screen whose nine FrameLayouts each include a numeros_atrasados_card_item
 * layout as a child card binding. The constructor maps 24 view slots, hands the ad view, frames,
 * title and boxes to NumerosScrollBindingBase, and registers each card with setContainedBinding.
 * invalidateAll, hasPendingBindings and executeBindings all fan out over the nine cards after
 * handling this binding's own flag. Its own work is a single one-time step on the ad view and
 * title text; there are no variables and no observed fields.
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

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class NumerosAtrasadosBinding extends NumerosScrollBindingBase  {

    /**
     * Slot plan for 24 views: tags fill 0 to 11, the nine included cards take 12 to 20, and ids
     * place the scroll view, content box and progress box at 21 to 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Each call pairs a host slot with the slot of the card it includes, so host slot n holds
        // the card at slot n + 10: 2 holds 12, and 10 holds 20.
        sIncludes.setIncludes(10, new String[] {"numeros_atrasados_card_item"}, new int[] {20}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(2, new String[] {"numeros_atrasados_card_item"}, new int[] {12}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(7, new String[] {"numeros_atrasados_card_item"}, new int[] {17}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(3, new String[] {"numeros_atrasados_card_item"}, new int[] {13}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(5, new String[] {"numeros_atrasados_card_item"}, new int[] {15}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(8, new String[] {"numeros_atrasados_card_item"}, new int[] {18}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(6, new String[] {"numeros_atrasados_card_item"}, new int[] {16}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(9, new String[] {"numeros_atrasados_card_item"}, new int[] {19}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sIncludes.setIncludes(4, new String[] {"numeros_atrasados_card_item"}, new int[] {14}, new int[] {com.dradeno.lottery7.R.layout.numeros_atrasados_card_item});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id rather than by tag; the constructor passes slots
        // 21, 22 and 23 as scrollContainer, contentBox and bottomBox.
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.content_view, 22);
        sViewsWithIds.put(R.id.running_progress_view, 23);
    }
    // 0x1: one-time view setup
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootView;
    @Nullable
    private final CardListBindingBase cardHeader;
    @Nullable
    private final CardListBindingBase cardHot;
    @Nullable
    private final CardListBindingBase cardCold;
    @Nullable
    private final CardListBindingBase cardPairs;
    @Nullable
    private final CardListBindingBase cardTrios;
    @Nullable
    private final CardListBindingBase cardQuads;
    @Nullable
    private final CardListBindingBase cardOverdue;
    @Nullable
    private final CardListBindingBase cardRecent;
    @Nullable
    private final CardListBindingBase cardLast;

    public NumerosAtrasadosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 24-slot array from the root and, as sIncludes directs, creates
        // bindings for the included cards in slots 12 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NumerosAtrasadosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the AdView, slots 2 to 10 the nine host frames in argument order, 11 the title
        // text, and 22, 23 and 21 the content box, bottom box and scroll container.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[22]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[23]
            , (NestedScrollView) bindings[21]
            );
        this.adView.setTag(null);
        this.headerFrame.setTag(null);
        this.numbersFrame.setTag(null);
        this.statsFrame.setTag(null);
        this.historyFrame.setTag(null);
        this.hotFrame.setTag(null);
        this.coldFrame.setTag(null);
        this.pairsFrame.setTag(null);
        this.triosFrame.setTag(null);
        this.quadsFrame.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Card fields follow their host slots rather than the frame names: cardHot at 12 sits in
        // the frame at slot 2, passed as headerFrame, and cardHeader at 20 in the frame at slot
        // 10, passed as quadsFrame.
        this.cardHeader = (CardListBindingBase) bindings[20];
        // setContainedBinding ties each card to this binding so it takes part in this binding's
        // passes; every card must be assigned before invalidateAll below reaches it.
        setContainedBinding(this.cardHeader);
        this.cardHot = (CardListBindingBase) bindings[12];
        setContainedBinding(this.cardHot);
        this.cardCold = (CardListBindingBase) bindings[13];
        setContainedBinding(this.cardCold);
        this.cardPairs = (CardListBindingBase) bindings[14];
        setContainedBinding(this.cardPairs);
        this.cardTrios = (CardListBindingBase) bindings[15];
        setContainedBinding(this.cardTrios);
        this.cardQuads = (CardListBindingBase) bindings[16];
        setContainedBinding(this.cardQuads);
        this.cardOverdue = (CardListBindingBase) bindings[17];
        setContainedBinding(this.cardOverdue);
        this.cardRecent = (CardListBindingBase) bindings[18];
        setContainedBinding(this.cardRecent);
        this.cardLast = (CardListBindingBase) bindings[19];
        setContainedBinding(this.cardLast);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one-time setup bit is the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        // Each card is invalidated before this binding requests its own rebind, so the coming pass
        // finds every card dirty as well.
        cardHot.invalidateAll();
        cardCold.invalidateAll();
        cardPairs.invalidateAll();
        cardTrios.invalidateAll();
        cardQuads.invalidateAll();
        cardOverdue.invalidateAll();
        cardRecent.invalidateAll();
        cardLast.invalidateAll();
        cardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each card in the order executeBindings uses, returning
        // true at the first card with work pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardHot.hasPendingBindings()) {
            return true;
        }
        if (cardCold.hasPendingBindings()) {
            return true;
        }
        if (cardPairs.hasPendingBindings()) {
            return true;
        }
        if (cardTrios.hasPendingBindings()) {
            return true;
        }
        if (cardQuads.hasPendingBindings()) {
            return true;
        }
        if (cardOverdue.hasPendingBindings()) {
            return true;
        }
        if (cardRecent.hasPendingBindings()) {
            return true;
        }
        if (cardLast.hasPendingBindings()) {
            return true;
        }
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only in the pass after invalidateAll; later passes leave the ad view and title
            // font alone.
            FontHelper.hideView(this.adView, Boolean.valueOf(true));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
        }
        // Card passes run whether or not this binding's own bit was set, so a card with pending
        // changes is updated in the same pass; each card decides from its own flags what to
        // refresh.
        executeBindingsOn(cardHot);
        executeBindingsOn(cardCold);
        executeBindingsOn(cardPairs);
        executeBindingsOn(cardTrios);
        executeBindingsOn(cardQuads);
        executeBindingsOn(cardOverdue);
        executeBindingsOn(cardRecent);
        executeBindingsOn(cardLast);
        executeBindingsOn(cardHeader);
    }

    /**
     * No observed fields exist, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

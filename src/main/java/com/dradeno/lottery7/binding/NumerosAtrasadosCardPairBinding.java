/*
 * Binds a card layout with two lists as a CardListPairBindingBase: seven tagged views and six
 * views found by id go to the base, and one more text stays here as a private titleText. With no
 * variables, the only work is one-time setup after invalidateAll: both lists are set not to scroll
 * and to use numeros_atrasados_item for rows, and five text views get their fonts.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class NumerosAtrasadosCardPairBinding extends CardListPairBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 8 to 13, after the tagged slots 0 to 7, giving the 14 slots requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 8);
        sViewsWithIds.put(R.id.card_img, 9);
        sViewsWithIds.put(R.id.card_list_boxbox, 10);
        sViewsWithIds.put(R.id.card_list_box, 11);
        sViewsWithIds.put(R.id.what_it_means_button, 12);
        sViewsWithIds.put(R.id.card_progress, 13);
    }
    // 0x1: one-time view setup
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final AppCompatTextView titleText;

    public NumerosAtrasadosCardPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NumerosAtrasadosCardPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets the two lists from slots 5 and 6 and four texts from slots 3, 4, 1 and 7;
        // slot 2 is not passed and is read below into this class's own titleText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (com.common.binding.view.RecyclerBinding) bindings[5]
            , (com.common.binding.view.RecyclerBinding) bindings[6]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[10]
            , (ProgressBar) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[12]
            );
        // Clearing the binding tags leaves these views without a layout tag once they are mapped.
        this.firstCardList.setTag(null);
        this.secondCardList.setTag(null);
        this.firstListTitle.setTag(null);
        this.secondListTitle.setTag(null);
        this.headerText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning 0x1 leaves exactly the setup bit pending.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both lists get the same setup, so rows in either list use numeros_atrasados_item and
            // neither list scrolls by itself.
            this.firstCardList.setCanScroll(false);
            this.firstCardList.setItemLayout(com.dradeno.lottery7.R.layout.numeros_atrasados_item);
            this.secondCardList.setCanScroll(false);
            this.secondCardList.setItemLayout(com.dradeno.lottery7.R.layout.numeros_atrasados_item);
            // Four texts take the semibold font and only subtitleText the regular one; this
            // happens only on the pass after invalidateAll.
            FontHelper.applyFont(this.firstListTitle, this.firstListTitle.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.secondListTitle, this.secondListTitle.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.headerText, this.headerText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

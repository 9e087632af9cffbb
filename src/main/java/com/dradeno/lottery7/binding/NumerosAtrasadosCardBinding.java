/*
 * Binds a single card layout as a CardListBindingBase: five tagged views and six views found by id
 * are passed to the base in the order it expects, plus a private count text. With no variables,
 * its only work is one-time setup after invalidateAll: the list is set not to scroll and to use
 * numeros_atrasados_item for each row, and the three text views get their fonts.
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

public class NumerosAtrasadosCardBinding extends CardListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 5 to 10, after the tagged slots 0 to 4, giving the 11 slots that
        // mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 5);
        sViewsWithIds.put(R.id.card_img, 6);
        sViewsWithIds.put(R.id.card_list_boxbox, 7);
        sViewsWithIds.put(R.id.card_list_box, 8);
        sViewsWithIds.put(R.id.what_it_means_button, 9);
        sViewsWithIds.put(R.id.card_progress, 10);
    }
    // 0x1: one-time view setup
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final AppCompatTextView countText;

    public NumerosAtrasadosCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NumerosAtrasadosCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects content box, image, list, list box, outer box, progress, title,
        // subtitle and button, so the slots arrive as 5, 6, 3, 8, 7, 10, 1, 4, 9; swapping two of
        // the same type would not fail the cast and would bind the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (com.common.binding.view.RecyclerBinding) bindings[3]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (ProgressBar) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[9]
            );
        this.cardList.setTag(null);
        this.titleText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // countText has no field in the base, so it is kept here and styled with the semibold font
        // below.
        this.countText = (AppCompatTextView) bindings[2];
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 leaves exactly the setup bit pending.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These settings are applied only in the pass after invalidateAll, so a later change to
        // them needs a direct call on the views.
        if ((dirtyFlags & 0x1L) != 0) {

            // With scrolling off, the list lays out all its rows inside the card.
            this.cardList.setCanScroll(false);
            this.cardList.setItemLayout(com.dradeno.lottery7.R.layout.numeros_atrasados_item);
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.countText, this.countText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a winner item layout with fixed content: it takes no variables, and its only state is
 * dirtyFlags. The constructor maps eight slots, passes seven views to WinnerItemBaseBinding and
 * keeps the root LinearLayout. invalidateAll then schedules one rebind that sets up the numbers
 * list, the ad view and the winner text font.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class WinningNumbersItemBinding extends WinnerItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 4 to 7, while slots 0 to 3 (root, ad view, winner text,
        // numbers list) are found by tag.
        viewsWithIds.put(R.id.number_details_view, 4);
        viewsWithIds.put(R.id.icon_winner, 5);
        viewsWithIds.put(R.id.content_view, 6);
        viewsWithIds.put(R.id.card_content, 7);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;

    public WinningNumbersItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private WinningNumbersItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order: slot 7 is cardContent and slot 6 is contentView, the
        // reverse of their slot order.
        super(bindingComponent, root, 0, (AdView) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (RecyclerBinding) bindings[3], (ImageView) bindings[5], (AppCompatTextView) bindings[2], (LinearLayout) bindings[4]);
        // Only tagged views get their lookup tags cleared; the id-mapped views in slots 4 to 7 are
        // not touched.
        adView.setTag(null);
        numbersView.setTag(null);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        winnerText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, replacing the initial -1, so the first rebind applies the fixed setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            FontHelper.hideView(this.adView, Boolean.valueOf(true));
            // Runs on full invalidation only: the numbers list inflates
            // numeros_ganadores_game_item_layout per row and does not scroll, and the winner text
            // gets the font named by R.string.font_semibold.
            this.numbersView.setItemLayout(R.layout.numeros_ganadores_game_item_layout);
            this.numbersView.setCanScroll(false);
            FontHelper.applyFont(this.winnerText, this.winnerText.getResources().getString(R.string.font_semibold));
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

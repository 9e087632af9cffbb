/*
 * Wires a pop-up layout made of two relative sections, a card image, a set of triangle images and
 * six text views, then applies fonts to the text views. There are no data variables. The
 * constructor resolves 25 views, hands 24 of them to the superclass, and lets invalidateAll set
 * the single bit 0x1. executeBindings applies light, regular and semi-bold semi-condensed fonts
 * when that bit is present. Fonts are therefore set on the first pass and again only after another
 * invalidateAll.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.R;

public class WinPopUpBinding extends BaseWinPopUpBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Eighteen views, in slots 7 to 24, are located by resource id. Slots 1 to 6, all text
        // views, are found by layout tag instead, which is why only six views and the root have
        // their tags cleared below.
        viewsWithIds.put(R.id.shareable_view, 7);
        viewsWithIds.put(R.id.layout_win, 8);
        viewsWithIds.put(R.id.pop_up_cuadro, 9);
        viewsWithIds.put(R.id.triang_blue_1, 10);
        viewsWithIds.put(R.id.triang_blue_2, 11);
        viewsWithIds.put(R.id.triang_blue_3, 12);
        viewsWithIds.put(R.id.triang_blue_4, 13);
        viewsWithIds.put(R.id.triang_blue_5, 14);
        viewsWithIds.put(R.id.triang_pink_1, 15);
        viewsWithIds.put(R.id.triang_pink_2, 16);
        viewsWithIds.put(R.id.triang_pink_3, 17);
        viewsWithIds.put(R.id.triang_yellow_1, 18);
        viewsWithIds.put(R.id.triang_yellow_2, 19);
        viewsWithIds.put(R.id.triang_green_1, 20);
        viewsWithIds.put(R.id.triang_green_2, 21);
        viewsWithIds.put(R.id.triang_green_3, 22);
        viewsWithIds.put(R.id.triang_green_4, 23);
        viewsWithIds.put(R.id.layout_no, 24);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WinPopUpBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 25 slots: 0 is the root, 1–6 are the tagged text views, and 7–24 are the id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    private WinPopUpBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 24 comes first,
        // and the green triangles (20–23) precede the pink ones (15–17). Any reordering must be
        // matched on both sides.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
        );
        // The root is kept locally; every other view is passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rightButton.setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks the font pass.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variable is stored, and the supplied value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so all six fonts are applied.
        // hasPendingBindings then stays false until invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.leftButton, this.leftButton.getResources().getString(R.string.font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.messageText, this.messageText.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.rightButton, this.rightButton.getResources().getString(R.string.font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.amountText, this.amountText.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields and no variables, only invalidateAll can schedule another pass.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

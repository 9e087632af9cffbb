/*
 * Binds the game screen layout to the BaseGameBinding fields. On a binding pass it hides the ad
 * view, sets the regular font on the number input and title, sets the list item layout and styles
 * the toolbar. There are no bindable variables or observed fields, so the single dirty bit 0x1 is
 * set by invalidateAll and consumed by executeBindings. The public constructor fills a
 * thirteen-slot view array with mapBindings, and the private one casts each slot to its field
 * type.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class GameBinding extends BaseGameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 12 belong to views found by resource id. Slots 0 to 5 hold the root, toolbar,
        // ad view, title, list and number input, which the constructor reads by index.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.initial, 7);
        sViewsWithIds.put(R.id.layout_game, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.input_number_box, 10);
        sViewsWithIds.put(R.id.chronometer1, 11);
        sViewsWithIds.put(R.id.anotarButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public GameBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GameBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; for example, slot 12
        // goes to anotarButton and slot 5 to inputNumber. A swapped index either throws a
        // ClassCastException or points a field at the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[12]
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.Chronometer) bindings[11]
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.common.binding.view.RecyclerBinding) bindings[4]
            , (com.dradeno.lottery7.ui.views.CustomToolbar) bindings[1]
            );
        this.adView.setTag(null);
        this.inputNumber.setTag(null);
        // rootLayout and titleText have no field in BaseGameBinding, so they are kept here as
        // private fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; setting it marks the styling pass as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only when bit 0x1 was set, which happens at construction and after
        // invalidateAll, so these calls do not repeat on rebinds that leave the bit clear.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dradeno.lottery7.ui.adapters.FontHelper.hideView(this.adView, true);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.inputNumber, this.inputNumber.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
            this.recycler.setItemLayout(R.layout.cows_and_bulls_item_layout);
            FontHelper.applySubTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_semibold));
            FontHelper.applyTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_regular));
        }
    }
}

/*
 * Fills one row of a game-record list with a one-based position number and text taken from a
 * GameRecord, with fonts applied once. setItem and setPosition store into the inherited
 * selectedItem and count fields and set bits 0x1 and 0x2 of mDirtyFlags; invalidateAll sets bit
 * 0x4. executeBindings rebuilds the record text when the item or init bit is present (mask 0x5).
 * It rebuilds the position text when the position or init bit is present (mask 0x6). Changing one
 * variable therefore leaves the other's views untouched.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.R;

public class VacaToroItemBinding extends TextBaseBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @android.support.annotation.NonNull
    private final android.widget.TextView positionText;

    @android.support.annotation.NonNull
    private final android.widget.TextView nameText;

    @android.support.annotation.NonNull
    private final android.widget.TextView dateText;

    @android.support.annotation.NonNull
    private final android.widget.TextView priceText;

    @android.support.annotation.NonNull
    private final android.widget.TextView statusText;

    public VacaToroItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Seven slots are found by layout tag: 0 is the root and 1–6 are the row's text views.
        // Slot 4 goes to the superclass as titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private VacaToroItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (android.widget.TextView) bindings[1];
        this.positionText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        // titleView is assigned by the superclass constructor, so its tag can only be cleared
        // here, after super returns.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init bit here, since 0x1 and 0x2 belong to the two variables.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes a GameRecord and id 4 an Integer; any other id returns false.
        if (1 == variableId) {
            setItem((com.dradeno.lottery7.arcade.vaca_toro.model.GameRecord) variable);
        }
        else if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dradeno.lottery7.arcade.vaca_toro.model.GameRecord Item) {
        // The record goes into the inherited selectedItem field, which executeBindings reads; this
        // bit refreshes only the record's text views.
        this.selectedItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPosition(@android.support.annotation.Nullable java.lang.Integer Position) {
        // The position goes into the inherited count field; for bit 0x2 only positionText is
        // rebuilt.
        this.count = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.arcade.vaca_toro.model.GameRecord selectedItem = this.selectedItem;
        java.lang.Integer count = this.count;
        java.lang.String selectedItemDate = null;
        java.lang.String selectedItemValue = null;
        java.lang.String selectedItemStatus = null;
        java.lang.String countStringValueOfCountIntegerPlus1 = null;

        // With a null record all three strings stay null, and the text views receive null.
        if (((dirtyFlags & 0x5L) != 0) && (selectedItem != null)) {
            // read selectedItem.date
            selectedItemDate = selectedItem.getDate();
            // read selectedItem.value
            selectedItemValue = selectedItem.getValue();
            // read selectedItem.status
            selectedItemStatus = selectedItem.getStatus();
        }
        // safeUnbox turns a null count into 0, so the row shows "1". A count of 4 shows "5", and
        // Integer.MAX_VALUE wraps to Integer.MIN_VALUE before display.
        if ((dirtyFlags & 0x6L) != 0) {



                // read String.valueOf(count + 1)
                countStringValueOfCountIntegerPlus1 = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(count) + 1);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, countStringValueOfCountIntegerPlus1);
        }
        // dateText and priceText receive only fonts here; none of the record's fields is written
        // to them.
        if ((dirtyFlags & 0x4L) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.positionText, this.positionText.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.nameText, this.nameText.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.dateText, this.dateText.getResources().getString(R.string.font_bold));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.priceText, this.priceText.getResources().getString(R.string.font_bold));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.statusText, this.statusText.getResources().getString(R.string.font_bold));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_bold));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name view receives the record's status, the status view its date, and the title
            // view its value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, selectedItemStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, selectedItemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectedItemValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not observed, so edits made to it in place show only after setItem or
        // invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

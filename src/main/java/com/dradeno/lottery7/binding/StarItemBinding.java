/*
 * Binds one ball row: a value text shows the Ball's label and a star icon is visible only when the
 * Ball reports isFavorite. The Ball is observed as local field 0, so setItem or a whole-object
 * change notice sets bit 0x1 and requests a rebind, while invalidateAll sets the one-time bit 0x2.
 * executeBindings snapshots and clears the bits, recomputes label and star visibility when either
 * bit is set, and applies the star tint and font only on the one-time pass.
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

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class StarItemBinding extends StarItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: one-time view setup, 0x4/0x8: item not suggested / suggested
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView valueText;

    public StarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the container, 1 the value text, 2 the star image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 1 reserves local field 0 for the Ball that setItem
        // registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.star.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueText = (AppCompatTextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setItem((Ball) variable);
        }
        else {
            return false;
        }
            return variableSet;
        }

    public void setItem(@Nullable Ball Item) {
        // updateRegistration moves the observer under local field 0 from the previous Ball to this
        // one, so changes on an older item stop reaching this binding.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChange((Ball) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(Ball Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's signal that all properties changed; any other property
            // id returns false, so a change announced for a single property leaves the row as it
            // was.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an item change arriving mid-pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        final Ball item = this.item;
        // Mask 0x3 covers both an item change and the first pass, so the row is filled from the
        // current item either way.
        final long itemDirty = dirtyFlags & 0x3L;
        int starVisibility = 0;
        String itemLabel;

        if (itemDirty != 0) {
            boolean itemSuggested;
            // A null item gives a null label and a hidden star; a Ball whose isFavorite returns
            // false also gives View.INVISIBLE, while true keeps starVisibility at 0, which is
            // View.VISIBLE.
            if (item != null) {
                itemSuggested = item.isFavorite();
                itemLabel = item.getLabel();
            }
            else {
                itemLabel = null;
                itemSuggested = false;
            }
            if (itemDirty != 0) {
                if (itemSuggested) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (!itemSuggested) {
                // INVISIBLE keeps the star's space in the row, so the text does not shift between
                // favorite and non-favorite items.
                starVisibility = View.INVISIBLE;
            }
        }
        else {
            itemLabel = null;
        }
        // Visibility and text are written together, and ColorBindingAdapter.setText receives null
        // when there is no item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.star.setVisibility(starVisibility);
            com.common.binding.adapters.ColorBindingAdapter.setText(this.valueText, itemLabel);
        }
        // Tint and font run only after invalidateAll, not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.common.binding.adapters.ColorBindingAdapter.setTint(this.star, getColorFromResource(star, R.color.yellow_star));
            FontHelper.applyFont(this.valueText, this.valueText.getResources().getString(R.string.font_regular));
        }
    }
}

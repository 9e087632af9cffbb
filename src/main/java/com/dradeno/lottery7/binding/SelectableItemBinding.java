/*
 * Renders one Player as a bold label whose background reflects its selected state. setItem stores
 * the player and sets bit 0x1, and the constructor's invalidateAll sets bit 0x2 for the one-time
 * font pass. Whenever either bit is set, executeBindings reads the label and selection from the
 * player and picks the selected or plain background drawable. It applies both to the same text
 * view.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.R;

public class SelectableItemBinding extends BaseSelectableBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView labelText;

    public SelectableItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two slots, both located by layout tag: 0 is the root layout, 1 the label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SelectableItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted, and it must be a Player or null.
        if (1 == variableId) {
            setItem((com.dradeno.lottery7.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.dradeno.lottery7.model.Player Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the label and background only; the font is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.model.Player item = this.item;
        java.lang.String itemLabel = null;
        android.graphics.drawable.Drawable labelTextAndroidBackgroundItemSelectedItemBackgroundAndItemBackground = null;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the label null and itemSelected false, so the row shows no text
            // and the unselected background.
            if (item != null) {
                // read item.label
                itemLabel = item.getLabel();
                // read item.selected
                itemSelected = item.isSelected();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // selected and unselected items use different backgrounds
            labelTextAndroidBackgroundItemSelectedItemBackgroundAndItemBackground = itemSelected ? getDrawableFromResource(this.labelText, R.drawable.dreams_calculator_item_selected_background) : getDrawableFromResource(this.labelText, R.drawable.dreams_calculator_item_background);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a selected player labelled "A" gets the selected background and the text
            // "A". An unselected one gets the plain background with its own label.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, labelTextAndroidBackgroundItemSelectedItemBackgroundAndItemBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText, this.labelText.getResources().getString(R.string.font_bold));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The player is not observed, so changing its label or selection in place has no visible
        // effect until setItem or invalidateAll triggers another pass.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

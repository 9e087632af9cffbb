/*
 * Binds a number item whose single label shows a Bet's display text, colored with colorAccent when
 * the Bet reports matched and gray_a7 otherwise. setViewModel registers the Bet as observed local
 * field 0, so its change notifications reach onFieldChange, which turns them into dirty bits.
 * executeBindings reads the Bet and updates only the label properties those bits cover. Setting
 * count or position only stores the value and does not mark anything dirty.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;

public class NumberItemBinding extends NumberItemBaseBinding2  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView label;

    public NumberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private NumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, 0, that setViewModel registers the
        // Bet in.
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup bit. The color mask 0x19 and the text mask 0x11 both contain
                // it, so a full invalidation refreshes the color, font and text.
                mDirtyFlags = 0x10L;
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
        // Id 1 maps to viewModel, 4 to position and 3 to count. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.dradeno.lottery7.cabala.Bet) variable);
        }
        else if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradeno.lottery7.cabala.Bet viewModel) {
        // Replaces the object observed in slot 0, so later changes on this Bet arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer count) {
        this.count = count;
    }
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dradeno.lottery7.cabala.Bet) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModel(com.dradeno.lottery7.cabala.Bet viewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty with 0x1, the same bit setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // Bit 0x8 is in the color mask 0x19 but not in the text mask 0x11, so this change
            // recolors the label without rereading its text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for other field ids means no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMatchedColorColorAccentGray_a7 = 0;
        java.lang.String viewModelDisplay = null;
        boolean viewModelMatched = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.cabala.Bet viewModel = this.viewModel;
        // 0x19 combines the view model bit 0x1, the field bit 0x8 and the setup bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

                // With a null Bet, the display text stays null and matched stays false, so the
                // label gets null text and the gray color.
                if (viewModel != null) {
                    // The display text is read only for 0x11. For example, flags of 0x8 give 0x8 &
                    // 0x11 = 0, so the text is skipped and only matched is read.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read viewModel.display
                        viewModelDisplay = viewModel.getDisplay();
                    }
                    // read viewModel.matched
                    viewModelMatched = viewModel.isMatched();
                }
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelMatched) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read viewModel.matched ? @color/colorAccent : @color/gray_a7
                viewModelMatchedColorColorAccentGray_a7 = viewModelMatched ? getColorFromResource(this.label, R.color.colorAccent) : getColorFromResource(this.label, R.color.gray_a7);
        }
        // Applies the color resolved above whenever any input of the color changed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.label.setTextColor(viewModelMatchedColorColorAccentGray_a7);
        }
        // The font is applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label, this.label.getResources().getString(R.string.font_regular));
        }
        // The text is written only when the Bet was replaced or fully invalidated, and a null
        // display is passed through as is.
        if ((dirtyFlags & 0x11L) != 0) {
            com.common.binding.adapters.ColorBindingAdapter.setText(this.label, viewModelDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

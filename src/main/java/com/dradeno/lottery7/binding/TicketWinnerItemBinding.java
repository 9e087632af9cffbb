/*
 * Binds one Bet row with the same four-variable, bit-flag scheme as the ticket row. The setters
 * store into fields inherited from ItemCountBinding: the item goes to item, showCheck to selected,
 * winnerCount to total and matchCount to count. They set bits 1, 2, 4 and 8, and invalidateAll
 * sets bit 16. executeBindings then redraws the check box, title, date, label and divider from
 * whichever bits are set. The bet is observed in slot 0, so its field-0 notifications also set bit
 * 1.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TicketWinnerItemBinding extends ItemCountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_winner, 6);
    }

    @NonNull
    private final AppCompatCheckBox checkBox;
    private long dirtyFlags;
    @NonNull
    private final View divider;
    @NonNull
    private final AppCompatTextView dateText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;

    public TicketWinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TicketWinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the winner icon from slot 6 and the label view from slot 4. One
        // observable slot is kept for the bet.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, and on its own it triggers the font
            // setup. The first bind therefore fills the whole row.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids follow the setter names, but the values land in differently named inherited
        // fields. Any id not listed returns false and stores nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((Bet) variable);
        } else if (54 == variableId) {
            setShowCheck((Boolean) variable);
        } else if (4 == variableId) {
            setWinnerCount((Integer) variable);
        } else if (3 != variableId) {
            variableSet = false;
        } else {
            setMatchCount((Integer) variable);
        }
        return variableSet;
    }

    public void setItem(@Nullable Bet item) {
        // Slot 0 now follows this bet, which is how onItemChanged later hears about its changes.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setShowCheck(@Nullable Boolean showCheck) {
        this.selected = showCheck;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setWinnerCount(@Nullable Integer winnerCount) {
        this.total = winnerCount;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setMatchCount(@Nullable Integer matchCount) {
        this.count = matchCount;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((Bet) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(Bet object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a concurrent setter leaves a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Bet item = this.item;
        Boolean showCheck = this.selected;
        Integer winnerCount = this.total;
        Integer matchCount = this.count;
        String dateTextValue = null;
        int dividerVisibility = 0;
        String itemTitle;
        boolean boxItemLocked;
        boolean boxItemValid;
        // With a non-null bet under mask 17, the date text comes from passing the dmy_format
        // string resource to formatValue. With no bet, the date and title stay null and the locked
        // and valid flags stay false, so the row is cleared when these values are written below.
        if ((17 & dirtyFlags) != 0 && item != null) {
            dateTextValue = item.formatValue(this.dateText.getResources().getString(R.string.dmy_format));
            itemTitle = item.getDescription();
            boxItemLocked = item.isLocked();
            boxItemValid = item.isValid();
        } else {
            itemTitle = null;
            boxItemValid = false;
            boxItemLocked = false;
        }
        int showCheckViewVISIBLEViewGONE;
        // A null selected value unboxes to false, which hides the check box with GONE (8).
        if ((18 & dirtyFlags) != 0) {
            boolean showCheckUnboxed = ViewDataBinding.safeUnbox(showCheck);
            if ((18 & dirtyFlags) != 0) {
                if (showCheckUnboxed) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!showCheckUnboxed) {
                showCheckViewVISIBLEViewGONE = 8;
            } else {
                showCheckViewVISIBLEViewGONE = 0;
            }
        } else {
            showCheckViewVISIBLEViewGONE = 0;
        }
        // dividerVisibility starts at VISIBLE (0), and only the mismatch case changes it to GONE.
        // For example, matchCount 1 with winnerCount 0 keeps the divider shown. Both counts null
        // unbox to 0, so 0 - 1 != 0 and the divider is hidden.
        if ((28 & dirtyFlags) != 0) {
            int nullableWinnerCountIntUnbox = ViewDataBinding.safeUnbox(winnerCount);
            int nullableMatchCountIntUnbox = ViewDataBinding.safeUnbox(matchCount);
            // the divider is shown only when matchCount is exactly winnerCount + 1
            boolean matchCountFollowsWinnerCount = true;
            if (nullableMatchCountIntUnbox - 1 != nullableWinnerCountIntUnbox) {
                matchCountFollowsWinnerCount = false;
            }
            if ((28 & dirtyFlags) != 0) {
                if (matchCountFollowsWinnerCount) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (!matchCountFollowsWinnerCount) {
                dividerVisibility = 8;
            }
        }
        // The fonts depend only on resources, so they are applied only on bit 16.
        if ((16 & dirtyFlags) != 0) {
            FontHelper.applyFont(this.labelView, this.labelView.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.dateText, this.dateText.getResources().getString(R.string.font_regular));
        }
        if ((17 & dirtyFlags) != 0) {
            // The bet's locked state drives the tint of both labelView and dateText. The title
            // string is passed to ColorBindingAdapter.setTextColorName, and this binding makes no
            // setText call on titleText.
            ColorBindingAdapter.setTintByState(this.labelView, boxItemLocked);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, boxItemValid);
            ColorBindingAdapter.setTextColorName(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            ColorBindingAdapter.setTintByState(this.dateText, boxItemLocked);
        }
        if ((18 & dirtyFlags) != 0) {
            this.checkBox.setVisibility(showCheckViewVISIBLEViewGONE);
        }
        if ((28 & dirtyFlags) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
}

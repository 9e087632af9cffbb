/*
 * Binds one LotteryTicket row: a check box, three text views, a divider and a winner icon. Each
 * setter stores its variable, sets its own dirty bit and requests a rebind. The bits are 1 for the
 * ticket, 2 for showCheck, 4 for winnerCount and 8 for matchCount, and invalidateAll sets bit 16.
 * executeBindings clears the flags and redraws only the views whose inputs are marked. The ticket
 * is also observed in slot 0, so its change notifications come back through onFieldChange as bit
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
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TicketItemBinding3 extends ImageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The winner icon is found by id into slot 6 of the seven-slot array. Slots 0 to 5 hold
        // the root, the check box, the three texts and the divider.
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
    private final AppCompatTextView subtitleText;
    @NonNull
    private final AppCompatTextView titleText;

    public TicketItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TicketItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the ticket that setItem registers.
        super(bindingComponent, root, 1, (ImageView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask that executeBindings tests, and the fonts are applied
            // only under this bit. A full invalidation therefore redraws the whole row.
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
        boolean variableSet = true;
        // Routes each variable id to its typed setter, and unknown ids return false. A value of
        // the wrong type for a known id fails with ClassCastException at the cast.
        if (1 == variableId) {
            setItem((LotteryTicket) variable);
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

    public void setItem(@Nullable LotteryTicket item) {
        // This ties slot 0 to the new ticket, so the ticket's change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.ticket = item;
        // The lock matches the one in executeBindings, which reads and zeroes dirtyFlags under the
        // same monitor.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setShowCheck(@Nullable Boolean showCheck) {
        this.showCheck = showCheck;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setWinnerCount(@Nullable Integer winnerCount) {
        this.winnerCount = winnerCount;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setMatchCount(@Nullable Integer matchCount) {
        this.matchCount = matchCount;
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
                return onItemChanged((LotteryTicket) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(LotteryTicket object, int fieldId) {
        // Only field id 0 marks the ticket bit. A notification with any other id returns false and
        // leaves the row unchanged.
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
        // Snapshot and reset happen under the lock. A setter that runs during this pass sets a new
        // bit and requests another rebind rather than losing its update.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied to locals, so the whole pass works from one consistent set of
        // values.
        LotteryTicket ticket = this.ticket;
        Boolean showCheck = this.showCheck;
        Integer winnerCount = this.winnerCount;
        Integer matchCount = this.matchCount;
        int itemRank;
        String ticketDrawLabel;
        String ticketPickNames;
        boolean ticketExpired;
        String itemTitle;
        boolean itemValid;
        // Mask 17 means the ticket bit or the full bit. With a null ticket, the defaults null,
        // false and 0 are what get written below. The row then shows empty texts and an unchecked
        // box, and rank 0 is passed to setTextSizeLevel.
        if ((17 & dirtyFlags) != 0 && ticket != null) {
            itemTitle = ticket.getDisplay();
            ticketExpired = ticket.isExpired();
            itemRank = ticket.getRank();
            ticketPickNames = ticket.getPickNames();
            itemValid = ticket.isValid();
            ticketDrawLabel = ticket.getDrawLabel();
        } else {
            ticketDrawLabel = null;
            ticketPickNames = null;
            itemTitle = null;
            itemValid = false;
            itemRank = 0;
            ticketExpired = false;
        }
        int showCheckViewVISIBLEViewGONE;
        // Mask 18 means showCheck or a full invalidation. safeUnbox turns a null Boolean into
        // false, so a null showCheck hides the box: 8 is View.GONE and 0 is View.VISIBLE.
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
        int dividerViewVISIBLEViewGONE;
        // Mask 28 means either count changed, or a full invalidation. safeUnbox maps null to 0.
        // With both counts null, the test is 0 - 1 != 0, so the divider is GONE. With matchCount 3
        // and winnerCount 2, 3 - 1 == 2, so the divider is VISIBLE.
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
            dividerViewVISIBLEViewGONE = matchCountFollowsWinnerCount ? 0 : 8;
        } else {
            dividerViewVISIBLEViewGONE = 0;
        }
        // Each write is guarded by the same mask that computed its value. The defaults picked in
        // the else branches therefore reach only views whose inputs actually changed.
        if ((17 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemValid);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            FontHelper.setTextSizeLevel(this.titleText, itemRank);
            TextViewBindingAdapter.setText(this.subtitleText, ticketDrawLabel);
            ColorBindingAdapter.setTintByState(this.subtitleText, ticketExpired);
            TextViewBindingAdapter.setText(this.dateText, ticketPickNames);
        }
        if ((18 & dirtyFlags) != 0) {
            this.checkBox.setVisibility(showCheckViewVISIBLEViewGONE);
        }
        if ((16 & dirtyFlags) != 0) {
            // The fonts come from string resources and depend on no variable, so they are set only
            // under bit 16.
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.dateText, this.dateText.getResources().getString(R.string.font_semibold));
        }
        if ((28 & dirtyFlags) != 0) {
            this.divider.setVisibility(dividerViewVISIBLEViewGONE);
        }
    }
}

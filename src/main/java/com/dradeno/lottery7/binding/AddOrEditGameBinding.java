/*
 * Binds a lottery ticket to an add-or-edit form. The layout's views are resolved once into an
 * array, handed to the inherited base fields, and then driven by a bit set of dirty flags. Setting
 * the ticket, or a change the ticket reports, raises flags; requestRebind then schedules
 * executeBindings, which clears the flags and reapplies only the affected views. Bit 0x4, raised
 * by invalidateAll, applies the one-off fonts and grid setup, and bits 0x1 and 0x2 refresh the
 * draw date shown in the note input. The flags are guarded by the binding's own monitor.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.common.binding.view.GridRecyclerBinding;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.CustomToolbar;

public class AddOrEditGameBinding extends AdToolbarBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views with ids but no binding expression. mapBindings stores the app bar and the form
     * container in slots 14 and 15 of the 16-slot array so the constructor can pass them on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.form, 15);
    }
    
    /**
     * Pending rebind bits, read and cleared under this object's lock. The field starts at all
     * ones, but the constructor's invalidateAll replaces it with 0x4 before any pass runs.
     */
    private long dirtyFlags = -1L;
    
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    private final AppCompatTextView titleText3;

    @NonNull
    private final AppCompatTextView subtitleText;

    public AddOrEditGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slots 1 to 13 hold the other mapped views, and slots 14 and 15 hold the
     * id-only views. The 1 passed to the base reserves one observed field, which is used for the
     * ticket.
     */
    private AddOrEditGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AdView) bindings[13]
            , (AppBarLayout) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (FrameLayout) bindings[15]
            , (GridRecyclerBinding) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatCheckBox) bindings[11]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatCheckBox) bindings[10]
            , (CustomToolbar) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view keeps them from being treated
        // as binding markers again.
        this.adView.setTag(null);
        this.amountInput.setTag(null);
        this.filterCheckBox1.setTag(null);
        this.filterCheckBox2.setTag(null);
        this.filterCheckBox3.setTag(null);
        this.filterCheckBox4.setTag(null);
        this.gridBinding.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.titleText3 = (AppCompatTextView) bindings[5];
        this.titleText3.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[7];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.noteInput.setTag(null);
        setRootTag(root);
        // rebind dirty
        invalidateAll();
    }
    /**
     * Overwrites the flags with 0x4 rather than ORing it in. The next pass then does the full
     * one-off setup and also the date, because 0x4 falls inside the 0x7 date mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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

    /**
     * Only variable id 1 is known, and it is routed to the ticket setter. Any other id returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setLotteryGame((LotteryTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryGame(@Nullable LotteryTicket lotteryGame) {
        // Registers the new ticket as observed field 0 so its property changes arrive in
        // onFieldChange, and stops observing the previous ticket, if any. A null ticket just
        // clears the registration.
        updateRegistration(0, lotteryGame);
        this.lotteryGame = lotteryGame;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((LotteryTicket) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and raises the same bit as a new ticket; id 24
     * raises 0x2. Returning true for either makes the base schedule a rebind, and any other field
     * id is ignored. Either bit leads executeBindings to re-read the formatted date.
     */
    private boolean onItemChanged(LotteryTicket lotteryTicket, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change reported while the pass
        // runs then sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String lotteryGameFormattedDate = null;
        LotteryTicket lotteryGame = this.lotteryGame;

        // Any of the three bits re-reads the formatted draw date; with a null ticket it is null
        // and the date input is cleared.
        long lotteryGameFormattedDateDirty = (dirtyFlags & 0x7L);
        if (lotteryGameFormattedDateDirty != 0) {

                if (lotteryGame != null) {
                    // read lotteryGame.formattedDate
                    lotteryGameFormattedDate = lotteryGame.getFormattedDate();
                }
        }
        // Runs only after invalidateAll, for instance on the first pass. With flags 0x4 the fonts,
        // ad view and grid settings are applied and the date block runs too. A later pass with
        // only 0x1 skips this block and just rewrites the note text.
        if ((dirtyFlags & 0x4L) != 0) {
            FontHelper.hideView(this.adView, true);
            FontHelper.applyFont(this.amountInput, this.amountInput.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.filterCheckBox1, this.filterCheckBox1.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.filterCheckBox2, this.filterCheckBox2.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.filterCheckBox3, this.filterCheckBox3.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.filterCheckBox4, this.filterCheckBox4.getResources().getString(R.string.font_semibold));
            this.gridBinding.setCanScroll(false);
            this.gridBinding.setItemLayout(R.layout.add_or_edit_user_game_number_game_checkbox_layout);
            FontHelper.applyFont(this.searchInput, this.searchInput.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.titleText3, this.titleText3.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
            FontHelper.applyTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_regular));
            FontHelper.applySubTitleFont(this.toolbar, this.toolbar.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.noteInput, this.noteInput.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, lotteryGameFormattedDate);
        }
    }
}

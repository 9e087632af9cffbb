/*
 * Binds a PowerballTicket and a Boolean flag to a box of seven text labels, a title and a progress
 * bar, using a long bit mask so that only what changed is redrawn. Setters and observable
 * callbacks set bits under a lock and request a rebind. executeBindings then swaps the mask to
 * zero, reads the ticket's seven Ball values only for the set bits, re-registers listeners on
 * those balls, and writes text, color, fonts and visibility. Bit 0x1 marks the ticket, bits 0x2 to
 * 0x80 mark its individual balls, 0x100 marks the flag, and 0x200 marks a full invalidation that
 * every mask includes.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * The ticket lives in the inherited item field and the flag in the inherited showBadge field.
 */
public class PowerballBoxBinding extends LotteryItemBinding {
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with
     * 0x200 before any bind runs.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 512 is 0x200 alone, and because every mask in
                // executeBindings contains 0x200, this single bit is enough to refresh every
                // label, the visibility and the fonts.
                dirtyFlags = 512;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bare 0x200 from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 28 are the only variables this binding accepts. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false so the caller
        // knows it was ignored.
        if (1 == variableId) {
            setSelectedTicket((PowerballTicket) variable);
        }
        else if (28 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setSelectedTicket(@Nullable PowerballTicket selectedTicket) {
        // Local field 0 listens to the ticket itself, so a later change notification from the
        // ticket arrives in onFieldChange as localFieldId 0.
        updateRegistration(0, selectedTicket);
        this.item = selectedTicket;
        synchronized(this) {
            // Bit 0x1 is part of every ball mask, 0x203 through 0x281, so a new ticket causes all
            // seven balls to be re-read; the flag mask 0x300 does not include it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        // A null flag is stored as it is; executeBindings unboxes it to false, which hides the
        // progress bar.
        this.showBadge = visibleFlag;
        synchronized(this) {
            // 0x100 appears only in the 0x300 mask, so changing the flag touches visibility and
            // nothing else.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedTicket((PowerballTicket) object, fieldId);
            case 1:
                return onChangeSelectedTicketNumber1((Ball) object, fieldId);
            case 2:
                return onChangeSelectedTicketNumber2((Ball) object, fieldId);
            case 3:
                return onChangeSelectedTicketNumber3((Ball) object, fieldId);
            case 4:
                return onChangeSelectedTicketMultiplier((Ball) object, fieldId);
            case 5:
                return onChangeSelectedTicketNumber4((Ball) object, fieldId);
            case 6:
                return onChangeSelectedTicketNumber5((Ball) object, fieldId);
            case 7:
                return onChangeSelectedTicketPowerball((Ball) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification that all properties changed, marks the ticket dirty; a
     * change to a single named property returns false and triggers no rebind. Every handler below
     * follows the same rule with its own bit.
     */
    private boolean onChangeSelectedTicket(PowerballTicket ticket, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedTicketNumber1(Ball selectedTicketNumber1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedTicketNumber2(Ball selectedTicketNumber2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedTicketNumber3(Ball selectedTicketNumber3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field n always owns bit 1<<n. The multiplier is registered as field 4, between number3
     * and number4, so its bit is 0x10 and number4's bit is 0x20.
     */
    private boolean onChangeSelectedTicketMultiplier(Ball selectedTicketMultiplier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedTicketNumber4(Ball selectedTicketNumber4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedTicketNumber5(Ball selectedTicketNumber5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedTicketPowerball(Ball selectedTicketPowerball, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every derived value starts out null. If the ticket is null, every Ball stays null, so
        // each label receives null text and prizeLabel7 receives a null color string.
        PowerballTicket selectedTicket = item;
        String selectedTicketNumber1Display = null;
        int visibleFlagViewVisibleViewInvisible = 0;
        Ball selectedTicketPowerball = null;
        String selectedTicketNumber2Display = null;
        Boolean visibleFlag = showBadge;
        String selectedTicketNumber5Display = null;
        Ball selectedTicketNumber5 = null;
        Ball selectedTicketNumber1 = null;
        String ticketFourthPrizeColor = null;
        Ball selectedTicketNumber2 = null;
        Ball selectedTicketNumber4 = null;
        String selectedTicketNumber3Display = null;
        String selectedTicketNumber4Display = null;
        Ball selectedTicketNumber3 = null;
        String selectedTicketPowerballDisplay = null;
        Ball selectedTicketMultiplier = null;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200, so any ticket or ball change, or a full
        // invalidation, enters this block, while a flag-only change (0x100) skips it.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each ball block tests its own bit together with 0x1 and 0x200. For example, when
            // number3 fires a change, onFieldChange sets 0x8. Here 0x8 & 0x209 is nonzero while
            // 0x203, 0x205, 0x211, 0x221, 0x241 and 0x281 all give zero, so only number3 is
            // re-read and only prizeLabel4 is rewritten.
            if ((dirtyFlags & 0x203L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number1
                            selectedTicketNumber1 = selectedTicket.getNumber1();
                        }
                        // Re-registers local field 1 on whichever ball the ticket holds now, which
                        // may be null, so that onFieldChange hears changes from the current ball
                        // object and not from one that was replaced.
                        updateRegistration(1, selectedTicketNumber1);


                        if (selectedTicketNumber1 != null) {
                            // read game.number1.display
                            selectedTicketNumber1Display = selectedTicketNumber1.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x205L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number2
                            selectedTicketNumber2 = selectedTicket.getNumber2();
                        }
                        updateRegistration(2, selectedTicketNumber2);


                        if (selectedTicketNumber2 != null) {
                            // read game.number2.display
                            selectedTicketNumber2Display = selectedTicketNumber2.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x209L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number3
                            selectedTicketNumber3 = selectedTicket.getNumber3();
                        }
                        updateRegistration(3, selectedTicketNumber3);


                        if (selectedTicketNumber3 != null) {
                            // read game.number3.display
                            selectedTicketNumber3Display = selectedTicketNumber3.getDisplay();
                        }
            }
            // Unlike the other six balls, the multiplier is read through getLabel rather than
            // getDisplay, and its result feeds a color setter below instead of a text setter.
            if ((dirtyFlags & 0x211L) != 0) {


                        if (selectedTicket != null) {
                            // read game.multiplier
                            selectedTicketMultiplier = selectedTicket.getMultiplier();
                        }
                        updateRegistration(4, selectedTicketMultiplier);


                        // This ball's label is the text of prizeLabel7, set through
                        // ColorBindingAdapter.
                        if (selectedTicketMultiplier != null) {
                            // read game.multiplier.label
                            ticketFourthPrizeColor = selectedTicketMultiplier.getLabel();
                        }
            }
            if ((dirtyFlags & 0x221L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number4
                            selectedTicketNumber4 = selectedTicket.getNumber4();
                        }
                        updateRegistration(5, selectedTicketNumber4);


                        if (selectedTicketNumber4 != null) {
                            // read game.number4.display
                            selectedTicketNumber4Display = selectedTicketNumber4.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x241L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number5
                            selectedTicketNumber5 = selectedTicket.getNumber5();
                        }
                        updateRegistration(6, selectedTicketNumber5);


                        if (selectedTicketNumber5 != null) {
                            // read game.number5.display
                            selectedTicketNumber5Display = selectedTicketNumber5.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x281L) != 0) {


                        if (selectedTicket != null) {
                            // read game.powerball
                            selectedTicketPowerball = selectedTicket.getPowerball();
                        }
                        updateRegistration(7, selectedTicketPowerball);


                        if (selectedTicketPowerball != null) {
                            // read game.powerball.display
                            selectedTicketPowerballDisplay = selectedTicketPowerball.getDisplay();
                        }
            }
        }
        // safeUnbox turns a null flag into false. Because the mask is 0x300, this block runs both
        // when the flag changes and on a full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {


                boolean safeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x300L) != 0) {
                if(safeUnboxVisibleFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // INVISIBLE rather than GONE, so the hidden progress bar keeps its space in
                    // the layout.
                    visibleFlagViewVisibleViewInvisible = safeUnboxVisibleFlag ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.progressBar.setVisibility(visibleFlagViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Labels do not follow ball order. prizeLabel1 takes number5, labels 2 to 4 take
            // number1 to number3, label 5 takes the powerball and label 6 takes number4.
            TextViewBindingAdapter.setText(this.prizeLabel1, selectedTicketNumber5Display);
        }
        // Fonts are applied only when 0x200 is present, that is after invalidateAll, as at
        // construction; ordinary ticket or flag changes leave the fonts alone.
        if ((dirtyFlags & 0x200L) != 0) {

            FontHelper.applyFont(this.prizeLabel1,this.prizeLabel1.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel2,this.prizeLabel2.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel3,this.prizeLabel3.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel4,this.prizeLabel4.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel5,this.prizeLabel5.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel6,this.prizeLabel6.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel7,this.prizeLabel7.getResources().getString(R.string.font_semiBold_semiCondensed));
            // The title gets the regular font while the seven prize labels get the semi-bold
            // semi-condensed one; each font name is read from string resources through the view's
            // own Resources.
            FontHelper.applyFont(this.titleView,this.titleView.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel2, selectedTicketNumber1Display);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel3, selectedTicketNumber2Display);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel4, selectedTicketNumber3Display);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel5, selectedTicketPowerballDisplay);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel6, selectedTicketNumber4Display);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Passes the multiplier's label string, or null, to ColorBindingAdapter.setColor. This
            // class never writes text into prizeLabel7.
            ColorBindingAdapter.setColor(this.prizeLabel7, ticketFourthPrizeColor);
        }
    }
    
    /**
     * mapBindings collects 11 views under root into an array, and index 10 is the view located by
     * R.id.powerball_box through sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public PowerballBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11 , sIncludes , sViewsWithIds));
    }
    private PowerballBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 8 is the number of observable local fields, matching the ids 0 to 7 used with
            // updateRegistration. Indices 9, 0, 10 and 1 go to the superclass's progress bar, root
            // layout, box layout and title.
            super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // attaches this binding to root.
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.prizeLabel1 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.prizeLabel1.setTag(null);
        this.prizeLabel2 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.prizeLabel2.setTag(null);
        this.prizeLabel3 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.prizeLabel3.setTag(null);
        this.prizeLabel4 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.prizeLabel4.setTag(null);
        this.prizeLabel5 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.prizeLabel5.setTag(null);
        this.prizeLabel6 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.prizeLabel6.setTag(null);
        this.prizeLabel7 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.prizeLabel7.setTag(null);
        this.titleView.setTag(null);
            setRootTag(root);
        // Construction ends by setting 0x200 and requesting a rebind, so the first executeBindings
        // fills every label, the visibility and the fonts.
        invalidateAll();
    }

    /**
     * These seven labels are taken from bindings[2] through bindings[8] in the private constructor
     * and are written only by executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView prizeLabel7;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this binding maps no included layouts. sViewsWithIds holds the
        // one view found by id, placing R.id.powerball_box at array index 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powerball_box, 10);
    }

}

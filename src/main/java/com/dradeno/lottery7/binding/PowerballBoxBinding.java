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
 * Binds a Powerball ticket's seven prize balls and a badge flag onto a row of labels. Dirty bits:
 * 0x1 ticket, 0x2..0x80 the seven balls, 0x100 the flag, 0x200 full rebind.
 */
public class PowerballBoxBinding extends LotteryItemBinding {
    
    /**
     * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x200.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed: every mask tested in executeBindings
                // includes 0x200, so this one bit refreshes every view.
                dirtyFlags = 512;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because the setters and field callbacks may set bits from other
            // threads.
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
        // Slot 0 tracks the ticket so its own change callbacks arrive through onFieldChange case
        // 0. Passing null drops that listener.
        updateRegistration(0, selectedTicket);
        this.item = selectedTicket;
        synchronized(this) {
            // Bit 0x1 is part of every prize mask, so a new ticket re-reads all seven balls.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        // Only the binding's field changes; views update on the next executeBindings.
        this.showBadge = visibleFlag;
        synchronized(this) {
            // Bit 0x100 drives only the progress bar visibility.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedTicketChanged((PowerballTicket) object, fieldId);
            case 1:
                return onFirstPrizeChanged((Ball) object, fieldId);
            case 2:
                return onSecondPrizeChanged((Ball) object, fieldId);
            case 3:
                return onThirdPrizeChanged((Ball) object, fieldId);
            case 4:
                return onFourthPrizeChanged((Ball) object, fieldId);
            case 5:
                return onFifthPrizeChanged((Ball) object, fieldId);
            case 6:
                return onSixthPrizeChanged((Ball) object, fieldId);
            case 7:
                return onSeventhPrizeChanged((Ball) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedTicketChanged(PowerballTicket ticket, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object notification, marks the ball dirty. Changes to
            // single properties are ignored here.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstPrizeChanged(Ball drawFirstPrize, int fieldId) {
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
    private boolean onSecondPrizeChanged(Ball drawSecondPrize, int fieldId) {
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
    private boolean onThirdPrizeChanged(Ball drawThirdPrize, int fieldId) {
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
    private boolean onFourthPrizeChanged(Ball drawFourthPrize, int fieldId) {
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
    private boolean onFifthPrizeChanged(Ball drawFifthPrize, int fieldId) {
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
    private boolean onSixthPrizeChanged(Ball drawSixthPrize, int fieldId) {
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
    private boolean onSeventhPrizeChanged(Ball drawSeventhPrize, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PowerballTicket selectedTicket = item;
        String ticketFirstPrizeText = null;
        int visibleFlagViewVisibleViewInvisible = 0;
        Ball drawSeventhPrize = null;
        String ticketSecondPrizeText = null;
        Boolean visibleFlag = showBadge;
        String ticketSixthPrizeText = null;
        Ball drawSixthPrize = null;
        Ball drawFirstPrize = null;
        String ticketFourthPrizeColor = null;
        Ball drawSecondPrize = null;
        Ball drawFifthPrize = null;
        String ticketThirdPrizeText = null;
        String ticketFifthPrizeText = null;
        Ball drawThirdPrize = null;
        String ticketSeventhPrizeText = null;
        Ball drawFourthPrize = null;

        // 0x2ff is the ticket bit, the seven ball bits and the full-rebind bit. A change to only
        // the flag (0x100) skips all ball lookups.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Example: 0x203 = ticket (0x1) + first ball (0x2) + full rebind (0x200). The other
            // blocks follow the same pattern with their own ball bit.
            if ((dirtyFlags & 0x203L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number1
                            drawFirstPrize = selectedTicket.getNumber1();
                        }
                        // The listener is moved to the current ball, or removed when it is null,
                        // so a replaced ball stops triggering rebinds.
                        updateRegistration(1, drawFirstPrize);


                        // With no ticket or no ball, the text stays null and the label is set to
                        // null text.
                        if (drawFirstPrize != null) {
                            // read game.number1.display
                            ticketFirstPrizeText = drawFirstPrize.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x205L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number2
                            drawSecondPrize = selectedTicket.getNumber2();
                        }
                        updateRegistration(2, drawSecondPrize);


                        if (drawSecondPrize != null) {
                            // read game.number2.display
                            ticketSecondPrizeText = drawSecondPrize.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x209L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number3
                            drawThirdPrize = selectedTicket.getNumber3();
                        }
                        updateRegistration(3, drawThirdPrize);


                        if (drawThirdPrize != null) {
                            // read game.number3.display
                            ticketThirdPrizeText = drawThirdPrize.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x211L) != 0) {


                        if (selectedTicket != null) {
                            // read game.multiplier
                            drawFourthPrize = selectedTicket.getMultiplier();
                        }
                        updateRegistration(4, drawFourthPrize);


                        // This ball's label is the text of prizeLabel7, set through
                        // ColorBindingAdapter.
                        if (drawFourthPrize != null) {
                            // read game.multiplier.label
                            ticketFourthPrizeColor = drawFourthPrize.getLabel();
                        }
            }
            if ((dirtyFlags & 0x221L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number4
                            drawFifthPrize = selectedTicket.getNumber4();
                        }
                        updateRegistration(5, drawFifthPrize);


                        if (drawFifthPrize != null) {
                            // read game.number4.display
                            ticketFifthPrizeText = drawFifthPrize.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x241L) != 0) {


                        if (selectedTicket != null) {
                            // read game.number5
                            drawSixthPrize = selectedTicket.getNumber5();
                        }
                        updateRegistration(6, drawSixthPrize);


                        if (drawSixthPrize != null) {
                            // read game.number5.display
                            ticketSixthPrizeText = drawSixthPrize.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x281L) != 0) {


                        if (selectedTicket != null) {
                            // read game.powerball
                            drawSeventhPrize = selectedTicket.getPowerball();
                        }
                        updateRegistration(7, drawSeventhPrize);


                        if (drawSeventhPrize != null) {
                            // read game.powerball.display
                            ticketSeventhPrizeText = drawSeventhPrize.getDisplay();
                        }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {


                // A null flag unboxes to false, so the progress bar becomes INVISIBLE rather than
                // throwing.
                boolean safeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x300L) != 0) {
                if(safeUnboxVisibleFlag) {
                        // Bits 0x800 and 0x400 are set on the local copy only; no later check in
                        // this method reads them.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // INVISIBLE keeps the bar's layout space, so the row does not shift when the
                    // bar toggles.
                    visibleFlagViewVisibleViewInvisible = safeUnboxVisibleFlag ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.progressBar.setVisibility(visibleFlagViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Labels are not in ball order: prizeLabel1 shows the sixth ball, 2..4 show balls one
            // to three, 5 the seventh, 6 the fifth, and 7 the fourth ball's color.
            TextViewBindingAdapter.setText(this.prizeLabel1, ticketSixthPrizeText);
        }
        // Fonts depend on no data, so they are applied only on a full rebind, such as after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            FontHelper.applyFont(this.prizeLabel1,this.prizeLabel1.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel2,this.prizeLabel2.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel3,this.prizeLabel3.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel4,this.prizeLabel4.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel5,this.prizeLabel5.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel6,this.prizeLabel6.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.prizeLabel7,this.prizeLabel7.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.titleView,this.titleView.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel2, ticketFirstPrizeText);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel3, ticketSecondPrizeText);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel4, ticketThirdPrizeText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel5, ticketSeventhPrizeText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.prizeLabel6, ticketFifthPrizeText);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            ColorBindingAdapter.setColor(this.prizeLabel7, ticketFourthPrizeColor);
        }
    }
    
    public PowerballBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots in bindings: indices 0..9 are tagged views, and index 10
        // is the view with the powerball_box id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11 , sIncludes , sViewsWithIds));
    }
    private PowerballBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 8 local fields must cover registration slots 0..7 used by the ticket and the seven
            // balls.
            super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Tags used to locate views are cleared so they do not stay on the views after binding.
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
        // Forces the first executeBindings to set every view, including fonts.
        invalidateAll();
    }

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
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 10 is reached by view id, not by binding tag.
        sViewsWithIds.put(R.id.powerball_box, 10);
    }

}

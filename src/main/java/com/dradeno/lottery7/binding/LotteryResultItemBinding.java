/*
 * Binds one Powerball result row to a PowerballTicket and a highlight flag. Both arrive through
 * setVariable or the typed setters, which store the value, set a bit in dirtyFlags and request a
 * rebind. The ticket and its seven Ball values are observed in registration slots 0 to 7, so a
 * change reported by any of them sets its own bit through onFieldChange. executeBindings then
 * takes and clears the bits under the lock, reads only the values whose bits are set, and writes
 * texts, fonts and progress bar visibility. The 0x200 bit set by invalidateAll is part of every
 * mask, so it forces a complete pass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * mDrawResult and mHighlighted, read in executeBindings, are inherited fields; this class adds the
 * view references and the flag bookkeeping.
 */
public class LotteryResultItemBinding extends ResultBindingBase {
    /**
     * Because there are no includes and no id-only views, every entry of the bindings array comes
     * from a tagged view in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView numberOneText;
    @NonNull
    private final AppCompatTextView numberTwoText;
    @NonNull
    private final AppCompatTextView numberThreeText;
    @NonNull
    private final AppCompatTextView numberFourText;
    @NonNull
    private final AppCompatTextView numberFiveText;
    @NonNull
    private final AppCompatTextView numberSixText;
    @NonNull
    private final ProgressBar progressBar;

    // one bit per bound value, see the flag mapping at the end
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects the 10 bound views into an array whose fixed index order the private
     * constructor relies on.
     */
    public LotteryResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Index order is 0 root layout, 1 title, 2 name, 3 to 8 the six number views, 9 progress bar.
     * The 8 passed to super is the observable slot count, matching slots 0 to 7 used by
     * updateRegistration.
     */
    private LotteryResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tags are only needed while mapBindings locates the views, so each one is
        // cleared once its view is stored.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.numberOneText = (AppCompatTextView) bindings[3];
        this.numberOneText.setTag(null);
        this.numberTwoText = (AppCompatTextView) bindings[4];
        this.numberTwoText.setTag(null);
        this.numberThreeText = (AppCompatTextView) bindings[5];
        this.numberThreeText.setTag(null);
        this.numberFourText = (AppCompatTextView) bindings[6];
        this.numberFourText.setTag(null);
        this.numberFiveText = (AppCompatTextView) bindings[7];
        this.numberFiveText.setTag(null);
        this.numberSixText = (AppCompatTextView) bindings[8];
        this.numberSixText.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so fonts are applied even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x200 is set, yet every check in executeBindings includes it, so every
            // value is re-read and every view rewritten; for example 0x200 & 0x241 is nonzero, so
            // nameText is refreshed.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field change after the last pass, means a
            // pass is still owed.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setDraw((PowerballTicket) variable);
        }
        else if (28 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDraw(@Nullable PowerballTicket draw) {
        // Slot 0 now observes this ticket, so its whole-object notifications reach onChangeDraw; a
        // ticket held in the slot before stops being observed.
        updateRegistration(0, draw);
        this.mDrawResult = draw;
        synchronized(this) {
            // Bit 0x1 is in all seven ball masks, so a new ticket makes every Ball be read again
            // and re-registered in slots 1 to 7.
            dirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable accepts for this value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable Boolean highlighted) {
        // The Boolean is not observable and gets no registration, so a new value only takes effect
        // through this setter.
        this.mHighlighted = highlighted;
        synchronized(this) {
            // Bit 0x100 only reaches the progress bar block, whose mask is 0x300.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDraw((PowerballTicket) object, fieldId);
            case 1 :
                return onChangeDrawNumber2((Ball) object, fieldId);
            case 2 :
                return onChangeDrawNumber3((Ball) object, fieldId);
            case 3 :
                return onChangeDrawNumber4((Ball) object, fieldId);
            case 4 :
                return onChangeDrawMultiplier((Ball) object, fieldId);
            case 5 :
                return onChangeDrawPowerball((Ball) object, fieldId);
            case 6 :
                return onChangeDrawNumber1((Ball) object, fieldId);
            case 7 :
                return onChangeDrawNumber5((Ball) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraw(PowerballTicket draw, int fieldId) {
        // Only fieldId 0, the whole-object notification, is acted on; a change reported for a
        // single property returns false and leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in only one view mask, 0x203, so a number2 change rewrites numberOneText alone.
     */
    private boolean onChangeDrawNumber2(Ball drawNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber3(Ball drawNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber4(Ball drawNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawMultiplier(Ball drawMultiplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches numberFiveText through mask 0x221.
     */
    private boolean onChangeDrawPowerball(Ball drawPowerball, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * number1 uses slot 6 and bit 0x40 even though it feeds the first view, nameText (mask 0x241).
     */
    private boolean onChangeDrawNumber1(Ball drawNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawNumber5(Ball drawNumber5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen in one locked step. A change arriving while the views are
        // being written therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The rest of the pass works only from these local copies of the draw and the flag.
        PowerballTicket draw = this.mDrawResult;
        String drawNumber2Display = null;
        String drawNumber5Display = null;
        Ball drawNumber3 = null;
        Ball drawNumber5 = null;
        Ball drawNumber2 = null;
        String drawPowerballDisplay = null;
        String drawNumber3Display = null;
        Ball drawNumber4 = null;
        String drawNumber4Display = null;
        String drawNumber1Display = null;
        Ball drawNumber1 = null;
        String drawMultiplierLabel = null;
        Ball drawMultiplier = null;
        Ball drawPowerball = null;
        Boolean highlighted = this.mHighlighted;
        int progressBarVisibility = 0;
        boolean highlightedUnboxed = false;

        // Skips every Ball read when only the highlight bit is set, for example flags of 0x100.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Mask 0x203 combines the static bit, the ticket bit and the number2 bit. With flags
            // of 0x2, only number2 is read and the other six ball blocks are skipped.
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (draw != null) {
                        // read draw.number2
                        drawNumber2 = draw.getNumber2();
                    }
                    // This is called even when drawNumber2 is null, so a Ball from the previous
                    // draw stops notifying this binding.
                    updateRegistration(1, drawNumber2);


                    if (drawNumber2 != null) {
                        // read draw.number2.display
                        drawNumber2Display = drawNumber2.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (draw != null) {
                        // read draw.number3
                        drawNumber3 = draw.getNumber3();
                    }
                    updateRegistration(2, drawNumber3);


                    if (drawNumber3 != null) {
                        // read draw.number3.display
                        drawNumber3Display = drawNumber3.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (draw != null) {
                        // read draw.number4
                        drawNumber4 = draw.getNumber4();
                    }
                    updateRegistration(3, drawNumber4);


                    if (drawNumber4 != null) {
                        // read draw.number4.display
                        drawNumber4Display = drawNumber4.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (draw != null) {
                        // read draw.multiplier
                        drawMultiplier = draw.getMultiplier();
                    }
                    // Slot 4 observes the multiplier Ball. Its change bit 0x10 drives the text of
                    // numberSixText.
                    updateRegistration(4, drawMultiplier);


                    if (drawMultiplier != null) {
                        // read draw.multiplier.label
                        drawMultiplierLabel = drawMultiplier.getLabel();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (draw != null) {
                        // read draw.powerball
                        drawPowerball = draw.getPowerball();
                    }
                    updateRegistration(5, drawPowerball);


                    if (drawPowerball != null) {
                        // read draw.powerball.display
                        drawPowerballDisplay = drawPowerball.getDisplay();
                    }
            }
            // A null draw leaves drawNumber1 null, so the registration call empties slot 6 and the
            // display string stays null.
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (draw != null) {
                        // read draw.number1
                        drawNumber1 = draw.getNumber1();
                    }
                    updateRegistration(6, drawNumber1);


                    if (drawNumber1 != null) {
                        // read draw.number1.display
                        drawNumber1Display = drawNumber1.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (draw != null) {
                        // read draw.number5
                        drawNumber5 = draw.getNumber5();
                    }
                    updateRegistration(7, drawNumber5);


                    if (drawNumber5 != null) {
                        // read draw.number5.display
                        drawNumber5Display = drawNumber5.getDisplay();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag makes the bar INVISIBLE,
        // which still keeps its space in the layout.
        if (((dirtyFlags & 0x300L) != 0)) {



                // read safeUnbox(highlighted)
                highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
                if((dirtyFlags & 0x300L) != 0) {
                    if(highlightedUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(highlighted) ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = highlightedUnboxed ? View.VISIBLE : View.INVISIBLE;
        }

        // Fonts are applied only on the 0x200 pass, that is after construction or invalidateAll.
        // titleText gets a font here but no text from this binding.
        if ((dirtyFlags & 0x200L) != 0) {

                FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
                FontHelper.applyFont(this.nameText, this.nameText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.numberOneText, this.numberOneText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.numberTwoText, this.numberTwoText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.numberThreeText, this.numberThreeText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.numberFourText, this.numberFourText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.numberFiveText, this.numberFiveText.getResources().getString(R.string.font_semiBold_semiCondensed));
                FontHelper.applyFont(this.numberSixText, this.numberSixText.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        // View order is offset from ball order. nameText shows number1, numberOneText to
        // numberFourText show number2 to number5, numberFiveText shows the powerball and
        // numberSixText the multiplier label. A null ticket or Ball passes a null string to its
        // view.
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, drawNumber1Display);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.numberOneText, drawNumber2Display);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.numberTwoText, drawNumber3Display);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.numberThreeText, drawNumber4Display);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.numberFourText, drawNumber5Display);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.numberFiveText, drawPowerballDisplay);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.numberSixText, drawMultiplierLabel);
        }
        // This mask matches the block that computed progressBarVisibility, so the value written is
        // never the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): draw
        flag 1 (0x2L): draw.number2
        flag 2 (0x4L): draw.number3
        flag 3 (0x8L): draw.number4
        flag 4 (0x10L): draw.multiplier
        flag 5 (0x20L): draw.powerball
        flag 6 (0x40L): draw.number1
        flag 7 (0x80L): draw.number5
        flag 8 (0x100L): highlighted
        flag 9 (0x200L): static values (fonts)
        flag 10 (0x400L): highlighted ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): highlighted ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

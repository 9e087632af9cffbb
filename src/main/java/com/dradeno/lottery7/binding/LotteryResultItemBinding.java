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
 * Binding for a single result row. Bits 0 to 7 of dirtyFlags match local observer slots 0 to 7
 * one-to-one. Bit 8 is the highlight flag and bit 9 (0x200) means rebind everything. So every mask
 * below includes 0x200, and one invalidateAll() refreshes every view.
 */
public class LotteryResultItemBinding extends ResultBindingBase {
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
     * The layout holds 10 bound views, indices 0 to 9. INCLUDES and VIEWS_WITH_IDS are null
     * because every view used here is reached through a binding tag.
     */
    public LotteryResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private LotteryResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local field slots are the draw (slot 0) and the seven Ball values it exposes
        // (slots 1 to 7). This count must match the highest updateRegistration id plus one.
        super(bindingComponent, root, 8);
        // The array indices follow the tag order in the layout. Clearing each tag after the cast
        // keeps the binding tags out of the views' tag data.
        this.rootLayout = (RelativeLayout) bindings[0];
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
        setRootTag(root);
        // Starts with a full rebind so the fonts and all texts are applied the first time bindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, the bit for the fixed values. It is assigned rather than OR-ed because
            // that bit alone is enough to make every block in executeBindings() run.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Registering under slot 0 replaces the observer on the previous draw. A field change on
        // the new draw then reaches onChangeDraw(). A null draw leaves slot 0 with no observer.
        updateRegistration(0, draw);
        this.mDrawResult = draw;
        synchronized(this) {
            // Bit 0 is part of every per-number mask, so setting a new draw re-reads all seven
            // Ball values.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable Boolean fadeProgressBar) {
        // A null value is allowed here. executeBindings() unboxes it to false, which hides the
        // progress bar.
        this.mVisibleFlag = fadeProgressBar;
        synchronized(this) {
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
                return onChangeFirstNumbers((Ball) object, fieldId);
            case 2 :
                return onChangeSecondNumbers((Ball) object, fieldId);
            case 3 :
                return onChangeThirdNumbers((Ball) object, fieldId);
            case 4 :
                return onChangeFourthNumbers((Ball) object, fieldId);
            case 5 :
                return onChangeFifthNumbers((Ball) object, fieldId);
            case 6 :
                return onChangeSixthNumbers((Ball) object, fieldId);
            case 7 :
                return onChangeSeventhNumbers((Ball) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDraw(PowerballTicket draw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNumbers(Ball firstNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondNumbers(Ball secondNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdNumbers(Ball thirdNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthNumbers(Ball fourthNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthNumbers(Ball fifthNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthNumbers(Ball sixthNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventhNumbers(Ball seventhNumbers, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PowerballTicket draw = this.mDrawResult;
        String firstNumbersDisplay = null;
        String seventhNumbersDisplay = null;
        Ball secondNumbers = null;
        Ball seventhNumbers = null;
        Ball firstNumbers = null;
        String fifthNumbersDisplay = null;
        String secondNumbersDisplay = null;
        Ball thirdNumbers = null;
        String thirdNumbersDisplay = null;
        String sixthNumbersDisplay = null;
        Ball sixthNumbers = null;
        String fourthNumbersDisplay = null;
        Ball fourthNumbers = null;
        Ball fifthNumbers = null;
        Boolean visibleFlag = this.mVisibleFlag;
        int progressBarVisibility = 0;
        boolean visibleFlag1 = false;

        // 0x2ff covers the draw, the seven Ball bits and the full-rebind bit. The highlight bit
        // (0x100) alone skips this whole block.
        if ((dirtyFlags & 0x2ffL) != 0) {
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (draw != null) {
                        // read draw.number2
                        firstNumbers = draw.getNumber2();
                    }
                    // This is called even when firstNumbers is null, so a Ball from the previous
                    // draw stops notifying this binding.
                    updateRegistration(1, firstNumbers);


                    if (firstNumbers != null) {
                        // read draw.number2.display
                        firstNumbersDisplay = firstNumbers.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (draw != null) {
                        // read draw.number3
                        secondNumbers = draw.getNumber3();
                    }
                    updateRegistration(2, secondNumbers);


                    if (secondNumbers != null) {
                        // read draw.number3.display
                        secondNumbersDisplay = secondNumbers.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (draw != null) {
                        // read draw.number4
                        thirdNumbers = draw.getNumber4();
                    }
                    updateRegistration(3, thirdNumbers);


                    if (thirdNumbers != null) {
                        // read draw.number4.display
                        thirdNumbersDisplay = thirdNumbers.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    // Unlike the other slots, this one reads the multiplier and its label rather
                    // than a display string.
                    if (draw != null) {
                        // read draw.multiplier
                        fourthNumbers = draw.getMultiplier();
                    }
                    // Slot 4 observes the multiplier Ball. Its change bit 0x10 drives the text of
                    // numberSixText.
                    updateRegistration(4, fourthNumbers);


                    if (fourthNumbers != null) {
                        // read draw.multiplier.label
                        fourthNumbersDisplay = fourthNumbers.getLabel();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (draw != null) {
                        // read draw.powerball
                        fifthNumbers = draw.getPowerball();
                    }
                    updateRegistration(5, fifthNumbers);


                    if (fifthNumbers != null) {
                        // read draw.powerball.display
                        fifthNumbersDisplay = fifthNumbers.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (draw != null) {
                        // read draw.number1
                        sixthNumbers = draw.getNumber1();
                    }
                    updateRegistration(6, sixthNumbers);


                    if (sixthNumbers != null) {
                        // read draw.number1.display
                        sixthNumbersDisplay = sixthNumbers.getDisplay();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (draw != null) {
                        // read draw.number5
                        seventhNumbers = draw.getNumber5();
                    }
                    updateRegistration(7, seventhNumbers);


                    if (seventhNumbers != null) {
                        // read draw.number5.display
                        seventhNumbersDisplay = seventhNumbers.getDisplay();
                    }
            }
        }
        if (((dirtyFlags & 0x300L) != 0)) {



                // read safeUnbox(visibleFlag)
                visibleFlag1 = ViewDataBinding.safeUnbox(visibleFlag);
                if((dirtyFlags & 0x300L) != 0) {
                    if(visibleFlag1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(visibleFlag) ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = visibleFlag1 ? View.VISIBLE : View.INVISIBLE;
        }

        // The font resources are looked up only on a full rebind. A later draw or highlight change
        // does not reapply them.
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
        if ((dirtyFlags & 0x241L) != 0) {

            // nameText shows number1. The text views are not in field order; numberFourText shows
            // number5 and numberFiveText shows the powerball.
            TextViewBindingAdapter.setText(this.nameText, sixthNumbersDisplay);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.numberOneText, firstNumbersDisplay);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.numberTwoText, secondNumbersDisplay);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.numberThreeText, thirdNumbersDisplay);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.numberFourText, seventhNumbersDisplay);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.numberFiveText, fifthNumbersDisplay);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.numberSixText, fourthNumbersDisplay);
        }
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
        flag 8 (0x100L): visibleFlag
        flag 9 (0x200L): static values (fonts)
        flag 10 (0x400L): visibleFlag ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): visibleFlag ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

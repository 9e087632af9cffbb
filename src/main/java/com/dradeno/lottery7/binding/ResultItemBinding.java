/*
 * Binds one result item layout of 23 views to seven variables: four Draw results, a title, a
 * highlight flag and a list of draw times. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind; the four Draw values are also registered as observables, so a
 * change reported on them sets the same bit through onFieldChange. executeBindings takes and
 * clears the bits under the lock, then updates only the views tied to set bits. Bit 0x80, set by
 * invalidateAll from the constructor, forces every view to update and is the only path that
 * applies fonts and icon colors.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.ui.adapters.FontHelper;

import java.util.List;

/**
 * The variable fields read here are inherited from ResultBindingBase2; this class adds the view
 * references and the dirty-bit bookkeeping.
 */
public class ResultItemBinding extends ResultBindingBase2 {

    /**
     * Both static tables are null, so mapBindings is given no included layouts and no id lookup
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each view field below is filled once in the private constructor from a fixed slot of the
     * mapBindings array; the slot numbers do not follow field order, for example thirdRowLayout
     * comes from slot 2 and headerText from slot 10.
     */
    @NonNull

    private final android.widget.RelativeLayout rootLayout;

    @NonNull

    private final android.support.v7.widget.AppCompatTextView titleText;

    @NonNull

    private final android.support.v7.widget.AppCompatTextView headerText;

    @NonNull

    private final android.support.v7.widget.AppCompatTextView subtitleText;

    @NonNull

    private final android.widget.LinearLayout firstRowLayout;

    @NonNull

    private final android.widget.ImageView firstIcon;

    @NonNull

    private final android.support.v7.widget.AppCompatTextView firstLabel;

    @NonNull

    private final android.support.v7.widget.AppCompatTextView secondLabel;

    @NonNull

    private final android.support.v7.widget.AppCompatTextView thirdLabel;

    @NonNull
    private final android.widget.LinearLayout secondRowLayout;
    @NonNull
    private final android.widget.ImageView secondIcon;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView secondValue;

    @NonNull
    private final android.widget.LinearLayout thirdRowLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView thirdValue;

    @NonNull
    private final android.support.v7.widget.AppCompatTextView fourthValue;

    @NonNull
    private final android.widget.ProgressBar progressBar;

    @NonNull
    private final android.widget.ImageView thirdIcon;

    @NonNull
    private final android.support.v7.widget.AppCompatTextView firstNumber;

    @NonNull
    private final android.support.v7.widget.AppCompatTextView secondNumber;
    @NonNull

    private final android.support.v7.widget.AppCompatTextView thirdNumber;

    @NonNull
    private final android.widget.LinearLayout fourthRowLayout;

    @NonNull
    private final android.widget.ImageView fourthIcon;

    @NonNull
    private final android.support.v7.widget.AppCompatTextView fourthNumber;

    /**
     * One bit per pending change: 0x1, 0x2, 0x4 and 0x8 for the first, second, third and bonus
     * results, 0x10 title, 0x20 highlighted, 0x40 numbers and 0x80 for a full rebind. Starting at
     * -1 marks every bit pending until the constructor narrows it to 0x80. All reads and writes
     * happen under synchronized(this).
     */
    private long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the root view and returns an array of 23 views, which
     * the private constructor unpacks.
     */
    public ResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observable slots 0 to 3, which the Draw setters pass to
        // updateRegistration.
        super(bindingComponent, root, 4);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read to find this view, so the view's tag is null afterwards;
        // every view below gets the same step.
        this.rootLayout.setTag(null);
        this.titleText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.headerText = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.headerText.setTag(null);
        this.subtitleText = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.subtitleText.setTag(null);
        this.firstRowLayout = (android.widget.LinearLayout) bindings[12];
        this.firstRowLayout.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[13];
        this.firstIcon.setTag(null);
        this.firstLabel = (android.support.v7.widget.AppCompatTextView) bindings[14];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.support.v7.widget.AppCompatTextView) bindings[15];
        this.secondLabel.setTag(null);
        this.thirdLabel = (android.support.v7.widget.AppCompatTextView) bindings[16];
        this.thirdLabel.setTag(null);
        this.secondRowLayout = (android.widget.LinearLayout) bindings[17];
        this.secondRowLayout.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[18];
        this.secondIcon.setTag(null);
        this.secondValue = (android.support.v7.widget.AppCompatTextView) bindings[19];
        this.secondValue.setTag(null);
        this.thirdRowLayout = (android.widget.LinearLayout) bindings[2];
        this.thirdRowLayout.setTag(null);
        this.thirdValue = (android.support.v7.widget.AppCompatTextView) bindings[20];
        this.thirdValue.setTag(null);
        this.fourthValue = (android.support.v7.widget.AppCompatTextView) bindings[21];
        this.fourthValue.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[22];
        this.progressBar.setTag(null);
        this.thirdIcon = (android.widget.ImageView) bindings[3];
        this.thirdIcon.setTag(null);
        this.firstNumber = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.firstNumber.setTag(null);
        this.secondNumber = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.secondNumber.setTag(null);
        this.thirdNumber = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.thirdNumber.setTag(null);
        this.fourthRowLayout = (android.widget.LinearLayout) bindings[7];
        this.fourthRowLayout.setTag(null);
        this.fourthIcon = (android.widget.ImageView) bindings[8];
        this.fourthIcon.setTag(null);
        this.fourthNumber = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.fourthNumber.setTag(null);

        // setRootTag links the root view back to this binding; invalidateAll then sets only 0x80
        // and schedules the first pass, so every view, font and color is applied once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone already matches every mask in executeBindings,
            // so the individual bits are not needed.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a change that arrived during the last pass, means
            // executeBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a layout variable id to its typed setter; the casts throw ClassCastException if a
        // value of the wrong type is passed for a known id. An unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (37 == variableId) {
            setFirstResult((Draw) variable);
        } else if (42 == variableId) {
            setTitle((String) variable);
        } else if (28 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (65 == variableId) {
            setSecondResult((Draw) variable);
        } else if (61 == variableId) {
            setThirdResult((Draw) variable);
        } else if (45 == variableId) {
            setNumbers((List<DrawTime>) variable);
        } else if (8 == variableId) {
            setBonusResult((Draw) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirstResult(@Nullable Draw firstResult) {
        // Slot 0 moves the observable listener from the previous Draw to this one, or drops it on
        // null, so later property changes on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, firstResult);
        this.firstResult = firstResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to this binding's own listeners; requestRebind
        // then schedules executeBindings, which redraws only the three first-result numbers
        // because only bit 0x1 is new.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Title is a plain String, so there is no observable registration; bit 0x10 reaches only the
     * titleText update (mask 0x90).
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Highlighted drives only progressBar visibility, through mask 0xa0.
     */
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Slot 1 and bit 0x2; executeBindings sends this result's three prizes to secondValue,
     * thirdValue and fourthValue.
     */
    public void setSecondResult(@Nullable Draw secondResult) {
        updateRegistration(1, secondResult);
        this.secondResult = secondResult;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Slot 2 and bit 0x4, read by the 0x84 blocks of executeBindings.
     */
    public void setThirdResult(@Nullable Draw thirdResult) {
        updateRegistration(2, thirdResult);
        this.thirdResult = thirdResult;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * No observable registration, so changing the list in place does not trigger a rebind; calling
     * this setter again does.
     */
    public void setNumbers(@Nullable List<DrawTime> numbers) {
        this.numbers = numbers;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Slot 3 and bit 0x8, read by the 0x88 blocks of executeBindings.
     */
    public void setBonusResult(@Nullable Draw bonusResult) {
        updateRegistration(3, bonusResult);
        this.bonusResult = bonusResult;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstResult((Draw) object, fieldId);
            case 1:
                return onChangeSecondResult((Draw) object, fieldId);
            case 2:
                return onChangeThirdResult((Draw) object, fieldId);
            case 3:
                return onChangeBonusResult((Draw) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstResult(Draw FirstResult, int fieldId) {
        // Only fieldId 0 marks the result dirty and returns true, which asks the base class for a
        // rebind; any other property id is ignored. The three handlers below follow the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondResult(Draw SecondResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdResult(Draw ThirdResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBonusResult(Draw BonusResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Fields are read after the snapshot, so a value set mid-pass may be drawn now and drawn
        // again on the next pass.
        final Draw firstResult = this.firstResult;
        final String title = this.title;
        final Boolean highlighted = this.highlighted;
        final Draw secondResult = this.secondResult;
        final Draw thirdResult = this.thirdResult;
        final List<DrawTime> numbers = this.numbers;
        final Draw bonusResult = this.bonusResult;

        // Null defaults mean a null Draw clears its three text views rather than leaving old text.
        java.lang.String firstResultFirstPrize = null;
        java.lang.String firstResultSecondPrize = null;
        java.lang.String firstResultThirdPrize = null;

        int highlightedBooleanViewGONEViewVISIBLE = 0;
        java.lang.String secondResultFirstPrize = null;
        java.lang.String secondResultSecondPrize = null;
        java.lang.String secondResultThirdPrize = null;
        java.lang.String thirdResultSecondPrize = null;
        java.lang.String thirdResultThirdPrize = null;
        java.lang.String thirdResultFirstPrize = null;
        int numbersDVisibilityViewGONEViewVISIBLE = 0;
        int numbersAVisibilityViewGONEViewVISIBLE = 0;
        int numbersMVisibilityViewGONEViewVISIBLE = 0;
        int numbersEVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String bonusResultSecondPrize = null;
        java.lang.String bonusResultThirdPrize = null;
        java.lang.String bonusResultFirstPrize = null;

        boolean numbersDContains = false;
        boolean numbersMContains = false;
        boolean numbersAContains = false;
        boolean numbersEContains = false;

        // Mask 0x81 pairs the variable's own bit with the full-rebind bit 0x80; each later block
        // follows the same pattern. Example: after setTitle only, dirtyFlags is 0x10, so this test
        // fails and only the 0x90 block runs.
        if ((dirtyFlags & 0x81L) != 0) {
            if (firstResult != null) {

                firstResultFirstPrize = firstResult.getFirstPrize();
                firstResultSecondPrize = firstResult.getSecondPrize();
                firstResultThirdPrize = firstResult.getThirdPrize();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // safeUnbox turns a null Boolean into false, so null or false gives View.INVISIBLE,
            // which hides the progress bar but keeps its space; only true gives View.VISIBLE.
            highlightedBooleanViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(highlighted) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if (secondResult != null) {

                secondResultFirstPrize = secondResult.getFirstPrize();
                secondResultSecondPrize = secondResult.getSecondPrize();
                secondResultThirdPrize = secondResult.getThirdPrize();
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (thirdResult != null) {

                // For thirdResult, getFirstPrize goes to firstLabel, getSecondPrize to
                // secondLabel and getThirdPrize to thirdLabel.
                thirdResultSecondPrize = thirdResult.getSecondPrize();
                thirdResultThirdPrize = thirdResult.getThirdPrize();
                thirdResultFirstPrize = thirdResult.getFirstPrize();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null list leaves every contains flag false, so all four rows become GONE below.
            if (numbers != null) {

                numbersDContains = numbers.contains(DrawTime.MORNING);
                numbersMContains = numbers.contains(DrawTime.MIDDAY);
                numbersAContains = numbers.contains(DrawTime.AFTERNOON);
                numbersEContains = numbers.contains(DrawTime.EVENING);

            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= numbersDContains ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= numbersMContains ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= numbersAContains ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= numbersEContains ? 0x800L : 0x400L;
            }

            // each row is shown only when its draw time is in the list
            numbersDVisibilityViewGONEViewVISIBLE = numbersDContains ? View.VISIBLE : View.GONE;
            numbersAVisibilityViewGONEViewVISIBLE = numbersAContains ? View.VISIBLE : View.GONE;
            numbersMVisibilityViewGONEViewVISIBLE = numbersMContains ? View.VISIBLE : View.GONE;
            numbersEVisibilityViewGONEViewVISIBLE = numbersEContains ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (bonusResult != null) {

                // For bonusResult, getSecondPrize goes to headerText, getThirdPrize to
                // subtitleText and getFirstPrize to fourthNumber.
                bonusResultSecondPrize = bonusResult.getSecondPrize();
                bonusResultThirdPrize = bonusResult.getThirdPrize();
                bonusResultFirstPrize = bonusResult.getFirstPrize();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {


            TextViewBindingAdapter.setText(this.titleText, title);
        }


        // Only 0x80 reaches this block, so fonts and icon tints are applied on the first pass and
        // after an explicit invalidateAll, never by a variable setter; the values come from string
        // and color resources.
        if ((dirtyFlags & 0x80L) != 0) {
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.headerText, this.headerText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_semiBold_semiCondensed));
            // ColorBindingAdapter.setColor receives a resolved color int from
            // getColorFromResource, not the resource id.
            ColorBindingAdapter.setColor(this.firstIcon, getColorFromResource(firstIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(this.secondIcon, getColorFromResource(secondIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.secondValue, this.secondValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdValue, this.thirdValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthValue, this.fourthValue.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(this.thirdIcon, getColorFromResource(thirdIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.firstNumber, this.firstNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondNumber, this.secondNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdNumber, this.thirdNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
            ColorBindingAdapter.setColor(this.fourthIcon, getColorFromResource(fourthIcon, R.color.number_circle_green_light));
            FontHelper.applyFont(this.fourthNumber, this.fourthNumber.getResources().getString(R.string.font_semiBold_semiCondensed));
        }


        if ((dirtyFlags & 0x88L) != 0) {


            TextViewBindingAdapter.setText(this.headerText, bonusResultSecondPrize);
            TextViewBindingAdapter.setText(this.subtitleText, bonusResultThirdPrize);
            TextViewBindingAdapter.setText(this.fourthNumber, bonusResultFirstPrize);
        }


        // Row mapping: firstRowLayout follows AFTERNOON, secondRowLayout EVENING, thirdRowLayout
        // MORNING and fourthRowLayout MIDDAY. Example: numbers holding only MORNING shows
        // thirdRowLayout and sets the other three to GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.firstRowLayout.setVisibility(numbersAVisibilityViewGONEViewVISIBLE);
            this.secondRowLayout.setVisibility(numbersEVisibilityViewGONEViewVISIBLE);
            this.thirdRowLayout.setVisibility(numbersDVisibilityViewGONEViewVISIBLE);
            this.fourthRowLayout.setVisibility(numbersMVisibilityViewGONEViewVISIBLE);
        }


        if ((dirtyFlags & 0x84L) != 0) {


            TextViewBindingAdapter.setText(this.firstLabel, thirdResultFirstPrize);
            TextViewBindingAdapter.setText(this.secondLabel, thirdResultSecondPrize);
            TextViewBindingAdapter.setText(this.thirdLabel, thirdResultThirdPrize);
        }


        if ((dirtyFlags & 0x82L) != 0) {


            TextViewBindingAdapter.setText(this.secondValue, secondResultFirstPrize);
            TextViewBindingAdapter.setText(this.thirdValue, secondResultSecondPrize);
            TextViewBindingAdapter.setText(this.fourthValue, secondResultThirdPrize);
        }
        if ((dirtyFlags & 0xa0L) != 0) {


            this.progressBar.setVisibility(highlightedBooleanViewGONEViewVISIBLE);
        }


        // With a null firstResult all three number texts are set to null.
        if ((dirtyFlags & 0x81L) != 0) {


            TextViewBindingAdapter.setText(this.firstNumber, firstResultFirstPrize);
            TextViewBindingAdapter.setText(this.secondNumber, firstResultSecondPrize);
            TextViewBindingAdapter.setText(this.thirdNumber, firstResultThirdPrize);
        }
    }

}

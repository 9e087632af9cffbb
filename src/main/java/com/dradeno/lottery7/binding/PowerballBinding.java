/*
 * Binds a Powerball ticket to six number text views, a title and a progress bar. The three
 * variables, result, label and visible, arrive through setVariable or their setters; each setter
 * sets its own dirty bit and requests a rebind. The ticket and its six Ball objects are watched
 * through seven listener slots, and a whole-object change on any of them sets the matching bit
 * through onFieldChange. executeBindings then reads only the values whose bits are set, re-points
 * the ball listeners, and writes text, fonts and visibility. Bit 0x200, set by invalidateAll,
 * refreshes everything, fonts included.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public class PowerballBinding extends PowerballBaseBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the powerball_box view slot 9, and that slot becomes the content layout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final AppCompatTextView firstText;
    @NonNull
    private final AppCompatTextView secondText;
    @NonNull
    private final AppCompatTextView thirdText;
    @NonNull
    private final AppCompatTextView fourthText;
    @NonNull
    private final AppCompatTextView fifthText;
    @NonNull
    private final AppCompatTextView sixthText;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Bit map: 0x1 ticket, 0x2 number2, 0x4 number3, 0x8 number4, 0x10 powerball, 0x20 number1,
     * 0x40 number5, 0x80 label, 0x100 visible, 0x200 full invalidation. It starts as -1, so every
     * bit is set until the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.powerball_box, 9);
    }

    public PowerballBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private PowerballBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Seven observable slots: slot 0 holds the ticket and slots 1 to 6 hold its balls,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 7, (RelativeLayout) bindings[0], (LinearLayout) bindings[9], (AppCompatTextView) bindings[1]);
        rootLayout.setTag(null);
        firstText = (AppCompatTextView) bindings[2];
        firstText.setTag(null);
        secondText = (AppCompatTextView) bindings[3];
        secondText.setTag(null);
        thirdText = (AppCompatTextView) bindings[4];
        thirdText.setTag(null);
        fourthText = (AppCompatTextView) bindings[5];
        fourthText.setTag(null);
        fifthText = (AppCompatTextView) bindings[6];
        fifthText.setTag(null);
        sixthText = (AppCompatTextView) bindings[7];
        sixthText.setTag(null);
        progressBar = (ProgressBar) bindings[8];
        progressBar.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                // Sets only the full-invalidation bit. Every mask tested in executeBindings
                // includes 0x200, so all views are refreshed.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // A known id goes to its setter and returns true. Any other id leaves the binding
        // untouched and returns false, so the caller learns the variable was not handled.
        boolean variableSet = true;
        if (1 == variableId) {
            setResult((com.dradeno.lottery7.model.game.variant.PowerballTicket) variable);
        }
        else if (42 == variableId) {
            setLabel((String) variable);
        }
        else if (28 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which every ball mask includes, so replacing the ticket re-reads all six
     * balls. A null ticket leaves every display null, which clears the number texts on the next
     * pass.
     */
    public void setResult(@Nullable PowerballTicket result)
    {
        // Moves the change listener from the old ticket to the new one, so later field changes
        // reach onChangeResult.
        updateRegistration(0, result);
        this.result = result;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value, and
        // super.requestRebind schedules the pass that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLabel(@Nullable String label)
    {
        this.label = label;
        synchronized (this) {
            // The label has its own bit, 0x80, which only mask 0x280 includes, so a new label
            // rewrites only the title text.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible)
    {
        this.visible = visible;
        synchronized (this) {
            // Bit 0x100 appears only in mask 0x300, so it affects only the progress bar.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration: 0 is the ticket, and 1 to 6 are
        // number2, number3, number4, powerball, number1 and number5, in that order. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResult((com.dradeno.lottery7.model.game.variant.PowerballTicket) object, fieldId);
            case 1 :
                return onChangeResultNumber2((Ball) object, fieldId);
            case 2 :
                return onChangeResultNumber3((Ball) object, fieldId);
            case 3 :
                return onChangeResultNumber4((Ball) object, fieldId);
            case 4 :
                return onChangeResultPowerball((Ball) object, fieldId);
            case 5 :
                return onChangeResultNumber1((Ball) object, fieldId);
            case 6 :
                return onChangeResultNumber5((Ball) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResult(PowerballTicket Result, int fieldId)
    {
        // Only field id 0, the whole-object change, marks the ticket dirty. A notice for a single
        // property id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultNumber2(Ball FirstNumber, int fieldId)
    {
        // A whole-object change on number2 sets bit 0x2, and only mask 0x203 includes that bit, so
        // only secondText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultNumber3(Ball SecondNumber, int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultNumber4(Ball ThirdNumber, int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultPowerball(Ball FourthNumber, int fieldId)
    {
        // For example, when the powerball ball reports a whole change, bit 0x10 is set. The next
        // pass matches only the 0x27f and 0x211 branches and updates only sixthText.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultNumber1(Ball FifthNumber, int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultNumber5(Ball SixthNumber, int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String resultPowerballDisplay = null;
        java.lang.String resultNumber1Display = null;
        // Fields are copied into locals once, so the whole pass works from one snapshot of result,
        // label and visible.
        com.dradeno.lottery7.model.game.variant.PowerballTicket result = this.result;
        Ball resultNumber2 = null;
        Ball resultNumber1 = null;
        java.lang.String resultNumber5Display = null;
        java.lang.String resultNumber4Display = null;
        Ball resultNumber4 = null;
        java.lang.String resultNumber3Display = null;
        Ball resultPowerball = null;
        java.lang.String label = this.label;
        Ball sixthNumber = null;
        Ball resultNumber3 = null;
        Ball resultNumber5 = null;
        boolean viewVisible = false;
        int visibleViewInvisible = 0;
        java.lang.String resultNumber2Display = null;
        java.lang.Boolean visible = this.visible;
        // 0x27f covers the ticket, all six balls and full invalidation. A pass caused only by
        // label or visible skips every ticket read.
        if ((dirtyFlags & 0x27f) != 0) {


                // Each ball mask combines full invalidation, the ticket bit and that ball's own
                // bit; for number2, 0x203 = 0x200 | 0x1 | 0x2.
                if ((dirtyFlags & 0x203) != 0) {

                        if (result != null) {
                            // read result.number2
                            resultNumber2 = result.getNumber2();
                        }


                        // Registering even a null ball re-points slot 1 to the ball the ticket
                        // currently holds, so a replaced ball object is no longer the one being
                        // watched.
                        updateRegistration(1, resultNumber2);


                        if (resultNumber2 != null) {
                            // read result.number2.display
                            resultNumber2Display = resultNumber2.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x205) != 0) {

                        if (result != null) {
                            // read result.number3
                            resultNumber3 = result.getNumber3();
                        }


                        updateRegistration(2, resultNumber3);


                        if (resultNumber3 != null) {
                            // read result.number3.display
                            resultNumber3Display = resultNumber3.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x209) != 0) {

                        if (result != null) {
                            // read result.number4
                            resultNumber4 = result.getNumber4();
                        }


                        updateRegistration(3, resultNumber4);


                        if (resultNumber4 != null) {
                            // read result.number4.display
                            resultNumber4Display = resultNumber4.getDisplay();
                        }
                }
                // The powerball ball is watched in slot 4, and its text goes to sixthText.
                if ((dirtyFlags & 0x211) != 0) {

                        if (result != null) {
                            // read result.powerball
                            resultPowerball = result.getPowerball();
                        }


                        updateRegistration(4, resultPowerball);


                        if (resultPowerball != null) {
                            // read result.powerball.display
                            resultPowerballDisplay = resultPowerball.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x221) != 0) {

                        if (result != null) {
                            // read result.number1
                            resultNumber1 = result.getNumber1();
                        }


                        updateRegistration(5, resultNumber1);


                        if (resultNumber1 != null) {
                            // read result.number1.display
                            resultNumber1Display = resultNumber1.getDisplay();
                        }
                }
                if ((dirtyFlags & 0x241) != 0) {

                        if (result != null) {
                            // read result.number5
                            resultNumber5 = result.getNumber5();
                        }


                        updateRegistration(6, resultNumber5);


                        if (resultNumber5 != null) {
                            // read result.number5.display
                            resultNumber5Display = resultNumber5.getDisplay();
                        }
                }
        }
        if ((dirtyFlags & 0x300) != 0) {

                    // safeUnbox turns a null visible into false, so an unset flag hides the
                    // progress bar.
                    viewVisible = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x300) != 0) {
                    if (viewVisible) {
                            dirtyFlags |= 0x800;
                    }
                    else {
                            dirtyFlags |= 0x400;
                    }
                }

                    // the progress bar keeps its space while hidden
                    visibleViewInvisible = viewVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // firstText shows number1, fifthText shows number5 and sixthText shows the powerball. A
        // null ticket or ball leaves the display null, which clears that text.
        if ((dirtyFlags & 0x221) != 0) {

            TextViewBindingAdapter.setText(this.firstText, resultNumber1Display);
        }
        // Fonts are applied only on full invalidation because no variable or ball change affects
        // them. The six numbers share the semibold semicondensed font, and the title gets the
        // regular one.
        if ((dirtyFlags & 0x200) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.firstText, this.firstText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.secondText, this.secondText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.thirdText, this.thirdText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.fourthText, this.fourthText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.fifthText, this.fifthText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.sixthText, this.sixthText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x203) != 0) {

            TextViewBindingAdapter.setText(this.secondText, resultNumber2Display);
        }
        if ((dirtyFlags & 0x205) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, resultNumber3Display);
        }
        if ((dirtyFlags & 0x209) != 0) {

            TextViewBindingAdapter.setText(this.fourthText, resultNumber4Display);
        }
        if ((dirtyFlags & 0x241) != 0) {

            TextViewBindingAdapter.setText(this.fifthText, resultNumber5Display);
        }
        if ((dirtyFlags & 0x211) != 0) {

            TextViewBindingAdapter.setText(this.sixthText, resultPowerballDisplay);
        }
        if ((dirtyFlags & 0x300) != 0) {


                this.progressBar.setVisibility(visibleViewInvisible);
        }
        // Mask 0x280 means the title text changes only on full invalidation or a new label, never
        // on a ticket change.
        if ((dirtyFlags & 0x280) != 0) {

            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
}

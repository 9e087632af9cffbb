/*
 * Binds one PowerballTicket to a row of seven text views: the powerball, five numbered balls and
 * the multiplier label, all set in one font. The ticket and each of its seven Ball values sit in
 * an observable slot (0 to 7), and a change in a slot sets one bit of mDirtyFlags; bit 0x100 means
 * rebind everything. setResult or a slot change records a bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the parts whose
 * masks match, moves the slot listeners to the current balls and writes the matching views.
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

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * The super call receives six text views and the container; the eighth mapped view, args[7], is
 * kept here as labelView and shows the multiplier.
 */
public class DetailItemBindingImpl extends ResultRowBindingBase {

    /**
     * Passed as null to mapBindings, so it collects no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final AppCompatTextView labelView;

    /**
     * Bit i marks slot i changed: 0x1 ticket, 0x2 number2, 0x4 number3, 0x8 number4, 0x10
     * multiplier, 0x20 powerball, 0x40 number1, 0x80 number5, while 0x100 forces every view and
     * the fonts. It starts at -1 (all bits set), so work counts as pending even before the
     * constructor's invalidateAll narrows it to exactly 0x100.
     */
    private long mDirtyFlags = -1L;
    public DetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views indexed by their binding tags, and the private
        // constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Here 8 is the number of observable slots (0 for the ticket, 1 to 7 for the balls).
        // args[0] is the container, args[1] to args[5] are the second to sixth labels, and args[6]
        // is firstLabel, so these casts must change if the layout's view indexes change.
        super(bindingComponent, root, 8
                , (AppCompatTextView) args[6]
                , (AppCompatTextView) args[1]
                , (AppCompatTextView) args[2]
                , (AppCompatTextView) args[3]
                , (AppCompatTextView) args[4]
                , (AppCompatTextView) args[5]
                , (LinearLayout) args[0]
        );
        // Clears the lookup tags that mapBindings relied on; setRootTag then stores this binding
        // on the root view.
        firstLabel.setTag(null);
        this.labelView = (AppCompatTextView) args[7];
        this.labelView.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        fifthLabel.setTag(null);
        sixthLabel.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // Sets 0x100 so that the first executeBindings writes every view and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing, so any single pending bits are dropped; nothing is
        // skipped, because every section mask in executeBindings contains 0x100.
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it must hold a PowerballTicket or null, because the
        // cast throws ClassCastException for any other type. Other ids return false, which tells
        // the caller the variable was not taken.
        if (1 == variableId) {
            setResult((PowerballTicket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable PowerballTicket Result) {
        // Registering slot 0 first means later property changes on the ticket mark bit 0x1 through
        // onChangeResult.
        updateRegistration(0, Result);
        this.result = Result;
        synchronized(this) {
            // Bit 0x1 alone is enough, because every ball section's mask includes it, so a new
            // ticket re-reads all seven values.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable; requestRebind then schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 ticket, 1 number2, 2 number3, 3
        // number4, 4 multiplier, 5 powerball, 6 number1, 7 number5. A true return tells the
        // library a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResult((PowerballTicket) object, fieldId);
            case 1 :
                return onChangeItemNumber2((Ball) object, fieldId);
            case 2 :
                return onChangeItemNumber3((Ball) object, fieldId);
            case 3 :
                return onChangeItemNumber4((Ball) object, fieldId);
            case 4 :
                return onChangeItemMultiplier((Ball) object, fieldId);
            case 5 :
                return onChangeItemPowerball((Ball) object, fieldId);
            case 6 :
                return onChangeItemNumber1((Ball) object, fieldId);
            case 7 :
                return onChangeItemNumber5((Ball) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(PowerballTicket Item, int fieldId) {
        // Only field id 0 sets a bit; a notice that carries any other field id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each ball handler follows this pattern with its own bit, which is 1 shifted left by its slot
     * number. For example, slot 4 (the multiplier) sets 0x10 and slot 7 (number5) sets 0x80.
     */
    private boolean onChangeItemNumber2(Ball FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber3(Ball SecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber4(Ball ThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMultiplier(Ball FourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPowerball(Ball FifthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber1(Ball SixthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber5(Ball SeventhText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits inside one lock, so a change that arrives while views are
        // being written sets a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that every view in this pass comes from the same ticket, even if
        // setResult runs meanwhile.
        PowerballTicket item = result;
        java.lang.String itemNumber2Display = null;
        java.lang.String itemNumber3Display = null;
        java.lang.String itemNumber4Display = null;
        java.lang.String itemMultiplierLabel = null;
        java.lang.String itemPowerballDisplay = null;
        java.lang.String itemNumber1Display = null;
        java.lang.String itemNumber5Display = null;
        Ball itemNumber2 = null;
        Ball itemNumber5 = null;
        Ball itemNumber4 = null;
        Ball itemNumber3 = null;
        Ball itemNumber1 = null;
        Ball itemMultiplier = null;
        Ball itemPowerball = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read or registered.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each section's mask is 0x100 | 0x1 | its own bit, so 0x103 matches a full refresh, a
            // new ticket, or a change to number2 itself. For example, dirtyFlags 0x4 (number3
            // changed) fails this test, so number2 is neither re-read nor re-registered.
            if ((dirtyFlags & 0x103L) != 0) {

                if (item != null) {
                    // read item.number2
                    itemNumber2 = item.getNumber2();
                }
                // Registering on every pass moves slot 1's listener to the ticket's current
                // number2. If the ticket or the ball is null, the slot is left without a listener
                // and null is later written to thirdLabel.
                updateRegistration(1, itemNumber2);

                if (itemNumber2 != null) {
                    // read item.number2.display
                    itemNumber2Display = itemNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (item != null) {
                    // read item.number3
                    itemNumber3 = item.getNumber3();
                }
                updateRegistration(2, itemNumber3);

                if (itemNumber3 != null) {
                    // read item.number3.display
                    itemNumber3Display = itemNumber3.getDisplay();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (item != null) {
                    // read item.number4
                    itemNumber4 = item.getNumber4();
                }
                updateRegistration(3, itemNumber4);

                if (itemNumber4 != null) {
                    // read item.number4.display
                    itemNumber4Display = itemNumber4.getDisplay();
                }
            }
            // The multiplier section reads getLabel rather than getDisplay, and its bit is 0x10
            // from slot 4.
            if ((dirtyFlags & 0x111L) != 0) {

                if (item != null) {
                    // read item.multiplier
                    itemMultiplier = item.getMultiplier();
                }
                updateRegistration(4, itemMultiplier);

                if (itemMultiplier != null) {
                    // read item.multiplier.label
                    itemMultiplierLabel = itemMultiplier.getLabel();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (item != null) {
                    // read item.powerball
                    itemPowerball = item.getPowerball();
                }
                updateRegistration(5, itemPowerball);

                if (itemPowerball != null) {
                    // read item.powerball.display
                    itemPowerballDisplay = itemPowerball.getDisplay();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (item != null) {
                    // read item.number1
                    itemNumber1 = item.getNumber1();
                }
                updateRegistration(6, itemNumber1);

                if (itemNumber1 != null) {
                    // read item.number1.display
                    itemNumber1Display = itemNumber1.getDisplay();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (item != null) {
                    // read item.number5
                    itemNumber5 = item.getNumber5();
                }
                updateRegistration(7, itemNumber5);

                if (itemNumber5 != null) {
                    // read item.number5.display
                    itemNumber5Display = itemNumber5.getDisplay();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {

            // Each write repeats its section's mask, so a view is touched only when its value was
            // recomputed; firstLabel shows the powerball, not number1.
            TextViewBindingAdapter.setText(this.firstLabel, itemPowerballDisplay);
        }
        // Fonts are applied only when 0x100 is set. The ticket and ball bits never include 0x100,
        // so changes to them leave the typefaces alone.
        if ((dirtyFlags & 0x100L) != 0) {

            // Every label gets the same font name, looked up through each view's own Resources.
            FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.labelView, this.labelView.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdLabel, this.thirdLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthLabel, this.fourthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fifthLabel, this.fifthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.sixthLabel, this.sixthLabel.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The multiplier label carries HTML markup ("<small>x</small>2"); a null label is
            // passed through when the multiplier is missing.
            ColorBindingAdapter.setHighlightedText(this.labelView, itemMultiplierLabel);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // secondLabel through sixthLabel show number1 through number5 in order, each gated by
            // that ball's section mask.
            TextViewBindingAdapter.setText(this.secondLabel, itemNumber1Display);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, itemNumber2Display);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.fourthLabel, itemNumber3Display);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.fifthLabel, itemNumber4Display);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // number5 comes from slot 7, so its gate is 0x180 plus the ticket bit.
            TextViewBindingAdapter.setText(this.sixthLabel, itemNumber5Display);
        }
    }
}

/*
 * Binds a PowerballTicket to six text views, showing the powerball first and then number1 to
 * number5, all in one font. The ticket sits in observable slot 0 and its six balls in slots 1 to
 * 6; a change in slot i sets bit 1 << i in mDirtyFlags, and 0x80 means rebind everything. setItem
 * or a slot change records a bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-reads only the matching balls, moves the slot listeners to the current balls and writes
 * their views. There is no multiplier here, so the slots for the powerball, number1 and number5
 * are one lower than in DetailItemBindingImpl.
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

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TicketItemBindingImpl extends TicketItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so that work counts as pending from the outset, and the constructor's
     * invalidateAll then sets exactly 0x80. The bits are 0x1 ticket, 0x2 number2, 0x4 number3, 0x8
     * number4, 0x10 powerball, 0x20 number1 and 0x40 number5.
     */
    private long mDirtyFlags = -1L;
    public TicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 7 is the number of views that mapBindings returns, indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Here 7 is the slot count (0 for the ticket, 1 to 6 for the balls). args[6] becomes
        // firstText, args[1] to args[5] become the second to sixth texts, and args[0] is the
        // container; these indexes follow the layout's binding tags.
        super(bindingComponent, root, 7
                , (AppCompatTextView) args[6]
                , (AppCompatTextView) args[1]
                , (AppCompatTextView) args[2]
                , (AppCompatTextView) args[3]
                , (AppCompatTextView) args[4]
                , (AppCompatTextView) args[5]
                , (LinearLayout) args[0]
        );
        // Clears the lookup tags that mapBindings used; setRootTag then stores this binding on the
        // root.
        firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x80, and since every section mask below includes 0x80,
        // no view is skipped.
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        // Only id 1 is accepted, and a value that is not a PowerballTicket fails the cast with
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setItem((PowerballTicket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PowerballTicket Item) {
        // Registering slot 0 lets later notices from the ticket reach onChangeItem. Bit 0x1 alone
        // then re-reads all six balls, because each section mask contains it.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots map as 0 ticket, 1 number2, 2 number3, 3 number4, 4 powerball, 5 number1 and 6
        // number5, matching the updateRegistration calls. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PowerballTicket) object, fieldId);
            case 1 :
                return onChangeItemNumber2((Ball) object, fieldId);
            case 2 :
                return onChangeItemNumber3((Ball) object, fieldId);
            case 3 :
                return onChangeItemNumber4((Ball) object, fieldId);
            case 4 :
                return onChangeItemPowerball((Ball) object, fieldId);
            case 5 :
                return onChangeItemNumber1((Ball) object, fieldId);
            case 6 :
                return onChangeItemNumber5((Ball) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PowerballTicket Item, int fieldId) {
        // Only field id 0 marks the ticket dirty, and any other field id returns false with no bit
        // set. The ball handlers below behave the same way, with bits 0x2 up to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeItemPowerball(Ball FourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber1(Ball FifthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber5(Ball SixthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits inside one lock, so a change during the writes below sets a
        // new bit and another pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one ticket for the whole pass, even if setItem runs meanwhile.
        PowerballTicket item = this.item;
        java.lang.String itemNumber2Display = null;
        java.lang.String itemNumber3Display = null;
        java.lang.String itemNumber4Display = null;
        java.lang.String itemPowerballDisplay = null;
        java.lang.String itemNumber1Display = null;
        java.lang.String itemNumber5Display = null;
        Ball itemNumber2 = null;
        Ball itemNumber5 = null;
        Ball itemNumber4 = null;
        Ball itemNumber3 = null;
        Ball itemNumber1 = null;
        Ball itemPowerball = null;

        // 0xff spans all eight bits; with none set, no ball is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 is the full refresh (0x80), a new ticket (0x1) or a change to number2 itself
            // (0x2). For example, dirtyFlags 0x10 (powerball changed) fails this test and passes
            // only 0x91, so just firstText is rewritten.
            if ((dirtyFlags & 0x83L) != 0) {

                if (item != null) {
                    // read item.number2
                    itemNumber2 = item.getNumber2();
                }
                // Registering even when the ball is null drops the old listener, so a replaced
                // ball stops marking this row; the view then receives null.
                updateRegistration(1, itemNumber2);

                if (itemNumber2 != null) {
                    // read item.number2.display
                    itemNumber2Display = itemNumber2.getDisplay();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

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
            if ((dirtyFlags & 0x89L) != 0) {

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
            // The powerball uses slot 4 here, so its bit is 0x10, where in DetailItemBindingImpl
            // it is 0x20.
            if ((dirtyFlags & 0x91L) != 0) {

                if (item != null) {
                    // read item.powerball
                    itemPowerball = item.getPowerball();
                }
                updateRegistration(4, itemPowerball);

                if (itemPowerball != null) {
                    // read item.powerball.display
                    itemPowerballDisplay = itemPowerball.getDisplay();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (item != null) {
                    // read item.number1
                    itemNumber1 = item.getNumber1();
                }
                updateRegistration(5, itemNumber1);

                if (itemNumber1 != null) {
                    // read item.number1.display
                    itemNumber1Display = itemNumber1.getDisplay();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read item.number5
                    itemNumber5 = item.getNumber5();
                }
                updateRegistration(6, itemNumber5);

                if (itemNumber5 != null) {
                    // read item.number5.display
                    itemNumber5Display = itemNumber5.getDisplay();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x91L) != 0) {

            // firstText shows the powerball. Each write repeats its section's mask, so views whose
            // values were not recomputed are left untouched.
            TextViewBindingAdapter.setText(this.firstText, itemPowerballDisplay);
        }
        // Fonts are applied only on a full refresh, because the ticket and ball bits never include
        // 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            FontHelper.applyFont(this.firstText, this.firstText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.secondText, this.secondText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.thirdText, this.thirdText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fourthText, this.fourthText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.fifthText, this.fifthText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.sixthText, this.sixthText.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // secondText through sixthText take number1 through number5 in order.
            TextViewBindingAdapter.setText(this.secondText, itemNumber1Display);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, itemNumber2Display);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.fourthText, itemNumber3Display);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.fifthText, itemNumber4Display);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // number5 is in slot 6, so its gate is 0xc1: the full refresh, the ticket or bit 0x40.
            TextViewBindingAdapter.setText(this.sixthText, itemNumber5Display);
        }
    }
}

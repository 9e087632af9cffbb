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
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Shows the display strings of a ticket's five balls, and listens both to the ticket and to each
 * ball.
 */
public class TicketDetailsContentBinding extends TicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public TicketDetailsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: index 0 is the row container and indexes 1 to 5 are the value texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketDetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots: slot 0 is the ticket and slots 1 to 5 are the balls, registered
        // during executeBindings.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 means "everything". 0x1 is the ticket, and bits 0x2 to 0x20 are the second,
            // third, fourth, first and fifth ball, in that order.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.dradeno.lottery7.model.game.variant.PowerballTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dradeno.lottery7.model.game.variant.PowerballTicket Item) {
        // Slot 0 watches the ticket itself. Ball slots are re-registered in the next
        // executeBindings, because the ticket may return different balls.
        updateRegistration(0, Item);
        this.ticketItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Sets if the variables in binding need to be updated
     * @param variableId variable id
     * @param value new value
     * @param fieldId field id
     * @return true if variable is changed
     */
    @Override
    protected boolean onFieldChange(int variableId, Object value, int fieldId) {
        // Each slot maps to its own dirty bit. Only field id 0 counts as a change; any other field
        // id returns false.
        switch (variableId) {
            case 0 :
                return onChangeItem((com.dradeno.lottery7.model.game.variant.PowerballTicket) value, fieldId);
            case 1 :
                return onChangeFirstValue((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 2 :
                return onChangeSecondValue((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 3 :
                return onChangeThirdValue((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 4 :
                return onChangeFourthValue((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 5 :
                return onChangeFifthValue((com.dradeno.lottery7.cabala.Ball) value, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dradeno.lottery7.model.game.variant.PowerballTicket Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstValue(com.dradeno.lottery7.cabala.Ball FirstValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondValue(com.dradeno.lottery7.cabala.Ball SecondValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdValue(com.dradeno.lottery7.cabala.Ball ThirdValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFourthValue(com.dradeno.lottery7.cabala.Ball FourthValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFifthValue(com.dradeno.lottery7.cabala.Ball FifthValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String valueOneItemFirstDisplay = null;
        com.dradeno.lottery7.model.game.variant.PowerballTicket item = ticketItem;
        com.dradeno.lottery7.cabala.Ball fourthBall = null;
        java.lang.String valueTwoItemSecondDisplay = null;
        com.dradeno.lottery7.cabala.Ball thirdBall = null;
        com.dradeno.lottery7.cabala.Ball firstBall = null;
        java.lang.String valueThreeItemThirdDisplay = null;
        com.dradeno.lottery7.cabala.Ball secondBall = null;
        java.lang.String valueFourItemFourthDisplay = null;
        com.dradeno.lottery7.cabala.Ball fifthBall = null;
        java.lang.String valueFiveItemFifthDisplay = null;

        // 0x7f is the union of all seven bits, so any dirty flag enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines the ticket bit 0x1, that ball's own bit and the full bit 0x40.
            // Example: 0x43 = 0x40 | 0x2 | 0x1, for the second ball.
            if ((dirtyFlags & 0x43L) != 0) {

                        if (item != null) {
                            // read item.getNumber2()
                            secondBall = item.getNumber2();
                        }
                        // Re-registering replaces the previously watched ball in this slot. A null
                        // ticket or a null ball clears the slot, and the text becomes null.
                        updateRegistration(1, secondBall);

                        if (secondBall != null) {
                            // read item.getNumber2().display
                            valueTwoItemSecondDisplay = secondBall.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                        if (item != null) {
                            // read item.getNumber3()
                            thirdBall = item.getNumber3();
                        }
                        updateRegistration(2, thirdBall);

                        if (thirdBall != null) {
                            // read item.getNumber3().display
                            valueThreeItemThirdDisplay = thirdBall.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.getNumber4()
                            fourthBall = item.getNumber4();
                        }
                        updateRegistration(3, fourthBall);

                        if (fourthBall != null) {
                            // read item.getNumber4().display
                            valueFourItemFourthDisplay = fourthBall.getDisplay();
                        }
            }
            // The first ball uses bit 0x10 and slot 4, not slot 1. This differs from the
            // onFieldChange dispatch above, where slot 1 leads to onChangeFirstValue.
            if ((dirtyFlags & 0x51L) != 0) {

                        if (item != null) {
                            // read item.getNumber1()
                            firstBall = item.getNumber1();
                        }
                        updateRegistration(4, firstBall);

                        if (firstBall != null) {
                            // read item.getNumber1().display
                            valueOneItemFirstDisplay = firstBall.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.getNumber5()
                            fifthBall = item.getNumber5();
                        }
                        updateRegistration(5, fifthBall);

                        if (fifthBall != null) {
                            // read item.getNumber5().display
                            valueFiveItemFifthDisplay = fifthBall.getDisplay();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueOne, valueOneItemFirstDisplay);
        }
        // Fonts are applied only on a full invalidation, since they do not depend on the ticket.
        if ((dirtyFlags & 0x40L) != 0) {

               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.valueOne, valueOne.getResources().getString(R.string.font_semiBold_semiCondensed));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.valueTwo, valueTwo.getResources().getString(R.string.font_semiBold_semiCondensed));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.valueThree, valueThree.getResources().getString(R.string.font_semiBold_semiCondensed));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.valueFour, valueFour.getResources().getString(R.string.font_semiBold_semiCondensed));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.valueFive, valueFive.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
        // Every setText uses the same mask as its read block, so the text is written only when its
        // value was recomputed.
        if ((dirtyFlags & 0x43L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueTwo, valueTwoItemSecondDisplay);
        }
        if ((dirtyFlags & 0x45L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueThree, valueThreeItemThirdDisplay);
        }
        if ((dirtyFlags & 0x49L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueFour, valueFourItemFourthDisplay);
        }
        if ((dirtyFlags & 0x61L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueFive, valueFiveItemFifthDisplay);
        }
    }

}

/*
 * Binds a PowerballTicket's five balls to five text views in one row. The ticket and each of its
 * five Ball objects sit in separate observable slots, six in all, and each maps to its own dirty
 * bit: 0x1 ticket, 0x2 number2, 0x4 number3, 0x8 number4, 0x10 number1, 0x20 number5, with 0x40
 * for invalidate-all. setItem and the change handlers only set bits and request a rebind;
 * executeBindings reads the ticket, re-registers the ball slots it touches and writes only the
 * views whose mask (ball bit plus 0x1 plus 0x40) is dirty. Fonts are applied only on a full
 * invalidation.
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
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TicketDetailsContentBinding extends TicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending bindings until invalidateAll
     * narrows it to 0x40 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public TicketDetailsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed by tag: index 0 is the row container and indexes 1
        // to 5 are the value views, in the order the super call below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketDetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, used by setItem and by the updateRegistration
        // calls in executeBindings.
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
            // 64 is 0x40, the bit every mask in executeBindings includes, so a full invalidation
            // rewrites all five texts and also applies the fonts.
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
        // Only id 1 is accepted and routed to setItem; every other id returns false.
        if (1 == variableId) {
            setItem((com.dradeno.lottery7.model.game.variant.PowerballTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dradeno.lottery7.model.game.variant.PowerballTicket Item) {
        // Slot 0 observes the ticket itself; a change on it comes back as variableId 0 and sets
        // bit 0x1, which makes the next pass re-read all five balls.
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
        // The variableId is the observable slot; slots 1 to 5 hold the balls registered in
        // executeBindings, so each case must agree with the updateRegistration index used there
        // for that ball.
        switch (variableId) {
            case 0 :
                return onChangeItem((com.dradeno.lottery7.model.game.variant.PowerballTicket) value, fieldId);
            case 1 :
                return onChangeItemNumber2((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 2 :
                return onChangeItemNumber3((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 3 :
                return onChangeItemNumber4((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 4 :
                return onChangeItemNumber1((com.dradeno.lottery7.cabala.Ball) value, fieldId);
            case 5 :
                return onChangeItemNumber5((com.dradeno.lottery7.cabala.Ball) value, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dradeno.lottery7.model.game.variant.PowerballTicket Item, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change of the whole ticket; other field ids return false
            // and trigger no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each ball handler follows the same pattern with its own bit; for example a change reported
     * on the Ball in slot 1 sets 0x2, which matches only the 0x43 mask and so rewrites only
     * valueTwo.
     */
    private boolean onChangeItemNumber2(com.dradeno.lottery7.cabala.Ball FirstValue, int fieldId) {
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
    private boolean onChangeItemNumber3(com.dradeno.lottery7.cabala.Ball SecondValue, int fieldId) {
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
    private boolean onChangeItemNumber4(com.dradeno.lottery7.cabala.Ball ThirdValue, int fieldId) {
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
    private boolean onChangeItemNumber1(com.dradeno.lottery7.cabala.Ball FourthValue, int fieldId) {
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
    private boolean onChangeItemNumber5(com.dradeno.lottery7.cabala.Ball FifthValue, int fieldId) {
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
        // Taking and clearing the flags under the lock means bits set by a handler during this
        // pass stay in mDirtyFlags and trigger the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemNumber1Display = null;
        // The ticket is read into a local once, so all five balls below come from a single read of
        // the field.
        com.dradeno.lottery7.model.game.variant.PowerballTicket item = ticketItem;
        com.dradeno.lottery7.cabala.Ball itemNumber4 = null;
        java.lang.String itemNumber2Display = null;
        com.dradeno.lottery7.cabala.Ball itemNumber3 = null;
        com.dradeno.lottery7.cabala.Ball itemNumber1 = null;
        java.lang.String itemNumber3Display = null;
        com.dradeno.lottery7.cabala.Ball itemNumber2 = null;
        java.lang.String itemNumber4Display = null;
        com.dradeno.lottery7.cabala.Ball itemNumber5 = null;
        java.lang.String itemNumber5Display = null;

        // 0x7f is the union of all seven bits, so no ball is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x43 is the ticket bit, number2's bit 0x2 and invalidate-all; a change in another
            // ball skips this block and leaves valueTwo untouched, for example flags 0x8 give 0x8
            // & 0x43 = 0.
            if ((dirtyFlags & 0x43L) != 0) {

                        if (item != null) {
                            // read item.getNumber2()
                            itemNumber2 = item.getNumber2();
                        }
                        // Re-registering on every pass makes slot 1 follow whatever Ball the
                        // ticket now returns; when the ticket or its ball is null, passing null
                        // drops the listener.
                        updateRegistration(1, itemNumber2);

                        // A null ball leaves the display null, which clears the text view below.
                        if (itemNumber2 != null) {
                            // read item.getNumber2().display
                            itemNumber2Display = itemNumber2.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                        if (item != null) {
                            // read item.getNumber3()
                            itemNumber3 = item.getNumber3();
                        }
                        // Same pattern for the third ball, with bit 0x4 and slot 2.
                        updateRegistration(2, itemNumber3);

                        if (itemNumber3 != null) {
                            // read item.getNumber3().display
                            itemNumber3Display = itemNumber3.getDisplay();
                        }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.getNumber4()
                            itemNumber4 = item.getNumber4();
                        }
                        // Same pattern for the fourth ball, with bit 0x8 and slot 3.
                        updateRegistration(3, itemNumber4);

                        if (itemNumber4 != null) {
                            // read item.getNumber4().display
                            itemNumber4Display = itemNumber4.getDisplay();
                        }
            }
            // The first ball uses bit 0x10 and slot 4, not slot 1. This differs from the
            // onFieldChange dispatch above, where slot 1 leads to onChangeItemNumber2.
            if ((dirtyFlags & 0x51L) != 0) {

                        if (item != null) {
                            // read item.getNumber1()
                            itemNumber1 = item.getNumber1();
                        }
                        updateRegistration(4, itemNumber1);

                        if (itemNumber1 != null) {
                            // read item.getNumber1().display
                            itemNumber1Display = itemNumber1.getDisplay();
                        }
            }
            // 0x61 combines the ticket bit, number5's bit 0x20 and invalidate-all; this Ball is
            // held in slot 5.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.getNumber5()
                            itemNumber5 = item.getNumber5();
                        }
                        updateRegistration(5, itemNumber5);

                        if (itemNumber5 != null) {
                            // read item.getNumber5().display
                            itemNumber5Display = itemNumber5.getDisplay();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueOne, itemNumber1Display);
        }
        // Only the invalidate-all bit applies fonts, so they are set after construction or
        // invalidateAll and not on ball changes.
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
        // Each text write uses the same mask as the block that computed its display, so a view is
        // written only when its value was just recomputed.
        if ((dirtyFlags & 0x43L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueTwo, itemNumber2Display);
        }
        if ((dirtyFlags & 0x45L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueThree, itemNumber3Display);
        }
        if ((dirtyFlags & 0x49L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueFour, itemNumber4Display);
        }
        if ((dirtyFlags & 0x61L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.valueFive, itemNumber5Display);
        }
    }

}

/*
 * Binds a layout of twelve number views to a Mega12Draw ticket, to an Integer used as the text
 * color of every view, and to a Boolean selection flag. The setters and the ticket's own change
 * callback record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * applies only the matching groups of updates. Bit 0x1 is the ticket, 0x2 the color, 0x4 the
 * selection, and 0x8 is a full invalidation, which alone sets the light font.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * The twelve TextView fields and the mNumber, mTicket and mSelected values come from the
 * superclass; number13 to number15 do not exist in this layout.
 */
public class TicketItemBinding2 extends Mega12BoxBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Guarded by synchronized(this). Starts at -1 but is set to exactly 0x8 by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public TicketItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 views are mapped: the root LinearLayout at index 0 and the twelve number TextViews at
        // indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot is reserved for the ticket. The TextViews are passed in the
        // superclass constructor's parameter order, starting with indexes 10 to 12.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed while mapBindings located the views, so they are
        // removed here.
        this.rootLayout.setTag(null);
        this.number6.setTag(null);
        this.number10.setTag(null);
        this.number11.setTag(null);
        this.number5.setTag(null);
        this.number4.setTag(null);
        this.number7.setTag(null);
        this.number8.setTag(null);
        this.number1.setTag(null);
        this.number2.setTag(null);
        this.number9.setTag(null);
        this.number12.setTag(null);
        this.number3.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets font, text, color and flip
        // state.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8, so pending single-field bits are replaced; 0x8 matches every
     * mask, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports whether any setter or invalidation is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not use, leaving the caller to try another binding;
     * each accepted id is also the one its setter reports to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setNumber((Integer) variable);
        }
        else if (7 == variableId) {
            setTicket((com.dradeno.lottery7.model.game.variant.Mega12Draw) variable);
        }
        else if (60 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value becomes the text color of all twelve views; null unboxes to 0.
     */
    public void setNumber(@Nullable Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Moves the change listener from any previous ticket to this one in slot 0 before storing it.
     */
    public void setTicket(@Nullable com.dradeno.lottery7.model.game.variant.Mega12Draw Ticket) {
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so every other id returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onTicketChanged((com.dradeno.lottery7.model.game.variant.Mega12Draw) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind, which refreshes all twelve texts.
     */
    private boolean onTicketChanged(com.dradeno.lottery7.model.game.variant.Mega12Draw Ticket, int fieldId) {
        // only a change of the whole ticket marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer number = mNumber;
        java.lang.String ticketNumber6Text = null;
        int numberTextViewColor = 0;
        com.dradeno.lottery7.model.game.variant.Mega12Draw ticket = mTicket;
        java.lang.String ticketNum10Text = null;
        java.lang.String ticketNum11Text = null;
        java.lang.String ticketNumber5Text = null;
        java.lang.String ticketNumber4Text = null;
        java.lang.String ticketNum7Text = null;
        java.lang.String ticketNum8Text = null;
        java.lang.String ticketNumber1Text = null;
        java.lang.String ticketNumber2Text = null;
        java.lang.String ticketNum9Text = null;
        java.lang.String ticketNum12Text = null;
        java.lang.String ticketNumber3Text = null;
        java.lang.Boolean selected = mSelected;

        // Runs for the color bit 0x2 or a full invalidation. A null Integer gives 0 here.
        if((dirtyFlags & 0xaL) != 0) {
            numberTextViewColor = android.databinding.ViewDataBinding.safeUnbox(number);
        }
        if((dirtyFlags & 0x9L) != 0) {
            // If the ticket is null, all twelve strings stay null and the views' text is cleared
            // below.
            if(ticket != null) {
                ticketNumber6Text = ticket.getNumber6Text();
                ticketNum10Text = ticket.getNum10Text();
                ticketNum11Text = ticket.getNum11Text();
                ticketNumber5Text = ticket.getNumber5Text();
                ticketNumber4Text = ticket.getNumber4Text();
                ticketNum7Text = ticket.getNum7Text();
                ticketNum8Text = ticket.getNum8Text();
                ticketNumber1Text = ticket.getNumber1Text();
                ticketNumber2Text = ticket.getNumber2Text();
                ticketNum9Text = ticket.getNum9Text();
                ticketNum12Text = ticket.getNum12Text();
                ticketNumber3Text = ticket.getNumber3Text();
            }
        }
        // Colors are applied before text here, which does not matter because the two groups touch
        // different view properties.
        if((dirtyFlags & 0xaL) != 0) {
            this.number6.setTextColor(numberTextViewColor);
            this.number10.setTextColor(numberTextViewColor);
            this.number11.setTextColor(numberTextViewColor);
            this.number5.setTextColor(numberTextViewColor);
            this.number4.setTextColor(numberTextViewColor);
            this.number7.setTextColor(numberTextViewColor);
            this.number8.setTextColor(numberTextViewColor);
            this.number1.setTextColor(numberTextViewColor);
            this.number2.setTextColor(numberTextViewColor);
            this.number9.setTextColor(numberTextViewColor);
            this.number12.setTextColor(numberTextViewColor);
            this.number3.setTextColor(numberTextViewColor);
        }
        if((dirtyFlags & 0x9L) != 0) {
            // The view-to-getter mapping is not in order, for example number6 shows
            // getNumber6Text. Keep it aligned with the layout positions.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number6, ticketNumber6Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number10, ticketNum10Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number11, ticketNum11Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5, ticketNumber5Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, ticketNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number7, ticketNum7Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number8, ticketNum8Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, ticketNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, ticketNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number9, ticketNum9Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number12, ticketNum12Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, ticketNumber3Text);
        }
        // Only invalidateAll sets 0x8, so the font is reapplied only on the first bind or after a
        // full invalidation.
        if((dirtyFlags & 0x8L) != 0) {
            FontHelper.applyFont(this.number6, this.number6.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number10, this.number10.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number11, this.number11.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number5, this.number5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number7, this.number7.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number8, this.number8.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number9, this.number9.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number12, this.number12.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string.font_light));
        }
        // Runs when setSelected set 0x4 or on a full invalidation. For example flags 0x5 (ticket
        // plus selection) update text and flip state but leave color and font alone.
        if((dirtyFlags & 0xcL) != 0) {
            FontHelper.flipAnimate(this.number6, selected, 100);
            FontHelper.flipAnimate(this.number10, selected, 100);
            FontHelper.flipAnimate(this.number11, selected, 100);
            FontHelper.flipAnimate(this.number5, selected, 100);
            FontHelper.flipAnimate(this.number4, selected, 100);
            FontHelper.flipAnimate(this.number7, selected, 100);
            FontHelper.flipAnimate(this.number8, selected, 100);
            FontHelper.flipAnimate(this.number1, selected, 100);
            FontHelper.flipAnimate(this.number2, selected, 100);
            FontHelper.flipAnimate(this.number9, selected, 100);
            FontHelper.flipAnimate(this.number12, selected, 100);
            FontHelper.flipAnimate(this.number3, selected, 100);
        }
    }
}

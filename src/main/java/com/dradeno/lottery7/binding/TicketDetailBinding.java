/*
 * Binds a layout of fifteen number views to a Mega15Draw ticket, to an Integer that becomes the
 * text color of every view, and to a Boolean selection flag. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the view groups whose bits are set. Bit 0x1 stands for the
 * ticket, 0x2 for the color, 0x4 for the selection and 0x8 for a full invalidation, which is the
 * only bit that applies the light font. A property change reported by the observed ticket takes
 * the same path: onFieldChange sets the ticket bit again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * The superclass holds the fifteen TextView fields number1 to number15 and the mNumber, mTicket
 * and mSelected values that the setters below fill in.
 */
public class TicketDetailBinding extends Mega15BoxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Pending-update bits, read and written only inside synchronized(this). The -1 start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TicketDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 16 views: index 0 is the root LinearLayout and indexes 1 to 15 are
        // the number TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TicketDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed-object slots, and slot 0 is the one the ticket uses. The
        // casts are passed positionally, so their order must match the superclass constructor's
        // parameter order, not the index order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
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
        // mapBindings only needed the tags to find each view, so they are cleared to leave the
        // views' tag free.
        this.rootLayout.setTag(null);
        this.number6.setTag(null);
        this.number10.setTag(null);
        this.number11.setTag(null);
        this.number5.setTag(null);
        this.number4.setTag(null);
        this.number7.setTag(null);
        this.number13.setTag(null);
        this.number14.setTag(null);
        this.number8.setTag(null);
        this.number1.setTag(null);
        this.number15.setTag(null);
        this.number2.setTag(null);
        this.number9.setTag(null);
        this.number12.setTag(null);
        this.number3.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind; without it the views would get no font, text or color until a
        // setter ran.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the flags with 0x8. Every mask in executeBindings includes 0x8, so a full
     * invalidation refreshes text, color, font and flip state together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a setter or an invalidation has not yet been applied by
     * executeBindings.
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
     * Each accepted id is the same one its setter passes to notifyPropertyChanged. Any other id
     * returns false so the caller knows the variable does not belong to this layout. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setNumber((Integer) variable);
        }
        else if (7 == variableId) {
            setTicket((com.dradeno.lottery7.model.game.variant.Mega15Draw) variable);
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
     * The Integer is used only as a text color. A null value is unboxed to 0 in executeBindings,
     * which gives fully transparent text.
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
     * Observes the new ticket in slot 0 and drops the listener on any previous ticket, so later
     * changes inside the ticket reach onFieldChange.
     */
    public void setTicket(@Nullable com.dradeno.lottery7.model.game.variant.Mega15Draw Ticket) {
        updateRegistration(0, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A null selection is still passed to flipAnimate as null; nothing here turns it into false.
     */
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Only slot 0, the ticket, is registered, so any other slot id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onTicketChanged((com.dradeno.lottery7.model.game.variant.Mega15Draw) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind, which redraws every number text
     * from the current ticket.
     */
    private boolean onTicketChanged(com.dradeno.lottery7.model.game.variant.Mega15Draw Ticket, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so a setter running during the bind
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer number = mNumber;
        java.lang.String ticketNumber6Text = null;
        int numberTextViewColor = 0;
        com.dradeno.lottery7.model.game.variant.Mega15Draw ticket = mTicket;
        java.lang.String ticketNum10Text = null;
        java.lang.String ticketNum11Text = null;
        java.lang.String ticketNumber5Text = null;
        java.lang.String ticketNumber4Text = null;
        java.lang.String ticketNum7Text = null;
        java.lang.String ticketNum13Text = null;
        java.lang.String ticketNum14Text = null;
        java.lang.String ticketNum8Text = null;
        java.lang.String ticketNumber1Text = null;
        java.lang.String ticketNum15Text = null;
        java.lang.String ticketNumber2Text = null;
        java.lang.String ticketNum9Text = null;
        java.lang.String ticketNum12Text = null;
        java.lang.String ticketNumber3Text = null;
        java.lang.Boolean selected = mSelected;

        // 0xa is the color bit 0x2 plus the invalidation bit 0x8. Example: setSelected then
        // setNumber before a rebind leave 0x6, and 0x6 & 0xa = 0x2, so the color is recomputed.
        if((dirtyFlags & 0xaL) != 0) {
            numberTextViewColor = android.databinding.ViewDataBinding.safeUnbox(number);
        }
        if((dirtyFlags & 0x9L) != 0) {
            // With a null ticket every string stays null, so the views below have their text
            // cleared rather than keeping old numbers.
            if(ticket != null) {
                ticketNumber6Text = ticket.getNumber6Text();
                ticketNum10Text = ticket.getNum10Text();
                ticketNum11Text = ticket.getNum11Text();
                ticketNumber5Text = ticket.getNumber5Text();
                ticketNumber4Text = ticket.getNumber4Text();
                ticketNum7Text = ticket.getNum7Text();
                ticketNum13Text = ticket.getNum13Text();
                ticketNum14Text = ticket.getNum14Text();
                ticketNum8Text = ticket.getNum8Text();
                ticketNumber1Text = ticket.getNumber1Text();
                ticketNum15Text = ticket.getNum15Text();
                ticketNumber2Text = ticket.getNumber2Text();
                ticketNum9Text = ticket.getNum9Text();
                ticketNum12Text = ticket.getNum12Text();
                ticketNumber3Text = ticket.getNumber3Text();
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            // The mapping is not in order, for example number6 shows getNumber6Text and
            // number13 shows getNum13Text. It differs from the twelve-view mapping, so keep it in
            // step with the layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number6, ticketNumber6Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number10, ticketNum10Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number11, ticketNum11Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5, ticketNumber5Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4, ticketNumber4Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number7, ticketNum7Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number13, ticketNum13Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number14, ticketNum14Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number8, ticketNum8Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1, ticketNumber1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number15, ticketNum15Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2, ticketNumber2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number9, ticketNum9Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number12, ticketNum12Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3, ticketNumber3Text);
        }
        // Every view gets the same color, which is 0 when the Integer is null.
        if((dirtyFlags & 0xaL) != 0) {
            this.number6.setTextColor(numberTextViewColor);
            this.number10.setTextColor(numberTextViewColor);
            this.number11.setTextColor(numberTextViewColor);
            this.number5.setTextColor(numberTextViewColor);
            this.number4.setTextColor(numberTextViewColor);
            this.number7.setTextColor(numberTextViewColor);
            this.number13.setTextColor(numberTextViewColor);
            this.number14.setTextColor(numberTextViewColor);
            this.number8.setTextColor(numberTextViewColor);
            this.number1.setTextColor(numberTextViewColor);
            this.number15.setTextColor(numberTextViewColor);
            this.number2.setTextColor(numberTextViewColor);
            this.number9.setTextColor(numberTextViewColor);
            this.number12.setTextColor(numberTextViewColor);
            this.number3.setTextColor(numberTextViewColor);
        }
        // No setter sets 0x8, so the light font is applied only on the first bind and after
        // invalidateAll, not on each data change.
        if((dirtyFlags & 0x8L) != 0) {
            FontHelper.applyFont(this.number6, this.number6.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number10, this.number10.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number11, this.number11.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number5, this.number5.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number4, this.number4.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number7, this.number7.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number13, this.number13.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number14, this.number14.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number8, this.number8.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number1, this.number1.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number15, this.number15.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number2, this.number2.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number9, this.number9.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number12, this.number12.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.number3, this.number3.getResources().getString(R.string.font_light));
        }
        // 0xc is the selection bit plus the invalidation bit. For the 0x6 example above, 0x6 & 0xc
        // = 0x4, so all fifteen views flip with a 100 argument while the text stays unchanged.
        if((dirtyFlags & 0xcL) != 0) {
            FontHelper.flipAnimate(this.number6, selected, 100);
            FontHelper.flipAnimate(this.number10, selected, 100);
            FontHelper.flipAnimate(this.number11, selected, 100);
            FontHelper.flipAnimate(this.number5, selected, 100);
            FontHelper.flipAnimate(this.number4, selected, 100);
            FontHelper.flipAnimate(this.number7, selected, 100);
            FontHelper.flipAnimate(this.number13, selected, 100);
            FontHelper.flipAnimate(this.number14, selected, 100);
            FontHelper.flipAnimate(this.number8, selected, 100);
            FontHelper.flipAnimate(this.number1, selected, 100);
            FontHelper.flipAnimate(this.number15, selected, 100);
            FontHelper.flipAnimate(this.number2, selected, 100);
            FontHelper.flipAnimate(this.number9, selected, 100);
            FontHelper.flipAnimate(this.number12, selected, 100);
            FontHelper.flipAnimate(this.number3, selected, 100);
        }
    }
}

/*
 * Binds a PowerballTicket's five number texts and a highlight flag onto five TextViews inherited
 * from TicketInfoBaseBinding. The ticket is registered as observed local field 0, so a change it
 * reports arrives through onFieldChange and onLotteryChanged and marks it dirty just as
 * setLotteryItem does. The dirty bits are 0x1 for the ticket, 0x2 for highlighted and 0x4 for a
 * full rebind. executeBindings takes the bits under the lock and runs the text, font and flip
 * steps whose masks match.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public class TicketInfoBinding extends TicketInfoBaseBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is given, so all six slots are filled by mapBindings without one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x4 before any pass.
     */
    private long mDirtyFlags = -1L;

    public TicketInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TicketInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, reserving the single observed slot that setLotteryItem fills
        // through updateRegistration(0, ...). Slots 1 to 5 become number1View to number5View, in
        // that order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );


        // Slot 0 is a LinearLayout kept privately here rather than in the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.number1View.setTag(null);
        this.number2View.setTag(null);
        this.number3View.setTag(null);
        this.number4View.setTag(null);
        this.number5View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR. Pending 0x1 or 0x2 bits are dropped, but every mask below
            // also matches 0x4, so nothing is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 and 60 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setLotteryItem((PowerballTicket) variable);
        }
        else if (60 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLotteryItem(@Nullable PowerballTicket lotteryItem) {
        // Registers the new ticket in observed slot 0 before the field is replaced, so later
        // changes it reports reach onFieldChange.
        updateRegistration(0, lotteryItem);
        this.lotteryItem = lotteryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable Boolean highlighted) {
        // A plain Boolean that is not observed, so, unlike setLotteryItem, there is no
        // registration.
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered slot; any other id falls through to false.
                return onLotteryChanged((PowerballTicket) object, fieldId);
        }
        return false;
    }
    private boolean onLotteryChanged(PowerballTicket LotteryItem, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the ticket bit and returns true. A change reported under any
            // other id returns false and schedules no rebind.
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        PowerballTicket lotteryItem = this.lotteryItem;
        Boolean highlighted = this.highlighted;
        java.lang.String lotteryItemNumber5 = null;
        java.lang.String lotteryItemNumber1 = null;
        java.lang.String lotteryItemNumber4 = null;
        java.lang.String fontLightNumber1ViewAndroidStringFontLight = null;
        java.lang.String lotteryItemNumber2 = null;
        java.lang.String lotteryItemNumber3 = null;

        // Mask 0x5 matches a ticket change or a full rebind. A null ticket leaves all five strings
        // null, and null is what reaches setText below.
        if ((dirtyFlags & 0x5L) != 0) {



            if (lotteryItem != null) {
                // read lotteryItem.number5
                lotteryItemNumber5 = lotteryItem.getNumber5Text();
                // read lotteryItem.number4
                lotteryItemNumber4 = lotteryItem.getNumber4Text();
                // read lotteryItem.number1
                lotteryItemNumber1 = lotteryItem.getNumber1Text();
                // read lotteryItem.number2
                lotteryItemNumber2 = lotteryItem.getNumber2Text();
                // read lotteryItem.number3
                lotteryItemNumber3 = lotteryItem.getNumber3Text();
            }
        }
        // The font name is read only on a full rebind. number2View to number5View read it inline
        // below instead of through a local variable.
        if ((dirtyFlags & 0x4L) != 0) {


                // read fontLightNumber1ViewAndroidStringFontLight
                fontLightNumber1ViewAndroidStringFontLight = number1View.getResources().getString(R.string.font_light);
        }
        // Example: a ticket change sets 0x1. Since 0x1 & 0x5 = 0x1, the texts refresh, while the
        // font step (0x1 & 0x4 = 0) and the flip step (0x1 & 0x6 = 0) are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number1View, lotteryItemNumber1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number2View, lotteryItemNumber2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number3View, lotteryItemNumber3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number4View, lotteryItemNumber4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number5View, lotteryItemNumber5);
        }
        // Fonts depend on no variable, so they are applied only at construction and after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number1View, fontLightNumber1ViewAndroidStringFontLight);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number2View, this.number2View.getResources().getString(R.string.font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number3View, this.number3View.getResources().getString(R.string.font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number4View, this.number4View.getResources().getString(R.string.font_light));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.number5View, this.number5View.getResources().getString(R.string.font_light));
        }
        // Highlight is applied whenever the flag or a full rebind is pending; 100 is passed
        // through unchanged to flipAnimate.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number1View, highlighted, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number2View, highlighted, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number3View, highlighted, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number4View, highlighted, 100);
            com.dradeno.lottery7.ui.adapters.FontHelper.flipAnimate(this.number5View, highlighted, 100);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lotteryItem
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): null
    flag mapping end*/
}

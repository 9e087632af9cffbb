/*
 * Holds the three views of a calendar day item and the CalendarItem variable that its concrete
 * binding fills in. The constructor stores the views the subclass took from its mapped bindings
 * and passes the observable field count to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.binding.view.CalendarView;

/**
 *  Base binding for a CalendarItem view
 */

public abstract class CalendarItemBindingBase extends ViewDataBinding {

    protected CalendarItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      TextView dayText, LinearLayout container, ImageView winnerIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
        this.container = container;
        this.winnerIndicator = winnerIndicator;
    }

    //views
    @NonNull
    public final TextView dayText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView winnerIndicator;

    // variables
    protected CalendarView.CalendarItem calendarItem;

    /**
     * Implementations store the item in calendarItem, mark it dirty and request a rebind;
     * CalendarItemBinding accepts null.
     */
    public abstract void setCalendarItem(@Nullable CalendarView.CalendarItem calendarItem);
}

/*
 * Abstract base for a layout built around a DatePicker. The picker is exposed publicly, while the
 * date string is kept for subclasses, whose setDate stores it and triggers rebinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DatePickerBaseBinding extends ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.DatePicker datePicker;

    // variables
    protected java.lang.String date;

    protected DatePickerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.DatePicker DatePicker
        ) {
            super(bindingComponent, root, localFieldCount);
        this.datePicker = DatePicker;
    }
    public abstract void setDate(@android.support.annotation.Nullable java.lang.String Date) ;
}

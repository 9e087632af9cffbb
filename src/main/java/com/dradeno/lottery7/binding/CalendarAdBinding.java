/*
 * Abstract binding that exposes seven views of a calendar screen with an ad banner as public final
 * fields, so callers reach them without lookups. It declares no variables and no rebind logic; a
 * concrete subclass supplies the view instances and binds them.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.ui.views.CalendarView;

public abstract class CalendarAdBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final AppCompatTextView monthText;
    @NonNull
    public final LinearLayout header;

    protected CalendarAdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AdView adView
        , ImageView imageLeft
        , ImageView imageRight
        , AppCompatTextView dateText
        , CalendarView calendar
        , AppCompatTextView monthText
        , LinearLayout header
    ) {
        // The superclass call must come first; localFieldCount tells the base binding how many
        // observable slots a subclass will register. Each view reference is stored once and, being
        // final, is never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.dateText = dateText;
        this.calendar = calendar;
        this.monthText = monthText;
        this.header = header;
    }

}

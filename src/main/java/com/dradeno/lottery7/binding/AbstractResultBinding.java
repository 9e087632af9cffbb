/*
 * Holds the shared state for result-row bindings. It keeps the title text view and the divider
 * from the inflated layout, plus protected fields for four Draw values, a highlight flag, a title
 * and a list of DrawTime tags. Subclass setters fill these fields and their binding passes read
 * them.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.games.DrawTime;

import java.util.List;

public abstract class AbstractResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View divider;
    protected Draw ticketOne;
    protected Draw ticketTwo;
    protected Draw ticketThree;
    protected Draw ticketFour;
    protected Boolean isHighlighted;
    protected String title;
    protected List<DrawTime> tags;
    /**
     * localFieldCount is the number of observable registration slots the subclass uses;
     * TicketItemBinding passes 4, one per Draw.
     */
    protected AbstractResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
    }
}

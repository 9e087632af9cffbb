/*
 * Abstract binding base for a game ticket layout. It holds non-null references to the root
 * relative layout, a content linear layout and a title text view, and keeps a Mega5Ticket and a
 * visibility flag that subclasses bind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.model.game.variant.Mega5Ticket;

public abstract class GameBaseBinding extends ViewDataBinding
{

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    protected Mega5Ticket game;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean visible;

    protected GameBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, LinearLayout contentLayout, AppCompatTextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}

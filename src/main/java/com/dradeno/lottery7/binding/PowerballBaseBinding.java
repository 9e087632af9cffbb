/*
 * Abstract binding base for a Powerball result layout. It holds non-null references to its root,
 * content and title views, plus protected slots for the ticket, a label string and a visibility
 * flag.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class PowerballBaseBinding extends ViewDataBinding
{

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * PowerballBinding reads these three fields in executeBindings: the ticket fills the number
     * texts, the label fills the title, and visible drives the progress bar.
     */
    protected PowerballTicket result;
    protected String label;
    protected Boolean visible;

    protected PowerballBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, LinearLayout contentLayout, AppCompatTextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}

/*
 * Abstract data-binding base for a lottery list item that keeps final, non-null references to a
 * progress bar, a root layout, a content layout and a title view. It also holds a PowerballTicket
 * item and a showBadge flag for subclasses to set and bind.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class LotteryItemBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleView;
    protected PowerballTicket item;
    protected Boolean showBadge;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register; the four views are stored exactly as passed.
     */
    protected LotteryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RelativeLayout rootLayout, LinearLayout contentLayout,
                                 AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

}

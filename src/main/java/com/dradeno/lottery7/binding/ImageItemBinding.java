/*
 * Abstract binding base that holds an iconWinner ImageView and four protected variables: a
 * LotteryTicket, a check flag and two counts. The subclass setters fill these variables, and its
 * executeBindings reads them.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.cabala.LotteryTicket;

public abstract class ImageItemBinding extends ViewDataBinding {
    protected LotteryTicket ticket;
    protected Boolean showCheck;
    protected Integer matchCount;
    protected Integer winnerCount;
    @NonNull
    public final ImageView iconWinner;

    protected ImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconWinner) {
        super(bindingComponent, root, localFieldCount);
        this.iconWinner = iconWinner;
    }
}

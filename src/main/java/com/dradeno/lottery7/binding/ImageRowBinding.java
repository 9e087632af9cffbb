/*
 * Declares the view fields of a row made of a left and a right ImageView around a LinearLayout,
 * together with the bindable state a subclass binds into them: two PowerballTicket values, sixteen
 * Draw slots and a Zone. The constructor stores the three views after passing bindingComponent,
 * root and localFieldCount to ViewDataBinding. Every variable field starts null, and nothing in
 * this class sets or reads them, so both are left to subclasses.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class ImageRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout rowContainer;
    @NonNull
    public final ImageView rightIcon;
    protected PowerballTicket ticket;
    protected PowerballTicket selectedTicket;
    /**
     * The sixteen Draw slots are separate protected fields with no array behind them, so a
     * subclass reaches each one by its name.
     */
    protected Draw prizeSlot1;
    protected Draw prizeSlot2;
    protected Draw prizeSlot3;
    protected Draw prizeSlot4;
    protected Draw prizeSlot5;
    protected Draw prizeSlot6;
    protected Draw prizeSlot7;
    protected Draw prizeSlot8;
    protected Draw prizeSlot9;
    protected Draw prizeSlot10;
    protected Draw prizeSlot11;
    protected Draw prizeSlot12;
    protected Draw prizeSlot13;
    protected Draw prizeSlot14;
    protected Draw prizeSlot15;
    protected Draw prizeSlot16;
    protected Zone settings;

    /**
     * Only the three views are taken here; none of the variable fields are set in this
     * constructor.
     */
    protected ImageRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.LinearLayout rowContainer
        , android.widget.ImageView rightIcon
        ) {
            super(bindingComponent, root, localFieldCount);
            this.leftIcon = leftIcon;
            this.rowContainer = rowContainer;
            this.rightIcon = rightIcon;
    }
}

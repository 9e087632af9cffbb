/*
 * Abstract binding base that exposes one public TextView and holds two protected values, a
 * GameRecord and an Integer count, for a subclass to read when binding. The constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.arcade.vaca_toro.model.GameRecord;

public abstract class TextBaseBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleView;

    protected GameRecord selectedItem;
    protected Integer count;

    protected TextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}

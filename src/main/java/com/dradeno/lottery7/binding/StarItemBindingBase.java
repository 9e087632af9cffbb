/*
 * Holds the star ImageView of a layout plus a protected Ball item; StarItemBinding writes item in
 * setItem and reads it in executeBindings to set the star and label.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.cabala.Ball;

public abstract class StarItemBindingBase extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView star;
    // variables
    protected Ball item;

    protected StarItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView star
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.star = star;
    }
}

/*
 * Holds the star ImageView of a layout plus a protected GraphicBall item slot for subclasses; the
 * constructor forwards component, root and observed-field count to ViewDataBinding and stores the
 * star view.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.cabala.GraphicBall;

public abstract class ChanceBindingBase extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView star;
    // variables
    protected GraphicBall item;

    protected ChanceBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView star
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.star = star;
    }
}

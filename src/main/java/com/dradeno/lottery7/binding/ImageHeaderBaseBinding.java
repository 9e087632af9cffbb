/*
 * Abstract binding that exposes one non-null ImageView icon and a protected GraphicBall model
 * field for a subclass to set. The constructor only forwards to ViewDataBinding and stores the
 * icon.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dradeno.lottery7.cabala.GraphicBall;

public abstract class ImageHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    protected GraphicBall model;

    protected ImageHeaderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

}

/*
 * Abstract data-binding base whose constructor only forwards to ViewDataBinding; it holds a
 * highlight flag and a PowerballTicket as protected variables for subclasses.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.model.game.variant.PowerballTicket;

public abstract class ResultBindingBase extends ViewDataBinding {

    protected Boolean mHighlighted;

    protected PowerballTicket mDrawResult;

    protected ResultBindingBase(DataBindingComponent component
            , View root
            , int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

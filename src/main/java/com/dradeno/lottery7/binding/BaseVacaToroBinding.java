/*
 * Abstract base holding the Attempt a subclass shows; subclasses assign summary in their setter
 * and read it while binding their views.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseVacaToroBinding extends ViewDataBinding {
    // variables
    protected com.dradeno.lottery7.arcade.vaca_toro.model.Attempt summary;

    protected BaseVacaToroBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount);
    }
}

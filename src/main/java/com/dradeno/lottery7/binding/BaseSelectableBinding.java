/*
 * Abstract base that keeps the Player a selectable row displays; subclasses assign item in their
 * setter and read it when rebinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseSelectableBinding extends ViewDataBinding {
    // variables
    protected com.dradeno.lottery7.model.Player item;

    protected BaseSelectableBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount);
    }
}

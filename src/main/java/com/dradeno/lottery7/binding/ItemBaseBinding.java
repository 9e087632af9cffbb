/*
 * Base binding for an item layout that carries only a Ball view model field for subclasses, and
 * declares no views.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.cabala.Ball;

public abstract class ItemBaseBinding extends android.databinding.ViewDataBinding {

    protected Ball viewModel;

    protected ItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Abstract binding base that adds no views, only a protected WinningStats variable. A subclass
 * setter stores the stats and its executeBindings reads them.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.cabala.WinningStats;

public abstract class SingleItemBinding extends ViewDataBinding {
    protected WinningStats stats;

    protected SingleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

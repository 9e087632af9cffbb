/*
 * Base binding that holds a Bet view model plus count and position integers. It declares no views,
 * and NumberItemBinding's setters write these fields.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.cabala.Bet;

public abstract class NumberItemBaseBinding2 extends android.databinding.ViewDataBinding {

    protected Integer count;
    protected Integer position;
    protected Bet viewModel;

    protected NumberItemBaseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Holds the SuggestionBall item and Integer color variables shared by number item bindings, with
 * no view fields; subclasses map their own views and implement rebinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.cabala.SuggestionBall;

public abstract class NumberItemBaseBinding extends ViewDataBinding {

    // variables
    protected SuggestionBall mItem;
    protected Integer mColor;

    protected NumberItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}

/*
 * Abstract base with no fields of its own; it only forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextRowBaseBinding extends ViewDataBinding {
    protected TextRowBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

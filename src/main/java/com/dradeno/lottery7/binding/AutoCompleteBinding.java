/*
 * Abstract binding base for a layout built around an auto-complete input view. It keeps the input
 * view that a subclass constructor passes in, along with a text value that subclasses show.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.view.View;

/**
 * Base for auto completion view
 */

 public abstract class AutoCompleteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView inputField;
    protected String text;

    protected AutoCompleteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatAutoCompleteTextView inputField) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
    }

    /**
     * Implementations store the value in text and schedule a rebind. TextInputBinding shows it in
     * its label, not in inputField.
     */
    public abstract void setText(@Nullable String text);
}

/*
 * Abstract data-binding base that exposes two text views as public final fields, so callers
 * holding the binding can reach them directly. The subclass constructor supplies both views and
 * forwards the binding component, root and observed-field count to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class DualTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    protected DualTextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

/*
 * Abstract base that exposes one title text view as a public final field. A subclass finds the
 * view in its layout and passes it to the constructor along with its observable slot count.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class TitleTextBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView titleText;

    protected TitleTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}

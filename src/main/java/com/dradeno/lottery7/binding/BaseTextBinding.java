/*
 * Abstract binding base that only holds a text string and a count for subclasses to set and read
 * when they rebind their views.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseTextBinding extends ViewDataBinding {

  protected String text;
  protected Integer count;

    protected BaseTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

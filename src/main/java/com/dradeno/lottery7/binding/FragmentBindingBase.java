/*
 * Binding base with no views of its own that declares a Ball reference for subclasses and passes
 * its constructor arguments straight to ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.cabala.Ball;

public abstract class FragmentBindingBase extends ViewDataBinding {

  protected Ball viewModel;

  protected FragmentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

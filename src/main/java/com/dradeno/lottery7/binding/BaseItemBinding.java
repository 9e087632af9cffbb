/*
 * Abstract base for list item bindings, holding a nullable Boolean visible flag and a Zone that
 * subclass setters fill and subclass bindings read.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dradeno.lottery7.games.Zone;

public abstract class BaseItemBinding extends ViewDataBinding {

  protected Boolean visible;
  protected Zone zone;

  protected BaseItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

/*
 * Abstract binding base for a list layout with an icon, a LinearLayout container and a
 * RecyclerBinding list. The constructor stores the views a subclass maps, so they are reachable as
 * public final fields.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final com.common.binding.view.RecyclerBinding list;

  protected ListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView icon,
      android.widget.LinearLayout container, com.common.binding.view.RecyclerBinding list) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.container = container;
    this.list = list;
  }
}

/*
 * Abstract data binding base for a layout with an app bar, a chronometer timer, a floating action
 * button, a RecyclerBinding list and a CustomToolbar. A subclass maps the inflated views and
 * passes them to the constructor. The constructor stores each view as a public final field, so
 * callers reach the views directly without looking them up.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;
  @NonNull
  public final android.widget.Chronometer timer;
  @NonNull
  public final android.support.design.widget.FloatingActionButton fab;
  @NonNull
  public final com.common.binding.view.RecyclerBinding list;
  @NonNull
  public final com.dradeno.lottery7.ui.views.CustomToolbar toolbar;

  /**
   * localFieldCount goes straight to ViewDataBinding and sizes the observable slots that a
   * subclass may register.
   */
  protected AppBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.support.design.widget.AppBarLayout appBar, android.widget.Chronometer timer,
      android.support.design.widget.FloatingActionButton fab,
      com.common.binding.view.RecyclerBinding list, com.dradeno.lottery7.ui.views.CustomToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.timer = timer;
    this.fab = fab;
    this.list = list;
    this.toolbar = toolbar;
  }
}

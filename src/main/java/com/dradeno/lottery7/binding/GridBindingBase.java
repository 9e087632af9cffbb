/*
 * Exposes the grid and header views as public final fields, set once by the constructor from the
 * views GridBinding located.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.common.binding.view.GridRecyclerBinding;

public abstract class GridBindingBase extends ViewDataBinding {

  /**
   * The grid from slot 2 of GridBinding's mapped array.
   */
  @NonNull
  public final GridRecyclerBinding gridRecycler;
  /**
   * The header text from slot 1.
   */
  @NonNull
  public final AppCompatTextView headerText;

  protected GridBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, GridRecyclerBinding gridRecycler, AppCompatTextView headerText) {
    super(bindingComponent, root, localFieldCount);
    this.gridRecycler = gridRecycler;
    this.headerText = headerText;
  }
}

/*
 * Holds the bound check box and the GameType item for CheckBoxBinding; the view is fixed at
 * construction, and the item is written by the subclass's setter.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.dradeno.lottery7.bet.BetCombinations;

public abstract class CheckBoxBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Null until setItem assigns it.
   */
  protected BetCombinations.GameType item;

  protected CheckBoxBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
  }
}

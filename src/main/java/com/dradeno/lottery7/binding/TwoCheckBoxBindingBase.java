/*
 * Exposes the two check boxes and the title text of the two-check-box row as public final fields,
 * each assigned once in the constructor in the order first, second, title.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class TwoCheckBoxBindingBase extends ViewDataBinding {

  /**
   * The check box from slot 2 of TwoCheckBoxBinding's mapped array.
   */
  @NonNull
  public final AppCompatCheckBox firstCheckBox;
  /**
   * The check box from slot 3.
   */
  @NonNull
  public final AppCompatCheckBox secondCheckBox;
  /**
   * The title text from slot 1.
   */
  @NonNull
  public final AppCompatTextView titleText;

  protected TwoCheckBoxBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.titleText = titleText;
  }
}

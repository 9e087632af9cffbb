/*
 * Exposes the splash image view as a public final field, assigned once in the constructor from the
 * view the subclass found.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class SplashBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView splashImage;

  protected SplashBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView splashImage) {
    super(bindingComponent, root, localFieldCount);
    this.splashImage = splashImage;
  }
}

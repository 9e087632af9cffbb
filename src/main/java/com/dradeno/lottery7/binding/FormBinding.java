/*
 * Abstract binding for a registration form, with a UserProfile model and a completed flag. It
 * exposes the name, email, password and birthday inputs, the gender buttons, the terms and privacy
 * texts, the progress bar, the submit label and the toolbar as public final views. Subclasses
 * implement setModel and setCompleted to store these values, mark their bindings dirty and
 * schedule a rebind. getModel returns whatever was last stored, so it is null until setModel runs.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.model.UserProfile;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatEditText birthdayInput;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView submitLabel;
  @NonNull
  public final android.support.v7.widget.AppCompatAutoCompleteTextView emailInput;
  @NonNull
  public final android.widget.LinearLayout femaleButton;
  @NonNull
  public final android.widget.LinearLayout maleButton;
  @NonNull
  public final android.widget.ProgressBar progress;
  @NonNull
  public final android.support.v7.widget.AppCompatEditText nameInput;
  @NonNull
  public final android.support.v7.widget.AppCompatEditText passwordInput;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView termsText;
  @NonNull
  public final android.support.v7.widget.AppCompatCheckBox termsCheckbox;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView privacyText;
  @NonNull
  public final com.dradeno.lottery7.ui.views.CustomToolbar toolbar;
  /**
   * Written only through the subclass setModel; a null value leaves the bound inputs empty in
   * LoginBinding.
   */
  protected UserProfile model;
  /**
   * Nullable; LoginBinding unboxes null to false and reads the result to pick the submit label
   * text.
   */
  protected Boolean completed;

  protected FormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.support.v7.widget.AppCompatEditText birthdayInput,
      android.support.v7.widget.AppCompatTextView submitLabel,
      android.support.v7.widget.AppCompatAutoCompleteTextView emailInput,
      android.widget.LinearLayout femaleButton, android.widget.LinearLayout maleButton,
      android.widget.ProgressBar progress, android.support.v7.widget.AppCompatEditText nameInput,
      android.support.v7.widget.AppCompatEditText passwordInput,
      android.support.v7.widget.AppCompatTextView termsText,
      android.support.v7.widget.AppCompatCheckBox termsCheckbox,
      android.support.v7.widget.AppCompatTextView privacyText,
      com.dradeno.lottery7.ui.views.CustomToolbar toolbar) {
    // The constructor only stores views; no binding runs until a subclass invalidates.
    super(bindingComponent, root, localFieldCount);
    this.birthdayInput = birthdayInput;
    this.submitLabel = submitLabel;
    this.emailInput = emailInput;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.progress = progress;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.termsText = termsText;
    this.termsCheckbox = termsCheckbox;
    this.privacyText = privacyText;
    this.toolbar = toolbar;
  }

  @Nullable
  public UserProfile getModel() {
    return model;
  }

  /**
   * Implementations must both store the model and request a rebind, or the inputs keep showing the
   * old profile.
   */
  public abstract void setModel(@Nullable UserProfile model);

  /**
   * Implementations must store the flag and request a rebind so the submit label follows it.
   */
  public abstract void setCompleted(@Nullable Boolean completed);
}

/*
 * Base type for the repetition section. It exposes the eleven option buttons and their radio group
 * as public final fields, each assigned once in the constructor. It also offers static inflate
 * helpers that inflate add_user_game_repetition_section_layout through DataBindingUtil and cast
 * the result to this type. The layout must therefore produce a binding of this type, or the cast
 * throws ClassCastException.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.views.RadioCheckButton;

public abstract class RepetitionSectionBindingBase extends ViewDataBinding {

  /**
   * Options are numbered by field name, not by their slot in the mapped array;
   * RepetitionSectionBinding's constructor holds that mapping.
   */
  @NonNull
  public final RadioCheckButton repeatOption1;
  @NonNull
  public final RadioCheckButton repeatOption2;
  @NonNull
  public final RadioCheckButton repeatOption3;
  @NonNull
  public final RadioCheckButton repeatOption4;
  @NonNull
  public final RadioCheckButton repeatOption5;
  @NonNull
  public final RadioCheckButton repeatOption6;
  @NonNull
  public final RadioCheckButton repeatOption7;
  @NonNull
  public final RadioCheckButton repeatOption8;
  @NonNull
  public final RadioCheckButton repeatOption9;
  @NonNull
  public final RadioCheckButton repeatOption10;
  @NonNull
  public final RadioCheckButton repeatOption11;
  /**
   * The group that holds all eleven options.
   */
  @NonNull
  public final RadioGroup repetitionRadioGroup;

  protected RepetitionSectionBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioCheckButton repeatOption1, RadioCheckButton repeatOption2, RadioCheckButton repeatOption3, RadioCheckButton repeatOption4, RadioCheckButton repeatOption5, RadioCheckButton repeatOption6, RadioCheckButton repeatOption7, RadioCheckButton repeatOption8, RadioCheckButton repeatOption9, RadioCheckButton repeatOption10, RadioCheckButton repeatOption11, RadioGroup repetitionRadioGroup) {
    super(bindingComponent, root, localFieldCount);
    this.repeatOption1 = repeatOption1;
    this.repeatOption2 = repeatOption2;
    this.repeatOption3 = repeatOption3;
    this.repeatOption4 = repeatOption4;
    this.repeatOption5 = repeatOption5;
    this.repeatOption6 = repeatOption6;
    this.repeatOption7 = repeatOption7;
    this.repeatOption8 = repeatOption8;
    this.repeatOption9 = repeatOption9;
    this.repeatOption10 = repeatOption10;
    this.repeatOption11 = repeatOption11;
    this.repetitionRadioGroup = repetitionRadioGroup;
  }

  @NonNull
  public static RepetitionSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepetitionSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RepetitionSectionBindingBase)DataBindingUtil.inflate(inflater, R.layout.add_user_game_repetition_section_layout, root, attachToRoot, bindingComponent);
  }
}

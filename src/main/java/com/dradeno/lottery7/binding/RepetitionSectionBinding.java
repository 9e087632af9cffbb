/*
 * Binds the repetition section: a title plus eleven RadioCheckButton options inside a RadioGroup.
 * The constructor sorts the mapped views into the base class fields. The single dirty bit, set by
 * invalidateAll, makes executeBindings apply the regular font to the title and the semibold font
 * to each option. There are no variables, so after the first pass nothing rebinds unless
 * invalidateAll is called again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.RadioCheckButton;

public class RepetitionSectionBinding extends RepetitionSectionBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The radio group is found by its view id rather than by a binding tag and goes into slot 13,
    // the last of the 14 slots.
    sViewsWithIds.put(R.id.repetition_radio_group, 13);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final AppCompatTextView repetitionTitle;
  // executeBindings variables
  private long mDirtyFlags = -1;

  public RepetitionSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: 0 is the root layout, 1 the title, 2 through 12 the options and 13 the radio
    // group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RepetitionSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Option numbers do not follow slot order. repeatOption1 is slot 2, options 2 to 4 are slots
      // 9 to 11, option 5 is slot 3, option 6 is slot 12 and options 7 to 11 are slots 4 to 8. A
      // view of another type in a slot makes its cast throw ClassCastException.
      super(bindingComponent, root, 0, (RadioCheckButton) bindings[2], (RadioCheckButton) bindings[9], (RadioCheckButton) bindings[10], (RadioCheckButton) bindings[11], (RadioCheckButton) bindings[3], (RadioCheckButton) bindings[12], (RadioCheckButton) bindings[4], (RadioCheckButton) bindings[5], (RadioCheckButton) bindings[6], (RadioCheckButton) bindings[7], (RadioCheckButton) bindings[8], (RadioGroup) bindings[13]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.repetitionTitle = (AppCompatTextView) bindings[1];
    this.repetitionTitle.setTag(null);
    // The radio group's tag is left as it is, since the group was found by id.
    this.repeatOption1.setTag(null);
    this.repeatOption2.setTag(null);
    this.repeatOption3.setTag(null);
    this.repeatOption4.setTag(null);
    this.repeatOption5.setTag(null);
    this.repeatOption6.setTag(null);
    this.repeatOption7.setTag(null);
    this.repeatOption8.setTag(null);
    this.repeatOption9.setTag(null);
    this.repeatOption10.setTag(null);
    this.repeatOption11.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this class uses.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables exist, so every id is reported as set and nothing is stored.
    return variableSet;
  }


  @Override
protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Skipped on any pass where invalidateAll has not run since the previous pass, so fonts set
    // elsewhere on these views stay in place.
    if ((dirtyFlags & 1L) != 0) {
        FontHelper.applyFont(repetitionTitle, repetitionTitle.getResources().getString(R.string.font_regular));
        FontHelper.applyFont(repeatOption1, repeatOption1.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption2, repeatOption2.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption3, repeatOption3.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption4, repeatOption4.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption5, repeatOption5.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption6, repeatOption6.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption7, repeatOption7.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption8, repeatOption8.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption9, repeatOption9.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption10, repeatOption10.getResources().getString(R.string.font_semibold));
        FontHelper.applyFont(repeatOption11, repeatOption11.getResources().getString(R.string.font_semibold));
    }
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }
}

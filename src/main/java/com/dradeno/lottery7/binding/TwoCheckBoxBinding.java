/*
 * Binds a row with a title and two check boxes. It has no variables, so its only work happens on a
 * full invalidation. Then executeBindings applies the semibold font to both check boxes and the
 * regular font to the title. Otherwise the binding just passes the mapped views to
 * TwoCheckBoxBindingBase.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TwoCheckBoxBinding extends TwoCheckBoxBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // executeBindings variables
  private long mDirtyFlags = -1;

  public TwoCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the title, 2 the first check box and 3 the second.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TwoCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the check boxes before the title, so the slots go in as 2, 3, 1
    // rather than in slot order.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (AppCompatTextView) bindings[1]);
    // Each tagged view has its binding tag cleared once it has been found.
    this.firstCheckBox.setTag(null);
    this.secondCheckBox.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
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
        // Skipped unless invalidateAll ran since the previous pass, so fonts set later on these
        // views are not overwritten by ordinary rebinds.
        if ((dirtyFlags & 1L) != 0) {
            FontHelper.applyFont(firstCheckBox, firstCheckBox.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(secondCheckBox, secondCheckBox.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(titleText, titleText.getResources().getString(R.string.font_regular));
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds a single check box whose label is the name of a BetCombinations.GameType item. A caller
 * passes the item to setItem, either directly or through setVariable with id 1. The setter marks a
 * dirty bit and requests a rebind; executeBindings then reads and clears the bits under the
 * object's lock and writes the name to the check box. A full invalidation also applies the
 * semibold font, which a plain item change does not repeat.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class CheckBoxBinding extends CheckBoxBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // executeBindings variables
  private long mDirtyFlags = -1;

  public CheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 makes mapBindings return one slot, holding the check box at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[0]);
    // Clears the binding tag that mapBindings used to find the check box.
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
    if (1 == variableId) {
      // A variable of another type throws ClassCastException at this cast.
      setItem((BetCombinations.GameType) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable BetCombinations.GameType item) {
    this.item = item;
    synchronized (this) {
      // Only bit 1 is set, so the next pass refreshes the text but skips the font.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking the snapshot and resetting under the lock means a bit set by a setter during the
      // pass stays set for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field values
    BetCombinations.GameType item = this.item;
    // computed values
    String betGameName = null;
    // branch flags
    long itemDirty = dirtyFlags & 3L;

    // Mask 3 covers bits 1 and 2. After construction the flags are 2, so 2 & 3 = 2 and both the
    // text and the font run; after setItem alone they are 1, so only the text is written.
    if (itemDirty != 0) {
      // A null item yields null text.
      betGameName = item == null ? null : item.getName();
    }
    // flag branches
    if ((dirtyFlags & 2L) != 0) {
      FontHelper.applyFont(checkBox, checkBox.getResources().getString(R.string.font_semibold));
    }
    if (itemDirty != 0) {
      TextViewBindingAdapter.setText(checkBox, betGameName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so field changes never cause
    // a rebind.
    return false;
  }
}

/*
 * Binds the splash layout, a FrameLayout root that holds one image. It has no variables and
 * applies no values: executeBindings only clears the dirty flags. Its work is finding the image
 * view and exposing it through SplashBindingBase.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradeno.lottery7.R;

public class SplashBinding extends SplashBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image is found by its view id and placed in slot 1, so its tag is left alone and only
    // the root's tag is cleared.
    sViewsWithIds.put(R.id.splash_imageview, 1);
  }

  // views
  @NonNull
  private final FrameLayout root;
  // executeBindings variables
  private long mDirtyFlags = -1;

  public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.root = (FrameLayout) bindings[0];
    // The field root is slot 0 of the mapped array, while setRootTag below receives the
    // constructor parameter root, which shadows the field.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nothing in executeBindings reads bit 1; it only makes hasPendingBindings report true until
      // the next pass.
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
    return variableSet;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing reads the snapshot; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

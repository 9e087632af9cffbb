/*
 * Binds a rating header: a title and five star ImageViews inside a LinearLayout, all located by
 * mapBindings. There are no variables or observed objects, so only invalidateAll sets the single
 * dirty bit 0x1. Each pass it triggers applies the semibold font to the title and the yellow_sun
 * tint to every star. setVariable accepts any id without effect.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

public class StarRatingBinding extends ViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView titleView;
    @NonNull
    private final android.widget.ImageView starIcon1;
    @NonNull
    private final android.widget.ImageView starIcon2;
    @NonNull
    private final android.widget.ImageView starIcon3;
    @NonNull
    private final android.widget.ImageView starIcon4;
    @NonNull
    private final android.widget.ImageView starIcon5;
    // status bits
    private long mDirtyFlags = -1;

    public StarRatingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Seven tagged views are expected, indexed 0 container, 1 title and 2 to 6 the stars in
        // order; the constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StarRatingBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Local field count 0, since nothing is registered for change notifications.
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.starIcon1 = (android.widget.ImageView) bindings[2];
        this.starIcon1.setTag(null);
        this.starIcon2 = (android.widget.ImageView) bindings[3];
        this.starIcon2.setTag(null);
        this.starIcon3 = (android.widget.ImageView) bindings[4];
        this.starIcon3.setTag(null);
        this.starIcon4 = (android.widget.ImageView) bindings[5];
        this.starIcon4.setTag(null);
        this.starIcon5 = (android.widget.ImageView) bindings[6];
        this.starIcon5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass, so the font and tints are applied once the view is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings, which resets the
                // flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock, so a concurrent invalidateAll is not lost and
            // instead starts another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1l) != 0) {

            // The font name comes from the font_semibold string resource, read through the title's
            // resources, and FontHelper applies it.
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_semibold));
            // getColorFromResource resolves each star's color through that star's own view, and
            // ColorBindingAdapter applies it as tint.
            com.common.binding.adapters.ColorBindingAdapter.setTintColor(this.starIcon1, getColorFromResource(starIcon1, R.color.yellow_sun));
            com.common.binding.adapters.ColorBindingAdapter.setTintColor(this.starIcon2, getColorFromResource(starIcon2, R.color.yellow_sun));
            com.common.binding.adapters.ColorBindingAdapter.setTintColor(this.starIcon3, getColorFromResource(starIcon3, R.color.yellow_sun));
            com.common.binding.adapters.ColorBindingAdapter.setTintColor(this.starIcon4, getColorFromResource(starIcon4, R.color.yellow_sun));
            com.common.binding.adapters.ColorBindingAdapter.setTintColor(this.starIcon5, getColorFromResource(starIcon5, R.color.yellow_sun));
        }
    }

}

/*
 * Binds a row made of an icon, a title text and a subtitle text inside a LinearLayout, and
 * declares no variables. On the first bind and after each invalidateAll, it tints the icon gray,
 * gives the title a semibold font and gives the subtitle a regular font. The constructor maps the
 * four views, clears their tags and calls invalidateAll. That sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then consumes the bit. All views stay private, because
 * IconRowBaseBinding exposes none of them.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class IconRowBinding extends IconRowBaseBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;

    /**
     * Begins with all bits set, so a pending bind is reported before the first pass. invalidateAll
     * sets it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public IconRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root LinearLayout, 1 the icon, 2 the title and 3 the subtitle. No
        // included layouts and no id-only views are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Tags are cleared right after each view is taken from its slot.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, since 0x1 is the only bit this binding
        // uses.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidation that arrives during this
        // pass triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves the color through the icon's own context before
            // ColorBindingAdapter applies it as a tint. Like the fonts, this runs only when bit
            // 0x1 is set.
            ColorBindingAdapter.setTint(this.icon, getColorFromResource(this.icon, R.color.gray_a7));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
        }
    }
}

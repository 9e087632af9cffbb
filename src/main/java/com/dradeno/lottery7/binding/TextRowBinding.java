/*
 * Binds a row made of a title text and a value text inside a LinearLayout, and declares no
 * variables. The constructor maps the three views, clears their tags and calls invalidateAll,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings consumes the bit and gives the
 * title a semibold font and the value a regular font. The views stay private, because
 * TextRowBaseBinding exposes none of them.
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

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TextRowBinding extends TextRowBaseBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView valueText;

    /**
     * Begins with all bits set, so a pending bind is reported from construction on. invalidateAll
     * sets it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public TextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the value. No included
        // layouts and no id-only views are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view's tag is cleared as soon as it has been taken from its slot.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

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
        // Copies and clears the flags under the lock, so a flag raised during this pass survives
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from the initial value or from invalidateAll, so the fonts are
        // applied on the first bind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.valueText, this.valueText.getResources().getString(R.string.font_regular));
        }
    }
}

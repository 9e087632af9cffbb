/*
 * Binds a fixed layout of four text views inside a linear container and sets each one's font from
 * string resources. The public constructor maps the five tagged views, and the private one stores
 * them, clears their tags and calls invalidateAll, which sets the single dirty bit 0x1 and
 * requests a rebind. When executeBindings runs, that bit makes it apply a semibold font to one
 * view and a regular font to the other three. Within this class only invalidateAll sets the bit,
 * so fonts are reapplied only after a full invalidation.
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

public class FontStylesBinding extends AboutUsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView semiboldText;
    @NonNull
    private final AppCompatTextView regularTextOne;
    @NonNull
    private final AppCompatTextView regularTextTwo;

    public FontStylesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of five views indexed by their binding
        // tag; no included layouts or id-only views are mapped because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FontStylesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // versionText belongs to the parent class and is bindings[2]. The other three text views
        // and the container are held here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        // Each view's tag was needed only for mapBindings to find it, so it is reset to null once
        // the reference is held.
        this.container.setTag(null);
        this.semiboldText = (AppCompatTextView) bindings[1];
        this.semiboldText.setTag(null);
        this.regularTextOne = (AppCompatTextView) bindings[3];
        this.regularTextOne.setTag(null);
        this.regularTextTwo = (AppCompatTextView) bindings[4];
        this.regularTextTwo.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object value, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a request arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.semiboldText, semiboldText.getResources().getString(R.string.font_semibold));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.regularTextOne, regularTextOne.getResources().getString(R.string.font_regular));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.regularTextTwo, regularTextTwo.getResources().getString(R.string.font_regular));
               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.versionText, versionText.getResources().getString(R.string.font_regular));
        }
    }
}

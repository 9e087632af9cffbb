/*
 * Shows a ball model's display string in a single text view inside a RelativeLayout and sets a
 * semi-bold condensed font. setModel registers the model as an observable in slot 0. A
 * whole-object change notification then reaches onFieldChange, sets bit 0x1 and triggers a rebind.
 * Bit 0x2 is the full-invalidation bit. executeBindings refreshes the text when either bit is set
 * and the font only on 0x2.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.R;

public class SemiBoldTextBinding extends ItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout boundLayout;
    @NonNull
    private final AppCompatTextView boundText;

    public SemiBoldTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SemiBoldTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the single observable slot that updateRegistration uses for the model.
        super(bindingComponent, root, 1);
        this.boundLayout = (RelativeLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundText = (AppCompatTextView) bindings[1];
        this.boundText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 because here 0x2 is the full-invalidation bit and 0x1
                // belongs to the model.
                mDirtyFlags = 0x2L;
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
        // Id 1 maps to the model, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setModel((com.dradeno.lottery7.cabala.Ball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dradeno.lottery7.cabala.Ball model) {
        // Points slot 0's change listener at the new model.
        updateRegistration(0, model);
        // viewModel is a field inherited from ItemBaseBinding.
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.dradeno.lottery7.cabala.Ball) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.dradeno.lottery7.cabala.Ball Model, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the text dirty. A report for any
        // other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.cabala.Ball model = viewModel;
        java.lang.String modelDisplay = null;


        // Mask 0x3 means a model change or a full invalidation. A null model leaves modelDisplay
        // null, so the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.display
                    modelDisplay = model.getDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.boundText, modelDisplay);
        }
        // The font lookup runs only on a full invalidation, not when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.boundText, this.boundText.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
    }
}

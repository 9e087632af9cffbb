/*
 * Shows a date string above a DatePicker and styles that text. The constructor finds the picker by
 * resource id and the text and root by layout tag, then schedules a first pass. Bit 0x1 of
 * mDirtyFlags marks a new date, and bit 0x2 marks the one-time font pass. executeBindings sets the
 * text when either bit is present and applies the font only for 0x2.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.R;

public class DateSelectionBinding extends DatePickerBaseBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The picker is located by its view id into slot 2, so its tag, unlike those of the tagged
        // views, is not cleared.
        viewsWithIds.put(R.id.date_picker, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatTextView dateText;

    public DateSelectionBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Three slots: 0 is the root layout, 1 the date text, 2 the picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DateSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast and handed to the superclass, which exposes it as datePicker.
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // The value is cast to String; any other type throws ClassCastException.
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@android.support.annotation.Nullable java.lang.String Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = this.date;

        // Example: after setDate("x") the flags are 0x1, so only the text is updated and the font
        // block is skipped. A null date is passed straight to the text view.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.dateText, this.dateText.getResources().getString(R.string.font_semibold));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The date is a plain string with no observed fields, so only setDate or invalidateAll
        // schedule another pass.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

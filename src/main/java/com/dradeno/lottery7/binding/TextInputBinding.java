/*
 * Binds a labeled text input made of a label text, a TextInputLayout and the auto-complete input
 * field from AutoCompleteBinding. setText stores the value, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets the setup bit 0x2. executeBindings writes the text into labelText, not
 * into the input field, whenever either bit is set. It applies fonts only on the setup bit.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class TextInputBinding extends AutoCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all four views come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView labelText;
    @NonNull
    private final TextInputLayout inputLayout;
    private long dirtyFlags = -1;

    public TextInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 container, 1 label, 2 input layout, and 3 the input field handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatAutoCompleteTextView) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        // inputField is assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        this.inputField.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is set. The label still refreshes because the text check in
            // executeBindings masks with 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. A null text, as on the first pass before setText, leaves the label empty.
        java.lang.String textString = text;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, textString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // column labelText
            FontHelper.applyFont(labelText, labelText.getResources().getString(R.string.font_semibold));

            // column inputLayout
            FontHelper.applyFont(inputLayout, inputLayout.getResources().getString(R.string.font_regular));

            // column inputField
            FontHelper.applyFont(inputField, inputField.getResources().getString(R.string.font_regular));

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the text id, the same one ExtraDataGameRowBinding uses. Any other id returns
        // false.
        if (42 == variableId) {

            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // Stored in the inherited text field before the bit is set, so the pass that sees 0x1
        // reads the new value.
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // requestRebind schedules the pass. Several setText calls before it runs end up in one
        // pass that uses the last value.
        super.requestRebind();
    }

}

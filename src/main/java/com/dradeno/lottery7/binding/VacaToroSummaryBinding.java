/*
 * Displays one Attempt as three text lines (its name, value and date) in one regular and two bold
 * fonts. setSummary stores the attempt in the inherited summary field and sets bit 0x1;
 * invalidateAll sets 0x2 for the font pass. executeBindings clears the flags under the lock first.
 * It then reads all three strings when either bit is present, and applies fonts only for 0x2.
 */
package com.dradeno.lottery7.binding;

import android.view.View;

import com.dradeno.lottery7.R;

public class VacaToroSummaryBinding extends BaseVacaToroBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @android.support.annotation.NonNull
    private final android.widget.TextView titleText;

    @android.support.annotation.NonNull
    private final android.widget.TextView subtitleText;

    @android.support.annotation.NonNull
    private final android.widget.TextView valueText;

    public VacaToroSummaryBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Four slots are found by layout tag: 0 is the root, 1 the title, 2 the subtitle, 3 the
        // value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private VacaToroSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so the first pass runs both
                // the text block and the font block.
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
        // Only id 1 is accepted, as an Attempt or null.
        if (1 == variableId) {
            setSummary((com.dradeno.lottery7.arcade.vaca_toro.model.Attempt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@android.support.annotation.Nullable com.dradeno.lottery7.arcade.vaca_toro.model.Attempt Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.arcade.vaca_toro.model.Attempt summary = this.summary;
        java.lang.String summaryDate = null;
        java.lang.String summaryName = null;
        java.lang.String summaryValue = null;

        // With a null summary none of the reads happens, and all three views receive null. The
        // name is read as a field, while the date and value come from getters.
        if (((dirtyFlags & 0x3L) != 0) && (summary != null)) {
            // read summary.date
            summaryDate = summary.getDate();
            // read summary.value
            summaryValue = summary.getValue();
            // read summary.name
            summaryName = summary.name;
        }


        // Example: an Attempt with name "A", value "3" and date "d" shows "A" in the title, "3" in
        // the subtitle and "d" in the value text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, summaryValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, summaryDate);
        }
        // Fonts depend only on bit 0x2, so a later setSummary (flags 0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {

                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_bold));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText, this.valueText.getResources().getString(R.string.font_bold));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Attempt is not observed; changes made to it in place appear only after setSummary or
        // invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

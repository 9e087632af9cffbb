/*
 * Holds public final references to twelve views of a form layout, among them four checkboxes and
 * several text views, so callers reach them without looking them up. No variables or binding
 * expressions are declared here; a subclass supplies the views and any rebinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FormBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkOne;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleView;
    @NonNull
    public final android.widget.LinearLayout buttonRow;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView footerView;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkTwo;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkThree;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkFour;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView summaryView;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText inputField;

    /**
     * Arguments arrive in a different order from the field declarations: title, icon, input,
     * button row, root layout, footer, checks one to four, scroll container, summary. The four
     * checkboxes share a type, as do the three AppCompatTextView views, so passing one in the
     * wrong slot still compiles; a subclass must keep this order.
     */
    protected FormBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.AppCompatTextView titleView, android.widget.ImageView iconView, android.support.v7.widget.AppCompatEditText inputField,
                              android.widget.LinearLayout buttonRow, android.widget.RelativeLayout rootLayout, android.support.v7.widget.AppCompatTextView footerView, android.support.v7.widget.AppCompatCheckBox checkOne,
                              android.support.v7.widget.AppCompatCheckBox checkTwo, android.support.v7.widget.AppCompatCheckBox checkThree, android.support.v7.widget.AppCompatCheckBox checkFour,
                              android.support.v4.widget.NestedScrollView scrollContainer, android.support.v7.widget.AppCompatTextView summaryView) {
        super(bindingComponent, root, localFieldCount
        );
        // @NonNull is only an annotation here; each argument is stored as given, null included.
        this.titleView = titleView;
        this.iconView = iconView;
        this.inputField = inputField;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
        this.scrollContainer = scrollContainer;
        this.summaryView = summaryView;
    }
}

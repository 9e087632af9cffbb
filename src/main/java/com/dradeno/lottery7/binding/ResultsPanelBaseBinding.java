/*
 * Abstract base that exposes four pairs of a text view and its box, for morning, afternoon, night
 * and day, as public final fields. Code holding the binding can therefore set texts or show and
 * hide boxes directly. The subclass constructor picks each view out of its mapped slot and passes
 * all eight in one call, forwarding the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ResultsPanelBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView morningText;
    @NonNull
    public final LinearLayout morningBox;
    @NonNull
    public final AppCompatTextView afternoonText;
    @NonNull
    public final LinearLayout afternoonBox;
    @NonNull
    public final AppCompatTextView nightText;
    @NonNull
    public final LinearLayout nightBox;
    @NonNull
    public final AppCompatTextView dayText;
    @NonNull
    public final LinearLayout dayBox;

    protected ResultsPanelBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView morningText, LinearLayout morningBox, AppCompatTextView afternoonText, LinearLayout afternoonBox, AppCompatTextView nightText, LinearLayout nightBox, AppCompatTextView dayText, LinearLayout dayBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.morningText = morningText;
        this.morningBox = morningBox;
        this.afternoonText = afternoonText;
        this.afternoonBox = afternoonBox;
        this.nightText = nightText;
        this.nightBox = nightBox;
        this.dayText = dayText;
        this.dayBox = dayBox;
    }
}

/*
 * Base for a label binding. It exposes the label text view and holds the BallSelection that
 * SelectableLabelBinding stores in setViewModel and reads when it binds the label's text and
 * selected state.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.view.View;

import com.dradeno.lottery7.model.selection.BallSelection;

public abstract class LabelBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatTextView labelText;
    protected BallSelection viewModel;

    protected LabelBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

}

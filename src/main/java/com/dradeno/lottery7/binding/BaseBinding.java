/*
 * Abstract ViewDataBinding base that holds one AppCompatTextView, label, set at construction, plus
 * protected month, day and date (a Draw) fields that subclasses can read and set.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.dradeno.lottery7.cabala.Draw;

public abstract class BaseBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final AppCompatTextView label;
    protected Integer month;
    protected Integer day;
    protected Draw date;
    
    /**
     * Passes the component, root and local field count straight to ViewDataBinding, then stores
     * label.
     */
    protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
    
}

/*
 * Abstract binding base for a compact prize row. It keeps the icon and extra-data row views passed
 * in by a subclass, plus the item, position and color values that subclass setters fill and
 * executeBindings reads.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.cabala.PrizeTable.Prize;

public abstract class CompactRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout extraDataRow;
    protected Prize item;
    protected Integer position;
    protected Integer color;


    protected CompactRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout extraDataRow) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.extraDataRow = extraDataRow;

    }


}

/*
 * Styles a results layout that holds an ad view, two image views, date and month text, a calendar
 * view, a results container and seven value text views. It binds no variables and registers no
 * observables. The only dirty bit, 0x1, is set by invalidateAll, which the constructor calls. The
 * next executeBindings then passes the ad view to FontHelper.hideView, tints both image views gray
 * and applies the regular font to the text views. After that the flags stay zero until
 * invalidateAll runs again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * DataBinding for the results layout with calendar and ad banner
 */

public class ResultsBinding extends CalendarAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag: the calendar view goes to slot 13
        // and the results container to slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_view, 13);
        sViewsWithIds.put(R.id.results_view, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView firstValue;
    @NonNull
    private final AppCompatTextView secondValue;
    @NonNull
    private final AppCompatTextView thirdValue;
    @NonNull
    private final AppCompatTextView fourthValue;
    @NonNull
    private final AppCompatTextView fifthValue;
    @NonNull
    private final AppCompatTextView sixthValue;
    @NonNull
    private final AppCompatTextView totalLabel;

    // variables
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; it replaces the initial -1 so that a pending
            // full styling pass is all that remains.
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

    public ResultsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen slots; slots 13 and 14 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResultsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the ad view, both image views, two text views, the calendar view
        // and the results container. The root layout, the total label and the six value views are
        // kept in private fields here.
        super(bindingComponent,
                root,
                0 /* localFieldCount */,
                (com.google.android.gms.ads.AdView) bindings[12],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.support.v7.widget.AppCompatTextView) bindings[11],
                (com.dradeno.lottery7.ui.views.CalendarView) bindings[13],
                (android.support.v7.widget.AppCompatTextView) bindings[2],
                (android.widget.LinearLayout) bindings[14]);

        // Clears the tags that mapBindings used to find each view; the calendar view and results
        // container, found by id, are left as they are.
        this.adView.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.dateText.setTag(null);
        this.monthText.setTag(null);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.totalLabel = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.totalLabel.setTag(null);

        this.firstValue = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.firstValue.setTag(null);

        this.secondValue= (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.secondValue.setTag(null);

        this.thirdValue = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.thirdValue.setTag(null);

        this.fourthValue = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.fourthValue.setTag(null);

        this.fifthValue = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.fifthValue.setTag(null);

        this.sixthValue = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.sixthValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing the value; executeBindings reads no variables,
        // only the 0x1 bit.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only when bit 0x1 is set, that is after construction or invalidateAll. Nothing else
        // sets a bit, so later rebinds do no work. The ad view is passed with true to
        // FontHelper.hideView, both image views are tinted with gray_color, and the regular font
        // goes to the date, month, total and six value views.
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.hideView(adView, true);
            ColorBindingAdapter.setTint(this.imageLeft,
                    getColorFromResource(imageLeft, R.color.gray_color));
            ColorBindingAdapter.setTint(this.imageRight,
                    getColorFromResource(imageRight, R.color.gray_color));
            FontHelper.applyFont(dateText, dateText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(monthText, monthText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(totalLabel, totalLabel.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(firstValue, firstValue.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(secondValue, secondValue.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(thirdValue, thirdValue.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(fourthValue, fourthValue.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(fifthValue, fifthValue.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(sixthValue, sixthValue.getResources().getString(R.string.font_regular));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this always
        // reports no change.
        return false;
    }
}

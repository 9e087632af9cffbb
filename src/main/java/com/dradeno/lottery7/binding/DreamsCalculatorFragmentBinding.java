/*
 * Binds a fixed screen with an ad view, header and footer texts, title, subtitle, a tinted icon
 * and two grid lists. The public constructor lets mapBindings collect nine views from the tagged
 * layout. The private one hands six of them to AdGridBaseBinding and keeps the other three itself.
 * invalidateAll sets the single dirty bit 0x1, and executeBindings then applies fonts, the icon
 * color and grid settings. Nothing else in this class sets that bit again, because setVariable
 * stores nothing and onFieldChange returns false.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class DreamsCalculatorFragmentBinding extends AdGridBaseBinding {

    /**
     * Both tables are null, so mapBindings finds every view by its binding tag and there are no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final ImageView iconView;
    /**
     * Starts at -1 so hasPendingBindings already reports true before invalidateAll narrows the
     * flags to 0x1.
     */
    private long dirtyFlags = -1;

    public DreamsCalculatorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, holding slots 0 to 8. The casts below assume each
        // slot holds the view type the layout tags with that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DreamsCalculatorFragmentBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (android.support.v7.widget.AppCompatTextView) bindings[7]
                , (com.common.binding.view.GridRecyclerBinding) bindings[4]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v4.widget.NestedScrollView) bindings[0]
                , (com.common.binding.view.GridRecyclerBinding) bindings[8]
        );
        // Clearing the tags removes the markers that mapBindings read from the views.
        this.adView.setTag(null);
        this.headerText.setTag(null);
        this.upperGrid.setTag(null);
        this.footerText.setTag(null);
        this.titleText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        this.scrollView.setTag(null);
        this.lowerGrid.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: a full refresh replaces any pending bits with the one setup
            // bit.
            dirtyFlags = 0x1L;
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
        // The flags are copied and cleared under the lock, so a bit set during this pass starts a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // views
        if ((dirtyFlags & 0x1L) != 0) {

            // column adView
            FontHelper.hideView(adView, true);

            // column headerText
            FontHelper.applyFont(headerText, headerText.getResources().getString(R.string.font_regular));

            // column upperGrid
            upperGrid.setCanScroll(false);
            // upperGrid gets dreams_calculator_item rows and lowerGrid number_item rows; both get
            // setCanScroll(false).
            upperGrid.setItemLayout(R.layout.dreams_calculator_item);

            // column footerText
            FontHelper.applyFont(footerText, footerText.getResources().getString(R.string.font_regular));

            // column titleText
            FontHelper.applyFont(titleText, titleText.getResources().getString(R.string.font_semibold));

            // column subtitleText
            FontHelper.applyFont(subtitleText, subtitleText.getResources().getString(R.string.font_regular));

            // column iconView
            ColorBindingAdapter.applyColor(iconView, getColorFromResource(iconView, R.color.dreams_cloud_color));

            // column lowerGrid
            lowerGrid.setCanScroll(false);
            lowerGrid.setItemLayout(R.layout.number_item);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and ignores the value, so setVariable never reports an unknown id
        // here.
        return true;
    }
}

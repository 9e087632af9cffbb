/*
 * Binds a recommendation block: a title text view above a GridRecyclerBinding grid. The
 * SuggestionType item supplies the title, and the Integer stored by setColor is used as the grid's
 * item count; each setter sets a dirty bit (0x1 item, 0x2 color, 0x4 full invalidation) and
 * requests a rebind. The item is not registered as observable, so only a new setItem call
 * refreshes the title.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

public class RecommendationGridBinding extends GridItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView titleView;
    // status bits
    private long mDirtyFlags = -1;

    public RecommendationGridBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Three tagged views are expected: 0 container, 1 title, 2 grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecommendationGridBinding(final DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        super(bindingComponent, root, 0, (com.common.binding.view.GridRecyclerBinding) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 overlaps masks 0x5 and 0x6, so a full invalidation refreshes the title, the
            // count and the fixed grid setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is cast to SuggestionType and 15 to Integer, so another type throws
            // ClassCastException; unknown ids return false.
            setItem((com.dradeno.lottery7.cabala.SuggestionBall.SuggestionType) variable);
        } else if (15 == variableId) {
            setColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dradeno.lottery7.cabala.SuggestionBall.SuggestionType Item) {
        this.
                mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable Integer Color) {
        this.
                mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter running during the update sets new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.cabala.SuggestionBall.SuggestionType item = this.
                mItem;
        java.lang.String itemTitle = null;
        java.lang.Integer color = this.
                mColor;
        int itemsCount = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves itemTitle null, which is still passed to bindText.
            if (item != null) {
                // read item.getTitle()
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // The color variable becomes the grid's count, and a null value unboxes to 0. For
            // example, setColor(6) sets bit 0x2, and the next pass calls setItemsCount(6) without
            // touching the title.
            itemsCount = ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.
                    titleView, this.titleView.getResources().getString(R.string.font_regular));
            // Scrolling is disabled and cells use recommendation_number_item; these are fixed, so
            // they run only on full invalidation.
            this.
                    recyclerGrid.setCanScroll(false);
            this.
                    recyclerGrid.setItemLayout(R.layout.recommendation_number_item);
        }
        if ((dirtyFlags & 0x5l) != 0) {

            com.common.binding.adapters.ColorBindingAdapter.bindText(this.
                    titleView, itemTitle);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            this.
                    recyclerGrid.setItemsCount(itemsCount);
        }
    }

}

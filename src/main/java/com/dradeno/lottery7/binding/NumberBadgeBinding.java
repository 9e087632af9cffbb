/*
 * Binds a number badge: one text label in a FrameLayout whose text, size and color follow a
 * SuggestionBall item and an Integer color. Setters store the value, set a dirty bit (0x1 item,
 * 0x2 color, 0x4 full invalidation) and request a rebind; the item is also observed in slot 0, so
 * its change notifications set 0x1 through onFieldChange. executeBindings snapshots and clears the
 * bits and updates only the properties whose inputs changed.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.SuggestionBall;

public class NumberBadgeBinding extends NumberItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView label;
    // status bits
    private long mDirtyFlags = -1;

    public NumberBadgeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NumberBadgeBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Field count 1 reserves slot 0, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Masks 0x5 and 0x6 both include 0x4, so a full invalidation recomputes text, size,
            // color and font.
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
        // Ids 1 and 29 are cast to SuggestionBall and Integer, so a value of another type throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setItem((SuggestionBall) variable);
        } else if (29 == variableId) {
            setColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SuggestionBall Item) {
        // Moves the observer from the old item to this one, or drops it for null, so changes on a
        // replaced item no longer mark the badge dirty.
        updateRegistration(0, Item);
        this.
                mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setColor(@Nullable Integer Color) {
        this.
                mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SuggestionBall) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SuggestionBall Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets 0x1; other property notifications
            // return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a setter running during the view update sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float labelTextSize = 0f;
        int colorValue = 0;
        int itemRank = 0;
        int textSizeRes = 0;
        boolean itemRankHigh = false;
        com.dradeno.lottery7.cabala.SuggestionBall item = this.
                mItem;
        java.lang.Integer color = this.
                mColor;
        java.lang.String itemDisplay = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves rank 0 and text null, so the label is cleared and gets
            // R.dimen._17sp.
            if (item != null) {
                // read item.rank
                itemRank = item.getRank();
            }
            // read item.rank >= 5
            itemRankHigh = (itemRank) >= (5);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemRankHigh) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (item != null) {
                // read item.display
                itemDisplay = item.getDisplay();
            }
            // Rank 5 or more selects R.dimen._14sp and lower ranks R.dimen._17sp; for example,
            // rank 7 takes the first and rank 3 the second.
            if (itemRankHigh) {
                // read item.rank >= 5 ? @dimen/14sp : @dimen/17sp
                textSizeRes = R.dimen._14sp;
            } else {
                // read item.rank >= 5 ? @dimen/14sp : @dimen/17sp
                textSizeRes = R.dimen._17sp;
            }

            // getDimension returns the resource in pixels, the unit the adapter applies to the
            // label.
            labelTextSize = label.getResources().getDimension(textSizeRes);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // safeUnbox turns a null color into 0, which as an ARGB color is fully transparent.
            colorValue = ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags & 0x5l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.
                    label, itemDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.label, labelTextSize);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            this.label.setTextColor(colorValue);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.label, this.label.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
    }
}

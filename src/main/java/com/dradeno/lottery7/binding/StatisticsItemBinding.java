/*
 * Binds one statistics cell: a frame container and a number text view showing a Ball's display
 * string. setItem stores the Ball in the inherited viewModel field, registers it in observable
 * slot 0 and sets dirty bit 0x1; changes the Ball reports come back through onFieldChange and
 * onChangeItem, which set the same bit. executeBindings then writes the text and a text size
 * chosen by rank, and on a full invalidation (bit 0x2) also applies a font.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class StatisticsItemBinding extends FragmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks the item and 0x2 invalidate-all; 0x4 and 0x8 are set only on the local copy
     * during binding to record the rank branch.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final AppCompatTextView numberText;

    public StatisticsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single updateRegistration index 0 used for
        // the item.
        super(bindingComponent, root, 1);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.numberText = (AppCompatTextView) bindings[1];
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.dradeno.lottery7.cabala.Ball) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dradeno.lottery7.cabala.Ball Item) {
        // Registering slot 0 moves the change listener from any previous Ball to this one, so a
        // later change on this Ball calls onFieldChange with variableId 0.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Sets if the variables in binding need to be updated
     * @param variableId variable id
     * @param value new value
     * @param fieldId field id
     * @return true if variable is changed
     */
    @Override
    protected boolean onFieldChange(int variableId, Object value, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeItem((com.dradeno.lottery7.cabala.Ball) value, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dradeno.lottery7.cabala.Ball Item, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the item dirty; any other field id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemDisplay = null;
        com.dradeno.lottery7.cabala.Ball item = viewModel;
        float numberFloat = 0;
        int itemRank = 0;

        // Mask 0x3 covers both an item change and a full invalidation. A null item leaves display
        // null and rank 0, so the text is cleared and the smaller size is used; for example rank 4
        // picks statistics_full_number_text_size and rank 2 picks statistics_number_text_size.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.display
                itemDisplay = item.getDisplay();
                // read item.rank
                itemRank = item.getRank();
            }


            boolean itemRankInt3 = itemRank >= 3;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRankInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.rank >= 3 ? @dimen/statistics_full_number_text_size : @dimen/statistics_number_text_size
                numberFloat = itemRankInt3 ? numberText.getResources().getDimension(R.dimen.statistics_full_number_text_size) : numberText.getResources().getDimension(R.dimen.statistics_number_text_size);
        }

        if ((dirtyFlags & 0x3L) != 0) {

               // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
               TextViewBindingAdapter.setText(this.numberText, itemDisplay);
               // void android.databinding.adapters.TextViewBindingAdapter.setTextSize(android.widget.TextView, float)
               TextViewBindingAdapter.setTextSize(this.numberText, numberFloat);
        }
        // The font depends on no variable, so only the invalidate-all bit triggers it, as after
        // construction; an item change alone leaves the font as it was.
        if ((dirtyFlags & 0x2L) != 0) {

               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.numberText, numberText.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
    }

}

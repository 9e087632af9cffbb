/*
 * Binds a list section made of a title, a text view and a recycler, with no variables. On the
 * first bind and after every invalidateAll, it applies semibold and regular fonts taken from
 * string resources and sets winning_history_item_layout as the recycler's item layout. No id map
 * is supplied, so mapBindings finds all four views on its own.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class WinningHistoryItemBinding extends TextRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;

    public WinningHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WinningHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the text view and slot 2 the recycler, both passed to TextRecyclerBinding.
        // Slot 0 is the root and slot 1 the title, which this class keeps.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (RecyclerBinding) bindings[2]);
        // The -1 value is replaced at once by invalidateAll's single bit, the only bit
        // executeBindings checks.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.textView.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because there is no variable to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so an invalidation during the pass sets
        // bit 1 again and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.textView, this.textView.getResources().getString(R.string.font_regular));
            this.recycler.setItemLayout(R.layout.winning_history_item_layout);
        }
    }
}

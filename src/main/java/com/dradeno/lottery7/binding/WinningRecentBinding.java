/*
 * Binds one line of text built from a WinningStats. setStats stores the stats and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings formats the winning_recent_text resource with the
 * winner and total counts, and applies a semibold font on a full invalidation. The stats object is
 * not registered as an observable, so changes inside it show only after another setStats or
 * invalidateAll.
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
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.WinningStats;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class WinningRecentBinding extends SingleItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView textView;

    public WinningRecentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WinningRecentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is included in the text mask 3 and also triggers the font. The first bind
            // therefore formats the text even before any stats are set.
            this.dirtyFlags = 2;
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
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and the value is dropped.
        if (1 == variableId) {
            setStats((WinningStats) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStats(@Nullable WinningStats stats) {
        this.stats = stats;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int statsWinners;
        long dirtyFlags;
        // statsTotal starts at 0, and statsWinners is set to 0 in the null branch. With no stats,
        // the resource is formatted with 0 and 0.
        int statsTotal = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textValue = null;
        WinningStats stats = this.stats;
        if ((3 & dirtyFlags) != 0) {
            if (stats != null) {
                statsWinners = stats.getWinners();
                statsTotal = stats.getTotal();
            } else {
                statsWinners = 0;
            }
            // For example, 5 winners out of a total of 20 are boxed and passed as the two format
            // arguments in that order: winners first, then total.
            textValue = this.textView.getResources().getString(R.string.winning_recent_text, new Object[]{Integer.valueOf(statsWinners), Integer.valueOf(statsTotal)});
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
        // The font uses no variable, so it is set only on the full-invalidation bit.
        if ((2 & dirtyFlags) != 0) {
            FontHelper.applyFont(this.textView, this.textView.getResources().getString(R.string.font_semibold));
        }
    }
}

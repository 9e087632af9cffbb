/*
 * Binds one calendar day item: it shows the CalendarItem's text in dayText and applies the
 * semibold font to that view. The setter and invalidateAll set bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits and
 * updates only the parts they cover. Bit 0x1 means the item changed and bit 0x2 means a full
 * refresh. The font is applied only on a full refresh, while the text follows either bit.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 *
 * Binding for a single CalendarView item
 *
 */

public class CalendarItemBinding extends CalendarItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array: slot 2 for the item container and slot 3 for the winner indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_item, 2);
        sViewsWithIds.put(R.id.winner_indicator_view, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    // variables
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them; 0x2 alone still passes the 0x3 text mask,
            // so a full refresh redoes both the text and the font.
            mDirtyFlags = 0x2L;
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


    public CalendarItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root frame, slot 1 the day text, and
        // slots 2 and 3 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0 /* localFieldCount */,
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ImageView) bindings[3]);
        // Clears the lookup tags that mapBindings used; setRootTag then ties this binding to the
        // root view, and invalidateAll queues the first full bind.
        this.dayText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and any other id returns false; a non-null value of
        // another type fails the cast.
        if (1 == variableId) {
            setCalendarItem((com.common.binding.view.CalendarView.CalendarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendarItem(@Nullable com.common.binding.view.CalendarView.CalendarItem calendarItem) {
        this.calendarItem = calendarItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.common.binding.view.CalendarView.CalendarItem calendarItem = this.calendarItem;
        java.lang.String calendarItemText = null;
        // Example: after setCalendarItem alone the flags are 0x1, so the text is re-read and set
        // while the 0x2 font step is skipped; a null item leaves calendarItemText null, and null
        // is what dayText receives.
        if ((0x3L & dirtyFlags) != 0) {
            if (calendarItem != null) {
                calendarItemText = calendarItem.getText();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            FontHelper.applyFont(dayText, dayText.getResources().getString(R.string.font_semibold));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, calendarItemText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

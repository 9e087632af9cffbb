/*
 * Binds one item of a day strip: a label between two icons. A Draw variable supplies the label
 * text through formatDate with the dmy_format string. Two Integer variables, day and month, decide
 * whether each icon is shown. Each setter stores its value in an inherited field, sets its own
 * dirty bit (0x1 date, 0x2 day, 0x4 month) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings then updates only the views whose inputs are dirty. The Draw is also observed,
 * so a change notification from it reformats the label.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ResultDayItemBinding extends BaseBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final ImageView rightIcon;

    private long mDirtyFlags = -1;

    public ResultDayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root LinearLayout, 1 the left icon, 2 the label passed to the base
        // constructor and 3 the right icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ResultDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved: local index 0, used by the Draw that setDate registers.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x9, 0xa, 0xe, 0x8) contains 0x8, so one invalidation
            // refreshes the label text, both icons and the font.
            mDirtyFlags = 0x8L;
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
        // Ids map to setters: 1 to setDate, 4 to setDay and 3 to setMonth. Any other id returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setDate((Draw) variable);
        } else if (4 == variableId) {
            setDay((Integer) variable);
        } else if (3 == variableId) {
            setMonth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(@Nullable Draw date) {
        // Moves the listener on local field 0 from any previous Draw to this one, or drops it on
        // null, so that onFieldChange hears about changes from the current Draw.
        updateRegistration(0, date);
        this.date = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses for this value, so observers of the
        // binding see the update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setDay(@Nullable Integer day) {
        this.day = day;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setMonth(@Nullable Integer month) {
        this.month = month;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other index returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((Draw) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(Draw date, int fieldId) {
        // fieldId 0 signals that the whole Draw changed, so it is treated like a new date and
        // marks bit 0x1. Other field ids return false and leave the label as it is.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during this pass
            // marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Draw date = this.date;
        java.lang.String dateFormatDate = null;
        java.lang.Integer day = this.day;
        java.lang.Integer month = this.month;

        int leftIconVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        int rightIconVisibilityAndroidViewViewGONEViewVISIBLE = 0;

        // Bit 0x9 is set when the date changed or on a full invalidation. A null Draw leaves
        // dateFormatDate null, so the label is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (date != null) {
                    dateFormatDate = date.formatDate(label.getResources().getString(R.string.dmy_format));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns null into 0, so an item with no day set counts as the first one
                // and its left icon is made invisible.
                int dayUnboxed = ViewDataBinding.safeUnbox(day);
                int monthUnboxed = ViewDataBinding.safeUnbox(month);

                // the left icon is hidden on the first position, the right icon on the last one
                if ((dirtyFlags & 0xaL) != 0) {
                    boolean isFirst = dayUnboxed == 0;
                    if (isFirst) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                    // INVISIBLE keeps the icon's space in the layout, so the label does not shift
                    // when the icon disappears.
                    leftIconVisibilityAndroidViewViewGONEViewVISIBLE = isFirst ? View.INVISIBLE : View.VISIBLE;
                }
                // The last position is the month value minus one. For example, month 7 and day 6
                // give 7 - 1 == 6, so the right icon becomes INVISIBLE, while day 3 leaves it
                // VISIBLE. With both values null, 0 - 1 never equals 0, so the right icon stays
                // visible.
                boolean isLast = (monthUnboxed - 1) == dayUnboxed;
                if (isLast) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                rightIconVisibilityAndroidViewViewGONEViewVISIBLE = isLast ? View.INVISIBLE : View.VISIBLE;
        }
        // The left icon depends only on day, so a month-only change (0x4) skips it. In that case
        // the local value computed above is never applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftIcon.setVisibility(leftIconVisibilityAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rightIcon.setVisibility(rightIconVisibilityAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.label, dateFormatDate);
        }
        // The font depends on no variable, so it is applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            FontHelper.applyFont(this.label, this.label.getResources().getString(R.string.font_regular));
        }
    }
}

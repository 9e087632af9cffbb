/*
 * Binds one text view to a text string and picks its font from a count. The setters store the
 * value in the inherited fields, mark a dirty bit (0x1 for text, 0x2 for count), notify observers
 * and request a rebind, while invalidateAll sets 0x4 to mean everything. executeBindings then
 * takes the flags and updates only what changed: the label text when text or everything is dirty,
 * the font when count or everything is dirty.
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

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class FontTextBinding extends BaseTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final AppCompatTextView label;

    public FontTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FontTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.label = (AppCompatTextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the invalidate-all bit; it falls inside both the 0x5 text mask and the
            // 0x6 count mask, so a full rebind sets both the text and the font.
            mDirtyFlags = 4;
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
        // Id 1 routes to setText and id 4 to setCount; any other id returns false so the caller
        // knows this binding does not hold that variable.
        if (1 == variableId) {
            setText((String) variable);
        }
        else if (4 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int safeUnboxCount = 0;
        String countFont = null;
        java.lang.Integer count = this.count;
        java.lang.String text = this.text;

        // safeUnbox turns a null count into 0, so an unset count reads as below 3 and picks the
        // bold font; for example count 2 gives the bold font and count 5 the semibold one.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(count)
                safeUnboxCount = ViewDataBinding.safeUnbox(count);
                // read ViewDataBinding.safeUnbox(count) < 3
                boolean safeUnboxCountInt3 = safeUnboxCount < 3;
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxCountInt3) {
                        // Bits 0x10 and 0x8 record which branch of the count test was taken; they
                        // are set on the local copy only, not on mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(count) < 3 ? @string/font_bold : @string/font_semibold
                countFont = safeUnboxCountInt3 ? label.getResources().getString(R.string.font_bold) : label.getResources().getString(R.string.font_semibold);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // void android.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                TextViewBindingAdapter.setText(this.label, text);
        }
        // countFont is computed only inside the earlier 0x6 block and this block uses the same
        // mask, so it always receives the font chosen there.
        if ((dirtyFlags & 0x6L) != 0) {

               // void com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(android.widget.TextView, java.lang.String)
               FontHelper.applyFont(this.label, countFont);
        }
    }

    @Override
    protected boolean onFieldChange(int variableId, Object value, int fieldId) {
        return false;
    }

}

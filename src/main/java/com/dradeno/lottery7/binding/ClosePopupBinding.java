/*
 * Binds a popup that has a title, message text and close button. setTitle and setMessage, or
 * setVariable with ids 42 and 57, store a string, OR bit 0x1 or 0x2 into mDirtyFlags and request a
 * rebind. invalidateAll sets 0x4 for the one-time font setup. executeBindings copies and clears
 * the flags, then updates only the views whose bits are set.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;

public class ClosePopupBinding extends ClosePopupBaseBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The close button has an id but no expression, so it takes slot 3. The root, title and
        // message text hold slots 0 to 2.
        sViewsWithIds.put(R.id.close_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView titleText;

    public ClosePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private ClosePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to closeButton and slot 2 to messageText, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.messageText.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit. The text masks 0x6 and 0x5 both include it, so a full
                // invalidation also rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // A value that is not a String fails the cast. Any other id returns false to tell the
        // caller this layout has no such variable.
        if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (57 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed. The field is stored before the bit is set, so
            // the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read into locals once, so each view gets one consistent value during
        // this pass.
        java.lang.String title = this.title;
        java.lang.String message = this.message;
        // 0x6 is the message bit or the setup bit. For example, after setTitle alone the flags are
        // 0x1, and 0x1 & 0x6 is 0, so the message view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.messageText, this.messageText.getResources().getString(R.string.font_regular));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
        }
        // 0x5 is the title bit or the setup bit. A null title is passed through to
        // ColorBindingAdapter.setText.
        if ((dirtyFlags & 0x5L) != 0) {
            com.common.binding.adapters.ColorBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

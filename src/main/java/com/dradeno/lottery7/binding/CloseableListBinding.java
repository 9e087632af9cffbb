/*
 * Binding for a closeable list layout that adds no variables to ListBinding. The constructor maps
 * four views, hands the close button, container and list to the parent, and then calls
 * invalidateAll. The first executeBindings therefore applies the regular font to the title and
 * sets the list to show a header using the zones item layout. Later passes do nothing unless
 * invalidateAll runs again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class CloseableListBinding extends ListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the four-element array from mapBindings holds the close button, which the
        // constructor casts and passes to the parent as its icon.
        sViewsWithIds.put(R.id.close_button, 3);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1, the only
     * flag, which marks the one-time setup as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView title;

    public CloseableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the bindings array length: slot 0 is the container, 1 the title, 2 the list and
        // 3 the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CloseableListBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
        ,
         (android.widget.ImageView) bindings[3]
        ,
         (android.widget.LinearLayout) bindings[0]
        ,
         (com.common.binding.view.RecyclerBinding) bindings[2]
)
;
        this.container.setTag(null);
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Runs after every view is stored, so the scheduled executeBindings never sees a null
        // title or list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The lock guards only the flag write, so requestRebind runs outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every variable id is accepted and ignored, because this layout binds no variables.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a flag set during this pass is
            // kept for the next one, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                FontHelper.applyFont(title,  title.getResources().getString( R.string.font_regular));
            this.list.setHasHeader(true);
            this.list.setItemLayout(R.layout.zones_item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }
}

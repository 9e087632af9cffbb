/*
 * Binds one card item layout. The constructor maps seven view slots, hands slots 1 to 6 to
 * ContentFrameBinding and keeps slot 0 as its root layout. It has no variables or observed fields,
 * so its single dirty bit 0x1 is set only by invalidateAll. On that pass, executeBindings calls
 * setCanScroll(false) on the recycler and applies the regular font to the title and the bold font
 * to the value text.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;

public class FechasCardItemBinding extends ContentFrameBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts views that have plain ids into fixed slots 4 to 6, so mapBindings can place them even
     * without binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.card_img, 4);
        viewsWithIds.put(R.id.card_list_boxbox, 5);
        viewsWithIds.put(R.id.card_list_box, 6);
    }

    public FechasCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FechasCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (com.common.binding.view.RecyclerBinding) bindings[3], (LinearLayout) bindings[6], (FrameLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Clearing these tags removes the layout markers that mapBindings read, so they are not
        // left on the views.
        recycler.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // There are no variables here, so every id is reported as accepted and nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                recycler.setCanScroll(false);
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText, this.valueText.getResources().getString(R.string.font_bold));
        }
    }
}

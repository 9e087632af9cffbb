/*
 * Binds an alerts layout that has no variables. The constructor maps the inflated views into 8
 * slots, hands them to AlertsBaseBinding, clears their tags and schedules a first bind. The one
 * dirty bit, 0x1, only means that the fixed setup is pending. executeBindings uses it to make both
 * grids non-scrolling with the number item layout and to give both labels the regular font.
 * mDirtyFlags is shared between the setup calls and the bind pass, and every read or write of it
 * happens while synchronized on the binding.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.common.binding.view.GridRecyclerBinding;
import com.dradeno.lottery7.R;

public class AlertsBinding extends AlertsBaseBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get slots 5 to 7. Slots 0 to 4 hold the
        // root, firstLabel, firstGrid, secondLabel and secondGrid.
        sViewsWithIds.put(R.id.bell_icon, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public AlertsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the highest slot, 7, plus one, so the array can hold every mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    private AlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the AlertsBaseBinding parameter order, not slot order: slot 5 becomes
        // bellIcon, 7 closeButton, 2 firstGrid and 6 toolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (GridRecyclerBinding) bindings[2]
            , (GridRecyclerBinding) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.root.setTag(null);
        this.firstGrid.setTag(null);
        this.secondGrid.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Sets the setup bit and requests a rebind, so the first pending bind applies the grid and
        // font settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // bit this class checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setup request until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a request made during the pass
            // sets a new bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                    this.firstGrid.setCanScroll(false);
                            this.firstGrid.setItemLayout(R.layout.alerts_number_item);
                            this.secondGrid.setCanScroll(false);
                            this.secondGrid.setItemLayout(R.layout.alerts_number_item);
            }
        // The font name is looked up from the string resource on each setup pass.
        if ((dirtyFlags & 0x1L) != 0) {
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.firstLabel, this.firstLabel.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.secondLabel, this.secondLabel.getResources().getString(R.string.font_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one menu entry from a Tile: label text, icon, background drawable, selected state, and a
 * divider that is visible only for header tiles. setItem records bit 0x1 and invalidateAll bit
 * 0x2, and each then requests a rebind. executeBindings reads the Tile when either bit is set and
 * reapplies the regular font only on 0x2. The Tile itself is not observed, so changes to its
 * values show only after another setItem or invalidateAll.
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
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class MenuItemHeaderBinding extends MenuItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // headerBox is found by this id and fills slot 5 of the six-slot bindings array; it keeps
        // its tag because it was not located by tag.
        sViewsWithIds.put(R.id.menu_item_header_box, 5);
    }
    // views
    @NonNull
    private final View divider;
    @NonNull
    private final ImageView icon;
    // variables
    private long mDirtyFlags = -1L;

    public MenuItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MenuItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backgroundBox is slot 0, the layout root, and setRootTag below attaches this binding to
        // it.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[5]
        );
        this.headerText.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.selectableBox.setTag(null);
        this.backgroundBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and its value must be a Tile or null; any other id returns false.
        if (1 == variableId) {
            setItem((Tile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Tile item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread the Tile without reapplying the font.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // model
        Tile item = this.item;
        // uses
        int iconRes = 0, labelRes = 0, backgroundRes = 0, dividerVisibility = View.GONE;
        boolean selected = false;
        // Mask 0x3 runs both for setItem and for a full refresh, so the first bind also reads the
        // Tile.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean header = false;
            if (item != null) {
                iconRes = item.getIconRes();
                labelRes = item.getLabelRes();
                backgroundRes = item.getBackgroundRes();
                selected = item.isSelected();
                header = item.isHeader();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (header) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                    // Example: a Tile whose isHeader is true shows the divider; a non-header or
                    // null Tile leaves it GONE, taking no space.
                    if (header) {
                        dividerVisibility = View.VISIBLE;
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            FontHelper.applyFont(this.headerText, this.headerText.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These calls take resource ids rather than strings or drawables, and they resolve
            // them from the view's resources.
            this.headerText.setText(labelRes);
            this.divider.setVisibility(dividerVisibility);
            this.icon.setImageResource(iconRes);
            // On a ViewGroup, setSelected also passes the selected state down to the box's
            // children.
            this.selectableBox.setSelected(selected);
            this.selectableBox.setBackgroundResource(backgroundRes);
        }
    }

}

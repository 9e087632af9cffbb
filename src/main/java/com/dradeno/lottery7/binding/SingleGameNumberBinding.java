/*
 * Binds one grid game row to four variables: a GameType item, a click listener, a position and a
 * count. Each setter stores its value in the base class field, sets its own dirty bit and requests
 * a rebind. executeBindings then copies the fields and updates only the views whose bits are set.
 * The text shows the item's name and carries the item as its tag, the listener goes on the text,
 * and the indicator shows when position follows count. Bit 0x10 marks a full rebind that also
 * applies the fixed fonts, colour and grid setup.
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

import com.common.binding.adapters.ColorBindingAdapter;
import com.common.binding.view.GridRecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.BetCombinations.GameType;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class SingleGameNumberBinding extends GridGameBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final AppCompatTextView text;
    @NonNull
    private final View indicator;

    public SingleGameNumberBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // With viewsWithIds null, all seven slots come from tags: 0 container, 1 icon, 2 text, 3
        // title, 4 grid, 5 subtitle and 6 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SingleGameNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[3], (GridRecyclerBinding) bindings[4], (AppCompatTextView) bindings[5]);
        this.container.setTag(null);
        this.title.setTag(null);
        this.gridView.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.text = (AppCompatTextView) bindings[2];
        this.text.setTag(null);
        this.indicator = (View) bindings[6];
        this.indicator.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x10 because bits 0x1 to 0x8 belong to the variables. Every
            // mask in executeBindings includes 0x10, so this re-runs every block.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by variable id: 1 is the item, 39 the listener, 4 the count and 3 the position,
        // and any other id returns false. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((GameType) variable);
        } else if (39 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setCount((Integer) variable);
        } else if (3 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GameType item) {
        this.item = item;
        synchronized (this) {
            // Bit layout is 0x1 item, 0x2 listener, 0x4 count and 0x8 position. The field is
            // written before the flag so the rebind reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter running during this pass cannot mix old
        // and new values within it. Its bit, set after the flags were cleared, triggers another
        // pass.
        GameType item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        Integer count = this.count;
        Integer position = this.position;
        String gameTypeName = null;
        int indicatorViewVisibility = 0;

        // Mask 0x11 means the item changed or a full rebind is due. A null item leaves
        // gameTypeName null, so the text is cleared.
        if ((dirtyFlags & 0x11L) != 0) {


            if (item != null) {
                // read item.name
                gameTypeName = item.getName();
            }
        }
        // Mask 0x1c covers count, position and full rebind, and safeUnbox turns null into 0.
        // Position 5 and count 4 give 5 - 1 == 4 and VISIBLE. Both null give -1 != 0 and GONE.
        // Position 1 with a null count gives VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            // indicator is visible only when position - 1 == count
            boolean positionFollowsCount = ViewDataBinding.safeUnbox(position) - 1 == ViewDataBinding.safeUnbox(count);
            if (positionFollowsCount) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            indicatorViewVisibility = positionFollowsCount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fixed setup applied only on a full rebind: fonts from the R.string font names, a
            // non-scrolling grid inflating single_game_number_item, and the yellow_sun colour on
            // the icon.
            FontHelper.applyFont(this.title, this.title.getResources().getString(R.string.font_regular));
            this.gridView.setCanScroll(false);
            this.gridView.setItemLayout(R.layout.single_game_number_item);
            ColorBindingAdapter.setColor(this.icon, getColorFromResource(this.icon, R.color.yellow_sun));
            FontHelper.applyFont(this.text, this.text.getResources().getString(R.string.font_semibold));
            FontHelper.applyFont(this.subtitle, this.subtitle.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 means the listener changed or a full rebind is due; a null listener
            // replaces any earlier one.
            this.text.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The item is stored as the text's tag, so a click listener on this text can read the
            // GameType from the view it receives.
            this.text.setTag(item);
            TextViewBindingAdapter.setText(this.text, gameTypeName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.indicator.setVisibility(indicatorViewVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

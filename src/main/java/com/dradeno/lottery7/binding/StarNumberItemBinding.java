/*
 * Binds a row for a GraphicBall: a title showing its display text sized by rank, a count line from
 * a plural resource, and an icon shown only when isFavorite() is true. setItem observes the ball
 * in slot 0 and sets bit 0x1, and the ball's change notifications set the same bit; 0x2 marks full
 * invalidation. executeBindings snapshots the bits, refreshes the item views on either bit and
 * applies tint and fonts only on 0x2.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

public class StarNumberItemBinding extends ImageHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView titleView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView countView;
    // status bits
    private long mDirtyFlags = -1;

    public StarNumberItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StarNumberItemBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // Field count 1 backs the updateRegistration in setItem; bindings[3] is the icon handed to
        // the base class.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3]
        );
        icon.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 0x3 includes 0x2, so a full invalidation also refreshes the item views, using
            // defaults when no ball is set.
            mDirtyFlags = 0x2L;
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
        // Only id 1 is handled, cast to GraphicBall, so another type throws ClassCastException;
        // other ids return false.
        if (1 == variableId) {
            setItem((com.dradeno.lottery7.cabala.GraphicBall) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dradeno.lottery7.cabala.GraphicBall Item) {
        // Moves the observer to the new ball, or drops it for null, before storing the ball in the
        // inherited model field.
        updateRegistration(0, Item);
        this.
                model = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.dradeno.lottery7.cabala.GraphicBall) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.dradeno.lottery7.cabala.GraphicBall Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets 0x1; other property notifications
            // return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the update schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        int iconVisibility = 0;
        com.dradeno.lottery7.cabala.GraphicBall item = this.
                model;
        java.lang.String itemDisplay = null;
        int itemRank = 0;
        int itemExtra = 0;
        java.lang.String countText = null;
        boolean itemSuggested = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null ball, display stays null, extra and rank stay 0 and the icon is hidden.
            if (item != null) {
                // read item.display
                itemDisplay = item.getDisplay();
                // read item.extra
                itemExtra = item.getExtra();
                // read item.rank
                itemRank = item.getRank();
                // read item.suggested
                itemSuggested = item.isFavorite();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSuggested) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.suggested ? View.VISIBLE : View.GONE
            iconVisibility = ((itemSuggested) ? (View.VISIBLE) : (View.GONE));
            countView.getResources().getQuantityString(R.plurals.x_veces, itemExtra, itemExtra);
            // itemExtra is both the quantity that picks the plural form for the current locale and
            // the format argument, so extra 3 inserts 3 into the form chosen for 3.
            countText = countView.getResources().getQuantityString(R.plurals.x_veces, itemExtra, itemExtra);
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // Non-favorite balls get View.GONE, so the hidden icon takes no space in the layout.
            this.icon.setVisibility(iconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDisplay);
            // The raw rank is passed to FontHelper.setTextSizeLevel to size the title.
            com.dradeno.lottery7.ui.adapters.FontHelper.setTextSizeLevel(this.titleView, itemRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
        // Tint and fonts depend on no variable, so item changes skip them.
        if ((dirtyFlags & 0x2l) != 0) {

            com.common.binding.adapters.ColorBindingAdapter.setTintColor(this.icon, getColorFromResource(icon, R.color.yellow_star));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.countView, this.countView.getResources().getString(R.string.font_regular));
        }
    }

}

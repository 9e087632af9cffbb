/*
 * Binds one prize row with three parts. A Prize supplies the label, winners text and amount, a
 * color is shown on the icon and the badge, and the badge is hidden on even positions. setItem,
 * setColor and setPosition each store a value, set one dirty bit (0x1, 0x2, 0x4) and request a
 * rebind, while invalidateAll sets the setup bit 0x8. executeBindings takes and clears the bits,
 * and each group of views tests its own bit together with 0x8, so the first pass fills all of
 * them.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.PrizeTable.Prize;
import com.dradeno.lottery7.ui.adapters.FontHelper;

/**
 * Row for additional data
 */

public class ExtraDataRowBinding extends CompactRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.extra_data_row, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView badgeView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView footerText;
    private long dirtyFlags = -1;

    public ExtraDataRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 rootLayout, 1 icon, 2 badgeView, 3 to 5 the three texts, 6 extraDataRow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExtraDataRowBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
        );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (ImageView) bindings[2];
        this.badgeView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the setup bit 0x8, which the masks 0x9, 0xa and 0xc all
            // include.
            dirtyFlags = 0x8L;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The three inputs are read once so the pass works on one consistent set of values.
        Prize item = this.item;
        Integer color = this.color;
        Integer position = this.position;

        java.lang.String titleStringValue = null;
        java.lang.String subtitleItemSubtitle = null;
        java.lang.String footerItemFooter = null;
        java.lang.Integer colorValue = null;
        boolean colorBoolean = false;
        int colorInt = 0;
        int badgeViewVisibility = 0;
        boolean positionBoolean = false;

        // 0x9 is item or setup. A null item leaves all three strings null, so the texts are
        // cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.label
                titleStringValue = item.getLabel();
                // read item.winnersText
                subtitleItemSubtitle = item.getWinnersText();
                // read item.amountText
                footerItemFooter = item.getAmountText();
            }
        }
        // 0xa is color or setup. A null color keeps colorInt at 0; otherwise the value is unboxed
        // below.
        if ((dirtyFlags & 0xaL) != 0) {
            // read color
            colorValue = color;

            colorBoolean = colorValue == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (colorBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc is position or setup. safeUnbox turns a null position into 0, which is even, so a
        // row without a position hides its badge. For example, 3 % 2 is 1 and the badge is
        // visible, 4 % 2 is 0 and it is GONE, and -3 % 2 is -1, so it is visible too.
        if ((dirtyFlags & 0xcL) != 0) {
            // read position; the badge is hidden on even positions
            positionBoolean = android.databinding.ViewDataBinding.safeUnbox(position) % 2 == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (positionBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // column badgeView
            badgeViewVisibility = positionBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0 && !colorBoolean) {
            colorInt = colorValue;
        }
        // The same color becomes the icon's image and the badge's background.
        if ((dirtyFlags & 0xaL) != 0) {

            // column icon
            ImageViewBindingAdapter.setImageDrawable(this.icon, Converters.convertColorToDrawable(colorInt));

            // column badgeView
            if (getBuildSdkInt() >= 16) {
                // setBackground needs API 16, so on older builds only the icon shows the color.
                this.badgeView.setBackground(Converters.convertColorToDrawable(colorInt));
            }
        }
        // Visibility has its own mask, so a change of position alone does not rebuild the color
        // drawables or rewrite the texts.
        if ((dirtyFlags & 0xcL) != 0) {

            // column badgeView
            badgeView.setVisibility(badgeViewVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // column titleText
            FontHelper.applyFont(titleText, titleText.getResources().getString(R.string.font_regular));

            // column subtitleText
            FontHelper.applyFont(subtitleText, subtitleText.getResources().getString(R.string.font_regular));

            // column footerText
            FontHelper.applyFont(footerText, footerText.getResources().getString(R.string.font_regular));

        }
        if ((dirtyFlags & 0x9L) != 0) {

            // column titleText
            this.titleText.setText(titleStringValue);

            // column subtitleText
            this.subtitleText.setText(subtitleItemSubtitle);

            // column footerText
            this.footerText.setText(footerItemFooter);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1, 53 and 4 select item, color and position. Any other id leaves everything
        // unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {

            setItem((Prize) variable);
        } else if (53 == variableId) {

            setColor((java.lang.Integer) variable);
        } else if (4 == variableId) {

            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x1 is marked, so the next pass rewrites the three texts and leaves color and badge
     * alone.
     */
    public void setItem(@Nullable Prize Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setColor(@Nullable Integer Color) {
        this.color = Color;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Changing only the position reruns just the 0xc blocks, that is the badge visibility.
     */
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}

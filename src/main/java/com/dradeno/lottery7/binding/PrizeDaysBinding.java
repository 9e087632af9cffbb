/*
 * Binds a GraphicBall to a row showing a display value, a status line and a star. Setting the ball
 * or a whole-object change raises 0x1, invalidateAll raises 0x2, and executeBindings reads the
 * ball's display, extra, rank and favorite state whenever either bit is set. The extra value picks
 * the status text: -1 shows the never string, and any other value shows a plural days string.
 * Derived bits 0x4 and 0x8 record that choice within the same pass, so the plural lookup happens
 * only when it is needed.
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
import android.widget.RelativeLayout;

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.GraphicBall;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class PrizeDaysBinding extends ChanceBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    private long dirtyFlags = -1L;
    
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final AppCompatTextView daysLeftText;

    @NonNull
    private final AppCompatTextView statusText;

    public PrizeDaysBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Four slots: the root at 0, the days text at 1, the status text at 2 and the star image at 3,
     * which goes to the inherited star field. One observed field is reserved for the ball.
     */
    private PrizeDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.star.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysLeftText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.daysLeftText.setTag(null);
        this.statusText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // rebind dirty
        invalidateAll();
    }
    /**
     * 0x2 lies inside the 0x3 read mask, so a full invalidate rebinds the ball-derived views as
     * well as the tint and fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((GraphicBall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GraphicBall item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((GraphicBall) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole object changed, is acted on. Any other field id returns
     * false and schedules no rebind, so a ball that reports only a single property keeps showing
     * the old values until it is set again or invalidated.
     */
    private boolean onItemChanged(GraphicBall item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean templateUtilsJavaItemSuggested = false;
        int templateUtilsJavaItemExtra = 0;
        String templateUtilsJavaItemDisplay = null;
        int templateUtilsJavaItemStarIsNoDate = 0;
        int itemSuggestedViewVISIBLEViewGONE = 0;
        GraphicBall item = this.item;
        java.lang.String intItemExtraDiasStringOfIntItemExtra = null;
        java.lang.String statusTextJavaLangObjectString = null;
        int itemRank = 0;

        long statusTextJavaLangObject$ = (dirtyFlags & 0x3L);
        if (statusTextJavaLangObject$ != 0) {

                // With a null ball every read keeps its default: display null, extra 0, rank 0 and
                // not favorite. The status then falls to the plural string for zero, and the star
                // is hidden.
                if (item != null) {
                    // read item.display
                    templateUtilsJavaItemDisplay = item.getDisplay();
                    // read item.extra
                    templateUtilsJavaItemExtra = item.getExtra();
                    // read item.rank
                    itemRank = item.getRank();
                    // read item.suggested
                    templateUtilsJavaItemSuggested = item.isFavorite();
                }


                if((statusTextJavaLangObject$) != 0) {
                    if(templateUtilsJavaItemSuggested) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.extra == -1
                    templateUtilsJavaItemStarIsNoDate = ((templateUtilsJavaItemExtra) == (-1))?(1):(0);
                    // read item.suggested ? View.VISIBLE : View.GONE
                    itemSuggestedViewVISIBLEViewGONE = templateUtilsJavaItemSuggested ? View.VISIBLE : View.GONE;


                // The no-date branch must be recorded in the local flags before the plural lookup
                // below tests 0x4; 0x8 marks the never case. Since this runs only when 0x3 is set,
                // exactly one of the two bits is added.
                if((dirtyFlags & 0x3L) != 0) {
                    if(templateUtilsJavaItemStarIsNoDate != 0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // For example, extra 3 passes 3 both as the plural quantity and as the format argument.
        // Extra -1 takes the 0x8 path and never touches the plurals.
        if ((dirtyFlags & 0x4L) != 0) {
                intItemExtraDiasStringOfIntItemExtra = this.statusText.getResources().getQuantityString(R.plurals.x_dias, templateUtilsJavaItemExtra, templateUtilsJavaItemExtra);
        }

        if (statusTextJavaLangObject$ != 0) {
            statusTextJavaLangObjectString = ((templateUtilsJavaItemStarIsNoDate != 0) ? (this.statusText.getResources().getString(R.string.never)) : (intItemExtraDiasStringOfIntItemExtra));
        }
        // Display, rank-based text size, star visibility and status are all written whenever the
        // ball changed or a full invalidate is pending.
        if (statusTextJavaLangObject$ != 0) {
            this.star.setVisibility(itemSuggestedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.daysLeftText, templateUtilsJavaItemDisplay);
            FontHelper.setTextSizeLevel(this.daysLeftText, itemRank);
            TextViewBindingAdapter.setText(this.statusText, statusTextJavaLangObjectString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ColorBindingAdapter.setTint(this.star, getColorFromResource(this.star, R.color.yellow_star));
            FontHelper.applyFont(this.daysLeftText, this.daysLeftText.getResources().getString(R.string.font_semiBold_semiCondensed));
            FontHelper.applyFont(this.statusText, this.statusText.getResources().getString(R.string.font_regular));
        }
    }
}

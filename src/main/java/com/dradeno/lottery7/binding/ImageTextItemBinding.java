/*
 * Binds a Cabala item to a row with a star icon, a title and a subtitle. Setting the item, or a
 * change the item reports, raises dirty flags, and executeBindings turns them into view updates.
 * The joined names and the label go to the two texts, and the favorite state shows or hides the
 * icon. Bit 0x4, raised by invalidateAll, applies the tint and fonts once.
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
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class ImageTextItemBinding extends ImageTextsBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    private long dirtyFlags = -1L;
    
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Four slots: the root at 0, the subtitle at 1, the title at 2 and the icon at 3. None of the
     * views is id-only, since sViewsWithIds is null.
     */
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // rebind dirty
        invalidateAll();
    }
    /**
     * Sets 0x4, which lies inside both the 0x7 and the 0x5 masks. The first pass therefore fills
     * every view as well as applying the fonts and the tint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
            setItem((Cabala) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the item as local field 0 and raises 0x1, so the next pass rewrites both texts and
     * the icon visibility. A null item empties both texts and hides the icon.
     */
    public void setItem(@Nullable Cabala item) {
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
                return onItemChanged((Cabala) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole object) raises 0x1 and refreshes everything that depends on the item. Id
     * 36 raises only 0x2, which falls in the 0x7 mask but not in 0x5, so just the icon visibility
     * is recomputed and the texts stay as they are.
     */
    private boolean onItemChanged(Cabala cabala, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so that changes arriving during this pass schedule
        // their own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int templateUtilsJavaItemSuggestedIntItemSubtitleText2 = 0;
        java.lang.String subtitleText = null;
        boolean templateUtilsJavaItemSuggested = false;
        Cabala item = this.item;
        java.lang.String titleText = null;

        long intItemSubtitleText2In$ = (dirtyFlags & 0x7L);
        if (intItemSubtitleText2In$ != 0) {

            // Texts are read only for a new item, a whole-object change or a full invalidate. With
            // flags 0x2 alone this block is skipped and the locals stay null, but the text setters
            // below use the same mask, so nothing is cleared.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (item != null) {
                        // read item.joinNames()
                        titleText = item.joinNames();
                        // read item.label
                        subtitleText = item.getLabel();
                    }
            }


                // The favorite flag is read whenever any bit of 0x7 is set. A null item leaves it
                // false, so the icon ends up GONE; a favorite item gives VISIBLE.
                if (item != null) {
                    // read item.suggested
                    templateUtilsJavaItemSuggested = item.isFavorite();
                }


                if((intItemSubtitleText2In$) != 0) {
                    if(templateUtilsJavaItemSuggested) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read item.suggested ? View.VISIBLE : View.GONE
                    templateUtilsJavaItemSuggestedIntItemSubtitleText2 = templateUtilsJavaItemSuggested ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ColorBindingAdapter.setTint(this.iconView, getColorFromResource(this.iconView, R.color.yellow_star));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_light));
            FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_semibold));
        }
        if ((intItemSubtitleText2In$) != 0) {
            this.iconView.setVisibility(templateUtilsJavaItemSuggestedIntItemSubtitleText2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
}

/*
 * Concrete binding for a results card. It applies a background colour, a result image and fixed
 * fonts to the card's views. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then updates
 * only the views whose masks match. Bit 0x1 is backgroundColor, 0x2 is imageResId, and 0x4 is a
 * full rebind set by invalidateAll; every mask includes 0x4, so a full rebind refreshes
 * everything.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;

public class ResultsCardBinding extends CardBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 13 of the bindings array. mapBindings fills slots 0 to 7
     * without this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardMegaCakeView, 8);
        sViewsWithIds.put(R.id.extradata_top_box, 9);
        sViewsWithIds.put(R.id.resultsFrameView, 10);
        sViewsWithIds.put(R.id.extradata_bottom_box, 11);
        sViewsWithIds.put(R.id.recommendationsBox, 12);
        sViewsWithIds.put(R.id.recommendationsFrameView, 13);
    }

    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final android.widget.ImageView resultImage;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll overwrites it with 0x4
     * before any bind pass.
     */
    private long mDirtyFlags = -1L;

    public ResultsCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Fourteen slots cover indices 0 to 13, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ResultsCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because neither variable is observed. The casts must match the view
        // types in those slots, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[10]
                , (android.support.v4.widget.NestedScrollView) bindings[0]
        );


        // Tags are cleared only on the views from slots 0 to 7. The id-mapped views in slots 8 to
        // 13 keep theirs.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.topLabelText.setTag(null);
        this.bottomLabelText.setTag(null);
        // resultImage and titleLabel are private to this class, so they are assigned here rather
        // than through the base constructor.
        this.resultImage = (android.widget.ImageView) bindings[1];
        this.resultImage.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[6];
        this.titleLabel.setTag(null);
        this.valueText.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, so fonts, image and background are applied even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is dropped. That
            // loses nothing, because both masks in executeBindings also match 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit set at construction, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 and 38 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException. Any other id returns false, telling
        // the caller the variable was not taken.
        if (33 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (38 == variableId) {
            setImageResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer backgroundColor) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested. The view itself is not touched
        // until executeBindings runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setImageResId(@Nullable Integer imageResId) {
        this.imageResId = imageResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observed, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer backgroundColor = this.backgroundColor;
        Integer imageResId = this.imageResId;
        java.lang.String fontSemiBoldSemiCondensedPrimaryTextAndroidStringFontSemiBoldSemiCondensed = null;
        java.lang.String fontRegularTitleLabelAndroidStringFontRegular = null;
        java.lang.String fontSemiBoldSemiCondensedSecondaryTextAndroidStringFontSemiBoldSemiCondensed = null;
        int backgroundColorValue = 0;
        int imageResIdValue = 0;
        java.lang.String fontSemiBoldSemiCondensedTopLabelTextAndroidStringFontSemiBoldSemiCondensed = null;
        java.lang.String fontSemiBoldSemiCondensedBottomLabelTextAndroidStringFontSemiBoldSemiCondensed = null;
        java.lang.String fontRegularValueTextAndroidStringFontRegular = null;

        // Mask 0x5 matches a colour change or a full rebind. safeUnbox turns a null
        // backgroundColor into 0, which as an ARGB colour is fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(backgroundColor)
                backgroundColorValue = android.databinding.ViewDataBinding.safeUnbox(backgroundColor);
        }
        // Mask 0x6 matches an image change or a full rebind. A null imageResId is likewise unboxed
        // to 0.
        if ((dirtyFlags & 0x6L) != 0) {


                // read imageResIdValue
                imageResIdValue = android.databinding.ViewDataBinding.safeUnbox(imageResId);
        }
        // The font names depend on no variable, so they are read from resources only on a full
        // rebind: at construction and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {


                // read fontSemiBoldSemiCondensedPrimaryTextAndroidStringFontSemiBoldSemiCondensed
                fontSemiBoldSemiCondensedPrimaryTextAndroidStringFontSemiBoldSemiCondensed = primaryText.getResources().getString(R.string.font_semiBold_semiCondensed);
                // read fontSemiBoldSemiCondensedSecondaryTextAndroidStringFontSemiBoldSemiCondensed
                fontSemiBoldSemiCondensedSecondaryTextAndroidStringFontSemiBoldSemiCondensed = secondaryText.getResources().getString(R.string.font_semiBold_semiCondensed);
                // read fontSemiBoldSemiCondensedTopLabelTextAndroidStringFontSemiBoldSemiCondensed
                fontSemiBoldSemiCondensedTopLabelTextAndroidStringFontSemiBoldSemiCondensed = topLabelText.getResources().getString(R.string.font_semiBold_semiCondensed);
                // read fontSemiBoldSemiCondensedBottomLabelTextAndroidStringFontSemiBoldSemiCondensed
                fontSemiBoldSemiCondensedBottomLabelTextAndroidStringFontSemiBoldSemiCondensed = bottomLabelText.getResources().getString(R.string.font_semiBold_semiCondensed);
                // read fontRegularTitleLabelAndroidStringFontRegular
                fontRegularTitleLabelAndroidStringFontRegular = titleLabel.getResources().getString(R.string.font_regular);
                // read fontRegularValueTextAndroidStringFontRegular
                fontRegularValueTextAndroidStringFontRegular = valueText.getResources().getString(R.string.font_regular);
        }
        // Example: after setImageResId alone the bits are 0x2. This block and the background block
        // are skipped (0x2 & 0x4 = 0 and 0x2 & 0x5 = 0), and only the image block runs (0x2 & 0x6
        // = 0x2).
        if ((dirtyFlags & 0x4L) != 0) {

            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.primaryText, fontSemiBoldSemiCondensedPrimaryTextAndroidStringFontSemiBoldSemiCondensed);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.secondaryText, fontSemiBoldSemiCondensedSecondaryTextAndroidStringFontSemiBoldSemiCondensed);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.topLabelText, fontSemiBoldSemiCondensedTopLabelTextAndroidStringFontSemiBoldSemiCondensed);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.bottomLabelText, fontSemiBoldSemiCondensedBottomLabelTextAndroidStringFontSemiBoldSemiCondensed);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleLabel, fontRegularTitleLabelAndroidStringFontRegular);
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.valueText, fontRegularValueTextAndroidStringFontRegular);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.resultImage.setImageResource(imageResIdValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.scrollContainer.setBackgroundColor(backgroundColorValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): imageResId
        flag 2 (0x4L): null
    flag mapping end*/
}

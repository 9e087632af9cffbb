/*
 * Concrete binding for the Cabala meaning screen: it maps ten view slots, hands eight to the
 * abstract base and keeps the coordinator and icon image for itself. setMeaning registers the
 * value as observed local field 0, stores it, sets a bit and requests a rebind, and later changes
 * on that observable arrive through onFieldChange and onChangeMeaning. executeBindings snapshots
 * and clears the bits under the lock, reads what it needs from the meaning, then writes fonts,
 * texts, the header icon and the fab drawable, each group gated by its own mask.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.common.binding.view.GridRecyclerBinding;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.views.CustomToolbar;

/**
 * Dirty bits: 0x1 is a new or wholly changed meaning, 0x2 is a change to field 36 only, 0x4 is
 * one-time setup; 0x8 and 0x10 are only set on the local copy in executeBindings().
 */
public class CabalaMeaningBinding extends AbstractCabalaMeaningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final ImageView icon;
    /**
     * Starts at -1 so hasPendingBindings reports true until invalidateAll narrows it to the setup
     * bit.
     */
    private long mDirtyFlags = -1L;

    public CabalaMeaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 6 are tagged views from the layout, 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CabalaMeaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setMeaning registers
        // the meaning in.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (FloatingActionButton) bindings[6]
            , (GridRecyclerBinding) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (NestedScrollView) bindings[9]
            , (CustomToolbar) bindings[8]
            );
        this.collapsingToolbar.setTag(null);
        this.titleText.setTag(null);
        this.fab.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.recycler.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still rebinds everything: 0x4 passes the setup check, the 0x5
                // text mask and the 0x7 fab mask.
                mDirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMeaning((Cabala) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeaning(@Nullable Cabala meaning) {
        // Moves the property listener from any previous meaning to this one in local slot 0, so
        // its later notifications reach onFieldChange with localFieldId 0; with null the old
        // listener is just removed.
        updateRegistration(0, meaning);
        this.meaning = meaning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable(int, Object) maps to setMeaning.
        notifyPropertyChanged(1);
        // Schedules executeBindings, where bit 0x1 makes it reread every meaning-derived value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning false for anything else tells the framework no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMeaning((Cabala) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeaning(Cabala meaning, int fieldId) {
        // field 0 means the whole object changed, field 36 only affects the fab icon
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false, so changes to other properties of the meaning trigger
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the meaning is null or its values are not needed on this pass: null
        // strings, resource id 0 and not favorite.
        int starIcon = 0;
        String titleTextOpponentsAndroidStringNull = null;
        int starFabIconDrawable = 0;
        String subtitleTextCabalaDescribePartnersCabalaDescribeOpponents = null;
        String meaningTitle = null;
        Cabala meaning = this.meaning;
        boolean meaningSuggested = false;
        Drawable fabAndroidDrawableIcStarDrawableIcStarBorder = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // Texts, label and icon are read only when the meaning was replaced or on
                    // setup (mask 0x5); a field-36 change alone (0x2) skips these reads and the
                    // matching writes below.
                    if ((dirtyFlags & 0x5L) != 0 && meaning != null) {
                        // read meaning.describePartners()
                        subtitleTextCabalaDescribePartnersCabalaDescribeOpponents = meaning.describePartners();
                        titleTextOpponentsAndroidStringNull = meaning.describeOpponents();
                        // read meaning.label
                        meaningTitle = meaning.getLabel();
                        // read meaning.icon
                        starIcon = meaning.getIcon();
                    }


                    // The favorite state is reread on any of the three bits; a null meaning counts
                    // as not favorite and so gets the border star.
                    if (meaning != null) {
                        // read meaning.suggested
                        meaningSuggested = meaning.isFavorite();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(meaningSuggested) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // For example a meaning whose isFavorite() is true gives ic_star_24dp, and
                        // false or a null meaning gives ic_star_border_24dp.
                        starFabIconDrawable = meaningSuggested
                            ? R.drawable.ic_star_24dp
                            : R.drawable.ic_star_border_24dp;


                        // Resolves the chosen resource through the fab's own context before any
                        // view is written.
                        fabAndroidDrawableIcStarDrawableIcStarBorder = getDrawableFromResource(this.fab, starFabIconDrawable);
            }
        // Fonts, scrolling and item layout are set only on the setup pass that invalidateAll() triggers.
        if ((dirtyFlags & 0x4L) != 0) {
                FontHelper.applyCollapsedTitleFont(this.collapsingToolbar, this.collapsingToolbar.getResources().getString(R.string.font_regular));
                FontHelper.applyExpandedTitleFont(this.collapsingToolbar, this.collapsingToolbar.getResources().getString(R.string.font_light));
                FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
                this.recycler.setCanScroll(false);
                this.recycler.setItemLayout(R.layout.cabala_meaning_text_layout);
                FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
        }
        // With dirtyFlags 0x2, 0x2 & 0x5 is 0 so this block is skipped, while 0x2 & 0x7 is 2 so
        // the fab below still updates.
        if ((dirtyFlags & 0x5L) != 0) {
                this.collapsingToolbar.setTitle(meaningTitle);
                TextViewBindingAdapter.setText(this.titleText, titleTextOpponentsAndroidStringNull);
                // With a null meaning starIcon stays 0, and setImageResource(0) leaves the header
                // icon without an image.
                this.icon.setImageResource(starIcon);
                TextViewBindingAdapter.setText(this.subtitleText, subtitleTextCabalaDescribePartnersCabalaDescribeOpponents);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so the fab star follows both a new meaning and a
            // field-36 change.
            ImageViewBindingAdapter.setImageDrawable(this.fab, fabAndroidDrawableIcStarDrawableIcStarBorder);
        }
    }
}

/*
 * Binds a single-ball bet form under a toolbar screen. It styles the ad view, ball grid, title,
 * search input, empty text and toolbar, and shows the draw title of a Bet view model. setViewModel
 * registers the Bet in observable slot 0, so its property changes come back through onFieldChange
 * to onViewModel, which sets dirty bits. executeBindings runs one-time styling on the setup bit
 * 0x4 and rewrites the search input from getDrawTitle whenever 0x1, 0x2 or 0x4 is set.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class SingleBallFormBinding extends ToolbarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.form, 9);
        sViewsWithIds.put(R.id.extra_form_view, 10);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    public SingleBallFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 rootLayout, 1 toolbar, 3 grid, 4 search input, 6 ad view, the two text views
        // at 2 and 5, and 7 to 10 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SingleBallFormBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observable slot that setViewModel fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (android.support.design.widget.AppBarLayout) bindings[7]
                , (com.common.binding.view.GridRecyclerBinding) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[5]
                , (android.support.v7.widget.AppCompatEditText) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (android.support.v4.widget.NestedScrollView) bindings[8]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (com.dradeno.lottery7.ui.views.CustomToolbar) bindings[1]
        );
        this.adView.setTag(null);
        this.gridRecycler.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setup bit 0x4. The title check in executeBindings uses mask 0x7, so a full refresh
            // re-reads the title as well.
            dirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. With a null view model the draw title stays null, and the search input is set
        // to null.
        Bet viewModel = this.viewModel;
        java.lang.String viewModelDrawTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.drawTitle
                viewModelDrawTitle = viewModel.getDrawTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // column adView
            FontHelper.hideView(adView, true);

            // column gridRecycler
            gridRecycler.setCanScroll(false);
            gridRecycler.setItemLayout(R.layout.single_ball_layout);

            // column titleText
            FontHelper.applyFont(titleText, titleText.getResources().getString(R.string.font_regular));

            // column searchInput
            FontHelper.applyFont(searchInput, searchInput.getResources().getString(R.string.font_regular));

            // column emptyText
            FontHelper.applyFont(emptyText, emptyText.getResources().getString(R.string.font_regular));

            // column toolbar

            FontHelper.applyTitleFont(toolbar, toolbar.getResources().getString(R.string.font_regular));
            FontHelper.applySubTitleFont(toolbar, toolbar.getResources().getString(R.string.font_semibold));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The draw title goes into searchInput, an edit text, not into titleText.
            // TextViewBindingAdapter.setText skips the call when the contents are unchanged.
            TextViewBindingAdapter.setText(this.searchInput, viewModelDrawTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the Bet from setViewModel.
        switch (localFieldId) {
            case 0:
                return onViewModel((Bet) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that every property of the view model changed
    private boolean onViewModel(Bet ViewModel, int fieldId) {
        // Both handled ids set a bit inside mask 0x7, so either change makes the next pass read
        // getDrawTitle again. Any other fieldId returns false, and no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel((Bet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Bet ViewModel) {
        // Registering first moves the change listener from the previous Bet to the new one, or
        // drops it for null, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 alone reruns only the draw title block, not the setup styling.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}

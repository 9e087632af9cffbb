/*
 * Binds a selectable label to a BallSelection's ball text and selected state. setViewModel, or
 * setVariable with id 1, stores the selection, sets bit 0x1 and requests a rebind. invalidateAll
 * sets 0x2 for the one-time font and size setup. This class sets dirty bits only in those two
 * methods, because the selection is never registered for observation. Changes inside the same
 * BallSelection therefore reach the label only after one of them is called again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;

public class SelectableLabelBinding extends LabelBaseBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public SelectableLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private SelectableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as labelText and slot 0 is the root. localFieldCount is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit. The mask 0x3 includes it, so a full invalidation also
                // rewrites the text and selected state.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted, and any other id returns false.
        if (1 == variableId) {
            setViewModel((com.dradeno.lottery7.model.selection.BallSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradeno.lottery7.model.selection.BallSelection viewModel) {
        // The selection is stored without any registration, so its own changes set no dirty bit
        // here.
        this.viewModel = viewModel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        String viewModelBallText = null;
        boolean viewModelSelected = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.model.selection.BallSelection viewModel = this.viewModel;
        // 0x3 is the view model bit or the setup bit. Otherwise the ball text stays null and
        // selected stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null selection leaves both defaults, so the label is cleared to null text and
                // is not selected.
                if (viewModel != null) {
                    // read viewModel.ballText
                    viewModelBallText = viewModel.getBallText();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setSelected changes the view's selected state, which state-based drawables or colors
            // can react to.
            this.labelText.setSelected(viewModelSelected);
            TextViewBindingAdapter.setText(this.labelText, viewModelBallText);
        }
        // The semi-bold semi-condensed font and size level 2 are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                int size2 = 2;
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.labelText, this.labelText.getResources().getString(R.string.font_semiBold_semiCondensed));
            com.dradeno.lottery7.ui.adapters.FontHelper.setTextSizeLevel(this.labelText, size2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

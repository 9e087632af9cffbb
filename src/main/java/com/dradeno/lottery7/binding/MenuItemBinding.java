/*
 * Binds a menu layout whose four tappable rows share one click listener and whose
 * possibleWinnersText shows a label string, while fonts, icon tints and row tags are set once.
 * Setters and invalidateAll record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The constructor must call invalidateAll last so the first pass performs the
 * one-time setup and also applies the current listener and label.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.dialogs.NumberActionListener;

public class MenuItemBinding extends ActionBarBaseBinding  {

    /**
     * With no included layouts and no id map, every view this binding touches is located through
     * its binding tag by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: clickListener, 0x2: label, 0x4: one-time view setup
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final ImageView annotateIcon;
    @NonNull
    private final AppCompatTextView annotateText;
    @NonNull
    private final ImageView showDatesIcon;
    @NonNull
    private final AppCompatTextView showDatesText;
    @NonNull
    private final AppCompatTextView possibleWinnersText;
    @NonNull
    private final ImageView cabalaIcon;
    @NonNull
    private final AppCompatTextView cabalaText;
    @NonNull
    private final LinearLayout cabalaRow;
    @NonNull
    private final ImageView possibleWinnersIcon;
    @NonNull
    private final AppCompatTextView possibleWinnersLabel;

    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 15-slot array indexed by each view's
        // binding tag; the private constructor then reads slots 0 to 14 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 12 and 9 go to the superclass constructor, and the observed-field count is 0
        // because neither variable is watched for property changes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            );
        // Clearing each tag removes the layout's binding tag, so these views carry no tag until
        // executeBindings assigns the NumberAction values.
        this.firstBox.setTag(null);
        this.secondBox.setTag(null);
        this.thirdBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.annotateIcon = (ImageView) bindings[10];
        this.annotateIcon.setTag(null);
        this.annotateText = (AppCompatTextView) bindings[11];
        this.annotateText.setTag(null);
        this.showDatesIcon = (ImageView) bindings[13];
        this.showDatesIcon.setTag(null);
        this.showDatesText = (AppCompatTextView) bindings[14];
        this.showDatesText.setTag(null);
        this.possibleWinnersText = (AppCompatTextView) bindings[2];
        this.possibleWinnersText.setTag(null);
        this.cabalaIcon = (ImageView) bindings[4];
        this.cabalaIcon.setTag(null);
        this.cabalaText = (AppCompatTextView) bindings[5];
        this.cabalaText.setTag(null);
        this.cabalaRow = (LinearLayout) bindings[6];
        this.cabalaRow.setTag(null);
        this.possibleWinnersIcon = (ImageView) bindings[7];
        this.possibleWinnersIcon.setTag(null);
        this.possibleWinnersLabel = (AppCompatTextView) bindings[8];
        this.possibleWinnersLabel.setTag(null);
        // invalidateAll must come after every field assignment because it starts the pass that
        // reads those fields.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending listener or label bits, which does no
                // harm because the masks 0x5 and 0x6 in executeBindings both include 0x4 and so
                // still re-apply the current listener and label.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 starting value held before the
            // constructor reaches invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 51 and 16 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller learns the variable does not belong to this layout.
        if (51 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setLabel((String) variable);
        }
        else {
            return false;
        }
            return variableSet;
        }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // The update is locked because executeBindings reads and clears dirtyFlags under the same
        // monitor; a set arriving during a pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means changes made while views are being updated
        // set fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        final View.OnClickListener clickListener = this.clickListener;
        // Reading the fields once into locals gives every view in this pass the same listener and
        // label even if a setter runs meanwhile.
        final String label = this.label;

        // Bit 0x4 comes only from invalidateAll: this block tags each row with its NumberAction,
        // sets the fonts and tints the four icons gray_a7.
        if ((dirtyFlags & 0x4L) != 0) {

            // These tags are the only thing that tells the four rows apart, since all four receive
            // the same listener below.
            this.firstBox.setTag(NumberActionListener.NumberAction.ANNOTATE);
            this.secondBox.setTag(NumberActionListener.NumberAction.SHOW_DATES);
            this.thirdBox.setTag(NumberActionListener.NumberAction.POSSIBLE_WINNERS);
            FontHelper.applyFont(this.titleView, this.titleView.getResources().getString(R.string.font_semibold));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.annotateIcon, getColorFromResource(annotateIcon, R.color.gray_a7));
            FontHelper.applyFont(this.annotateText, this.annotateText.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.showDatesIcon, getColorFromResource(showDatesIcon, R.color.gray_a7));
            FontHelper.applyFont(this.showDatesText, this.showDatesText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.possibleWinnersText, this.possibleWinnersText.getResources().getString(R.string.font_semibold));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.cabalaIcon, getColorFromResource(cabalaIcon, R.color.gray_a7));
            FontHelper.applyFont(this.cabalaText, this.cabalaText.getResources().getString(R.string.font_regular));
            this.cabalaRow.setTag(NumberActionListener.NumberAction.CABALA);
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.possibleWinnersIcon, getColorFromResource(possibleWinnersIcon, R.color.gray_a7));
            FontHelper.applyFont(this.possibleWinnersLabel, this.possibleWinnersLabel.getResources().getString(R.string.font_regular));
        }
        // Mask 0x5 fires on a listener change or the first pass; for example setClickListener
        // after setup leaves dirtyFlags at 0x1, so this block runs and the text block does not. A
        // null listener is handed to all four rows as is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstBox.setOnClickListener(clickListener);
            this.secondBox.setOnClickListener(clickListener);
            this.thirdBox.setOnClickListener(clickListener);
            this.cabalaRow.setOnClickListener(clickListener);
        }
        // Mask 0x6 fires on a label change or the first pass; for example setLabel alone leaves
        // 0x2, so only the text is rewritten, and a null label is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.possibleWinnersText, label);
        }
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

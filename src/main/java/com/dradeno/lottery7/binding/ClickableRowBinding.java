/*
 * Binds a nine-view clickable row. A full refresh sets fonts, grey icon tints and the tags of the
 * action and cabala boxes, and setting the click listener attaches it to both boxes. Setters and
 * invalidateAll record work as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and applies only the parts they select: 0x2 means a
 * full refresh and 0x1 a new listener.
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

import com.common.binding.adapters.ColorBindingAdapter;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.dradeno.lottery7.ui.dialogs.NumberActionListener;

public class ClickableRowBinding extends ClickableRowBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final ImageView subtitleIcon;
    @NonNull
    private final AppCompatTextView detailText;
    @NonNull
    private final LinearLayout cabalaBox;
    @NonNull
    private final ImageView cabalaIcon;
    @NonNull
    private final AppCompatTextView cabalaText;

    // variables
    private long mDirtyFlags = -1L;

    public ClickableRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's nine views into an array indexed 0 to 8, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ClickableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        // Clears the marker tags that mapBindings read, so each view's tag is free; actionBox and
        // cabalaBox get new tags in executeBindings.
        this.actionText.setTag(null);
        this.actionBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.subtitleIcon = (ImageView) bindings[4];
        this.subtitleIcon.setTag(null);
        this.detailText = (AppCompatTextView) bindings[5];
        this.detailText.setTag(null);
        this.cabalaBox = (LinearLayout) bindings[6];
        this.cabalaBox.setTag(null);
        this.cabalaIcon = (ImageView) bindings[7];
        this.cabalaIcon.setTag(null);
        this.cabalaText = (AppCompatTextView) bindings[8];
        this.cabalaText.setTag(null);
        setRootTag(root);
        // Requests the first bind with only the full-refresh bit, so the first pass applies fonts,
        // tints, tags and the still-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a rebind has been requested but executeBindings
            // has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 51 is the only one handled, and any other id returns false; a value that is
        // not an OnClickListener or null makes the cast throw ClassCastException.
        if (51 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings reattach the listener without redoing fonts
            // and tints.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // model
        View.OnClickListener clickListener = this.clickListener;
        // single components
        if ((dirtyFlags & 0x2L) != 0) {
            FontHelper.applyFont(this.actionText, this.actionText.getResources().getString(R.string.font_semibold));
            // Both boxes receive the same listener, so these two tags are what distinguishes an
            // actionBox click from a cabalaBox click.
            this.actionBox.setTag(NumberActionListener.NumberAction.ANNOTATE);
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_semibold));
            ColorBindingAdapter.setTint(this.subtitleIcon, getColorFromResource(this.subtitleIcon, R.color.gray_a7));
            FontHelper.applyFont(this.detailText, this.detailText.getResources().getString(R.string.font_regular));
            this.cabalaBox.setTag(NumberActionListener.NumberAction.CABALA);
            ColorBindingAdapter.setTint(this.cabalaIcon, getColorFromResource(this.cabalaIcon, R.color.gray_a7));
            FontHelper.applyFont(this.cabalaText, this.cabalaText.getResources().getString(R.string.font_regular));
        }
        // Mask 0x3 matches either bit, so the listener is set on the first full bind and after
        // every setClickListener; a null listener detaches it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionBox.setOnClickListener(clickListener);
            this.cabalaBox.setOnClickListener(clickListener);
        }
    }

}

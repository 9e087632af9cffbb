/*
 * Binds a share button row that has no variables. The constructor maps 11 view slots, gives the
 * three button layouts to the base and keeps the icons and labels here. It then clears their tags
 * and schedules a first bind. The single dirty bit 0x1 means that the initial styling is pending.
 * executeBindings then applies fonts to four labels and tints three icons with gray_a7. After that
 * pass, only another invalidateAll sets the bit again.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dradeno.lottery7.R;

public class ShareButtonsBinding extends ShareButtonsBaseBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The buttons have ids only, so they take slots 8 to 10. Twitter is 9 and google is 10,
        // which is why the base receives bindings 8, 10 and 9 in that order.
        sViewsWithIds.put(R.id.share_with_facebook_button, 8);
        sViewsWithIds.put(R.id.share_with_twitter_button, 9);
        sViewsWithIds.put(R.id.share_with_google_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView facebookIcon;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView facebookLabel;
    @NonNull
    private final android.widget.ImageView googleIcon;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView googleLabel;
    @NonNull
    private final android.widget.ImageView twitterIcon;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView twitterLabel;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView shareLabel;

    public ShareButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }
    private ShareButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, since this binding observes no objects.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Slot pairs are facebook label 1 and icon 2, twitter label 3 and icon 4, google label 5
        // and icon 6, and the share label 7.
        this.facebookLabel = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.facebookLabel.setTag(null);
        this.facebookIcon = (android.widget.ImageView) bindings[2];
        this.facebookIcon.setTag(null);
        this.googleLabel = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.googleLabel.setTag(null);
        this.googleIcon = (android.widget.ImageView) bindings[6];
        this.googleIcon.setTag(null);
        this.twitterLabel = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.twitterLabel.setTag(null);
        this.twitterIcon = (android.widget.ImageView) bindings[4];
        this.twitterIcon.setTag(null);
        this.shareLabel = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.shareLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes the single setup
                // bit.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a request made during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The facebook label gets font_semibold, while the twitter, google and share labels
            // get font_regular.
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.facebookLabel, this.facebookLabel.getResources().getString(R.string.font_semibold));
            // getColorFromResource resolves gray_a7 through the icon's resources on each pass
            // before it is applied as the tint.
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.facebookIcon, getColorFromResource(this.facebookIcon, R.color.gray_a7));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.twitterLabel, this.twitterLabel.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.twitterIcon, getColorFromResource(this.twitterIcon, R.color.gray_a7));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.googleLabel, this.googleLabel.getResources().getString(R.string.font_regular));
            com.common.binding.adapters.ColorBindingAdapter.setTint(this.googleIcon, getColorFromResource(this.googleIcon, R.color.gray_a7));
            com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.shareLabel, this.shareLabel.getResources().getString(R.string.font_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

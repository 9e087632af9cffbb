/*
 * Binds a share popup layout through its RocketLaunchedLayoutBinding base and has no variables.
 * The constructor maps 22 view slots: the root is slot 0, text views are slots 1 to 5 and id-only
 * views are slots 6 to 21. Most of them go to the base constructor, while the root and title text
 * stay here. The constructor then clears tags and schedules a first bind. A single dirty bit, 0x1,
 * drives one styling pass that sets fonts on the title text, ticket button, share button, numbers
 * text and message text.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.R;

public class SharePopupBinding extends RocketLaunchedLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-only views take slots 6 to 21 in the order they are put here. The base receives
        // them in a different order, for example slots 18 to 21 before slots 13 to 17.
        sViewsWithIds.put(R.id.shareable_view, 6);
        sViewsWithIds.put(R.id.pop_up_cuadro, 7);
        sViewsWithIds.put(R.id.triang_blue_1, 8);
        sViewsWithIds.put(R.id.triang_blue_2, 9);
        sViewsWithIds.put(R.id.triang_blue_3, 10);
        sViewsWithIds.put(R.id.triang_blue_4, 11);
        sViewsWithIds.put(R.id.triang_blue_5, 12);
        sViewsWithIds.put(R.id.triang_pink_1, 13);
        sViewsWithIds.put(R.id.triang_pink_2, 14);
        sViewsWithIds.put(R.id.triang_pink_3, 15);
        sViewsWithIds.put(R.id.triang_yellow_1, 16);
        sViewsWithIds.put(R.id.triang_yellow_2, 17);
        sViewsWithIds.put(R.id.triang_green_1, 18);
        sViewsWithIds.put(R.id.triang_green_2, 19);
        sViewsWithIds.put(R.id.triang_green_3, 20);
        sViewsWithIds.put(R.id.triang_green_4, 21);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final AppCompatTextView titleText;

    public SharePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds));
    }
    private SharePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not the slot numbers,
        // because the arguments are positional.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // The root and the title text are kept here because the base constructor does not take
        // them.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // These four views are fields set by the base constructor, and their tags are cleared like
        // those of the root and title.
        this.ticketButton.setTag(null);
        this.shareButton.setTag(null);
        this.numbersText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single setup bit that executeBindings checks, replacing the all-ones
                // starting value.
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
            // is kept for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title gets the regular font, both buttons get the light font, and the numbers and
        // message texts get the semi-bold semi-condensed font.
        if ((dirtyFlags & 0x1L) != 0) {
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.titleText, this.titleText.getResources().getString(R.string.font_regular));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.ticketButton, this.ticketButton.getResources().getString(R.string.font_light));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.shareButton, this.shareButton.getResources().getString(R.string.font_light));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.numbersText, this.numbersText.getResources().getString(R.string.font_semiBold_semiCondensed));
                com.dradeno.lottery7.ui.adapters.FontHelper.applyFont(this.messageText, this.messageText.getResources().getString(R.string.font_semiBold_semiCondensed));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a user card from two sources. The bound UserProfile supplies the avatar image and the
 * email text, and the ZoneAndGameManager singleton supplies the current zone name shown in
 * nameText. setUser registers the profile for change notifications as local field 0, so a
 * notification carrying field id 0 sets bit 0x1 and refreshes the profile views. Bit 0x2, set by
 * invalidateAll, reloads the zone name and applies fonts. The profile views are updated under mask
 * 0x3, so either bit refreshes them.
 */
package com.dradeno.lottery7.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;

public class UserCardBinding extends BaseUserCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 8 hold the rows found by resource id; slots 0 to 5 are the root and the views
        // that have binding expressions.
        sViewsWithIds.put(R.id.change_game_view, 6);
        sViewsWithIds.put(R.id.zone_and_games_box, 7);
        sViewsWithIds.put(R.id.change_account_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView subtitleText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView emailText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView zoneText;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public UserCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that setUser uses for the
        // profile.
        super(bindingComponent, root, 1
            , (com.common.binding.view.roundedImageView.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.emailText = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.emailText.setTag(null);
        this.zoneText = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.zoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 63 is the id for user, and setUser notifies it too. Unknown ids return false.
        if (63 == variableId) {
            setUser((com.dradeno.lottery7.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dradeno.lottery7.model.UserProfile user) {
        // Moves the change observer from the previous profile to the new one before the field is
        // replaced, so only the current user can mark the card dirty. Passing a null user just
        // drops the registration.
        updateRegistration(0, user);
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile registered in setUser; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.dradeno.lottery7.model.UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.dradeno.lottery7.model.UserProfile user, int fieldId) {
        // Only field id 0 marks the card dirty; any other property id from the profile returns
        // false and leaves the views unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradeno.lottery7.model.UserProfile user = this.user;
        // These stay null when their section is skipped or the source is missing, and the setters
        // below then receive null.
        java.lang.String userPhotoUri = null;
        java.lang.String currentZoneName = null;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, the name and photo URI stay null, so emailText gets null text
                // and loadImage gets a null URI along with the placeholder drawable.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.photoUri
                    userPhotoUri = user.getPhotoUri();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {


                    // read ZoneAndGameManager.getInstance()
                    com.dradeno.lottery7.games.ZoneAndGameManager zoneAndGameManagerGetInstance = com.dradeno.lottery7.games.ZoneAndGameManager.getInstance();
                    com.dradeno.lottery7.games.Zone currentZone = null;

                    // Both the manager and its current zone are null-checked, so if either is
                    // missing, currentZoneName stays null.
                    if (zoneAndGameManagerGetInstance != null) {
                        // read ZoneAndGameManager.getInstance().getCurrentZone()
                        currentZone = zoneAndGameManagerGetInstance.getCurrentZone();
                    }
                    if (currentZone != null) {
                        // read ZoneAndGameManager.getInstance().getCurrentZone().getName()
                        currentZoneName = currentZone.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // userName goes into emailText, not nameText; nameText receives the zone name further
            // down.
            com.common.binding.adapters.ImageBindingAdapters.loadImage(this.avatarImage, userPhotoUri, getDrawableFromResource(this.avatarImage, R.drawable.avatar_sin_loguear));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, currentZoneName);
            FontHelper.applyFont(this.nameText, this.nameText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.emailText, this.emailText.getResources().getString(R.string.font_regular));
            FontHelper.applyFont(this.zoneText, this.zoneText.getResources().getString(R.string.font_regular));
        }
    }
}

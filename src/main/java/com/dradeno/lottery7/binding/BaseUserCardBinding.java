/*
 * Exposes the views of a user card (an avatar, a name text, and rows for changing account or game)
 * and holds the bound UserProfile that a subclass renders. UserCardBinding fills these views from
 * that profile and from the current zone.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BaseUserCardBinding extends ViewDataBinding {

    // variables
    protected com.dradeno.lottery7.model.UserProfile user;
    @NonNull
    public final com.common.binding.view.roundedImageView.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout changeAccountView;
    @NonNull
    public final android.widget.LinearLayout changeGameView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView nameText;
    @NonNull
    public final android.widget.LinearLayout zoneAndGamesBox;


    protected BaseUserCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.common.binding.view.roundedImageView.RoundedImageView avatarImage
        , android.widget.LinearLayout changeAccountView
        , android.widget.LinearLayout changeGameView
        , android.support.v7.widget.AppCompatTextView nameText
        , android.widget.LinearLayout zoneAndGamesBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.changeAccountView = changeAccountView;
        this.changeGameView = changeGameView;
        this.nameText = nameText;
        this.zoneAndGamesBox = zoneAndGamesBox;
    }
    /**
     * Takes a nullable profile; in UserCardBinding a null user leads to a null photo URI for the
     * avatar and null text for the email view.
     */
    public abstract void setUser(@Nullable com.dradeno.lottery7.model.UserProfile user);
}

/*
 * Drives an expandable card built from an inflated view: a click on the card toggles it between
 * expanded and collapsed, which swaps the arrow image and shows or hides a list area. The expanded
 * state is read back from the list area's visibility and not kept in a field. bind looks up every
 * view the other methods use, so it must run before them; subclasses extend bind, expand, collapse
 * and updateArrow to add their own views.
 */
package com.dradeno.lottery7.ui.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Keep;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.AnimationHelper;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;

public class CardsViewHolder implements View.OnClickListener {
    protected View itemView;
    protected TextView titleView;
    protected ImageView arrowView;
    /**
     * listBox's visibility is the expanded flag, while listBoxBox is the view whose height the
     * collapse animation drives.
     */
    View listBox;
    View listBoxBox;
    View infoButton;
    int collapsedHeight;
    int expandedHeight;

    View.OnClickListener clickListener;

    /**
     * Also attaches the listener to infoButton when a subclass's bind has already found that
     * button; bind runs before any listener is set, so this call is what wires the button.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (this.infoButton != null) {
            infoButton.setOnClickListener(clickListener);
        }
    }

    public CardsViewHolder() {
    }

    public CardsViewHolder(View itemView, String title) {
        bind(itemView, title);
    }

    protected void bind(View itemView, String title) {
        this.itemView = itemView;
        this.titleView = itemView.findViewById(R.id.card_title);
        this.arrowView = itemView.findViewById(R.id.card_img);

        titleView.setText(Html.fromHtml(title));

        collapsedHeight = Lottery7App.getInstance().getResources().getDimensionPixelSize(R.dimen.cardview_default_elevation);
        expandedHeight = collapsedHeight * 3;

        listBox = itemView.findViewById(R.id.card_list_box);
        listBoxBox = itemView.findViewById(R.id.card_list_boxbox);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the card's root view toggle it; other views sharing this listener fall
        // through, so subclasses can handle them after calling super.
        if (view.getId() == itemView.getId()) {
            if (isExpanded()) {
                collapse();
            } else {
                expand();
            }
        }
    }

    public void setVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isExpanded() {
        return (listBox.getVisibility() == View.VISIBLE);
    }

    public void collapse() {
        updateArrow(false);
        animateListBox(false);
        setHeight(collapsedHeight);
    }

    public void updateArrow(boolean expanded) {
        arrowView.setImageResource(expanded ? R.drawable.up_arrow : R.drawable.down_arrow);
    }

    /**
     * Expanding shows the list at once and resets listBoxBox to wrap_content, which undoes the
     * zero height a collapse animation leaves behind. Collapsing animates listBoxBox from
     * listBox's height to 0 over 200 ms and hides listBox only at the end; a list with height 0 is
     * hidden at once. Any exception sets the final state without animation.
     */
    public void animateListBox(boolean b) {
        try {
            if (b) {
                listBox.setVisibility(View.VISIBLE);

                setListBoxState(true);
            } else if (listBox.getHeight() == 0) {
                setListBoxState(false);
            } else {

                Animator va = AnimationHelper.createIntAnimator(this, "BoxBoxHeight",
                        listBox.getHeight(), 0, 200, 0, new AccelerateDecelerateInterpolator());
                va.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listBox.setVisibility(View.GONE);
                    }
                });
                va.start();
            }
        } catch (Exception ex) {
            setListBoxState(b);
        }
    }

    void setListBoxState(boolean b) {
        listBox.setVisibility(b ? View.VISIBLE : View.GONE);
        setBoxBoxHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Keep
    public void setBoxBoxHeight(int height) {
        listBoxBox.getLayoutParams().height = height;
        listBoxBox.requestLayout();
    }

    public void expand() {
        updateArrow(true);
        animateListBox(true);
        setHeight(expandedHeight);
    }

    private void setHeight(float height) {
        // Intentionally left empty.
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected Resources getResources() {
        return getContext().getResources();
    }
}

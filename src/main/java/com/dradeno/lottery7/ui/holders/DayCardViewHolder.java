/*
 * Adds a subtitle and a pair of arrow images to the expandable card. Expanded shows the subtitle
 * and the on image, and collapsed shows the title and the off image. onClick here replaces the
 * base root-view check, so only arrow clicks toggle the card. From Lollipop on, the image change
 * is animated with a circular reveal.
 */
package com.dradeno.lottery7.ui.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.dradeno.lottery7.R;

public abstract class DayCardViewHolder extends CardsViewHolder {
    TextView subtitleView;

    int onImageRes;
    int offImageRes;

    int collapsedSize;
    int expandedSize;

    public DayCardViewHolder(View itemView, String title, String subtitle, int offImageRes, int onImageRes) {
        super(itemView, title);
        this.offImageRes = offImageRes;
        this.onImageRes = onImageRes;

        collapsedSize = getResources().getDimensionPixelSize(R.dimen.day_card_collapsed_size);
        expandedSize = getResources().getDimensionPixelSize(R.dimen.day_card_expanded_size);

        // Both the arrow and the root view send clicks to onClick, but only the arrow's id passes
        // its check.
        arrowView.setOnClickListener(this);

        subtitleView = itemView.findViewById(R.id.card_subtitle_title);
        subtitleView.setText(subtitle);
    }

    @Override
    public void collapse() {
        super.collapse();

        titleView.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.GONE);
    }

    @Override
    public void expand() {
        super.expand();

        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == arrowView.getId()) {
            if (isExpanded()) {
                collapse();
            } else {
                expand();
            }
        }
    }

    @Override
    public void updateArrow(final boolean expanded) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Animator anim;
                if (expanded) {
                    arrowView.setImageResource(onImageRes);
                    anim = ViewAnimationUtils.createCircularReveal(arrowView,
                            arrowView.getRight() - arrowView.getWidth() / 2,
                            arrowView.getHeight() / 2,
                            collapsedSize / 2,
                            expandedSize / 2 * 1.2F);
                } else {
                    anim = ViewAnimationUtils.createCircularReveal(arrowView,
                            arrowView.getWidth() / 2,
                            arrowView.getHeight() / 2,
                            expandedSize / 2,
                            collapsedSize / 2);
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            arrowView.setImageResource(offImageRes);
                        }
                    });
                }
                anim.setDuration(200);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            } catch (Exception err) {
                arrowView.setImageResource(expanded ? onImageRes : offImageRes);
            }
        } else {
            arrowView.setImageResource(expanded ? onImageRes : offImageRes);
        }

    }
}

/*
 * Celebration overlay that shows winning numbers and a message for either a list of ticket results
 * or a list of ticket matchers, then animates itself in. show passes both lists to bindResults,
 * which fills the bound texts and buttons and returns false when there is nothing to show; the
 * view then stays hidden. On success the view becomes visible, and one AnimatorSet fades it in,
 * scales the rocket and numbers, and flies fourteen confetti views in with random offsets and
 * spins. The share button captures a layout to a PNG and reports the file name, and the ticket
 * button reports the first result's ticket and draw details, both through WinningListener.
 */
package com.dradeno.lottery7.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.common.util.AnimationHelper;
import com.common.util.UniqueBetSet;
import com.common.util.image.BitmapUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.binding.RocketLaunchedLayoutBinding;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.TicketMatcher;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class RocketLaunchedView extends RelativeLayout implements View.OnClickListener
{
    RocketLaunchedLayoutBinding binding;
    WinningListener listener;
    /**
     * Shared by every random offset and angle so each showing scatters the confetti differently.
     */
    Random random;

    public RocketLaunchedView(Context context) {
        super(context);
        init();
    }

    public RocketLaunchedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RocketLaunchedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRocketLaunchedViewListener(WinningListener listener) {
        this.listener = listener;
    }

    /**
     * Starts hidden until show succeeds. The view itself is the click listener, so it becomes
     * clickable and takes taps instead of views behind it.
     */
    void init()
    {
        random = new Random();
        this.setVisibility(View.GONE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.rocket_launched_layout, this, false);
        this.addView(binding.getRoot());
        this.setOnClickListener(RocketLaunchedView.this);
    }

    /**
     * Both lists may be null. Nothing is shown or animated unless at least one of them is
     * non-empty.
     */
    public void show(@Nullable List<TicketResult> results, @Nullable List<TicketMatcher> matchers)
    {
        if (bindResults(results, matchers)) {
            this.setVisibility(View.VISIBLE);

            AnimatorSet animators = new AnimatorSet();
            fadeIn(animators);
            playScaleAnimations(animators, 0);
            playSlideAnimations(animators, 0);
            playRotateAnimations(animators, 0);
            animators.start();
        }
    }

    boolean bindResults(@Nullable List<TicketResult> results, @Nullable List<TicketMatcher> matchers)
    {
        // Either a non-empty results list or a non-empty matchers list is enough; with both null
        // or empty, false is returned and the texts are left as they were.
        if ((results != null && results.size() != 0) || (matchers != null && !matchers.isEmpty()))
        {
            UniqueBetSet values = new UniqueBetSet<>();
            UniqueBetSet zones = new UniqueBetSet<>();
            int ticket = -1;
            DrawTime time = null;
            boolean isLucky = false;

            if (results != null)
            {
                // Lucky-number wording depends on the first result's bet only.
                if (results.size() != 0 && results.get(0).asCabala() != null){
                    // Lucky-number wording follows the first result's bet only: a favourite
                    // cabala number is the user's lucky number.
                    isLucky = results.get(0).asCabala().isFavorite();
                }

                for (TicketResult result : results)
                {
                    if (!values.contains(result.getDisplay())) {
                        values.add(result.getDisplay());
                    }

                    // The zone name comes from the current zone rather than from the result, and
                    // the contains check keeps it from repeating.
                    if (!zones.contains(ZoneAndGameManager.getInstance().getCurrentZone().getName())) {
                        zones.add(ZoneAndGameManager.getInstance().getCurrentZone().getName());
                    }

                    // Draw details and ticket number are taken from the first result only; ticket
                    // stays -1 when results is null.
                    if (time == null) {
                        time = result.getDrawDetails();
                    }

                    if (ticket == -1) {
                        ticket = result.getTicket().getNumber();
                    }
                }
            }

            String name = BetCombinations.joinValues(zones.getItems());

            if (matchers != null)
            {
                // Sorts in place, descending by matched slot count: matchers with 5 and 3 slots
                // compare as 3 - 5 = -2, so the 5-slot one comes first.
                Collections.sort(matchers, new Comparator<TicketMatcher>()
                {
                    public int compare(TicketMatcher lhs, TicketMatcher rhs)
                    {
                        return compareByCount(lhs, rhs);
                    }

                    public int compareByCount(TicketMatcher lhs, TicketMatcher rhs) {
                        return rhs.getMatchedSlots().size() - lhs.getMatchedSlots().size();
                    }
                });

                // only the first winning matcher contributes its balls
                for (TicketMatcher matcher : matchers)
                {
                    // Because of the sort, the winning matcher with the most matched slots
                    // supplies the balls.
                    if (matcher.isWinning())
                    {
                        for (Ball ball : matcher.getMatchedNumbers()) {
                            values.add(ball.getLabel());
                        }

                        break;
                    }
                }

                // When matchers are given, the game name replaces the zone-derived name, even if
                // results were also passed.
                name = ZoneAndGameManager.getInstance().getCurrentGame().getName();
            }

            // The numbers shown are the results' values or the first winning matcher's balls.
            String winningNumbers = BetCombinations.joinValues(values.getItems());
            binding.numbersText.setText(winningNumbers);

            // if results pick main message from result
            if (results != null)
            {
                // The plural form follows results.size(), and the name fills the format
                // placeholder.
                int r = isLucky? R.plurals.ha_ganado_con_su_numero_de_la_suerte : R.plurals.ha_ganado_con_su_numero;
                binding.messageText.setText(String.format(getResources().getQuantityText(r, results.size()).toString(), name));
            }
            else
            {
                // With results null, values holds only the matcher's balls, so the count shown is
                // the number of matched balls.
                binding.messageText.setText(String.format(getResources().getString(R.string.ha_ganado_con_x_aciertos), values.size(), name));
            }

            // Final copies are needed so the click listener below can capture them.
            final int position = ticket;
            final DrawTime drawTime = time;

            if (results != null)
            {
                binding.ticketButton.setVisibility(View.VISIBLE);
                binding.ticketButton.setOnClickListener(new OnClickListener()
                {
                    public void onClick(View v)
                    {
                        if (RocketLaunchedView.this.listener != null) {
                            RocketLaunchedView.this.listener.onTicketSelected(position, drawTime);
                        }
                    }
                });
            }
            else
            {
                // INVISIBLE rather than GONE keeps the button's space in the layout for
                // matcher-only wins.
                binding.ticketButton.setVisibility(View.INVISIBLE);
            }

            binding.shareButton.setOnClickListener(RocketLaunchedView.this);

            return true;
        }
        else
        {
            return false;
        }
    }

    public void dismiss()
    {
        // A 100 ms alpha fade to 0; the listener hides the view with GONE only after the fade
        // ends, so it stops taking clicks.
        ObjectAnimator animator = AnimationHelper.createFloatAnimator(this, "alpha", 1, 0, 100, 0, null);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                RocketLaunchedView.this.setVisibility(GONE);
            }
        });
        animator.start();
    }

    void fadeIn(AnimatorSet animators)
    {
        animators.play(AnimationHelper.createFloatAnimator(this, "alpha", 0, 1, 100, 0, null));
    }

    void playScaleAnimations(AnimatorSet animators, int afterDelay)
    {
        // Rocket and numbers grow together from 60% to full size over 500 ms.
        animators.play(AnimationHelper.createFloatAnimator(binding.rocketImage, "scaleY", 0.6f, 1, 500, 0, new DecelerateInterpolator()))
                .with(AnimationHelper.createFloatAnimator(binding.rocketImage, "scaleX", 0.6f, 1, 500, 0, new DecelerateInterpolator()))
                .with(AnimationHelper.createFloatAnimator(binding.numbersText, "scaleY", 0.6f, 1, 500, 0, new DecelerateInterpolator()))
                .with(AnimationHelper.createFloatAnimator(binding.numbersText, "scaleX", 0.6f, 1, 500, 0, new DecelerateInterpolator()))
                .after(afterDelay);
    }

    void playSlideAnimations(AnimatorSet animators, int afterDelay)
    {
        // All 28 translation animators start together with the scale and fade animations, since
        // afterDelay is 0 from show.
        animators.play(createTranslationXAnimator(binding.confetti1)).with(createTranslationYAnimator(binding.confetti1))
                .with(createTranslationXAnimator(binding.confetti2)).with(createTranslationYAnimator(binding.confetti2))
                .with(createTranslationXAnimator(binding.confetti3)).with(createTranslationYAnimator(binding.confetti3))
                .with(createTranslationXAnimator(binding.confetti4)).with(createTranslationYAnimator(binding.confetti4))
                .with(createTranslationXAnimator(binding.confetti5)).with(createTranslationYAnimator(binding.confetti5))
                .with(createTranslationXAnimator(binding.confetti6)).with(createTranslationYAnimator(binding.confetti6))
                .with(createTranslationXAnimator(binding.confetti7)).with(createTranslationYAnimator(binding.confetti7))
                .with(createTranslationXAnimator(binding.confetti8)).with(createTranslationYAnimator(binding.confetti8))
                .with(createTranslationXAnimator(binding.confetti9)).with(createTranslationYAnimator(binding.confetti9))
                .with(createTranslationXAnimator(binding.confetti10)).with(createTranslationYAnimator(binding.confetti10))
                .with(createTranslationXAnimator(binding.confetti11)).with(createTranslationYAnimator(binding.confetti11))
                .with(createTranslationXAnimator(binding.confetti12)).with(createTranslationYAnimator(binding.confetti12))
                .with(createTranslationXAnimator(binding.confetti13)).with(createTranslationYAnimator(binding.confetti13))
                .with(createTranslationXAnimator(binding.confetti14)).with(createTranslationYAnimator(binding.confetti14))
                .after(afterDelay);
    }

    /**
     * The end value is the translation the view has when the animator is built, so the layout's
     * position is the resting place.
     */
    Animator createTranslationXAnimator(View v)
    {
        return AnimationHelper.createFloatAnimator(v, "translationX",
                randomTranslationX(v), v.getTranslationX(), 1000, 0, new DecelerateInterpolator());
    }

    Animator createTranslationYAnimator(View v)
    {
        return AnimationHelper.createFloatAnimator(v, "translationY",
                randomTranslationY(v), v.getTranslationY(), 1000, 0, new DecelerateInterpolator());
    }

    Animator createRotationAnimator(View v)
    {
        // Each confetti spins back to 0 degrees from a random angle in (-360, 360).
        return AnimationHelper.createFloatAnimator(v, "rotation", randomAngle(360), 0, 1000, 0, new DecelerateInterpolator());
    }

    private void playRotateAnimations(AnimatorSet animators, int afterDelay)
    {
        animators.play(createRotationAnimator(binding.confetti1))
                .with(createRotationAnimator(binding.confetti2))
                .with(createRotationAnimator(binding.confetti3))
                .with(createRotationAnimator(binding.confetti4))
                .with(createRotationAnimator(binding.confetti5))
                .with(createRotationAnimator(binding.confetti6))
                .with(createRotationAnimator(binding.confetti7))
                .with(createRotationAnimator(binding.confetti8))
                .with(createRotationAnimator(binding.confetti9))
                .with(createRotationAnimator(binding.confetti10))
                .with(createRotationAnimator(binding.confetti11))
                .with(createRotationAnimator(binding.confetti12))
                .with(createRotationAnimator(binding.confetti13))
                .with(createRotationAnimator(binding.confetti14))
                .after(afterDelay);
    }

    float randomAngle(int range)
    {
        // nextFloat gives [0, 1), so range 360 yields a magnitude under 360, and nextBoolean picks
        // the sign.
        return range * random.nextFloat() * (random.nextBoolean() ? -1 : 1);
    }

    float randomTranslationX(View v) {
        // Start lies between 0 and half the resting translation: a resting translationX of 80
        // gives a start in [0, 40), so the piece slides outward from near the centre.
        return (v.getTranslationX() / 2) * random.nextFloat();
    }

    float randomTranslationY(View v) {
        return (v.getTranslationY() / 2) * random.nextFloat();
    }

    public void onClick(View v)
    {
        if (binding == null) {
            return;
        }

        // The view's own clicks also arrive here; only the share button's id leads to a capture,
        // so other taps do nothing.
        if (v.getId() == binding.shareButton.getId())
        {
            captureAndSave();
        }
    }

    public void captureAndSave()
    {
        // Without a listener there is nobody to receive the file name, so no capture is made.
        if (binding == null || listener == null) {
            return;
        }

        // The background is white only while the drawing cache is read, so the saved image is not
        // transparent. It is then set back to transparent on screen.
        binding.captureLayout.setBackgroundResource(R.color.whiteColor);
        binding.captureLayout.setDrawingCacheEnabled(true);
        Bitmap bmp = binding.captureLayout.getDrawingCache();
        binding.captureLayout.setBackgroundResource(R.color.transparent);

        // The file name carries a timestamp in yyyyMMdd_HHmmss form, so each capture gets its own
        // name.
        String filename = BitmapUtils.saveBitmap(bmp, "winning " + DateFormat.format("yyyyMMdd_HHmmss", new Date()).toString() + ".png");
        this.listener.onImageSaved(filename);
    }

    public interface WinningListener
    {
        /**
         * Receives the first result's ticket number, or -1, as drawId, and that result's draw
         * details, which can be null.
         */
        void onTicketSelected(int drawId, @Nullable DrawTime time);

        void onImageSaved(@Nullable String filename);
    }
}

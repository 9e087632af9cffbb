/*
 * Builds a step-by-step ShowcaseView overlay that highlights a series of views, each paired with a
 * TutorialStep whose title and body come from string resources. buildShowcase turns the step ids
 * into a preference key and returns null when no targets are given or that combination was already
 * shown. Otherwise it records the key as shown and builds the overlay on the first target. A
 * StepClickListener then moves through the remaining targets on each button press and hides the
 * overlay after the last one. Touches the overlay blocks go through a ListenerGroup to a listener
 * that shakes the button, and shown-state lives in the "showcase_internal" preferences that reset
 * clears.
 */
package com.dradeno.lottery7.bet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.common.util.AnimationHelper;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.ui.adapters.FontHelper;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.SimpleShowcaseEventListener;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton that holds the two paints shared by every overlay it builds.
 */
public class TutorialShowcase {
    private static TutorialShowcase instance;

    /**
     * regularPaint is given to the overlay as the body-text paint and lightPaint as the title
     * paint; both are white and use sizes and typefaces from resources.
     */
    private TextPaint regularPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint lightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);


    /**
     * Reads resources through Lottery7App.getInstance(), so the application instance must exist
     * before the first getInstance() call here.
     */
    private TutorialShowcase() {
        regularPaint.setTextSize(Lottery7App.getInstance().getResources().getDimension(R.dimen._16sp));
        lightPaint.setTextSize(Lottery7App.getInstance().getResources().getDimension(R.dimen._22sp));
        regularPaint.setTypeface(FontHelper.loadTypeface(Lottery7App.getInstance().getString(R.string.font_regular)));
        lightPaint.setTypeface(FontHelper.loadTypeface(Lottery7App.getInstance().getString(R.string.font_light)));
        regularPaint.setColor(Color.WHITE);
        lightPaint.setColor(Color.WHITE);

    }

    /**
     * Each step's id goes into the shown-state key, and its title and body are resolved from
     * resources each time they are read rather than stored as text.
     */
    public static enum TutorialStep {
        ZONE_AND_GAMES(1, R.string.games_and_zones, R.string.games_and_zones_tutorial),
        ESTADISTICAS(2, R.string.estadisticas, R.string.estadisticas_tutorial),
        CABALA(3, R.string.charada, R.string.charada_tutorial),
        APUESTAS(4, R.string.apuestas, R.string.apuestas_tutorial),
        RESULTADOS(5, R.string.resultados, R.string.resultados_tutorial),
        INVITAR(6, R.string.invite_friends, R.string.invitar_tutorial),
        COMPARTIR(7, R.string.compartir, R.string.compartir_tutorial),
        CONFIG(8, R.string.configuracion, R.string.configuracion_tutorial),
        HISTORICO(9, R.string.historico, R.string.historico_tutorial),
        ZONE(10, R.string.zona_tutorial_title, R.string.zona_tutorial);

        private int id;
        @StringRes
        private int title;
        @StringRes
        private int body;

        TutorialStep(int id, @StringRes int title, @StringRes int body) {
            this.id = id;
            this.title = title;
            this.body = body;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return getString(title);
        }

        public String getBody() {
            return getString(body);
        }
    }

    public static class ShowcaseTarget {
        private View view;
        private TutorialStep step;


        public ShowcaseTarget(View view, TutorialStep step) {
            this.view = view;
            this.step = step;
        }

        public TutorialStep getStep() {
            return step;
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Creates the instance on first use and returns that same instance afterwards.
     */
    public static TutorialShowcase getInstance() {
        if (instance == null) {
            instance = new TutorialShowcase();
        }
        return instance;
    }

    static String getString(@StringRes int id) {
        return Lottery7App.getInstance().getString(id);
    }

    /**
     * Removing every key makes shouldShow return true again for every step combination, so each
     * tutorial appears once more.
     */
    public void reset() {
        Lottery7App.getInstance().getPreferences("showcase_internal").edit().clear().apply();
    }

    /**
     * True until at least one combination has been recorded through setShouldShow.
     */
    public boolean isPreferencesEmpty() {
        final Map<String, ?> all = Lottery7App.getInstance().getPreferences("showcase_internal").getAll();
        return all == null || all.isEmpty();
    }

    /**
     * Defaults to true, so a key that was never written means the tutorial has not been shown yet.
     */
    public boolean shouldShow(String code) {
        return Lottery7App.getInstance().getPreferences("showcase_internal").getBoolean(code, true);
    }

    public void setShouldShow(String code, boolean should) {
        Lottery7App.getInstance().getPreferences("showcase_internal").edit().putBoolean(code, should).apply();
    }

    @Nullable
    public ShowcaseView buildShowcase(@NonNull Activity activity, @Nullable StepCallback callback, @NonNull ShowcaseTarget... targets) {
        int length = targets.length;
        // The preference key is built from the step ids, so each combination of steps is shown only once
        String code = "hasShot ";
        // For example, targets with steps ESTADISTICAS then APUESTAS give "hasShot 2 4 "; the same
        // steps in the other order give a different key.
        for (int i = 0; i < length; i++) {
            code += targets[i].getStep().getId() + " ";
        }
        if (targets.length == 0 || !shouldShow(code)) {
            return null;
        }
        // The key is marked as shown here, when the overlay is built, not when the user dismisses
        // it.
        setShouldShow(code, false);

        // Inflated without a parent because the builder places it as the overlay's end button.
        Button button = (Button) activity.getLayoutInflater().inflate(R.layout.view_custom_button, null);
        button.setTypeface(FontHelper.loadTypeface(Lottery7App.getInstance().getString(R.string.font_bold)));
        ListenerGroup listenerGroup = new ListenerGroup(new ShakeButtonListener(button));
        StepClickListener stepClickListener = new StepClickListener(targets, callback);
        final ShowcaseTarget target = targets[0];

        // Only the first target is set here; the other targets are shown by stepClickListener as
        // the button is pressed.
        ShowcaseView showcase = new ShowcaseView.Builder(activity)
                .setTarget(new ViewTarget(target.getView()))
                .setContentTitle(target.getStep().getTitle())
                .setContentText(target.getStep().getBody())
                .setContentTitlePaint(lightPaint)
                .setStyle(R.style.CustomShowcaseTheme)
                .setContentTextPaint(regularPaint)
                .withMaterialShowcase()
                .replaceEndButton(button)
                .setOnClickListener(stepClickListener)
                .setShowcaseEventListener(listenerGroup)
                .blockAllTouches()
                .build();
        // The listener is created before the overlay exists, so it must be bound now; until it is
        // bound, clicks only advance the counter and call the callback.
        stepClickListener.bindShowcase(showcase);
        // With a single target the first button already closes the tutorial, so it reads "got it"
        // instead of "next".
        showcase.setButtonText(getString(targets.length == 1 ? R.string.got_it : R.string.next));

        // Reports step 1 for the first target being shown.
        if (callback != null) callback.onStep(1);
        return showcase;
    }

    public interface StepCallback {
        void onStep(int step);
    }

    /**
     * step holds the index of the target now shown, starting at 0 for the one set by the builder,
     * and it also serves as the number passed to the callback.
     */
    private class StepClickListener implements View.OnClickListener {
        ShowcaseTarget[] targets;
        StepCallback callback;
        int step = 0;
        private ShowcaseView showcase;

        public StepClickListener(ShowcaseTarget[] targets, StepCallback callback) {
            this.targets = targets;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            // With two targets, the first click makes step 1 and shows targets[1] labelled "got
            // it"; the second click makes step 2, which is not below the length, so the overlay
            // hides.
            step++;
            if (callback != null) callback.onStep(step);

            if (showcase != null) {
                if (targets.length > step) {
                    showcase.setContentTitle(targets[step].getStep().getTitle());
                    showcase.setContentText(targets[step].getStep().getBody());
                    showcase.setButtonText(getString(R.string.next));
                    // Only step 1, the second target, uses text position 3; every later target
                    // uses 1.
                    showcase.forceTextPosition(step < 2 ? 3 : 1);
                    // A null view keeps the current highlight and changes only the text.
                    if (targets[step].getView() != null)
                        showcase.setShowcase(new ViewTarget(targets[step].getView()), true);
                    // On the last target the button label switches from "next" to "got it".
                    if (step == targets.length - 1) {
                        showcase.setButtonText(getString(R.string.got_it));
                    }
                } else {
                    showcase.hide();
                }
            }
        }

        public void bindShowcase(ShowcaseView showcase) {
            this.showcase = showcase;
        }
    }

    /**
     * Forwards each overlay event to every wrapped listener, in the order passed to the
     * constructor.
     */
    public static class ListenerGroup implements OnShowcaseEventListener {
        private final List<OnShowcaseEventListener> listeners = new ArrayList<>();

        public ListenerGroup(OnShowcaseEventListener... listeners) {
            this.listeners.addAll(Arrays.asList(listeners));
        }

        @Override
        public void onShowcaseViewHide(ShowcaseView sv) {
            for (OnShowcaseEventListener listener : listeners) {
                listener.onShowcaseViewHide(sv);
            }
        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView sv) {
            for (OnShowcaseEventListener listener : listeners) {
                listener.onShowcaseViewDidHide(sv);
            }
        }

        @Override
        public void onShowcaseViewShow(ShowcaseView sv) {
            for (OnShowcaseEventListener listener : listeners) {
                listener.onShowcaseViewShow(sv);
            }
        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent e) {
            for (OnShowcaseEventListener listener : listeners) {
                listener.onShowcaseViewTouchBlocked(e);
            }
        }
    }

    /**
     * Shakes the showcase button on any touch event the showcase reports through
     * onShowcaseViewTouchBlocked.
     */
    private class ShakeButtonListener extends SimpleShowcaseEventListener {
        private final Button button;

        public ShakeButtonListener(Button button) {
            this.button = button;
        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent e) {
            AnimationHelper.startAnimations(R.anim.shake, button);
        }
    }

}

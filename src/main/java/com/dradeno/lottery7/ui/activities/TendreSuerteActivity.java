/*
 * Number-draw screen that spins up to five NumberPicker wheels to random values, keeps a history
 * of draws and hands the chosen numbers to a ticket screen or back to its caller. A tap on the
 * header icon starts one ObjectAnimator per wheel; each drives a setRunAnimN setter that steps its
 * wheel one value per unit. The last animator's end listener records the wheel values as a history
 * row. For bonus-ball games (quick mode), numbers come from a shuffled stack without repeats and
 * collect in drawnNumbers, and the wheel count shrinks as draws build up; the action button
 * returns them and resets. In other games, tapping a history row returns it.
 */
package com.dradeno.lottery7.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.annotation.Keep;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.NumberPicker;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.OnAdapterBindListener;
import com.common.binding.view.RecyclerBinding;
import com.common.concurrent.AsyncRunner;
import com.common.util.AnimationHelper;
import com.common.util.LogUtils;
import com.common.util.UniqueBetSet;
import com.dradeno.lottery7.BR;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.PickerBinding;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

public class TendreSuerteActivity extends MasterActivity<PickerBinding>
        implements View.OnClickListener, OnAdapterBindListener<String>, ItemClickListener<String> {

    /**
     * Wheels in use, rebuilt by getPickers whenever null or empty; resetPickers nulls it so the
     * count follows drawnNumbers.
     */
    NumberPicker[] pickers;
    /**
     * Wheel range, 0 to 9 unless setUpViews takes both bounds from a bonus-ball game.
     */
    int maxNumber = 9;
    int minNumber = 0;
    /**
     * Last value each animator reached, so its setter steps only the difference; startAnimations
     * zeroes them because every animator starts at 0.
     */
    int value1 = 0;
    int value2 = 0;
    int value3 = 0;
    int value4 = 0;
    int value5 = 0;
    RecyclerBinding<String> resultsList;

    List<String> historyItems = new ArrayList<>();
    /**
     * Maps each history row's text to the wheel values behind it; a repeated draw makes the same
     * text and overwrites its entry with equal values.
     */
    Map<String, int[]> historyNumbers = new HashMap<>();
    Set<Integer> drawnNumbers = new UniqueBetSet<>();
    /**
     * Values from minNumber to maxNumber in shuffled order; each pop yields a value not drawn
     * since the last reshuffle.
     */
    Stack<Integer> shuffledNumbers = new Stack<>();
    Random random = new Random();

    /**
     * Attached only to the last wheel's animator, which starts last; the extra 100 ms passes
     * before the wheel values are read.
     */
    AnimatorListenerAdapter animationEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            AsyncRunner.runDelayed(100, new Runnable() {
                @Override
                public void run() {
                    NumberPicker[] pickers = getPickers();
                    int[] historyNumber = new int[pickers.length];
                    for (int j = 0; j < pickers.length; j++) {
                        historyNumber[j] = pickers[j].getValue();
                    }
                    StringBuilder historyItem = new StringBuilder();
                    for (int number : historyNumber) {
                        // With separator "", values 3, 7, 1 give "371"; with the bonus-ball
                        // separator " ", they give "3 7 1 " with a trailing space.
                        historyItem.append(String.valueOf(number)).append(getSeparator());
                    }
                    // Newest row first.
                    historyItems.add(0, historyItem.toString());
                    historyNumbers.put(historyItems.get(0), historyNumber);
                    refreshUi();
                }
            });
        }
    };

    @Override
    protected void setUpViews() {
        binding.firstUpArrow.setOnClickListener(this);
        binding.headerIcon.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        setScreenColor(getCurrentGame().getBackgroundColorRes());
        resultsList = binding.resultsList;
        resultsList.setOnAdapterItemClickListener(this);
        resultsList.setOnAdapterBindListener(this);

        if (getCurrentGame().hasBonusBall()) {
            maxNumber = getCurrentGame().getNumberRange();
            minNumber = getCurrentGame().getExtraBallCount();
        }
        resetPickers(true);
    }

    int getPickerTextSize() {
        // 30sp unless four wheels (22sp) or five wheels (18sp) share the row.
        int textSize = R.dimen._30sp;
        switch (getPickers().length) {
            case 4:
                textSize = R.dimen._22sp;
                break;
            case 5:
                textSize = R.dimen._18sp;
                break;
        }
        return getResources().getDimensionPixelSize(textSize);
    }

    int getPickCount() {
        // Wheels per spin for the current game type; any type not listed gets 5.
        switch (getCurrentGame().getGameType()) {
            default:
                return 5;
            case PICK4:
            case LUCKY_MONEY:
                return 4;
            case PICK3:
            case MEGASENA:
            case DUPLASENA:
                return 3;
            case PICK2:
                return 2;
        }
    }

    int getAvailablePickerCount() {
        int bonusCount = getCurrentGame().getBonusBallCount();
        int currentDraws = drawnNumbers.size();
        int pickCount = getPickCount();
        // Bonus balls still left to draw; the smaller of this and the pick count wins. For
        // example, 6 bonus balls with 4 drawn and a pick count of 3 gives 2 wheels.
        int totalCount = bonusCount - currentDraws;
        if (totalCount > pickCount) {
            return pickCount;
        } else {
            return totalCount;
        }
    }

    NumberPicker[] getPickers() {
        if (pickers == null || pickers.length <= 0) {
            int pickerCount = getAvailablePickerCount();
            pickers = new NumberPicker[pickerCount];
            int last = 0;

            // Pickers fill in order, starting from the first.
            if (pickerCount > 0) {
                pickers[0] = binding.firstPicker;
                last = 1;
            }
            if (pickerCount > 1) {
                pickers[1] = binding.secondPicker;
                last = 2;
            }
            if (pickerCount > 2) {
                // `last` is the next free slot; since slots fill from index 0, the third wheel
                // lands at index 2.
                pickers[last] = binding.thirdPicker;
                last++;
            }
            if (pickerCount > 3) {
                pickers[last] = binding.fourthPicker;
                last++;
            }
            if (pickerCount > 4) {
                pickers[last] = binding.fifthPicker;
            }
        }
        return pickers;
    }

    private void resetPickers(boolean firstTime) {
        // Cleared first so getPickerTextSize and the loop below build the array for the current
        // remaining count.
        pickers = null;
        setViewsVisibility(View.GONE, binding.firstPicker, binding.secondPicker, binding.thirdPicker, binding.fourthPicker, binding.fifthPicker);
        setViewsVisibility(View.GONE, binding.secondUpArrow, binding.thirdUpArrow, binding.fourthUpArrow, binding.closeIcon);
        binding.setPickerValue(getPickerTextSize());

        for (NumberPicker picker : getPickers()) {
            picker.setVisibility(View.VISIBLE);
            // Only a full reset sets the range and moves each wheel to the minimum; the partial
            // reset from refreshUi leaves both alone.
            if (firstTime) {
                picker.setMaxValue(maxNumber);
                picker.setMinValue(minNumber);
                picker.setValue(minNumber);
            }
        }

        if (firstTime) {
            // Refilled and reshuffled only on a full reset, so draws within one game stay unique.
            shuffledNumbers = new Stack<>();
            for (int i = minNumber; i <= maxNumber; i++) {
                shuffledNumbers.push(i);
            }
            Collections.shuffle(shuffledNumbers);
        }

        int lastPicker = getPickers().length;

        // Arrows appear one per wheel after the first, and the close icon only with five wheels.
        if (lastPicker > 1) {
            binding.secondUpArrow.setVisibility(View.VISIBLE);
        }
        if (lastPicker > 2) {
            binding.thirdUpArrow.setVisibility(View.VISIBLE);
        }
        if (lastPicker > 3) {
            binding.fourthUpArrow.setVisibility(View.VISIBLE);
        }
        if (lastPicker > 4) {
            binding.closeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.TENDRE_SUERTE_ACTIVITY;
    }

    public int pickRandomNumber() {
        boolean shuffled = getCurrentGame().hasBonusBall();
        // Rejection sampling: values below minNumber are drawn again, which gives a uniform value
        // from minNumber to maxNumber.
        int nextValue = random.nextInt(maxNumber + 1);
        while (nextValue < minNumber) {
            nextValue = random.nextInt(maxNumber + 1);
        }
        // In bonus-ball games, the shuffled stack replaces the random value and the pick is
        // recorded, while fewer than maxNumber - minNumber values are drawn. Otherwise the random
        // value is returned and nothing is recorded.
        if (shuffled && (drawnNumbers.size() < maxNumber - minNumber)) {
            int nextShuffledNumber = shuffledNumbers.pop();
            drawnNumbers.add(nextShuffledNumber);
            nextValue = nextShuffledNumber;
        }
        return nextValue;
    }

    int getStepsPerValue() {
        int stepsPerValue = 1;
        // Wheels with a maximum below 20 spin two full turns per draw instead of one.
        if (maxNumber < 20) {
            stepsPerValue = 2;
        }
        return stepsPerValue;
    }

    void startAnimations() {
        value1 = value2 = value3 = value4 = value5 = 0;

        NumberPicker[] pickers = getPickers();
        if (pickers.length > 5 || pickers.length == 0) {
            throw new IllegalStateException("The active pickers length should be between 0 and 5, right now is:" + pickers.length);
        }

        for (int i = 0; i < pickers.length; i++) {
            int position = i + 1;
            // Properties "RunAnim1" to "RunAnim5" map to setRunAnim1 to setRunAnim5. The timing
            // argument grows with the range (1000 for maxNumber 9, 6000 for 60), and each wheel
            // starts 100 ms after the one before.
            ObjectAnimator animator = AnimationHelper.createIntAnimator(this, "RunAnim" + position, 0,
                    computeLeaps(pickers[i].getValue(), pickRandomNumber()),
                    Math.max(1, maxNumber / 10) * 1000, i * 100,
                    new AccelerateDecelerateInterpolator());

            if (i == pickers.length - 1) {
                animator.addListener(animationEndListener);
            }
            animator.start();
        }
    }

    int computeLeaps(int start, int end) {
        // Full turns of the wheel plus the signed distance to the target, relying on the wheel
        // wrapping. For range 0 to 9 with two steps per value, the turns come to 20: from 3 to 7
        // takes 24 steps and from 7 to 2 takes 15, and both end on the target.
        int leaps = ((maxNumber + 1) - minNumber) * getStepsPerValue();
        leaps += (end - start);
        LogUtils.logError("getLeapsToReachTheNumber", "actual: " + start + " desired: " + end + " leaps: " + leaps);
        return leaps;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUi();
    }

    void refreshUi() {
        resultsList.setData(historyItems);

        if (isQuickMode()) {
            // The action button appears once the main balls are drawn. The spin icon hides once
            // every bonus ball is drawn; otherwise the wheels are rebuilt for the remaining count.
            binding.actionButton.setVisibility(drawnNumbers.size() >= getCurrentGame().getMainBallCount() ? View.VISIBLE : View.GONE);
            if (drawnNumbers.size() >= getCurrentGame().getBonusBallCount()) {
                binding.headerIcon.setVisibility(View.GONE);
            } else {
                resetPickers(false);
                binding.headerIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    boolean isQuickMode() {
        return getCurrentGame().hasBonusBall();
    }

    String getSeparator() {
        return getCurrentGame().hasBonusBall() ? " " : "";
    }

    // The setters below are called by ObjectAnimator through the "RunAnim" property names.
    @Keep
    public void setRunAnim1(int value) {
        // The animator passes rising values; the loop steps the wheel once per unit since the last
        // call, so skipped frames still move the wheel the full distance.
        if (value != value1) {
            while (value1 < value) {
                value1++;
                animatePicker(binding.firstPicker, true);
            }
            value1 = value;
        }
    }

    @Keep
    public void setRunAnim2(int value) {
        if (value != value2) {
            while (value2 < value) {
                value2++;
                animatePicker(binding.secondPicker, true);
            }
            value2 = value;
        }
    }

    @Keep
    public void setRunAnim3(int value) {
        if (value != value3) {
            while (value3 < value) {
                value3++;
                animatePicker(binding.thirdPicker, true);
            }
            value3 = value;
        }
    }

    @Keep
    public void setRunAnim4(int value) {
        if (value != value4) {
            while (value4 < value) {
                value4++;
                animatePicker(binding.fourthPicker, true);
            }
            value4 = value;
        }
    }

    @Keep
    public void setRunAnim5(int value) {
        if (value != value5) {
            while (value5 < value) {
                value5++;
                animatePicker(binding.fifthPicker, true);
            }
            value5 = value;
        }
    }

    private void animatePicker(NumberPicker picker, boolean increment) {
        // NumberPicker's private step method scrolls the wheel by one value.
        try {
            // On failure the exception is logged and that wheel stays where it is.
            Method method = picker.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(picker, increment);
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.headerIcon.getId()) {
            startAnimations();
        }
        if (view.getId() == binding.firstUpArrow.getId()) {
            onBackPressed();
        }
        if (view.getId() == binding.actionButton.getId()) {
            resetGame();
        }
    }

    void resetGame() {
        // Hands the drawn numbers on before all draw state is cleared and the stack reshuffled.
        returnResult(toArray());
        historyItems.clear();
        historyNumbers.clear();
        drawnNumbers.clear();
        resetPickers(true);
    }

    @Override
    public void onItemClick(View view, String item, int position) {
        // Only outside quick mode; in quick mode the action button returns the draws instead.
        if (historyNumbers.containsKey(item) && !isQuickMode()) {
            returnResult(historyNumbers.get(item));
        }
    }

    protected void returnResult(int[] values) {
        // Without the EXTRA_GET_RESULTS flag, the numbers go on to the game's ticket screen. With
        // it, they become this activity's result and the screen finishes.
        boolean continueToTicket = !getIntent().getBooleanExtra("EXTRA_GET_RESULTS", false);

        StringBuilder wholeNumber = new StringBuilder();
        for (int value : values) {
            wholeNumber.append(String.valueOf(value));
        }

        Intent intent = new Intent();
        if (continueToTicket) {
            intent = new Intent(this, getCurrentGame().getTicketActivityClass());
        }
        // Set to true on the outgoing intent in both branches.
        intent.putExtra("EXTRA_GET_RESULTS", true);
        intent.putExtra("EXTRA_NUMBER_LIST", values);
        intent.putExtra("EXTRA_NUMBER_LIST_FULL", true);

        if (!getCurrentGame().hasBonusBall()) {
            // Games without a bonus ball also get the values joined as one integer: {0, 4, 7}
            // becomes "047" and then 47. A parse failure is logged and 0 is sent.
            int wholeNumberInt = 0;
            try {
                wholeNumberInt = Integer.valueOf(wholeNumber.toString());
            } catch (Exception e) {
                LogUtils.printException(e);
            }
            intent.putExtra("EXTRA_NUMBER", wholeNumberInt);
            intent.putExtra("EXTRA_SHOW_FULL_NUMBER", true);
        }

        if (continueToTicket) {
            startActivityForResult(intent, 5);
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    int[] toArray() {
        int[] values = new int[drawnNumbers.size()];
        int i = 0;
        for (int value : drawnNumbers) {
            values[i] = value;
            i++;
        }
        return values;
    }

    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder, String betText) {
        // History rows show their icon, as they open their ticket, only outside quick mode.
        holder.getBinding().setVariable(BR.showIcon, !isQuickMode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tendre_suerte_activity;
    }
}

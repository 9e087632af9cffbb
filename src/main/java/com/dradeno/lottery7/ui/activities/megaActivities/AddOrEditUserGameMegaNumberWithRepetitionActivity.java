/*
 * Adds a repetition section to the number-entry screen, so one bet can be saved for several
 * consecutive draw days. setUpViews inflates the section into topFrame and shows one radio button
 * per value in getRepetitionOptions(), with a default button checked. At save time
 * getRepetitionCount() reads the checked button back into a count. saveNumbers saves the draft
 * that many times, and getRepeatCount passes the same count to the success message.
 */
package com.dradeno.lottery7.ui.activities.megaActivities;

import android.view.View;

import com.common.util.DateUtils;
import com.dradeno.lottery7.binding.RepetitionSectionBindingBase;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;

public abstract class AddOrEditUserGameMegaNumberWithRepetitionActivity<T extends NumberedDraw> extends AddOrEditUserGameMegaNumberActivity<T> {

    /**
     * Set in setUpViews; getRepetitionCount and saveNumbers read it, so they can only run after
     * setup.
     */
    RepetitionSectionBindingBase repetitionBinding;


    @Override
    protected void setUpViews() {
        // Must be inflated before super.setUpViews(), which may bind views that rely on the
        // repetition section.
        this.repetitionBinding = RepetitionSectionBindingBase.inflate(getLayoutInflater(), this.binding.topFrame, true);
        setupRepetitionViews();
        super.setUpViews();
    }

    private void setupRepetitionViews() {
        // With no options the whole section is hidden, but repeatOption1 is still checked below,
        // so the count reads 0 and a single save follows.
        if (getRepetitionOptions().length == 0) {
            this.binding.topFrame.setVisibility(View.GONE);
        }
        // Each supported value reveals its own button, and values outside the listed cases are
        // ignored. This mapping must stay in step with getRepetitionCount.
        for (int option : getRepetitionOptions()) {
            switch (option) {
                case 2:
                    this.repetitionBinding.repeatOption5.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    this.repetitionBinding.repeatOption7.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    this.repetitionBinding.repeatOption8.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    this.repetitionBinding.repeatOption9.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    this.repetitionBinding.repeatOption10.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    this.repetitionBinding.repeatOption11.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    this.repetitionBinding.repeatOption2.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    this.repetitionBinding.repeatOption3.setVisibility(View.VISIBLE);
                    break;
                case 18:
                    this.repetitionBinding.repeatOption4.setVisibility(View.VISIBLE);
                    break;
                case 24:
                    this.repetitionBinding.repeatOption6.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        // The default button maps to no count in getRepetitionCount, which means a single ordinary
        // save.
        this.repetitionBinding.repetitionRadioGroup.check(this.repetitionBinding.repeatOption1.getId());
    }

    protected int getRepetitionCount() {
        // Reverses the mapping in setupRepetitionViews, so the button shown for option 6 returns
        // 6. Any other checked id, including the default button's or none, yields 0.
        int id = this.repetitionBinding.repetitionRadioGroup.getCheckedRadioButtonId();
        if (id == this.repetitionBinding.repeatOption5.getId()) {
            return 2;
        }
        if (id == this.repetitionBinding.repeatOption7.getId()) {
            return 3;
        }
        if (id == this.repetitionBinding.repeatOption8.getId()) {
            return 4;
        }
        if (id == this.repetitionBinding.repeatOption9.getId()) {
            return 6;
        }
        if (id == this.repetitionBinding.repeatOption10.getId()) {
            return 8;
        }
        if (id == this.repetitionBinding.repeatOption11.getId()) {
            return 9;
        }
        if (id == this.repetitionBinding.repeatOption2.getId()) {
            return 12;
        }
        if (id == this.repetitionBinding.repeatOption3.getId()) {
            return 14;
        }
        if (id == this.repetitionBinding.repeatOption4.getId()) {
            return 18;
        }
        if (id == this.repetitionBinding.repeatOption6.getId()) {
            return 24;
        }
        return 0;
    }

    /**
     * Weekdays used to step each extra copy forward; subclasses may override it.
     */
    protected int[] getDrawDaysOfWeek() {
        return getGameModel().getDrawDaysOfWeek();
    }

    /**
     * Saves the same draft repCount times; for example 3 saves the chosen date and the next two
     * draw days found by getDrawDaysOfWeek(). The draft's date is left on the last copy.
     */
    @Override
    protected void saveNumbers() {
        int repCount = getRepetitionCount();
        if (repCount > 0) {
            for (int i = 0; i < repCount; i++) {
                // Every further copy is moved to the next draw day
                if (i > 0) {
                    // Each step starts from the previous copy's date, so the copies land on
                    // successive draw days rather than all on one.
                    this.draft.setDate(DateUtils.nextDateOnDaysOfWeek(this.draft.getDate(), getDrawDaysOfWeek()));
                }
                ZoneAndGameManager.getInstance().getCurrentGameHandler().saveGameData(this.draft);
            }
            return;
        }
        // A count of zero falls back to the parent's single save.
        super.saveNumbers();
    }

    @Override
    protected int getRepeatCount() {
        int repetitionCount = getRepetitionCount();
        // Maps the no-repetition case to 1, so the message reports one save.
        return repetitionCount == 0 ? 1 : repetitionCount;
    }

    /**
     * Values offered to the user; only 2, 3, 4, 6, 8, 9, 12, 14, 18 and 24 have buttons.
     */
    protected abstract int[] getRepetitionOptions();
}

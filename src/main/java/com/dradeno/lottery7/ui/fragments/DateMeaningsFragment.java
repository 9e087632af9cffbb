/*
 * Shows three expandable cards of balls from DrawScheduleRepository: birthdays (all entries),
 * months and weekdays (filtered by DateKind). setUpViews builds the holders and fills them,
 * onResume redraws their lists, and a tap on any ball goes to showNumberActions. A back press
 * first collapses whatever cards are open and lets the screen go back only when none were.
 */
package com.dradeno.lottery7.ui.fragments;

import android.view.View;

import com.common.binding.view.ItemClickListener;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.AdContainerBinding;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.bet.DrawScheduleRepository;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.cabala.Ball;
import com.dradeno.lottery7.cabala.CalendarLabel;
import com.dradeno.lottery7.ui.holders.ListCardViewHolder;
import com.dradeno.lottery7.ui.holders.ThreeButtonCardViewHolder;

/**
 * Cabala - Date meanings.
 */
public class DateMeaningsFragment extends BaseBindingFragment<AdContainerBinding> implements ItemClickListener<Ball> {

    /**
     * These holders are created in setUpViews; onResume and isBackEnabled use them without null
     * checks, so they rely on setUpViews having run first.
     */
    ListCardViewHolder birthdayHolder;
    ThreeButtonCardViewHolder dayHolder, monthHolder;

    @Override
    protected void setUpViews() {
        // The birthday card goes into firstFrame, months into secondFrame and days into
        // thirdFrame, so the on-screen order is not the order of creation.
        birthdayHolder = new ListCardViewHolder(binding.firstFrame, getLocalizedString(R.string.cumpleano), getString(R.string.card_birthday_subtitle), R.drawable.card_birthday_collapsed, R.drawable.card_birthday_expanded);
        dayHolder = new ThreeButtonCardViewHolder(binding.thirdFrame, getLocalizedString(R.string.dias), getLocalizedString(R.string.card_days_subtitle), R.drawable.card_day_collapsed, R.drawable.card_day_expanded);
        monthHolder = new ThreeButtonCardViewHolder(binding.secondFrame, getString(R.string.meses), getLocalizedString(R.string.card_month_subtitle), R.drawable.card_months_collapsed, R.drawable.card_months_expanded);
        monthHolder.setListener(this);
        dayHolder.setListener(this);
        birthdayHolder.setListener(this);
        // Month and weekday cards share one item layout; the birthday card uses its own.
        monthHolder.getCardList().setItemLayout(R.layout.lucky_numbers_by_date_item);
        dayHolder.getCardList().setItemLayout(R.layout.lucky_numbers_by_date_item);
        birthdayHolder.getCardList().setItemLayout(R.layout.lucky_numbers_by_birthdate_item);
        // Birthday gets every schedule entry, while days and months receive only entries of
        // WEEK_DAY and MONTH kind respectively.
        birthdayHolder.setItems(DrawScheduleRepository.getInstance().getAll());
        dayHolder.setItems(DrawScheduleRepository.getInstance().getByKind(CalendarLabel.DateKind.WEEK_DAY));
        monthHolder.setItems(DrawScheduleRepository.getInstance().getByKind(CalendarLabel.DateKind.MONTH));
    }

    @Override
    protected AdView getAdView() {
        binding.adView.a(BillingManager.getAdRequest());
        return binding.adView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh the month, day and birthday lists.
        monthHolder.getCardList().getAdapter().notifyDataSetChanged();
        // All three adapters are notified without reloading data, so only changes made to the
        // existing item objects show up.
        dayHolder.getCardList().getAdapter().notifyDataSetChanged();
        birthdayHolder.getCardList().getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fechas_fragment;
    }

    @Override
    public boolean isBackEnabled() {
        if (binding == null) {
            // No binding, perform back operation.
            return true;
        }
        // All three checks run with no early return, so one press collapses every open card; e.g.
        // with birthday and month open, both collapse and false consumes the press, and the next
        // press returns true.
        boolean proceedWithBackOperation = true;
        if (birthdayHolder.isExpanded()) {
            birthdayHolder.collapse();
            proceedWithBackOperation = false;
        }
        if (monthHolder.isExpanded()) {
            monthHolder.collapse();
            proceedWithBackOperation = false;
        }
        if (dayHolder.isExpanded()) {
            dayHolder.collapse();
            proceedWithBackOperation = false;
        }
        return proceedWithBackOperation;
    }

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.fechas);
    }

    @Override
    public ScreenName getScreenType() {
        return ScreenName.DATE_MEANINGS_FRAGMENT;
    }

    @Override
    public void onItemClick(View view, Ball ball, int position) {
        // The flag is whether the ball's rank equals the current game's code, read on each tap so
        // it follows a game change made after setup.
        showNumberActions(view, ball, ball.getRank() == ZoneAndGameManager.getInstance().getCurrentGame().getCode());
    }
}

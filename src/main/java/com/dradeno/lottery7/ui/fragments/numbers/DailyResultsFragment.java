/*
 * Calendar screen base that marks each day that has a draw and, for the selected date, shows
 * either that draw's results or a no-results message. The subclass content layout is inflated in
 * setUpListeners and kept in contentBinding, and refreshCalendar does nothing until that has
 * happened. Both bindDay and refreshCalendar ask the current DrawCache for a draw by date through
 * a callback. Subclasses supply the content layout, the winner icon and the way a draw is
 * rendered.
 */
package com.dradeno.lottery7.ui.fragments.numbers;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.common.binding.view.BindingAdapter.BindingViewHolder;
import com.common.binding.view.CalendarView;
import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.CalendarItemBindingBase;
import com.dradeno.lottery7.cache.results.DrawCache;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.ui.fragments.CalendarFragment;

/**
 * Calendar of draws that shows the results of the selected day.
 */
public abstract class DailyResultsFragment<N extends NumberedDraw, V extends ViewDataBinding> extends CalendarFragment {

	/**
	 * Binding of the subclass layout attached inside binding.header; it stays null until
	 * setUpListeners runs.
	 */
	protected V contentBinding;

	@Override
	protected void setUpListeners() {
		super.setUpListeners();
		// Attaching the content to the header means that hiding the header in
		// updateResultsVisibility hides the results too.
		contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), binding.header, true);
	}

	@Override
	public void bindDay(final BindingViewHolder holder, int position, CalendarView.CalendarItem item) {
		// mark the days that have a draw
		DrawCache gameSource = ZoneAndGameManager.getInstance().getCurrentPrizeConfig();
		if (gameSource != null) {
			// Each calendar cell asks for its own date; with no DrawCache the indicator is left in
			// whatever state it already had.
			gameSource.getDrawForDate(item.getDate(), new ResultCallback<NumberedDraw>() {
				@Override
				public void onResult(@Nullable NumberedDraw draw) {
					ImageView view = ((CalendarItemBindingBase) holder.getBinding()).winnerIndicator;
					// INVISIBLE rather than GONE keeps the indicator's space, so cells keep the
					// same size with or without a draw.
					view.setVisibility(draw != null ? View.VISIBLE : View.INVISIBLE);
					if (draw != null) {
						view.setImageResource(getWinnerIconRes());
					}
				}
			});
		}
	}

	@Override
	protected void refreshCalendar() {
		if (contentBinding == null) {
			return;
		}
		DrawCache gameSource = ZoneAndGameManager.getInstance().getCurrentPrizeConfig();
		if (gameSource != null) {
			try {
				// A null draw means there is no draw on selectedDate; exceptions thrown by the
				// lookup itself are caught below.
				gameSource.getDrawForDate(selectedDate, new ResultCallback<N>() {
					@Override
					public void onResult(@Nullable N draw) {
						if (draw != null) {
							updateResultsVisibility(true);
							showResults(draw);
						} else {
							updateResultsVisibility(false);
						}
					}
				});

			} catch (Exception e) {
				// Failures are handed to LogUtils.throwIfDebug instead of propagating out of
				// refreshCalendar.
				LogUtils.throwIfDebug(e);
			}
		}
	}

	/**
	 * With a draw, the date label shows the results title and the header with the content is
	 * shown; without one, the label shows the no-winning-numbers message and the header is removed
	 * from layout with GONE.
	 */
	protected void updateResultsVisibility(boolean hasResults) {
		if (hasResults) {
			binding.dateText.setText(R.string.resultados);
			binding.header.setVisibility(View.VISIBLE);
		} else {
			binding.dateText.setText(getLocalizedString(R.string.no_hay_numeros_ganadores_para_ese_dia));
			binding.header.setVisibility(View.GONE);
		}
	}

	@LayoutRes
	protected abstract int getContentLayoutId();

	@DrawableRes
	protected abstract int getWinnerIconRes();

	protected abstract void showResults(@NonNull N draw);
}

/*
 * Shows the saved game records for the guessing game. setUpViews reads the "STATS" JSON from the
 * cow-bulls preferences and parses it into a GameRecord array. When a string is stored, it hides
 * the no-results text and fills the recycler in stored order, which CowBullGameActivity has
 * already sorted and capped at ten.
 */
package com.dradeno.lottery7.arcade.vaca_toro;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.common.util.JsonUtils;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.arcade.vaca_toro.model.GameRecord;
import com.dradeno.lottery7.binding.CowBullResultsBinding;
import com.dradeno.lottery7.ui.activities.MasterActivity;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.util.ArrayList;
import java.util.List;

public class CowBullResults extends MasterActivity<CowBullResultsBinding> {


	@Override
	protected ScreenName getScreen() {
		return ScreenName.COWS_AND_BULLS_RESULT;
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_result_cow_bull;
	}

	@Override
	protected void setUpViews() {
		// Set a Toolbar to replace the ActionBar.
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
		getSupportActionBar().setTitle(getResources().getString(R.string.result_cow_bulls));
		String jsonstats= Lottery7App.getInstance().getPreferences(getString(R.string.PREFERENCES_COW_BULLS)).getString("STATS", null);
		GameRecord[] allAttempts= JsonUtils.fromJson(jsonstats,GameRecord[].class);
		// The check is on the raw string rather than the parsed array; with no stored string the
		// layout keeps its inflated state.
		if (jsonstats!=null) {
			binding.textNoResults.setVisibility(View.GONE);
			binding.layoutResults.setGravity(Gravity.CENTER_HORIZONTAL);
			binding.recyclerResults.setVisibility(View.VISIBLE);
			List<GameRecord> All = new ArrayList<>();
			for (int i = 0; i < allAttempts.length; i++) {
				All.add(allAttempts[i]);
			}
			binding.recyclerResults.setData(All);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		return super.onOptionsItemSelected(item);
	}
}

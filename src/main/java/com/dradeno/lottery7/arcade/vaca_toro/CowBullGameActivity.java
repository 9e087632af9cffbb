/*
 * Runs a four-character guessing game against a GameEngine and keeps a top-ten list of finished
 * games. A game is started from the fab, only while gameRunning is false, or from the refresh
 * item; starting builds a new engine, resets the chronometer and clears the attempts list. Each
 * entry goes through submitAttempt, which refreshes the list from the engine and, on ES_GANADOR or
 * ES_PERDEDOR, opens FullScreenFragment and ends the game. On ES_GANADOR a GameRecord is merged
 * into the JSON stored under "STATS", which CowBullResults reads back. The
 * FullScreenFragment.Listener methods expose the engine's status and secret and handle the
 * fragment closing.
 */
package com.dradeno.lottery7.arcade.vaca_toro;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.common.binding.view.RecyclerBinding;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.Lottery7App;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.arcade.vaca_toro.model.Attempt;
import com.dradeno.lottery7.arcade.vaca_toro.model.GameEngine;
import com.dradeno.lottery7.arcade.vaca_toro.model.GameRecord;
import com.dradeno.lottery7.arcade.vaca_toro.model.GameState;
import com.dradeno.lottery7.arcade.vaca_toro.ui.FullScreenFragment;
import com.dradeno.lottery7.arcade.vaca_toro.ui.ShareHelper;
import com.dradeno.lottery7.bet.AuthSessionManager;
import com.dradeno.lottery7.billing.BillingManager;
import com.dradeno.lottery7.binding.BaseGameBinding;
import com.dradeno.lottery7.ui.activities.MasterActivity;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.util.ArrayList;

public class CowBullGameActivity extends MasterActivity<BaseGameBinding> implements View.OnClickListener , FullScreenFragment.Listener {

	RecyclerBinding<Attempt> attemptsView;
	/**
	 * True from startGame until onGameEnded; the fab checks it so a running game is not restarted
	 * from there.
	 */
	boolean gameRunning = false;
	GameEngine game;
	BoardChangeListener boardListener;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cows_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected ScreenName getScreen() {
		return ScreenName.COWS_AND_BULLS_ACTIVITY;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch(id){
			case R.id.cow_result:
				startActivity(new Intent(CowBullGameActivity.this, CowBullResults.class));
				return true;

			case R.id.action_help:
				ShareHelper.show(this);
				return true;

			case R.id.action_refresh:
				// Unlike the fab, this restarts even mid-game, replacing the engine and discarding
				// the current attempts.
				startGame();
				return true;

		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void setUpViews() {
		
		// Set a Toolbar to replace the ActionBar.
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
		getSupportActionBar().setTitle(getResources().getString(R.string.name_cow_bulls));

		setScreenColor(R.color.colorPrimary);
		// inputFilter rejects repeated characters and LengthFilter caps the text at four, so a
		// full entry has four different characters; typing 1, 2, 3 then 1 leaves 123.
		binding.inputNumber.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(4)});
		attemptsView = binding.recycler;
		binding.fab.setOnClickListener(this);
		binding.fab.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Only a layout that grows at the bottom notifies boardListener; a shrinking or
				// unchanged one is ignored.
				if (boardListener != null && bottom > oldBottom) {
					boardListener.onBoardChanged();
				}
			}
		});
		binding.anotarButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shorter entries stay in the field untouched; a four-character entry is submitted
				// and the field is cleared for the next one.
				if(binding.inputNumber.getText().length()==4){
					submitAttempt(binding.inputNumber.getText().toString());
					binding.inputNumber.setText("");
				}
			}
		});
		loadAds();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_cow_bull_initial;
	}
	
	void startGame(){
		binding.layoutGame.setVisibility(View.VISIBLE);
		binding.initialLayout.setVisibility(View.GONE);
		binding.inputNumber.requestFocus();
		InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imgr.showSoftInput(binding.inputNumber, InputMethodManager.SHOW_IMPLICIT);
		game = new GameEngine(4);
		// Setting the base to the current elapsed time makes the chronometer read zero.
		binding.chronometer.setBase(SystemClock.elapsedRealtime());
		binding.chronometer.start();
		gameRunning = true;
		attemptsView.setData(new ArrayList<>());
		binding.inputNumberBox.setVisibility(View.VISIBLE);

		binding.inputNumber.requestFocus();

		binding.fab.setVisibility(View.GONE);
		Analytics.logCowsAndBullsStart();

	}

	protected AdView getAdView(){
		return binding.adView;
	}


	private void loadAds() {
		if(getAdView()!=null) {
			getAdView().a(BillingManager.getAdRequest());
			// The ad view stays hidden until the listener callback runs, and is then shown only
			// when BillingManager.isAdsEnabled() returns true.
			getAdView().setVisibility(View.GONE);
			getAdView().setAdListener(new com.google.android.gms.ads.AdListener() {
				@Override
				public void a() {
					getAdView().setVisibility(BillingManager.isAdsEnabled() ? View.VISIBLE : View.GONE);
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==binding.fab.getId() && !gameRunning) {
			startGame();
		}
	}

	// Rejects characters that are already present in the input.
	InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                // Any inserted character already in the current text rejects the whole insertion
                // by returning an empty replacement; returning null accepts the input unchanged.
                if (dest.toString().contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
            }
            return null;
        }
    };


	public GameState.Status submitAttempt(String n)
	{
		game.addAttempt(n);
		attemptsView.setData(game.getAttempts());
		attemptsView.scrollToPosition(game.getAttempts().size() - 1);
		GameState.Status status = game.getStatus();
		switch(status){
			case ES_GANADOR:
				binding.chronometer.stop();
				// Uses only the first word of the signed-in user's name, so a two-word name keeps
				// just the first; with no user the anonimo string resource is used.
				String name = AuthSessionManager.getInstance().getCurrentUser() != null ? AuthSessionManager.getInstance().getCurrentUser().getName().split(" ")[0] : getResources().getString(R.string.anonimo);
				// The record holds the chronometer's displayed text, read after stopping it, and
				// the number of attempts.
				GameRecord gameRecord = new GameRecord(name,binding.chronometer.getText().toString(),game.getAttempts().size());
				// getString falls back to null when nothing is stored yet, and buildAttemptList
				// treats a null array as an empty history.
				GameRecord[] gson = JsonUtils.fromJson(Lottery7App.getInstance().getPreferences(getString(R.string.PREFERENCES_COW_BULLS)).getString("STATS", null), GameRecord[].class);
				ArrayList<GameRecord> records = new ArrayList<>();
				records = buildAttemptList(gson,gameRecord);
				String jsonstats= JsonUtils.toJson(records);
				LogUtils.logError("TAG",jsonstats);
				Lottery7App.getInstance().getPreferences(getString(R.string.PREFERENCES_COW_BULLS)).edit().putString("STATS", jsonstats).apply();

				// The fragment is added first; onGameEnded then stops the clock, clears
				// gameRunning and hides the input box.
				showFullScreenFragment();
				onGameEnded(true,game.getAttempts().size());

				break;
			case ES_PERDEDOR:
				showFullScreenFragment();
				// Zero is passed as the attempt count for ES_PERDEDOR, not the real count.
				onGameEnded(false,0);
				break;
		}
		return status;
	}

	public interface BoardChangeListener {
		public void onBoardChanged();
	}

	void showFullScreenFragment(){
		FullScreenFragment f = new FullScreenFragment();
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		ft.add(android.R.id.content, f, "FullScreenFragment").commit();
		f.setListener(this);
	}


	void onGameEnded(boolean b,int attemps)
	{
		Analytics.logCowsAndBullsResult(b,attemps);
		binding.chronometer.stop();
		gameRunning = false;
		binding.inputNumberBox.setVisibility(View.GONE);
	}

	// Adds the new record to the stored ones, sorts them and keeps the first ten.
	private ArrayList<GameRecord> buildAttemptList(GameRecord[] srcStats, GameRecord mgame) {

		ArrayList<GameRecord> attempts =  new ArrayList<>();

		if(srcStats!=null) {
			GameRecord[] AllRecords = new GameRecord[srcStats.length + 1];
			for (int i = 0; i < srcStats.length; i++) {
				AllRecords[i] = srcStats[i];
			}
			AllRecords[srcStats.length] = mgame;
			// Order comes from GameRecord's compareTo, and only the first ten are kept, so with
			// ten stored records plus the new one the eleventh after sorting is dropped, which can
			// be the new record itself.
			QuickSorter.sort(AllRecords);
			for (int j = 0; j < AllRecords.length; j++) {
				if (j < 10) {
					attempts.add(AllRecords[j]);
				}
			}
		}
		else{
			// With nothing stored, the list holds just the new record.
			attempts.add(mgame);
		}

		return attempts;
	}


	@Override
	public GameState.Status getGameStatus() {
		// game is null until startGame first runs, so this relies on a game having been started.
		return game.getStatus();
	}

	@Override
	public void onFullScreenClosed(Boolean playAgain) {
		// Playing again returns to the idle game screen with the clock at zero, the list cleared
		// and the fab shown; the next game starts from the fab since gameRunning is already false.
		if(playAgain){
			binding.layoutGame.setVisibility(View.VISIBLE);
			binding.chronometer.stop();
			binding.chronometer.setBase(SystemClock.elapsedRealtime());
			attemptsView.setData(new ArrayList<>());
			binding.fab.setVisibility(View.VISIBLE);
		}
		else{
			startActivity(new Intent(CowBullGameActivity.this, CowBullResults.class));
		}
	}

	@Override
	public String getSecretNumber() {
		return game.getSecretNumber();
	}
}

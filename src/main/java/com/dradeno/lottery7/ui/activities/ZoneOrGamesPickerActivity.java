/*
 * Full-screen zone picker that hosts ZonePickerFragment, with this activity as its listener.
 * Picking a zone stores it with its first game as the current selection and returns RESULT_OK.
 * Back is refused with a dialog until a selection has been saved, so the user cannot leave without
 * one.
 */
package com.dradeno.lottery7.ui.activities;

import android.support.annotation.NonNull;

import com.common.util.LogUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.FrameBaseBinding;
import com.dradeno.lottery7.games.GameListener;
import com.dradeno.lottery7.games.GameScreen;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;
import com.dradeno.lottery7.ui.dialogs.CommonDialog;
import com.dradeno.lottery7.ui.fragments.ScreenName;
import com.dradeno.lottery7.ui.fragments.ZonePickerFragment;

public class ZoneOrGamesPickerActivity extends MasterActivity<FrameBaseBinding>
        implements GameListener {

    GameScreen picker;

    @Override
    protected void setUpViews() {
        setScreenColor(R.color.colorPrimary);
        showPicker(ZoneAndGameManager.getInstance().getCurrentZone());
    }

    void showPicker(@NonNull Zone zone) {
        // A new fragment on each call replaces whatever the frame holds.
        picker = new ZonePickerFragment();
        picker.setZone(zone);
        picker.setListener(this);
        picker.setLoading(false);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.frameLayout.getId(), picker.getFragment())
                .commit();
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.ZONE_AND_GAMES_PICKER_ACTIVITY;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frame_layout;
    }

    @Override
    public void onZoneSelected(Zone zone) {
        // Stored before onBackPressed, which refuses to close while no selection is saved.
        ZoneAndGameManager.getInstance().setCurrentZoneAndGame(zone, zone.getGames().get(0));
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Leaves without setting a result.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!ZoneAndGameManager.getInstance().hasSavedSelection()) {
            CommonDialog.showCommonDialog(this, getString(R.string.pick_a_zone), getString(R.string.you_should_pick_a_zone));
        } else {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                LogUtils.printException(e);
            }
        }
    }
}

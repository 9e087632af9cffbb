/*
 * Lists every zone from the game manager, with zones whose country code is "br" placed ahead of
 * the rest, and passes a tapped zone to the GameListener. After a zone is picked, a refresh is
 * requested unless setLoading(true) was called. Tapping the header icon also requests a refresh.
 * Both click handlers use the listener without a null check, so setListener has to run before any
 * click. setZone does nothing and getTitle returns null.
 */
package com.dradeno.lottery7.ui.fragments;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.common.binding.view.DiffCallback;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.RecyclerBinding;
import com.common.util.CollectionUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.ListBinding;
import com.dradeno.lottery7.games.GameListener;
import com.dradeno.lottery7.games.GameScreen;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ZonePickerFragment extends BaseBindingFragment<ListBinding> implements View.OnClickListener, ItemClickListener<Zone>,GameScreen{
RecyclerBinding<Zone> zoneList;
GameListener listener;
 boolean loading;
boolean expanded = false;
    @Override
    protected int getLayoutId() {
        return R.layout.zones_picker;
    }

    @Override
    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, picking a zone does not trigger a refresh.
        this.loading = loading;

    }

    @Override
    public void setZone(Zone selection) {
    }

    @Override
    protected void setUpViews() {

        zoneList = binding.list;
        binding.icon.setOnClickListener(this);
        binding.icon.setImageResource(!expanded ? R.drawable.ic_arrow_back_black_24dp : R.drawable.ic_clear_black_24dp);
        // The zones come from the values of the manager's map and are sorted into a list here, so
        // the display order does not depend on the map's iteration order.
        List<Zone> sorted = CollectionUtils.toList(ZoneAndGameManager.getZones().values());
        Collections.sort(sorted, new Comparator<Zone>() {
            @Override
            public int compare(Zone o1, Zone o2) {
                return compareZones(o1, o2);
            }

            // zones with country code "br" go first, the rest by default name
            public int compareZones(Zone zone1, Zone zone2) {
                // If zone1 is "br" the result is -1 whatever zone2 is; otherwise a "br" zone2
                // gives 1. Two non-"br" zones are ordered by default name, so a zone named "Chile"
                // comes before one named "Peru".
                return zone1.getCountryCode().equals("br") ? -1
                        : zone2.getCountryCode().equals("br") ? 1
                        : zone1.getDefaultName().compareTo(zone2.getDefaultName());
            }
        });
        zoneList.setData(sorted);
        zoneList.setOnAdapterItemClickListener(this);
        // diffCallback is a field initializer, so it is already assigned when setUpViews runs.
        zoneList.setHeaderFooterListener(diffCallback);
    }

    private DiffCallback<Zone> diffCallback = new DiffCallback<Zone>() {
        @Override
        public boolean isContentChanged(@Nullable Zone previous, @Nullable Zone current, @Nullable Zone next, int position, int itemCount) {
            // An item counts as changed when it has no previous item, or when its zone label
            // differs from the previous one. For labels A, A, B, positions 0 and 2 are changed and
            // position 1 is not. A null current item with a non-null previous gives false.
            return previous == null
                    || (current != null && !previous.getZoneLabel().equals(current.getZoneLabel()));

        }

        @Override
        public boolean isMoved(@Nullable Zone previous, @Nullable Zone current, @Nullable Zone next, int position, int itemCount) {
            // Moves are never reported for this list.
            return false;
        }
    };

    @Override
    public ScreenName getScreenType() {
        return ScreenName.ZONE_PICKER_FRAGMENT;
    }

    @Override
    public void onItemClick(View view, Zone item, int position) {
        // The zone is always reported. The refresh is skipped while the loading flag is set.
        listener.onZoneSelected(item);
        if (!loading) {
            listener.onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        // The view IDs are compared, so only a click on the header icon triggers the refresh.
        if (binding.icon.getId() == v.getId()) {
            listener.onRefresh();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getTitle() {
        return null;
    }

}

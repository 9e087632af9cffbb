/*
 * Builds and holds the list of menu tiles shown in the app and tracks which one is selected. One
 * shared instance, created on the first getInstance call, keeps the list. getMenuItems fills the
 * list once and then returns that same list, and updateSelection marks tiles in it, so
 * getMenuItems must run before updateSelection.
 */
package com.dradeno.lottery7.bet;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.model.Tile;
import com.dradeno.lottery7.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the app's menu.
 */
public class MenuManager {
    private static MenuManager instance;

    private List<Tile> menuItems;

    private MenuManager() {}

    public static MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
        }

        return instance;
    }

    /**
     * Returns the stored list whenever it already has tiles, so the admin tile below reflects the
     * user signed in when the list was first built, not the current one.
     */
    public List<Tile> getMenuItems() {
        if (menuItems != null && menuItems.size() > 0)
            return menuItems;

        menuItems = new ArrayList<>();
        menuItems.add(new Tile(Tile.MenuItem2.STATS, R.drawable.estadisticas, R.string.estadisticas, R.color.menu_text_color, R.drawable.menu_item_selector));
        menuItems.add(new Tile(Tile.MenuItem2.CHARADA, R.drawable.charada, R.string.charada, R.color.menu_text_color, R.drawable.menu_item_selector));
        menuItems.add(new Tile(Tile.MenuItem2.VACA_TORO, R.drawable.cow_bull_game_v2, R.string.name_cow_bulls, R.color.menu_text_color, R.drawable.menu_item_selector));
        menuItems.add(new Tile(Tile.MenuItem2.CALC, R.drawable.icon_apuestas, R.string.calculo, R.color.menu_text_color, R.drawable.menu_item_selector));
        menuItems.add(new Tile(Tile.MenuItem2.SUERTE, R.drawable.ic_casino_black_24dp, R.string.suerte, R.color.menu_text_color, R.drawable.menu_item_selector));
        menuItems.add(new Tile(Tile.MenuItem2.HOME, R.drawable.resultados, R.string.resultados, R.color.menu_text_color, R.drawable.menu_item_selector));
        // The share and settings tiles, like the admin tile, use the dark selector; the tiles
        // above them use the regular one.
        menuItems.add(new Tile(Tile.MenuItem2.SHARE, R.drawable.compartir, R.string.compartir, R.color.menu_text_color, R.drawable.menu_item_selector_dark));
        menuItems.add(new Tile(Tile.MenuItem2.CONFIG, R.drawable.configuracion, R.string.configuracion, R.color.menu_text_color, R.drawable.menu_item_selector_dark));

        UserProfile user = AuthSessionManager.getInstance().getCurrentUser();
        if (user != null && user.isAdmin()) {
            menuItems.add(new Tile(Tile.MenuItem2.ADMIN_ANNOTATE_ALL, R.drawable.ic_border_colordp, R.string.annotate_all, R.color.menu_text_color, R.drawable.menu_item_selector_dark));
        }

        return menuItems;
    }

    /**
     * Sets the selected flag on every tile: true where the tile's item equals the given one, false
     * everywhere else.
     */
    public void updateSelection(Tile.MenuItem2 itemSelected) {
        for (Tile item : menuItems) {
            item.setSelected(item.getMenuItem().equals(itemSelected));
        }
    }
}

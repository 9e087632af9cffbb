package com.dradeno.lottery7.bet;

import com.common.concurrent.ResultCallback;
import com.dradeno.lottery7.storage.Storable;

import java.util.List;

/**
 * The store of the user's own bets or tickets for one zone and game.
 */
public interface NumbersRepository<T extends Storable> {

    void loadAll(ResultCallback<List<T>> callback);

    void saveGameData(Storable item);

    void deleteById(int id);

    void clearCache();

    void refresh();
}

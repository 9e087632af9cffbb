/*
 * Filters every number in the repository with a Cabala.Matcher built from the trimmed query, and
 * lists the matches. The query is kept in a field because the bind listener needs it: as each row
 * binds, the row's listener is set to what that item's search returns for the query. Tapping a row
 * opens the details screen for that number.
 */
package com.dradeno.lottery7.ui.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.common.binding.view.BindingAdapter;
import com.common.binding.view.ItemClickListener;
import com.common.binding.view.OnAdapterBindListener;
import com.common.util.ListUtils;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.analytics.Analytics;
import com.dradeno.lottery7.bet.NumberRepository;
import com.dradeno.lottery7.binding.ImageTextItemBaseBinding;
import com.dradeno.lottery7.binding.SearchResultBinding;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.util.List;

/**
 * The cabala numbers whose label is the query (extra EXTRA_QUERY) or one of whose meanings
 * contains it; each row shows the meaning found, and opens the number's details.
 */
public class SearchResultActivity extends MasterActivity<SearchResultBinding>
        implements ItemClickListener<Cabala>, OnAdapterBindListener<Cabala> {

    String query;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.SEARCH_RESULT_ACTIVITY;
    }

    @Override
    protected void setUpViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        query = getIntent().getStringExtra("EXTRA_QUERY");
        // A missing query becomes an empty string, so the trim, the title, the search log and the
        // matcher never receive null.
        if (query == null) {
            query = "";
        }
        query = query.trim();
        setTitle(query);
        Analytics.logSearch(query);

        // The filter runs once, here; the list and the empty message are not recomputed later on
        // this screen.
        List<Cabala> results = ListUtils.filter(NumberRepository.getInstance().getNumbers(), new Cabala.Matcher(query));
        binding.emptyText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setItemLayout(R.layout.numeros_cavala_item_with_query);
        binding.recycler.setOnAdapterBindListener(this);
        binding.recycler.setOnAdapterItemClickListener(this);
        binding.recycler.setData(results);
    }

    /**
     * Runs for each row as it binds. The item's search result for the stored query becomes the
     * row's listener, so each row shows the meaning that matched.
     */
    @Override
    public void onBind(BindingAdapter.BindingViewHolder holder, Cabala item) {
        ((ImageTextItemBaseBinding) holder.getBinding()).setListener(item.search(query));
    }

    @Override
    public void onItemClick(View view, Cabala item, int position) {
        Intent intent = new Intent(this, NumberCabalaDetailsActivity.class);
        // The number goes under EXTRA_NUMBER, the key NumberCabalaDetailsActivity reads; a number
        // it cannot find makes that screen close at once.
        intent.putExtra("EXTRA_NUMBER", item.getNumber());
        startActivityForResult(intent, 2);
    }
}

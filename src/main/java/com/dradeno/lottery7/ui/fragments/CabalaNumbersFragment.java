/*
 * Lists the cabala numbers from the NumberRepository singleton in a recycler view and hands a
 * tapped item to openCabalaFor. The options menu adds a search view; submitting a non-empty query
 * starts SearchResultActivity with the query in the "EXTRA_QUERY" extra and request code 1, while
 * typing alone triggers nothing.
 */
package com.dradeno.lottery7.ui.fragments;

import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.common.binding.view.ItemClickListener;
import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.RecyclerLayoutBinding;
import com.dradeno.lottery7.bet.NumberRepository;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.activities.SearchResultActivity;

/**
 * Cabala - Numbers. Fragment.
 */
public class CabalaNumbersFragment extends BaseBindingFragment<RecyclerLayoutBinding> implements ItemClickListener<Cabala> {

    @Override
    protected int getLayoutId() {
        return R.layout.numeros_cavala_fragment;
    }

    @Override
    protected void setUpViews() {
        binding.recyclerView.setData(NumberRepository.getInstance().getNumbers());
        // Registering this fragment routes every row tap to onItemClick below.
        binding.recyclerView.setOnAdapterItemClickListener(this);
    }

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.numeros);
    }

    @Override
    public ScreenName getScreenType() {
        return ScreenName.CABALA_NUMBERS_LIST_FRAGMENT;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.numeros_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false for a null or empty query, or once the fragment is detached and
                // getActivity() is null, leaves the submit to the SearchView's default handling
                // instead of building an Intent without a context.
                if (query == null || query.equals("") || getActivity() == null)
                    return false;
                Intent searchActivity = new Intent(getActivity(), SearchResultActivity.class);
                searchActivity.putExtra("EXTRA_QUERY", query);
                startActivityForResult(searchActivity, 1);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false means text changes are not handled here, so the list is not
                // filtered as the user types.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onItemClick(View view, Cabala number, int position) {
        openCabalaFor(number);
    }
}

package com.dradeno.lottery7.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.dradeno.lottery7.ui.fragments.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a given list of fragments; each page is the listed instance and is titled
 * with the fragment's title.
 */
public class TabsAdapter extends FragmentStatePagerAdapter {

    private List<BaseBindingFragment> fragments = new ArrayList<>();

    public TabsAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The pager is handed this adapter again afterwards (setAdapter), which drops the old pages and
     * makes the first new page the primary one, with its menu.
     */
    public void setFragments(List<BaseBindingFragment> fragments) {
        this.fragments = fragments != null ? fragments : new ArrayList<BaseBindingFragment>();
    }

    public List<BaseBindingFragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = fragments.get(position).getTitle();
        return title != null ? title : "";
    }

    /**
     * A new list replaces every page, so no page keeps its old position.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}

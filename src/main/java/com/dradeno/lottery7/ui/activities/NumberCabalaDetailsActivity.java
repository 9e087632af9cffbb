/*
 * Looks up the cabala record for the number passed in the intent and binds it to the layout: the
 * meaning binding gets the record, the recycler gets its names, and the floating button toggles
 * the favourite flag. The record is kept in a field so that the click handler changes the same
 * instance found during setup.
 */
package com.dradeno.lottery7.ui.activities;

import android.view.View;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.bet.NumberRepository;
import com.dradeno.lottery7.binding.AbstractCabalaMeaningBinding;
import com.dradeno.lottery7.cabala.Cabala;
import com.dradeno.lottery7.ui.fragments.ScreenName;

import java.util.Arrays;

/**
 * The cabala of one number (extra EXTRA_NUMBER): its meanings, partners and opponents; the
 * floating button marks the number as a favourite or clears the mark.
 */
public class NumberCabalaDetailsActivity extends MasterActivity<AbstractCabalaMeaningBinding>
        implements View.OnClickListener {

    Cabala cabala;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number_details;
    }

    @Override
    protected ScreenName getScreen() {
        return ScreenName.CABALA_NUMBERS_DETAILS_FRAGMENT;
    }

    @Override
    protected void setUpViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra gives -1. When no record matches, the screen closes before the fab gets
        // its listener, so onClick never runs with a null cabala.
        cabala = NumberRepository.getInstance().findByNumber(getIntent().getIntExtra("EXTRA_NUMBER", -1));
        if (cabala == null) {
            finish();
            return;
        }
        binding.setMeaning(cabala);
        binding.recycler.setData(Arrays.asList(cabala.getNames()));
        binding.fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the fab is given this listener here; the id check keeps other views from toggling
        // the flag.
        if (v.getId() == binding.fab.getId()) {
            cabala.setFavorite(!cabala.isFavorite());
        }
    }
}

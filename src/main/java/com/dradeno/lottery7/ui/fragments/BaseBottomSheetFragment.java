/*
 * Base for bottom sheets that inflate a data-binding layout, fill the screen height and open fully
 * expanded. Subclasses give the layout id and set up their views. On each resume, the sheet's
 * BottomSheetBehavior, found through the root's parent, gets the callback, skips the collapsed
 * state, is made hideable and is expanded 200 ms later. State and slide events go to an optional
 * SheetCallback, and reaching the hidden state dismisses the dialog.
 */
package com.dradeno.lottery7.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.concurrent.AsyncRunner;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T binding;
    private SheetCallback listener;
    /**
     * Forwards the behavior's events to the overridable onSheetStateChanged and onSheetSlide.
     */
    private android.support.design.widget.BottomSheetBehavior.BottomSheetCallback sheetCallback = new android.support.design.widget.BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            onSheetStateChanged(bottomSheet, newState);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            onSheetSlide(bottomSheet, slideOffset);
        }
    };

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The minimum height equals the screen height, so the expanded sheet covers the display.
        binding.getRoot().setMinimumHeight(getResources().getDisplayMetrics().heightPixels);
        setupViews();
        return binding.getRoot();
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void setupViews();

    protected void setupBottomSheet() {
        android.support.design.widget.BottomSheetBehavior behavior = getBottomSheetBehavior();
        if (behavior != null) {
            behavior.setBottomSheetCallback(sheetCallback);
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
        }
    }

    public android.support.design.widget.BottomSheetBehavior getBottomSheetBehavior() {
        // The root has no parent yet inside onCreateView, so this is only reached from onResume
        // onward.
        return android.support.design.widget.BottomSheetBehavior.from((View) binding.getRoot().getParent());
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBottomSheet();
        // Expansion is requested 200 ms later rather than set at once.
        AsyncRunner.runDelayed(200L, new Runnable() {
            @Override
            public void run() {
                getBottomSheetBehavior().setState(android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    public void onSheetStateChanged(@NonNull View bottomSheet, int newState) {
        if (listener != null) {
            listener.onStateChanged2(newState);
        }
        // Hiding dismisses the dialog, so any move to STATE_HIDDEN ends the sheet.
        if (newState == android.support.design.widget.BottomSheetBehavior.STATE_HIDDEN) {
            dismiss();
        }
    }

    public void onSheetSlide(@NonNull View bottomSheet, float slideOffset) {
        if (listener != null) {
            listener.onSlide2(slideOffset);
        }
    }

    /**
     * Despite its name, this requests STATE_HIDDEN, which then dismisses the sheet through
     * onSheetStateChanged.
     */
    protected void collapseSheet() {
        android.support.design.widget.BottomSheetBehavior behavior = getBottomSheetBehavior();
        if (behavior != null) {
            behavior.setState(android.support.design.widget.BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() != null) return super.getContext();
        return Lottery7App.getInstance();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from showing the sheet is logged rather than thrown.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    @Override
    public void dismiss() {
        // Skips dismissal when the fragment is not added.
        if (isAdded()) super.dismiss();
    }

    public interface SheetCallback {
        void onStateChanged2(int state);

        void onSlide2(float slide);
    }
}

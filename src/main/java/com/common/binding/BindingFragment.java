package com.common.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose view is the data binding layout given by {@link #getLayoutId()}.
 * onCreateView inflates it into {@link #binding}, then runs {@link #setUpViews()},
 * {@link #setUpListeners()} and, when there is saved state, {@link #restoreState(Bundle)}.
 */
public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void restoreState(Bundle state);

    protected void setUpViews() {
    }

    protected void setUpListeners() {
    }

    protected void showContent() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setUpViews();
        setUpListeners();
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        return binding.getRoot();
    }
}

package com.common.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Activity whose content view is the data binding layout given by {@link #getLayoutId()}.
 * The binding is inflated in onCreate, then {@link #onInflated(View)} and {@link #setUpViews()} run.
 */
public abstract class BindingActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Public: fragments reach their host activity's views through it.
     */
    public T binding;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void setUpViews();

    /**
     * Called with the root view right after the layout is inflated, before {@link #setUpViews()}.
     */
    protected void onInflated(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        onInflated(binding.getRoot());
        setUpViews();
    }
}

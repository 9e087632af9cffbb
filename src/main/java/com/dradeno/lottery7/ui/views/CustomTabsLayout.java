/*
 * Builds a horizontal strip of tabs from a ViewPager adapter's page titles and keeps the selected
 * tab in step with the pager. setupWithViewPager clears the layout, adds a row container and a
 * thin indicator image, and registers this view as a page-change listener. It then inflates one
 * TabItem per adapter page. Paging calls onPageSelected, which flags the matching tab. Clicking a
 * tab sets the pager's current item, which in turn fires onPageSelected. Text colour and
 * background resource ids are stored on the layout so tabs created later pick them up, and
 * existing tabs get them at once.
 */
package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradeno.lottery7.R;
import com.dradeno.lottery7.binding.TitleTextBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsLayout extends RelativeLayout implements ViewPager.OnPageChangeListener
{
    /**
     * Tabs are kept in adapter order, so a tab's list index equals its page position, which
     * onPageSelected relies on.
     */
    List<TabItem> tabs = new ArrayList<>();
    LinearLayout tabsContainer;
    ViewPager pager;
    /**
     * Zero means unset: TabItem skips a zero id, so the inflated tab layout keeps its own colour
     * and background.
     */
    @ColorRes int tabsTextColor;
    @DrawableRes int tabsBackground;

    public CustomTabsLayout(Context context) {
        super(context);
    }

    public CustomTabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Can be called before or after setupWithViewPager. The stored id reaches tabs built later
     * through the TabItem constructor, and existing tabs are updated in the loop.
     */
    public void setTabsBackground(@DrawableRes int resId)
    {
        this.tabsBackground = resId;
        for (TabItem item : this.tabs)
        {
            item.setTabBackground(resId);
        }
    }

    public void setTabsTextColor(@ColorRes int resId)
    {
        this.tabsTextColor = resId;
        for (TabItem item : this.tabs)
        {
            item.setTabTextColor(resId);
        }
    }

    public void setupWithViewPager(ViewPager pager)
    {
        // The layout is rebuilt first so a repeated setup does not stack old tabs. The pager is
        // assigned before the loop because addTab reads its current item.
        this.setupLayout();

        this.pager = pager;
        this.pager.addOnPageChangeListener(CustomTabsLayout.this);

        // Tabs are only created for a FragmentStatePagerAdapter; with any other adapter the strip
        // stays empty. Each page title goes through toString, so every title must be non-null.
        if (pager.getAdapter() instanceof FragmentStatePagerAdapter) {
            for (int i = 0;  i < this.pager.getAdapter().getCount(); i++) {
                this.addTab(pager.getAdapter().getPageTitle(i).toString(), i);
            }
        }
    }

    void setupLayout()
    {
        this.clearTabs();

        tabsContainer = new LinearLayout(getContext());
        tabsContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer);

        ImageView selectedTabIndicator = new ImageView(getContext());
        selectedTabIndicator.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen._3dp)));
        selectedTabIndicator.setImageResource(R.color.gray_transparent_color);
        addView(selectedTabIndicator);
    }

    void clearTabs()
    {
        this.removeAllViews();
        tabs.clear();
    }

    void addTab(String title, int position)
    {
        // Initial selection: if the pager shows page 2, only the tab added with position 2 starts
        // selected.
        int selectedTab = pager.getCurrentItem();
        TitleTextBinding titleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tab_view, tabsContainer, false);
        TabItem tab = new TabItem(titleTextBinding);
        tab.setTitle(title);
        tab.setPosition(position);
        tab.setSelectedState(position==selectedTab);
        tabs.add(tab);
        tabsContainer.addView(tab.getRoot());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position)
    {
        // Afterwards exactly one tab is selected when position is in range; an out-of-range
        // position leaves every tab deselected.
        for (int i = 0; i < tabs.size(); i++)
            tabs.get(i).setSelectedState(i == position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    class TabItem implements View.OnClickListener
    {
        TitleTextBinding binding;
        int position;
        String title;

        public TabItem(TitleTextBinding binding)
        {
            this.binding = binding;

            // The whole tab root is the click target. Applying the layout's stored colour and
            // background here gives new tabs the same look as existing ones.
            getRoot().setOnClickListener(TabItem.this);
            setTabTextColor(CustomTabsLayout.this.tabsTextColor);
            setTabBackground(CustomTabsLayout.this.tabsBackground);
        }

        public void setSelectedState(boolean selected)
        {
            // Both the root and the title text are flagged, so selector drawables or colour state
            // lists on either of them react.
            this.getRoot().setSelected(selected);
            this.binding.titleText.setSelected(selected);
        }

        public View getRoot()
        {
            return binding.getRoot();
        }

        public void setTabTextColor(@ColorRes int resId)
        {
            if (resId != 0)
            {
                ColorStateList colorStateList = getContext().getResources().getColorStateList(resId);
                binding.titleText.setTextColor(colorStateList);
            }
        }

        public void setTabBackground(@DrawableRes int resId)
        {
            if (resId != 0)
            {
                binding.getRoot().setBackgroundResource(resId);
            }
        }

        public void setTitle(String title) {
            this.title = title;
            binding.titleText.setText(title);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            // Changing the page fires onPageSelected on the enclosing layout, which moves the
            // selected state to this tab.
            CustomTabsLayout.this.pager.setCurrentItem(position);
        }
    }
}

/*
 * Shows heart-rate history as swipeable pages with tabs. initView inflates the layout, checks each
 * required view, builds the binding, then wires the back button, the toolbar insets, the pager
 * adapter and the tab mediator. Each tab's label comes from HeartRateHistoryPagerAdapter.title for
 * its position. Colors come from the current theme palette, applied once after setup and again in
 * every onResume; initData does nothing.
 */
package com.obvato.timelandapp.ui.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.databinding.ActivityHeartRateHistoryBinding;

import navigation.BackButtonClickListener;
import viewbinding.ViewFinder;

public class HeartRateHistoryActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    public ActivityHeartRateHistoryBinding binding;

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.activity_heart_rate_history, null, false);
        int missingId;
        // Each required child view is looked up in turn; the first missing one is reported below.
        bind:
        {
            // missingId is set before each lookup, so the error message names the view that was
            // absent.
            missingId = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bind;
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tab_layout, view);
            if (tabLayout == null) break bind;
            missingId = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) ViewFinder.findChildViewById(R.id.toolbar, view);
            if (toolbar == null) break bind;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
            if (tvTitle == null) break bind;
            missingId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.view_pager, view);
            if (viewPager == null) break bind;

            // The inflated root must be a LinearLayout; this point is reached only when all five
            // lookups succeeded.
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityHeartRateHistoryBinding(root, btnBack, tabLayout, toolbar, tvTitle, viewPager);
            setContentView(root);

            ((ImageView) binding.j).setOnClickListener(new BackButtonClickListener(6, this));
            setupToolbarInsets((LinearLayout) binding.l, 56);

            HeartRateHistoryPagerAdapter adapter = new HeartRateHistoryPagerAdapter(this);
            ((ViewPager2) binding.n).setAdapter(adapter);

            // The adapter must already be set on the pager before attach is called, which is why
            // this comes after setAdapter. The mediator then creates one tab per adapter item and
            // keeps the tab selection and the pager position in step.
            new TabLayoutMediator((TabLayout) binding.k, (ViewPager2) binding.n,
                    (tab, position) -> tab.setText(HeartRateHistoryPagerAdapter.title(tab.view, position))).attach();

            applyTheme();
            return;
        }
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }

    public final void applyTheme() {
        // The palette is fetched separately for each color. The tabs later use the text color for
        // unselected labels and the accent for the selected one.
        int bgColor = com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this).getPageBackgroundColor();
        int textColor = com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this).getTextPrimaryColor();
        int accentColor = com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this).getPrimaryColor();

        ((LinearLayout) binding.i).setBackgroundColor(bgColor);
        ((LinearLayout) binding.l).setBackgroundColor(bgColor);
        ((TextView) binding.m).setTextColor(textColor);
        ((ImageView) binding.j).setColorFilter(textColor);
        ((TabLayout) binding.k).setSelectedTabIndicatorColor(accentColor);
        ((TabLayout) binding.k).setTabTextColors(textColor, accentColor);
    }
}

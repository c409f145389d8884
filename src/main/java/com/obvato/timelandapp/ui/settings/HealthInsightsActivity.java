/*
 * Shows the active health insights in a RecyclerView whose adapter colours its rows from the
 * current ThemePalette. initView builds the views and the adapter and then applies the theme.
 * initData initialises the HealthInsightRepository singleton with this activity and requests
 * active insights through an InsightsCallback. applyTheme re-reads the palette, recolours the
 * toolbar and texts and rebinds the adapter; it runs at the end of initView and on every onResume.
 */
package com.obvato.timelandapp.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import navigation.BackButtonClickListener;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ScreenEventListener;

import callbacks.InsightsCallback;

public class HealthInsightsActivity extends BaseActivity {

    public RecyclerView insightsList;
    public View emptyView;
    public HealthInsightsAdapter adapter;
    public ThemePalette palette;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_health_insights);
        setupToolbarInsets(findViewById(R.id.layoutToolbar), 56);
        findViewById(R.id.btnBack).setOnClickListener(new BackButtonClickListener(10, this));
        insightsList = (RecyclerView) findViewById(R.id.rvInsights);
        emptyView = findViewById(R.id.layoutEmpty);
        // Read here so the adapter has a palette before its first bind; applyTheme then replaces
        // it with a freshly read one.
        palette = ThemeManager.getCurrentPalette(this);
        adapter = new HealthInsightsAdapter();
        adapter.palette = palette;
        adapter.insetsListener = new ScreenEventListener(23, this);
        insightsList.setAdapter(adapter);
        // Has to follow the adapter's creation, because applyTheme dereferences adapter without a
        // null check.
        applyTheme();
    }

    @Override
    public final void initData() {
        HealthInsightRepository.getInstance().init(this);
        HealthInsightRepository.getInstance().getActiveInsights(new InsightsCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Running this again on resume picks up a palette that changed while another screen was in
        // front.
        applyTheme();
    }

    public final void applyTheme() {
        palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);
        // Every lookup is null-checked, so a layout lacking one of these IDs skips that recolour
        // instead of failing.
        View rootView = findViewById(R.id.rootHealthInsights);
        if (rootView != null) {
            rootView.setBackgroundColor(palette.getPageBackgroundColor());
        }
        View toolbar = findViewById(R.id.layoutToolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(palette.getPageBackgroundColor());
        }
        TextView titleView = (TextView) findViewById(R.id.tvToolbarTitle);
        if (titleView != null) {
            titleView.setTextColor(palette.getTextPrimaryColor());
        }
        ImageView backButton = (ImageView) findViewById(R.id.btnBack);
        if (backButton != null) {
            backButton.setColorFilter(palette.getTextPrimaryColor());
        }
        TextView descriptionView = (TextView) findViewById(R.id.tvDescription);
        if (descriptionView != null) {
            descriptionView.setTextColor(palette.getTextSecondaryColor());
        }
        TextView emptyHintView = (TextView) findViewById(R.id.tvEmptyHint);
        if (emptyHintView != null) {
            emptyHintView.setTextColor(palette.getTextSecondaryColor());
        }
        // The field is set and rows already bound are rebound so they pick up the new colours.
        adapter.palette = palette;
        adapter.notifyDataSetChanged();
    }
}

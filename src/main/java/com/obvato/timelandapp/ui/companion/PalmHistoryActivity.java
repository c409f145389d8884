/*
 * Shows the palm diagnosis history as a list, or an empty-state panel when there are no records.
 * initView binds the layout by hand, checking that each required child view exists. It then sets
 * up window-insets padding, the RecyclerView with its ChatAdapter, the click listeners and the
 * theme. History is requested from PalmDiagnosisRepository with a HistoryRefreshCallback in
 * initData and again on every onResume, which calls batchSync first. toHistoryItems turns stored
 * PalmRecordEntity rows into display items, and showItems puts them into the adapter. applyTheme
 * recolors the views from the current ThemePalette, passes the palette to the adapter and sets the
 * system bar icon style to suit the background.
 */
package com.obvato.timelandapp.ui.companion;

import adapters.ChatAdapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.HelpCenterOrPalmHistoryBinding;

import callbacks.HistoryRefreshCallback;
import callbacks.IndexedClickListener;
import handlers.PaddingInsetsListener;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import listeners.CompanionScreenListener;

import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;
import p0.ViewCompatHolder;

import viewbinding.ViewFinder;

/**
 * 诊断历史记录页面。
 */
public class PalmHistoryActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public HelpCenterOrPalmHistoryBinding binding;
    public ThemePalette themePalette;
    /**
     * Created once per activity; showItems refills its items list in place, and applyTheme sets
     * its palette.
     */
    public final ChatAdapter historyAdapter = new ChatAdapter(6);
    /**
     * One Gson instance parses every record's result JSON in toHistoryItems.
     */
    public final Gson gson = new Gson();

    @Override
    public final void initView() {
        // The layout is inflated with no parent; its root view becomes the content view once every
        // child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_palm_history, null, false);
        // id always holds the ID currently being looked up. Lookups run in a fixed order and stop
        // at the first null, so the error message below names the first missing view.
        int id = R.id.btn_back;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (backButton != null) {
            id = R.id.btn_compare;
            TextView compareButton = (TextView) ViewFinder.findChildViewById(R.id.btn_compare, view);
            if (compareButton != null) {
                id = R.id.btn_go_detect;
                TextView goDetectButton = (TextView) ViewFinder.findChildViewById(R.id.btn_go_detect, view);
                if (goDetectButton != null) {
                    id = R.id.iv_empty;
                    ImageView emptyIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_empty, view);
                    if (emptyIcon != null) {
                        id = R.id.layout_empty;
                        LinearLayout emptyState = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_empty, view);
                        if (emptyState != null) {
                            id = R.id.layout_header;
                            LinearLayout header = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, view);
                            if (header != null) {
                                // The inflated view is itself the ConstraintLayout, and it is
                                // stored in the binding as both root and container.
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.rv_history;
                                RecyclerView historyList = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_history, view);
                                if (historyList != null) {
                                    id = R.id.tv_empty_desc;
                                    TextView emptyDesc = (TextView) ViewFinder.findChildViewById(R.id.tv_empty_desc, view);
                                    if (emptyDesc != null) {
                                        id = R.id.tv_empty_title;
                                        TextView emptyTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_empty_title, view);
                                        if (emptyTitle != null) {
                                            id = R.id.tv_toolbar_title;
                                            TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_toolbar_title, view);
                                            if (toolbarTitle != null) {
                                                // The binding is assigned only here, after every
                                                // lookup has succeeded, so all of its view fields
                                                // are set.
                                                HelpCenterOrPalmHistoryBinding newBinding = new HelpCenterOrPalmHistoryBinding(0);
                                                newBinding.root = root;
                                                newBinding.backButton = backButton;
                                                newBinding.compareButton = compareButton;
                                                newBinding.goDetectButton = goDetectButton;
                                                newBinding.emptyIcon = emptyIcon;
                                                newBinding.emptyState = emptyState;
                                                newBinding.header = header;
                                                newBinding.container = root;
                                                newBinding.historyList = historyList;
                                                newBinding.emptyDesc = emptyDesc;
                                                newBinding.emptyTitle = emptyTitle;
                                                newBinding.toolbarTitle = toolbarTitle;
                                                binding = newBinding;
                                                setContentView(root);
                                                // The header's current padding is read here and
                                                // passed to the insets listener as its base values.
                                                int paddingStart = ((LinearLayout) binding.header).getPaddingStart();
                                                int paddingTop = ((LinearLayout) binding.header).getPaddingTop();
                                                int paddingEnd = ((LinearLayout) binding.header).getPaddingEnd();
                                                int paddingBottom = ((LinearLayout) binding.header).getPaddingBottom();
                                                ConstraintLayout container = (ConstraintLayout) binding.container;
                                                // 系统栏 insets 叠加到标题栏原有内边距上
                                                PaddingInsetsListener insetsListener = new PaddingInsetsListener(
                                                        this, paddingStart, paddingTop, paddingEnd, paddingBottom, 0);
                                                WeakHashMap viewProperties = ViewCompatHolder.viewPropertyAnimatorMap;
                                                // The listener is attached to the root container,
                                                // while the padding values it was given come from
                                                // the header.
                                                ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);
                                                ((RecyclerView) binding.historyList)
                                                        .setLayoutManager(new LinearLayoutManager(this));
                                                ((RecyclerView) binding.historyList).setAdapter(historyAdapter);
                                                ((ImageButton) binding.backButton)
                                                        .setOnClickListener(new IndexedClickListener(this, 0));
                                                ((TextView) binding.goDetectButton)
                                                        .setOnClickListener(new IndexedClickListener(this, 1));
                                                // Row clicks go through the adapter's clickListener.
                                                // The back, go-detect and compare buttons each get
                                                // an IndexedClickListener on this activity, told
                                                // apart by the indices 0, 1 and 2.
                                                historyAdapter.clickListener = new CompanionScreenListener(5, this);
                                                ((TextView) binding.compareButton)
                                                        .setOnClickListener(new IndexedClickListener(this, 2));
                                                // applyTheme casts and recolors every binding view,
                                                // so it can only run once the binding is complete.
                                                applyTheme();
                                                // Returning here skips the error path, which is
                                                // reached only when some lookup returned null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message names the
        // view.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // A shared repository instance is used; the history comes back through the callback rather
        // than as a return value.
        PalmDiagnosisRepository repo = PalmDiagnosisRepository.getInstance();
        repo.refreshHistoryFromRemote(new HistoryRefreshCallback(this));
    }

    @Override
    public final void onResume() {
        // On each resume the sync call is issued before the history refresh; whether the refresh
        // waits for the sync is up to the repository.
        super.onResume();
        // 回到页面时触发同步
        PalmDiagnosisRepository.getInstance().batchSync();
        // 从服务端重新加载历史
        PalmDiagnosisRepository.getInstance().refreshHistoryFromRemote(new HistoryRefreshCallback(this));
        // Reapplying the theme here picks up a theme change made while this page was not in front.
        applyTheme();
    }

    public final void applyTheme() {
        // The palette is read fresh on each call, so both initView and onResume use the current
        // theme.
        themePalette = ThemeManager.getCurrentPalette(this);
        int primary = themePalette.getPrimaryColor();
        int bg = themePalette.getPageBackgroundColor();
        int textPrimary = themePalette.getTextPrimaryColor();
        int textSecondary = themePalette.getTextSecondaryColor();
        ((ConstraintLayout) binding.root).setBackgroundColor(bg);
        ((LinearLayout) binding.header).setBackgroundColor(bg);
        ((TextView) binding.toolbarTitle).setTextColor(primary);
        ((ImageButton) binding.backButton).setColorFilter(primary);
        ((ImageButton) binding.backButton).setBackground(new GradientDrawable() {{
            setShape(OVAL);
            // An alpha of 20 out of 255 gives a faint circle tinted with the primary color behind
            // the back icon.
            setColor(ColorUtils.setAlphaComponent(primary, 20));
        }});
        ((ImageView) binding.emptyIcon).setColorFilter(primary);
        ((TextView) binding.emptyTitle).setTextColor(textPrimary);
        ((TextView) binding.emptyDesc).setTextColor(textSecondary);
        ((TextView) binding.goDetectButton).setTextColor(Color.WHITE);
        ((TextView) binding.goDetectButton).setBackground(new GradientDrawable() {{
            setCornerRadius(dpToPx(22));
            setColor(primary);
        }});
        ((TextView) binding.compareButton).setTextColor(primary);
        // The adapter keeps its own palette reference, and notifyDataSetChanged rebinds every row
        // so visible items take the new colors.
        historyAdapter.palette = themePalette;
        historyAdapter.notifyDataSetChanged();
        // The same 0.5 luminance threshold as in PalmHeatmapView; a light background asks for
        // light-appearance bars, which gives dark system bar icons.
        boolean isLight = ColorUtils.calculateLuminance(bg) > 0.5;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Each of the helpers below takes this keyboard controller, built on the decor view, in
        // its constructor.
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarIconsHelper controller;
        // API 30 and up goes through the window's own insets controller; API 26 to 29 and older
        // versions use helpers built directly on the Window.
        if (sdkInt >= 30) {
            InsetsControllerHelper api30Controller = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            controller = api30Controller;
            // The API 30 helper receives the window after construction, because its constructor
            // takes only the insets controller and the keyboard controller.
            api30Controller.window = window;
        } else if (sdkInt >= 26) {
            controller = new WindowInsetsHelper(window, keyboardController);
        } else {
            controller = new LegacyInsetsHelper(window, keyboardController);
        }
        // Status and navigation bars always get the same light or dark choice.
        controller.setAppearanceLightStatusBars(isLight);
        controller.setAppearanceLightNavigationBars(isLight);
    }

    public final void showItems(ArrayList<PalmHistoryItem> items) {
        // items must be non-null because isEmpty is called on it; an empty list shows the
        // empty-state panel and hides the list, and a non-empty list does the opposite.
        boolean hasData = !items.isEmpty();
        ((LinearLayout) binding.emptyState).setVisibility(hasData ? View.GONE : View.VISIBLE);
        ((RecyclerView) binding.historyList).setVisibility(hasData ? View.VISIBLE : View.GONE);
        // The adapter's own list is cleared and refilled rather than replaced, so the adapter
        // keeps the same list object.
        ArrayList adapterItems = (ArrayList) historyAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        // A full refresh rebinds every row, since no per-item changes are computed.
        historyAdapter.notifyDataSetChanged();
    }

    public final ArrayList<PalmHistoryItem> toHistoryItems(List<PalmRecordEntity> entities) {
        ArrayList<PalmHistoryItem> result = new ArrayList<>();
        // A null input gives an empty list instead of an exception.
        if (entities == null) return result;
        // One formatter is created per call, using the device locale and default time zone;
        // getCreatedAt is treated as epoch milliseconds by the Date constructor.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (PalmRecordEntity entity : entities) {
            PalmHistoryItem item = new PalmHistoryItem();
            item.setRecordId(entity.getRecordId());
            item.setCreatedAt(sdf.format(new Date(entity.getCreatedAt())));
            item.setImagePath(entity.getImagePath());
            item.setImageUrl(entity.getImageUrl());
            item.setProfileEnhanced(entity.isUseHealthProfile());
            item.setChangeSummary(entity.getChangeSummary());
            // A record with no result JSON keeps a null result on its item.
            if (entity.getResultJson() != null) {
                try {
                    // A parse failure is caught and ignored, so the item is still added, just
                    // without a result.
                    item.setResult(gson.fromJson(entity.getResultJson(), PalmAnalysisResult.class));
                } catch (Exception ignored) {}
            }
            // Every entity becomes exactly one item, kept in input order.
            result.add(item);
        }
        return result;
    }
}

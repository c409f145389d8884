/*
 * Shows one saved tongue-analysis record and lets the user ask follow-up questions about it.
 * initView binds the views, gives the four list adapters the current palette, wires the click and
 * zone listeners, and then themes the page. initData reads the record id from the intent and
 * requests the record detail with a RecordDetailCallback that holds this activity. The static
 * bindRecord then fills or hides each section from the record and its TongueAnalysisResult, using
 * the views and adapters that initView created. sendQuestion adds the question to the chat and
 * forwards it to the repository's askFollowup, and populateFollowups loads saved exchanges into
 * the same chat. applyTheme recolors the page from palette, and onResume reloads the palette and
 * runs applyTheme again.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ChatAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;
import com.obvato.timelandapp.data.local.entity.TongueRecordEntity;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.medicine.CheckinClickListener;
import com.obvato.timelandapp.ui.medicine.ScrollToBottomRunnable;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import citation.CitationAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tongue.ActionClickListener;
import tongue.ChipClickListener;
import tongue.RecordDetailCallback;
import tongue.FoodAdapter;
import tongue.FollowupCallback;
import tongue.ZoneCardItem;
import tongue.ZoneCardAdapter;
import tongue.CitationSpan;

/**
 * 舌诊分析结果页。
 */
public class TongueAnalysisResultActivityV2 extends BaseActivity {

    // Views
    public ImageView tonguePhoto;
    public View energyGlow;
    public TextView constitutionText;
    public TextView summaryText;
    public TextView recordTimeText;

    public TongueZoneMapView zoneMap;
    public RecyclerView zoneCardList;
    public ZoneCardAdapter zoneAdapter;

    public TongueColorSpectrumView colorSpectrum;

    public View riskCard;
    public LinearLayout riskContainer;

    public View adviceCard;
    public View dietCard;
    public View lifestyleCard;
    public TextView medicalAdviceText;

    public View foodCard;
    public RecyclerView foodList;
    public FoodAdapter foodAdapter;

    public View checkinCard;
    public TextView checkinSuggestionText;

    public View citationsCard;
    public RecyclerView citationsList;
    public CitationAdapter citationAdapter;

    public RecyclerView chatList;
    public ChatAdapter chatAdapter;

    public EditText questionInput;
    public ImageView sendButton;
    public ChipGroup questionChips;
    public TextView streamingIndicator;

    /**
     * Set from the "extra_record_id" intent extra in initData. It is the key for the repository
     * lookup, part of the check-in preference key in bindRecord, and is sent with every follow-up
     * question.
     */
    public String recordId;
    /**
     * Passed to askFollowup as context with each question. bindRecord takes its result as a
     * parameter and does not read this field.
     */
    public TongueAnalysisResult analysisResult;
    /**
     * May be null. applyTheme then returns without changing anything, and bindRecord falls back to
     * fixed citation and text colors.
     */
    public ThemePalette palette;
    /**
     * Bound to the main looper, so any Runnable posted through it runs on the UI thread whatever
     * thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Gson gson = new Gson();

    /**
     * Order matters here. The layout must be inflated before any findViewById call. The palette is
     * read before the adapters are built so each one gets it before it first binds. applyTheme
     * comes last because it dereferences fields such as constitutionText, foodAdapter and
     * citationAdapter, which are null until they are assigned above.
     */
    @Override
    public final void initView() {
        setContentView(R.layout.activity_tongue_analysis_result_v2);
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        applyBottomInsets(findViewById(R.id.layoutComposer));
        palette = ThemeManager.getCurrentPalette(this);

        // Bind views
        tonguePhoto = findViewById(R.id.ivTonguePhoto);
        energyGlow = findViewById(R.id.viewEnergyGlow);
        constitutionText = findViewById(R.id.tvConstitution);
        summaryText = findViewById(R.id.tvSummary);
        recordTimeText = findViewById(R.id.tvRecordTime);

        zoneMap = findViewById(R.id.viewZoneMap);
        zoneCardList = findViewById(R.id.rvZoneCards);

        colorSpectrum = findViewById(R.id.viewColorSpectrum);

        riskCard = findViewById(R.id.cardRiskSignals);
        riskContainer = findViewById(R.id.layoutRiskItems);

        adviceCard = findViewById(R.id.cardAdvice);
        dietCard = findViewById(R.id.frameDietCard);
        lifestyleCard = findViewById(R.id.frameLifestyleCard);
        medicalAdviceText = findViewById(R.id.tvMedicalAdvice);

        foodCard = findViewById(R.id.cardFoodPrescription);
        foodList = findViewById(R.id.rvFoodCards);

        checkinCard = findViewById(R.id.cardCheckinTasks);
        checkinSuggestionText = findViewById(R.id.tvCheckinSuggestion);

        citationsCard = findViewById(R.id.cardCitations);
        citationsList = findViewById(R.id.rvCitations);

        chatList = findViewById(R.id.rvChat);
        questionInput = findViewById(R.id.etQuestion);
        sendButton = findViewById(R.id.btnSend);
        questionChips = findViewById(R.id.chipGroupQuestions);
        streamingIndicator = findViewById(R.id.tvStreamingIndicator);

        // Setup adapters
        zoneAdapter = new ZoneCardAdapter();
        // Each adapter gets its palette before it is attached, so its first bind already uses
        // theme colors. onResume and applyTheme later replace the palette and call
        // notifyDataSetChanged.
        zoneAdapter.palette = palette;
        zoneCardList.setLayoutManager(new LinearLayoutManager(this));
        zoneCardList.setAdapter(zoneAdapter);

        foodAdapter = new FoodAdapter();
        foodAdapter.palette = palette;
        // Food cards scroll sideways. The zone, citation and chat lists use the default vertical
        // orientation.
        foodList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        foodList.setAdapter(foodAdapter);

        citationAdapter = new CitationAdapter(0);
        citationAdapter.palette = palette;
        citationsList.setLayoutManager(new LinearLayoutManager(this));
        citationsList.setAdapter(citationAdapter);

        chatAdapter = new ChatAdapter(2);
        chatAdapter.palette = palette;
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);

        // Color spectrum palette
        colorSpectrum.setThemePalette(palette);

        // Click listeners
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btnShare).setOnClickListener(new ActionClickListener(this, 1));
        sendButton.setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.btnViewHistory).setOnClickListener(new ActionClickListener(this, 3));
        findViewById(R.id.btnCompareAnalysis).setOnClickListener(new ActionClickListener(this, 4));
        Chip chipAsk1 = findViewById(R.id.chipAsk1);
        Chip chipAsk2 = findViewById(R.id.chipAsk2);
        Chip chipAsk3 = findViewById(R.id.chipAsk3);
        Chip chipAsk4 = findViewById(R.id.chipAsk4);

        // Each chip is passed to its own listener along with a code. The codes do not follow the
        // chip order: chipAsk1 gets 2 and chipAsk3 gets 0.
        chipAsk1.setOnClickListener(new ChipClickListener(this, chipAsk1, 2));
        chipAsk2.setOnClickListener(new ChipClickListener(this, chipAsk2, 3));
        chipAsk3.setOnClickListener(new ChipClickListener(this, chipAsk3, 0));
        chipAsk4.setOnClickListener(new ChipClickListener(this, chipAsk4, 1));

        // Zone interactivity
        zoneMap.setOnZoneSelectedListener(new ResultActivityZoneListener(this));
        zoneAdapter.onZoneSelectedListener = new ResultActivityZoneListener(this);

        applyTheme();
    }

    /**
     * A missing record id ends the screen right away: an error toast is shown and finish is
     * called. The return stops a repository request with a null id.
     */
    @Override
    public final void initData() {
        recordId = getIntent().getStringExtra("extra_record_id");
        if (recordId == null) {
            showErrorToast(getString(R.string.unknown_error));
            finish();
            return;
        }

        TongueDiagnosisRepository.getInstance().getRecordDetail(recordId, new RecordDetailCallback(this));
    }

    /**
     * Takes the activity as a parameter instead of being an instance method, so callback objects
     * can call it directly. record and result are dereferenced without null checks. Most sections
     * are either filled and shown or set to GONE. If zones are missing or empty, or a color
     * position is negative, the zone map, zone cards or spectrum keep whatever they showed before.
     */
    public static void bindRecord(TongueAnalysisResultActivityV2 activity, TongueRecordEntity record,
                                  TongueAnalysisResult result) {
        // Photo
        String imageUrl = record.getImageUrl();
        String imagePath = record.getImagePath();
        // Image source priority: a non-empty imageUrl is loaded first. Otherwise imagePath is
        // treated as a URL when it starts with "http" (this also matches "https") and as a local
        // File when it does not. If both are null or empty, the photo view is left unchanged.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(activity)
                    .load(imageUrl)
                    .centerCrop()
                    .into(activity.tonguePhoto);
        } else if (imagePath != null && !imagePath.isEmpty()) {
            if (imagePath.startsWith("http")) {
                Glide.with(activity)
                        .load(imagePath)
                        .centerCrop()
                        .into(activity.tonguePhoto);
            } else {
                Glide.with(activity)
                        .load(new File(imagePath))
                        .centerCrop()
                        .into(activity.tonguePhoto);
            }
        }

        // EnergyGlow
        String energyHint = result.getEnergyHint();
        int glowColor;
        // The checks run in order and the first substring found wins. A hint containing both 寒 and
        // 热 gets the first color. Any other hint, or a null hint, gets the default. The high byte
        // of each ARGB value is a partial alpha, so the glow stays translucent.
        if (energyHint != null && energyHint.contains("寒")) glowColor = 0x331565C0;
        else if (energyHint != null && energyHint.contains("冷")) glowColor = 0x3300E5FF;
        else if (energyHint != null && energyHint.contains("温")) glowColor = 0x33FFB300;
        else if (energyHint != null && energyHint.contains("热")) glowColor = 0x44FF3D00;
        else if (energyHint != null && energyHint.contains("火")) glowColor = 0x55D50000;
        else glowColor = 0x33FFD54F; // default
        activity.energyGlow.setBackgroundColor(glowColor);

        // Constitution
        activity.constitutionText.setText(result.getConstitutionHint() != null ? result.getConstitutionHint() : "");

        // Summary (with citation spans if available)
        String tongueAnalysis = result.getTongueAnalysis() != null ? result.getTongueAnalysis() : "";
        if (result.getCitations() != null && !result.getCitations().isEmpty()) {
            android.text.SpannableStringBuilder ssb = new android.text.SpannableStringBuilder(tongueAnalysis);
            // The pattern matches a number in square brackets. For "text[3] more", group 1 is "3",
            // so the citation index is 3, and the span covers all three characters "[3]", brackets
            // included. Every match gets both a color span and a CitationSpan over the same range.
            Pattern pattern = Pattern.compile("\\[(\\d+)\\]");
            Matcher matcher = pattern.matcher(tongueAnalysis);
            // 0xFF1A6B5A is used only when no palette is loaded.
            int citationColor = activity.palette != null ? activity.palette.getPrimaryColor() : 0xFF1A6B5A;
            while (matcher.find()) {
                int citationIndex = Integer.parseInt(matcher.group(1));
                int start = matcher.start();
                int end = matcher.end();
                ssb.setSpan(new android.text.style.ForegroundColorSpan(citationColor), start, end,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new CitationSpan(activity, citationIndex, 1), start, end,
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            activity.summaryText.setText(ssb);
            // LinkMovementMethod is what makes clickable spans in a TextView react to taps.
            // Without it, the marked citations would be colored but not tappable.
            activity.summaryText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        } else {
            activity.summaryText.setText(tongueAnalysis);
        }

        // Record time
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        activity.recordTimeText.setText(sdf.format(new Date(record.getCreatedAt())));

        // Zones
        if (result.getZones() != null && !result.getZones().isEmpty()) {
            // Zones are indexed by name. Entries with a null name are dropped, and when two zones
            // share a name the later one overwrites the earlier.
            java.util.Map<String, TongueAnalysisResult.ZoneStatus> zones = new java.util.HashMap<>();
            for (TongueAnalysisResult.ZoneStatus zone : result.getZones()) {
                if (zone.getZoneName() != null) {
                    zones.put(zone.getZoneName(), zone);
                }
            }
            // Any of the four keys that is absent leaves a null status for that part of the map.
            // invalidate makes the map redraw with the new statuses.
            activity.zoneMap.heartLungStatus = zones.get("heart_lung");
            activity.zoneMap.liverGallStatus = zones.get("liver_gall");
            activity.zoneMap.spleenStomachStatus = zones.get("spleen_stomach");
            activity.zoneMap.kidneyStatus = zones.get("kidney");
            activity.zoneMap.invalidate();

            // Exactly four cards are always built in this fixed order, even when a zone is
            // missing, in which case that card's status is null. Setting selectedIndex to -1
            // clears any earlier selection before the refresh.
            List<ZoneCardItem> zoneCardItems = new ArrayList<>();
            zoneCardItems.add(new ZoneCardItem("心肺区（舌尖）", "heart_lung", R.drawable.ic_zone_heart, zones.get("heart_lung")));
            zoneCardItems.add(new ZoneCardItem("肝胆区（舌边）", "liver_gall", R.drawable.ic_zone_liver, zones.get("liver_gall")));
            zoneCardItems.add(new ZoneCardItem("脾胃区（舌中）", "spleen_stomach", R.drawable.ic_zone_spleen, zones.get("spleen_stomach")));
            zoneCardItems.add(new ZoneCardItem("肾区（舌根）", "kidney", R.drawable.ic_zone_kidney, zones.get("kidney")));
            ZoneCardAdapter zoneAdapter = activity.zoneAdapter;
            zoneAdapter.items.clear();
            zoneAdapter.items.addAll(zoneCardItems);
            zoneAdapter.selectedIndex = -1;
            zoneAdapter.notifyDataSetChanged();
        }

        // Color spectrum
        float tongueColorPos = result.getTongueColorPosition();
        float coatingColorPos = result.getCoatingColorPosition();
        if (tongueColorPos >= 0) activity.colorSpectrum.setTongueColorPosition(tongueColorPos);
        if (coatingColorPos >= 0) activity.colorSpectrum.setCoatingColorPosition(coatingColorPos);

        // Risk signals
        if (result.getRiskSignals() != null && !result.getRiskSignals().isEmpty()) {
            activity.riskCard.setVisibility(View.VISIBLE);
            activity.riskContainer.removeAllViews();

            // 每条风险用独立颜色圆点提示（循环分配 4 色）
            float density = activity.getResources().getDisplayMetrics().density;
            // Colors are chosen by i % 4, and the array alternates two reds. Signals 0 and 2 get
            // the first, signals 1 and 3 the second, and signal 4 wraps back to colors[0].
            int[] colors = {0xFFC62828, 0xFFE57373, 0xFFC62828, 0xFFE57373};
            for (int i = 0; i < result.getRiskSignals().size(); i++) {
                String signal = result.getRiskSignals().get(i);
                // 每条风险一行：色点 + 文字
                LinearLayout row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(android.view.Gravity.TOP);
                LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Sizes are given in dp and converted with the screen density. At density 2.0, the
                // 4dp margin becomes 8px, the dot becomes 12px, and the dot's top margin is also
                // 12px.
                rp.topMargin = (int) (4 * density);
                row.setLayoutParams(rp);

                // 色点
                View dot = new View(activity);
                int dotSize = (int) (6 * density);
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dotSize, dotSize);
                dlp.topMargin = dotSize;
                dlp.rightMargin = (int) (8 * density);
                dot.setLayoutParams(dlp);
                GradientDrawable dotBg = new GradientDrawable();
                dotBg.setShape(GradientDrawable.OVAL);
                dotBg.setColor(colors[i % colors.length]);
                dot.setBackground(dotBg);
                row.addView(dot);

                TextView tv = new TextView(activity);
                tv.setText(signal);
                tv.setTextSize(13);
                tv.setLineSpacing(3f, 1.0f);
                tv.setTextColor(0xFF5D4037);
                // A width of 0 with weight 1 gives the text all the width the dot leaves over, so
                // long signals wrap beside the dot instead of pushing past it.
                tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                row.addView(tv);
                activity.riskContainer.addView(row);
            }
        } else {
            activity.riskCard.setVisibility(View.GONE);
        }

        // Advice / Diet / Lifestyle / Medical — 支持 \n 拆分每条建议
        int tp = activity.palette != null ? activity.palette.getTextSecondaryColor() : 0xFF5A716A;
        float density2 = activity.getResources().getDisplayMetrics().density;
        // The outer advice card is shown if at least one of diet, lifestyle or medical advice is
        // present. The diet and lifestyle sub-cards are not hidden on their own, and
        // medicalAdviceText is only ever made visible here.
        boolean anyAdvice = false;
        if (result.getDietAdvice() != null && !result.getDietAdvice().isEmpty()) {
            LinearLayout dl = activity.findViewById(R.id.layoutDietItems);
            dl.removeAllViews();
            activity.addAdviceItems(dl, result.getDietAdvice(), tp, density2);
            anyAdvice = true;
        }
        if (result.getLifestyleAdvice() != null && !result.getLifestyleAdvice().isEmpty()) {
            LinearLayout ll = activity.findViewById(R.id.layoutLifestyleItems);
            ll.removeAllViews();
            activity.addAdviceItems(ll, result.getLifestyleAdvice(), tp, density2);
            anyAdvice = true;
        }
        if (result.getMedicalAdvice() != null && !result.getMedicalAdvice().isEmpty()) {
            activity.medicalAdviceText.setText(result.getMedicalAdvice());
            activity.medicalAdviceText.setTextColor(tp);
            activity.medicalAdviceText.setVisibility(View.VISIBLE);
            anyAdvice = true;
        }
        activity.adviceCard.setVisibility(anyAdvice ? View.VISIBLE : View.GONE);

        // Food prescriptions
        if (result.getFoodPrescriptions() != null && !result.getFoodPrescriptions().isEmpty()) {
            activity.foodCard.setVisibility(View.VISIBLE);
            FoodAdapter foodAdapter = activity.foodAdapter;
            foodAdapter.items.clear();
            foodAdapter.items.addAll(result.getFoodPrescriptions());
            foodAdapter.notifyDataSetChanged();
        } else {
            activity.foodCard.setVisibility(View.GONE);
        }

        // Check-in tasks
        if (result.getCheckinTasks() != null && !result.getCheckinTasks().isEmpty()) {
            activity.checkinCard.setVisibility(View.VISIBLE);
            StringBuilder checkinText = new StringBuilder();
            for (TongueAnalysisResult.CheckinTaskItem task : result.getCheckinTasks()) {
                if (checkinText.length() > 0) checkinText.append("\n");
                checkinText.append("• ").append(task.getTitle());
                if (task.getDescription() != null && !task.getDescription().isEmpty()) {
                    checkinText.append("  ").append(task.getDescription());
                }
            }
            activity.checkinSuggestionText.setText(checkinText.toString());

            TextView btnAddCheckin = activity.findViewById(R.id.btnAddCheckin);
            // The key is unique per record. Once the preference is true, the button shows as
            // added, is disabled and gets no listener. Otherwise the listener receives the key,
            // the tasks and the button.
            String checkinKey = "checkin_added_tongue_" + activity.recordId;
            if (SharedPrefsManager.getInstance().getBoolean(checkinKey, false)) {
                btnAddCheckin.setText("已添加到打卡");
                btnAddCheckin.setEnabled(false);
                btnAddCheckin.setAlpha(0.6f);
            } else {
                btnAddCheckin.setOnClickListener(
                        new CheckinClickListener(activity, btnAddCheckin, result.getCheckinTasks(),
                                checkinKey, 2));
            }
        } else {
            activity.checkinCard.setVisibility(View.GONE);
        }

        // Citations
        if (result.getCitations() != null && !result.getCitations().isEmpty()) {
            activity.citationsCard.setVisibility(View.VISIBLE);
            activity.citationAdapter.setCitations(result.getCitations());
        } else {
            activity.citationsCard.setVisibility(View.GONE);
        }

    }

    /** 将建议文本按 \n 拆分，每行一个 TextView */
    public final void addAdviceItems(LinearLayout parent, List<String> items, int textColor, float density) {
        for (String item : items) {
            String[] lines = item.split("\n");
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty()) continue;
                // 去除可能已有的列表前缀，统一加 ·
                if (line.startsWith("•") || line.startsWith("·") || line.startsWith("-")) {
                    line = line.substring(1).trim();
                }
                TextView tv = new TextView(this);
                tv.setText("· " + line);
                tv.setTextSize(12);
                tv.setTextColor(textColor);
                tv.setLineSpacing(2f, 1.0f);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = (int) (6 * density);
                tv.setLayoutParams(lp);
                parent.addView(tv);
            }
        }
    }

    /**
     * Does nothing while palette is null. Optional views are null-checked, but root, the header,
     * cardHero, riskCard, checkinCard and both adapters are used directly, so it must run after
     * initView has bound them.
     */
    public final void applyTheme() {
        if (palette == null) return;
        ThemeManager.applySystemBar(this, palette);
        float d = getResources().getDisplayMetrics().density;
        int bg   = palette.getPageBackgroundColor();
        int teal = palette.getPrimaryColor();
        int tp   = palette.getTextPrimaryColor();
        int ts   = palette.getTextSecondaryColor();

        // Root + Header
        findViewById(R.id.root).setBackgroundColor(bg);
        ((LinearLayout) findViewById(R.id.layoutHeader)).setBackgroundColor(bg);

        // Header 文字与图标
        ((TextView) findViewById(R.id.tvToolbarTitle)).setTextColor(tp);
        ((ImageView) findViewById(R.id.btnBack)).setColorFilter(teal);
        ((ImageView) findViewById(R.id.btnShare)).setColorFilter(teal);

        // Hero 卡边框
        MaterialCardView cardHero = findViewById(R.id.cardHero);
        cardHero.setCardBackgroundColor(bg);
        // ANDing with 0x33FFFFFF keeps the RGB and caps the alpha byte at 0x33. An opaque primary
        // 0xFF1A6B5A becomes 0x331A6B5A, a faint outline. The 0x66, 0x55, 0x1A and 0x18 masks
        // below work the same way.
        cardHero.setStrokeColor(teal & 0x33FFFFFF);
        // (int) d is one dp in pixels, so the stroke is 1dp wide.
        cardHero.setStrokeWidth((int) d);

        // Hero 文字
        constitutionText.setTextColor(teal);
        summaryText.setTextColor(ts);
        recordTimeText.setTextColor(ts);

        // ZoneMap 标题
        ImageView ivZoneIcon = findViewById(R.id.ivZoneIcon);
        if (ivZoneIcon != null) ivZoneIcon.setColorFilter(teal);
        TextView tvZoneTitle = findViewById(R.id.tvZoneTitle);
        if (tvZoneTitle != null) tvZoneTitle.setTextColor(tp);
        zoneMap.setThemePalette(palette);

        // ColorSpectrum 标题
        ImageView ivSpectrumIcon = findViewById(R.id.ivSpectrumIcon);
        if (ivSpectrumIcon != null) ivSpectrumIcon.setColorFilter(teal);
        TextView tvSpectrumTitle = findViewById(R.id.tvSpectrumTitle);
        if (tvSpectrumTitle != null) tvSpectrumTitle.setTextColor(tp);
        colorSpectrum.setThemePalette(palette);

        // Risk signals
        GradientDrawable riskBg = new GradientDrawable();
        // The risk card uses fixed red tones whatever the palette, matching the dot colors
        // bindRecord uses.
        riskBg.setColor(0xFFFFF3F0);
        riskBg.setCornerRadius(16f * d);
        riskBg.setStroke((int) d, 0xFFE57373);
        riskCard.setBackground(riskBg);
        TextView tvRiskTitle = findViewById(R.id.tvRiskTitle);
        if (tvRiskTitle != null) tvRiskTitle.setTextColor(0xFFC62828);

        // Risk 标题图标染色
        ImageView ivRiskIcon = findViewById(R.id.ivRiskIcon);
        if (ivRiskIcon != null) ivRiskIcon.setColorFilter(0xFFC62828);

        // Advice
        ImageView ivAdviceIcon = findViewById(R.id.ivAdviceIcon);
        if (ivAdviceIcon != null) ivAdviceIcon.setColorFilter(teal);
        TextView tvAdviceTitle = findViewById(R.id.tvAdviceTitle);
        if (tvAdviceTitle != null) tvAdviceTitle.setTextColor(tp);
        // Advice sub-card 背景 + 子标题颜色 + 子卡片边框
        if (dietCard != null) {
            GradientDrawable dietBg = new GradientDrawable();
            dietBg.setColor(bg); dietBg.setCornerRadius(16f * d);
            dietBg.setStroke((int)d, teal & 0x33FFFFFF);
            dietCard.setBackground(dietBg);
        }
        if (lifestyleCard != null) {
            GradientDrawable lifeBg = new GradientDrawable();
            lifeBg.setColor(bg); lifeBg.setCornerRadius(16f * d);
            lifeBg.setStroke((int)d, teal & 0x33FFFFFF);
            lifestyleCard.setBackground(lifeBg);
        }
        TextView tvDietLabel = findViewById(R.id.tvDietLabel);
        if (tvDietLabel != null) tvDietLabel.setTextColor(tp);
        TextView tvLifestyleLabel = findViewById(R.id.tvLifestyleLabel);
        if (tvLifestyleLabel != null) tvLifestyleLabel.setTextColor(tp);
        if (medicalAdviceText != null) medicalAdviceText.setTextColor(ts);

        // Food prescription
        ImageView ivFoodIcon = findViewById(R.id.ivFoodIcon);
        if (ivFoodIcon != null) ivFoodIcon.setColorFilter(teal);
        TextView tvFoodTitle = findViewById(R.id.tvFoodTitle);
        if (tvFoodTitle != null) tvFoodTitle.setTextColor(tp);
        // The adapter is rebound so food cards already on screen redraw with the new palette.
        foodAdapter.palette = palette;
        foodAdapter.notifyDataSetChanged();

        // Check-in card
        GradientDrawable checkinBg = new GradientDrawable();
        checkinBg.setColor(bg);
        checkinBg.setCornerRadius(16f * d);
        // The check-in card's border is 2dp, twice the width of the hero card's 1dp border.
        checkinBg.setStroke((int)(2f * d), teal & 0x33FFFFFF);
        checkinCard.setBackground(checkinBg);
        ImageView ivCheckinIcon = findViewById(R.id.ivCheckinIcon);
        if (ivCheckinIcon != null) ivCheckinIcon.setColorFilter(teal);
        TextView tvCheckinTitle = findViewById(R.id.tvCheckinTitle);
        if (tvCheckinTitle != null) tvCheckinTitle.setTextColor(tp);
        if (checkinSuggestionText != null) checkinSuggestionText.setTextColor(ts);
        TextView btnAddCheckin = findViewById(R.id.btnAddCheckin);
        if (btnAddCheckin != null) {
            GradientDrawable btnBg = new GradientDrawable();
            btnBg.setColor(teal);
            btnBg.setCornerRadius(24f * d);
            btnAddCheckin.setBackground(btnBg);
            btnAddCheckin.setTextColor(0xFFFFFFFF);
        }

        // Citations
        citationAdapter.palette = palette;
        citationAdapter.notifyDataSetChanged();
        View viewCitationDivider = findViewById(R.id.viewCitationDivider);
        if (viewCitationDivider != null) {
            viewCitationDivider.setBackgroundColor(ts & 0x33FFFFFF);
        }
        TextView tvCitationsTitle = findViewById(R.id.tvCitationsTitle);
        if (tvCitationsTitle != null) {
            tvCitationsTitle.setTextColor(ts);
        }

        // Question Chips
        Chip[] chips = {
                findViewById(R.id.chipAsk1),
                findViewById(R.id.chipAsk2),
                findViewById(R.id.chipAsk3),
                findViewById(R.id.chipAsk4)
        };
        // Chips missing from the layout are skipped. Each present chip gets teal text, a stroke
        // with alpha capped at 0x66, a fill with alpha capped at 0x1A, and a minimum height of
        // 36dp.
        for (Chip chip : chips) {
            if (chip == null) continue;
            chip.setTextColor(teal);
            chip.setChipStrokeColor(ColorStateList.valueOf(teal & 0x66FFFFFF));
            chip.setChipStrokeWidth(1.2f * d);
            chip.setChipBackgroundColor(ColorStateList.valueOf(teal & 0x1AFFFFFF));
            chip.setTextSize(13f);
            chip.setChipMinHeight(36f * d);
        }

        if (streamingIndicator != null) {
            streamingIndicator.setTextColor(ts);
        }

        // Bottom action row — unified style
        View btnViewHistory = findViewById(R.id.btnViewHistory);
        View btnCompareAnalysis = findViewById(R.id.btnCompareAnalysis);
        if (btnViewHistory != null) {
            GradientDrawable histBg = new GradientDrawable();
            histBg.setColor(bg); histBg.setCornerRadius(14f * d);
            histBg.setStroke((int)(1.5f * d), teal & 0x55FFFFFF);
            btnViewHistory.setBackground(histBg);
        }
        // Both action buttons share a 14dp corner and a 1.5dp stroke. The compare button also gets
        // a faint teal fill, while the history button uses the page background.
        if (btnCompareAnalysis != null) {
            GradientDrawable compBg = new GradientDrawable();
            compBg.setColor(teal & 0x18FFFFFF); compBg.setCornerRadius(14f * d);
            compBg.setStroke((int)(1.5f * d), teal & 0x55FFFFFF);
            btnCompareAnalysis.setBackground(compBg);
        }
        ImageView ivHistoryIcon = findViewById(R.id.ivHistoryIcon);
        ImageView ivCompareIcon = findViewById(R.id.ivCompareIcon);
        TextView tvHistoryLabel = findViewById(R.id.tvHistoryLabel);
        TextView tvCompareLabel = findViewById(R.id.tvCompareLabel);
        if (ivHistoryIcon != null) ivHistoryIcon.setColorFilter(teal);
        if (ivCompareIcon != null) ivCompareIcon.setColorFilter(teal);
        if (tvHistoryLabel != null) tvHistoryLabel.setTextColor(teal);
        if (tvCompareLabel != null) tvCompareLabel.setTextColor(teal);

        // Disclaimer
        TextView tvDisclaimer = findViewById(R.id.tvDisclaimer);
        if (tvDisclaimer != null) tvDisclaimer.setTextColor(ts);

        // Composer
        findViewById(R.id.layoutComposer).setBackgroundColor(bg);
        if (questionInput != null) {
            questionInput.setTextColor(tp);
            questionInput.setHintTextColor(ts);
        }
        if (sendButton != null) {
            // The send button is a filled teal oval, and its icon is tinted white so it stays
            // visible on the fill.
            GradientDrawable sendBg = UiHelper.newFilledShape(GradientDrawable.OVAL, teal);
            sendButton.setBackground(sendBg);
            sendButton.setColorFilter(0xFFFFFFFF);
        }
    }

    /**
     * Hides the suggestion chips for the rest of the screen, because nothing in this class shows
     * them again. It then puts the question in the input so it goes through the same trimming and
     * empty check as typed text.
     */
    public final void fillQuestionAndSend(String question) {
        questionChips.setVisibility(View.GONE);
        questionInput.setText(question);
        sendQuestion();
    }

    /**
     * Returns early when the trimmed input is empty. Otherwise the input is cleared and the user
     * message is added, followed by an empty assistant message and the visible "replying"
     * indicator. The reply itself is handled by FollowupCallback, which holds this activity.
     */
    public final void sendQuestion() {
        String question = UiHelper.trimmedText(questionInput);
        if (question.isEmpty()) return;

        questionInput.setText("");
        ChatMessage userMsg = new ChatMessage("user", question);
        chatAdapter.addMessage(userMsg);

        ChatMessage assistantPlaceholder = new ChatMessage("assistant", "");
        chatAdapter.addMessage(assistantPlaceholder);
        streamingIndicator.setVisibility(View.VISIBLE);
        streamingIndicator.setText("AI 正在回复...");

        // 自动滚动到底部
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        if (scrollView != null) {
            // post defers the scroll until after the current layout pass, so the bottom includes
            // the two messages just added.
            scrollView.post(new ScrollToBottomRunnable(scrollView, 2));
        }

        // The language saved in preferences is sent with each request, along with recordId and
        // analysisResult.
        String language = SharedPrefsManager.getInstance().getLanguage();
        TongueDiagnosisRepository.getInstance().askFollowup(recordId, question, analysisResult, false,
                null, language, new FollowupCallback(this));
    }

    /**
     * A null or empty list leaves the chat untouched. Otherwise every message in the chat is
     * replaced by the saved ones, in list order, each keeping its role, content and timestamp.
     */
    public static void populateFollowups(TongueAnalysisResultActivityV2 activity,
                                         java.util.List<TongueFollowupEntity> followups) {
        if (followups != null && !followups.isEmpty()) {
            java.util.List<ChatMessage> messages = new java.util.ArrayList<>();
            for (TongueFollowupEntity item : followups) {
                messages.add(new ChatMessage(item.getRole(), item.getContent(), item.getTimestamp()));
            }
            activity.chatAdapter.setMessages(messages);
        }
    }

    /**
     * Re-reads the palette on every resume, so a theme change made on another screen is applied on
     * return. The zone and chat adapters are updated here, and the food and citation adapters are
     * updated inside applyTheme. It dereferences the adapters, so initView must have run first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        palette = ThemeManager.getCurrentPalette(this);
        zoneAdapter.palette = palette;
        zoneAdapter.notifyDataSetChanged();
        chatAdapter.palette = palette;
        chatAdapter.notifyDataSetChanged();
        applyTheme();
    }
}

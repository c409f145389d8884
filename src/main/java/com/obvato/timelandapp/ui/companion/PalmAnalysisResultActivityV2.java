/*
 * Shows one palm analysis record and lets the user ask follow-up questions about it. initView
 * binds the layout's views, sets up the zone, citation and chat lists, and connects the buttons,
 * chips and zone selection to helper listeners that are given this activity. initData reads the
 * record id from the intent and runs RecordLoadTask on a background thread. applyThemeColors
 * paints every section from the current ThemePalette and runs again from onResume. sendMessage
 * adds the question and an empty assistant entry to the chat, saves the question off the main
 * thread, and streams a reply through DoubaoAiRepository with a StreamCallback bound to this
 * activity.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.medicine.ScrollToBottomRunnable;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import citation.CitationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import palm.StreamCallback;
import palm.ZoneCardAdapter;
import palm.RecordLoadTask;
import palm.ChipClickListener;
import palm.ButtonClickListener;
import callbacks.ZoneSelectListener2;

/**
 * 掌纹分析结果页 v2。
 * 版块：掌区图与区域卡片、风险信号、健康建议、穴位按摩、打卡任务、引用来源，底部为追问对话。
 */
public class PalmAnalysisResultActivityV2 extends BaseActivity {

    /**
     * Current theme palette. It is read in initView, refreshed in onResume and handed to each
     * adapter so list rows match the page. applyThemeColors does nothing while it is null.
     */
    public ThemePalette palette;

    public ImageView palmPhoto, btnSend;
    public View energyGlow;
    public TextView constitutionText, handSideText, summaryText, dateText;
    public TextView dietAdviceText, lifestyleAdviceText, medicalAdviceText;
    public RecyclerView chatList, citationList, checkinList;
    public EditText chatInput;
    public TextView streamingText;
    public LinearLayout layoutRiskItems, layoutAcupressureCards;

    public View dietCard, lifestyleCard;
    public View riskCard, adviceCard, acupressureCard, citationsCard, checkinCard;
    public PalmZoneMapView zoneMap;
    public RecyclerView zoneCardList;

    public ZoneCardAdapter zoneAdapter;
    public ChatAdapter chatAdapter;
    public CitationAdapter citationAdapter;

    /**
     * Analysis result sent as context with each follow-up question in sendMessage.
     */
    public PalmAnalysisResult palmResult;
    /**
     * Read from the intent extra "extra_record_id" in initData. A missing id closes the activity
     * before any loading starts.
     */
    public String recordId;

    /**
     * Bound to the main looper, so work posted to it runs on the UI thread even when posted from a
     * background thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Gson gson = new Gson();

    public static final int DEFAULT_INDEX = 0;

    /** 把每条文本按行拆开，去掉原有项目符号后以 "· " 开头逐行加入容器。 */
    public final void addBulletItems(LinearLayout container, List<String> items, int textColor, float density) {
        // Each item may hold several lines, and each non-blank line becomes its own row. An empty
        // list adds nothing. For example, "• 少吃辛辣\n\n- 多喝水" gives the two rows "· 少吃辛辣" and "·
        // 多喝水".
        for (String item : items) {
            String[] lines = item.split("\n");
            for (String line : lines) {
                String text = line.trim();
                if (text.isEmpty()) continue;
                // Only one leading marker character is dropped, so "--x" is shown as "· -x".
                // trim() has already removed any trailing "\r" left over from the split.
                if (text.startsWith("•") || text.startsWith("·") || text.startsWith("-")) {
                    text = text.substring(1).trim();
                }
                TextView itemView = new TextView(this);
                itemView.setText("· " + text);
                itemView.setTextSize(12f);
                itemView.setTextColor(textColor);
                itemView.setLineSpacing(2f, 1f);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 6 dp is converted with the caller's density and truncated, so a density of 2.75
                // gives a 16 px gap below each row.
                lp.bottomMargin = (int) (6 * density);
                itemView.setLayoutParams(lp);
                container.addView(itemView);
            }
        }
    }

    @Override
    public final void initView() {
        // The layout has to be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_palm_analysis_result_v2);
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        applyBottomInsets(findViewById(R.id.layoutComposer));
        // The palette is read before the adapters are created so each adapter gets it from the
        // start.
        palette = ThemeManager.getCurrentPalette(this);

        palmPhoto = findViewById(R.id.ivPalmPhoto);
        energyGlow = findViewById(R.id.viewEnergyGlow);
        constitutionText = findViewById(R.id.tvConstitution);
        handSideText = findViewById(R.id.tvHandSide);
        summaryText = findViewById(R.id.tvSummary);
        dateText = findViewById(R.id.tvDate);

        zoneMap = findViewById(R.id.viewZoneMap);
        zoneCardList = findViewById(R.id.rvZoneCards);
        riskCard = findViewById(R.id.cardRiskSignals);
        layoutRiskItems = findViewById(R.id.layoutRiskItems);
        adviceCard = findViewById(R.id.cardAdvice);
        dietCard = findViewById(R.id.frameDietCard);
        lifestyleCard = findViewById(R.id.frameLifestyleCard);
        dietAdviceText = findViewById(R.id.tvDietAdvice);
        lifestyleAdviceText = findViewById(R.id.tvLifestyleAdvice);
        medicalAdviceText = findViewById(R.id.tvMedicalAdvice);
        acupressureCard = findViewById(R.id.cardAcupressure);
        RecyclerView acupressureList = findViewById(R.id.rvAcupressure);
        layoutAcupressureCards = findViewById(R.id.layoutAcupressureCards);
        checkinCard = findViewById(R.id.cardCheckinTasks);
        checkinList = findViewById(R.id.rvCheckinTasks);
        citationsCard = findViewById(R.id.cardCitations);
        citationList = findViewById(R.id.rvCitations);
        chatList = findViewById(R.id.rvChat);
        chatInput = findViewById(R.id.etChatInput);
        btnSend = findViewById(R.id.btnSend);
        ChipGroup chipGroupQuestions = findViewById(R.id.chipGroupQuestions);
        streamingText = findViewById(R.id.tvChatStreaming);

        zoneAdapter = new ZoneCardAdapter();
        zoneAdapter.palette = palette;
        zoneCardList.setLayoutManager(new LinearLayoutManager(this));
        zoneCardList.setAdapter(zoneAdapter);

        citationAdapter = new CitationAdapter(0);
        citationAdapter.palette = palette;
        citationList.setLayoutManager(new LinearLayoutManager(this));
        citationList.setAdapter(citationAdapter);

        chatAdapter = new ChatAdapter(2);
        chatAdapter.palette = palette;
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);

        // ButtonClickListener tells back, share and send apart by the index 0, 1 or 2 passed here.
        findViewById(R.id.btnBack).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.btnShare).setOnClickListener(new ButtonClickListener(this, 1));
        btnSend.setOnClickListener(new ButtonClickListener(this, 2));

        // 绑定 4 个预置问题 Chip 的点击
        Chip chipAsk1 = findViewById(R.id.chipAsk1);
        Chip chipAsk2 = findViewById(R.id.chipAsk2);
        Chip chipAsk3 = findViewById(R.id.chipAsk3);
        Chip chipAsk4 = findViewById(R.id.chipAsk4);
        chipAsk1.setOnClickListener(new ChipClickListener(this, chipAsk1, 1));
        chipAsk2.setOnClickListener(new ChipClickListener(this, chipAsk2, 2));
        chipAsk3.setOnClickListener(new ChipClickListener(this, chipAsk3, 3));
        // The chips pass indices 1, 2, 3 and then 0, not 1 to 4. The index, not the chip order, is
        // what ChipClickListener receives.
        chipAsk4.setOnClickListener(new ChipClickListener(this, chipAsk4, 0));

        // Two separate ZoneSelectListener2 instances are created, one for taps on the map and one
        // for taps on zone cards. Both are built with this activity.
        zoneMap.setOnZoneSelectedListener(new ZoneSelectListener2(this));
        zoneAdapter.onZoneClickListener = new ZoneSelectListener2(this);

        // Runs last because applyThemeColors uses the view and adapter fields assigned above
        // directly.
        applyThemeColors();
    }

    @Override
    public final void initData() {
        recordId = getIntent().getStringExtra("extra_record_id");
        // Without an id there is nothing to load. The user sees an error toast and the activity
        // finishes, and the return keeps the load task from starting.
        if (recordId == null) { showErrorToast(getString(R.string.unknown_error)); finish(); return; }
        ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
        loadExecutor.execute(new RecordLoadTask(this, 0));
        // shutdown refuses further tasks but lets the submitted load finish. After that the
        // executor's only thread ends.
        loadExecutor.shutdown();
    }

    public final void applyThemeColors() {
        if (palette == null) return;
        ThemeManager.applySystemBar(this, palette);
        // Every dp size below is multiplied by this density.
        final float d = getResources().getDisplayMetrics().density;

        int bg      = palette.getPageBackgroundColor();
        int accent  = palette.getPrimaryColor();
        int accentD = palette.getPrimaryDarkColor();
        int textPri = palette.getTextPrimaryColor();
        int textSec = palette.getTextSecondaryColor();

        findViewById(R.id.root).setBackgroundColor(bg);
        ((android.widget.LinearLayout) findViewById(R.id.layoutHeader)).setBackgroundColor(bg);
        ((TextView) findViewById(R.id.tvToolbarTitle)).setTextColor(textPri);
        ((ImageView) findViewById(R.id.btnBack)).setColorFilter(accent);
        ((ImageView) findViewById(R.id.btnShare)).setColorFilter(accent);

        MaterialCardView cardHero = findViewById(R.id.cardHero);
        cardHero.setCardBackgroundColor(bg);
        // Masking with 0x33FFFFFF keeps the accent's RGB and sets alpha to 0x33, about 20%
        // opacity. For example, 0xFF4CAF50 becomes 0x334CAF50. The same mask is reused for the
        // other faint strokes.
        cardHero.setStrokeColor(accent & 0x33FFFFFF);
        // Widths are cast to int, which truncates, so 1 dp at density 2.75 gives a 2 px stroke.
        cardHero.setStrokeWidth((int)(1 * d));
        constitutionText.setTextColor(accent);
        summaryText.setTextColor(textSec);
        dateText.setTextColor(textSec);

        
        ImageView ivZoneIcon = findViewById(R.id.ivZoneIcon);
        // Each of these optional header views is null-checked, so a layout without it simply skips
        // that step.
        if (ivZoneIcon != null) ivZoneIcon.setColorFilter(accent);
        TextView tvZoneTitle = findViewById(R.id.tvZoneTitle);
        if (tvZoneTitle != null) tvZoneTitle.setTextColor(textPri);

        zoneMap.setThemePalette(palette);

                
        // The risk card, its title and its icon use fixed colours instead of the palette, so they
        // look the same under every theme.
        GradientDrawable bgRisk = new GradientDrawable();
        bgRisk.setColor(0xFFFFF3F0);
        bgRisk.setCornerRadius(16 * d);
        bgRisk.setStroke((int)(1 * d), 0xFFE57373);
        riskCard.setBackground(bgRisk);
        
        TextView tvRiskTitle = findViewById(R.id.tvRiskTitle);
        if (tvRiskTitle != null) tvRiskTitle.setTextColor(0xFFC62828);
        ImageView ivRiskIcon = findViewById(R.id.ivRiskIcon);
        if (ivRiskIcon != null) ivRiskIcon.setColorFilter(0xFFC62828);
        
                
        ImageView ivAdviceIcon = findViewById(R.id.ivAdviceIcon);
        if (ivAdviceIcon != null) ivAdviceIcon.setColorFilter(accent);
        TextView tvAdviceTitle = findViewById(R.id.tvAdviceTitle);
        if (tvAdviceTitle != null) tvAdviceTitle.setTextColor(textPri);
        
                        
        // The diet and lifestyle frames get identical but separate drawables: page background, 16
        // dp corners and a faint accent stroke.
        if (dietCard != null) {
            GradientDrawable dg = new GradientDrawable();
            dg.setColor(bg);
            dg.setCornerRadius(16 * d);
            dg.setStroke((int)(1 * d), accent & 0x33FFFFFF);
            dietCard.setBackground(dg);
        }
        if (lifestyleCard != null) {
            GradientDrawable lg = new GradientDrawable();
            lg.setColor(bg);
            lg.setCornerRadius(16 * d);
            lg.setStroke((int)(1 * d), accent & 0x33FFFFFF);
            lifestyleCard.setBackground(lg);
        }
        TextView tvDietLabel = findViewById(R.id.tvDietLabel);
        if (tvDietLabel != null) tvDietLabel.setTextColor(textPri);
        TextView tvLifestyleLabel = findViewById(R.id.tvLifestyleLabel);
        if (tvLifestyleLabel != null) tvLifestyleLabel.setTextColor(textPri);
        
        dietAdviceText.setTextColor(textSec);
        lifestyleAdviceText.setTextColor(textSec);
        medicalAdviceText.setTextColor(textSec);
        
                
        ImageView ivAcupressureIcon = findViewById(R.id.ivAcupressureIcon);
        if (ivAcupressureIcon != null) ivAcupressureIcon.setColorFilter(accent);
        TextView tvAcupressureTitle = findViewById(R.id.tvAcupressureTitle);
        if (tvAcupressureTitle != null) tvAcupressureTitle.setTextColor(textPri);

        // ── 打卡任务卡片：页面底色 + 主色半透明描边 ──
        GradientDrawable bgCheckin = new GradientDrawable();
        bgCheckin.setColor(bg);
        bgCheckin.setCornerRadius(16 * d);
        // The check-in card's stroke is 2 dp, twice as wide as the other framed cards.
        bgCheckin.setStroke((int)(2 * d), accent & 0x33FFFFFF);
        checkinCard.setBackground(bgCheckin);
        
                
        ImageView ivCheckinIcon = findViewById(R.id.ivCheckinIcon);
        if (ivCheckinIcon != null) ivCheckinIcon.setColorFilter(accent);
        TextView tvCheckinTitle = findViewById(R.id.tvCheckinTitle);
        if (tvCheckinTitle != null) tvCheckinTitle.setTextColor(textPri);
        TextView btnAddCheckin = findViewById(R.id.btnAddCheckin);
        // The add button is a pill filled with the accent colour, with white text, so it stays
        // readable whatever the accent.
        if (btnAddCheckin != null) {
            GradientDrawable cg = new GradientDrawable();
            cg.setColor(accent);
            cg.setCornerRadius(24 * d);
            btnAddCheckin.setBackground(cg);
            btnAddCheckin.setTextColor(0xFFFFFFFF);
        }

        // The citation, zone and chat adapters are given the current palette and fully rebound, so
        // rows already shown are redrawn in the new colours.
        citationAdapter.palette = palette;
        citationAdapter.notifyDataSetChanged();
        zoneAdapter.palette = palette;
        zoneAdapter.notifyDataSetChanged();
        chatAdapter.palette = palette;
        chatAdapter.notifyDataSetChanged();
        View viewCitationDivider = findViewById(R.id.viewCitationDivider);
        // Same 20%-alpha mask as the card strokes, applied to the secondary text colour.
        if (viewCitationDivider != null) viewCitationDivider.setBackgroundColor(textSec & 0x33FFFFFF);
        TextView tvCitationsTitle = findViewById(R.id.tvCitationsTitle);
        if (tvCitationsTitle != null) tvCitationsTitle.setTextColor(textSec);

        // The chips are looked up again by id. Any missing chip is skipped in the loop.
        Chip[] allChips = { findViewById(R.id.chipAsk1), findViewById(R.id.chipAsk2),
                            findViewById(R.id.chipAsk3), findViewById(R.id.chipAsk4) };
        for (Chip c : allChips) {
            if (c == null) continue;
            c.setTextColor(accent);
            c.setChipStrokeColor(android.content.res.ColorStateList.valueOf(accent));
            // Alpha 0x0D is 13/255, about 5%, so the chip fill is a faint tint behind the
            // full-strength accent text and stroke.
            c.setChipBackgroundColor(android.content.res.ColorStateList.valueOf(accent & 0x0DFFFFFF));
        }

        if (streamingText != null) streamingText.setTextColor(textSec);
        TextView disc = findViewById(R.id.tvDisclaimer);
        if (disc != null) disc.setTextColor(textSec);

        // The composer background matches the page, so the input area blends with the page
        // background.
        findViewById(R.id.layoutComposer).setBackgroundColor(bg);
        EditText et = findViewById(R.id.etChatInput);
        if (et != null) { et.setTextColor(textPri); et.setHintTextColor(textSec); }
        ImageView sendButton = findViewById(R.id.btnSend);
        if (sendButton != null) {
            GradientDrawable sg = new GradientDrawable();
            sg.setShape(GradientDrawable.OVAL);
            sg.setColor(accent);
            sendButton.setBackground(sg);
            // Oval accent background with the icon tinted white, matching the add-check-in
            // button's contrast.
            sendButton.setColorFilter(0xFFFFFFFF);
        }
    }

    public final void sendMessage() {
        // The text from UiHelper.trimmedText decides whether anything is sent.
        String msg = UiHelper.trimmedText(chatInput);
        // An empty result returns here, which leaves the input as it is, adds no chat rows and
        // starts no request.
        if (msg.isEmpty()) return;

        // The input is cleared before the request starts, so the user can type the next question
        // while the reply streams.
        chatInput.setText("");

        ChatMessage userMsg = new ChatMessage("user", msg);
        chatAdapter.addMessage(userMsg);
        // Saving runs on its own one-off thread so the UI is not blocked. The executor shuts down
        // after this single task.
        ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
        saveExecutor.execute(
                new SaveChatMessageRunnable(this, "user", msg, 23));
        saveExecutor.shutdown();

        // 先放入空的助手消息，流式回复时再填充
        ChatMessage aiPlaceholder = new ChatMessage("assistant", "");
        chatAdapter.addMessage(aiPlaceholder);
        streamingText.setVisibility(View.VISIBLE);
        streamingText.setText("AI 正在回复...");

        NestedScrollView svA = findViewById(R.id.scrollView);
        // Posting delays the scroll until after the view has handled the rows just added, so the
        // scroll reaches the new bottom.
        if (svA != null) svA.post(new ScrollToBottomRunnable(svA, 1));

        // The copy is taken after both messages were added, so the history ends with this question
        // followed by the empty assistant entry. Later changes to the adapter's list do not change
        // this copy.
        List<ChatMessage> history = new ArrayList<>(chatAdapter.messages);
        // The reply language comes from the saved language preference, and the palm result goes
        // along as context for the question.
        DoubaoAiRepository.getInstance().streamPalmFollowup(msg, palmResult, history, SharedPrefsManager.getInstance().getLanguage(), new StreamCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The palette is fetched again, so a theme chosen while this screen was in the background
        // is applied when it returns.
        palette = ThemeManager.getCurrentPalette(this);
        applyThemeColors();
    }

}

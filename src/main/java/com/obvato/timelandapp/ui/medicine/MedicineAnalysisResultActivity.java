/*
 * Shows the saved result of a medicine scan and lets the user ask follow-up questions about it.
 * initData loads the record from a JSON extra or by id, binds it at once, and may bind it again
 * when the detail fetch returns. bindAnalysisResult only ever reveals sections whose data is
 * present, and some sections also need a matching scan purpose. applyTheme restyles the whole page
 * from the current palette and rebuilds the dividers between visible sections; it runs at the end
 * of initView and again on every onResume. sendFollowup appends a user message and an empty
 * assistant placeholder, which the asynchronous answer later fills in.
 */
package com.obvato.timelandapp.ui.medicine;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.CitationItem;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ListTextUtils;
import com.obvato.timelandapp.util.UiHelper;

import listener.ExpiryReminderClickListener;
import adapters.ChatAdapter;
import tasks.MedicineDeferredTask;
import androidx.core.graphics.ColorUtils;
import citation.CitationAdapter;

import java.util.List;

/**
 * 药品扫描分析结果 — 展示识别结果 + 追问。
 */
public class MedicineAnalysisResultActivity extends BaseActivity {

    /**
     * The loaded scan record. It is replaced outright when the detail fetch succeeds, even with a
     * null item. Its id and profile flag go out with every follow-up question.
     */
    public MedicineHistoryItem record;
    /**
     * The record's result, rendered by bindAnalysisResult and sent along with each follow-up
     * question.
     */
    public MedicineAnalysisResult analysisResult;
    /**
     * Gates the purpose-specific sections. "feeling_unwell" enables the suitability hero and
     * symptom recommendations, "check_interactions" enables the interaction report, and
     * "special_population" enables the population safety block.
     */
    public String scanPurpose;

    /**
     * Created in initView only when the rvChat view exists, so it stays null otherwise. Holds user
     * and assistant messages in the order they were added.
     */
    public ChatAdapter chatAdapter;
    public RecyclerView chatList;
    public EditText followupInput;

    public static final int DEFAULT_STATE = 0;
    public CitationAdapter citationAdapter;

    /**
     * Parses the "record_json" intent extra into a MedicineHistoryItem in initData.
     */
    public final Gson gson = new Gson();

    /**
     * Inflates the layout, wires the click handlers and both adapters, then themes the page. The
     * adapters are created before applyTheme so that the palette can be pushed into them there.
     */
    @Override
    public final void initView() {
        setContentView(R.layout.activity_medicine_analysis_result);
        // Only these two views are adjusted for window insets: the header at the top and the
        // follow-up bar at the bottom.
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        applyBottomInsets(findViewById(R.id.layoutFollowupBar));

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // ResultActionClickListener takes this activity and an action code. The same class serves
        // history (1), the quick-question chips (3) and the reminder button (4).
        findViewById(R.id.btnHistory).setOnClickListener(new ResultActionClickListener(this, 1));

        followupInput = findViewById(R.id.etFollowup);
        chatList = findViewById(R.id.rvChat);
        if (chatList != null) {
            // Skipped when rvChat is absent, which leaves chatAdapter null for every later null
            // check.
            chatAdapter = new ChatAdapter(2);
            chatList.setLayoutManager(new LinearLayoutManager(this));
            chatList.setAdapter(chatAdapter);
        }
        RecyclerView rvCitations = findViewById(R.id.rvCitations);
        if (rvCitations != null) {
            citationAdapter = new CitationAdapter(0);
            rvCitations.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off so this list does not scroll on its own inside the
            // page's scroll content.
            rvCitations.setNestedScrollingEnabled(false);
            rvCitations.setAdapter(citationAdapter);
        }
        // Sending is driven only by this button; sendFollowup ignores blank input.
        findViewById(R.id.btnSendFollowup).setOnClickListener(v -> sendFollowup());

        // 快捷问题 Chip 共用同一监听
        View.OnClickListener chipClick = new ResultActionClickListener(this, 3);
        // A single listener instance serves all four chips; it receives the clicked chip as its
        // view argument.
        findViewById(R.id.chipQ1).setOnClickListener(chipClick);
        findViewById(R.id.chipQ2).setOnClickListener(chipClick);
        findViewById(R.id.chipQ3).setOnClickListener(chipClick);
        findViewById(R.id.chipQ4).setOnClickListener(chipClick);
        // ── 设置用药提醒 ──
        findViewById(R.id.btnSetReminder).setOnClickListener(new ResultActionClickListener(this, 4));


        // Runs last, so that every view set up above exists and both adapters hold the palette
        // before any data is bound.
        applyTheme();
    }

    /**
     * 递归将指定颜色应用于分区内的纯文字 TextView（粗体 15sp，其余 14sp），状态色标签保持原色。
     */
    public static void applyTextColorRecursive(ViewGroup root, int textColor) {
        // Walks only the direct children at each level. A TextView, including subclasses such as
        // Button or EditText, is styled and not descended into; any other ViewGroup is recursed
        // into.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // The color is read before anything changes, so labels already painted with a
                // status color keep it. Examples are 0xFFF44336, 0xFFFF9800 and 0xFF4CAF50, set
                // for interaction levels in bindAnalysisResult. Each pass derives the new color
                // from textColor rather than from the current one, so repeated runs give the same
                // result.
                int tvColor = tv.getCurrentTextColor();
                // 排除红 / 橙 / 绿等状态色标签
                if (tvColor != 0xFFF44336 && tvColor != 0xFFD32F2F && tvColor != 0xFFE65100 && tvColor != 0xFFFF9800
                    && tvColor != 0xFF4CAF50 && tvColor != 0xFF2E7D32) {
                    // A null typeface counts as not bold. Bold text gets the full color at 15sp.
                    // All other text gets the color at alpha 220 of 255, 14sp, and a 1.45
                    // line-spacing multiplier.
                    boolean isBold = tv.getTypeface() != null && tv.getTypeface().isBold();
                    if (isBold) {
                        tv.setTextColor(textColor);
                        tv.setTextSize(15);
                    } else {
                        // setAlphaComponent replaces the alpha byte. For example, 0xFF212121
                        // becomes 0xDC212121, since 220 is 0xDC.
                        tv.setTextColor(ColorUtils.setAlphaComponent(textColor, 220));
                        tv.setTextSize(14);
                        tv.setLineSpacing(0, 1.45f);
                    }
                }
            } else if (child instanceof ViewGroup) {
                // Recursion has no depth limit; it ends at the leaves of the view tree.
                applyTextColorRecursive((ViewGroup) child, textColor);
            }
        }
    }

    /**
     * Can run any number of times. It removes the dividers it inserted earlier before adding new
     * ones, and otherwise only sets colors, sizes, paddings, margins and backgrounds. The toolbar,
     * button, input and chip views are cast without null checks, so the layout must contain them.
     */
    public final void applyTheme() {
        // The palette is fetched on each call, so a theme changed elsewhere is picked up when
        // onResume calls this again.
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        int primary = p.getPrimaryColor();
        int bg = p.getPageBackgroundColor();
        int textPri = p.getTextPrimaryColor();
        int textSec = p.getTextSecondaryColor();

        // ── Toolbar ──
        findViewById(R.id.rootMedicineResult).setBackgroundColor(bg);
        ((TextView) findViewById(R.id.tvToolbarTitle)).setTextColor(textPri);
        ((ImageView) findViewById(R.id.btnBack)).setColorFilter(textPri);
        ((ImageView) findViewById(R.id.btnHistory)).setColorFilter(textPri);

        // ── 免责声明（次要文字色） ──
        TextView disclaimerIcon = findViewById(R.id.tvDisclaimerIcon);
        // The icon uses the secondary color at alpha 160 of 255, dimmer than the disclaimer text
        // beside it.
        if (disclaimerIcon != null) disclaimerIcon.setTextColor(ColorUtils.setAlphaComponent(textSec, 160));
        TextView disclaimerText = findViewById(R.id.tvDisclaimerText);
        if (disclaimerText != null) disclaimerText.setTextColor(textSec);

        // ── 身份区分隔线 ──
        View divAfterIdentity = findViewById(R.id.dividerAfterIdentity);
        // The divider is the secondary text color at alpha 25, roughly 10% opacity.
        if (divAfterIdentity != null) divAfterIdentity.setBackgroundColor(ColorUtils.setAlphaComponent(textSec, 25));

        // ── 用药身份区 ──
        ((TextView) findViewById(R.id.tvMedicineName)).setTextColor(textPri);
        ((TextView) findViewById(R.id.tvBrandName)).setTextColor(textSec);
        ((TextView) findViewById(R.id.tvDosageForm)).setTextColor(textSec);
        ((TextView) findViewById(R.id.tvSpecification)).setTextColor(textSec);
        ((TextView) findViewById(R.id.tvManufacturer)).setTextColor(ColorUtils.setAlphaComponent(textSec, 180));
        // A new rounded drawable is built on each call. Its radius of 12 is passed through dp(),
        // so it scales with screen density.
        GradientDrawable typeBg = new GradientDrawable();
        typeBg.setCornerRadius(dp(12));
        typeBg.setColor(primary);
        findViewById(R.id.tvMedicineType).setBackground(typeBg);

        // ── 健康洞察提醒卡片 ──
        View cardAlert = findViewById(R.id.cardHealthInsightAlert);
        if (cardAlert != null) {
            GradientDrawable alertBg = new GradientDrawable();
            UiHelper.setCornersAndFill(alertBg, dp(12), -26624, 15);
            cardAlert.setBackground(alertBg);
        }

        // ── 建议卡片 ──
        View suitHero = findViewById(R.id.layoutSuitabilityHero);
        if (suitHero != null) {
            GradientDrawable heroBg = new GradientDrawable();
            // No fill color is set, so the hero background stays transparent. Its state colors are
            // painted onto separate child views by bindAnalysisResult.
            heroBg.setCornerRadius(dp(16));
            suitHero.setBackground(heroBg);
        }

        // ── 功能按钮（品牌色底） ──
        MaterialButton reminderBtn = findViewById(R.id.btnSetReminder);
        // The tint comes from the palette's primary color; the text and icon stay white whatever
        // the theme.
        reminderBtn.setBackgroundTintList(ColorStateList.valueOf(primary));
        reminderBtn.setTextColor(0xFFFFFFFF);
        reminderBtn.setIconTint(ColorStateList.valueOf(0xFFFFFFFF));
        MaterialButton sendBtn = findViewById(R.id.btnSendFollowup);
        sendBtn.setBackgroundTintList(ColorStateList.valueOf(primary));
        sendBtn.setTextColor(0xFFFFFFFF);

        // ── 追问输入栏 ──
        findViewById(R.id.layoutFollowupBar).setBackgroundColor(bg);
        // Rounded input: 21dp corners, and a 1dp stroke of the secondary color at alpha 35. The
        // fill is the page background blended halfway toward white, so a background of 0xFFF1F1F1
        // gives 0xFFF8F8F8.
        EditText et = findViewById(R.id.etFollowup);
        GradientDrawable etBg = new GradientDrawable();
        etBg.setCornerRadius(dp(21));
        etBg.setStroke(dp(1), ColorUtils.setAlphaComponent(textSec, 35));
        etBg.setColor(ColorUtils.blendARGB(bg, 0xFFFFFFFF, 0.50f));
        et.setBackground(etBg);
        et.setTextColor(textPri);
        et.setHintTextColor(textSec);

        // ── 快捷问题 Chip ──
        int chipBg = ColorUtils.setAlphaComponent(primary, 15);
        int[] chipIds = {R.id.chipQ1, R.id.chipQ2, R.id.chipQ3, R.id.chipQ4};
        for (int id : chipIds) {
            Chip chip = findViewById(id);
            chip.setChipBackgroundColor(ColorStateList.valueOf(chipBg));
            chip.setTextColor(primary);
            chip.setChipStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 40)));
            chip.setChipStrokeWidth(dp(1));
        }

        // ── 聊天适配器更新配色 ──
        if (chatAdapter != null) { chatAdapter.palette = p; chatAdapter.notifyDataSetChanged(); }

        // ── 保留标签颜色并递归应用文字的分区 ──
        int[] cleanSectionIds = {
            R.id.layoutIndications,
            R.id.layoutIngredients,
            R.id.layoutDosage,
            R.id.layoutPersonalizedDosage,
            R.id.layoutInteractionReport,
            R.id.layoutHistoricalInteractions,
            R.id.layoutSymptomRecommendations,
            R.id.layoutPopulationSafety,
            R.id.layoutSideEffects,
            R.id.layoutContraindications,
            R.id.layoutStorage,
            R.id.layoutExpiryWarning,
            R.id.layoutWhenToSeeDoctor,
            R.id.layoutCitations,
        };
        // A section that is a MaterialCardView is flattened and then has its text restyled. Any
        // other ViewGroup is only restyled. A null or a non-group view fails both instanceof
        // checks and is skipped.
        for (int id : cleanSectionIds) {
            View section = findViewById(id);
            if (section instanceof MaterialCardView) {
                MaterialCardView card = (MaterialCardView) section;
                // ── 极简模式：清除卡片背景、边框、圆角 ──
                card.setCardElevation(0);
                card.setStrokeWidth(0);
                card.setCardBackgroundColor(Color.TRANSPARENT);
                card.setRadius(0);
                // 取消卡片之间的间距，由 divider 替代
                android.view.ViewGroup.MarginLayoutParams cardLp = (android.view.ViewGroup.MarginLayoutParams) card.getLayoutParams();
                // All four margins end up zero. The cast above requires the card's layout params
                // to be MarginLayoutParams; otherwise it throws ClassCastException.
                if (cardLp != null) {
                    cardLp.bottomMargin = 0;
                    cardLp.setMargins(0, 0, 0, 0);
                    card.setLayoutParams(cardLp);
                }
                // Only ViewGroup children of the card are processed, so a TextView placed directly
                // inside a card is neither padded nor recolored.
                for (int ci = 0; ci < card.getChildCount(); ci++) {
                    View child = card.getChildAt(ci);
                    if (child instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) child;
                        // 卡片内部 padding 调为水平 20dp，垂直微调以适应紧凑布局
                        if (child instanceof LinearLayout) {
                            ((LinearLayout) vg).setPadding(dp(20), dp(14), dp(20), dp(14));
                        }
                        // 递归应用文字颜色（不限层数）
                        applyTextColorRecursive(vg, textPri);
                    }
                }
            } else if (section instanceof ViewGroup) {
                // A plain section keeps its own padding and margins and only has its text
                // restyled.
                applyTextColorRecursive((ViewGroup) section, textPri);
            }
        }

        // ── 动态插入水平 divider（section 之间的细灰线） ──
        int dividerColor = ColorUtils.setAlphaComponent(textSec, 30);
        ViewGroup scrollContent = findViewById(R.id.layoutScrollContent);
        if (scrollContent != null) {
            // 清除之前动态插入的 divider
            for (int i = scrollContent.getChildCount() - 1; i >= 0; i--) {
                View c = scrollContent.getChildAt(i);
                if ("section_divider".equals(c.getTag())) {
                    scrollContent.removeViewAt(i);
                }
            }
            // 按顺序遍历所有可见 section，在相邻 visible section 之间插入 divider
            View lastVisible = null;
            // Each visible section after the first visible one gets a divider inserted at its own
            // index, directly above it. For example, if only Indications, Dosage and Storage are
            // visible, two dividers appear: above Dosage and above Storage. The dividers reflect
            // visibility at the moment of the call. bindAnalysisResult does not call this method,
            // so sections it reveals later get dividers on the next run, such as in onResume.
            for (int id : cleanSectionIds) {
                View section = findViewById(id);
                if (section == null || section.getVisibility() != View.VISIBLE) continue;
                if (lastVisible != null) {
                    int secIdx = scrollContent.indexOfChild(section);
                    // A section at index 0 gets no divider. A section that is not a direct child
                    // of scrollContent also gets none, because indexOfChild returns -1 for it.
                    // lastVisible still advances in both cases.
                    if (secIdx > 0) {
                        View divider = new View(this);
                        divider.setTag("section_divider");
                        divider.setBackgroundColor(dividerColor);
                        LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
                        dlp.setMargins(dp(20), 0, dp(20), 0);
                        divider.setLayoutParams(dlp);
                        scrollContent.addView(divider, secIdx);
                    }
                }
                lastVisible = section;
            }
        }

        // ── 引用来源适配器 ──
        if (citationAdapter != null) { citationAdapter.palette = p; citationAdapter.notifyDataSetChanged(); }

        // The system bars are themed last, from the same palette.
        ThemeManager.applySystemBar(this, p);
    }

    /**
     * Truncates toward zero. At density 2.75, 12 gives 33, and 21 gives 57.75, which becomes 57.
     */
    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * A non-empty "record_json" extra takes precedence over "record_id". With an id, the
     * repository's local copy is shown first, then getRecordDetail fetches the detail and binds
     * again. With no id and no record, an error toast is shown and the activity finishes.
     */
    @Override
    public final void initData() {
        String recordJson = getIntent().getStringExtra("record_json");
        String recordId = getIntent().getStringExtra("record_id");

        // An empty JSON string counts as absent, so the lookup falls through to the id.
        if (recordJson != null && !recordJson.isEmpty()) {
            record = gson.fromJson(recordJson, MedicineHistoryItem.class);
        } else if (recordId != null) {
            // findRecord may return null; in that case nothing is bound until the detail fetch
            // returns.
            record = MedicineScanRepository.getInstance().findRecord(recordId);
        }

        // Binding needs both a record and its result. A record without a result leaves every
        // section hidden.
        if (record != null && record.getResult() != null) {
            analysisResult = record.getResult();
            scanPurpose = record.getScanPurpose();
            bindAnalysisResult();
        }

        // The follow-up chat saved with the record is shown again, as on the tongue result. An
        // empty list leaves the chat hidden.
        MedicineScanRepository.getInstance().getChatHistory(record != null ? record.getRecordId() : recordId,
                new MedicineScanRepository.MedicineCallback<List<ChatMessage>>() {
                    // The history request uses the loaded record's id when there is one, and
                    // otherwise the raw "record_id" extra, which may be null. The emptiness check
                    // runs on the callback's thread; only the view changes are posted to the UI
                    // thread.
                    @Override
                    public void onSuccess(List<ChatMessage> messages) {
                        if (messages.isEmpty() || chatAdapter == null) return;
                        runOnUiThread(() -> {
                            // The chat list is made visible only here and in sendFollowup.
                            chatList.setVisibility(View.VISIBLE);
                            chatAdapter.setMessages(messages);
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });

        // 有 record_id 时去拉取详情
        if (recordId != null && !recordId.isEmpty()) {
            // Runs whenever an id was given, even when a record was already loaded from JSON. A
            // success therefore replaces that record.
            MedicineScanRepository.getInstance().getRecordDetail(recordId,
                    new MedicineScanRepository.MedicineCallback<MedicineHistoryItem>() {
                        @Override
                        public void onSuccess(MedicineHistoryItem item) {
                            runOnUiThread(() -> {
                                // The record is replaced even when item is null. The screen then
                                // keeps the previous binding, and sendFollowup returns early
                                // because record is null.
                                record = item;
                                if (item != null && item.getResult() != null) {
                                    analysisResult = item.getResult();
                                    scanPurpose = item.getScanPurpose();
                                    // This can be the second binding for the page. List containers
                                    // are cleared before they are refilled, so rows are not
                                    // duplicated. Sections shown by the first binding stay visible
                                    // even if the newer result lacks their data.
                                    bindAnalysisResult();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            runOnUiThread(() -> {
                                // The page is closed only when nothing was loaded earlier. A
                                // record from the JSON extra or the local lookup stays on screen
                                // when the fetch fails.
                                if (record == null) {
                                    showErrorToast(getString(R.string.medicine_scan_record_not_found));
                                    finish();
                                }
                            });
                        }
                    });
        } else if (record == null) {
            // With no id there is nothing to fetch, so a missing record ends the activity
            // immediately.
            showErrorToast(getString(R.string.medicine_scan_record_not_found));
            finish();
        }
    }

    /**
     * Fills each section from analysisResult and shows it only when its data is present. Apart
     * from the citations block, nothing here hides a section again. Container lists are cleared
     * before refilling, so reruns do not duplicate rows.
     */
    public final void bindAnalysisResult() {
        if (analysisResult == null) return;
        MedicineAnalysisResult r = analysisResult;

        // ═══════ 药品身份 ═══════
        if (r.getMedicineIdentity() != null) {
            MedicineAnalysisResult.MedicineIdentity id = r.getMedicineIdentity();
            // setTextIfPresent leaves the view untouched for null or empty values, so absent
            // identity fields keep their layout text and visibility.
            setTextIfPresent(R.id.tvMedicineName, id.getGenericName());
            setTextIfPresent(R.id.tvBrandName, id.getBrandName());
            setTextIfPresent(R.id.tvManufacturer,
                id.getManufacturer() != null ? "生产厂商：" + id.getManufacturer() : null);
            setTextIfPresent(R.id.tvMedicineType, id.getType());
            setTextIfPresent(R.id.tvDosageForm, id.getDosageForm());
            setTextIfPresent(R.id.tvSpecification, id.getSpecification());

            // The warning is shown only for the exact, case-sensitive types "Rx" or "controlled",
            // and is never hidden again here.
            if ("Rx".equals(id.getType()) || "controlled".equals(id.getType())) {
                findViewById(R.id.layoutRxWarning).setVisibility(View.VISIBLE);
            }
        }
        // 健康画像增强标识
        if (r.isProfileEnhanced()) {
            TextView tvProfileTag = findViewById(R.id.tvProfileTag);
            tvProfileTag.setVisibility(View.VISIBLE);
            tvProfileTag.setText(R.string.medicine_scan_profile_enhanced);
            // 使用主题色
            ThemePalette p = ThemeManager.getCurrentPalette(this);
            // The profile tag takes the primary color at bind time. It sits outside the restyled
            // sections, so applyTheme does not change it.
            tvProfileTag.setTextColor(p.getPrimaryColor());
        }

        // ═══════ 用药建议（suitabilityAssessment） ═══════
        if ("feeling_unwell".equals(scanPurpose) && r.getSuitabilityAssessment() != null) {
            MedicineAnalysisResult.SuitabilityAssessment sa = r.getSuitabilityAssessment();
            findViewById(R.id.layoutSuitabilityHero).setVisibility(View.VISIBLE);

            TextView icon = findViewById(R.id.tvSuitabilityIcon);
            TextView level = findViewById(R.id.tvSuitabilityLevel);
            View badge = findViewById(R.id.viewSuitabilityDivider);
            View gradient = findViewById(R.id.viewSuitabilityGradient);
            TextView reasoning = findViewById(R.id.tvSuitabilityReasoning);
            TextView symptomRel = findViewById(R.id.tvSymptomRelevance);

            int color;
            String emoji;
            int textDark;
            // Four branches. "recommended", "caution" and "not_recommended" each pick a level
            // string, a color, a darker text color and an emoji. Any other value, including null,
            // falls into the last branch. color drives the icon, badge and gradient; textDark
            // drives the reasoning and relevance text.
            if ("recommended".equals(sa.getLevel())) {
                level.setText(R.string.medicine_scan_suitability_recommended);
                color = 0xFF43A047; textDark = 0xFF2E7D32; emoji = "✅";
            } else if ("caution".equals(sa.getLevel())) {
                level.setText(R.string.medicine_scan_suitability_caution);
                color = 0xFFFB8C00; textDark = 0xFFE65100; emoji = "⚠️";
            } else if ("not_recommended".equals(sa.getLevel())) {
                level.setText(R.string.medicine_scan_suitability_not_recommended);
                color = 0xFFE53935; textDark = 0xFFC62828; emoji = "🚫";
            } else {
                level.setText(R.string.medicine_scan_suitability_unknown);
                color = 0xFF78909C; textDark = 0xFF546E7A; emoji = "❓";
            }

            // 图标换成 emoji
            icon.setText(emoji);
            GradientDrawable iconBg = new GradientDrawable();
            iconBg.setShape(GradientDrawable.OVAL);
            // The icon's oval background is the state color at alpha 25 of 255, about 10%.
            iconBg.setColor(ColorUtils.setAlphaComponent(color, 25));
            icon.setBackground(iconBg);

            // 分隔线 → 状态色
            GradientDrawable divBg = UiHelper.colorTextThenNewShape(level, color);
            // The drawable returned for the level view and color is given 2dp corners and then
            // used as the badge background.
            UiHelper.setCornersAndFill(divBg, dp(2), color, 80);
            badge.setBackground(divBg);

            // 渐变区底色
            GradientDrawable bgGrad = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                    ColorUtils.setAlphaComponent(color, 18),
                    ColorUtils.setAlphaComponent(textDark, 8),
                    0x00FFFFFF
                });
            // The vertical gradient runs from the state color at alpha 18, through textDark at
            // alpha 8, to fully transparent, with 24dp corners.
            bgGrad.setCornerRadius(dp(24));
            gradient.setBackground(bgGrad);

            // Halfway blend of textDark and 0xFF333333. For "recommended", 0xFF2E7D32 gives
            // 0xFF305832, because each channel is averaged and truncated: 46 and 51 give 48, 125
            // and 51 give 88, 50 and 51 give 50.
            reasoning.setTextColor(ColorUtils.blendARGB(textDark, 0xFF333333, 0.50f));
            // Colors are set whatever the content, but each text view is shown only when its text
            // is non-empty.
            if (!TextUtils.isEmpty(sa.getReasoning())) {
                reasoning.setText(sa.getReasoning());
                reasoning.setVisibility(View.VISIBLE);
            }
            symptomRel.setTextColor(ColorUtils.setAlphaComponent(textDark, 140));
            if (!TextUtils.isEmpty(sa.getSymptomRelevance())) {
                symptomRel.setVisibility(View.VISIBLE);
                symptomRel.setText(sa.getSymptomRelevance());
            }
        }

        // ═══════ 适应症 → 一般风格 ═══════
        if (r.getIndications() != null && !r.getIndications().isEmpty()) {
            findViewById(R.id.layoutIndications).setVisibility(View.VISIBLE);
            // Bullets are joined with newlines, so the list ["A", "B"] becomes "• A\n• B".
            setTextIfPresent(R.id.tvIndications, "• " + TextUtils.join("\n• ", r.getIndications()));
        }

        // ═══════ 活性成分 ═══════
        if (r.getActiveIngredients() != null && !r.getActiveIngredients().isEmpty()) {
            findViewById(R.id.layoutIngredients).setVisibility(View.VISIBLE);
            LinearLayout container = findViewById(R.id.layoutIngredientsList);
            // The container is cleared so that a second binding does not append the ingredients
            // again.
            container.removeAllViews();
            // Computed once per binding: the primary text color at alpha 220, matching what
            // applyTextColorRecursive gives non-bold text.
            int txtColor = ColorUtils.setAlphaComponent(ThemeManager.getCurrentPalette(this).getTextPrimaryColor(), 220);
            for (MedicineAnalysisResult.IngredientItem ing : r.getActiveIngredients()) {
                TextView tv = new TextView(this);
                StringBuilder ingText = new StringBuilder();
                ingText.append("• ").append(ing.getName());
                // Amount and function are each optional. With name X, amount "5 mg" and function
                // F, the row reads "• X (5 mg)\n  F".
                if (ing.getAmount() != null) ingText.append(" (").append(ing.getAmount()).append(")");
                if (ing.getFunction() != null) ingText.append("\n  ").append(ing.getFunction());
                tv.setText(ingText.toString());
                tv.setTextSize(14);
                tv.setTextColor(txtColor);
                tv.setLineSpacing(0, 1.4f);
                tv.setPadding(0, 0, 0, dp(6));
                container.addView(tv);
            }
        }

        // ═══════ 有效期预警 ═══════
        if (r.getExpiryDetail() != null) {
            MedicineAnalysisResult.ExpiryDetail ed = r.getExpiryDetail();
            // The expiry section needs at least one of the two dates.
            if (ed.getExpiryDate() != null || ed.getProductionDate() != null) {
                View warnLayout = findViewById(R.id.layoutExpiryWarning);
                warnLayout.setVisibility(View.VISIBLE);
                TextView tvWarnTitle = findViewById(R.id.tvExpiryWarningTitle);
                TextView tvExpiryDetail = findViewById(R.id.tvExpiryDetail);
                MaterialButton btnRemind = findViewById(R.id.btnSetExpiryReminder);

                StringBuilder sb = new StringBuilder();
                if (ed.getProductionDate() != null) sb.append("生产日期：").append(ed.getProductionDate()).append("\n");
                if (ed.getExpiryDate() != null) sb.append("有效期至：").append(ed.getExpiryDate());
                // trim drops the trailing newline left when only the production date is present.
                tvExpiryDetail.setText(sb.toString().trim());

                // Branch order matters. The expired flag wins first. Then 1 to 90 days shows the
                // countdown and the reminder button, and more than 90 days is shown as safe.
                // Anything else, such as 0 or negative days without the expired flag, shows the
                // result's expiryWarning text if there is any, and otherwise leaves the title
                // unchanged. For example, 90 days still counts as expiring soon and 91 as safe.
                if (ed.isExpired()) {
                    tvWarnTitle.setText(R.string.medicine_scan_expired_warning);
                    tvWarnTitle.setTextColor(0xFFF44336);
                    // Each section background uses the status color with alpha 0x1A, which is 26
                    // of 255.
                    warnLayout.setBackgroundColor(0x1AF44336);
                } else if (ed.getDaysUntilExpiry() > 0 && ed.getDaysUntilExpiry() <= 90) {
                    tvWarnTitle.setText(getString(R.string.medicine_scan_expiring_soon, ed.getDaysUntilExpiry()));
                    tvWarnTitle.setTextColor(0xFFFF9800);
                    warnLayout.setBackgroundColor(0x1AFF9800);
                    // 显示设置提醒按钮
                    btnRemind.setVisibility(View.VISIBLE);
                    btnRemind.setBackgroundTintList(ColorStateList.valueOf(
                            ThemeManager.getCurrentPalette(this).getPrimaryColor()));
                    // The reminder listener receives this activity, code 4 and the expiry detail
                    // it needs.
                    btnRemind.setOnClickListener(new ExpiryReminderClickListener(this, 4, ed));
                } else if (ed.getDaysUntilExpiry() > 90) {
                    tvWarnTitle.setText(R.string.medicine_scan_expiry_safe);
                    tvWarnTitle.setTextColor(0xFF4CAF50);
                    warnLayout.setBackgroundColor(0x1A4CAF50);
                } else {
                    if (!TextUtils.isEmpty(ed.getExpiryWarning())) {
                        tvWarnTitle.setText(ed.getExpiryWarning());
                        tvWarnTitle.setTextColor(0xFFFF9800);
                    }
                }
            }
        }

        // ═══════ 用量用法 → 一般风格 ═══════
        if (r.getDosageAndAdmin() != null) {
            // The section is shown whenever the dosage object exists. If every field is null, the
            // text is empty and tvDosageInfo keeps its layout text.
            findViewById(R.id.layoutDosage).setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            MedicineAnalysisResult.DosageAndAdmin da = r.getDosageAndAdmin();
            if (da.getAdultDosage() != null) sb.append("成人用量：").append(da.getAdultDosage()).append("\n");
            if (da.getChildDosage() != null) sb.append("儿童用量：").append(da.getChildDosage()).append("\n");
            if (da.getFrequency() != null) sb.append("服用频率：").append(da.getFrequency()).append("\n");
            if (da.getTiming() != null) {
                sb.append("服药时机：");
                String timing = da.getTiming();
                // Known timing codes become Chinese phrases; unknown codes are shown as received.
                switch (timing != null ? timing : "") {
                    case "before_meal": timing = "饭前30分钟"; break;
                    case "with_meal": timing = "随餐服用"; break;
                    case "after_meal": timing = "饭后30分钟"; break;
                    case "bedtime": timing = "睡前服用"; break;
                    case "empty_stomach": timing = "空腹服用"; break;
                }
                sb.append(timing).append("\n");
            }
            if (da.getDuration() != null) sb.append("疗程：").append(da.getDuration()).append("\n");
            if (da.getSpecialInstructions() != null)
                sb.append("特别说明：").append(da.getSpecialInstructions());
            // trim drops the newline left after the last line appended.
            setTextIfPresent(R.id.tvDosageInfo, sb.toString().trim());
        }

        // ═══════ 个性化用药指导 → 一般风格 ═══════
        if (r.getPersonalizedDosage() != null && !TextUtils.isEmpty(r.getPersonalizedDosage().getAdjustedDosage())) {
            // Shown only when an adjusted dosage string is present, since that string starts the
            // text.
            findViewById(R.id.layoutPersonalizedDosage).setVisibility(View.VISIBLE);
            MedicineAnalysisResult.PersonalizedDosage pd = r.getPersonalizedDosage();
            StringBuilder sb = new StringBuilder();
            sb.append(pd.getAdjustedDosage());
            if (pd.getAgeGroup() != null) {
                sb.append(" (");
                String ag = pd.getAgeGroup();
                // Known age codes are localized and unknown ones shown raw. An adjusted dosage X
                // with age group "child" gives "X (儿童)".
                switch (ag != null ? ag : "") {
                    case "infant": ag = "婴幼儿"; break;
                    case "child": ag = "儿童"; break;
                    case "adolescent": ag = "青少年"; break;
                    case "adult": ag = "成人"; break;
                    case "elderly": ag = "老年人"; break;
                }
                sb.append(ag).append(")");
            }
            setTextIfPresent(R.id.tvPersonalizedDosage, sb.toString());
            if (!TextUtils.isEmpty(pd.getAdjustmentReason())) {
                TextView reason = findViewById(R.id.tvDosageAdjustReason);
                reason.setVisibility(View.VISIBLE);
                // The original dosage is added only after a reason, because the reason view stays
                // hidden without one.
                StringBuilder reasonText = new StringBuilder("调整原因：" + pd.getAdjustmentReason());
                if (!TextUtils.isEmpty(pd.getOriginalDosage())) {
                    reasonText.append("\n说明书原始用量：").append(pd.getOriginalDosage());
                }
                reason.setText(reasonText.toString());
            }
        }

        // ═══════ 相互作用（审查用药）→ 一般风格 ═══════
        if ("check_interactions".equals(scanPurpose) && r.getInteractionReport() != null
                && !r.getInteractionReport().isEmpty()) {
            // Shown only for the "check_interactions" purpose, with a non-empty report.
            findViewById(R.id.layoutInteractionReport).setVisibility(View.VISIBLE);
            LinearLayout container = findViewById(R.id.layoutInteractionsList);
            container.removeAllViews();
            for (MedicineAnalysisResult.InteractionReportItem item : r.getInteractionReport()) {
                TextView tv = new TextView(this);
                // Any level other than "safe" or "caution", including null, is shown as danger in
                // 0xFFF44336.
                String levelText = "safe".equals(item.getLevel()) ? "安全"
                        : "caution".equals(item.getLevel()) ? "注意" : "危险";
                int colorRes = "safe".equals(item.getLevel()) ? 0xFF4CAF50
                        : "caution".equals(item.getLevel()) ? 0xFFFF9800 : 0xFFF44336;
                // wrapInBuilder returns a StringBuilder that the medicine name and detail are
                // appended to, one row per item.
                tv.setText(ListTextUtils.wrapInBuilder("【", levelText, "】")
                        .append(item.getMedicine()).append("\n")
                        .append(item.getDetail()).toString());
                tv.setTextSize(13);
                // All three level colors are in applyTextColorRecursive's excluded set, so a later
                // applyTheme keeps them.
                tv.setTextColor(colorRes);
                tv.setPadding(0, 0, 0, dp(8));
                container.addView(tv);
            }
        }

        // ═══════ 跨会话历史冲突 ═══════
        List<MedicineAnalysisResult.HistoricalInteractionItem> histInteractions =
                r.getHistoricalInteractions();
        // Unlike the current-session report, historical conflicts are shown for every scan
        // purpose.
        if (histInteractions != null && !histInteractions.isEmpty()) {
            findViewById(R.id.layoutHistoricalInteractions).setVisibility(View.VISIBLE);
            LinearLayout container = findViewById(R.id.layoutHistoricalInteractionsList);
            container.removeAllViews();
            for (MedicineAnalysisResult.HistoricalInteractionItem hi : histInteractions) {
                TextView tv = new TextView(this);
                String levelText = "safe".equals(hi.getLevel()) ? "安全"
                        : "caution".equals(hi.getLevel()) ? "注意" : "危险";
                int colorRes = "safe".equals(hi.getLevel()) ? 0xFF4CAF50
                        : "caution".equals(hi.getLevel()) ? 0xFFFF9800 : 0xFFF44336;

                StringBuilder sb = ListTextUtils.wrapInBuilder("【", levelText, "】");
                // A row reads, for example, "【注意】A ↔ B\ndetail\n建议：advice"; the advice line
                // appears only when advice is non-empty.
                sb.append(hi.getHistoricalMedicine()).append(" ↔ ").append(hi.getCurrentMedicine()).append("\n")
                        .append(hi.getDetail());
                if (!TextUtils.isEmpty(hi.getAdvice())) {
                    sb.append("\n建议：").append(hi.getAdvice());
                }
                tv.setText(sb.toString());
                tv.setTextSize(13);
                tv.setTextColor(colorRes);
                tv.setPadding(0, 0, 0, dp(10));
                container.addView(tv);
            }
        }

        // ═══════ 症状缓解用药推荐 ═══════
        if ("feeling_unwell".equals(scanPurpose)
                && r.getSymptomRecommendations() != null
                && !r.getSymptomRecommendations().isEmpty()) {
            // Shown only for the "feeling_unwell" purpose, with a non-empty recommendation list.
            findViewById(R.id.layoutSymptomRecommendations).setVisibility(View.VISIBLE);
            LinearLayout container = findViewById(R.id.layoutRecommendationsList);
            container.removeAllViews();
            ThemePalette p = ThemeManager.getCurrentPalette(this);
            // Reason text uses the primary text color at alpha 200, and usage the secondary color.
            int txtColor = ColorUtils.setAlphaComponent(p.getTextPrimaryColor(), 200);
            int secTxtColor = p.getTextSecondaryColor();

            for (MedicineAnalysisResult.SymptomRecommendation rec : r.getSymptomRecommendations()) {
                // 每个推荐项使用独立卡片风格
                LinearLayout itemLayout = new LinearLayout(this);
                itemLayout.setOrientation(LinearLayout.VERTICAL);
                itemLayout.setPadding(dp(12), dp(10), dp(12), dp(10));
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(dp(8));
                // Each item's background is the primary text color at alpha 8, a faint tint that
                // follows the theme.
                bg.setColor(ColorUtils.setAlphaComponent(p.getTextPrimaryColor(), 8));
                itemLayout.setBackground(bg);
                LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ilp.bottomMargin = dp(8);
                itemLayout.setLayoutParams(ilp);

                // 药品分类标题（带品牌色）
                TextView tvCat = new TextView(this);
                tvCat.setText(rec.getDrugCategory());
                tvCat.setTextSize(14);
                tvCat.setTypeface(tvCat.getTypeface(), android.graphics.Typeface.BOLD);
                // A later applyTheme walks this section and recolors this bold title to the
                // primary text color at 15sp, because the brand primary color is not in the
                // excluded set.
                tvCat.setTextColor(p.getPrimaryColor());
                itemLayout.addView(tvCat);

                // 推荐理由（裸文字风格）
                if (!TextUtils.isEmpty(rec.getReason())) {
                    TextView tvReason = new TextView(this);
                    tvReason.setText("推荐理由：" + rec.getReason());
                    tvReason.setTextSize(13);
                    tvReason.setTextColor(txtColor);
                    tvReason.setPadding(0, dp(4), 0, 0);
                    itemLayout.addView(tvReason);
                }

                // 常见用法（裸文字风格）
                if (!TextUtils.isEmpty(rec.getUsage())) {
                    TextView tvUsage = new TextView(this);
                    tvUsage.setText("常见用法：" + rec.getUsage());
                    tvUsage.setTextSize(13);
                    tvUsage.setTextColor(secTxtColor);
                    tvUsage.setPadding(0, dp(2), 0, 0);
                    itemLayout.addView(tvUsage);
                }

                // 注意（橙色警告）
                if (!TextUtils.isEmpty(rec.getCaution())) {
                    TextView tvCaution = new TextView(this);
                    tvCaution.setText("注意：" + rec.getCaution());
                    tvCaution.setTextSize(12);
                    // 0xFFE65100 is in applyTextColorRecursive's excluded set, so the caution line
                    // keeps this color after re-theming.
                    tvCaution.setTextColor(0xFFE65100);
                    tvCaution.setPadding(0, dp(2), 0, 0);
                    itemLayout.addView(tvCaution);
                }

                // Each recommendation's views are gathered in their own layout first, then added
                // to the container in list order.
                container.addView(itemLayout);
            }
        }

        // ═══════ 特殊人群 → 一般风格 ═══════
        if ("special_population".equals(scanPurpose)
                && r.getPopulationSafety() != null) {
            MedicineAnalysisResult.PopulationSafety ps = r.getPopulationSafety();
            findViewById(R.id.layoutPopulationSafety).setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // All four lines are always written. A null level shows "未知", and an unrecognized code
            // appears as received.
            sb.append("孕妇：").append(localizeSafetyLevel(ps.getPregnancy())).append("\n");
            sb.append("哺乳期：").append(localizeSafetyLevel(ps.getBreastfeeding())).append("\n");
            sb.append("儿童：").append(localizeSafetyLevel(ps.getChildren())).append("\n");
            sb.append("老年人：").append(localizeSafetyLevel(ps.getElderly()));
            // Allergy warnings are joined with "、" on a line of their own.
            if (ps.getAllergyWarnings() != null && !ps.getAllergyWarnings().isEmpty()) {
                sb.append("\n过敏提示：")
                  .append(android.text.TextUtils.join("、", ps.getAllergyWarnings()));
            }
            setTextIfPresent(R.id.tvPopulationSafety, sb.toString());
        }

        // ═══════ 副作用 → 一般风格 ═══════
        if (r.getSideEffects() != null) {
            MedicineAnalysisResult.SideEffects se = r.getSideEffects();
            // Shown only if at least one list is non-empty. The newline is inserted only when the
            // common part was written, so common [a, b] with serious [c] gives "常见：a、b\n严重：c".
            if ((se.getCommon() != null && !se.getCommon().isEmpty())
                    || (se.getSerious() != null && !se.getSerious().isEmpty())) {
                findViewById(R.id.layoutSideEffects).setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (se.getCommon() != null && !se.getCommon().isEmpty())
                    sb.append("常见：").append(android.text.TextUtils.join("、", se.getCommon()));
                if (se.getSerious() != null && !se.getSerious().isEmpty()) {
                    if (sb.length() > 0) sb.append("\n");
                    sb.append("严重：").append(android.text.TextUtils.join("、", se.getSerious()));
                }
                setTextIfPresent(R.id.tvSideEffects, sb.toString());
            }
        }

        // ═══════ 禁忌症 → 一般风格 ═══════
        if (r.getContraindications() != null && !r.getContraindications().isEmpty()) {
            findViewById(R.id.layoutContraindications).setVisibility(View.VISIBLE);
            setTextIfPresent(R.id.tvContraindications,
                    "• " + TextUtils.join("\n• ", r.getContraindications()));
        }

        // ═══════ 保存条件 → 一般风格 ═══════
        if (!TextUtils.isEmpty(r.getStorageConditions()) || !TextUtils.isEmpty(r.getExpiryInfo())) {
            findViewById(R.id.layoutStorage).setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            if (r.getStorageConditions() != null)
                sb.append("储存条件：").append(r.getStorageConditions());
            if (r.getExpiryInfo() != null) {
                if (sb.length() > 0) sb.append("\n");
                sb.append("有效期：").append(r.getExpiryInfo());
            }
            setTextIfPresent(R.id.tvStorage, sb.toString());
        }

        // ═══════ 何时就医 → 一般风格 ═══════
        if (!TextUtils.isEmpty(r.getWhenToSeeDoctor())) {
            // The doctor advice gets a fixed symbol prefix and is shown only when non-empty.
            findViewById(R.id.layoutWhenToSeeDoctor).setVisibility(View.VISIBLE);
            setTextIfPresent(R.id.tvWhenToSeeDoctor, "⚕ " + r.getWhenToSeeDoctor());
        }

        // ═══════ 参考来源 ═══════
        List<CitationItem> citations = r.getCitations();
        View citationLayout = findViewById(R.id.layoutCitations);
        // Citations are the only section this method hides again when the newer result has none.
        if (citations != null && !citations.isEmpty()) {
            if (citationLayout != null) citationLayout.setVisibility(View.VISIBLE);
            ThemePalette cp = ThemeManager.getCurrentPalette(this);
            if (citationAdapter != null) {
                citationAdapter.palette = cp;
                // The palette is set before the list so that the new rows draw with the current
                // theme.
                citationAdapter.setCitations(citations);
            }
        } else {
            if (citationLayout != null) citationLayout.setVisibility(View.GONE);
        }

        // ═══════ 加载历史 AI 洞察 ═══════
        HealthInsightRepository.getInstance().getActiveInsightsSummaryAsync(
                new HealthInsightRepository.Callback<String>() {
                    @Override
                    public void onSuccess(String summary) {
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }

    /**
     * 将安全等级转换为本地化显示文本。
     */
    public static String localizeSafetyLevel(String level) {
        // The null check must come first, because a switch on a null String throws
        // NullPointerException. Unrecognized codes pass through unchanged.
        if (level == null) return "未知";
        switch (level) {
            case "safe": return "安全";
            case "caution": return "谨慎使用";
            case "dose_adjust": return "需调整剂量";
            case "contraindicated": return "禁用";
            case "age_restricted": return "有年龄限制";
            default: return level;
        }
    }

    /**
     * Only ever sets text and shows the view. Null or empty text, or an id the layout lacks,
     * leaves everything as it was.
     */
    public final void setTextIfPresent(int viewId, String text) {
        TextView tv = findViewById(viewId);
        if (tv != null && !TextUtils.isEmpty(text)) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs a non-empty trimmed question and a loaded record. It clears the input, appends the
     * user message and an empty assistant placeholder, scrolls to them, then sends the question
     * with the record id, the result and the profile flag. On failure only a toast appears, and
     * the empty placeholder stays in the list.
     */
    public final void sendFollowup() {
        String question = UiHelper.trimmedText(followupInput);
        if (question.isEmpty()) return;
        if (record == null) return;

        followupInput.setText("");

        // 显示追问区域并添加消息
        if (chatAdapter != null && chatList != null) {
            chatList.setVisibility(View.VISIBLE);
            chatAdapter.addMessage(new ChatMessage("user", question));

            // 添加助手消息占位
            chatAdapter.addMessage(new ChatMessage("assistant", ""));
            // Scrolls to the last row, which is the placeholder just added.
            chatList.scrollToPosition(chatAdapter.messages.size() - 1);
            NestedScrollView scroll = findViewById(R.id.scrollContent);
            View chatAnchor = findViewById(R.id.viewChatAnchor);
            if (scroll != null && chatAnchor != null) {
                // Posting defers the task until after the current UI-thread pass that added the
                // two messages.
                scroll.post(new MedicineDeferredTask(scroll, 18, chatAnchor));
            }
        }

        // 调用后端追问 API
        MedicineScanRepository.getInstance().askFollowup(
                record.getRecordId(), question, analysisResult, record.isProfileEnhanced(), null, null,
                new MedicineScanRepository.MedicineCallback<String>() {
                    @Override
                    public void onSuccess(String answer) {
                        runOnUiThread(() -> {
                            // The answer always fills whatever assistant message is last. If a
                            // second question is sent before the first answer arrives, the list is
                            // [u1, a1, u2, a2], and the first answer lands in a2.
                            ChatMessage last = chatAdapter.getLastMessage();
                            if (last != null && "assistant".equals(last.getRole())) {
                                chatAdapter.updateLastMessage(answer);
                                chatList.scrollToPosition(chatAdapter.messages.size() - 1);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure messages are shown as a toast on the UI thread.
                        runOnUiThread(() -> showErrorToast(message));
                    }
                });
    }

    /**
     * Re-themes on every resume, then sets the reminder button label. A saved config shows the
     * update label with its times per day; no config shows the set label. With no record, the
     * button keeps its current text. The early return only skips the set-label line.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
        if (record != null) {
            MedicineReminderConfig cfg = MedicineReminderScheduler.getConfig(record.getRecordId());
            MaterialButton btn = findViewById(R.id.btnSetReminder);
            if (btn != null) {
                if (cfg != null) {
                    btn.setText(getString(R.string.medicine_scan_update_reminder, cfg.getTimesPerDay()));
                    return;
                }
                btn.setText(getString(R.string.medicine_scan_set_reminder));
            }
        }
    }

}

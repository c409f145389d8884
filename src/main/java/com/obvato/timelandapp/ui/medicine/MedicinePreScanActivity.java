package com.obvato.timelandapp.ui.medicine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import androidx.core.graphics.ColorUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * MedicinePreScanActivity — 用药安全助手扫描前预览页
 *
 * 用户选择使用目的及相关信息后继续拍照
 */
public class MedicinePreScanActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    // 当前选中的使用目的
    public String selectedPurpose = null;

    /**
     * Null means no body area is chosen yet; like the other single-choice fields below, it holds a
     * stable English key rather than the localized chip label.
     */
    public String selectedBodyArea = null;
    /**
     * Final list, so multiple symptom details can be held at once, unlike the single-value fields
     * around it; it starts empty.
     */
    public final ArrayList<String> selectedSymptomDetails = new ArrayList<>();
    public String selectedDuration = null;
    public String selectedSeverity = null;
    public String selectedPopulationType = null;

    // 各 section 容器
    public View symptomSection, interactionsSection, populationSection;

    // 最近扫描
    public LinearLayout recentItemsContainer;
    /**
     * Outer wrapper for the recent-scan block; onResume hides it whenever local history is null or
     * empty, so its rows never show an empty header.
     */
    public View recentScansContainer;

    // FlexboxLayout chip 容器
    public FlexboxLayout bodyAreaLayout, symptomDetailLayout, durationLayout, severityLayout, populationTypeLayout;

    // 健康档案
    public DetailedHealthProfileResponse healthProfile;
    /**
     * Starts false, separately from healthProfile, so a loaded-but-empty profile can be told apart
     * from one not yet fetched.
     */
    public boolean healthProfileLoaded = false;
    public TextView profileStatus;

    // 输入
    public EditText otherMedicinesInput, childAgeInput, allergyHistoryInput;
    /**
     * Looked up in initView; nothing in this class reads its checked state.
     */
    public SwitchCompat profileSwitch;
    public TextView symptomDetailTitle;

    // 继续按钮
    public TextView continueButton;

    // 五个功能卡片 ID（含 set_reminder）
    public final int[] CARD_IDS = {
            R.id.cardFeelingUnwell, R.id.cardCheckInteractions,
            R.id.cardSpecialPopulation, R.id.cardGeneralInfo,
            R.id.cardSetReminder
    };

    // 卡片目的 key 映射（与 CARD_IDS 一一对应）
    public final String[] PURPOSE_KEYS = {
            "feeling_unwell", "check_interactions",
            "special_population", "general_info",
            "set_reminder"
    };

    // 功能卡片共用的点击监听
    public final ActionClickListener actionClickListener = new ActionClickListener(this, 4);

    @Override
    public final void initView() {
        setContentView(R.layout.activity_medicine_pre_scan);
        // Runs right after setContentView so the toolbar's top inset is adjusted before any other
        // view is looked up.
        setupToolbarInsets(findViewById(R.id.toolbarPreScan), 56);

        // Back and history each get their own listener instance, told apart only by the integer
        // passed in (0 and 1 here).
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btnHistory).setOnClickListener(new ActionClickListener(this, 1));

        // 最近扫描
        recentScansContainer = findViewById(R.id.layoutRecentScans);
        // Rows are added here by onResume, not in initView, because history can change while this
        // screen is in the background.
        recentItemsContainer = findViewById(R.id.layoutRecentItems);
        findViewById(R.id.tvRecentViewAll).setOnClickListener(new ActionClickListener(this, 2));

        // 功能卡片点击
        findViewById(R.id.cardFeelingUnwell).setOnClickListener(actionClickListener);
        // All five cards share one listener object (created with code 4), so that listener must
        // tell the cards apart by the clicked view.
        findViewById(R.id.cardCheckInteractions).setOnClickListener(actionClickListener);
        findViewById(R.id.cardSpecialPopulation).setOnClickListener(actionClickListener);
        findViewById(R.id.cardGeneralInfo).setOnClickListener(actionClickListener);
        findViewById(R.id.cardSetReminder).setOnClickListener(actionClickListener);

        // Section 容器
        symptomSection = findViewById(R.id.layoutSymptomSection);
        // Only one of these three sections is visible at a time; showPurposeSection sets all three
        // on every call.
        interactionsSection = findViewById(R.id.layoutInteractionsSection);
        populationSection = findViewById(R.id.layoutPopulationSection);

        // FlexboxLayout 容器
        bodyAreaLayout = findViewById(R.id.flexBodyArea);
        // Symptom-detail chips are not created in initView, so this layout starts empty.
        symptomDetailLayout = findViewById(R.id.flexSymptomDetail);
        durationLayout = findViewById(R.id.flexDuration);
        severityLayout = findViewById(R.id.flexSeverity);
        populationTypeLayout = findViewById(R.id.flexPopulationType);

        symptomDetailTitle = findViewById(R.id.tvSymptomDetailTitle);

        // 健康档案
        profileStatus = findViewById(R.id.tvProfileStatus);

        // 输入
        otherMedicinesInput = findViewById(R.id.etOtherMedicines);
        childAgeInput = findViewById(R.id.etChildAge);
        allergyHistoryInput = findViewById(R.id.etAllergyHistory);
        profileSwitch = findViewById(R.id.switchProfile);

        // 继续按钮
        continueButton = findViewById(R.id.btnContinueToCamera);
        // continueButton must be assigned before applyThemeColors runs at the end of initView,
        // because that method sets its background.
        continueButton.setOnClickListener(new ActionClickListener(this, 3));

        // Chip 初始化（动态创建）
        String[] bodyAreaLabels = {
                getString(R.string.medicine_scan_area_head),
                getString(R.string.medicine_scan_area_throat),
                getString(R.string.medicine_scan_area_chest),
                getString(R.string.medicine_scan_area_stomach),
                getString(R.string.medicine_scan_area_joints),
                getString(R.string.medicine_scan_area_skin),
                getString(R.string.medicine_scan_area_general)
        };
        // Parallel to bodyAreaLabels by index; the loop runs over the label count, so both arrays
        // must keep the same length and order or a chip gets the wrong key or indexing fails.
        String[] bodyAreaValues = {"head", "throat", "chest", "stomach", "joints", "skin", "general"};
        for (int i = 0; i < bodyAreaLabels.length; i++) {
            final String bodyArea = bodyAreaValues[i];
            TextView chip = createChip(bodyAreaLabels[i]);
            // Body-area chips pass group code 3; duration uses 1, severity 4, population 2 and
            // history rows 0, so these codes must stay consistent with ChipClickListener.
            chip.setOnClickListener(new ChipClickListener(this, bodyArea, 3));
            bodyAreaLayout.addView(chip);
        }

        // Each chip group follows the same pattern: localized labels for display, fixed keys for
        // the selection value.
        String[] durationLabels = {
                getString(R.string.medicine_scan_duration_just_started),
                getString(R.string.medicine_scan_duration_1_3_days),
                getString(R.string.medicine_scan_duration_3_7_days),
                getString(R.string.medicine_scan_duration_over_week)
        };
        String[] durationValues = {"just_started", "1_to_3_days", "3_to_7_days", "over_a_week"};
        for (int i = 0; i < durationLabels.length; i++) {
            final String duration = durationValues[i];
            TextView chip = createChip(durationLabels[i]);
            chip.setOnClickListener(new ChipClickListener(this, duration, 1));
            durationLayout.addView(chip);
        }

        String[] severityLabels = {
                getString(R.string.medicine_scan_severity_mild),
                getString(R.string.medicine_scan_severity_moderate),
                getString(R.string.medicine_scan_severity_severe)
        };
        String[] severityValues = {"mild", "moderate", "severe"};
        for (int i = 0; i < severityLabels.length; i++) {
            final String severity = severityValues[i];
            TextView chip = createChip(severityLabels[i]);
            chip.setOnClickListener(new ChipClickListener(this, severity, 4));
            severityLayout.addView(chip);
        }

        String[] populationTypeLabels = {
                getString(R.string.medicine_scan_pop_pregnant),
                getString(R.string.medicine_scan_pop_breastfeeding),
                getString(R.string.medicine_scan_pop_child),
                getString(R.string.medicine_scan_pop_elderly)
        };
        String[] populationTypeValues = {"pregnant", "breastfeeding", "child", "elderly"};
        for (int i = 0; i < populationTypeLabels.length; i++) {
            final String populationType = populationTypeValues[i];
            TextView chip = createChip(populationTypeLabels[i]);
            chip.setOnClickListener(new ChipClickListener(this, populationType, 2));
            populationTypeLayout.addView(chip);
        }

        // Applied last so the freshly created chips, cards and continue button all exist before
        // colors are set.
        applyThemeColors();
    }

    /**
     * Only requests the detailed health profile; the result is handed to HealthProfileCallback,
     * which holds a reference to this activity.
     */
    @Override
    public final void initData() {
        // 加载健康档案状态
        HealthRepository.getInstance().getDetailedHealthProfile(new HealthProfileCallback(this));
    }

    /**
     * Records the chosen key first because applyCardStyles compares each card against
     * selectedPurpose to pick its style.
     */
    public final void showPurposeSection(String purpose) {
        selectedPurpose = purpose;

        applyCardStyles();

        // Keys such as general_info, set_reminder or null match none of the three checks, so every
        // section ends up hidden.
        symptomSection.setVisibility("feeling_unwell".equals(purpose) ? View.VISIBLE : View.GONE);
        interactionsSection.setVisibility("check_interactions".equals(purpose) ? View.VISIBLE : View.GONE);
        populationSection.setVisibility("special_population".equals(purpose) ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds all five card backgrounds every call, so the previously selected card is reset
     * without tracking it separately.
     */
    public final void applyCardStyles() {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        for (int i = 0; i < CARD_IDS.length; i++) {
            View card = findViewById(CARD_IDS[i]);
            // Index i is used for both CARD_IDS and PURPOSE_KEYS, so the two arrays must stay
            // aligned entry for entry.
            boolean selected = PURPOSE_KEYS[i].equals(selectedPurpose);

            android.graphics.drawable.GradientDrawable cardBg = new android.graphics.drawable.GradientDrawable();
            cardBg.setCornerRadius(dp(16));
            if (selected) {
                // Alpha 30 of 255 gives the selected card a faint primary tint (about 12%
                // opacity), with a stronger 120-alpha border.
                cardBg.setColor(ColorUtils.setAlphaComponent(p.getPrimaryColor(), 30));
                cardBg.setStroke(dp(1), ColorUtils.setAlphaComponent(p.getPrimaryColor(), 120));
            } else {
                cardBg.setColor(Color.WHITE);
                cardBg.setStroke(dp(1), ColorUtils.setAlphaComponent(p.getTextSecondaryColor(), 50));
            }
            card.setBackground(cardBg);

            // Padding is read after setBackground; if all four sides are zero, the card falls back
            // to 14dp horizontal and 12dp vertical, otherwise the existing padding is kept.
            int pl = card.getPaddingLeft(), pt = card.getPaddingTop();
            int pr = card.getPaddingRight(), pb = card.getPaddingBottom();
            if (pl == 0 && pt == 0 && pr == 0 && pb == 0) {
                pl = dp(14); pt = dp(12); pr = dp(14); pb = dp(12);
            }
            card.setPadding(pl, pt, pr, pb);

            // Clipping to the rounded outline is turned off, so card children are not cut at the
            // 16dp corners.
            card.setClipToOutline(false);

            // Re-tints the card's texts and icons on every restyle, so a palette change also
            // reaches views nested inside cards.
            if (card instanceof ViewGroup) {
                applyThemeToViews((ViewGroup) card, p);
            }
        }
    }

    /**
     * Used both when a chip is created and when selectChip deselects it, so both paths look the
     * same.
     */
    public final void setChipUnselected(TextView chip) {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setCornerRadius(dp(20));
        // Fill is the page background blended 30% toward white, so unselected chips are slightly
        // lighter than the page.
        bg.setColor(ColorUtils.blendARGB(p.getPageBackgroundColor(), Color.WHITE, 0.3f));
        bg.setStroke(dp(1), ColorUtils.setAlphaComponent(p.getTextSecondaryColor(), 40));
        chip.setBackground(bg);
        chip.setTextColor(p.getTextSecondaryColor());
    }

    /**
     * Gives single selection within one chip group: the clicked view gets the selected style and
     * every other TextView child gets the unselected one.
     */
    public final void selectChip(final FlexboxLayout layout, final View selected) {
        // A null layout makes the call a no-op; a view not found in the layout leaves every chip
        // unselected.
        if (layout == null) return;
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            // Non-TextView children are skipped, so they keep whatever styling they had.
            if (!(child instanceof TextView)) continue;
            if (child == selected) {
                setChipSelected((TextView) child);
            } else {
                setChipUnselected((TextView) child);
            }
        }
    }

    // ==================== 主题 ====================

    public final void applyThemeColors() {
        // Called from initView and from every onResume, so a theme changed elsewhere is picked up
        // when the user returns.
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        int primary = p.getPrimaryColor();
        int pageBg = p.getPageBackgroundColor();
        int textPrimary = p.getTextPrimaryColor();

        findViewById(R.id.rootPreScan).setBackgroundColor(pageBg);

        // 按钮
        android.graphics.drawable.GradientDrawable btnBg = new android.graphics.drawable.GradientDrawable();
        btnBg.setCornerRadius(dp(24));
        btnBg.setColor(primary);
        continueButton.setBackground(btnBg);
        ((ImageView) findViewById(R.id.btnBack)).setColorFilter(textPrimary);
        ((ImageView) findViewById(R.id.btnHistory)).setColorFilter(textPrimary);

        // 主题渐变英雄横幅
        int heroTop = ColorUtils.setAlphaComponent(primary, 22);
        // Gradient runs bottom-left to top-right: primary at alpha 22, then alpha 10, ending in
        // the page color blended 60% toward white.
        int heroBottom = ColorUtils.setAlphaComponent(primary, 10);
        int scrollBottom = ColorUtils.blendARGB(pageBg, Color.WHITE, 0.6f);
        android.graphics.drawable.GradientDrawable heroBg = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.BL_TR,
                new int[]{heroTop, heroBottom, scrollBottom});
        heroBg.setCornerRadius(dp(20));
        findViewById(R.id.viewHeroBannerBg).setBackground(heroBg);

        // 英雄文字
        ((TextView) findViewById(R.id.tvHeroTitle)).setTextColor(textPrimary);
        ((TextView) findViewById(R.id.tvHeroSubtitle)).setTextColor(ColorUtils.setAlphaComponent(textPrimary, 160));

        // 最近扫描
        ((TextView) findViewById(R.id.tvRecentTitle)).setTextColor(textPrimary);
        ((TextView) findViewById(R.id.tvRecentViewAll)).setTextColor(primary);

        // 功能卡片
        applyCardStyles();

        // Status and navigation bar styling comes last, after the page background, so both use the
        // same palette instance.
        ThemeManager.applySystemBar(this, p);
    }

    /**
     * Walks the view tree recursively; TextView and ImageView are checked before ViewGroup, so a
     * TextView subclass that is also a container is not descended into.
     */
    public final void applyThemeToViews(ViewGroup container, ThemePalette p) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // Converts pixel size back to sp; for example, 42px at scaledDensity 3 is 14sp and
                // gets the primary text color, while 13sp text gets the secondary color.
                float sizeInSp = tv.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
                if (sizeInSp >= 14f) {
                    tv.setTextColor(p.getTextPrimaryColor());
                } else {
                    tv.setTextColor(p.getTextSecondaryColor());
                }
            } else if (child instanceof ImageView) {
                ImageView iv = (ImageView) child;
                // Only icons with an image and no background are tinted; icons on a badge
                // background keep their own colors.
                if (iv.getDrawable() != null) {
                    // 无背景的图标按次要文字色着色
                    if (iv.getBackground() == null) {
                        iv.setColorFilter(ColorUtils.setAlphaComponent(p.getTextSecondaryColor(), 120));
                    }
                }
            } else if (child instanceof ViewGroup) {
                applyThemeToViews((ViewGroup) child, p);
            }
        }
    }

    /**
     * Chips are plain TextViews with margin params so the flexbox spaces them 8dp apart
     * horizontally and 10dp vertically.
     */
    public final TextView createChip(String text) {
        TextView chip = new TextView(this);
        chip.setText(text);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setPadding(dp(16), dp(10), dp(16), dp(10));
        chip.setMaxLines(1);
        // Single line with an end ellipsis keeps a long translated label from wrapping and growing
        // the chip's height.
        chip.setSingleLine(true);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp(8), dp(10));
        chip.setLayoutParams(lp);
        // Every new chip starts in the unselected style; no chip is preselected.
        setChipUnselected(chip);
        return chip;
    }

    /**
     * The cast truncates instead of rounding; for example, dp(14) at density 2.625 is 36.75 and
     * becomes 36 pixels.
     */
    public final int dp(int val) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, val,
                getResources().getDisplayMetrics());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Theme is reapplied before the history rows are built, because the rows take their colors
        // from the current palette.
        applyThemeColors();
        
        // 刷新最近扫描记录
        java.util.List<com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem> recentItems =
                MedicineScanRepository.getInstance().getLocalHistory();
        
        // Cleared before the empty check, so old rows are removed even when history has become
        // empty.
        recentItemsContainer.removeAllViews();
        
        if (recentItems == null || recentItems.isEmpty()) {
            recentScansContainer.setVisibility(View.GONE);
            return;
        }
        
        recentScansContainer.setVisibility(View.VISIBLE);
        // Fetched here, but none of the row code below reads this palette.
        com.obvato.timelandapp.theme.ThemePalette p = com.obvato.timelandapp.theme.ThemeManager.getCurrentPalette(this);
        
        // 渲染预览扫描历史记录（最多显示 2 条）
        int previewLimit = Math.min(recentItems.size(), 2);
        SimpleDateFormat dateFmt = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        
        // Takes the first two entries in the order getLocalHistory returns them; later entries
        // only show on the full history screen.
        for (int i = 0; i < previewLimit; i++) {
            com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem item = recentItems.get(i);
            
            // 解析药品名称
            String medName = null;
            if (item.getResult() != null) {
                medName = item.getResult().getMedicineName();
            }
            // A missing result or a blank medicine name falls back to the generic scan title, so a
            // row never shows an empty name.
            if (medName == null || medName.isEmpty()) {
                medName = getString(R.string.medicine_scan_title);
            }
            
            // 填充 Item 布局
            View row = LayoutInflater.from(this).inflate(R.layout.item_medicine_recent_scan, recentItemsContainer, false);
            TextView nameTv = row.findViewById(R.id.tvRecentName);
            TextView timeTv = row.findViewById(R.id.tvRecentTime);
            TextView statusTv = row.findViewById(R.id.tvRecentStatus);
            ImageView iconTv = row.findViewById(R.id.tvRecentIcon);
            
            nameTv.setText(medName);
            
            // 按扫描目的设置图标和背景
            String purp = item.getScanPurpose() != null ? item.getScanPurpose() : "";
            if ("feeling_unwell".equals(purp)) {
                iconTv.setImageResource(R.drawable.ic_medicine_feature_unwell);
                iconTv.setBackgroundResource(R.drawable.bg_medicine_pre_icon_gold);
            } else if ("check_interactions".equals(purp)) {
                iconTv.setImageResource(R.drawable.ic_medicine_feature_conflict);
                iconTv.setBackgroundResource(R.drawable.bg_medicine_pre_icon_red);
            } else if ("special_population".equals(purp)) {
                iconTv.setImageResource(R.drawable.ic_medicine_feature_population);
                iconTv.setBackgroundResource(R.drawable.bg_medicine_pre_icon_blue);
            } else if ("set_reminder".equals(purp)) {
                iconTv.setImageResource(R.drawable.ic_medicine_feature_reminder);
                iconTv.setBackgroundResource(R.drawable.bg_medicine_pre_icon_purple);
            } else {
                iconTv.setImageResource(R.drawable.ic_medicine_feature_info);
                iconTv.setBackgroundResource(R.drawable.bg_medicine_pre_icon_green);
            }
            
            // 渲染格式化时间
            String rawTime = item.getCreatedAt() != null ? item.getCreatedAt() : getString(R.string.medicine_scan_recent);
            String shortTime = rawTime;
            // substring(5, 16) keeps characters 5 through 15, dropping a leading four-digit year
            // and its dash plus anything after the minutes; the length check keeps the substring
            // in range.
            if (rawTime.length() >= 16 && rawTime.contains("-")) {
                try {
                    // 如 yyyy-MM-dd HH:mm -> MM-dd HH:mm
                    shortTime = rawTime.substring(5, 16);
                } catch (Exception ignored) {}
            }
            // The suffix always reads as recognition success, whatever the suitability level is.
            timeTv.setText(shortTime + " · " + getString(R.string.medicine_scan_recognition_success));
            
            // 动态配置徽章 Badge 样式
            String suitLevel = item.getSuitabilityLevel();
            // A null or empty suitability level hides the badge; any non-empty value shows it, and
            // unrecognized values use the gray "unknown" style.
            if (suitLevel != null && !suitLevel.isEmpty()) {
                statusTv.setVisibility(View.VISIBLE);
                android.graphics.drawable.GradientDrawable badgeBg = new android.graphics.drawable.GradientDrawable();
                badgeBg.setCornerRadius(dp(6));
                
                if ("recommended".equals(suitLevel)) {
                    statusTv.setText(getString(R.string.medicine_scan_status_safe));
                    // Badge colors are fixed values, not taken from the palette, so they do not
                    // change with the theme.
                    statusTv.setTextColor(0xFF10B981); // 翠绿
                    badgeBg.setColor(0xFFECFDF5);
                } else if ("caution".equals(suitLevel)) {
                    statusTv.setText(getString(R.string.medicine_scan_status_caution));
                    statusTv.setTextColor(0xFFF59E0B); // 金橙
                    badgeBg.setColor(0xFFFFFBEB);
                } else if ("not_recommended".equals(suitLevel)) {
                    statusTv.setText(getString(R.string.medicine_scan_status_not_recommended));
                    statusTv.setTextColor(0xFFEF4444); // 玫瑰红
                    badgeBg.setColor(0xFFFEF2F2);
                } else {
                    statusTv.setText(getString(R.string.medicine_scan_status_unknown));
                    statusTv.setTextColor(0xFF6B7280);
                    badgeBg.setColor(0xFFF3F4F6);
                }
                statusTv.setBackground(badgeBg);
            } else {
                statusTv.setVisibility(View.GONE);
            }
            
            // 整行点击，传入该条记录的 JSON
            final String historyJson = new com.google.gson.Gson().toJson(item);
            row.setOnClickListener(new ChipClickListener(this, historyJson, 0));
            
            recentItemsContainer.addView(row);
        }
    }

    /**
     * A new drawable replaces the old one, so the unselected stroke disappears and the chip shows
     * a solid primary fill with white text.
     */
    public final void setChipSelected(TextView chip) {
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setCornerRadius(dp(20));
        bg.setColor(p.getPrimaryColor());
        chip.setBackground(bg);
        chip.setTextColor(0xFFFFFFFF);
    }
}

/*
 * Shows one saved palm analysis together with a follow-up chat. The activity reads a record id
 * from its launching intent and passes itself to callback objects for the record detail, the
 * health profile and follow-up answers. Every later method relies on the binding and palette that
 * initView sets up. showResult fills the cards, draws the zone heatmap and seeds the chat. When
 * palm features are present, it also schedules one recheck reminder alarm whose delay shrinks as
 * risk signals grow. Per-record preferences limit the reminder toast and auto-scroll to the first
 * showing. Typed or chip questions all pass through sendFollowup, which locks the composer while a
 * request is pending.
 */
package com.obvato.timelandapp.ui.companion;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.palm.PalmFeatureSummary;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.data.repository.PalmDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ListTextUtils;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.graphics.ColorUtils;

import citation.CitationAdapter;

import java.io.File;
import java.util.ArrayList;

import databinding.PalmHomeOrAnalysisResultBinding;

import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;
import p0.InsetsControllerHelper;

import tongue.ChatMessage;
import palmresult.RecordDetailLoadCallback;
import palmresult.ProfileFetchCallback;
import palmresult.FollowupResponseCallback;

import viewbinding.ViewFinder;

/**
 * Fields are public so the callback objects, which receive this activity, can reach the binding,
 * the loaded record, the profile and the chat state.
 */
public class PalmAnalysisResultActivity extends BaseActivity {

    public PalmHomeOrAnalysisResultBinding binding;
    public ThemePalette palette;

    /**
     * The record currently on screen; sendFollowup ignores input while it is null, and showResult
     * reads its record id for the per-record preference keys.
     */
    public PalmHistoryItem historyItem;
    /**
     * Copied from the intent in initData; it decides whether the profile is fetched and is
     * forwarded with each follow-up question.
     */
    public boolean useProfile;

    public final PalmDiagnosisRepository diagnosisRepository = PalmDiagnosisRepository.getInstance();
    public final HealthRepository healthRepository = HealthRepository.getInstance();

    /**
     * The adapter keeps its own messages list, separate from chatMessages; refreshChatAdapter
     * copies one into the other wholesale, while sendFollowup appends to both by hand.
     */
    public final CitationAdapter chatAdapter = new CitationAdapter(3);
    public final ArrayList<ChatMessage> chatMessages = new ArrayList<>();

    public DetailedHealthProfileResponse healthProfile;
    /**
     * Set while a follow-up request is outstanding, so repeated taps or editor actions send
     * nothing.
     */
    public boolean isAsking = false;

    @Override
    public final void initView() {
        // The layout is inflated without a parent, so the root's own layout params are applied
        // only when it becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_palm_analysis_result, null, false);
        int missingId;
        // Every required view is looked up in turn; a missing one leaves the block and is reported below.
        bindViews:
        {
            // missingId is updated before each lookup, so after a break it names the view that
            // failed, and the error reports that resource name.
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(R.id.btn_back, root);
            if (btnBack == null) break bindViews;
            missingId = R.id.btn_retry;
            TextView btnRetry = (TextView) ViewFinder.findChildViewById(R.id.btn_retry, root);
            if (btnRetry == null) break bindViews;
            missingId = R.id.btn_send;
            FrameLayout btnSend = (FrameLayout) ViewFinder.findChildViewById(R.id.btn_send, root);
            if (btnSend == null) break bindViews;
            missingId = R.id.card_actions;
            MaterialCardView cardActions = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_actions, root);
            if (cardActions == null) break bindViews;
            missingId = R.id.card_acupressure;
            MaterialCardView cardAcupressure = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_acupressure, root);
            if (cardAcupressure == null) break bindViews;
            missingId = R.id.card_features;
            MaterialCardView cardFeatures = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_features, root);
            if (cardFeatures == null) break bindViews;
            missingId = R.id.card_hero;
            MaterialCardView cardHero = (MaterialCardView) ViewFinder.findChildViewById(R.id.card_hero, root);
            if (cardHero == null) break bindViews;
            missingId = R.id.chip_ask_diet;
            Chip chipAskDiet = (Chip) ViewFinder.findChildViewById(R.id.chip_ask_diet, root);
            if (chipAskDiet == null) break bindViews;
            missingId = R.id.chip_ask_lines;
            Chip chipAskLines = (Chip) ViewFinder.findChildViewById(R.id.chip_ask_lines, root);
            if (chipAskLines == null) break bindViews;
            missingId = R.id.chip_ask_massage;
            Chip chipAskMassage = (Chip) ViewFinder.findChildViewById(R.id.chip_ask_massage, root);
            if (chipAskMassage == null) break bindViews;
            missingId = R.id.et_question;
            EditText etQuestion = (EditText) ViewFinder.findChildViewById(R.id.et_question, root);
            if (etQuestion == null) break bindViews;
            missingId = R.id.iv_palm_photo;
            ImageView ivPalmPhoto = (ImageView) ViewFinder.findChildViewById(R.id.iv_palm_photo, root);
            if (ivPalmPhoto == null) break bindViews;
            missingId = R.id.layout_composer_container;
            LinearLayout layoutComposerContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_composer_container, root);
            if (layoutComposerContainer == null) break bindViews;
            missingId = R.id.layout_header;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_header, root);
            if (layoutHeader == null) break bindViews;
            missingId = R.id.layout_zone_cards;
            LinearLayout layoutZoneCards = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_zone_cards, root);
            if (layoutZoneCards == null) break bindViews;
            missingId = R.id.palm_heatmap;
            PalmHeatmapView palmHeatmap = (PalmHeatmapView) ViewFinder.findChildViewById(R.id.palm_heatmap, root);
            if (palmHeatmap == null) break bindViews;
            // The root is cast directly and needs no lookup; it is passed to the binding twice,
            // once as its root view and once as the root layout.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.rv_chat;
            RecyclerView rvChat = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_chat, root);
            if (rvChat == null) break bindViews;
            missingId = R.id.scroll_content;
            NestedScrollView scrollContent = (NestedScrollView) ViewFinder.findChildViewById(R.id.scroll_content, root);
            if (scrollContent == null) break bindViews;
            missingId = R.id.tv_actions;
            TextView tvActions = (TextView) ViewFinder.findChildViewById(R.id.tv_actions, root);
            if (tvActions == null) break bindViews;
            missingId = R.id.tv_acupressure;
            TextView tvAcupressure = (TextView) ViewFinder.findChildViewById(R.id.tv_acupressure, root);
            if (tvAcupressure == null) break bindViews;
            missingId = R.id.tv_analysis_summary;
            TextView tvAnalysisSummary = (TextView) ViewFinder.findChildViewById(R.id.tv_analysis_summary, root);
            if (tvAnalysisSummary == null) break bindViews;
            missingId = R.id.tv_chat_title;
            TextView tvChatTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_chat_title, root);
            if (tvChatTitle == null) break bindViews;
            missingId = R.id.tv_constitution;
            TextView tvConstitution = (TextView) ViewFinder.findChildViewById(R.id.tv_constitution, root);
            if (tvConstitution == null) break bindViews;
            missingId = R.id.tv_constitution_title;
            TextView tvConstitutionTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_constitution_title, root);
            if (tvConstitutionTitle == null) break bindViews;
            missingId = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_toolbar_title, root);
            if (tvToolbarTitle == null) break bindViews;
            missingId = R.id.tv_zones;
            TextView tvZones = (TextView) ViewFinder.findChildViewById(R.id.tv_zones, root);
            if (tvZones == null) break bindViews;
            missingId = R.id.view_energy_glow;
            View viewEnergyGlow = ViewFinder.findChildViewById(R.id.view_energy_glow, root);
            if (viewEnergyGlow == null) break bindViews;

            binding = new PalmHomeOrAnalysisResultBinding(rootLayout, btnBack, btnRetry, btnSend, cardActions,
                    cardAcupressure, cardFeatures, cardHero, chipAskDiet, chipAskLines, chipAskMassage,
                    etQuestion, ivPalmPhoto, layoutComposerContainer, layoutHeader, layoutZoneCards,
                    palmHeatmap, rootLayout, rvChat, scrollContent, tvActions, tvAcupressure,
                    tvAnalysisSummary, tvChatTitle, tvConstitution, tvConstitutionTitle, tvToolbarTitle,
                    tvZones, viewEnergyGlow);
            setContentView(rootLayout);
            // This runs after setContentView because findViewById searches the content view just
            // set.
            setupToolbarInsets(findViewById(R.id.layout_header), 56);

            // The header and composer paddings are read once, before any insets arrive, and handed
            // to the insets listener as fixed base values.
            final int headerStart = binding.layoutHeader.getPaddingStart();
            final int headerTop = binding.layoutHeader.getPaddingTop();
            final int headerEnd = binding.layoutHeader.getPaddingEnd();
            final int headerBottom = binding.layoutHeader.getPaddingBottom();
            final int composerStart = binding.layoutComposerContainer.getPaddingStart();
            final int composerTop = binding.layoutComposerContainer.getPaddingTop();
            final int composerEnd = binding.layoutComposerContainer.getPaddingEnd();
            final int composerBottom = binding.layoutComposerContainer.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.rootLayout,
                    new com.obvato.timelandapp.ui.health.ContentPaddingListener(this, headerStart, headerTop,
                            headerEnd, headerBottom, composerStart, composerTop, composerEnd, composerBottom, 8));

            ((RecyclerView) binding.rvChat).setLayoutManager(new LinearLayoutManager(this));
            // chatMessages is still empty here, so the adapter starts with no rows until a result
            // is shown.
            refreshChatAdapter();
            ((RecyclerView) binding.rvChat).setAdapter(chatAdapter);

            ((ImageButton) binding.btnBack).setOnClickListener(v -> finish());
            // Retry reruns the whole load, including the profile request when useProfile is set.
            binding.btnRetry.setOnClickListener(v -> initData());
            binding.btnSend.setOnClickListener(v -> sendFollowup());
            ((EditText) binding.etQuestion).setOnEditorActionListener((v, actionId, event) -> {
                // Returning true consumes every editor action, so pressing send or done on the
                // keyboard goes through the same path as the send button.
                sendFollowup();
                return true;
            });

            ((Chip) binding.chipAskDiet).setOnClickListener(v -> sendFixedQuestion("这份结论和我的体质有什么关系？"));
            ((Chip) binding.chipAskMassage).setOnClickListener(v -> sendFixedQuestion("接下来1-2周先做哪几件事最有效？"));
            ((Chip) binding.chipAskLines).setOnClickListener(v -> sendFixedQuestion("我的饮食上应该优先调整什么？"));

            // Applying the theme here sets palette before any result can be shown, because
            // showResult reads palette colors for the heatmap and rows.
            applyTheme();
            return;
        }
        // Reached only through a break above, since a complete lookup returns first.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // Both extras are read on every call, so a retry picks up the same id and profile flag
        // again.
        String recordId = getIntent().getStringExtra("extra_record_id");
        useProfile = getIntent().getBooleanExtra("extra_use_profile", false);

        // The record is read from Room on the repository's thread (Room refuses reads on the main
        // thread) and shown when it arrives. With no usable id there is nothing to display, so the
        // screen reports an error and closes.
        if (recordId == null || recordId.isEmpty()) {
            // If a record is already held, for example when retry is pressed on a screen already
            // filled, the missing id is ignored and the existing content stays.
            if (historyItem == null) {
                showErrorToast(getString(R.string.unknown_error));
                finish();
                return;
            }
        } else {
            diagnosisRepository.getRecordDetail(recordId, new RecordDetailLoadCallback(this));
        }

        // The profile request is independent of the record request, so either may finish first;
        // until the profile arrives, follow-ups send whatever healthProfile holds, possibly null.
        if (useProfile) {
            healthRepository.getDetailedHealthProfile(new ProfileFetchCallback(this));
        }
    }

	/**
	 * item.getResult() must be non-null here, because its fields are read without a check. Inside
	 * the features branch the record id comes from the historyItem field, not from item, so that
	 * field must also be set before this runs.
	 */
	public final void showResult(PalmHistoryItem item) {
		PalmAnalysisResult result = item.getResult();
		PalmFeatureSummary features = result.getPalmFeatures();

		// The fallback text is shown when the result has no constitution hint.
		binding.tvConstitution.setText(result.getConstitutionHint() != null ? result.getConstitutionHint() : "分析中...");
		binding.tvAnalysisSummary.setText(result.getPalmAnalysis());

		// The glow color, heatmap, zone rows, reminder alarm and first-view flag are all handled
		// only when palm features are present.
		if (features != null) {
			String temp = features.getTemperatureHint();
			if (temp != null) {
				// Red at alpha 0x33 (about 20%) is the default for a hint that matches none of the
				// keywords. The checks run in order, so a hint containing both a cold keyword and
				// a hot keyword takes the first match, the cyan tint.
				int bgColor = 0x33FF0000;
				if (temp.contains("寒") || temp.contains("冷")) bgColor = 0x3300E5FF;
				else if (temp.contains("平") || temp.contains("正常") || temp.contains("温")) bgColor = 0x33FFD54F;
				else if (temp.contains("热") || temp.contains("火")) bgColor = 0x44FF3D00;
				// The hot tint uses alpha 0x44, about 27%, slightly stronger than the 0x33 used by
				// the other three.
				binding.viewEnergyGlow.setBackgroundColor(bgColor);
			}

			((PalmHeatmapView) binding.palmHeatmap).setThemeBackground(palette.getPageBackgroundColor());
			((PalmHeatmapView) binding.palmHeatmap).setZones(features);
			((PalmHeatmapView) binding.palmHeatmap).setOnZoneClickListener(
					(zoneName, zone) -> showToast(zoneName + ": " + (zone != null ? zone.getDescription() : "待识别")));

			// Clearing first keeps repeated calls, such as after a retry, from stacking duplicate
			// rows.
			binding.layoutZoneCards.removeAllViews();
			// Zones are added in a fixed order; a null zone is skipped by addZoneRow, so anywhere
			// from zero to four rows may appear.
			addZoneRow("心肺区", features.getHeartZone());
			addZoneRow("肝胆区", features.getLiverZone());
			addZoneRow("脾胃区", features.getSpleenZone());
			addZoneRow("肾区", features.getKidneyZone());

			// The summary row is added only for non-empty text, and it comes after the zone rows.
			if (features.getMajorLinesSummary() != null && !features.getMajorLinesSummary().isEmpty()) {
				String sMajor = features.getMajorLinesSummary();
				TextView tvMajor = new TextView(this);
				// Here -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the container
				// width and wraps its text height.
				tvMajor.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
				tvMajor.setText("📋 主线分析：" + sMajor);
				tvMajor.setTextSize(14f);
				tvMajor.setTextColor(palette.getTextSecondaryColor());
				tvMajor.setPadding(0, 6, 0, 6);
				binding.layoutZoneCards.addView(tvMajor);
			}

			// A missing risk list counts as zero signals, which gives the longest reminder delay.
			int riskCnt = result.getRiskSignals() != null ? result.getRiskSignals().size() : 0;
			// The flag is read before the alarm is scheduled; it controls only whether the
			// scheduling toast appears.
			boolean syncShown = getSharedPreferences("palm_sync_shown", MODE_PRIVATE)
					.getBoolean("shown_" + historyItem.getRecordId(), false);

			// Notification channels exist from API 26, so older devices skip channel creation.
			if (Build.VERSION.SDK_INT >= 26) {
				NotificationChannel channel = PalmRecheckChannel.create();
				PalmRecheckChannel.describe(channel);
				NotificationManager notificationManager = getSystemService(NotificationManager.class);
				if (notificationManager != null) notificationManager.createNotificationChannel(channel);
			}

			boolean exactScheduled = false;
			AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
			if (am != null) {
				// Cancel a reminder scheduled earlier, if any.
				AlarmManager reminderAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
				if (reminderAlarmManager != null) {
					// FLAG_NO_CREATE returns null when no matching broadcast exists, so cancel
					// runs only for an earlier reminder. Request code 30841 and the receiver class
					// must match the intent built below, or the old alarm would not be found.
					PendingIntent oldIntent = PendingIntent.getBroadcast(this,
							30841,
							new Intent(this, PalmRecheckReminderReceiver.class),
							PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
					if (oldIntent != null) reminderAlarmManager.cancel(oldIntent);
				}

				// Delay is three days for two or more risk signals, seven days for one, and
				// fourteen days for none.
				long delayDays;
				if (riskCnt >= 2) {
					delayDays = 3;
				} else if (riskCnt == 1) {
					delayDays = 7;
				} else {
					delayDays = 14;
				}
				// delayDays is a long, so the product is computed in long arithmetic. For three
				// days it is 3 × 86,400,000 = 259,200,000 ms added to the current time.
				long triggerAt = System.currentTimeMillis() + delayDays * 24L * 60L * 60L * 1000L;
				SharedPreferences prefs = getSharedPreferences("obvato_prefs", MODE_PRIVATE);
				// The stored risk level is clamped to 0, 1 or 2; for example, five signals are
				// saved as 2.
				prefs.edit()
						.putLong("palm_recheck_trigger_at", triggerAt)
						.putInt("palm_recheck_risk_level", riskCnt >= 2 ? 2 : riskCnt)
						.apply();

				Intent at = new Intent(this, PalmRecheckReminderReceiver.class);
				// Using the same request code and FLAG_UPDATE_CURRENT reuses one PendingIntent, so
				// each call leaves at most one pending recheck alarm.
				PendingIntent pi = PendingIntent.getBroadcast(this,
						30841,
						at,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

				// exactScheduled becomes true only when an exact alarm call completes; every
				// fallback path leaves it false, which selects the second toast text.
				try {
					// From API 31, exact alarms need permission. Without it, the inexact
					// while-idle variant is used and a warning is logged.
					if (Build.VERSION.SDK_INT >= 31) {
						if (!am.canScheduleExactAlarms()) {
							am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
							Log.w("PalmRecheckReminder",
									"Exact alarm not allowed; fallback to inexact recheck reminder.");
						} else {
							am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
							exactScheduled = true;
						}
					} else {
						am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
						exactScheduled = true;
					}
				} catch (SecurityException ex) {
					// Fall back to an inexact alarm.
					Log.w("PalmRecheckReminder", "Failed to schedule exact alarm, using inexact fallback.", ex);
					// The fallback uses the same trigger time and PendingIntent, so only the
					// timing precision changes.
					am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
				}
			}

			// Without an AlarmManager, exactScheduled stays false, and a first view still shows
			// the fallback message.
			if (!syncShown) {
				if (exactScheduled) Toast.makeText(this, "复查提醒已开启", Toast.LENGTH_SHORT).show();
				else Toast.makeText(this, "已开启智能提醒模式（系统限制精确提醒）", Toast.LENGTH_SHORT).show();
			}

			// The flag is read again rather than reusing syncShown, and it is still false on a
			// first view. Marking it true here limits the toast and scroll to the first showing of
			// each record id.
			if (!getSharedPreferences("palm_sync_shown", MODE_PRIVATE)
					.getBoolean("shown_" + historyItem.getRecordId(), false)) {
				getSharedPreferences("palm_sync_shown", MODE_PRIVATE)
						.edit().putBoolean("shown_" + historyItem.getRecordId(), true).apply();
				((NestedScrollView) binding.scrollContent).postDelayed(
						() -> ((NestedScrollView) binding.scrollContent).smoothScrollTo(0, binding.cardAcupressure.getTop()),
						800);
			}
		}

		// buildAdviceSummary is also used as the third seeded chat message below.
		binding.tvActions.setText(result.buildAdviceSummary());

		// Each acupressure entry becomes a four-line block followed by a blank line; trim removes
		// the blank line after the last block.
		if (result.getAcupressureAdvice() != null && !result.getAcupressureAdvice().isEmpty()) {
			StringBuilder sb = new StringBuilder();
			for (PalmAnalysisResult.AcupressureAdvice advice : result.getAcupressureAdvice()) {
				sb.append("【").append(advice.getAcupoint()).append("】\n")
						.append("位置: ").append(advice.getLocation()).append("\n")
						.append("功效: ").append(advice.getEfficacy()).append("\n")
						.append("指导: ").append(advice.getInstruction()).append("\n\n");
			}
			binding.tvAcupressure.setText(sb.toString().trim());
		} else {
			// The card is hidden when there is no advice; nothing in this method sets it visible
			// again.
			binding.cardAcupressure.setVisibility(View.GONE);
		}

		// Paths beginning with "http", which includes https, load as URLs; any other non-empty
		// path is treated as a local file.
		if (item.getImagePath() != null && !item.getImagePath().isEmpty()) {
			com.bumptech.glide.Glide.with(this)
					.load(item.getImagePath().startsWith("http")
							? item.getImagePath()
							: new File(item.getImagePath()))
					.centerCrop()
					.into(binding.ivPalmPhoto);
		}

		// Clearing resets the thread, so any earlier follow-ups are dropped. The seed is three
		// messages: the analysis (false), a fixed question (true) and the advice summary (false).
		// The true flag matches the one sendFollowup uses for the user's own questions.
		chatMessages.clear();
		chatMessages.add(new ChatMessage(false, result.getPalmAnalysis()));
		chatMessages.add(new ChatMessage(true, "请问我该如何改善？"));
		chatMessages.add(new ChatMessage(false, result.buildAdviceSummary()));
		refreshChatAdapter();
	}

	/**
	 * A null zone adds nothing. An empty or missing description shows the placeholder text
	 * instead.
	 */
	public final void addZoneRow(String name, PalmFeatureSummary.ZoneStatus zone) {
		if (zone == null) return;
		TextView tv = new TextView(this);
		tv.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		int score = PalmFeatureSummary.ZoneStatus.toScore(zone.getStatus());
		// Scores map as follows: 3 gives the check mark, 2 or anything above 3 gives the blue
		// circle, 1 gives the warning sign, and 0 or below gives the red circle.
		String icon = score == 3 ? "✅" : score >= 2 ? "🔵" : score == 1 ? "⚠️" : "🔴";
		String description = zone.getDescription();
		tv.setText(icon + " " + name + "：" + (description != null && !description.isEmpty() ? description : "待识别"));
		tv.setTextSize(14f);
		tv.setTextColor(palette.getTextPrimaryColor());
		tv.setPadding(0, 6, 0, 6);
		binding.layoutZoneCards.addView(tv);
	}

	/**
	 * The preset text is placed in the input with the cursor at its end, so it is sent exactly
	 * like a typed question.
	 */
	private void sendFixedQuestion(String text) {
		((EditText) binding.etQuestion).setText(text);
		((EditText) binding.etQuestion).setSelection(text.length());
		sendFollowup();
	}

	/**
	 * Nothing in this method clears isAsking or re-enables the input and button, so until that
	 * happens every later call returns at the first check.
	 */
	public final void sendFollowup() {
		if (isAsking) return;
		if (historyItem == null || historyItem.getResult() == null) return;

		// A null editable is treated as empty. Otherwise the trimmed text is used, so input made
		// only of spaces counts as empty and shows the prompt.
		String q = ((EditText) binding.etQuestion).getText() == null ? ""
				: UiHelper.trimmedText((EditText) binding.etQuestion);
		if (q.isEmpty()) {
			showToast("请输入问题");
			return;
		}

		// The flag and the disabled, dimmed controls are set before the request goes out, so a
		// fast second tap is rejected.
		isAsking = true;
		((EditText) binding.etQuestion).setEnabled(false);
		binding.btnSend.setEnabled(false);
		binding.btnSend.setAlpha(0.45f);

		// The question goes into both lists. The adapter is told about one inserted row instead of
		// getting a full refresh.
		chatMessages.add(new ChatMessage(true, q));
		ChatMessage lastMessage = (ChatMessage) ListTextUtils.elementFromEnd(1, chatMessages);
		chatAdapter.messages.add(lastMessage);
		chatAdapter.notifyItemInserted(chatAdapter.messages.size() - 1);
		((RecyclerView) binding.rvChat).post(
				() -> ((RecyclerView) binding.rvChat).smoothScrollToPosition(Math.max(0, chatMessages.size() - 1)));

		// The question text and the full result are sent together with the profile flag, the
		// current profile (possibly null) and a fixed language tag.
		diagnosisRepository.askFollowup(
				historyItem.getRecordId(),
				q,
				historyItem.getResult(),
				useProfile,
				healthProfile,
				"zh-CN",
				new FollowupResponseCallback(this));
	}


	@Override
	public final void onResume() {
		super.onResume();
		applyTheme();
	}

	/**
	 * palette is reassigned here before any color is read, and showResult and addZoneRow read the
	 * same field.
	 */
	public final void applyTheme() {
		palette = ThemeManager.getCurrentPalette(this);
		int p = palette.getPrimaryColor();
		int bg = palette.getPageBackgroundColor();
		int t = palette.getTextPrimaryColor();
		int s = palette.getTextSecondaryColor();
		// Card surfaces are the page background moved 92% of the way toward white. With a black
		// background each RGB channel comes to about 234.
		int cs = ColorUtils.blendARGB(bg, Color.WHITE, 0.92f);
		// An alpha of 38 out of 255, about 15%, gives card strokes a faint tint of the primary
		// color.
		int st = ColorUtils.setAlphaComponent(p, 38);
		binding.rootView.setBackgroundColor(bg);
		binding.layoutHeader.setBackgroundColor(bg);
		binding.tvToolbarTitle.setTextColor(p);
		((ImageButton) binding.btnBack).setColorFilter(p);
		binding.btnRetry.setTextColor(p);
		((MaterialCardView) binding.cardHero).setCardBackgroundColor(cs);
		((MaterialCardView) binding.cardHero).setStrokeColor(st);
		binding.cardFeatures.setCardBackgroundColor(cs);
		binding.cardFeatures.setStrokeColor(st);
		binding.cardActions.setCardBackgroundColor(cs);
		binding.cardActions.setStrokeColor(st);
		binding.cardAcupressure.setCardBackgroundColor(ColorUtils.blendARGB(cs, palette.getPrimaryLightColor(), 0.1f));
		binding.cardAcupressure.setStrokeColor(st);
		binding.tvConstitutionTitle.setTextColor(s);
		binding.tvConstitution.setTextColor(t);
		binding.tvAnalysisSummary.setTextColor(t);
		((TextView) binding.tvZones).setTextColor(t);
		binding.tvActions.setTextColor(t);
		binding.tvAcupressure.setTextColor(t);
		binding.tvChatTitle.setTextColor(t);
		binding.layoutComposerContainer.setBackgroundColor(cs);
		binding.btnSend.setBackgroundTintList(ColorStateList.valueOf(p));
		((EditText) binding.etQuestion).setTextColor(t);
		((EditText) binding.etQuestion).setHintTextColor(ColorUtils.setAlphaComponent(s, 170));
		// Existing chat rows are rebound so they pick up the new palette.
		chatAdapter.palette = palette;
		chatAdapter.notifyDataSetChanged();

		styleChip((Chip) binding.chipAskDiet, p, t);
		styleChip((Chip) binding.chipAskMassage, p, t);
		styleChip((Chip) binding.chipAskLines, p, t);

		// Light bar appearance is requested only for backgrounds whose luminance exceeds 0.5.
		// White, at luminance 1.0, qualifies; black, at 0, does not.
		boolean lightBars = ColorUtils.calculateLuminance(bg) > 0.5;
		Window window = getWindow();
		SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(getWindow().getDecorView());
		int sdk = Build.VERSION.SDK_INT;
		SystemBarIconsHelper insetsController;
		// Window.getInsetsController exists only from API 30, so the branches choose a helper by
		// SDK level: 30+, 26 to 29, and older.
		if (sdk >= 30) {
			InsetsControllerHelper controller30 = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
			insetsController = controller30;
			controller30.window = window;
		} else if (sdk >= 26) {
			insetsController = new WindowInsetsHelper(window, keyboardController);
		} else {
			insetsController = new LegacyInsetsHelper(window, keyboardController);
		}
		insetsController.setAppearanceLightStatusBars(lightBars);
		insetsController.setAppearanceLightNavigationBars(lightBars);
	}

	/**
	 * The primary color at alpha 20 (about 8%) fills the chip, and at alpha 60 (about 24%) draws
	 * its stroke.
	 */
	public static void styleChip(Chip chip, int p, int text) {
		chip.setChipBackgroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(p, 20)));
		chip.setChipStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(p, 60)));
		chip.setTextColor(text);
	}

	/**
	 * The adapter list is rebuilt as a full copy of chatMessages, then refreshed in one pass.
	 */
	private void refreshChatAdapter() {
		chatAdapter.messages.clear();
		if (chatMessages != null) {
			chatAdapter.messages.addAll(chatMessages);
		}
		chatAdapter.notifyDataSetChanged();
	}
}

/*
 * Shows one saved report-scan analysis and lets the user ask follow-up questions about it.
 * initView inflates the layout, checks that every required view exists, builds the binding, wires
 * click listeners and the three list adapters, then themes everything through applyTheme. initData
 * reads a record id from the launching intent and asks the repository for that record through a
 * callback; the static bindResult then fills each section from the record's analysis result.
 * sendChatQuestion streams follow-up answers into the chat list, and loadMetricTrend fills an
 * expanded metric panel with its reference range and fetched history. onResume re-applies the
 * theme and onPause asks the repository to sync follow-ups for the loaded record.
 */
package com.obvato.timelandapp.ui.report;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reminder.ReportReminderClickListener;

import adapters.ChatAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.CitationItem;
import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.model.report.ReportMetricItem;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import androidx.core.graphics.ColorUtils;

import reportresult.CitationSpan;
import reportresult.MetricTrendCallback;
import reportresult.QuestionEditorActionListener;
import reportresult.ReportClickListener;
import reportresult.ReportLoadCallback;
import reportresult.StreamFollowupCallback;

import adapter.ReportMetricAdapter;
import citation.CitationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import databinding.ChatSectionOrPlayerBinding;
import databinding.ReportAnalysisResultBinding;

import viewbinding.ViewFinder;

/**
 * Activity holding the view binding, the metric, citation and chat adapters, and the state shared
 * by binding, theming and chat; most fields are public so the listener and callback classes
 * constructed with this activity can reach them.
 */
public class ReportAnalysisResultActivity extends BaseActivity {

    /**
     * Assigned only once initView has found every required view; applyTheme and bindResult
     * dereference it without null checks, so neither may run before initView succeeds.
     */
    public ReportAnalysisResultBinding binding;

    /**
     * Chat fields are pulled out of the chat section binding in initView so applyTheme and
     * sendChatQuestion can use them directly without casting each time.
     */
    public ChatAdapter chatAdapter;
    public RecyclerView chatRecycler;
    public EditText questionInput;
    public MaterialButton sendButton;

    public ReportMetricAdapter metricsAdapter;
    public CitationAdapter citationsAdapter;
    /**
     * Shared repository instance; initData calls its init with this activity before any lookup,
     * and onPause, loadMetricTrend and sendChatQuestion all go through it.
     */
    public final ReportScanRepository repository = ReportScanRepository.getInstance();
    /**
     * The record being shown. It stays null until something outside this class assigns it;
     * sendChatQuestion refuses to send and onPause skips syncing while it is null.
     */
    public ReportHistoryItem historyItem;
    /**
     * Status view made visible by sendChatQuestion when a streamed answer starts; it is also
     * recoloured on every applyTheme.
     */
    public TextView chatStreamingView;
    /**
     * Guard against overlapping follow-up requests: sendChatQuestion sets it to true and returns
     * early while it is true, and never clears it itself.
     */
    public boolean chatSending = false;
    /**
     * Palette last read by applyTheme; bindResult and loadMetricTrend fall back to fixed colour
     * constants whenever it is still null.
     */
    public ThemePalette themePalette;
    public boolean dirty = false;

    /**
     * Builds the screen in one pass: each required view is looked up in turn, and any absent one
     * aborts setup and reports its resource name instead of failing later with a null pointer.
     */
    @Override
    public final void initView() {
        // Inflated with no parent and not attached, so the root can be cast to ConstraintLayout
        // and handed to setContentView once all lookups pass.
        View root = getLayoutInflater().inflate(R.layout.activity_report_analysis_result, null, false);
        // Always holds the id of the view currently being looked up, so after a break it names
        // exactly the first view that was not found.
        int missingId;
        // Breaking out of this block skips binding and falls through to the missing-view report at
        // its end; a complete lookup returns before reaching that report.
        lookup:
        {
            // Each lookup follows the same three steps: record the id, find the view, break if it
            // is null; keep that order when adding views or the error message names the wrong id.
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, root);
            if (btnBack == null) break lookup;
            missingId = R.id.btnChangePhoto;
            MaterialButton btnChangePhoto = (MaterialButton) ViewFinder.findChildViewById(R.id.btnChangePhoto, root);
            if (btnChangePhoto == null) break lookup;
            missingId = R.id.btnHistory;
            MaterialButton btnHistory = (MaterialButton) ViewFinder.findChildViewById(R.id.btnHistory, root);
            if (btnHistory == null) break lookup;
            missingId = R.id.btnRetryCapture;
            MaterialButton btnRetryCapture = (MaterialButton) ViewFinder.findChildViewById(R.id.btnRetryCapture, root);
            if (btnRetryCapture == null) break lookup;
            missingId = R.id.btnShare;
            ImageView btnShare = (ImageView) ViewFinder.findChildViewById(R.id.btnShare, root);
            if (btnShare == null) break lookup;
            missingId = R.id.btnTrendView;
            MaterialButton btnTrendView = (MaterialButton) ViewFinder.findChildViewById(R.id.btnTrendView, root);
            if (btnTrendView == null) break lookup;
            missingId = R.id.cardActions;
            MaterialCardView cardActions = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardActions, root);
            if (cardActions == null) break lookup;
            missingId = R.id.cardChat;
            MaterialCardView cardChat = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardChat, root);
            if (cardChat == null) break lookup;
            missingId = R.id.cardCitations;
            MaterialCardView cardCitations = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardCitations, root);
            if (cardCitations == null) break lookup;
            missingId = R.id.cardHealthInsight;
            MaterialCardView cardHealthInsight = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardHealthInsight, root);
            if (cardHealthInsight == null) break lookup;
            missingId = R.id.cardMetrics;
            MaterialCardView cardMetrics = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardMetrics, root);
            if (cardMetrics == null) break lookup;
            missingId = R.id.cardRiskHero;
            MaterialCardView cardRiskHero = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardRiskHero, root);
            if (cardRiskHero == null) break lookup;
            missingId = R.id.chatSection;
            View chatView = ViewFinder.findChildViewById(R.id.chatSection, root);
            // The chat views live inside this section view, so the lookups in the inner block
            // search under chatView rather than under root.
            if (chatView == null) break lookup;

            // Chat section views
            int missingChatId;
            // Inner block for the chat section: a break here reports missingChatId resolved
            // through chatView's resources. Lookups after the chat binding is built break the
            // outer label instead, so they skip this report and use the outer one.
            chat:
            {
                // Same pattern as the outer block but with its own id variable, so a failure names
                // the missing chat view and not the last outer view that was found.
                missingChatId = R.id.btnSend;
                MaterialButton btnSend = (MaterialButton) ViewFinder.findChildViewById(R.id.btnSend, chatView);
                if (btnSend == null) break chat;
                missingChatId = R.id.chipAskAction;
                Chip chipAskAction = (Chip) ViewFinder.findChildViewById(R.id.chipAskAction, chatView);
                if (chipAskAction == null) break chat;
                missingChatId = R.id.chipAskDoctor;
                Chip chipAskDoctor = (Chip) ViewFinder.findChildViewById(R.id.chipAskDoctor, chatView);
                if (chipAskDoctor == null) break chat;
                missingChatId = R.id.chipAskRisk;
                Chip chipAskRisk = (Chip) ViewFinder.findChildViewById(R.id.chipAskRisk, chatView);
                if (chipAskRisk == null) break chat;
                missingChatId = R.id.chipGroupQuickQuestions;
                // Some ids are only checked for presence and never kept, because neither the chat
                // binding nor the screen binding takes them.
                if (ViewFinder.findChildViewById(R.id.chipGroupQuickQuestions, chatView) == null) break chat;
                missingChatId = R.id.etQuestion;
                EditText etQuestion = (EditText) ViewFinder.findChildViewById(R.id.etQuestion, chatView);
                if (etQuestion == null) break chat;
                missingChatId = R.id.layoutChatInput;
                if (ViewFinder.findChildViewById(R.id.layoutChatInput, chatView) == null) break chat;
                missingChatId = R.id.rvChatMessages;
                RecyclerView rvChatMessages = (RecyclerView) ViewFinder.findChildViewById(R.id.rvChatMessages, chatView);
                if (rvChatMessages == null) break chat;
                missingChatId = R.id.scrollQuickChips;
                if (ViewFinder.findChildViewById(R.id.scrollQuickChips, chatView) == null) break chat;
                missingChatId = R.id.tvChatStreaming;
                TextView tvChatStreaming = (TextView) ViewFinder.findChildViewById(R.id.tvChatStreaming, chatView);
                if (tvChatStreaming == null) break chat;
                missingChatId = R.id.tvChatTitle;
                TextView tvChatTitle = (TextView) ViewFinder.findChildViewById(R.id.tvChatTitle, chatView);
                if (tvChatTitle == null) break chat;
                // Built as soon as all chat views are found, but only stored when the full screen
                // binding is created further down.
                ChatSectionOrPlayerBinding chatBinding = new ChatSectionOrPlayerBinding(
                        btnSend, chipAskAction, chipAskDoctor, chipAskRisk, etQuestion, rvChatMessages,
                        tvChatStreaming, tvChatTitle);

                // Lookups from here on still sit inside the chat block but break the outer label,
                // so a missing one is reported through missingId against root's resources.
                missingId = R.id.containerReminderChips;
                LinearLayout containerReminderChips = (LinearLayout) ViewFinder.findChildViewById(R.id.containerReminderChips, root);
                if (containerReminderChips == null) break lookup;
                missingId = R.id.dividerEvidence;
                View dividerEvidence = ViewFinder.findChildViewById(R.id.dividerEvidence, root);
                if (dividerEvidence == null) break lookup;
                missingId = R.id.dividerMetrics;
                View dividerMetrics = ViewFinder.findChildViewById(R.id.dividerMetrics, root);
                if (dividerMetrics == null) break lookup;
                missingId = R.id.dotImmediate;
                View dotImmediate = ViewFinder.findChildViewById(R.id.dotImmediate, root);
                if (dotImmediate == null) break lookup;
                missingId = R.id.dotOngoing;
                View dotOngoing = ViewFinder.findChildViewById(R.id.dotOngoing, root);
                if (dotOngoing == null) break lookup;
                missingId = R.id.dotWeekly;
                View dotWeekly = ViewFinder.findChildViewById(R.id.dotWeekly, root);
                if (dotWeekly == null) break lookup;
                missingId = R.id.ivEvidenceToggle;
                ImageView ivEvidenceToggle = (ImageView) ViewFinder.findChildViewById(R.id.ivEvidenceToggle, root);
                if (ivEvidenceToggle == null) break lookup;
                missingId = R.id.layoutErrorRecovery;
                LinearLayout layoutErrorRecovery = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutErrorRecovery, root);
                if (layoutErrorRecovery == null) break lookup;
                missingId = R.id.layoutEvidenceHeader;
                LinearLayout layoutEvidenceHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEvidenceHeader, root);
                if (layoutEvidenceHeader == null) break lookup;
                missingId = R.id.layoutHeader;
                // Checked for presence only; the header is found again by id after setContentView
                // and passed to setupToolbarInsets.
                if (ViewFinder.findChildViewById(R.id.layoutHeader, root) == null) break lookup;
                missingId = R.id.layoutImmediateHeader;
                LinearLayout layoutImmediateHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutImmediateHeader, root);
                if (layoutImmediateHeader == null) break lookup;
                missingId = R.id.layoutOngoingHeader;
                LinearLayout layoutOngoingHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutOngoingHeader, root);
                if (layoutOngoingHeader == null) break lookup;
                missingId = R.id.layoutQuickLinks;
                if (ViewFinder.findChildViewById(R.id.layoutQuickLinks, root) == null) break lookup;
                missingId = R.id.layoutReminders;
                LinearLayout layoutReminders = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutReminders, root);
                if (layoutReminders == null) break lookup;
                missingId = R.id.layoutWeeklyHeader;
                LinearLayout layoutWeeklyHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutWeeklyHeader, root);
                if (layoutWeeklyHeader == null) break lookup;
                missingId = R.id.rvCitations;
                RecyclerView rvCitations = (RecyclerView) ViewFinder.findChildViewById(R.id.rvCitations, root);
                if (rvCitations == null) break lookup;
                missingId = R.id.rvMetrics;
                RecyclerView rvMetrics = (RecyclerView) ViewFinder.findChildViewById(R.id.rvMetrics, root);
                if (rvMetrics == null) break lookup;
                missingId = R.id.scrollContent;
                if (ViewFinder.findChildViewById(R.id.scrollContent, root) == null) break lookup;
                missingId = R.id.tvActionsTitle;
                TextView tvActionsTitle = (TextView) ViewFinder.findChildViewById(R.id.tvActionsTitle, root);
                if (tvActionsTitle == null) break lookup;
                missingId = R.id.tvCitationsTitle;
                TextView tvCitationsTitle = (TextView) ViewFinder.findChildViewById(R.id.tvCitationsTitle, root);
                if (tvCitationsTitle == null) break lookup;
                missingId = R.id.tvConfidence;
                TextView tvConfidence = (TextView) ViewFinder.findChildViewById(R.id.tvConfidence, root);
                if (tvConfidence == null) break lookup;
                missingId = R.id.tvDisclaimer;
                TextView tvDisclaimer = (TextView) ViewFinder.findChildViewById(R.id.tvDisclaimer, root);
                if (tvDisclaimer == null) break lookup;
                missingId = R.id.tvErrorReason;
                TextView tvErrorReason = (TextView) ViewFinder.findChildViewById(R.id.tvErrorReason, root);
                if (tvErrorReason == null) break lookup;
                missingId = R.id.tvEvidence;
                TextView tvEvidence = (TextView) ViewFinder.findChildViewById(R.id.tvEvidence, root);
                if (tvEvidence == null) break lookup;
                missingId = R.id.tvEvidenceTitle;
                TextView tvEvidenceTitle = (TextView) ViewFinder.findChildViewById(R.id.tvEvidenceTitle, root);
                if (tvEvidenceTitle == null) break lookup;
                missingId = R.id.tvImmediateActions;
                TextView tvImmediateActions = (TextView) ViewFinder.findChildViewById(R.id.tvImmediateActions, root);
                if (tvImmediateActions == null) break lookup;
                missingId = R.id.tvImmediateLabel;
                TextView tvImmediateLabel = (TextView) ViewFinder.findChildViewById(R.id.tvImmediateLabel, root);
                if (tvImmediateLabel == null) break lookup;
                missingId = R.id.tvInsightIcon;
                if (ViewFinder.findChildViewById(R.id.tvInsightIcon, root) == null) break lookup;
                missingId = R.id.tvInsightSummary;
                TextView tvInsightSummary = (TextView) ViewFinder.findChildViewById(R.id.tvInsightSummary, root);
                if (tvInsightSummary == null) break lookup;
                missingId = R.id.tvInsightTitle;
                TextView tvInsightTitle = (TextView) ViewFinder.findChildViewById(R.id.tvInsightTitle, root);
                if (tvInsightTitle == null) break lookup;
                missingId = R.id.tvMedicalAdvice;
                TextView tvMedicalAdvice = (TextView) ViewFinder.findChildViewById(R.id.tvMedicalAdvice, root);
                if (tvMedicalAdvice == null) break lookup;
                missingId = R.id.tvMetricsTitle;
                TextView tvMetricsTitle = (TextView) ViewFinder.findChildViewById(R.id.tvMetricsTitle, root);
                if (tvMetricsTitle == null) break lookup;
                missingId = R.id.tvNoMetrics;
                TextView tvNoMetrics = (TextView) ViewFinder.findChildViewById(R.id.tvNoMetrics, root);
                if (tvNoMetrics == null) break lookup;
                missingId = R.id.tvOngoingActions;
                TextView tvOngoingActions = (TextView) ViewFinder.findChildViewById(R.id.tvOngoingActions, root);
                if (tvOngoingActions == null) break lookup;
                missingId = R.id.tvOngoingLabel;
                TextView tvOngoingLabel = (TextView) ViewFinder.findChildViewById(R.id.tvOngoingLabel, root);
                if (tvOngoingLabel == null) break lookup;
                missingId = R.id.tvProfileSync;
                TextView tvProfileSync = (TextView) ViewFinder.findChildViewById(R.id.tvProfileSync, root);
                if (tvProfileSync == null) break lookup;
                missingId = R.id.tvQuality;
                TextView tvQuality = (TextView) ViewFinder.findChildViewById(R.id.tvQuality, root);
                if (tvQuality == null) break lookup;
                missingId = R.id.tvRemindersLabel;
                TextView tvRemindersLabel = (TextView) ViewFinder.findChildViewById(R.id.tvRemindersLabel, root);
                if (tvRemindersLabel == null) break lookup;
                missingId = R.id.tvRiskLevel;
                TextView tvRiskLevel = (TextView) ViewFinder.findChildViewById(R.id.tvRiskLevel, root);
                if (tvRiskLevel == null) break lookup;
                missingId = R.id.tvRiskSignals;
                TextView tvRiskSignals = (TextView) ViewFinder.findChildViewById(R.id.tvRiskSignals, root);
                if (tvRiskSignals == null) break lookup;
                missingId = R.id.tvRiskSignalsTitle;
                TextView tvRiskSignalsTitle = (TextView) ViewFinder.findChildViewById(R.id.tvRiskSignalsTitle, root);
                if (tvRiskSignalsTitle == null) break lookup;
                missingId = R.id.tvSummary;
                TextView tvSummary = (TextView) ViewFinder.findChildViewById(R.id.tvSummary, root);
                if (tvSummary == null) break lookup;
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, root);
                if (tvTitle == null) break lookup;
                missingId = R.id.tvWeeklyActions;
                TextView tvWeeklyActions = (TextView) ViewFinder.findChildViewById(R.id.tvWeeklyActions, root);
                if (tvWeeklyActions == null) break lookup;
                missingId = R.id.tvWeeklyLabel;
                TextView tvWeeklyLabel = (TextView) ViewFinder.findChildViewById(R.id.tvWeeklyLabel, root);
                if (tvWeeklyLabel == null) break lookup;
                missingId = R.id.viewRiskHero;
                View viewRiskHero = ViewFinder.findChildViewById(R.id.viewRiskHero, root);
                if (viewRiskHero == null) break lookup;

                // The layout's root must be a ConstraintLayout; the binding constructor and
                // setContentView both take it as that type.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                binding = new ReportAnalysisResultBinding(rootLayout, btnBack, btnChangePhoto, btnHistory,
                        btnRetryCapture, btnShare, btnTrendView, cardActions, cardChat, cardCitations,
                        cardHealthInsight, cardMetrics, cardRiskHero, chatBinding, containerReminderChips,
                        dividerEvidence, dividerMetrics, dotImmediate, dotOngoing, dotWeekly, ivEvidenceToggle,
                        layoutErrorRecovery, layoutEvidenceHeader, layoutImmediateHeader, layoutOngoingHeader,
                        layoutReminders, layoutWeeklyHeader, rvCitations, rvMetrics, tvActionsTitle,
                        tvCitationsTitle, tvConfidence, tvDisclaimer, tvErrorReason, tvEvidence, tvEvidenceTitle,
                        tvImmediateActions, tvImmediateLabel, tvInsightSummary, tvInsightTitle, tvMedicalAdvice,
                        tvMetricsTitle, tvNoMetrics, tvOngoingActions, tvOngoingLabel, tvProfileSync, tvQuality,
                        tvRemindersLabel, tvRiskLevel, tvRiskSignals, tvRiskSignalsTitle, tvSummary, tvTitle,
                        tvWeeklyActions, tvWeeklyLabel, viewRiskHero);
                // The content view must be set before the next line, because findViewById searches
                // the activity's content and would return null for the header before this call.
                setContentView(rootLayout);
                // Passes the header view together with the value 56 to the base class helper.
                setupToolbarInsets(findViewById(R.id.layoutHeader), 56);

                // Back button
                binding.btnBack.setOnClickListener(new ReportClickListener(this, 0));

                // Share button
                binding.btnShare.setOnClickListener(new ReportClickListener(this, 3));

                // History button
                binding.btnHistory.setOnClickListener(new ReportClickListener(this, 4));

                // Trend view
                binding.btnTrendView.setOnClickListener(new ReportClickListener(this, 5));

                // Retry capture
                binding.btnRetryCapture.setOnClickListener(new ReportClickListener(this, 6));

                // Change photo
                binding.btnChangePhoto.setOnClickListener(new ReportClickListener(this, 7));

                // Metrics adapter
                metricsAdapter = new ReportMetricAdapter();
                // The metric, citation and chat lists all use vertical linear layouts with nested
                // scrolling switched off, so they take part in the outer page's scrolling rather
                // than scrolling on their own.
                binding.rvMetrics.setLayoutManager(new LinearLayoutManager(this));
                binding.rvMetrics.setNestedScrollingEnabled(false);
                // The adapter starts empty; bindResult fills its items once a record has been
                // loaded.
                binding.rvMetrics.setAdapter(metricsAdapter);

                // Citations adapter
                citationsAdapter = new CitationAdapter(0);
                binding.rvCitations.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCitations.setNestedScrollingEnabled(false);
                binding.rvCitations.setAdapter(citationsAdapter);

                // Chat
                chatAdapter = new ChatAdapter(2);
                ChatSectionOrPlayerBinding section = binding.chatSection;
                // The chat section binding exposes its views as plain members, so each one is cast
                // to the widget type the rest of this class expects.
                chatRecycler = (RecyclerView) section.f;
                questionInput = (EditText) section.e;
                sendButton = (MaterialButton) section.a;
                chatStreamingView = (TextView) section.g;
                chatRecycler.setLayoutManager(new LinearLayoutManager(this));
                chatRecycler.setNestedScrollingEnabled(false);
                chatRecycler.setAdapter(chatAdapter);

                // Tapping send and the keyboard's editor action from the question field both go to
                // listener objects built with this activity.
                sendButton.setOnClickListener(new ReportClickListener(this, 8));
                // Editor actions from the keyboard on the question field are handled by a separate
                // listener built with this activity.
                questionInput.setOnEditorActionListener(new QuestionEditorActionListener(this, 0));

                ((Chip) binding.chatSection.d_2).setOnClickListener(new ReportClickListener(this, 9));
                ((Chip) binding.chatSection.c).setOnClickListener(new ReportClickListener(this, 10));
                ((Chip) binding.chatSection.b).setOnClickListener(new ReportClickListener(this, 1));

                // Evidence header
                binding.layoutEvidenceHeader.setOnClickListener(new ReportClickListener(this, 2));

                // Must run after the adapters and the chat fields are assigned, because applyTheme
                // recolours them and pushes the palette into each adapter.
                applyTheme();
                // Returning here is what keeps a successful setup from reaching the two
                // missing-view reports below.
                return;
            }
            // Reached only by a break from the chat block; it resolves the id through chatView,
            // which is non-null at this point because its own lookup passed.
            ErrorReporter.failMissingView("Missing required view with ID: "
                    .concat(chatView.getResources().getResourceName(missingChatId)));
            return;
        }
        // Reached by any break of the outer label, both from the top-level lookups and from those
        // after the chat binding was built.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Starts the asynchronous load of the record named by the intent; the screen stays unbound
     * until the callback receives a result.
     */
    @Override
    public final void initData() {
        // The repository is initialised with this activity before the record lookup that depends
        // on it.
        repository.init(this);

        String recordId = getIntent().getStringExtra("extra_record_id");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty id both show
        // the error toast and close the screen.
        if (TextUtils.isEmpty(recordId)) {
            showErrorToast(getString(R.string.report_scan_record_missing));
            finish();
            // Return after finish so no lookup is started for an activity that is already closing.
            return;
        }

        // The callback is given the activity and the record id; the record arrives later, not when
        // this call returns.
        repository.getRecordById(recordId, new ReportLoadCallback(this, recordId));
    }

    /**
     * Recolours every themed view from the current palette. It runs at the end of initView and
     * again on every onResume, so a palette change made elsewhere shows up when the user comes
     * back.
     */
    public final void applyTheme() {
        // Stored in the field so that bindResult, loadMetricTrend and the adapters all use the
        // same palette.
        themePalette = ThemeManager.getCurrentPalette(this);
        int primary = themePalette.getPrimaryColor();
        int bgColor = themePalette.getPageBackgroundColor();
        int textPrimary = themePalette.getTextPrimaryColor();
        int textSecondary = themePalette.getTextSecondaryColor();
        // Card surfaces are the page background mixed 92% toward white, so they stay a light tint
        // of whatever page colour the palette defines.
        int cardColor = ColorUtils.blendARGB(bgColor, Color.WHITE, 0.92f);

        binding.rootView.setBackgroundColor(bgColor);

        // Header
        binding.tvTitle.setTextColor(textPrimary);
        // Icon images are tinted through a colour filter, so they follow the palette without
        // needing separate drawable resources.
        binding.btnBack.setColorFilter(textPrimary);
        binding.btnShare.setColorFilter(primary);

        // Risk badge
        GradientDrawable riskBg = UiHelper.colorTextThenNewShape(
                binding.tvRiskLevel, Color.WHITE);
        // The badge helper sets white text and returns a new shape; it is then rounded, filled
        // with the primary colour and padded.
        riskBg.setCornerRadius(dpToPx(14));
        riskBg.setColor(primary);
        binding.tvRiskLevel.setBackground(riskBg);
        binding.tvRiskLevel.setPadding(dpToPx(14), dpToPx(6), dpToPx(14), dpToPx(6));

        // Texts
        binding.tvConfidence.setTextColor(textSecondary);
        binding.tvSummary.setTextColor(textPrimary);
        binding.tvQuality.setTextColor(textSecondary);
        binding.tvProfileSync.setTextColor(primary);
        // The error text uses a fixed colour that does not change with the palette.
        binding.tvErrorReason.setTextColor(0xFFE53E3E);

        // Outlined buttons - stroke + text color
        int btnStrokeColor = ColorUtils.setAlphaComponent(primary, 120);
        // Retry keeps primary text and icon, with the stroke at alpha 120 of 255; change-photo
        // uses the secondary text colour at alpha 100, so the two outlined buttons stand out to
        // different degrees.
        binding.btnRetryCapture.setTextColor(primary);
        binding.btnRetryCapture.setStrokeColor(ColorStateList.valueOf(btnStrokeColor));
        binding.btnRetryCapture.setIconTint(ColorStateList.valueOf(primary));
        binding.btnChangePhoto.setTextColor(textSecondary);
        binding.btnChangePhoto.setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(textSecondary, 100)));
        binding.btnChangePhoto.setIconTint(ColorStateList.valueOf(textSecondary));
        binding.cardMetrics.setCardBackgroundColor(cardColor);

        // Metrics
        binding.tvMetricsTitle.setTextColor(textPrimary);
        binding.tvNoMetrics.setTextColor(textSecondary);

        // Risk signals
        binding.tvRiskSignalsTitle.setTextColor(textPrimary);
        binding.tvRiskSignals.setTextColor(textPrimary);

        // Evidence
        binding.tvEvidenceTitle.setTextColor(textPrimary);
        binding.tvEvidence.setTextColor(textSecondary);
        binding.ivEvidenceToggle.setColorFilter(textSecondary);
        // Both dividers use the secondary text colour at alpha 40, giving thin lines that follow
        // the palette.
        binding.dividerMetrics.setBackgroundColor(ColorUtils.setAlphaComponent(textSecondary, 40));
        binding.dividerEvidence.setBackgroundColor(ColorUtils.setAlphaComponent(textSecondary, 40));

        // Actions
        binding.cardActions.setCardBackgroundColor(cardColor);
        binding.tvActionsTitle.setTextColor(textPrimary);

        // Action dots
        GradientDrawable immediateDot = new GradientDrawable();
        // Immediate and weekly dots get fixed colours while the ongoing dot follows the primary
        // colour, so only the ongoing dot changes with the theme.
        immediateDot.setShape(GradientDrawable.OVAL);
        immediateDot.setColor(0xFFE53E3E);
        binding.dotImmediate.setBackground(immediateDot);
        GradientDrawable weeklyDot = new GradientDrawable();
        weeklyDot.setShape(GradientDrawable.OVAL);
        weeklyDot.setColor(0xFFD69E2E);
        binding.dotWeekly.setBackground(weeklyDot);
        GradientDrawable ongoingDot = new GradientDrawable();
        ongoingDot.setShape(GradientDrawable.OVAL);
        ongoingDot.setColor(primary);
        binding.dotOngoing.setBackground(ongoingDot);
        binding.tvImmediateLabel.setTextColor(textPrimary);
        binding.tvWeeklyLabel.setTextColor(textPrimary);
        binding.tvOngoingLabel.setTextColor(textPrimary);
        binding.tvImmediateActions.setTextColor(textPrimary);
        binding.tvWeeklyActions.setTextColor(textPrimary);
        binding.tvOngoingActions.setTextColor(textPrimary);
        binding.tvRemindersLabel.setTextColor(textPrimary);
        binding.tvMedicalAdvice.setTextColor(textPrimary);
        binding.tvDisclaimer.setTextColor(textSecondary);
        binding.cardCitations.setCardBackgroundColor(cardColor);
        binding.tvCitationsTitle.setTextColor(textPrimary);
        binding.btnHistory.setTextColor(primary);
        binding.btnHistory.setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 60)));
        binding.btnHistory.setIconTint(ColorStateList.valueOf(primary));
        binding.btnTrendView.setTextColor(primary);
        binding.btnTrendView.setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 60)));
        binding.btnTrendView.setIconTint(ColorStateList.valueOf(primary));
        binding.cardChat.setCardBackgroundColor(cardColor);

        // Chat
        ((TextView) binding.chatSection.h).setTextColor(textPrimary);
        chatStreamingView.setTextColor(textSecondary);
        sendButton.setTextColor(Color.WHITE);
        sendButton.setBackgroundTintList(ColorStateList.valueOf(primary));
        questionInput.setTextColor(textPrimary);
        // The hint is the secondary text colour at alpha 170, so it stays lighter than the typed
        // text.
        questionInput.setHintTextColor(ColorUtils.setAlphaComponent(textSecondary, 170));
        GradientDrawable inputBg = new GradientDrawable();
        inputBg.setCornerRadius(dpToPx(20));
        // The input background is halfway between the page colour and white, rounded to 20dp and
        // given a 1dp stroke in primary at alpha 60.
        inputBg.setColor(ColorUtils.blendARGB(bgColor, Color.WHITE, 0.5f));
        inputBg.setStroke(dpToPx(1), ColorUtils.setAlphaComponent(primary, 60));
        questionInput.setBackground(inputBg);

        // The three quick-question chips get the same styling; these are the same members that
        // initView gave click listeners.
        styleChip((Chip) binding.chatSection.d_2, primary, textPrimary);
        styleChip((Chip) binding.chatSection.c, primary, textPrimary);
        styleChip((Chip) binding.chatSection.b, primary, textPrimary);

        // Each adapter takes the new palette and redraws all rows, since rows already on screen
        // would otherwise keep their old colours.
        if (metricsAdapter != null) { metricsAdapter.palette = themePalette; metricsAdapter.notifyDataSetChanged(); }
        if (citationsAdapter != null) { citationsAdapter.palette = themePalette; citationsAdapter.notifyDataSetChanged(); }
        if (chatAdapter != null) { chatAdapter.palette = themePalette; chatAdapter.notifyDataSetChanged(); }

        // System bar colours are updated last from the same palette.
        ThemeManager.applySystemBar(this, themePalette);
    }

    /**
     * Pill-shaped badge: white text on a solid colour with 10dp corners and 10dp by 4dp padding, a
     * smaller form of the risk badge set up in applyTheme.
     */
    public final void styleBadge(TextView view, int color) {
        GradientDrawable bg = UiHelper.colorTextThenNewShape(view, Color.WHITE);
        bg.setCornerRadius(dpToPx(10));
        bg.setColor(color);
        view.setBackground(bg);
        view.setPadding(dpToPx(10), dpToPx(4), dpToPx(10), dpToPx(4));
    }

    /**
     * Fills every section of the screen from item's result. It must run after initView, because it
     * writes straight into activity.binding and the adapters; colours come from
     * activity.themePalette when set, otherwise from fixed constants.
     */
    public static void bindResult(ReportAnalysisResultActivity activity, ReportHistoryItem item) {
        // The result is used without a null check, so callers must pass an item whose result is
        // set.
        ReportAnalysisResult result = item.getResult();
        ReportAnalysisResultBinding binding = activity.binding;

        // riskLabel maps anything other than "high" or "low", including null, to the medium label.
        binding.tvRiskLevel.setText(activity.riskLabel(result.getOverallRiskLevel()));
        // Confidence is scaled to a whole percentage, for example 0.876 becomes 87.6 and rounds to
        // 88, before going into the format string.
        binding.tvConfidence.setText(activity.getString(R.string.report_scan_confidence,
                Math.round(result.getConfidence() * 100)));

        binding.tvQuality.setText(orDash(result.getOcrQualityReason()));
        binding.tvMedicalAdvice.setText(orDash(result.getMedicalAdvice()));
        binding.tvDisclaimer.setText(orDash(result.getDisclaimer()));

        // Empty or null summaries become "-" before any citation matching, so the matcher always
        // works on a non-null string.
        String summary = orDash(result.getOverallSummary());
        List<CitationItem> citations = result.getCitations();
        // The summary only becomes clickable when the result has citations; otherwise it is set as
        // plain text below.
        if (citations != null && !citations.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(summary);
            // Matches bracketed numbers such as "[2]"; group 1 holds just the digits, and the span
            // later covers the whole bracketed text.
            Matcher matcher = Pattern.compile("\\[(\\d+)]").matcher(summary);
            while (matcher.find()) {
                try {
                    // A number too large for an int, such as "[99999999999]", throws
                    // NumberFormatException, which the catch below swallows so that marker stays
                    // plain text.
                    int index = Integer.parseInt(matcher.group(1));
                    CitationItem matched = null;
                    for (CitationItem citation : citations) {
                        if (citation.getIndex() == index) {
                            matched = citation;
                            break;
                        }
                    }
                    // Markers whose number matches no citation index are left unstyled; when
                    // several citations share an index, the first one in the list wins.
                    if (matched == null) continue;
                    CitationItem citationItem = matched;
                    int start = matcher.start();
                    int end = matcher.end();
                    // Fixed fallback colour for citation links, used only while the palette is
                    // still null.
                    int span = 0xFF3182CE;
                    if (activity.themePalette != null) span = activity.themePalette.getPrimaryColor();
                    builder.setSpan(new CitationSpan(activity, citationItem, span),
                            start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException ignored) {}
            }
            // The builder copies the summary text, so the spans land on exactly the character
            // ranges the matcher reported.
            binding.tvSummary.setText(builder);
            // Without LinkMovementMethod, taps on the citation spans would not reach them.
            binding.tvSummary.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.tvSummary.setText(summary);
        }

        List<ReportMetricItem> metrics = result.getMetrics();
        // A non-empty metrics list replaces the adapter contents; a null or empty one hides the
        // list and shows the no-metrics text.
        if (metrics != null && !metrics.isEmpty()) {
            binding.rvMetrics.setVisibility(View.VISIBLE);
            binding.tvNoMetrics.setVisibility(View.GONE);
            ReportMetricAdapter metricsAdapter = activity.metricsAdapter;
            metricsAdapter.palette = activity.themePalette;
            // The list is cleared and refilled in place, so metrics from an earlier bind never
            // stay mixed in with the new ones.
            metricsAdapter.items.clear();
            metricsAdapter.items.addAll(metrics);
            // Resetting to -1 collapses any metric row that was open before this bind.
            metricsAdapter.expandedPosition = -1;
            metricsAdapter.notifyDataSetChanged();
        } else {
            binding.rvMetrics.setVisibility(View.GONE);
            binding.tvNoMetrics.setVisibility(View.VISIBLE);
        }

        // The title and the list of risk signals are shown or hidden together, so a title never
        // appears without its list.
        if (result.getRiskSignals() != null && !result.getRiskSignals().isEmpty()) {
            binding.tvRiskSignalsTitle.setVisibility(View.VISIBLE);
            binding.tvRiskSignals.setVisibility(View.VISIBLE);
            binding.tvRiskSignals.setText(joinBullets(result.getRiskSignals()));
        } else {
            binding.tvRiskSignalsTitle.setVisibility(View.GONE);
            binding.tvRiskSignals.setVisibility(View.GONE);
        }

        // Evidence shows its header and divider when present. tvEvidence's visibility is not set
        // in this branch, only its text, while the empty branch hides all three.
        if (result.getRawExtract() != null && !result.getRawExtract().isEmpty()) {
            binding.layoutEvidenceHeader.setVisibility(View.VISIBLE);
            binding.dividerEvidence.setVisibility(View.VISIBLE);
            binding.tvEvidence.setText(joinBullets(result.getRawExtract()));
        } else {
            binding.layoutEvidenceHeader.setVisibility(View.GONE);
            binding.tvEvidence.setVisibility(View.GONE);
            binding.dividerEvidence.setVisibility(View.GONE);
        }

        // Each action group hides its header and body when its list is null or empty; see
        // bindActionList.
        bindActionList(binding.layoutImmediateHeader, binding.tvImmediateActions,
                result.getImmediateActions());
        bindActionList(binding.layoutWeeklyHeader, binding.tvWeeklyActions,
                result.getWeeklyActions());
        bindActionList(binding.layoutOngoingHeader, binding.tvOngoingActions,
                result.getOngoingActions());

        // Checks the same three lists that bindActionList used, so the section title shows exactly
        // when at least one group is visible.
        boolean hasAnyActions = (result.getImmediateActions() != null && !result.getImmediateActions().isEmpty())
                || (result.getWeeklyActions() != null && !result.getWeeklyActions().isEmpty())
                || (result.getOngoingActions() != null && !result.getOngoingActions().isEmpty());
        binding.tvActionsTitle.setVisibility(hasAnyActions ? View.VISIBLE : View.GONE);

        // Reminders
        List<ReportAnalysisResult.ReminderItem> reminders = result.getReminderItems();
        // Reminder cards are inflated fresh on every bind, one per reminder item.
        if (reminders != null && !reminders.isEmpty()) {
            binding.layoutReminders.setVisibility(View.VISIBLE);
            // Old cards are removed first, so binding the same record twice does not duplicate
            // them.
            binding.containerReminderChips.removeAllViews();
            ThemePalette themePalette = activity.themePalette;
            // These fallbacks apply only while no palette has been set yet.
            int primaryForRem = themePalette != null ? themePalette.getPrimaryColor() : 0xFFD6B054;
            int textInkRem = themePalette != null ? themePalette.getTextPrimaryColor() : 0xFF1F2937;
            int textMutedRem = themePalette != null ? themePalette.getTextSecondaryColor() : 0xFF6B7280;

            for (ReportAnalysisResult.ReminderItem reminder : reminders) {
                // Inflated against the container with attachToRoot false, so the container's
                // layout params apply but the card is added explicitly at the end of the loop.
                View reminderView = LayoutInflater.from(activity).inflate(
                        R.layout.item_report_reminder, binding.containerReminderChips, false);
                TextView tvTitle = reminderView.findViewById(R.id.tvReminderTitle);
                TextView tvDesc = reminderView.findViewById(R.id.tvReminderDesc);
                MaterialButton btnAdd = reminderView.findViewById(R.id.btnAddReminder);
                MaterialCardView card = reminderView.findViewById(R.id.cardReminder);

                tvTitle.setText(reminder.getTitle() != null ? reminder.getTitle() : "");
                String desc = reminder.getDescription() != null ? reminder.getDescription() : "";
                // With a description the text reads description, a middle dot, then the days text;
                // with no description only the days text is shown.
                tvDesc.setText(desc.isEmpty()
                        ? activity.getString(R.string.report_scan_reminder_days, reminder.getDaysFromNow())
                        : (desc + " · " + activity.getString(R.string.report_scan_reminder_days, reminder.getDaysFromNow())));
                btnAdd.setText(activity.getString(R.string.report_scan_set_reminder));

                tvTitle.setTextColor(textInkRem);
                tvDesc.setTextColor(textMutedRem);
                // A priority of "urgent", in any letter case, switches the card stroke and button
                // text to a fixed accent colour; every other priority, including null, uses the
                // primary colour.
                int accent = "urgent".equalsIgnoreCase(reminder.getPriority()) ? 0xFFE53E3E : primaryForRem;
                card.setStrokeColor(ColorUtils.setAlphaComponent(accent, 60));
                // Same 92%-toward-white blend that applyTheme uses for cards, with a fixed light
                // colour when the palette is null.
                card.setCardBackgroundColor(activity.themePalette != null
                        ? ColorUtils.blendARGB(activity.themePalette.getPageBackgroundColor(), 0xFFFFFFFF, 0.92f)
                        : 0xFFFAFAFA);
                btnAdd.setTextColor(accent);

                // Each button's listener holds its own reminder item, so a tap acts on the
                // matching card.
                btnAdd.setOnClickListener(new ReportReminderClickListener(activity, 6, reminder));

                binding.containerReminderChips.addView(reminderView);
            }
        } else {
            binding.layoutReminders.setVisibility(View.GONE);
        }

        // Citations
        List<CitationItem> citationList = result.getCitations();
        // The citation card is hidden when there are no citations; the summary above then has no
        // citation links either.
        if (citationList != null && !citationList.isEmpty()) {
            binding.cardCitations.setVisibility(View.VISIBLE);
            CitationAdapter citationsAdapter = activity.citationsAdapter;
            citationsAdapter.palette = activity.themePalette;
            // The palette is set before submit so the newly bound rows pick up the current
            // colours.
            citationsAdapter.submit(citationList);
        } else {
            binding.cardCitations.setVisibility(View.GONE);
        }

        // Error recovery
        boolean isError = "invalid".equalsIgnoreCase(result.getOcrQualityStatus())
                || "limited".equalsIgnoreCase(result.getOcrQualityStatus());
        // Only "invalid" and "limited" quality statuses show the recovery panel; any other status,
        // or null, hides it.
        binding.layoutErrorRecovery.setVisibility(isError ? View.VISIBLE : View.GONE);
        if (isError) {
            String errorStatus = result.getOcrQualityStatus();
            String errorReason = result.getOcrQualityReason();
            StringBuilder errorText = new StringBuilder();
            // "invalid" uses the not-a-report message; the only other way to get here is
            // "limited", which uses the blurry message.
            if ("invalid".equalsIgnoreCase(errorStatus)) {
                errorText.append(activity.getString(R.string.report_scan_error_not_report));
            } else {
                errorText.append(activity.getString(R.string.report_scan_error_blurry));
            }
            // A non-empty reason goes on a new line under the message, for example the blurry
            // message, then a newline, then the reason text.
            if (errorReason != null && !errorReason.isEmpty()) {
                errorText.append("\n").append(errorReason);
            }
            binding.tvErrorReason.setText(errorText.toString());
        }

        // Risk hero gradient
        String risk = result.getOverallRiskLevel();
        // The gradient is based on the page colour, so its last stop blends into the page below
        // the hero.
        int bg = activity.themePalette != null ? activity.themePalette.getPageBackgroundColor() : 0xFFF5F5F5;
        int[] heroColors;
        int cardColor;
        // High and medium risk use fixed accent colours; anything else, including "low" or null,
        // uses the palette's primary colour.
        if ("high".equalsIgnoreCase(risk)) {
            heroColors = new int[]{
                    ColorUtils.blendARGB(bg, 0xFFE53E3E, 0.18f),
                    ColorUtils.blendARGB(bg, 0xFFE53E3E, 0.06f),
                    bg
            };
            // The card tint starts from white, not the page colour: 8% accent for high and medium,
            // 6% of primary otherwise.
            cardColor = ColorUtils.blendARGB(0xFFFFFFFF, 0xFFE53E3E, 0.08f);
        } else if ("medium".equalsIgnoreCase(risk)) {
            heroColors = new int[]{
                    ColorUtils.blendARGB(bg, 0xFFD69E2E, 0.18f),
                    ColorUtils.blendARGB(bg, 0xFFD69E2E, 0.06f),
                    bg
            };
            cardColor = ColorUtils.blendARGB(0xFFFFFFFF, 0xFFD69E2E, 0.08f);
        } else {
            // The lighter 15% and 4% stops make the low-risk gradient softer than the 18% and 6%
            // used for high and medium.
            int primary = activity.themePalette != null ? activity.themePalette.getPrimaryColor() : 0xFF38A169;
            heroColors = new int[]{
                    ColorUtils.blendARGB(bg, primary, 0.15f),
                    ColorUtils.blendARGB(bg, primary, 0.04f),
                    bg
            };
            cardColor = ColorUtils.blendARGB(0xFFFFFFFF, primary, 0.06f);
        }
        // Three colours from top to bottom: strongest tint, weak tint, then plain page colour.
        GradientDrawable heroBg = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, heroColors);
        binding.viewRiskHero.setBackground(heroBg);
        // The profile-sync line shows the sync time, or "-" when it is missing, only when the
        // result reports a synced profile.
        binding.cardRiskHero.setCardBackgroundColor(cardColor);

        // Profile sync
        binding.tvProfileSync.setText(result.isProfileSynced()
                ? activity.getString(R.string.report_scan_profile_synced, orDash(result.getProfileSyncedAt()))
                : activity.getString(R.string.report_scan_profile_not_synced));
    }

    /**
     * Chip fill is primary at alpha 18 and stroke primary at alpha 55 with a 1dp width, so chips
     * look like light tints of the theme colour.
     */
    public final void styleChip(com.google.android.material.chip.Chip chip, int primary, int textColor) {
        chip.setChipBackgroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 18)));
        chip.setTextColor(textColor);
        chip.setChipStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(primary, 55)));
        chip.setChipStrokeWidth(dpToPx(1));
    }

    /**
     * Case-insensitive match on "high" and "low"; every other value, null included, falls through
     * to the medium label.
     */
    public final String riskLabel(String level) {
        if ("high".equalsIgnoreCase(level)) return getString(R.string.report_scan_risk_label_high);
        if ("low".equalsIgnoreCase(level)) return getString(R.string.report_scan_risk_label_low);
        return getString(R.string.report_scan_risk_label_medium);
    }

    /**
     * Returns "-" for both null and the empty string, and the value itself otherwise, so callers
     * never get null back.
     */
    @NonNull
    public static String orDash(@Nullable String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Shows the header and body together only when there is at least one value; null and empty
     * lists hide both.
     */
    public static void bindActionList(@NonNull View header, @NonNull TextView body,
                                      @Nullable List<String> values) {
        if (values == null || values.isEmpty()) {
            header.setVisibility(View.GONE);
            body.setVisibility(View.GONE);
            return;
        }
        header.setVisibility(View.VISIBLE);
        body.setVisibility(View.VISIBLE);
        body.setText(joinBullets(values));
    }

    /**
     * One bullet line per value, joined by newlines with none at the end, for example ["a", "b"]
     * becomes "• a" newline "• b".
     */
    @NonNull
    public static String joinBullets(@Nullable List<String> values) {
        // Null and empty lists both produce "", which is also what bindActionList relies on never
        // to display.
        if (values == null || values.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            // The separator goes before every item except the first, so there is no leading or
            // trailing newline.
            if (i > 0) builder.append("\n");
            builder.append("• ").append(values.get(i));
        }
        return builder.toString();
    }

    /** Fills the expanded trend panel of the metric at the given position and loads its history. */
    public final void loadMetricTrend(View view, List list, int position) {
        // Positions outside the list are ignored, so a stale position leaves the panel untouched.
        if (position < 0 || position >= list.size()) return;
        ReportMetricItem item = (ReportMetricItem) list.get(position);
        // These fallbacks are the same ones bindResult uses for reminders, so colours match while
        // the palette is null.
        int primary = themePalette != null ? themePalette.getPrimaryColor() : 0xFFD6B054;
        int textPrimary = themePalette != null ? themePalette.getTextPrimaryColor() : 0xFF1F2937;
        int textSecondary = themePalette != null ? themePalette.getTextSecondaryColor() : 0xFF6B7280;
        // The chart surface uses the same 92%-toward-white page blend as the cards.
        int surface = ColorUtils.blendARGB(themePalette != null ? themePalette.getPageBackgroundColor() : 0xFFF5F5F5,
                Color.WHITE, 0.92f);

        // Reference range as {low, high}; NaN when it cannot be parsed
        float[] range = {Float.NaN, Float.NaN};
        // Every character other than digits, dots, hyphens and tildes becomes a space, then the
        // text is split on runs of hyphens, tildes or spaces. For example "3.5-5.5 mmol/L" becomes
        // "3.5-5.5" and splits into 3.5 and 5.5.
        if (!TextUtils.isEmpty(item.getReferenceRange())) {
            try {
                // Because the hyphen is a separator, a leading minus leaves an empty first part,
                // for example "-1-2" gives "", "1", "2", and parsing that empty part throws.
                String[] parts = item.getReferenceRange().replaceAll("[^\\d.\\-~]", " ").trim()
                        .split("[\\-~\\s]+");
                // One number alone, as in "<5.2", gives a single part, so both limits stay NaN.
                if (parts.length >= 2) {
                    // If the first part parses and the second throws, as with "3.5-.", the lower
                    // limit is kept and the upper stays NaN.
                    range[0] = Float.parseFloat(parts[0].trim());
                    range[1] = Float.parseFloat(parts[1].trim());
                }
            } catch (NumberFormatException ignored) {}
        }

        // The views are found inside the given row view, so each expanded row fills its own panel.
        ReportTrendChartView chart = view.findViewById(R.id.trendChartView);
        TextView tvBadge = view.findViewById(R.id.tvTrendBadge);
        TextView tvSummary = view.findViewById(R.id.tvTrendSummary);
        LinearLayout dataPoints = view.findViewById(R.id.layoutDataPoints);

        // The chart's colour fields and paints are set directly, then redrawn; the unit and limits
        // below are set afterwards and it is redrawn again.
        chart.lineColor = primary;
        chart.textColor = textSecondary;
        chart.trendPaint.setColor(primary);
        chart.labelPaint.setColor(chart.textColor);
        chart.invalidate();
        chart.setSurfaceColor(surface);
        chart.setUnit(orDash(item.getUnit()));
        float low = range[0];
        float high = range[1];
        // NaN limits reach the chart unchanged when the range could not be parsed.
        chart.lowerLimit = low;
        chart.upperLimit = high;
        chart.invalidate();

        // A loading message replaces the panel state and old data points are removed before the
        // fetch, so results from a previous metric never show while this one loads.
        tvSummary.setText(R.string.report_scan_followup_loading);
        tvSummary.setTextColor(textSecondary);
        tvBadge.setVisibility(View.GONE);
        dataPoints.removeAllViews();

        // The unit falls back to "-" both for the chart and for the callback that formats the
        // fetched points.
        String unit = orDash(item.getUnit());
        String name = item.getName();
        // The callback receives the panel views and the colours, so it can fill them in when the
        // history arrives.
        MetricTrendCallback callback = new MetricTrendCallback(this, chart, tvBadge, tvSummary, dataPoints,
                unit, primary, textPrimary, textSecondary);
        // The trend is requested by metric name, together with the value 180.
        repository.fetchMetricTrend(name, 180, callback);
    }

    /**
     * Sends the typed question as a follow-up: the question and an empty assistant message are
     * appended to the chat, the question is saved for the record, and the answer is streamed
     * through a callback.
     */
    public final void sendChatQuestion() {
        // Nothing is sent until a record with a result has been loaded, because the result goes
        // with the request.
        if (historyItem == null || historyItem.getResult() == null) return;
        if (chatSending) return;
        // A null Editable is treated as empty text; otherwise the trimmed text is used, so a
        // question of only spaces counts as empty.
        String question = questionInput.getText() == null
                ? "" : UiHelper.trimmedText(questionInput);
        if (question.isEmpty()) {
            showToast(getString(R.string.tongue_diagnosis_send_empty));
            return;
        }
        // Hides the keyboard only when some view has focus, since a window token is needed.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // The guard flag and the disabled send button both stay set after this method returns, so
        // a second tap cannot start another request.
        chatSending = true;
        sendButton.setEnabled(false);
        // The field is cleared only after the question has been read and checked.
        questionInput.setText("");

        ChatMessage userMsg = new ChatMessage("user", question);
        chatAdapter.addMessage(userMsg);
        // Only the user's message is saved here; the assistant message starts empty and is filled
        // by the stream.
        repository.saveChatMessage(historyItem.getRecordId(), userMsg);

        // Empty placeholder that the streamed answer is written into, added now so the reply
        // appears directly under the question.
        ChatMessage assistantMsg = new ChatMessage("assistant", "");
        chatAdapter.addMessage(assistantMsg);
        // Scrolls to the placeholder so the incoming answer is visible; the size check avoids
        // scrolling to position -1.
        if (chatAdapter.messages.size() > 0) {
            chatRecycler.scrollToPosition(chatAdapter.messages.size() - 1);
        }
        chatStreamingView.setVisibility(View.VISIBLE);

        String language = SharedPrefsManager.getInstance().getLanguage();
        // A copy of the chat, so the request history does not change when the adapter's list
        // changes later.
        List<ChatMessage> history = new ArrayList<>(chatAdapter.messages);
        // Drops the trailing empty assistant placeholder, so the history ends with the user's
        // question; for example two earlier messages give four in the adapter and three here.
        history.remove(history.size() - 1);

        // The question, the loaded result, the prior messages and the stored language setting all
        // go with the request; the callback is built with this activity.
        DoubaoAiRepository.getInstance().streamReportFollowup(
                question, historyItem.getResult(), history, language,
                new StreamFollowupCallback(this));
    }

    /**
     * Leaving the screen asks the repository to sync follow-ups for the current record.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Skipped while no record has been loaded.
        if (historyItem != null)
            repository.syncFollowups(historyItem.getRecordId());
    }

    /**
     * Resuming re-reads the palette, so theme changes made while the screen was hidden take
     * effect.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Requires initView to have run, because applyTheme writes to the binding and the chat
        // fields without null checks.
        applyTheme();
    }
}

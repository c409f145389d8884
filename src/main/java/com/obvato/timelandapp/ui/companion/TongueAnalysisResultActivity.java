/*
 * Shows one tongue-analysis result, loads extra data for it, and lets the user ask follow-up
 * questions about it. initView inflates the layout, checks each required child view, wires clicks
 * and insets, and ends with applyTheme. initData then either requests a record's detail by id or
 * needs historyItem to hold a result, and it may also request a health profile. Suggested check-in
 * items are built from the result's immediate actions into checkinItems, and
 * renderCheckinSuggestions turns them into bullet text. Every method that touches views needs
 * initView to have set binding first.
 */
package com.obvato.timelandapp.ui.companion;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.remote.request.AddCheckinItemsRequest;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.health.ContentPaddingListener;
import com.obvato.timelandapp.util.ListTextUtils;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.util.UiHelper;

import viewbinding.ViewFinder;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import listeners.QuestionEditorActionListener;

import citation.CitationAdapter;

import java.util.ArrayList;
import java.util.List;

import bindings.ActivityTongueAnalysisResultBinding;

import p0.InsetsControllerHelper;
import p0.LegacyInsetsHelper;
import p0.SystemBarIconsHelper;
import p0.WindowInsetsHelper;

import tasks.PostedStepAction;

import tongue.ChatMessage;
import chat.ClickHandler;
import chat.FollowupCallback;
import chat.HealthProfileCallback;
import chat.RecordDetailCallback;

import androidx.core.graphics.ColorUtils;

/**
 * Extends BaseActivity and overrides initView, initData and onResume. The fields are public and
 * renderCheckinSuggestions is static and takes the activity, so code outside the class can read
 * and update this screen's state.
 */
public class TongueAnalysisResultActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Assigned only in initView, after every lookup succeeds; any method that reads it before then
     * finds it null.
     */
    public ActivityTongueAnalysisResultBinding binding;
    /**
     * Must hold a result before sendFollowupQuestion sends anything; initData closes the activity
     * when it has no result and no record id was passed.
     */
    public TongueHistoryItem historyItem;
    /**
     * Read from the extra_use_profile intent extra, default false; it decides whether initData
     * requests the health profile and is forwarded to askFollowup.
     */
    public boolean useProfile;

    /**
     * True while a follow-up request is pending; fillQuestion and sendFollowupQuestion both return
     * at once while it is set, so repeated taps cannot start a second question.
     */
    public boolean sending = false;
    public final TongueDiagnosisRepository tongueRepository = TongueDiagnosisRepository.getInstance();
    public final HealthRepository healthRepository = HealthRepository.getInstance();
    public final CitationAdapter adapter = new CitationAdapter(4);
    /**
     * Raw list holding ChatMessage objects; the same list is given to the adapter in initView and
     * appended to in sendFollowupQuestion.
     */
    public final java.util.ArrayList chatMessages = new java.util.ArrayList();
    /**
     * Replaced on every applyTheme call and handed on to the adapter.
     */
    public ThemePalette palette;

    /**
     * Never assigned in this class; whatever it holds at send time, null included, is passed to
     * askFollowup.
     */
    public DetailedHealthProfileResponse healthProfile;
    /**
     * Raw list of AddCheckinItemsRequest.CheckinItem; rebuilt from scratch by buildCheckinItems
     * and read by renderCheckinSuggestions, which casts each entry back.
     */
    public final java.util.ArrayList checkinItems = new java.util.ArrayList();
    public boolean followupReady = false;
    /**
     * Reset to false by renderCheckinSuggestions when the suggestion text replaces the progress
     * bar.
     */
    public boolean checkinLoading = false;


    /**
     * Builds the view binding by hand: each required child is looked up in turn, and the labelled
     * block is left at the first null. Only when every lookup succeeds does the code set the
     * content view, attach the insets listener, set up the chat list, register click handlers and
     * apply the theme.
     */
    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.activity_tongue_analysis_result, null, false);
        // Updated before every lookup so that, after a break, it names the exact view that was not
        // found; for example, a layout without btnSend leaves id equal to R.id.btnSend.
        int id;
        // 逐个查找布局中必需的子视图，任一缺失则报告其资源名
        missing:
        {
            id = R.id.btnAddCheckin;
            MaterialButton btnAddCheckin = (MaterialButton) ViewFinder.findChildViewById(R.id.btnAddCheckin, view);
            if (btnAddCheckin == null) break missing;
            id = R.id.btnAsk;
            ImageView btnAsk = (ImageView) ViewFinder.findChildViewById(R.id.btnAsk, view);
            if (btnAsk == null) break missing;
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, view);
            if (btnBack == null) break missing;
            id = R.id.btnRetry;
            TextView btnRetry = (TextView) ViewFinder.findChildViewById(R.id.btnRetry, view);
            if (btnRetry == null) break missing;
            id = R.id.btnSend;
            ImageView btnSend = (ImageView) ViewFinder.findChildViewById(R.id.btnSend, view);
            if (btnSend == null) break missing;
            id = R.id.cardAdvice;
            MaterialCardView cardAdvice = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardAdvice, view);
            if (cardAdvice == null) break missing;
            id = R.id.cardCheckin;
            MaterialCardView cardCheckin = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardCheckin, view);
            if (cardCheckin == null) break missing;
            id = R.id.cardComposer;
            MaterialCardView cardComposer = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardComposer, view);
            if (cardComposer == null) break missing;
            id = R.id.cardFeature;
            MaterialCardView cardFeature = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardFeature, view);
            if (cardFeature == null) break missing;
            id = R.id.cardHero;
            MaterialCardView cardHero = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardHero, view);
            if (cardHero == null) break missing;
            id = R.id.cardQuality;
            MaterialCardView cardQuality = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardQuality, view);
            if (cardQuality == null) break missing;
            id = R.id.cardRisk;
            MaterialCardView cardRisk = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardRisk, view);
            if (cardRisk == null) break missing;
            id = R.id.cardSummary;
            MaterialCardView cardSummary = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardSummary, view);
            if (cardSummary == null) break missing;
            id = R.id.chipAskDiet;
            Chip chipAskDiet = (Chip) ViewFinder.findChildViewById(R.id.chipAskDiet, view);
            if (chipAskDiet == null) break missing;
            id = R.id.chipAskProfile;
            Chip chipAskProfile = (Chip) ViewFinder.findChildViewById(R.id.chipAskProfile, view);
            if (chipAskProfile == null) break missing;
            id = R.id.chipAskRecheck;
            Chip chipAskRecheck = (Chip) ViewFinder.findChildViewById(R.id.chipAskRecheck, view);
            if (chipAskRecheck == null) break missing;
            id = R.id.chipAskSleep;
            Chip chipAskSleep = (Chip) ViewFinder.findChildViewById(R.id.chipAskSleep, view);
            if (chipAskSleep == null) break missing;
            id = R.id.chipGroupQuickAsk;
            // The quick-ask chip group is only checked for presence; it is not passed to the
            // binding.
            if ((ChipGroup) ViewFinder.findChildViewById(R.id.chipGroupQuickAsk, view) == null) break missing;
            id = R.id.etQuestion;
            EditText etQuestion = (EditText) ViewFinder.findChildViewById(R.id.etQuestion, view);
            if (etQuestion == null) break missing;
            id = R.id.ivTonguePhoto;
            ImageView ivTonguePhoto = (ImageView) ViewFinder.findChildViewById(R.id.ivTonguePhoto, view);
            if (ivTonguePhoto == null) break missing;
            id = R.id.layoutComposerContainer;
            LinearLayout layoutComposerContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutComposerContainer, view);
            if (layoutComposerContainer == null) break missing;
            id = R.id.layoutHeader;
            LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutHeader, view);
            if (layoutHeader == null) break missing;
            id = R.id.progressCheckin;
            ProgressBar progressCheckin = (ProgressBar) ViewFinder.findChildViewById(R.id.progressCheckin, view);
            if (progressCheckin == null) break missing;
            // The inflated root itself is the ConstraintLayout, so this cast needs the layout's
            // top element to be one.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.rvChat;
            RecyclerView rvChat = (RecyclerView) ViewFinder.findChildViewById(R.id.rvChat, view);
            if (rvChat == null) break missing;
            id = R.id.scrollContent;
            // The scroll container, like the chip group, is required but not kept.
            if ((NestedScrollView) ViewFinder.findChildViewById(R.id.scrollContent, view) == null) break missing;
            id = R.id.tvAdviceTitle;
            TextView tvAdviceTitle = (TextView) ViewFinder.findChildViewById(R.id.tvAdviceTitle, view);
            if (tvAdviceTitle == null) break missing;
            id = R.id.tvChatTitle;
            TextView tvChatTitle = (TextView) ViewFinder.findChildViewById(R.id.tvChatTitle, view);
            if (tvChatTitle == null) break missing;
            id = R.id.tvCheckinSuggestion;
            TextView tvCheckinSuggestion = (TextView) ViewFinder.findChildViewById(R.id.tvCheckinSuggestion, view);
            if (tvCheckinSuggestion == null) break missing;
            id = R.id.tvCheckinTitle;
            TextView tvCheckinTitle = (TextView) ViewFinder.findChildViewById(R.id.tvCheckinTitle, view);
            if (tvCheckinTitle == null) break missing;
            id = R.id.tvFeatureLine1;
            TextView tvFeatureLine1 = (TextView) ViewFinder.findChildViewById(R.id.tvFeatureLine1, view);
            if (tvFeatureLine1 == null) break missing;
            id = R.id.tvFeatureLine2;
            TextView tvFeatureLine2 = (TextView) ViewFinder.findChildViewById(R.id.tvFeatureLine2, view);
            if (tvFeatureLine2 == null) break missing;
            id = R.id.tvFeatureTitle;
            TextView tvFeatureTitle = (TextView) ViewFinder.findChildViewById(R.id.tvFeatureTitle, view);
            if (tvFeatureTitle == null) break missing;
            id = R.id.tvFollowupLoading;
            TextView tvFollowupLoading = (TextView) ViewFinder.findChildViewById(R.id.tvFollowupLoading, view);
            if (tvFollowupLoading == null) break missing;
            id = R.id.tvImmediateActions;
            TextView tvImmediateActions = (TextView) ViewFinder.findChildViewById(R.id.tvImmediateActions, view);
            if (tvImmediateActions == null) break missing;
            id = R.id.tvImmediateTitle;
            TextView tvImmediateTitle = (TextView) ViewFinder.findChildViewById(R.id.tvImmediateTitle, view);
            if (tvImmediateTitle == null) break missing;
            id = R.id.tvOngoingActions;
            TextView tvOngoingActions = (TextView) ViewFinder.findChildViewById(R.id.tvOngoingActions, view);
            if (tvOngoingActions == null) break missing;
            id = R.id.tvOngoingTitle;
            TextView tvOngoingTitle = (TextView) ViewFinder.findChildViewById(R.id.tvOngoingTitle, view);
            if (tvOngoingTitle == null) break missing;
            id = R.id.tvProfileTag;
            TextView tvProfileTag = (TextView) ViewFinder.findChildViewById(R.id.tvProfileTag, view);
            if (tvProfileTag == null) break missing;
            id = R.id.tvQualityReason;
            TextView tvQualityReason = (TextView) ViewFinder.findChildViewById(R.id.tvQualityReason, view);
            if (tvQualityReason == null) break missing;
            id = R.id.tvQualityStatus;
            TextView tvQualityStatus = (TextView) ViewFinder.findChildViewById(R.id.tvQualityStatus, view);
            if (tvQualityStatus == null) break missing;
            id = R.id.tvRecordTime;
            TextView tvRecordTime = (TextView) ViewFinder.findChildViewById(R.id.tvRecordTime, view);
            if (tvRecordTime == null) break missing;
            id = R.id.tvRisk;
            TextView tvRisk = (TextView) ViewFinder.findChildViewById(R.id.tvRisk, view);
            if (tvRisk == null) break missing;
            id = R.id.tvRiskSubTitle;
            TextView tvRiskSubTitle = (TextView) ViewFinder.findChildViewById(R.id.tvRiskSubTitle, view);
            if (tvRiskSubTitle == null) break missing;
            id = R.id.tvRiskTitle;
            TextView tvRiskTitle = (TextView) ViewFinder.findChildViewById(R.id.tvRiskTitle, view);
            if (tvRiskTitle == null) break missing;
            id = R.id.tvSummary;
            TextView tvSummary = (TextView) ViewFinder.findChildViewById(R.id.tvSummary, view);
            if (tvSummary == null) break missing;
            id = R.id.tvSummaryTitle;
            TextView tvSummaryTitle = (TextView) ViewFinder.findChildViewById(R.id.tvSummaryTitle, view);
            if (tvSummaryTitle == null) break missing;
            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle, view);
            if (tvToolbarTitle == null) break missing;
            id = R.id.tvWeeklyActions;
            TextView tvWeeklyActions = (TextView) ViewFinder.findChildViewById(R.id.tvWeeklyActions, view);
            if (tvWeeklyActions == null) break missing;
            id = R.id.tvWeeklyTitle;
            TextView tvWeeklyTitle = (TextView) ViewFinder.findChildViewById(R.id.tvWeeklyTitle, view);
            if (tvWeeklyTitle == null) break missing;

            // Argument order must match the ActivityTongueAnalysisResultBinding constructor. root is passed in two
            // positions, and the view is read back through both binding.root and
            // binding.contentRoot.
            binding = new ActivityTongueAnalysisResultBinding(root, btnAddCheckin, btnAsk, btnBack, btnRetry, btnSend,
                    cardAdvice, cardCheckin, cardComposer, cardFeature, cardHero, cardQuality, cardRisk, cardSummary,
                    chipAskDiet, chipAskProfile, chipAskRecheck, chipAskSleep, etQuestion, ivTonguePhoto,
                    layoutComposerContainer, layoutHeader, progressCheckin, root, rvChat,
                    tvAdviceTitle, tvChatTitle, tvCheckinSuggestion, tvCheckinTitle, tvFeatureLine1,
                    tvFeatureLine2, tvFeatureTitle, tvFollowupLoading, tvImmediateActions, tvImmediateTitle,
                    tvOngoingActions, tvOngoingTitle, tvProfileTag, tvQualityReason, tvQualityStatus,
                    tvRecordTime, tvRisk, tvRiskSubTitle, tvRiskTitle, tvSummary,
                    tvSummaryTitle, tvToolbarTitle, tvWeeklyActions, tvWeeklyTitle);
            // The content view is set only after the binding exists, so every later step can go
            // through binding.
            setContentView(root);

            // The header and composer paddings below are read after this call, so
            // ContentPaddingListener receives them as they stand once it has run.
            setupToolbarInsets(binding.layoutHeader, 56);
            int headerPaddingStart = binding.layoutHeader.getPaddingStart();
            int headerPaddingTop = binding.layoutHeader.getPaddingTop();
            int headerPaddingEnd = binding.layoutHeader.getPaddingEnd();
            int headerPaddingBottom = binding.layoutHeader.getPaddingBottom();
            int composerPaddingStart = binding.layoutComposerContainer.getPaddingStart();
            int composerPaddingTop = binding.layoutComposerContainer.getPaddingTop();
            int composerPaddingEnd = binding.layoutComposerContainer.getPaddingEnd();
            int composerPaddingBottom = binding.layoutComposerContainer.getPaddingBottom();
            // The eight captured values are passed in start, top, end, bottom order, header first
            // and composer second, followed by the final 9.
            ContentPaddingListener paddingListener = new ContentPaddingListener(this,
                    headerPaddingStart, headerPaddingTop, headerPaddingEnd, headerPaddingBottom,
                    composerPaddingStart, composerPaddingTop, composerPaddingEnd, composerPaddingBottom, 9);
            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.contentRoot, paddingListener);

            ((RecyclerView) binding.rvChat).setLayoutManager(new LinearLayoutManager(this));
            // The adapter is given chatMessages before it is attached, so it starts from whatever
            // that list holds at this moment.
            adapter.setItems(chatMessages);
            ((RecyclerView) binding.rvChat).setAdapter(adapter);

            // Each button and chip gets a ClickHandler carrying the activity and a distinct index
            // from 0 to 8; the index is the only thing that separates their actions. The editor
            // listener is a different class with its own 7.
            binding.btnBack.setOnClickListener(new ClickHandler(this, 0));
            binding.btnRetry.setOnClickListener(new ClickHandler(this, 1));
            ((MaterialButton) binding.btnAddCheckin).setOnClickListener(new ClickHandler(this, 2));
            binding.btnAsk.setOnClickListener(new ClickHandler(this, 3));
            ((ImageView) binding.btnSend).setOnClickListener(new ClickHandler(this, 4));
            ((Chip) binding.chipAskDiet).setOnClickListener(new ClickHandler(this, 5));
            ((Chip) binding.chipAskSleep).setOnClickListener(new ClickHandler(this, 6));
            ((Chip) binding.chipAskRecheck).setOnClickListener(new ClickHandler(this, 7));
            ((Chip) binding.chipAskProfile).setOnClickListener(new ClickHandler(this, 8));
            ((EditText) binding.etQuestion).setOnEditorActionListener(new QuestionEditorActionListener(this, 7));
            // Theming runs last because it styles views through binding, which is set only at this
            // point.
            applyTheme();
            return;
        }
        // Reached only after a break; getResourceName turns the failing id into its full resource
        // name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Reads two intent extras. A non-empty extra_record_id starts a detail request; otherwise
     * historyItem must already carry a result, or the activity shows an error and closes. In both
     * paths that continue, the profile request runs when useProfile is true.
     */
    @Override
    public final void initData() {
        String recordId = getIntent().getStringExtra("extra_record_id");
        useProfile = getIntent().getBooleanExtra("extra_use_profile", false);

        // An empty string counts as no record id, so "" falls through to the historyItem check
        // just like null.
        if (recordId != null && !recordId.isEmpty()) {
            // ★ 从历史记录进入：拉取后端详情
            tongueRepository.getRecordDetail(recordId, new RecordDetailCallback(this));
        } else if (historyItem == null || historyItem.getResult() == null) {
            // The return that follows skips the profile request, so an activity that is closing
            // starts no further request.
            showErrorToast(getString(R.string.unknown_error));
            finish();
            return;
        }

        // 加载健康档案
        if (useProfile) healthRepository.getDetailedHealthProfile(new HealthProfileCallback(this));
    }

    // ================================================================
    // ★ 构建待加入今日列表（取前两条即时建议，没有时使用默认项）
    // ================================================================
    public final void buildCheckinItems(TongueAnalysisResult r) {
        // Clearing first means that calling it again for a new result rebuilds the list instead of
        // doubling it.
        checkinItems.clear();
        java.util.List<String> immediate = r.getImmediateActions();
        if (immediate != null) {
            // Only the first two entries are read; with five immediate actions, indexes 0 and 1
            // are used and the rest are ignored.
            for (int i = 0; i < Math.min(immediate.size(), 2); i++) {
                // Trimming before the empty check means an entry made only of spaces is skipped
                // rather than added as a blank item.
                String action = immediate.get(i).trim();
                if (action.isEmpty()) continue;
                // The type is chosen by characters in the text: 穴 or 按 gives acupressure,
                // otherwise 饮, 食 or 汤 gives diet, otherwise lifestyle. The acupressure test wins
                // when both kinds of character appear.
                String itemType = action.contains("穴") || action.contains("按") ? "acupressure" :
                        action.contains("饮") || action.contains("食") || action.contains("汤") ? "diet" : "lifestyle";
                // The first argument is cut to 15 chars, so a 20-character action gives a
                // 15-character title while the full trimmed text goes in the fourth argument; the
                // last three are null.
                checkinItems.add(new com.obvato.timelandapp.data.remote.request.AddCheckinItemsRequest.CheckinItem(
                        action.length() > 15 ? action.substring(0, 15) : action, "daily", itemType, action,
                        null, null, null));
            }
        }

        // The default item is added whenever the list is still empty: a null list, an empty list,
        // or first two entries that are both blank. Because only two entries are read, two blank
        // entries followed by a usable third still lead here.
        if (checkinItems.isEmpty()) {
            // 生成通用建议
            checkinItems.add(new com.obvato.timelandapp.data.remote.request.AddCheckinItemsRequest.CheckinItem(
                    "晨起温水一杯", "daily", "diet", "温养脾胃，促进代谢",
                    "每天起床后空腹饮用200ml温水（约37°C）",
                    "起床后15分钟内完成饮水",
                    "改善舌苔厚腻，促进脾胃运化"));
        }
    }

    // ================================================================
    // ★ 渲染待加入今日列表
    // ================================================================
    public static void renderCheckinSuggestions(TongueAnalysisResultActivity activity) {
        // Hides the progress bar, shows the text and the add button, and clears checkinLoading
        // before writing the text. It only reads checkinItems, so buildCheckinItems must have
        // filled the list first.
        activity.checkinLoading = false;
        ((ProgressBar) activity.binding.progressCheckin).setVisibility(View.GONE);
        activity.binding.tvCheckinSuggestion.setVisibility(View.VISIBLE);
        ((MaterialButton) activity.binding.btnAddCheckin).setVisibility(View.VISIBLE);

        // Builds one bullet line per item; for example, item A with description d and item B
        // without one give "• A  d" and then "• B" on the next line.
        StringBuilder sb = new StringBuilder();
        for (Object entry : activity.checkinItems) {
            AddCheckinItemsRequest.CheckinItem item = (AddCheckinItemsRequest.CheckinItem) entry;
            // The separator goes before every item except the first, so the text never ends with a
            // newline.
            if (sb.length() > 0) sb.append("\n");
            sb.append("• ").append(item.getTitle());
            // A null or empty description both leave the title alone on its line.
            if (item.getDescription() != null && !item.getDescription().isEmpty()) {
                sb.append("  ").append(item.getDescription());
            }
        }
        // With an empty checkinItems the loop adds nothing, and the text is set to an empty
        // string.
        activity.binding.tvCheckinSuggestion.setText(sb.toString());
    }

    // ================================================================
    // ★ 追加提问
    // ================================================================
    public final void fillQuestion(String q) {
        // Checked before setText, so a chip tap during a pending request leaves the text field
        // unchanged.
        if (sending) return;
        ((EditText) binding.etQuestion).setText(q);
        // Sends whatever the field now holds, so chip text passes through the same checks as typed
        // text.
        sendFollowupQuestion();
    }

    /**
     * Runs the follow-up flow in order: guards, validation, locking the input, appending the
     * user's message, then the repository call with FollowupCallback. Nothing is locked or
     * appended unless a result exists and the question is non-empty.
     */
    public final void sendFollowupQuestion() {
        if (sending) return;
        // Returns without a toast when there is no result to ask about.
        if (historyItem == null || historyItem.getResult() == null) {
            return;
        }
        // A null Editable is treated as the empty string; otherwise UiHelper.trimmedText supplies
        // the text, and the emptiness check below works on that value.
        String question = ((EditText) binding.etQuestion).getText() == null ? ""
                : UiHelper.trimmedText((EditText) binding.etQuestion);
        // An empty question shows a toast and leaves sending false, so the user can try again.
        if (question.isEmpty()) {
            showToast(getString(R.string.tongue_diagnosis_send_empty));
            return;
        }
        // Set before any view change or request, so a second tap that arrives during this call is
        // turned away by the guard.
        sending = true;
        // The loading text, the disabled field and the disabled send button mark the pending
        // state; nothing later in this method undoes them.
        binding.tvFollowupLoading.setVisibility(View.VISIBLE);
        ((EditText) binding.etQuestion).setEnabled(false);
        ((ImageView) binding.btnSend).setEnabled(false);
        // The first argument is true for every message added here, and the text stored is the same
        // string sent to askFollowup.
        chatMessages.add(new ChatMessage(true, question));
        // 取刚加入的那条消息交给适配器
        ChatMessage lastMessage = (ChatMessage) ListTextUtils.elementFromEnd(1, chatMessages);
        // The message goes both into chatMessages and to adapter.addMessage; the posted step that
        // follows runs on a later pass of the main thread.
        adapter.addMessage(lastMessage);
        ((RecyclerView) binding.rvChat).post(new PostedStepAction(17, this));
        // The current language from SharedPrefsManager goes with the request as its locale
        // argument.
        String locale = SharedPrefsManager.getInstance().getLanguage();
        // The record id, result, flag and profile are read from the fields at send time, so a
        // profile assigned later does not affect a question already sent.
        tongueRepository.askFollowup(historyItem.getRecordId(), question, historyItem.getResult(), useProfile, healthProfile, locale, new FollowupCallback(this));
    }

    /**
     * Returns the value, or the fixed placeholder 待识别 when it is null or empty; for example, ""
     * and null both give the placeholder, and "x" gives "x".
     */
    public static String valueOrPending(String value) {
        return value == null || value.isEmpty() ? "待识别" : value;
    }

    /**
     * The background and the stroke use the same base color at different alphas, so the chip reads
     * as a tint of that color.
     */
    public static void styleChip(Chip chip, int color, int textColor) {
        // Alpha 20 of 255 is about 8 percent and alpha 60 is about 24 percent; the text color is
        // applied unchanged.
        chip.setChipBackgroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 20)));
        chip.setChipStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 60)));
        chip.setTextColor(textColor);
    }

    /**
     * Joins items into newline-separated bullets; for example, ["a","b"] gives "• a" and "• b" on
     * two lines. A null or empty list gives the single line "• " plus fallback, and items are not
     * trimmed.
     */
    public static String formatBulletList(String fallback, List<String> items) {
        if (items == null || items.isEmpty()) return "• ".concat(fallback);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sb.append("\n");
            sb.append("• ").append(items.get(i));
        }
        return sb.toString();
    }

    /**
     * Reads the current palette and applies its colors to the views, the adapter and the system
     * bars. It runs from initView and again from onResume, so each call must overwrite every
     * earlier color rather than build on it.
     */
    public final void applyTheme() {
        palette = ThemeManager.getCurrentPalette(this);
        int primary = palette.getPrimaryColor();
        int bg = palette.getPageBackgroundColor();
        int textPrimary = palette.getTextPrimaryColor();
        int textSecondary = palette.getTextSecondaryColor();

        // The card fill is 92 percent white and 8 percent page background; a black background
        // gives a grey with each channel near 235.
        int cardFill = ColorUtils.blendARGB(bg, 0xFFFFFFFF, 0.92f);
        // Alpha 38 of 255 makes the card outline about 15 percent of the primary color.
        int cardStroke = ColorUtils.setAlphaComponent(primary, 38);

        ((ConstraintLayout) binding.root).setBackgroundColor(bg);
        binding.layoutHeader.setBackgroundColor(bg);

        binding.tvToolbarTitle.setTextColor(primary);
        binding.btnBack.setColorFilter(primary);
        // A new drawable is built on each call, so the back button's oval always uses the current
        // primary at alpha 20.
        GradientDrawable backBackground = new GradientDrawable();
        backBackground.setShape(GradientDrawable.OVAL);
        backBackground.setColor(ColorUtils.setAlphaComponent(primary, 20));
        binding.btnBack.setBackground(backBackground);
        binding.btnRetry.setTextColor(primary);

        ((MaterialCardView) binding.cardHero).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardHero).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardQuality).setCardBackgroundColor(ColorUtils.blendARGB(cardFill, palette.getPrimaryLightColor(), 0.10f));
        ((MaterialCardView) binding.cardQuality).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardFeature).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardFeature).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardSummary).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardSummary).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardRisk).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardRisk).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardAdvice).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardAdvice).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardCheckin).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardCheckin).setStrokeColor(cardStroke);
        ((MaterialCardView) binding.cardComposer).setCardBackgroundColor(cardFill);
        ((MaterialCardView) binding.cardComposer).setStrokeColor(cardStroke);

        binding.tvCheckinTitle.setTextColor(textPrimary);
        binding.tvCheckinSuggestion.setTextColor(textSecondary);
        ((MaterialButton) binding.btnAddCheckin).setBackgroundTintList(ColorStateList.valueOf(primary));

        binding.tvFeatureTitle.setTextColor(textPrimary);
        binding.tvQualityStatus.setTextColor(textPrimary);
        binding.tvQualityReason.setTextColor(textSecondary);
        binding.tvSummaryTitle.setTextColor(textPrimary);
        binding.tvRiskTitle.setTextColor(textPrimary);
        binding.tvRiskSubTitle.setTextColor(textSecondary);
        binding.tvAdviceTitle.setTextColor(textPrimary);
        binding.tvChatTitle.setTextColor(textPrimary);
        binding.tvRecordTime.setTextColor(textSecondary);
        binding.tvFeatureLine1.setTextColor(textPrimary);
        binding.tvFeatureLine2.setTextColor(textSecondary);
        binding.tvSummary.setTextColor(textPrimary);
        binding.tvRisk.setTextColor(textPrimary);
        binding.tvImmediateTitle.setTextColor(textPrimary);
        binding.tvWeeklyTitle.setTextColor(textPrimary);
        binding.tvOngoingTitle.setTextColor(textPrimary);
        binding.tvImmediateActions.setTextColor(textPrimary);
        binding.tvWeeklyActions.setTextColor(textPrimary);
        binding.tvOngoingActions.setTextColor(textPrimary);

        binding.tvProfileTag.setTextColor(primary);
        GradientDrawable tagBackground = new GradientDrawable();
        // dpToPx converts the 16 dp radius at runtime, so the tag's corners scale with screen
        // density.
        tagBackground.setCornerRadius(dpToPx(16));
        tagBackground.setColor(ColorUtils.setAlphaComponent(primary, 22));
        binding.tvProfileTag.setBackground(tagBackground);

        binding.tvFollowupLoading.setTextColor(textSecondary);
        binding.btnAsk.setColorFilter(textSecondary);
        ((ImageView) binding.btnSend).setColorFilter(primary);
        ((EditText) binding.etQuestion).setTextColor(textPrimary);
        ((EditText) binding.etQuestion).setHintTextColor(ColorUtils.setAlphaComponent(textSecondary, 170));

        styleChip((Chip) binding.chipAskDiet, primary, textPrimary);
        styleChip((Chip) binding.chipAskSleep, primary, textPrimary);
        styleChip((Chip) binding.chipAskRecheck, primary, textPrimary);
        styleChip((Chip) binding.chipAskProfile, primary, textPrimary);

        // The adapter gets the same palette and is fully rebound, so chat rows already on screen
        // pick up the new colors too.
        adapter.palette = palette;
        adapter.notifyDataSetChanged();

        // Luminance above 0.5 counts as light; for example, white at 1.0 gives true and black at
        // 0.0 gives false. The one flag is used for both the status bar and the navigation bar.
        boolean isLight = ColorUtils.calculateLuminance(bg) > 0.5;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // 按系统版本选择状态栏/导航栏外观控制器
        int sdkInt = Build.VERSION.SDK_INT;
        // One of three helpers is chosen by SDK level: 30 and up, 26 to 29, and below 26.
        // Window.getInsetsController exists only from API 30, so it is called only in the first
        // branch; all three get the keyboard controller built on the decor view.
        SystemBarIconsHelper insetsController;
        if (sdkInt >= 30) {
            InsetsControllerHelper windowInsetsHelper = new InsetsControllerHelper(window.getInsetsController(), keyboardController);
            insetsController = windowInsetsHelper;
            // The window is set on the field after construction; the constructor used here
            // receives only the controller and the keyboard controller.
            windowInsetsHelper.window = window;
        } else if (sdkInt >= 26) {
            insetsController = new WindowInsetsHelper(window, keyboardController);
        } else {
            insetsController = new LegacyInsetsHelper(window, keyboardController);
        }
        // Both bars get the same flag, so they always switch together.
        insetsController.setAppearanceLightStatusBars(isLight);
        insetsController.setAppearanceLightNavigationBars(isLight);
    }

    /**
     * Reapplies the theme on each resume, so a palette that changed while the activity was in the
     * background shows on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }
}

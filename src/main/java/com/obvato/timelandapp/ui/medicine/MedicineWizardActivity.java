/*
 * Runs a three-page intake wizard that asks why the user wants to scan a medicine, collects
 * context for that choice and a few scan preferences, then opens MedicineScanActivity with the
 * answers as intent extras. initView builds the view binding, creates the option chips in code and
 * wires every listener. Each card or chip writes into the shared wizard fields (purpose,
 * imageMode, selectedArea, selectedItems, useProfile). showStep swaps and animates the pages,
 * refreshes the step-two sections, the summary and the indicator dots, and startScan reads the
 * fields once at the end. initData fills only the profile status line, and applyTheme recolors the
 * static views from the current ThemePalette after setup and on every resume.
 */
package com.obvato.timelandapp.ui.medicine;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import androidx.core.graphics.ColorUtils;
import databinding.ActivityMedicineWizardBinding;
import viewbinding.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Medicine scanner wizard: 3-step intake form before analysis.
 * Step 1: User purpose (not feeling well / check interactions / special population / general info / set reminder)
 * Step 2: Context based on purpose (symptom + duration + severity, or special population details)
 * Step 3: Preference survey (scan content + use profile?) → start scanning
 */
public class MedicineWizardActivity extends BaseActivity {

    public static final int FIRST_STEP = 0;
    /** The stored keys of the duration and severity chips; selectedItems holds them. */
    private static final String[] DURATION_VALUES = {"just_started", "1_to_3_days", "3_to_7_days", "over_a_week"};
    private static final String[] SEVERITY_VALUES = {"mild", "moderate", "severe"};

    /**
     * Stays null when initView stops at a view it cannot find; applyTheme checks for that before
     * touching any view.
     */
    public ActivityMedicineWizardBinding binding;
    /**
     * Cached theme colors that the chip, card and dot styling methods read; initView sets it early
     * and applyTheme replaces it on every run.
     */
    public ThemePalette palette;

    // Wizard state
    public int currentStep = 0;
    /**
     * Stays null until a step-one card with a non-null tag is tapped; showStep, updateCardStyles
     * and startScan compare it against the five purpose strings.
     */
    public String purpose = null;
    /**
     * The default matches the first image chip, which initView draws as selected, so the screen
     * and the field agree before any tap.
     */
    public String imageMode = "same_medicine";
    /**
     * Holds the value of the last body-area chip tapped, or null if none was tapped; only one area
     * is kept at a time.
     */
    public String selectedArea = null;
    /**
     * A single list that mixes at most one duration key, at most one severity key and any number
     * of population keys; startScan separates them again by checking membership in DURATION_VALUES
     * and SEVERITY_VALUES.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Mirrors the profile switch through its listener, and is seeded from the switch's initial
     * state in initView.
     */
    public boolean useProfile = false;

    /**
     * Inflates the layout, checks that every required view exists, and only then builds the
     * binding, creates all option chips, attaches the listeners and shows the first page; on a
     * missing view it reports the failure and returns without setting any content.
     */
    @Override
    public final void initView() {
        View root = getLayoutInflater().inflate(R.layout.activity_medicine_wizard, null, false);

        // Look up every required view; stop at the first one that is missing
        int missingId;
        // Each check first stores the ID it is about to look up in missingId, so breaking out of
        // the block leaves the ID of the first view not found. Some views are only checked here
        // and are not passed to the binding; startScan and the toolbar setup later fetch them by
        // ID, relying on this check.
        lookup:
        {
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btnBack, root);
            if (btnBack == null) break lookup;
            missingId = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(R.id.btnNext, root);
            if (btnNext == null) break lookup;
            missingId = R.id.btnPrev;
            MaterialButton btnPrev = (MaterialButton) ViewFinder.findChildViewById(R.id.btnPrev, root);
            if (btnPrev == null) break lookup;
            missingId = R.id.cardCheckInteractions;
            LinearLayout cardCheckInteractions = (LinearLayout) ViewFinder.findChildViewById(R.id.cardCheckInteractions, root);
            if (cardCheckInteractions == null) break lookup;
            missingId = R.id.cardFeelingUnwell;
            LinearLayout cardFeelingUnwell = (LinearLayout) ViewFinder.findChildViewById(R.id.cardFeelingUnwell, root);
            if (cardFeelingUnwell == null) break lookup;
            missingId = R.id.cardGeneralInfo;
            LinearLayout cardGeneralInfo = (LinearLayout) ViewFinder.findChildViewById(R.id.cardGeneralInfo, root);
            if (cardGeneralInfo == null) break lookup;
            missingId = R.id.cardProfileToggle;
            MaterialCardView cardProfileToggle = (MaterialCardView) ViewFinder.findChildViewById(R.id.cardProfileToggle, root);
            if (cardProfileToggle == null) break lookup;
            missingId = R.id.cardSetReminder;
            LinearLayout cardSetReminder = (LinearLayout) ViewFinder.findChildViewById(R.id.cardSetReminder, root);
            if (cardSetReminder == null) break lookup;
            missingId = R.id.cardSpecialPopulation;
            LinearLayout cardSpecialPopulation = (LinearLayout) ViewFinder.findChildViewById(R.id.cardSpecialPopulation, root);
            if (cardSpecialPopulation == null) break lookup;
            missingId = R.id.etAllergyHistory;
            if (ViewFinder.findChildViewById(R.id.etAllergyHistory, root) == null) break lookup;
            missingId = R.id.etChildAge;
            EditText etChildAge = (EditText) ViewFinder.findChildViewById(R.id.etChildAge, root);
            if (etChildAge == null) break lookup;
            missingId = R.id.etOtherMedicines;
            if (ViewFinder.findChildViewById(R.id.etOtherMedicines, root) == null) break lookup;
            missingId = R.id.flexBodyArea;
            FlexboxLayout flexBodyArea = (FlexboxLayout) ViewFinder.findChildViewById(R.id.flexBodyArea, root);
            if (flexBodyArea == null) break lookup;
            missingId = R.id.flexDuration;
            FlexboxLayout flexDuration = (FlexboxLayout) ViewFinder.findChildViewById(R.id.flexDuration, root);
            if (flexDuration == null) break lookup;
            missingId = R.id.flexImageContext;
            FlexboxLayout flexImageContext = (FlexboxLayout) ViewFinder.findChildViewById(R.id.flexImageContext, root);
            if (flexImageContext == null) break lookup;
            missingId = R.id.flexPopulationType;
            FlexboxLayout flexPopulationType = (FlexboxLayout) ViewFinder.findChildViewById(R.id.flexPopulationType, root);
            if (flexPopulationType == null) break lookup;
            missingId = R.id.flexSeverity;
            FlexboxLayout flexSeverity = (FlexboxLayout) ViewFinder.findChildViewById(R.id.flexSeverity, root);
            if (flexSeverity == null) break lookup;
            missingId = R.id.flexSymptomDetail;
            FlexboxLayout flexSymptomDetail = (FlexboxLayout) ViewFinder.findChildViewById(R.id.flexSymptomDetail, root);
            if (flexSymptomDetail == null) break lookup;
            missingId = R.id.frameStepContent;
            FrameLayout frameStepContent = (FrameLayout) ViewFinder.findChildViewById(R.id.frameStepContent, root);
            if (frameStepContent == null) break lookup;
            missingId = R.id.ivPurposeInfo;
            if (ViewFinder.findChildViewById(R.id.ivPurposeInfo, root) == null) break lookup;
            missingId = R.id.ivPurposeInteractions;
            if (ViewFinder.findChildViewById(R.id.ivPurposeInteractions, root) == null) break lookup;
            missingId = R.id.ivPurposePopulation;
            if (ViewFinder.findChildViewById(R.id.ivPurposePopulation, root) == null) break lookup;
            missingId = R.id.ivPurposeReminder;
            if (ViewFinder.findChildViewById(R.id.ivPurposeReminder, root) == null) break lookup;
            missingId = R.id.ivPurposeUnwell;
            if (ViewFinder.findChildViewById(R.id.ivPurposeUnwell, root) == null) break lookup;
            missingId = R.id.layoutBottomNav;
            LinearLayout layoutBottomNav = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutBottomNav, root);
            if (layoutBottomNav == null) break lookup;
            missingId = R.id.layoutHeader;
            if (ViewFinder.findChildViewById(R.id.layoutHeader, root) == null) break lookup;
            missingId = R.id.layoutImageContextSection;
            LinearLayout layoutImageContextSection = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutImageContextSection, root);
            if (layoutImageContextSection == null) break lookup;
            missingId = R.id.layoutInteractionsSection;
            LinearLayout layoutInteractionsSection = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutInteractionsSection, root);
            if (layoutInteractionsSection == null) break lookup;
            missingId = R.id.layoutPopulationSection;
            LinearLayout layoutPopulationSection = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutPopulationSection, root);
            if (layoutPopulationSection == null) break lookup;
            missingId = R.id.layoutStep1;
            NestedScrollView layoutStep1 = (NestedScrollView) ViewFinder.findChildViewById(R.id.layoutStep1, root);
            if (layoutStep1 == null) break lookup;
            missingId = R.id.layoutStep2;
            NestedScrollView layoutStep2 = (NestedScrollView) ViewFinder.findChildViewById(R.id.layoutStep2, root);
            if (layoutStep2 == null) break lookup;
            missingId = R.id.layoutStep3;
            NestedScrollView layoutStep3 = (NestedScrollView) ViewFinder.findChildViewById(R.id.layoutStep3, root);
            if (layoutStep3 == null) break lookup;
            missingId = R.id.layoutStepIndicator;
            if (ViewFinder.findChildViewById(R.id.layoutStepIndicator, root) == null) break lookup;
            missingId = R.id.layoutSymptomSection;
            LinearLayout layoutSymptomSection = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutSymptomSection, root);
            if (layoutSymptomSection == null) break lookup;
            // The layout root is cast directly, so activity_medicine_wizard has to keep a
            // ConstraintLayout as its root element.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.switchProfile;
            SwitchCompat switchProfile = (SwitchCompat) ViewFinder.findChildViewById(R.id.switchProfile, root);
            if (switchProfile == null) break lookup;
            missingId = R.id.tvProfileLabel;
            TextView tvProfileLabel = (TextView) ViewFinder.findChildViewById(R.id.tvProfileLabel, root);
            if (tvProfileLabel == null) break lookup;
            missingId = R.id.tvProfileStatus;
            TextView tvProfileStatus = (TextView) ViewFinder.findChildViewById(R.id.tvProfileStatus, root);
            if (tvProfileStatus == null) break lookup;
            missingId = R.id.tvStep1Subtitle;
            TextView tvStep1Subtitle = (TextView) ViewFinder.findChildViewById(R.id.tvStep1Subtitle, root);
            if (tvStep1Subtitle == null) break lookup;
            missingId = R.id.tvStep1Title;
            TextView tvStep1Title = (TextView) ViewFinder.findChildViewById(R.id.tvStep1Title, root);
            if (tvStep1Title == null) break lookup;
            missingId = R.id.tvStep2Subtitle;
            TextView tvStep2Subtitle = (TextView) ViewFinder.findChildViewById(R.id.tvStep2Subtitle, root);
            if (tvStep2Subtitle == null) break lookup;
            missingId = R.id.tvStep2Title;
            TextView tvStep2Title = (TextView) ViewFinder.findChildViewById(R.id.tvStep2Title, root);
            if (tvStep2Title == null) break lookup;
            missingId = R.id.tvStep3Subtitle;
            TextView tvStep3Subtitle = (TextView) ViewFinder.findChildViewById(R.id.tvStep3Subtitle, root);
            if (tvStep3Subtitle == null) break lookup;
            missingId = R.id.tvStep3Title;
            TextView tvStep3Title = (TextView) ViewFinder.findChildViewById(R.id.tvStep3Title, root);
            if (tvStep3Title == null) break lookup;
            missingId = R.id.tvSummary;
            TextView tvSummary = (TextView) ViewFinder.findChildViewById(R.id.tvSummary, root);
            if (tvSummary == null) break lookup;
            missingId = R.id.tvSymptomDetailTitle;
            TextView tvSymptomDetailTitle = (TextView) ViewFinder.findChildViewById(R.id.tvSymptomDetailTitle, root);
            if (tvSymptomDetailTitle == null) break lookup;
            missingId = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle, root);
            if (tvToolbarTitle == null) break lookup;
            missingId = R.id.viewStep1Dot;
            View viewStep1Dot = ViewFinder.findChildViewById(R.id.viewStep1Dot, root);
            if (viewStep1Dot == null) break lookup;
            missingId = R.id.viewStep2Dot;
            View viewStep2Dot = ViewFinder.findChildViewById(R.id.viewStep2Dot, root);
            if (viewStep2Dot == null) break lookup;
            missingId = R.id.viewStep3Dot;
            View viewStep3Dot = ViewFinder.findChildViewById(R.id.viewStep3Dot, root);
            if (viewStep3Dot == null) break lookup;

            binding = new ActivityMedicineWizardBinding(rootLayout, btnBack, btnNext,
                    btnPrev, cardCheckInteractions, cardFeelingUnwell, cardGeneralInfo,
                    cardProfileToggle, cardSetReminder, cardSpecialPopulation, etChildAge, flexBodyArea,
                    flexDuration, flexImageContext, flexPopulationType, flexSeverity,
                    flexSymptomDetail, frameStepContent, layoutBottomNav, layoutImageContextSection,
                    layoutInteractionsSection, layoutPopulationSection, layoutStep1, layoutStep2, layoutStep3,
                    layoutSymptomSection, switchProfile, tvProfileLabel, tvProfileStatus, tvStep1Subtitle,
                    tvStep1Title, tvStep2Subtitle, tvStep2Title, tvStep3Subtitle, tvStep3Title,
                    tvSummary, tvSymptomDetailTitle, tvToolbarTitle, viewStep1Dot, viewStep2Dot,
                    viewStep3Dot);
            // Zero marks success, because this line runs only after every lookup found its view.
            missingId = 0;
        }
        if (missingId != 0) {
            // The ID is turned into its resource name so the report shows which view the layout
            // lacks.
            ErrorReporter.failMissingView("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
            return;
        }

        setContentView(root);
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        // Insets are applied after setContentView, once the views are attached to the window.
        applyBottomInsets(binding.layoutBottomNav);

        // Chips are styled before applyTheme() runs, so the palette is needed now
        palette = ThemeManager.getCurrentPalette(this);

        // Back button
        binding.btnBack.setOnClickListener(v -> finish());

        // Step 1: card clicks
        binding.cardFeelingUnwell.setOnClickListener(optionClickListener);
        // All five purpose cards share one listener, which tells them apart by the view's tag.
        binding.cardCheckInteractions.setOnClickListener(optionClickListener);
        binding.cardSpecialPopulation.setOnClickListener(optionClickListener);
        binding.cardGeneralInfo.setOnClickListener(optionClickListener);
        binding.cardSetReminder.setOnClickListener(optionClickListener);

        // Bottom navigation: next / previous
        ((MaterialButton) binding.btnNext).setOnClickListener(v -> {
            // Steps run 0 to 2. Below the last step Next moves forward one page; on step 2 the
            // same button starts the scan.
            if (currentStep < 2) {
                showStep(currentStep + 1);
            } else {
                startScan();
            }
        });
        ((MaterialButton) binding.btnPrev).setOnClickListener(v -> {
            // Prev does nothing on step 0; showStep also hides the button there.
            if (currentStep > 0) showStep(currentStep - 1);
        });

        // Body area chips
        String[] areaLabels = {
                getString(R.string.medicine_scan_area_head),
                getString(R.string.medicine_scan_area_throat),
                getString(R.string.medicine_scan_area_chest),
                getString(R.string.medicine_scan_area_stomach),
                getString(R.string.medicine_scan_area_joints),
                getString(R.string.medicine_scan_area_skin),
                getString(R.string.medicine_scan_area_general),
        };
        // areaValues pairs with areaLabels by index, so the two arrays must keep the same length
        // and order; the stored value, not the shown label, is what reaches the scan screen.
        String[] areaValues = {"head", "throat", "chest", "stomach", "joints", "skin", "general"};
        for (int i = 0; i < areaLabels.length; i++) {
            // Copied into a final local so that each chip's lambda captures its own value rather
            // than the loop index.
            final String value = areaValues[i];
            TextView chip = createOptionView(areaLabels[i]);
            chip.setOnClickListener(v -> {
                selectedArea = value;
                // Restyles every chip in the body-area row so that only the tapped chip looks
                // selected, which makes this row single-select.
                updateSelection((FlexboxLayout) binding.flexBodyArea, chip);
            });
            ((FlexboxLayout) binding.flexBodyArea).addView(chip);
        }

        // Duration chips
        String[] durLabels = {
                getString(R.string.medicine_scan_duration_just_started),
                getString(R.string.medicine_scan_duration_1_3_days),
                getString(R.string.medicine_scan_duration_3_7_days),
                getString(R.string.medicine_scan_duration_over_week),
        };
        // Labels are paired by index with DURATION_VALUES, so the label order has to follow that
        // array's order.
        for (int i = 0; i < durLabels.length; i++) {
            final String value = DURATION_VALUES[i];
            TextView chip = createOptionView(durLabels[i]);
            chip.setOnClickListener(v -> {
                // Only one duration value is kept; severity and population picks stay.
                selectedItems.removeAll(Arrays.asList(DURATION_VALUES));
                selectedItems.add(value);
                updateSelection((FlexboxLayout) binding.flexDuration, chip);
            });
            ((FlexboxLayout) binding.flexDuration).addView(chip);
        }

        // Severity chips
        String[] sevLabels = {
                getString(R.string.medicine_scan_severity_mild),
                getString(R.string.medicine_scan_severity_moderate),
                getString(R.string.medicine_scan_severity_severe),
        };
        for (int i = 0; i < sevLabels.length; i++) {
            // Paired by index with SEVERITY_VALUES, in the same way as the duration chips.
            final String value = SEVERITY_VALUES[i];
            TextView chip = createOptionView(sevLabels[i]);
            chip.setOnClickListener(v -> {
                // Same as the duration chips: one severity value only, other picks stay.
                selectedItems.removeAll(Arrays.asList(SEVERITY_VALUES));
                selectedItems.add(value);
                updateSelection((FlexboxLayout) binding.flexSeverity, chip);
            });
            ((FlexboxLayout) binding.flexSeverity).addView(chip);
        }

        // Population chips (multi-select)
        String[] popLabels = {
                getString(R.string.medicine_scan_pop_pregnant),
                getString(R.string.medicine_scan_pop_breastfeeding),
                getString(R.string.medicine_scan_pop_child),
                getString(R.string.medicine_scan_pop_elderly),
        };
        // Population chips toggle on their own and skip updateSelection, because more than one
        // group can be picked at once.
        String[] popValues = {"pregnant", "breastfeeding", "child", "elderly"};
        for (int i = 0; i < popLabels.length; i++) {
            final String value = popValues[i];
            TextView chip = createOptionView(popLabels[i]);
            chip.setOnClickListener(v -> {
                // A second tap on a chosen group removes its key and restores the unselected look,
                // so a key never appears twice in selectedItems.
                if (selectedItems.contains(value)) {
                    selectedItems.remove(value);
                    setUnselectedStyle(chip);
                } else {
                    selectedItems.add(value);
                    setSelectedStyle(chip);
                }
            });
            ((FlexboxLayout) binding.flexPopulationType).addView(chip);
        }

        // Image context chips (single-select)
        String[] imgLabels = {
                getString(R.string.medicine_wizard_image_same),
                getString(R.string.medicine_wizard_image_different),
        };
        String[] imgValues = {"same_medicine", "different_medicines"};
        for (int i = 0; i < imgLabels.length; i++) {
            final String value = imgValues[i];
            TextView chip = createOptionView(imgLabels[i]);
            // Pre-selects the first chip to match imageMode's default of same_medicine.
            if (i == 0) setSelectedStyle(chip);
            chip.setOnClickListener(v -> {
                imageMode = value;
                updateSelection((FlexboxLayout) binding.flexImageContext, chip);
            });
            ((FlexboxLayout) binding.flexImageContext).addView(chip);
        }

        // Profile switch
        useProfile = ((SwitchCompat) binding.switchProfile).isChecked();
        ((SwitchCompat) binding.switchProfile).setOnCheckedChangeListener((b, checked) -> useProfile = checked);

        // Start at step 0
        showStep(0);
        // Colors the static views and the purpose cards for the first time; the chips were already
        // styled when they were created.
        applyTheme();
    }

    /**
     * Requests the detailed health profile only to decide which status text and color to show next
     * to the profile switch; the reply does not change the switch or any wizard field.
     */
    @Override
    public final void initData() {
        // Load detailed profile to check completeness
        HealthRepository.getInstance().getDetailedHealthProfile(new HealthRepository.HealthApiCallback<DetailedHealthProfileResponse>() {
            @Override
            public void onSuccess(DetailedHealthProfileResponse data) {
                // Boolean.TRUE.equals treats a null completion flag the same as false, so only an
                // explicit true shows the complete status.
                if (data != null && Boolean.TRUE.equals(data.getQuestionnaireCompleted())) {
                    binding.tvProfileStatus.setText(R.string.medicine_profile_complete);
                    binding.tvProfileStatus.setTextColor(palette.getPrimaryColor());
                } else {
                    binding.tvProfileStatus.setText(R.string.medicine_profile_not_set);
                    binding.tvProfileStatus.setTextColor(palette.getTextSecondaryColor());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Error codes and plain failures end up the same way: the status reads as not set.
                onFailure(message);
            }

            @Override
            public void onFailure(String message) {
                binding.tvProfileStatus.setText(R.string.medicine_profile_not_set);
                binding.tvProfileStatus.setTextColor(palette.getTextSecondaryColor());
            }
        });
    }

    /**
     * Reads the purpose key from the tapped card's tag. A card without a tag leaves the previous
     * purpose in place, and the page moves to step 1 only once some purpose has been chosen.
     */
    public final View.OnClickListener optionClickListener = v -> {
        // Determine selected key from tag
        String key = (String) v.getTag();
        if (key != null) purpose = key;

        // Update card selection visual
        updateCardStyles();

        // Auto advance to step 2
        if (purpose != null) {
            showStep(1);
        }
    };

    /**
     * Moves to the given page with a 300 ms slide-and-fade, then updates the Prev and Next
     * buttons, the summary when entering step 2, the step-one-dependent sections when entering
     * step 1, and the dots. Values outside 0 to 2 are ignored.
     */
    public final void showStep(int step) {
        if (step < 0 || step >= 3) return;
        // The previous step has to be read before currentStep is overwritten, because it decides
        // both the slide direction and which page animates out.
        int prevStep = currentStep;
        currentStep = step;

        // Slide out the current page and slide in the new one, fading between them
        float parallax = currentStep > prevStep
                ? binding.frameStepContent.getWidth() : -binding.frameStepContent.getWidth();

        View[] pages = {binding.layoutStep1, binding.layoutStep2, binding.layoutStep3};
        for (int i = 0; i < 3; i++) {
            if (i == step) {
                pages[i].setVisibility(View.VISIBLE);
                pages[i].setTranslationX(parallax);
                pages[i].setAlpha(0f);
                pages[i].animate().translationX(0).alpha(1f).setDuration(300).start();
            } else if (i == prevStep && step != prevStep) {
                View page = pages[i];
                page.animate().translationX(-parallax).alpha(0f).setDuration(300)
                        .withEndAction(() -> page.setVisibility(View.GONE)).start();
            } else {
                // Any page that is neither the target nor the one leaving is hidden at once, so
                // only the two pages in the transition are ever visible together.
                pages[i].setVisibility(View.GONE);
            }
        }

        // Update bottom nav visibility
        ((MaterialButton) binding.btnPrev).setVisibility(step > 0 ? View.VISIBLE : View.INVISIBLE);
        // The summary is rebuilt every time step 2 opens, so it reflects answers changed after
        // going back. A null or unknown purpose leaves the purpose line with its label only.
        if (step == 2) {
            ((MaterialButton) binding.btnNext).setText(R.string.medicine_wizard_start_scan);
            // Populate summary
            StringBuilder sb = new StringBuilder();
            sb.append("• ").append(getString(R.string.medicine_wizard_step_purpose)).append("：");
            if ("feeling_unwell".equals(purpose)) {
                sb.append(getString(R.string.medicine_wizard_purpose_unwell));
            } else if ("check_interactions".equals(purpose)) {
                sb.append(getString(R.string.medicine_wizard_purpose_interactions));
            } else if ("special_population".equals(purpose)) {
                sb.append(getString(R.string.medicine_wizard_purpose_population));
            } else if ("general_info".equals(purpose)) {
                sb.append(getString(R.string.medicine_wizard_purpose_general));
            } else if ("set_reminder".equals(purpose)) {
                sb.append(getString(R.string.medicine_wizard_purpose_reminder));
            }
            if ("same_medicine".equals(imageMode)) {
                sb.append("\n• ").append(getString(R.string.medicine_wizard_image_same));
            } else {
                sb.append("\n• ").append(getString(R.string.medicine_wizard_image_different));
            }
            // The profile line appears only when both the switch and useProfile are on, the same
            // test startScan uses for the profile extra.
            if (((SwitchCompat) binding.switchProfile).isChecked() && useProfile) {
                sb.append("\n• ").append(getString(R.string.medicine_wizard_use_profile)).append(" ✓");
            }
            binding.tvSummary.setText(sb.toString());
        } else {
            ((MaterialButton) binding.btnNext).setText(R.string.medicine_wizard_next);
        }

        // Update step 2 content visibility
        if (step == 1) {
            // Exactly one detail section matches each of the first three purposes; general_info
            // and set_reminder show none of them.
            binding.layoutSymptomSection.setVisibility("feeling_unwell".equals(purpose) ? View.VISIBLE : View.GONE);
            binding.layoutInteractionsSection.setVisibility("check_interactions".equals(purpose) ? View.VISIBLE : View.GONE);
            binding.layoutPopulationSection.setVisibility("special_population".equals(purpose) ? View.VISIBLE : View.GONE);

            if ("feeling_unwell".equals(purpose)) {
                binding.tvStep2Title.setText(R.string.medicine_wizard_step2_unwell_title);
                binding.tvStep2Subtitle.setText(R.string.medicine_wizard_step2_unwell_subtitle);
            } else if ("check_interactions".equals(purpose)) {
                binding.tvStep2Title.setText(R.string.medicine_wizard_step2_interactions_title);
                binding.tvStep2Subtitle.setText(R.string.medicine_wizard_step2_interactions_subtitle);
            } else if ("special_population".equals(purpose)) {
                binding.tvStep2Title.setText(R.string.medicine_wizard_step2_population_title);
                binding.tvStep2Subtitle.setText(R.string.medicine_wizard_step2_population_subtitle);
            } else {
                // Covers general_info, set_reminder and a null purpose: a generic title and an
                // empty subtitle, so text from an earlier purpose is not left behind.
                binding.tvStep2Title.setText(R.string.medicine_wizard_step_context);
                binding.tvStep2Subtitle.setText("");
            }

            // The image context choice is shown for every purpose.
            binding.layoutImageContextSection.setVisibility(View.VISIBLE);
        }

        // Update step indicator dots
        updateStepIndicator();
    }

    /**
     * Redraws the three dots from currentStep. Example: on step 1, dots 0 and 1 use the primary
     * color and dot 2 uses the secondary text color at alpha 60 out of 255.
     */
    public final void updateStepIndicator() {
        View[] dots = {binding.viewStep1Dot, binding.viewStep2Dot, binding.viewStep3Dot};
        for (int i = 0; i < 3; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setCornerRadius(dp(4));
            if (i <= currentStep) {
                dot.setColor(palette.getPrimaryColor());
            } else {
                dot.setColor(ColorUtils.setAlphaComponent(palette.getTextSecondaryColor(), 60));
            }
            dots[i].setBackground(dot);
        }
    }

    /**
     * The selected card is found by comparing purpose with the string at the same index, so these
     * strings have to equal the tags that optionClickListener reads, in the same order as the
     * cards array.
     */
    public final void updateCardStyles() {
        View[] cards = {binding.cardFeelingUnwell, binding.cardCheckInteractions,
                binding.cardSpecialPopulation, binding.cardGeneralInfo, binding.cardSetReminder};
        String[] purposes = {
                "feeling_unwell",
                "check_interactions",
                "special_population",
                "general_info",
                "set_reminder"
        };
        // Every card gets a fresh background. The chosen card has a 30/255 primary fill and a 2 dp
        // stroke at 120/255; the others are white with a 1 dp faint outline.
        for (int i = 0; i < 5; i++) {
            boolean selected = purposes[i].equals(purpose);
            View card = cards[i];
            int radius = dp(16);
            int pad = dp(16);

            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(radius);
            if (selected) {
                bg.setColor(ColorUtils.setAlphaComponent(palette.getPrimaryColor(), 30));
                bg.setStroke(dp(2), ColorUtils.setAlphaComponent(palette.getPrimaryColor(), 120));
            } else {
                bg.setColor(Color.WHITE);
                bg.setStroke(dp(1), ColorUtils.setAlphaComponent(palette.getTextSecondaryColor(), 40));
            }
            card.setBackground(bg);
            // The padding is set again together with the new background, so every card keeps 16 dp
            // on all sides.
            card.setPadding(pad, pad, pad, pad);
        }
    }

    /**
     * Builds one pill-shaped chip with a one-line, end-ellipsized label. Its right and bottom
     * margins space the chips inside the wrapping Flexbox rows, and it starts in the unselected
     * style, so the palette must be set before any chip is created.
     */
    public final TextView createOptionView(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setPadding(dp(16), dp(10), dp(16), dp(10));
        tv.setMaxLines(1);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp(8), dp(10));
        tv.setLayoutParams(lp);
        setUnselectedStyle(tv);
        return tv;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. Example: at
     * density 2.75, dp(16) gives 44 px and dp(1) gives 2 px.
     */
    public final int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * The selected chip style is a solid primary pill with white text; each call makes a new
     * drawable, so chips never share one background.
     */
    public final void setSelectedStyle(TextView tv) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(20));
        bg.setColor(palette.getPrimaryColor());
        tv.setBackground(bg);
        tv.setTextColor(Color.WHITE);
    }

    public final void setUnselectedStyle(TextView tv) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(20));
        // The unselected fill is the page background moved 30% of the way toward white, so a chip
        // stays visible against the page.
        bg.setColor(ColorUtils.blendARGB(palette.getPageBackgroundColor(), Color.WHITE, 0.3f));
        bg.setStroke(dp(1), ColorUtils.setAlphaComponent(palette.getTextSecondaryColor(), 40));
        tv.setBackground(bg);
        tv.setTextColor(palette.getTextSecondaryColor());
    }

    /**
     * Makes a row single-select by giving the selected style to the passed chip and the unselected
     * style to every other TextView child; a null container or non-text children are skipped.
     */
    public final void updateSelection(FlexboxLayout container, View selected) {
        if (container == null) return;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (!(child instanceof TextView)) continue;
            if (child == selected) {
                setSelectedStyle((TextView) child);
            } else {
                setUnselectedStyle((TextView) child);
            }
        }
    }

    /**
     * Packs the wizard answers into the intent for MedicineScanActivity, starts it, and finishes
     * this screen so Back does not return to the wizard.
     */
    private void startScan() {
        Intent intent = new Intent(this, MedicineScanActivity.class);
        intent.putExtra(Constants.EXTRA_SCAN_PURPOSE, purpose);
        intent.putExtra(Constants.EXTRA_SCAN_IMAGE_MODE, imageMode);
        // The profile extra is added only when it is true, so the scan screen sees no extra at all
        // when the profile is off.
        if (((SwitchCompat) binding.switchProfile).isChecked() && useProfile) {
            intent.putExtra(Constants.EXTRA_SCAN_USE_PROFILE, true);
        }
        // Step 2's details go to the scan screen as the pre-scan screen passes them. selectedItems
        // holds the duration, severity and population values together.
        String duration = null;
        String severity = null;
        // Sorts selectedItems back into one duration and one severity, and leaves population keys
        // out of both. Example: for mild, pregnant and over_a_week, duration becomes over_a_week
        // and severity becomes mild; either stays null if its chips were never tapped.
        for (String item : selectedItems) {
            if (Arrays.asList(DURATION_VALUES).contains(item)) {
                duration = item;
            } else if (Arrays.asList(SEVERITY_VALUES).contains(item)) {
                severity = item;
            }
        }
        // The full selectedItems list is passed as well, so population keys reach the scan screen
        // together with the duration and severity keys. The two text fields fetched by ID are ones
        // initView already confirmed exist.
        MedicineScanActivity.putPurposeDetails(intent, purpose, new SymptomContext(selectedArea, new ArrayList<>(), duration, severity),
                ((EditText) findViewById(R.id.etOtherMedicines)).getText().toString(), selectedItems,
                binding.etChildAge.getText().toString(), ((EditText) findViewById(R.id.etAllergyHistory)).getText().toString());
        // The new screen is started before this one finishes, so the task never ends up empty in
        // between.
        startActivity(intent);
        finish();
    }

    /**
     * Re-applies the theme whenever the screen comes back, so a palette changed elsewhere shows up
     * here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }

    /**
     * Re-reads the palette and recolors the root, titles, profile card, buttons, switch, purpose
     * cards and dots. Option chips already created keep the colors they were styled with.
     */
    public final void applyTheme() {
        // The binding is null when initView stopped at a missing view, and then there is nothing
        // to color.
        if (binding == null) return;
        palette = ThemeManager.getCurrentPalette(this);
        int bg = palette.getPageBackgroundColor();
        int textPri = palette.getTextPrimaryColor();
        int textSec = palette.getTextSecondaryColor();
        int primary = palette.getPrimaryColor();

        ((ConstraintLayout) binding.rootView).setBackgroundColor(bg);
        binding.tvToolbarTitle.setTextColor(textPri);
        binding.btnBack.setColorFilter(textPri);

        binding.tvStep1Title.setTextColor(textPri);
        binding.tvStep1Subtitle.setTextColor(textSec);
        binding.tvStep2Title.setTextColor(textPri);
        binding.tvStep2Subtitle.setTextColor(textSec);
        binding.tvStep3Title.setTextColor(textPri);
        binding.tvStep3Subtitle.setTextColor(textSec);
        binding.tvSummary.setTextColor(textSec);
        binding.tvProfileLabel.setTextColor(textPri);
        // The status color follows the status text, so the complete/not-set color chosen in
        // initData survives a theme change.
        binding.tvProfileStatus.setTextColor(getString(R.string.medicine_profile_complete)
                .contentEquals(binding.tvProfileStatus.getText()) ? primary : textSec);

        // Profile toggle card
        ((MaterialCardView) binding.cardProfileToggle).setCardBackgroundColor(ColorUtils.setAlphaComponent(primary, 18));
        ((MaterialCardView) binding.cardProfileToggle).setStrokeColor(ColorUtils.setAlphaComponent(primary, 45));

        // Bottom nav buttons
        ((MaterialButton) binding.btnNext).setTextColor(Color.WHITE);
        ((MaterialButton) binding.btnNext).setBackgroundTintList(ColorStateList.valueOf(primary));

        ((MaterialButton) binding.btnPrev).setTextColor(textPri);
        ((MaterialButton) binding.btnPrev).setStrokeColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(textSec, 60)));

        // In the switch tint lists the checked state comes first and the empty state set matches
        // everything else, so the palette colors apply only when checked and the fixed colors
        // apply when unchecked.
        int trackOn = ColorUtils.setAlphaComponent(primary, 80);
        ((SwitchCompat) binding.switchProfile).setThumbTintList(new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{primary, 0xFFBDBDBD}));
        ((SwitchCompat) binding.switchProfile).setTrackTintList(new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{trackOn, 0x61000000}));

        // Card styles
        updateCardStyles();

        // Step indicator
        updateStepIndicator();

        // The system bars are updated last, with the same palette used for the views above.
        ThemeManager.applySystemBar(this, palette);
    }
}

/*
 * Shows a full-window dialog saying a background analysis has finished, with the card and button
 * colored from the current theme palette. analysisType picks both the title and body strings and
 * the result screen that "view" opens with the record id. Types other than "palm", "report",
 * "quick_health" and "medicine" get the tongue strings and screen. The card scales and fades in
 * once, and the glow behind the icon pulses for as long as the dialog is shown.
 */
package com.obvato.timelandapp.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.companion.AiReportActivity;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.medicine.MedicineAnalysisResultActivity;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;
import com.obvato.timelandapp.util.DisplayUtils;
import com.obvato.timelandapp.util.UiHelper;

/**
 * 分析结果就绪弹窗
 */
public class AnalysisReadyDialog extends Dialog {

    private final Activity hostActivity;
    private final String analysisType;
    private final String recordId;
    private final boolean useProfile;

    public AnalysisReadyDialog(@NonNull Activity activity,
                               String analysisType, String recordId, boolean useProfile) {
        // Uses the app's dialog style instead of the platform default.
        super(activity, R.style.Theme_ObvaToApp_Dialog);
        this.hostActivity = activity;
        this.analysisType = analysisType;
        this.recordId = recordId;
        this.useProfile = useProfile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_analysis_ready);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        if (getWindow() != null) {
            // The layout fills the window and the window background is transparent, so only the
            // layout's own card and backdrop show.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        ThemePalette palette = ThemeManager.getCurrentPalette(hostActivity);
        int brand = palette.getPrimaryColor();
        int brandLight = palette.getPrimaryLightColor();

        View glowView = findViewById(R.id.view_icon_glow);
        GradientDrawable glow = UiHelper.newShape(GradientDrawable.OVAL);
        // Alpha 100 out of 255 makes the glow about 39 percent opaque.
        glow.setColor(ColorUtils.setAlphaComponent(brandLight, 100));
        glowView.setBackground(glow);

        ImageView iconView = findViewById(R.id.iv_icon);
        iconView.setColorFilter(brand);

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setTextColor(palette.getTextPrimaryColor());
        int titleRes, contentRes;
        // A null analysisType throws NullPointerException in a String switch. Unknown values fall
        // to the tongue strings.
        switch (analysisType) {
            case "palm":
                titleRes = R.string.bg_analysis_palm_title;
                contentRes = R.string.bg_analysis_palm_content;
                break;
            case "report":
                titleRes = R.string.bg_analysis_report_title;
                contentRes = R.string.bg_analysis_report_content;
                break;
            case "quick_health":
                titleRes = R.string.bg_analysis_quick_health_title;
                contentRes = R.string.bg_analysis_quick_health_content;
                break;
            case "medicine":
                titleRes = R.string.bg_analysis_medicine_title;
                contentRes = R.string.bg_analysis_medicine_content;
                break;
            default:
                titleRes = R.string.bg_analysis_tongue_title;
                contentRes = R.string.bg_analysis_tongue_content;
                break;
        }
        titleView.setText(titleRes);

        TextView subtitleView = findViewById(R.id.tv_subtitle);
        subtitleView.setTextColor(palette.getTextSecondaryColor());
        subtitleView.setText(contentRes);

        TextView viewBtn = findViewById(R.id.btn_view_result);
        // Runs top-left to bottom-right from the brand color to the same color blended 12 percent
        // toward black, so each channel is scaled by 0.88: 200 becomes 176.
        GradientDrawable btnBg = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{brand, ColorUtils.blendARGB(brand, 0xFF000000, 0.12f)});
        btnBg.setCornerRadius(DisplayUtils.dpToPx(14));
        viewBtn.setBackground(btnBg);
        viewBtn.setOnClickListener(v -> {
            // The dialog is dismissed before the result screen is started.
            dismiss();
            navigateToResult();
        });

        TextView dismissBtn = findViewById(R.id.btn_dismiss);
        dismissBtn.setTextColor(palette.getTextSecondaryColor());
        dismissBtn.setOnClickListener(v -> dismiss());

        playEntranceAnimation(findViewById(R.id.card_root), glowView);
    }

    private void navigateToResult() {
        Intent intent;
        // Must stay in step with the type switch in onCreate, so each title leads to its matching
        // screen.
        switch (analysisType) {
            case "palm":
                intent = new Intent(hostActivity, PalmAnalysisResultActivityV2.class);
                intent.putExtra("extra_record_id", recordId);
                break;
            case "report":
                intent = new Intent(hostActivity, ReportAnalysisResultActivity.class);
                intent.putExtra("extra_record_id", recordId);
                break;
            case "quick_health":
                intent = new Intent(hostActivity, AiReportActivity.class);
                break;
            case "medicine":
                intent = new Intent(hostActivity, MedicineAnalysisResultActivity.class);
                // The medicine screen reads the id under "record_id", while the others use
                // "extra_record_id". quick_health passes no id.
                intent.putExtra("record_id", recordId);
                break;
            default:
                intent = new Intent(hostActivity, TongueAnalysisResultActivityV2.class);
                intent.putExtra("extra_record_id", recordId);
                break;
        }
        // If the result screen is already in the task, the activities above it are cleared instead
        // of another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(intent);
    }

    private void playEntranceAnimation(View card, View glow) {
        // Start values are set before starting, so the card never shows a frame at full size and
        // opacity.
        card.setScaleX(0.7f);
        card.setScaleY(0.7f);
        card.setAlpha(0f);
        ObjectAnimator sX = ObjectAnimator.ofFloat(card, "scaleX", 0.7f, 1f);
        ObjectAnimator sY = ObjectAnimator.ofFloat(card, "scaleY", 0.7f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(card, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(sX, sY, alpha);
        set.setDuration(400);
        // Tension 0.8 lets the scale briefly pass 1 and then settle back.
        set.setInterpolator(new OvershootInterpolator(0.8f));
        set.start();
        // The glow fades 0.3 to 1 and back to 0.3 every 2 seconds and repeats with no end.
        ObjectAnimator pulse = ObjectAnimator.ofFloat(glow, "alpha", 0.3f, 1f, 0.3f);
        pulse.setDuration(2000);
        pulse.setRepeatCount(ObjectAnimator.INFINITE);
        pulse.start();
    }
}

package com.obvato.timelandapp.ui.health;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.ui.companion.AiQuestionnaireActivity;
import com.obvato.timelandapp.ui.register.RegisterSuccessActivity;

/**
 * One insets listener on a screen's root that keeps its top bar below the status bar and its
 * bottom area above the navigation bar: each gets its own padding, taken before any insets, plus
 * the matching system bar inset. The two paddings come in the order each screen gives them; the
 * last number says which screen (4: registration success, top bar then actions; 2: the health
 * questionnaire, header then footer; 3: the health profile setup, footer then header; 1: the face
 * report, header then bottom bar; 5: the AI questionnaire, header then footer).
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    private final Object screen;
    private final int[] first;
    private final int[] second;
    private final int index;

    public PaddingInsetsListener(Object screen, int start1, int top1, int end1, int bottom1,
                                 int start2, int top2, int end2, int bottom2, int index) {
        this.screen = screen;
        this.first = new int[] {start1, top1, end1, bottom1};
        this.second = new int[] {start2, top2, end2, bottom2};
        this.index = index;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (index == 4) {
            RegisterSuccessActivity activity = (RegisterSuccessActivity) screen;
            padTop(activity.binding.layoutTopBar, first, bars.top);
            padBottom(activity.binding.layoutActions, second, bars.bottom);
        } else if (index == 1) {
            FaceAssessmentReportActivity activity = (FaceAssessmentReportActivity) screen;
            padTop(activity.binding.layoutHeader, first, bars.top);
            padBottom(activity.binding.layoutBottom, second, bars.bottom);
        } else if (index == 2) {
            HealthAssessmentActivity activity = (HealthAssessmentActivity) screen;
            padTop(activity.binding.layoutHeader, first, bars.top);
            padBottom(activity.binding.layoutFooter, second, bars.bottom);
        } else if (index == 3) {
            HealthProfileSetupActivity activity = (HealthProfileSetupActivity) screen;
            padBottom(activity.binding.layoutFooter, first, bars.bottom);
            padTop(activity.binding.layoutHeader, second, bars.top);
        } else if (index == 5) {
            AiQuestionnaireActivity activity = (AiQuestionnaireActivity) screen;
            padTop(activity.binding.layoutHeader, first, bars.top);
            padBottom(activity.binding.layoutFooter, second, bars.bottom);
        }
        return insets;
    }

    private static void padTop(View view, int[] padding, int inset) {
        view.setPaddingRelative(padding[0], padding[1] + inset, padding[2], padding[3]);
    }

    private static void padBottom(View view, int[] padding, int inset) {
        view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3] + inset);
    }
}

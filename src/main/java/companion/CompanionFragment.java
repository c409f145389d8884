/*
 * Builds the companion tab from a layout and turns each entry row into a launcher. initView colors
 * the title and rows from the theme palette and gives every row a click that passes its view id to
 * onRowClick. onRowClick maps the id to a screen class and starts it with a plain intent that
 * carries no extras. There is no data to load, so initData does nothing.
 */
package companion;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.ui.companion.AiQuestionLoadingActivity;
import com.obvato.timelandapp.ui.companion.BioAgeDetectionActivity;
import com.obvato.timelandapp.ui.companion.PalmHomeActivity;
import com.obvato.timelandapp.ui.companion.PalmHomeActivityV2;
import com.obvato.timelandapp.ui.companion.TongueCameraActivity;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;
import com.obvato.timelandapp.ui.companion.TongueReportGuideActivity;
import com.obvato.timelandapp.ui.companion.TongueShootGuideActivity;

/**
 * The main screen's companion tab: its titled page, which opens the AI questionnaire, the tongue
 * screens (diagnosis, camera, guides), the palm homes and the biological age detection.
 */
public class CompanionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached; the fragment's container adds it.
        return inflater.inflate(R.layout.fragment_companion, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setTextColor(getThemePalette().getPrimaryDarkColor());
        // Each id must exist in the layout as a TextView, since the loop uses each found view
        // without a null check.
        int[] rows = {R.id.companion_entry_ai_questionnaire, R.id.companion_entry_tongue_diagnosis,
                R.id.companion_entry_tongue_camera, R.id.companion_entry_tongue_shoot_guide,
                R.id.companion_entry_tongue_report_guide, R.id.companion_entry_palm_home,
                R.id.companion_entry_palm_home_v2, R.id.companion_entry_bio_age};
        for (int id : rows) {
            TextView row = view.findViewById(id);
            row.setTextColor(getThemePalette().getTextPrimaryColor());
            // The lambda captures the loop's id, so every row reports its own.
            row.setOnClickListener(v -> onRowClick(id));
        }
    }

    @Override
    public void initData() {
    }

    public void onRowClick(int id) {
        // Exactly one branch sets screen. The last else catches the bio-age row and any id not
        // listed above.
        Class<?> screen;
        if (id == R.id.companion_entry_ai_questionnaire) {
            // The loading screen asks the AI for the questions, then opens the questionnaire.
            screen = AiQuestionLoadingActivity.class;
        } else if (id == R.id.companion_entry_tongue_diagnosis) {
            screen = TongueDiagnosisActivity.class;
        } else if (id == R.id.companion_entry_tongue_camera) {
            screen = TongueCameraActivity.class;
        } else if (id == R.id.companion_entry_tongue_shoot_guide) {
            screen = TongueShootGuideActivity.class;
        } else if (id == R.id.companion_entry_tongue_report_guide) {
            screen = TongueReportGuideActivity.class;
        } else if (id == R.id.companion_entry_palm_home) {
            screen = PalmHomeActivity.class;
        } else if (id == R.id.companion_entry_palm_home_v2) {
            screen = PalmHomeActivityV2.class;
        } else {
            screen = BioAgeDetectionActivity.class;
        }
        // requireContext throws IllegalStateException if the fragment has no context at that
        // moment.
        startActivity(new Intent(requireContext(), screen));
    }
}

/*
 * Home tab that shows a greeting and nine entry rows, each of which opens one screen. initView
 * colours the title, the greeting and the rows from the theme palette, and wires each row's click
 * to onRowClick with that row's view id. onRowClick maps the id to an activity class and starts
 * it. The greeting text is set in onResume rather than in initView or initData, from the stored
 * nickname, falling back to the stored username.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.ui.health.HealthArchiveActivity;
import com.obvato.timelandapp.ui.health.HealthProfileSetupActivity;
import com.obvato.timelandapp.ui.health.HeartRateHistoryActivity;
import com.obvato.timelandapp.ui.medicine.MedicinePreScanActivity;
import com.obvato.timelandapp.ui.medicine.MedicineWizardActivity;
import com.obvato.timelandapp.ui.message.MessageCenterActivity;
import com.obvato.timelandapp.ui.report.ReportScanActivity;
import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;
import com.obvato.timelandapp.ui.sleep.SleepMonitoringActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * The main screen's home tab: greets the signed-in user by nickname and opens the search, the
 * messages and the health screens (medicine, reports, archive, assessment, heart rate, sleep).
 */
public class HomeFragment extends BaseFragment {

    /**
     * initView assigns this and onResume writes to it, so onResume relies on initView having run
     * first.
     */
    public TextView tvGreeting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        tvGreeting = view.findViewById(R.id.tv_home_greeting);
        ((TextView) view.findViewById(R.id.tv_home_title)).setTextColor(getThemePalette().getPrimaryDarkColor());
        tvGreeting.setTextColor(getThemePalette().getTextSecondaryColor());
        // The order here is free, because each id is captured by its own click handler and matched
        // again in onRowClick.
        int[] rows = {R.id.home_entry_search, R.id.home_entry_messages, R.id.home_entry_medicine_prescan,
                R.id.home_entry_medicine_wizard, R.id.home_entry_report_scan, R.id.home_entry_health_archive,
                R.id.home_entry_health_assessment, R.id.home_entry_heart_rate, R.id.home_entry_sleep};
        for (int id : rows) {
            TextView row = view.findViewById(id);
            row.setTextColor(getThemePalette().getTextPrimaryColor());
            // The loop variable is a fresh, effectively final value on each pass, so every row
            // hands over its own id.
            row.setOnClickListener(v -> onRowClick(id));
        }
    }

    @Override
    public void initData() {
        // The greeting is read in onResume.
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each return to the main screen, so a nickname that "edit profile" saved shows.
        String nickname = SharedPrefsManager.getInstance().getNickname();
        // A null or empty nickname falls back to the username; for example, nickname "" with
        // username "user01" greets "user01".
        tvGreeting.setText(getString(R.string.home_greeting,
                nickname != null && !nickname.isEmpty() ? nickname : SharedPrefsManager.getInstance().getUsername()));
    }

    public void onRowClick(int id) {
        Class<?> screen;
        // The final else catches home_entry_sleep and any other id, so each row added to the array
        // needs its own branch above it.
        if (id == R.id.home_entry_search) {
            screen = UnifiedSearchActivity.class;
        } else if (id == R.id.home_entry_messages) {
            screen = MessageCenterActivity.class;
        } else if (id == R.id.home_entry_medicine_prescan) {
            screen = MedicinePreScanActivity.class;
        } else if (id == R.id.home_entry_medicine_wizard) {
            screen = MedicineWizardActivity.class;
        } else if (id == R.id.home_entry_report_scan) {
            screen = ReportScanActivity.class;
        } else if (id == R.id.home_entry_health_archive) {
            screen = HealthArchiveActivity.class;
        } else if (id == R.id.home_entry_health_assessment) {
            // The assessment asks for the birthday and gender that the profile setup collects.
            screen = HealthProfileSetupActivity.class;
        } else if (id == R.id.home_entry_heart_rate) {
            screen = HeartRateHistoryActivity.class;
        } else {
            screen = SleepMonitoringActivity.class;
        }
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        startActivity(new Intent(requireContext(), screen));
    }
}

package courselist;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.course.MyCourseListActivity;
import com.obvato.timelandapp.ui.main.MainActivity;

/**
 * Clicks of the course list, by the decompiler's index of the lambda. 0: back. 1: browse courses,
 * on the main screen's community tab.
 */
public final class CoursePageClickListener implements View.OnClickListener {

    /** The community tab of MainActivity's tab order. */
    private static final int COMMUNITY_TAB = 3;

    private final MyCourseListActivity activity;
    private final int index;

    public CoursePageClickListener(MyCourseListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.onBackPressed();
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("target_tab", COMMUNITY_TAB);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}

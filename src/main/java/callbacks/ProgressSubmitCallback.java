package callbacks;

import android.util.Log;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.course.CourseProgressResponse;
import com.obvato.timelandapp.data.repository.CourseRepository;
import com.obvato.timelandapp.ui.community.CoursePlayerActivity;

/**
 * The server's answer to a progress report. A finished lesson marks the progress as sent (the
 * page then skips its report on close) and announces badges earned by it.
 */
public final class ProgressSubmitCallback implements CourseRepository.CourseCallback<CourseProgressResponse> {

    private final CoursePlayerActivity activity;
    private final boolean completed;

    public ProgressSubmitCallback(CoursePlayerActivity activity, boolean completed) {
        this.activity = activity;
        this.completed = completed;
    }

    @Override
    public void onSuccess(CourseProgressResponse data) {
        if (!completed) {
            return;
        }
        activity.progressSubmitted = true;
        if (data != null && data.hasEarnedBadges() && !activity.isFinishing()) {
            android.widget.Toast.makeText(activity, activity.getString(R.string.course_badge_earned,
                    data.getPointsEarned()), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int code, String message) {
        Log.w("CoursePlayer", "progress not saved: " + code + " " + message);
    }
}

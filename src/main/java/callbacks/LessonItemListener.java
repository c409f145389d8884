package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obvato.timelandapp.data.remote.response.course.LessonResponse;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;

/**
 * A course's lessons: a tapped lesson plays from the player; back from the player the syllabus is
 * read again, so lessons finished there show as done.
 */
public final class LessonItemListener implements ActivityResultCallback<ActivityResult>,
        adapters.ChatAdapter.OnItemClickListener {

    private final CourseDetailActivity activity;

    public LessonItemListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item) {
        LessonResponse lesson = (LessonResponse) item;
        activity.lessonId = lesson.getId();
        CourseDetailActivity.startPlayer(activity, lesson);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (activity.courseId > 0 && activity.repository != null) {
            activity.repository.getCourseSyllabus(activity.courseId, new SyllabusCallback(activity));
        }
    }
}

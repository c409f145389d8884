/*
 * Puts the lessons of a fetched course syllabus into the course page's syllabus list, or shows the
 * server's error as a toast.
 */
package callbacks;

import com.obvato.timelandapp.data.remote.response.course.CourseSyllabusResponse;
import com.obvato.timelandapp.data.repository.CourseRepository;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;

import java.util.ArrayList;

/** A course's lessons, listed in the syllabus. */
public final class SyllabusCallback implements CourseRepository.CourseCallback<CourseSyllabusResponse> {

    private final CourseDetailActivity activity;

    public SyllabusCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CourseSyllabusResponse data) {
        // Missing data or no adapter yet leaves the current rows as they are.
        if (data == null || data.getLessons() == null || activity.syllabusAdapter == null) {
            return;
        }
        // A copy, so later changes to the response's list don't reach the adapter.
        activity.syllabusAdapter.items = new ArrayList<>(data.getLessons());
        activity.syllabusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
    }
}

/*
 * Copies a loaded course detail into CourseDetailActivity's fields and views. On success it fills
 * the texts, loads the teacher's avatar and the course cover, rebuilds the tag row, and refreshes
 * the collect button through the activity. On error it shows the message as a toast.
 */
package callbacks;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.course.CourseDetailResponse;
import com.obvato.timelandapp.data.remote.response.course.InstructorResponse;
import com.obvato.timelandapp.data.repository.CourseRepository;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;

/**
 * A course's detail: title, length, teacher, tags, description, community count, cover and the
 * collect state; its play address and title are kept for the player.
 */
public final class CourseDetailCallback implements CourseRepository.CourseCallback<CourseDetailResponse> {

    private final CourseDetailActivity activity;

    public CourseDetailCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CourseDetailResponse data) {
        // A null reply, or a screen whose binding is already gone, returns at once, so playUrl,
        // courseTitle and isCollected keep their earlier values.
        if (data == null || activity.binding == null) {
            return;
        }
        // The play address and title go into the activity before any view is touched, so the
        // player opens with the newest values.
        activity.playUrl = data.getPlayUrl();
        activity.courseTitle = data.getTitle();
        activity.binding.tvCourseTitle.setText(data.getTitle());
        activity.binding.tvPlayerDuration.setText(activity.getString(R.string.course_duration_format,
                data.getDurationMinutes()));
        activity.binding.tvCourseDescription.setText(data.getDescription());
        activity.binding.tvCommunityCount.setText(activity.getString(R.string.course_community_hot,
                data.getCommunityShareCount()));
        InstructorResponse instructor = data.getInstructor();
        if (instructor != null) {
            activity.binding.tvDetailInstructorName.setText(instructor.getName());
            activity.binding.tvDetailInstructorTitle.setText(instructor.getTitle());
            activity.binding.ivVerifiedIcon.setVisibility(instructor.isVerified() ? View.VISIBLE : View.GONE);
            Glide.with(activity).load(instructor.getAvatarUrl()).placeholder(R.drawable.ic_consultant_placeholder)
                    .into(activity.binding.ivDetailInstructorAvatar);
        }
        // Uses the cover URL and falls back to the thumbnail when the cover is null; an empty
        // string is not treated as missing.
        String cover = data.getCoverUrl() != null ? data.getCoverUrl() : data.getThumbnailUrl();
        Glide.with(activity).load(cover).placeholder(R.drawable.photo_hero).into(activity.binding.ivCourseCover);
        // The row is cleared first, so a second reply replaces the tags instead of adding a second
        // copy of them.
        activity.binding.layoutCourseTags.removeAllViews();
        if (data.getTags() != null) {
            for (String tag : data.getTags()) {
                TextView chip = new TextView(activity);
                chip.setText("#" + tag);
                // The 12 dp of right padding is the only spacing between neighbouring tags.
                chip.setPadding(0, 0, activity.dpToPx(12), 0);
                activity.binding.layoutCourseTags.addView(chip);
            }
        }
        // The favourite flag is stored before applyCollectState runs, because that method reads
        // isCollected to draw the button.
        activity.isCollected = data.isFavorite();
        activity.applyCollectState();
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
    }
}

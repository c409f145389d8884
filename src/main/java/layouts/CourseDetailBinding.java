/*
 * Holds the root and the looked-up views of the course detail layout as public final fields, set
 * once by the constructor. No view is found here: whatever builds this object passes each view in,
 * in the constructor's parameter order, and screens then read the fields directly. Because every
 * field is final, one binding belongs to one inflated layout, and inflating the layout again needs
 * a new binding.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_course_detail.xml: its root and the views the screen looks up, by id. */
public final class CourseDetailBinding {

    public final CoordinatorLayout root;
    /**
     * Collect is a LinearLayout, not a button; its icon and label are the separate ivCollectIcon
     * and tvCollectLabel fields.
     */
    public final LinearLayout btnCollect;
    /**
     * The play control is a FrameLayout container, with its duration text kept in
     * tvPlayerDuration.
     */
    public final FrameLayout btnPlay;
    public final LinearLayout btnPracticeShare;
    public final MaterialButton btnStartLearning;
    public final ImageView ivBack;
    public final ImageView ivCollectIcon;
    public final ImageView ivCourseCover;
    public final ImageView ivDetailInstructorAvatar;
    public final ImageView ivVerifiedIcon;
    public final LinearLayout layoutBottomBar;
    public final LinearLayout layoutCommunitySection;
    public final LinearLayout layoutCourseTags;
    /**
     * The syllabus list; neither an adapter nor a layout manager is attached to it here.
     */
    public final RecyclerView rvSyllabus;
    public final TextView tvAboutLabel;
    public final TextView tvCollectLabel;
    public final TextView tvCommunityCount;
    public final TextView tvCommunityLabel;
    public final TextView tvCourseDescription;
    public final TextView tvCourseTitle;
    public final TextView tvDetailInstructorName;
    public final TextView tvDetailInstructorTitle;
    public final TextView tvPlayerDuration;
    public final TextView tvSyllabusLabel;
    public final TextView tvToolbarTitle;

    /**
     * There are twenty-five parameters in the same order as the fields. Arguments of the same
     * type, such as the many TextViews, are not matched to ids, so swapping two still compiles and
     * puts the wrong views behind those fields.
     */
    public CourseDetailBinding(CoordinatorLayout root, LinearLayout btnCollect, FrameLayout btnPlay,
            LinearLayout btnPracticeShare, MaterialButton btnStartLearning, ImageView ivBack,
            ImageView ivCollectIcon, ImageView ivCourseCover, ImageView ivDetailInstructorAvatar,
            ImageView ivVerifiedIcon, LinearLayout layoutBottomBar, LinearLayout layoutCommunitySection,
            LinearLayout layoutCourseTags, RecyclerView rvSyllabus, TextView tvAboutLabel,
            TextView tvCollectLabel, TextView tvCommunityCount, TextView tvCommunityLabel,
            TextView tvCourseDescription, TextView tvCourseTitle, TextView tvDetailInstructorName,
            TextView tvDetailInstructorTitle, TextView tvPlayerDuration, TextView tvSyllabusLabel,
            TextView tvToolbarTitle) {
        this.root = root;
        this.btnCollect = btnCollect;
        this.btnPlay = btnPlay;
        this.btnPracticeShare = btnPracticeShare;
        this.btnStartLearning = btnStartLearning;
        this.ivBack = ivBack;
        this.ivCollectIcon = ivCollectIcon;
        this.ivCourseCover = ivCourseCover;
        this.ivDetailInstructorAvatar = ivDetailInstructorAvatar;
        this.ivVerifiedIcon = ivVerifiedIcon;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutCommunitySection = layoutCommunitySection;
        this.layoutCourseTags = layoutCourseTags;
        this.rvSyllabus = rvSyllabus;
        this.tvAboutLabel = tvAboutLabel;
        this.tvCollectLabel = tvCollectLabel;
        this.tvCommunityCount = tvCommunityCount;
        this.tvCommunityLabel = tvCommunityLabel;
        this.tvCourseDescription = tvCourseDescription;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDetailInstructorName = tvDetailInstructorName;
        this.tvDetailInstructorTitle = tvDetailInstructorTitle;
        this.tvPlayerDuration = tvPlayerDuration;
        this.tvSyllabusLabel = tvSyllabusLabel;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}

/*
 * Builds the course detail screen. It inflates the layout, checks that every required view exists
 * and wraps them in a CourseDetailBinding; if a view is absent, it reports the first missing
 * resource name instead of wiring the screen. With a positive course_id extra, it asks
 * CourseRepository for the course detail and the syllabus through callback objects that receive
 * this activity; otherwise it fills the views with demo strings. The public fields playUrl,
 * courseTitle, lessonId and isCollected are shared state read by openPlayer, startPlayer and
 * applyCollectState, so the player opens only after something sets playUrl to a non-empty string.
 * Theme colors are applied during setup and again on each resume.
 */
package com.obvato.timelandapp.ui.community;

import adapters.ChatAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CourseDetailCallback;
import callbacks.LessonItemListener;
import callbacks.SyllabusCallback;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.course.CourseFavoriteResponse;
import com.obvato.timelandapp.data.remote.response.course.LessonResponse;
import com.obvato.timelandapp.data.repository.CourseRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;

import layouts.CourseDetailBinding;

import viewbinding.ViewFinder;

/**
 * Course Detail Page.
 *
 * Shows the course info, the syllabus lesson list and the community
 * entry, with a bottom bar holding collect, practice/share and the
 * "Start Learning" button.
 */
public class CourseDetailActivity extends BaseActivity {

    /**
     * Stays null until initView finds every required view, which is why onResume and
     * applyThemeColors check it before touching any view.
     */
    public CourseDetailBinding binding;
    /**
     * Assigned from the shared CourseRepository instance in initView; the collect listener and
     * both load requests go through it.
     */
    public CourseRepository repository;
    /**
     * Read from the course_id extra with a default of -1; any value of zero or below selects demo
     * content, but the collect button still sends it to toggleFavorite.
     */
    public long courseId;

    /**
     * While null or empty, both openPlayer and startPlayer show the no-URL toast instead of
     * launching the player.
     */
    public String playUrl;
    /**
     * Preferred over the course_title extra when building the player intent; null falls back to
     * the extra.
     */
    public String courseTitle;
    /**
     * Stays -1 until set elsewhere and is sent unchanged as lesson_id; CoursePlayerActivity skips
     * progress submission for any lesson id of zero or below.
     */
    public long lessonId = -1;
    /**
     * Local favourite flag that drives applyCollectState; it starts false and changes only after
     * toggleFavorite succeeds.
     */
    public boolean isCollected = false;
    /**
     * Created in initView with an empty item list, so the RecyclerView has a valid adapter before
     * the syllabus response arrives.
     */
    public ChatAdapter syllabusAdapter;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * AndroidX result API requires; each player result goes to this LessonItemListener instance,
     * which is a different object from the adapter's click listener.
     */
    private final ActivityResultLauncher<Intent> playerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new LessonItemListener(this));

    /**
     * Left empty because the loads need the binding and the repository, and initView creates both.
     */
    @Override
    public final void initData() {
        // Data load happens in initView() once the views are bound
    }

    @Override
    public final void initView() {
        // Inflated with no parent, so the root view is attached only when setContentView is called
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_course_detail, null, false);

        // Look up every required view; a missing one is reported after the block
        int missingId;
        lookup:
        {
            missingId = R.id.btn_collect;
            LinearLayout btnCollect = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (btnCollect == null) break lookup;
            missingId = R.id.btn_play;
            FrameLayout btnPlay = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
            if (btnPlay == null) break lookup;
            missingId = R.id.btn_practice_share;
            LinearLayout btnPracticeShare = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (btnPracticeShare == null) break lookup;
            missingId = R.id.btn_start_learning;
            MaterialButton btnStartLearning = (MaterialButton) ViewFinder.findChildViewById(missingId, view);
            if (btnStartLearning == null) break lookup;
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivBack == null) break lookup;
            missingId = R.id.iv_collect_icon;
            ImageView ivCollectIcon = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivCollectIcon == null) break lookup;
            missingId = R.id.iv_course_cover;
            ImageView ivCourseCover = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivCourseCover == null) break lookup;
            missingId = R.id.iv_detail_instructor_avatar;
            ImageView ivInstructorAvatar = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivInstructorAvatar == null) break lookup;
            missingId = R.id.iv_verified_icon;
            ImageView ivVerifiedIcon = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivVerifiedIcon == null) break lookup;
            missingId = R.id.layout_bottom_bar;
            LinearLayout layoutBottomBar = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (layoutBottomBar == null) break lookup;
            missingId = R.id.layout_community_section;
            LinearLayout layoutCommunitySection = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (layoutCommunitySection == null) break lookup;
            missingId = R.id.layout_course_tags;
            LinearLayout layoutCourseTags = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (layoutCourseTags == null) break lookup;
            missingId = R.id.layout_player;
            // layout_player is only checked for presence and is not passed into the binding.
            if (ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = R.id.rv_syllabus;
            RecyclerView rvSyllabus = (RecyclerView) ViewFinder.findChildViewById(missingId, view);
            if (rvSyllabus == null) break lookup;
            missingId = R.id.toolbar;
            if (ViewFinder.findChildViewById(missingId, view) == null) break lookup;
            missingId = R.id.tv_about_label;
            TextView tvAboutLabel = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvAboutLabel == null) break lookup;
            missingId = R.id.tv_collect_label;
            TextView tvCollectLabel = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvCollectLabel == null) break lookup;
            missingId = R.id.tv_community_count;
            TextView tvCommunityCount = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvCommunityCount == null) break lookup;
            missingId = R.id.tv_community_label;
            TextView tvCommunityLabel = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvCommunityLabel == null) break lookup;
            missingId = R.id.tv_course_description;
            TextView tvCourseDescription = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvCourseDescription == null) break lookup;
            missingId = R.id.tv_course_title;
            TextView tvCourseTitle = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvCourseTitle == null) break lookup;
            missingId = R.id.tv_detail_instructor_name;
            TextView tvInstructorName = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvInstructorName == null) break lookup;
            missingId = R.id.tv_detail_instructor_title;
            TextView tvInstructorTitle = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvInstructorTitle == null) break lookup;
            missingId = R.id.tv_player_duration;
            TextView tvPlayerDuration = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvPlayerDuration == null) break lookup;
            missingId = R.id.tv_syllabus_label;
            TextView tvSyllabusLabel = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvSyllabusLabel == null) break lookup;
            missingId = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvToolbarTitle == null) break lookup;

            // Assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new CourseDetailBinding(root, btnCollect, btnPlay, btnPracticeShare,
                    btnStartLearning, ivBack, ivCollectIcon, ivCourseCover, ivInstructorAvatar,
                    ivVerifiedIcon, layoutBottomBar, layoutCommunitySection, layoutCourseTags,
                    rvSyllabus, tvAboutLabel, tvCollectLabel, tvCommunityCount, tvCommunityLabel,
                    tvCourseDescription, tvCourseTitle, tvInstructorName, tvInstructorTitle,
                    tvPlayerDuration, tvSyllabusLabel, tvToolbarTitle);
            // Must come before findViewById on the next line, because Activity.findViewById
            // searches the content view and would return null without it.
            setContentView(root);
            setupToolbarInsets(findViewById(R.id.toolbar), 56);
            // The bottom bar gets bottom insets, matching the toolbar getting top insets on the
            // line above.
            applyBottomInsets(binding.layoutBottomBar);

            repository = CourseRepository.getInstance();

            // A missing extra yields -1, which the check below treats as demo mode.
            courseId = getIntent().getLongExtra("course_id", -1);

            // Wire back button
            binding.ivBack.setOnClickListener((v) -> finish());

            // Syllabus lesson list
            syllabusAdapter = new ChatAdapter(5, false);
            // Starts empty; the syllabus callback is the only path for lessons to reach the list.
            syllabusAdapter.items = new ArrayList<>();
            // Captures the palette once at setup, so the adapter does not pick up a later theme
            // change through applyThemeColors.
            syllabusAdapter.palette = ThemeManager.getCurrentPalette(this);
            syllabusAdapter.itemClickListener = new LessonItemListener(this);
            binding.rvSyllabus.setLayoutManager(
                    new LinearLayoutManager(this));
            binding.rvSyllabus.setAdapter(syllabusAdapter);
            // Stops the RecyclerView from dispatching nested scroll events to its parents.
            binding.rvSyllabus.setNestedScrollingEnabled(false);

            // Apply theme colors
            applyThemeColors();

            // Load course detail + syllabus, or show demo content
            if (courseId > 0) {
                // The detail and syllabus requests are started back to back, and each callback
                // receives this activity to fill the views.
                repository.getCourseDetail(courseId,
                        new CourseDetailCallback(this));
                repository.getCourseSyllabus(courseId,
                        new SyllabusCallback(this));
            } else {
                // Demo mode leaves playUrl null, so both play buttons only show the no-URL toast.
                showDemoContent();
            }

            // Bottom bar: collect button
            binding.btnCollect.setOnClickListener((v) -> repository.toggleFavorite(courseId,
                    new CourseRepository.CourseCallback<CourseFavoriteResponse>() {
                        @Override
                        public void onSuccess(CourseFavoriteResponse data) {
                            // The server flips the favourite and answers the new state, which the
                            // colors and the toast both reflect.
                            isCollected = data != null ? data.isFavorite() : !isCollected;
                            // Recolors the icon and label before the toast so both show the same
                            // state.
                            applyCollectState();
                            showToast(isCollected
                                    ? getString(R.string.course_collected)
                                    : getString(R.string.course_uncollected));
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure, isCollected and the colors stay as they were.
                            showErrorToast(message);
                        }
                    }));

            // Video player: tap play button to start
            binding.btnPlay.setOnClickListener(
                    (v) -> openPlayer());

            // Bottom bar: "Start Learning" CTA button
            ((MaterialButton) binding.btnStartLearning)
                    .setOnClickListener((v) -> openPlayer());

            // Bottom bar: practice/share button
            binding.btnPracticeShare.setOnClickListener(
                    (v) -> PracticeDialog.show(this));

            // Community section entry
            ((LinearLayout) binding.layoutCommunitySection)
                    .setOnClickListener((v) -> showToast("Community discussion"));
            // Returning here keeps the missing-view report below for the failure path only.
            return;
        }
        // getResourceName gives the full package:type/name string of the id left in missingId by
        // the failed lookup.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Re-applying on each resume picks up a palette change made while this screen was in the
        // background; before initView finishes, the binding is null and the call is skipped.
        super.onResume();
        // Re-apply the current theme palette
        if (binding != null) {
            applyThemeColors();
        }
    }

    /**
     * Opens the player at the given lesson.
     */
    public static void startPlayer(CourseDetailActivity activity, LessonResponse lesson) {
        // Same launch as openPlayer, except the lesson id comes from the given lesson rather than
        // the lessonId field; lesson must be non-null whenever playUrl is set, because its id is
        // read.
        if (TextUtils.isEmpty(activity.playUrl)) {
            activity.showToast(activity.getString(R.string.course_player_no_url));
            return;
        }
        // A null courseTitle falls back to the course_title extra, which may itself be null.
        String title = (activity.courseTitle != null) ? activity.courseTitle
                : activity.getIntent().getStringExtra("course_title");
        Intent intent = new Intent(activity,
                CoursePlayerActivity.class);
        intent.putExtra("course_id", activity.courseId);
        intent.putExtra("course_title", title);
        intent.putExtra("play_url", activity.playUrl);
        intent.putExtra("lesson_id", lesson.getId());
        // The result returns through playerLauncher to its LessonItemListener.
        activity.playerLauncher.launch(intent);
    }

    /** Launches the video player Activity. */
    public final void openPlayer() {
        // With no play URL, this only shows the toast, which is what happens in demo mode.
        if (TextUtils.isEmpty(playUrl)) {
            showToast(getString(R.string.course_player_no_url));
            return;
        }

        // The loaded title wins; otherwise the title passed in by the caller is forwarded.
        String title = (courseTitle != null) ? courseTitle
                : getIntent().getStringExtra("course_title");

        Intent intent = new Intent(this,
                CoursePlayerActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("course_title", title);
        intent.putExtra("play_url", playUrl);
        // Sends the field as is, so a lessonId that was never set reaches the player as -1 and no
        // progress is submitted there.
        intent.putExtra("lesson_id", lessonId);
        playerLauncher.launch(intent);
    }

    /**
     * Shows demo content when no course_id is provided.
     */
    public final void showDemoContent() {
        // Fills texts only; it does not set playUrl, courseTitle or syllabus items.
        String demoTitle = getIntent()
                .getStringExtra("course_title");
        // A title passed by the caller is kept; only a missing extra falls back to the demo string
        // resource.
        if (demoTitle == null) {
            demoTitle = getString(R.string.course_detail_demo_title);
        }
        binding.tvCourseTitle.setText(demoTitle);
        binding.tvPlayerDuration.setText(
                getString(R.string.course_duration_format, 8));
        binding.tvDetailInstructorName.setText(
                getString(R.string.course_detail_demo_instructor));
        binding.tvDetailInstructorTitle.setText(
                getString(R.string.course_detail_demo_instructor_title));
        binding.tvCourseDescription.setText(
                getString(R.string.course_detail_demo_description));
        binding.tvCommunityCount.setText(
                getString(R.string.course_community_hot,
                        23));
    }

    /** Updates collect icon/label colors based on collect state. */
    public final void applyCollectState() {
        // Reads the palette on each call, so the tint follows the theme current at toggle time.
        ThemePalette palette =
                ThemeManager.getCurrentPalette(this);

        // The collected state uses the palette's primary color, while the uncollected state uses
        // the fixed text_secondary resource, so only the collected state follows the theme.
        if (isCollected) {
            ImageViewCompat.setImageTintList(binding.ivCollectIcon,
                    ColorStateList.valueOf(
                            palette.getPrimaryColor()));
            binding.tvCollectLabel.setTextColor(
                    palette.getPrimaryColor());
        } else {
            int secondary = ContextCompat.getColor(this,
                    R.color.text_secondary);
            ImageViewCompat.setImageTintList(binding.ivCollectIcon,
                    ColorStateList.valueOf(secondary));
            binding.tvCollectLabel.setTextColor(secondary);
        }
    }

    /** Applies the current theme palette to the views. */
    public final void applyThemeColors() {
        // Guards calls made before initView has built the binding.
        if (binding == null) return;
        ThemePalette palette =
                ThemeManager.getCurrentPalette(this);
        // The primary color is kept because both the Start Learning button fill and the verified
        // icon tint use it.
        int primary = palette.getPrimaryColor();

        // Root background, toolbar title and back icon
        ((CoordinatorLayout) binding.root).setBackgroundColor(
                palette.getPageBackgroundColor());
        binding.tvToolbarTitle.setTextColor(
                palette.getTextPrimaryColor());
        ImageViewCompat.setImageTintList(binding.ivBack,
                ColorStateList.valueOf(
                        palette.getTextPrimaryColor()));

        // Course info section
        binding.tvCourseTitle.setTextColor(
                palette.getTextPrimaryColor());
        binding.tvDetailInstructorName.setTextColor(
                palette.getTextPrimaryColor());
        binding.tvDetailInstructorTitle.setTextColor(
                palette.getTextSecondaryColor());

        // Section labels
        binding.tvAboutLabel.setTextColor(
                palette.getTextPrimaryColor());
        binding.tvCourseDescription.setTextColor(
                palette.getTextSecondaryColor());
        binding.tvSyllabusLabel.setTextColor(
                palette.getTextPrimaryColor());
        binding.tvCommunityLabel.setTextColor(
                palette.getTextPrimaryColor());

        // Bottom bar
        binding.layoutBottomBar.setBackgroundColor(
                palette.getPageBackgroundColor());

        // CTA button — primary fill
        ((MaterialButton) binding.btnStartLearning)
                .setBackgroundTintList(
                        ColorStateList.valueOf(primary));

        // Verified icon
        ImageViewCompat.setImageTintList((ImageView) binding.ivVerifiedIcon,
                ColorStateList.valueOf(primary));
    }

}

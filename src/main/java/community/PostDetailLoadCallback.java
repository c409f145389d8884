/*
 * Receives the post for the detail page and copies it into the page's views. It also sets the like
 * and follow fields that PostClickListener later toggles. Picture and tag rows are rebuilt from
 * scratch on each load, so a second load replaces them rather than adding to them. The like and
 * follow buttons are redrawn last, after their state fields are set; errors only show a toast.
 */
package community;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommunityPostResponse;
import com.obvato.timelandapp.data.remote.response.community.PostUserResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;
import com.obvato.timelandapp.ui.community.PostDetailActivity;

/**
 * A post fills its page: author (picture, name, role, follow state), time, text, pictures, tags,
 * practice details, the related course (which opens it), the official comment, likes and the
 * comment count. Sections without data are hidden.
 */
public final class PostDetailLoadCallback implements CommunityRepository.CommunityCallback<CommunityPostResponse> {

    private final PostDetailActivity activity;

    public PostDetailLoadCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommunityPostResponse post) {
        // No post, or a page whose binding is null, leaves everything as it was.
        if (post == null || activity.binding == null) {
            return;
        }
        PostUserResponse user = post.getUser();
        if (user != null) {
            activity.binding.tvUserName.setText(user.getUserName());
            activity.binding.tvUserBadge.setText(user.getUserRoleTitle());
            activity.binding.tvUserBadge.setVisibility(user.getUserRoleTitle() != null ? View.VISIBLE : View.GONE);
            Glide.with(activity).load(user.getUserAvatarUrl()).placeholder(R.drawable.ic_consultant_placeholder)
                    .circleCrop().into(activity.binding.ivAvatar);
            // The tag carries the author id to the follow click. With no user, the tag and the
            // following flag keep their earlier values.
            activity.binding.btnFollow.setTag(user.getUserId());
            activity.binding.ivAvatar.setOnClickListener(v -> activity.startActivity(
                    CommunityUserProfileActivity.createIntent(activity, user.getUserId())));
            activity.following = user.isFollowed();
        }
        // The server's display text for the time is preferred; createdAt is the fallback.
        activity.binding.tvPostTime.setText(post.getTimeText() != null ? post.getTimeText() : post.getCreatedAt());
        activity.binding.tvContent.setText(post.getContent());
        // These are only stored here; updateLikeButton at the end draws them.
        activity.liked = post.isLiked();
        activity.likeCount = post.getLikeCount();
        activity.binding.tvCommentCount.setText(String.valueOf(post.getCommentCount()));
        showImages(post);
        showTags(post);
        // The practice block shows if either field is non-null. Both texts are set anyway, so a
        // missing one is just empty.
        boolean practice = post.getPracticePeriod() != null || post.getPracticeProduct() != null;
        activity.binding.layoutPracticeMeta.setVisibility(practice ? View.VISIBLE : View.GONE);
        activity.binding.tvPracticePeriod.setText(post.getPracticePeriod());
        activity.binding.tvPracticeProduct.setText(post.getPracticeProduct());
        if (post.getRelatedCourse() != null) {
            activity.binding.tvRelatedCourse.setVisibility(View.VISIBLE);
            activity.binding.tvRelatedCourse.setText(post.getRelatedCourse().getCourseName());
            // The id and name are copied into locals, so the click opens the course from this
            // load.
            long courseId = post.getRelatedCourse().getCourseId();
            String courseName = post.getRelatedCourse().getCourseName();
            activity.binding.tvRelatedCourse.setOnClickListener(v -> activity.startActivity(
                    new Intent(activity, CourseDetailActivity.class).putExtra("course_id", courseId)
                            .putExtra("course_title", courseName)));
        } else {
            activity.binding.tvRelatedCourse.setVisibility(View.GONE);
        }
        // Both null and an empty string hide the official comment.
        boolean official = post.getOfficialComment() != null && !post.getOfficialComment().isEmpty();
        activity.binding.layoutOfficialComment.setVisibility(official ? View.VISIBLE : View.GONE);
        activity.binding.tvOfficialContent.setText(post.getOfficialComment());
        activity.updateLikeButton();
        activity.updateFollowButton();
    }

    @Override
    public void onError(int code, String message) {
        // A failure leaves the page's views and fields unchanged and only shows the message.
        activity.showErrorToast(message);
    }

    private void showImages(CommunityPostResponse post) {
        LinearLayout images = activity.binding.layoutImages;
        // Clearing first keeps a reload from stacking the pictures twice. A null list hides the
        // row; an empty list leaves it shown with no children.
        images.removeAllViews();
        if (post.getImageUrls() == null) {
            images.setVisibility(View.GONE);
            return;
        }
        images.setVisibility(View.VISIBLE);
        for (String url : post.getImageUrls()) {
            ImageView image = new ImageView(activity);
            // Each picture is full width, takes its height from its own aspect ratio and sits 8 dp
            // below the one before.
            image.setAdjustViewBounds(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = activity.dpToPx(8);
            images.addView(image, lp);
            Glide.with(activity).load(url).into(image);
        }
    }

    private void showTags(CommunityPostResponse post) {
        LinearLayout tags = activity.binding.layoutTags;
        tags.removeAllViews();
        // Null and empty both hide the tag scroller. Each tag becomes a "#"-prefixed text with 12
        // dp of padding on its right.
        boolean any = post.getTags() != null && !post.getTags().isEmpty();
        activity.binding.scrollTags.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        for (String tag : post.getTags()) {
            TextView chip = new TextView(activity);
            chip.setText("#" + tag);
            chip.setPadding(0, 0, activity.dpToPx(12), 0);
            tags.addView(chip);
        }
    }
}

/*
 * Bundles the post detail screen's views behind typed fields for the code that drives that screen.
 * The constructor is the only logic: it assigns each of its 33 arguments to the final field of the
 * same name. It does not inflate, look up or check views, so every reference must come from the
 * caller. After construction no field can point to a different view.
 */
package databinding;

import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_post_detail.xml: its root and the views the screen looks up, by id. */
public final class ActivityPostDetailBinding {

    /**
     * Root of the layout, typed as CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    public final LinearLayout btnComment;
    /**
     * btnFollow and btnSend are TextViews despite their names, so only TextView members are
     * available on them without a cast.
     */
    public final TextView btnFollow;
    public final LinearLayout btnLike;
    public final TextView btnSend;
    public final LinearLayout btnShare;
    /**
     * etComment is the binding's only EditText, so it is the single field here that exposes
     * editable text.
     */
    public final EditText etComment;
    public final ImageView ivAvatar;
    public final ImageView ivBack;
    public final ImageView ivLikeIcon;
    public final ImageView ivMore;
    public final LinearLayout layoutCommentBar;
    public final LinearLayout layoutCommentsEmpty;
    /**
     * layoutImages and layoutTags are plain LinearLayouts. Any images or tags shown in them are
     * child views added by other code; scrollTags is the HorizontalScrollView held alongside them.
     */
    public final LinearLayout layoutImages;
    public final LinearLayout layoutOfficialComment;
    public final LinearLayout layoutPracticeMeta;
    public final LinearLayout layoutTags;
    /**
     * rvComments is stored with no adapter or layout manager attached here.
     */
    public final RecyclerView rvComments;
    public final HorizontalScrollView scrollTags;
    public final TextView tvCommentCount;
    public final TextView tvCommentsTitle;
    public final TextView tvContent;
    public final TextView tvLikeCount;
    public final TextView tvLoadMore;
    public final TextView tvOfficialContent;
    public final TextView tvPostTime;
    public final TextView tvPracticePeriod;
    public final TextView tvPracticeProduct;
    public final TextView tvRelatedCourse;
    public final TextView tvSortToggle;
    public final TextView tvToolbarTitle;
    public final TextView tvUserBadge;
    public final TextView tvUserName;

    /**
     * The argument order must match the field order. It includes 16 TextViews, 9 LinearLayouts and
     * 4 ImageViews, many of them adjacent, so swapping two of one type compiles but wires the
     * wrong view. Null is accepted and stored as is.
     */
    public ActivityPostDetailBinding(CoordinatorLayout rootView, LinearLayout btnComment,
            TextView btnFollow, LinearLayout btnLike, TextView btnSend, LinearLayout btnShare,
            EditText etComment, ImageView ivAvatar, ImageView ivBack, ImageView ivLikeIcon,
            ImageView ivMore, LinearLayout layoutCommentBar, LinearLayout layoutCommentsEmpty,
            LinearLayout layoutImages, LinearLayout layoutOfficialComment, LinearLayout layoutPracticeMeta,
            LinearLayout layoutTags, RecyclerView rvComments, HorizontalScrollView scrollTags,
            TextView tvCommentCount, TextView tvCommentsTitle, TextView tvContent, TextView tvLikeCount,
            TextView tvLoadMore, TextView tvOfficialContent, TextView tvPostTime,
            TextView tvPracticePeriod, TextView tvPracticeProduct, TextView tvRelatedCourse,
            TextView tvSortToggle, TextView tvToolbarTitle, TextView tvUserBadge, TextView tvUserName) {
        // These are plain final assignments. A field can only be set here, so a new view needs a
        // field, a parameter and a line in this block.
        this.rootView = rootView;
        this.btnComment = btnComment;
        this.btnFollow = btnFollow;
        this.btnLike = btnLike;
        this.btnSend = btnSend;
        this.btnShare = btnShare;
        this.etComment = etComment;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivLikeIcon = ivLikeIcon;
        this.ivMore = ivMore;
        this.layoutCommentBar = layoutCommentBar;
        this.layoutCommentsEmpty = layoutCommentsEmpty;
        this.layoutImages = layoutImages;
        this.layoutOfficialComment = layoutOfficialComment;
        this.layoutPracticeMeta = layoutPracticeMeta;
        this.layoutTags = layoutTags;
        this.rvComments = rvComments;
        this.scrollTags = scrollTags;
        this.tvCommentCount = tvCommentCount;
        this.tvCommentsTitle = tvCommentsTitle;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvLoadMore = tvLoadMore;
        this.tvOfficialContent = tvOfficialContent;
        this.tvPostTime = tvPostTime;
        this.tvPracticePeriod = tvPracticePeriod;
        this.tvPracticeProduct = tvPracticeProduct;
        this.tvRelatedCourse = tvRelatedCourse;
        this.tvSortToggle = tvSortToggle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvUserBadge = tvUserBadge;
        this.tvUserName = tvUserName;
    }
}

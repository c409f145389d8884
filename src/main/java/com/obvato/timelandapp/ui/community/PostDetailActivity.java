/*
 * Shows one community post and its comment thread. initView inflates the layout, checks each
 * required view and builds the binding, then wires the click, editor and focus listeners and the
 * comment adapter. initData, when the post id is positive, requests the post detail and the first
 * comment page from CommunityRepository, passing callbacks that hold this activity. The public
 * fields (like and follow state, paging flags, sort order, reply target) are shared with those
 * callbacks and listeners, and updateLikeButton, updateFollowButton and updateCommentSection
 * render them. initData relies on postId and repository, which initView sets, so it must run after
 * initView.
 */
package com.obvato.timelandapp.ui.community;

import viewbinding.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.DisplayUtils;
import com.obvato.timelandapp.util.UiHelper;

import databinding.ActivityPostDetailBinding;

import community.PostClickListener;
import community.CommentItemListener;
import community.PostDetailLoadCallback;
import community.CommentsLoadCallback;
import community.CommentCreateCallback;

import adapter.CommentAdapter;

import input.EditorActionHandler;

/**
 * 帖子详情页
 * <p>
 * - 帖子内容展示与点赞 / 关注按钮
 * - 评论列表（关闭嵌套滑动，由父 ScrollView 滚动）
 * - 评论分页加载（每页 20 条）
 * - 评论排序切换
 */
public class PostDetailActivity extends BaseActivity {

    /**
     * Key of the long extra: newIntent writes it and initView reads it with a default of -1, which
     * initData treats as no post.
     */
    private static final String EXTRA_POST_ID = "post_id";
    public ActivityPostDetailBinding binding;
    public CommunityRepository repository;

    /**
     * Created in initView; updateCommentSection reads its item count, so that static method must
     * not be called before initView has run.
     */
    public CommentAdapter commentAdapter;
    public long postId;
    /**
     * Like and follow state rendered by updateLikeButton and updateFollowButton; these defaults
     * are what those methods show until the fields are changed.
     */
    public boolean liked = false;
    public int likeCount = 0;
    public boolean following = false;

    public long cursor = 0;
    public boolean actionInProgress = false;
    /**
     * Comment pages start at 1; loadComments sets it back to 1 on a reset, and otherwise requests
     * whatever page the field holds at that moment.
     */
    public int page = 1;
    public boolean hasMore = false;
    public boolean loading = false;
    /**
     * Sort key passed unchanged to getComments on every request; "latest" is the starting order.
     */
    public String sortOrder = "latest";
    /**
     * Callback of the most recent comment request; loadComments replaces it each time a request
     * gets past its guards.
     */
    public CommentsLoadCallback commentsCallback;

    /**
     * 当前正在回复的评论 ID（null 表示直接回复帖子）
     */
    public Long replyToId = null;

    /**
     * 根据评论数量更新标题、列表 / 空态与"加载更多"按钮可见性
     */
    public static void updateCommentSection(PostDetailActivity activity) {
        // The adapter's item count drives all three views: with 0 items the title shows 0, the
        // list is GONE and the empty layout VISIBLE; with 5 items the reverse.
        int count = activity.commentAdapter.getItemCount();
        activity.binding.tvCommentsTitle.setText(activity.getString(R.string.post_detail_comments_title, count));
        activity.binding.rvComments.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ((LinearLayout) activity.binding.layoutCommentsEmpty).setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        // The load-more link depends only on hasMore, not on the count, so it can show even while
        // the empty layout is visible.
        activity.binding.tvLoadMore.setVisibility(activity.hasMore ? View.VISIBLE : View.GONE);
    }

    /**
     * 启动帖子详情页
     *
     * @param context 上下文
     * @param postId  帖子 ID
     * @return Intent
     */
    public static Intent newIntent(Context context, long postId) {
        // Explicit intent for this activity; the id goes in as a long so getLongExtra in initView
        // can read it back.
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        return intent;
    }

    @Override
    public final void initView() {
        // Inflated with no parent and not attached; setContentView later makes this view the
        // content root.
        View root = getLayoutInflater().inflate(R.layout.activity_post_detail, null, false);
        // Holds the id being checked; when a lookup returns null, break bind jumps past the block
        // with missingId still naming that view, so the report at the end names the first view
        // that is absent.
        int missingId;
        // 逐个查找布局中的必需控件，缺失时报告对应的资源名
        bind:
        {
            // The checks run in this order, so if several views are missing only the first one
            // here is reported.
            missingId = R.id.btn_comment;
            LinearLayout btnComment = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_comment, root);
            if (btnComment == null) break bind;
            missingId = R.id.btn_follow;
            TextView btnFollow = (TextView) ViewFinder.findChildViewById(R.id.btn_follow, root);
            if (btnFollow == null) break bind;
            missingId = R.id.btn_like;
            LinearLayout btnLike = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_like, root);
            if (btnLike == null) break bind;
            missingId = R.id.btn_send;
            TextView btnSend = (TextView) ViewFinder.findChildViewById(R.id.btn_send, root);
            if (btnSend == null) break bind;
            missingId = R.id.btn_share;
            LinearLayout btnShare = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_share, root);
            if (btnShare == null) break bind;
            missingId = R.id.et_comment;
            EditText etComment = (EditText) ViewFinder.findChildViewById(R.id.et_comment, root);
            if (etComment == null) break bind;
            missingId = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(R.id.iv_avatar, root);
            if (ivAvatar == null) break bind;
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, root);
            if (ivBack == null) break bind;
            missingId = R.id.iv_like_icon;
            ImageView ivLikeIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_like_icon, root);
            if (ivLikeIcon == null) break bind;
            missingId = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewFinder.findChildViewById(R.id.iv_more, root);
            if (ivMore == null) break bind;
            missingId = R.id.layout_comment_bar;
            LinearLayout layoutCommentBar = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_comment_bar, root);
            if (layoutCommentBar == null) break bind;
            missingId = R.id.layout_comments_empty;
            LinearLayout layoutCommentsEmpty = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_comments_empty, root);
            if (layoutCommentsEmpty == null) break bind;
            missingId = R.id.layout_images;
            LinearLayout layoutImages = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_images, root);
            if (layoutImages == null) break bind;
            missingId = R.id.layout_official_comment;
            LinearLayout layoutOfficialComment = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_official_comment, root);
            if (layoutOfficialComment == null) break bind;
            missingId = R.id.layout_practice_meta;
            LinearLayout layoutPracticeMeta = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_practice_meta, root);
            if (layoutPracticeMeta == null) break bind;
            missingId = R.id.layout_tags;
            LinearLayout layoutTags = (LinearLayout) ViewFinder.findChildViewById(R.id.layout_tags, root);
            if (layoutTags == null) break bind;
            missingId = R.id.rv_comments;
            RecyclerView rvComments = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_comments, root);
            if (rvComments == null) break bind;
            missingId = R.id.scroll_tags;
            HorizontalScrollView scrollTags = (HorizontalScrollView) ViewFinder.findChildViewById(R.id.scroll_tags, root);
            if (scrollTags == null) break bind;
            missingId = R.id.scroll_view;
            // scroll_view, toolbar and tv_comments_empty are only checked for presence and not
            // kept, since the binding constructor takes none of them; the toolbar is fetched again
            // with findViewById below.
            if ((NestedScrollView) ViewFinder.findChildViewById(R.id.scroll_view, root) == null) break bind;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, root) == null) break bind;
            missingId = R.id.tv_comment_count;
            TextView tvCommentCount = (TextView) ViewFinder.findChildViewById(R.id.tv_comment_count, root);
            if (tvCommentCount == null) break bind;
            missingId = R.id.tv_comments_empty;
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_comments_empty, root) == null) break bind;
            missingId = R.id.tv_comments_title;
            TextView tvCommentsTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_comments_title, root);
            if (tvCommentsTitle == null) break bind;
            missingId = R.id.tv_content;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(R.id.tv_content, root);
            if (tvContent == null) break bind;
            missingId = R.id.tv_like_count;
            TextView tvLikeCount = (TextView) ViewFinder.findChildViewById(R.id.tv_like_count, root);
            if (tvLikeCount == null) break bind;
            missingId = R.id.tv_load_more;
            TextView tvLoadMore = (TextView) ViewFinder.findChildViewById(R.id.tv_load_more, root);
            if (tvLoadMore == null) break bind;
            missingId = R.id.tv_official_content;
            TextView tvOfficialContent = (TextView) ViewFinder.findChildViewById(R.id.tv_official_content, root);
            if (tvOfficialContent == null) break bind;
            missingId = R.id.tv_post_time;
            TextView tvPostTime = (TextView) ViewFinder.findChildViewById(R.id.tv_post_time, root);
            if (tvPostTime == null) break bind;
            missingId = R.id.tv_practice_period;
            TextView tvPracticePeriod = (TextView) ViewFinder.findChildViewById(R.id.tv_practice_period, root);
            if (tvPracticePeriod == null) break bind;
            missingId = R.id.tv_practice_product;
            TextView tvPracticeProduct = (TextView) ViewFinder.findChildViewById(R.id.tv_practice_product, root);
            if (tvPracticeProduct == null) break bind;
            missingId = R.id.tv_related_course;
            TextView tvRelatedCourse = (TextView) ViewFinder.findChildViewById(R.id.tv_related_course, root);
            if (tvRelatedCourse == null) break bind;
            missingId = R.id.tv_sort_toggle;
            TextView tvSortToggle = (TextView) ViewFinder.findChildViewById(R.id.tv_sort_toggle, root);
            if (tvSortToggle == null) break bind;
            missingId = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_toolbar_title, root);
            if (tvToolbarTitle == null) break bind;
            missingId = R.id.tv_user_badge;
            TextView tvUserBadge = (TextView) ViewFinder.findChildViewById(R.id.tv_user_badge, root);
            if (tvUserBadge == null) break bind;
            missingId = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewFinder.findChildViewById(R.id.tv_user_name, root);
            if (tvUserName == null) break bind;

            // Assumes the layout's root is a CoordinatorLayout; any other root type makes this
            // cast throw.
            CoordinatorLayout rootLayout = (CoordinatorLayout) root;
            binding = new ActivityPostDetailBinding(rootLayout,
                    btnComment, btnFollow, btnLike, btnSend, btnShare,
                    etComment, ivAvatar, ivBack, ivLikeIcon, ivMore,
                    layoutCommentBar, layoutCommentsEmpty, layoutImages, layoutOfficialComment,
                    layoutPracticeMeta, layoutTags, rvComments, scrollTags, tvCommentCount,
                    tvCommentsTitle, tvContent, tvLikeCount, tvLoadMore, tvOfficialContent,
                    tvPostTime, tvPracticePeriod, tvPracticeProduct, tvRelatedCourse, tvSortToggle,
                    tvToolbarTitle, tvUserBadge, tvUserName);
            // Must come before findViewById(R.id.toolbar) on the next step, because findViewById
            // searches the activity's content view.
            setContentView(rootLayout);
            // Toolbar 与底部评论栏适配系统栏 insets
            setupToolbarInsets(findViewById(R.id.toolbar), 56);
            applyBottomInsets((LinearLayout) binding.layoutCommentBar);

            repository = CommunityRepository.getInstance();
            // A missing extra yields -1, which makes initData skip all loading.
            postId = getIntent().getLongExtra(EXTRA_POST_ID, -1);

            // 返回按钮
            binding.ivBack.setOnClickListener(new PostClickListener(this, 8));

            // 更多按钮
            ((ImageView) binding.ivMore).setOnClickListener(new PostClickListener(this, 9));

            // 初始化评论列表
            commentAdapter = new CommentAdapter(CommentAdapter.DIFF_CALLBACK);
            // The palette is captured once here; applyTheme does not set it again, so comment rows
            // keep the colors current when the screen was created.
            commentAdapter.palette = ThemeManager.getCurrentPalette(this);
            commentAdapter.itemListener = new CommentItemListener(this);
            binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
            binding.rvComments.setAdapter(commentAdapter);
            binding.rvComments.setNestedScrollingEnabled(false); // 由父 ScrollView 滚动

            // 加载更多
            binding.tvLoadMore.setOnClickListener(new PostClickListener(this, 10));

            // 排序切换
            binding.tvSortToggle.setOnClickListener(new PostClickListener(this, 1));

            ((EditText) binding.etComment).setOnEditorActionListener(new EditorActionHandler(this, 5));
            binding.btnSend.setOnClickListener(new PostClickListener(this, 7));
            ((EditText) binding.etComment).setOnFocusChangeListener(new CommentFocusListener(3, this));

            // 点赞
            binding.btnLike.setOnClickListener(new PostClickListener(this, 0));
            binding.btnComment.setOnClickListener(new PostClickListener(this, 4));
            ((LinearLayout) binding.btnShare).setOnClickListener(new PostClickListener(this, 5));

            // 关注
            binding.btnFollow.setOnClickListener(new PostClickListener(this, 6));

            // Runs only once the binding exists; the return then skips the error report that
            // follows the block.
            applyTheme();
            return;
        }
        // Reached only through break bind; getResourceName turns the numeric id into its resource
        // name for the message.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding stays null if initView did not finish binding, so the theme is reapplied only
        // when views exist; repeating on each resume picks up palette changes made while the
        // screen was hidden.
        if (binding != null) applyTheme();
    }

    /**
     * 应用当前主题配色
     */
    public final void applyTheme() {
        // Guards direct callers as well as onResume.
        if (binding == null) return;
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        // The primary color is used for the send button background below.
        int primary = p.getPrimaryColor();

        // 页面背景
        ((CoordinatorLayout) binding.rootView).setBackgroundColor(p.getPageBackgroundColor());

        // 用户名
        binding.tvUserName.setTextColor(p.getTextPrimaryColor());
        // 返回按钮着色
        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(
                p.getTextPrimaryColor()));

        // 标题与正文文字颜色跟随主题
        ((TextView) binding.tvToolbarTitle).setTextColor(p.getTextPrimaryColor());
        binding.tvContent.setTextColor(p.getTextPrimaryColor());
        binding.tvCommentsTitle.setTextColor(p.getTextPrimaryColor());

        // 评论栏
        ((LinearLayout) binding.layoutCommentBar).setBackgroundColor(p.getPageBackgroundColor());

        // 发送按钮：跟随主题色的圆角背景
        GradientDrawable btnSendBg = new GradientDrawable();
        btnSendBg.setShape(GradientDrawable.RECTANGLE);
        // Corner radius of 19 dp converted to pixels for the current screen density.
        btnSendBg.setCornerRadius(DisplayUtils.dpToPx(19));
        btnSendBg.setColor(primary);
        binding.btnSend.setBackground(btnSendBg);

        // 关注按钮（根据 following 状态重新着色）
        updateFollowButton();
        // Both updaters fetch the palette again and redraw from the current like and follow
        // fields, so a theme change also restyles these buttons in their present state.
        updateLikeButton();
    }

    @Override
    public final void initData() {
        // An id of zero or less, including the -1 default, leaves the screen with no post or
        // comment request.
        if (postId <= 0) return;

        // 加载帖子详情
        repository.getPostDetail(postId, new PostDetailLoadCallback(this));

        // 加载评论（第一页）
        loadComments(true);
    }

    /**
     * 加载评论列表
     *
     * @param reset true=重置分页从第一页开始
     */
    public final void loadComments(boolean reset) {
        // While a request is marked as loading, every call but a reset is dropped. Nothing here
        // clears the flag, so it stays set until the load callback or other code resets it.
        if (loading && !reset) return;
        // A reset starts again at page 1 and sets hasMore to true so the check below lets it
        // through; it is also not blocked by the loading flag above.
        if (reset) {
            page = 1;
            hasMore = true;
        }
        // A non-reset call when hasMore is false sends nothing; for example, after the last page
        // was reported, tapping load more does no request.
        if (reset == false && hasMore == false) return;

        // Example: first call with reset true gives page 1, hasMore true, loading true, then a
        // request for page 1 with 20 items in sortOrder order.
        loading = true;
        // The callback receives the reset flag along with this activity.
        commentsCallback = new CommentsLoadCallback(this, reset);
        repository.getComments(postId, page, 20, sortOrder, commentsCallback);
    }

    /**
     * 提交评论
     */
    public final void submitComment() {
        // The text is trimmed first, so input of only spaces becomes empty and the method returns
        // without disabling the send button.
        String text = UiHelper.trimmedText((EditText) binding.etComment);
        if (TextUtils.isEmpty(text)) return;

        // The button is disabled before the request so repeated taps cannot send the same text
        // while it is pending; nothing in this method enables it again.
        binding.btnSend.setEnabled(false);
        // replyToId is passed as is, so a null value makes the comment a direct reply to the post.
        repository.createComment(postId, text, replyToId, new CommentCreateCallback(this));
    }

    /**
     * 更新关注按钮样式
     */
    public final void updateFollowButton() {
        // The palette is read on both branches but only the not-following branch uses it; the
        // following state uses fixed resource colors.
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        if (following) {
            binding.btnFollow.setText(R.string.post_detail_following);
            binding.btnFollow.setBackgroundTintList(android.content.res.ColorStateList
                    .valueOf(ContextCompat.getColor(this, R.color.divider)));
            binding.btnFollow.setTextColor(ContextCompat.getColor(this, R.color.text_secondary));
        } else {
            binding.btnFollow.setText(R.string.post_detail_follow);
            binding.btnFollow.setBackgroundTintList(android.content.res.ColorStateList
                    .valueOf(p.getPrimaryColor()));
            binding.btnFollow.setTextColor(ContextCompat.getColor(this, R.color.text_on_primary));
        }
    }

    /**
     * 更新点赞按钮样式
     */
    public final void updateLikeButton() {
        // Liked uses the theme's primary color and not liked uses the muted text color; the same
        // color goes to the icon filter and the count text.
        ThemePalette p = ThemeManager.getCurrentPalette(this);
        int color = liked
                ? p.getPrimaryColor()
                : ContextCompat.getColor(this, R.color.text_muted);
        ((ImageView) binding.ivLikeIcon).setColorFilter(color);
        binding.tvLikeCount.setTextColor(color);
        // A count of 3 shows "3"; 0 or any negative value shows the like label instead of a
        // number.
        binding.tvLikeCount.setText(likeCount > 0
                ? String.valueOf(likeCount) : getString(R.string.community_like));
    }
}

/*
 * User profile screen: initView wires the toolbar, header views, a post list with a footer and
 * pull-to-refresh, all coloured from the current theme, and initData then starts the first load.
 * loadPosts requests pages of ten posts for the user id from the intent through
 * CommunityRepository, and UserHomepageCallback handles each reply. Paging state lives in page,
 * hasMore and loading, shared with the scroll and refresh listeners. createIntent builds the
 * intent this screen reads, and updateFollowButton restyles the follow button from isFollowing.
 */
package com.obvato.timelandapp.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import androidx.recyclerview.widget.ConcatAdapter;
import com.obvato.timelandapp.util.SharedPrefsManager;

import community.NavigationClickListener;
import community.PostItemListener;
import community.ScrollRefreshListener;
import community.UserHomepageCallback;

import adapter.CommentAdapter;
import adapter.FooterAdapter;

/**
 * 用户主页 — 展示用户资料、勋章、发帖列表
 */
public class CommunityUserProfileActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public Toolbar toolbar;
    public TextView tvToolbarTitle;
    public SwipeRefreshLayout swipeRefresh;

    public ImageView ivAvatar;
    public TextView tvUserName;
    public TextView tvUserRole;
    public TextView tvBio;
    public TextView tvPostCount;
    public TextView tvFollowingCount;
    public TextView tvFollowerCount;
    public TextView tvLikedCount;
    public LinearLayout layoutBadges;

    public TextView btnFollow;
    public RecyclerView rvPosts;
    public CommentAdapter postAdapter;
    public FooterAdapter footerAdapter;

    public CommunityRepository repository;
    public long userId;
    public int page = 1;
    public boolean hasMore = false;
    public boolean loading = false;
    /**
     * True only when the stored user id is non-empty and equals userId as text.
     */
    public boolean isOwnProfile = false;
    public boolean isFollowing = false;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initView() {
        setContentView(R.layout.activity_community_user_profile);

        // Toolbar 避让状态栏
        setupToolbarInsets(findViewById(R.id.toolbar), 56);

        // 系统栏样式跟随主题
        ThemePalette profilePalette = ThemeManager.getCurrentPalette(this);
        // Status and navigation bar styling follows the palette's page background.
        ThemeManager.applySystemBar(this, profilePalette);

        // -1 is the fallback when the "user_id" extra is missing, and the value checked at the end
        // of initView.
        userId = getIntent().getLongExtra("user_id", -1);
        String myId = SharedPrefsManager.getInstance().getUserId();
        // A null or empty stored id means not own profile. Example: userId 42 and stored "42"
        // gives true; stored "042" gives false, since the comparison is on strings.
        this.isOwnProfile = myId != null && !myId.isEmpty()
                && String.valueOf(userId).equals(myId);

        repository = CommunityRepository.getInstance();

        swipeRefresh = findViewById(R.id.swipe_refresh);
        rvPosts = findViewById(R.id.rv_posts);
        layoutBadges = findViewById(R.id.layout_badges);

        ivAvatar = findViewById(R.id.iv_avatar);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserRole = findViewById(R.id.tv_user_role);
        tvBio = findViewById(R.id.tv_bio);
        tvPostCount = findViewById(R.id.tv_post_count);
        tvFollowingCount = findViewById(R.id.tv_following_count);
        tvFollowerCount = findViewById(R.id.tv_follower_count);
        tvLikedCount = findViewById(R.id.tv_liked_count);
        btnFollow = findViewById(R.id.btn_follow);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The title is hidden and an up arrow shown only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));

        postAdapter = new CommentAdapter();
        footerAdapter = new FooterAdapter();

        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        postAdapter.applyPalette(palette);
        postAdapter.itemListener = new PostItemListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        RecyclerView.Adapter[] adapters = {postAdapter, footerAdapter};
        ConcatAdapter concatenatedAdapter = new ConcatAdapter(adapters);
        rvPosts.setLayoutManager(layoutManager);
        rvPosts.setAdapter(concatenatedAdapter);
        // Nested scrolling is off for the list, and scroll changes are watched on the enclosing
        // NestedScrollView instead.
        rvPosts.setNestedScrollingEnabled(false);

        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll_view);
        // Without nested_scroll_view in the layout, no scroll listener is attached at all.
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(
                    new ScrollRefreshListener(this));
        }

        ThemePalette refreshPalette = ThemeManager.getCurrentPalette(this);
        swipeRefresh.setColorSchemeColors(refreshPalette.getPrimaryColor());
        // A separate ScrollRefreshListener instance handles pull-to-refresh.
        swipeRefresh.setOnRefreshListener(new ScrollRefreshListener(this));

        ThemePalette userPalette = ThemeManager.getCurrentPalette(this);
        findViewById(R.id.root_layout).setBackgroundColor(userPalette.getPageBackgroundColor());

        // Checked after all views are set up; the error toast shows and the activity finishes, but
        // the rest of initView has already run.
        if (userId == -1) {
            showErrorToast("无效的用户ID");
            finish();
        }

    }

    @Override
    public final void initData() {
        // The first load is a reset, starting at page 1.
        loadPosts(true);
    }

    public final void updateFollowButton() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        // Following: outlined 18 dp pill with a 1 dp stroke and text in the secondary text colour.
        // Not following: filled with the primary colour and text_on_primary text. A new drawable
        // is built on each call.
        if (isFollowing) {
            btnFollow.setText("已关注");
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dpToPx(18));
            bg.setStroke(dpToPx(1), palette.getTextSecondaryColor());
            btnFollow.setBackground(bg);
            btnFollow.setTextColor(palette.getTextSecondaryColor());
        } else {
            btnFollow.setText("+ 关注");
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dpToPx(18));
            bg.setColor(palette.getPrimaryColor());
            btnFollow.setBackground(bg);
            btnFollow.setTextColor(ContextCompat.getColor(this, R.color.text_on_primary));
        }
    }

    public final void loadPosts(boolean reset) {
        // Unlike the search screen, an in-flight request blocks resets too, so loadPosts(true)
        // returns at once while a request is running.
        if (loading) return;
        if (reset) {
            page = 1;
            hasMore = true;
            footerAdapter.setState(0);
        }
        // A reset sets hasMore true first, so this only stops paged loads after the last page.
        if (!hasMore) return;

        loading = true;
        if (!reset) {
            // Paged loads switch the footer to state 1; a reset leaves it at 0.
            footerAdapter.setState(1);
        }

        // Requests ten posts per page, and page is not advanced here. The callback is told whether
        // this was a reset.
        repository.getUserHomepage(
                userId,
                page,
                10,
                new UserHomepageCallback(this, reset));
    }

    public static Intent createIntent(Context context, long userId) {
        // Puts userId under "user_id" as a long, the key and type initView reads with
        // getLongExtra.
        Intent intent = new Intent(context, CommunityUserProfileActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }
}

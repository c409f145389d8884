/*
 * Applies one reply for a user's community page to the profile activity's fields: the loading
 * flag, refresh spinner, page counter, hasMore, post adapter and footer. The header is drawn only
 * on a reset reply. Drawing it also wires the follow button to the repository, so a tap updates
 * the follow flag and follower count in place.
 */
package community;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.community.CommunityHomepageResponse;
import com.obvato.timelandapp.data.remote.response.community.FollowResponse;
import com.obvato.timelandapp.data.repository.CommunityRepository;
import com.obvato.timelandapp.ui.community.CommunityUserProfileActivity;

import adapter.FooterAdapter;

/**
 * A page of a user's community page: the header (picture, name, role, bio, counts, badges and the
 * follow button, hidden on one's own page) and their posts, replacing (reset) or extending the list;
 * paging goes on while the server says there is more.
 */
public final class UserHomepageCallback implements CommunityRepository.CommunityCallback<CommunityHomepageResponse> {

    private final CommunityUserProfileActivity activity;
    private final boolean reset;

    public UserHomepageCallback(CommunityUserProfileActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void onSuccess(CommunityHomepageResponse data) {
        // Loading and the spinner are cleared before the null check, so an empty reply still ends
        // the request, though it does not advance the page.
        activity.loading = false;
        activity.swipeRefresh.setRefreshing(false);
        if (data == null) {
            return;
        }
        if (reset) {
            showHeader(data);
            activity.postAdapter.setItems(data.getPosts());
        } else {
            activity.postAdapter.addItems(data.getPosts());
        }
        // A missing pagination block counts as no more pages.
        activity.hasMore = data.getPagination() != null && data.getPagination().isHasMore();
        // The page counter advances once per successful reply, whether reset or not.
        activity.page++;
        // The end footer shows only when no page remains and the list has rows. With hasMore
        // false, 7 posts give END and 0 posts give IDLE.
        activity.footerAdapter.setState(activity.hasMore || activity.postAdapter.getItemCount() == 0
                ? FooterAdapter.STATE_IDLE : FooterAdapter.STATE_END);
    }

    @Override
    public void onError(int code, String message) {
        activity.loading = false;
        activity.swipeRefresh.setRefreshing(false);
        // The page counter is left as it is, so the next load asks for the same page again.
        activity.footerAdapter.setState(FooterAdapter.STATE_IDLE);
        activity.showErrorToast(message);
    }

    private void showHeader(CommunityHomepageResponse data) {
        activity.tvUserName.setText(data.getUserName());
        activity.tvToolbarTitle.setText(data.getUserName());
        activity.tvUserRole.setText(data.getUserRoleTitle());
        activity.tvBio.setText(data.getBio());
        activity.tvPostCount.setText(String.valueOf(data.getPostCount()));
        activity.tvFollowingCount.setText(String.valueOf(data.getFollowingCount()));
        activity.tvFollowerCount.setText(String.valueOf(data.getFollowerCount()));
        activity.tvLikedCount.setText(String.valueOf(data.getLikedCount()));
        Glide.with(activity).load(data.getUserAvatarUrl()).placeholder(R.drawable.ic_consultant_placeholder)
                .circleCrop().into(activity.ivAvatar);
        // Badges are rebuilt, not appended, each as a text with 12 dp of right padding.
        activity.layoutBadges.removeAllViews();
        if (data.getBadges() != null) {
            for (CommunityHomepageResponse.BadgeInfo badge : data.getBadges()) {
                TextView chip = new TextView(activity);
                chip.setText(badge.getBadgeName());
                chip.setPadding(0, 0, activity.dpToPx(12), 0);
                activity.layoutBadges.addView(chip);
            }
        }
        activity.isFollowing = data.isFollowed();
        // The follow button is hidden on one's own page, but its listener is still replaced on
        // each reset.
        activity.btnFollow.setVisibility(activity.isOwnProfile ? View.GONE : View.VISIBLE);
        activity.updateFollowButton();
        activity.btnFollow.setOnClickListener(v -> activity.repository.toggleFollow(activity.userId,
                new CommunityRepository.CommunityCallback<FollowResponse>() {
                    @Override
                    public void onSuccess(FollowResponse result) {
                        // The server's state wins; with no body the flag flips and the follower
                        // count stays as shown.
                        activity.isFollowing = result != null ? result.isFollowed() : !activity.isFollowing;
                        if (result != null) {
                            activity.tvFollowerCount.setText(String.valueOf(result.getFollowerCount()));
                        }
                        activity.updateFollowButton();
                    }

                    @Override
                    public void onError(int code, String message) {
                        activity.showErrorToast(message);
                    }
                }));
    }
}

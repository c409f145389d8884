/*
 * Builds the profile tab from three sources: stored preferences for the nickname and member level,
 * a personal-centre request for the follow counts, and a fixed list of row ids that onRowClick
 * routes to pages. initView must run before initData and onResume, since both write to the views
 * it looks up. The follow counts are filled in asynchronously and are passed on only when a follow
 * row is tapped, so a tap before the request answers sends zeros.
 */
package profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.data.remote.response.PersonalCenterResponse;
import com.obvato.timelandapp.data.repository.AuthRepository;
import com.obvato.timelandapp.data.repository.UserRepository;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;
import com.obvato.timelandapp.ui.feedback.SubmitFeedbackActivity;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.ui.membership.MembershipActivity;
import com.obvato.timelandapp.ui.profile.BadgeGrowthActivity;
import com.obvato.timelandapp.ui.profile.EditProfileActivity;
import com.obvato.timelandapp.ui.profile.FollowListActivity;
import com.obvato.timelandapp.ui.profile.MyPostsActivity;
import com.obvato.timelandapp.ui.settings.AboutActivity;
import com.obvato.timelandapp.ui.settings.HealthInsightsActivity;
import com.obvato.timelandapp.ui.settings.HelpCenterActivity;
import com.obvato.timelandapp.ui.settings.LegalDocumentActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * The main screen's profile tab: the signed-in user's name and membership, the user's own pages
 * (edit, membership, follow lists with the personal centre's counts, posts, badges, feedback), the
 * settings pages (health insights, help center, user agreement, privacy policy, about) and sign-out.
 */
public class ProfileFragment extends BaseFragment {

    public TextView tvNickname;
    public TextView tvMemberLevel;
    /**
     * Both counts stay at zero until the personal-centre request succeeds with community stats,
     * and they are never reset on error.
     */
    public int followingCount;
    public int followerCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        ThemePalette palette = getThemePalette();
        tvNickname = view.findViewById(R.id.tv_profile_nickname);
        tvMemberLevel = view.findViewById(R.id.tv_profile_member_level);
        tvNickname.setTextColor(palette.getTextPrimaryColor());
        tvMemberLevel.setTextColor(palette.getPrimaryColor());
        // Every id here must name a TextView in fragment_profile, because each one is given a text
        // colour and a click listener. An id missing from the layout would give null and fail on
        // setTextColor.
        int[] rows = {R.id.profile_entry_edit, R.id.profile_entry_membership, R.id.profile_entry_following,
                R.id.profile_entry_followers, R.id.profile_entry_my_posts, R.id.profile_entry_badges,
                R.id.profile_entry_feedback, R.id.profile_entry_my_feedback, R.id.item_health_insights, R.id.item_help_center, R.id.item_user_agreement, R.id.item_privacy_policy,
                R.id.item_about, R.id.btn_logout};
        for (int id : rows) {
            TextView row = view.findViewById(id);
            // Only the sign-out row takes the primary colour, and all other rows use the primary
            // text colour.
            row.setTextColor(id == R.id.btn_logout ? palette.getPrimaryColor() : palette.getTextPrimaryColor());
            // id is captured fresh on each pass of the loop, so each row sends its own id.
            row.setOnClickListener(v -> onRowClick(id));
        }
    }

    @Override
    public void initData() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        // The member level comes only from preferences, and the personal-centre response is used
        // here just for the counts.
        tvMemberLevel.setText(prefs.getMemberLevelName());
        UserRepository.getInstance().getPersonalCenter(new UserRepository.PersonalCenterCallback() {
            @Override
            public void onSuccess(PersonalCenterResponse data) {
                // Without community stats the counts keep their previous values.
                if (data.getCommunityStats() != null) {
                    followingCount = data.getCommunityStats().getFollowingCount();
                    followerCount = data.getCommunityStats().getFollowerCount();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each return to the main screen, so a nickname that "edit profile" saved shows.
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        String nickname = prefs.getNickname();
        // A null or empty nickname falls back to the username.
        tvNickname.setText(nickname != null && !nickname.isEmpty() ? nickname : prefs.getUsername());
    }

    public void onRowClick(int id) {
        if (id == R.id.profile_entry_edit) {
            startActivity(new Intent(requireContext(), EditProfileActivity.class));
        } else if (id == R.id.profile_entry_membership) {
            startActivity(new Intent(requireContext(), MembershipActivity.class));
        } else if (id == R.id.profile_entry_following || id == R.id.profile_entry_followers) {
            // Both follow rows open the same page: tab 0 starts on following and tab 1 on
            // followers, and both counts go along.
            startActivity(new Intent(requireContext(), FollowListActivity.class)
                    .putExtra("followingCount", followingCount)
                    .putExtra("followerCount", followerCount)
                    .putExtra("tab", id == R.id.profile_entry_following ? 0 : 1));
        } else if (id == R.id.profile_entry_my_posts) {
            startActivity(new Intent(requireContext(), MyPostsActivity.class));
        } else if (id == R.id.profile_entry_badges) {
            startActivity(new Intent(requireContext(), BadgeGrowthActivity.class));
        } else if (id == R.id.profile_entry_feedback) {
            startActivity(new Intent(requireContext(), SubmitFeedbackActivity.class));
        } else if (id == R.id.profile_entry_my_feedback) {
            startActivity(new Intent(requireContext(), MyFeedbackActivity.class));
        } else if (id == R.id.item_health_insights) {
            startActivity(new Intent(requireContext(), HealthInsightsActivity.class));
        } else if (id == R.id.item_help_center) {
            startActivity(new Intent(requireContext(), HelpCenterActivity.class));
        } else if (id == R.id.item_user_agreement) {
            // The int chooses the document: 1 here for the user agreement, and 0 below for the
            // privacy policy.
            startActivity(LegalDocumentActivity.createIntent(requireContext(), 1));
        } else if (id == R.id.item_privacy_policy) {
            startActivity(LegalDocumentActivity.createIntent(requireContext(), 0));
        } else if (id == R.id.item_about) {
            startActivity(new Intent(requireContext(), AboutActivity.class));
        } else {
            // Signs out on the server; local data is cleared whatever it answers.
            AuthRepository.getInstance().logout(new AuthRepository.AuthCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    openLogin();
                }

                @Override
                public void onError(int code, String message) {
                    openLogin();
                }

                @Override
                public void onFailure(String message) {
                    openLogin();
                }
            });
        }
    }

    public void openLogin() {
        // The logout callback may arrive after the fragment has left its activity, and with no
        // activity there is nothing to navigate from.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back on the login screen
        // cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}

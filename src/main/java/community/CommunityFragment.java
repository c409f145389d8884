package community;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.community.CommunitySearchActivity;
import com.obvato.timelandapp.ui.community.CreatePostActivity;
import com.obvato.timelandapp.ui.course.MyCourseListActivity;

/**
 * The main screen's community tab, with its three zones as sub-tabs (practice, results, Q&A). The
 * main screen may pick a sub-tab before this fragment has its views; the choice is then applied
 * when they are made. Its rows open the community search, a new post (text and pictures, video or
 * question) and the user's courses, whose "browse courses" button comes back here.
 */
public class CommunityFragment extends BaseFragment {

    public int selectedSubTab = 0;
    public TextView[] subTabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setTextColor(getThemePalette().getPrimaryDarkColor());
        subTabs = new TextView[] {
                view.findViewById(R.id.tab_zone_practice),
                view.findViewById(R.id.tab_zone_results),
                view.findViewById(R.id.tab_zone_qa)
        };
        for (int i = 0; i < subTabs.length; i++) {
            int index = i;
            subTabs[i].setOnClickListener(v -> selectSubTab(index));
        }
        int[] rows = {R.id.community_entry_search, R.id.community_entry_post_text, R.id.community_entry_post_video,
                R.id.community_entry_ask, R.id.community_entry_my_courses};
        for (int id : rows) {
            TextView row = view.findViewById(id);
            row.setTextColor(getThemePalette().getTextPrimaryColor());
            row.setOnClickListener(v -> onRowClick(id));
        }
    }

    @Override
    public void initData() {
        selectSubTab(selectedSubTab);
    }

    public void selectSubTab(int index) {
        selectedSubTab = index;
        if (subTabs == null) {
            return;
        }
        ThemePalette palette = getThemePalette();
        for (int i = 0; i < subTabs.length; i++) {
            boolean selected = i == index;
            subTabs[i].setSelected(selected);
            subTabs[i].setTextColor(selected ? palette.getPrimaryColor() : palette.getTextSecondaryColor());
            subTabs[i].setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void onRowClick(int id) {
        if (id == R.id.community_entry_search) {
            startActivity(new Intent(requireContext(), CommunitySearchActivity.class));
        } else if (id == R.id.community_entry_my_courses) {
            startActivity(new Intent(requireContext(), MyCourseListActivity.class));
        } else {
            // The post types that the new post screen names.
            String postType = id == R.id.community_entry_post_video ? "VIDEO"
                    : id == R.id.community_entry_ask ? "QUESTION" : "TEXT_IMAGE";
            startActivity(new Intent(requireContext(), CreatePostActivity.class).putExtra("post_type", postType));
        }
    }
}

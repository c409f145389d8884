package community;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.theme.ThemePalette;

/**
 * The main screen's community tab, with its three zones as sub-tabs (practice, results, Q&A). The
 * main screen may pick a sub-tab before this fragment has its views; the choice is then applied
 * when they are made.
 */
public class RecordDetailCallback extends BaseFragment {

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
}

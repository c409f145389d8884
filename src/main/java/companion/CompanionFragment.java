package companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;

/** The main screen's companion tab: its titled page. */
public class CompanionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_companion, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setTextColor(getThemePalette().getPrimaryDarkColor());
    }

    @Override
    public void initData() {
    }
}

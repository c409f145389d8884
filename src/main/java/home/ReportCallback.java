package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.util.SharedPrefsManager;

/** The main screen's home tab: greets the signed-in user by nickname. */
public class ReportCallback extends BaseFragment {

    public TextView tvGreeting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        tvGreeting = view.findViewById(R.id.tv_home_greeting);
        ((TextView) view.findViewById(R.id.tv_home_title)).setTextColor(getThemePalette().getPrimaryDarkColor());
        tvGreeting.setTextColor(getThemePalette().getTextSecondaryColor());
    }

    @Override
    public void initData() {
        String nickname = SharedPrefsManager.getInstance().getNickname();
        tvGreeting.setText(getString(R.string.home_greeting,
                nickname != null && !nickname.isEmpty() ? nickname : SharedPrefsManager.getInstance().getUsername()));
    }
}

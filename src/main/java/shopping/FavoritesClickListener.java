package shopping;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.ui.shop.FavoritesActivity;

/** Clicks of the favourites page, by the decompiler's index of the lambda: 0 back, 1 the shop tab. */
public final class FavoritesClickListener implements View.OnClickListener {

    /** The shop tab of MainActivity's tab order. */
    private static final int SHOP_TAB = 2;

    private final FavoritesActivity activity;
    private final int index;

    public FavoritesClickListener(FavoritesActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 1) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("target_tab", SHOP_TAB);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}

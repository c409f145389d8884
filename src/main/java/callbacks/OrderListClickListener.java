package callbacks;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.ui.shop.OrderListActivity;

/** The order list's "go shopping" (the decompiler's lambda 1): the main screen's shop tab. */
public final class OrderListClickListener implements View.OnClickListener {

    /** The shop tab of MainActivity's tab order. */
    private static final int SHOP_TAB = 2;

    private final OrderListActivity activity;

    public OrderListClickListener(OrderListActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("target_tab", SHOP_TAB);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}

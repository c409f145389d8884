package com.obvato.timelandapp.ui.shop;

import android.view.View;

import com.obvato.timelandapp.data.repository.ShopRepository;

import java.util.ArrayList;

/**
 * Clicks of the shop search, by the decompiler's index of the lambda: 0 back, 1 cancel (leaves
 * too), 2 empty the box, 3 forget the search history here and on the server.
 */
public final class ShopSearchClickListener implements View.OnClickListener {

    private final ShopSearchActivity activity;
    private final int index;

    public ShopSearchClickListener(ShopSearchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                activity.binding.etSearch.setText("");
                break;
            default:
                activity.saveSearchHistory(new ArrayList<>());
                ShopSearchActivity.updateHistoryView(activity);
                ShopRepository.getInstance().clearSearchHistory(new ShopRepository.ShopCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
                break;
        }
    }
}

package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvato.timelandapp.ui.settings.HelpCenterActivity;

/**
 * The help center's search box: the list is filtered as the user types (the query lowercased, as
 * the filter compares it), and the clear button shows while there is text. The number is the
 * decompiler's index of the lambda.
 */
public final class SearchTextWatcher implements TextWatcher {

    private final HelpCenterActivity activity;

    public SearchTextWatcher(HelpCenterActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchQuery = s.toString().trim().toLowerCase();
        ((View) activity.binding.ivSearchClear).setVisibility(activity.searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
        activity.filterFaqItems();
    }
}

/*
 * Makes a citation marker in the summary clickable: a tap smooth-scrolls the result page so the
 * top of the citations card reaches the top of the scroll view. The marker is drawn without an
 * underline.
 */
package tongue;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;

/** A "[n]" marker in the tongue summary: a tap scrolls to the cited sources card. */
public class CitationSpan extends ClickableSpan {

    public final TongueAnalysisResultActivityV2 activity;
    public final int citationIndex;
    public final int kind;

    public CitationSpan(TongueAnalysisResultActivityV2 activity, int citationIndex, int kind) {
        this.activity = activity;
        this.citationIndex = citationIndex;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        NestedScrollView scrollView = activity.findViewById(R.id.scrollView);
        // Nothing happens when the layout has no view with this id, or when the card is hidden or
        // gone, since there is then no source list to scroll to.
        if (scrollView != null && activity.citationsCard.getVisibility() == View.VISIBLE) {
            scrollView.smoothScrollTo(0, activity.citationsCard.getTop());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour is not applied either.
        ds.setUnderlineText(false);
    }
}

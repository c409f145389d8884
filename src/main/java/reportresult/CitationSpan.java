/*
 * Covers a range of the summary text, and ClickableSpan gets taps only when that TextView has a
 * link movement method. A tap opens the citation's URL with ACTION_VIEW.
 */
package reportresult;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvato.timelandapp.data.model.report.CitationItem;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

/** A "[n]" marker in the report summary: drawn in the given colour, a tap opens the source. */
public final class CitationSpan extends ClickableSpan {

    private final ReportAnalysisResultActivity activity;
    private final CitationItem citation;
    private final int color;

    public CitationSpan(ReportAnalysisResultActivity activity, CitationItem citation, int color) {
        this.activity = activity;
        this.citation = citation;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // A null or empty URL makes the tap do nothing.
        if (TextUtils.isEmpty(citation.getUrl())) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(citation.getUrl())));
        } catch (Exception ignored) {
            // No browser: the marker stays text.
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        // With the underline off, the marker reads as coloured text and not as a standard link.
        paint.setUnderlineText(false);
    }
}

package helper;

import com.obvato.timelandapp.ui.report.ReportScanActivity;

import reportscan.ThumbnailAdapter;

/**
 * The report scan screen's page strip listener (the decompiler's lambda index 4): a tapped page
 * is shown large, a removed page leaves the pages to analyse.
 */
public final class ReportPageStripListener implements ThumbnailAdapter.PageListener {

    private final int index;
    private final ReportScanActivity activity;

    public ReportPageStripListener(int index, ReportScanActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectThumbnail(position);
    }

    @Override
    public void onPageRemoved(int position) {
        activity.removePage(position);
    }
}

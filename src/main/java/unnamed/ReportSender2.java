/*
 * On a(), passes the callback a value derived from state according to kind, then returns Unit.
 * Kind 0 sends WEAR_REPORT when the screen is WEAR and USAGE_REPORT otherwise. Kind 1 sends WEAR
 * when the screen is WEAR_REPORT and USAGE otherwise. Kind 2 and every other kind send the note,
 * and make no call when the note is null.
 */
package unnamed;

import kotlin.Unit;

public final class ReportSender2 implements lx2 {

    public final int kind;
    public final nx2 callback;
    public final WatchDataUiState state;

    public ReportSender2(nx2 callback, WatchDataUiState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        RecordTab recordTab = RecordTab.WEAR;
        RecordTab recordTab2 = RecordTab.WEAR_REPORT;
        Unit unit = Unit.INSTANCE;
        nx2 callback = this.callback;
        WatchDataUiState watchDataUiState = this.state;
        switch (i) {
            case 0:
                callback.g(watchDataUiState.screen != recordTab ? RecordTab.USAGE_REPORT : recordTab2);
                return unit;
            case 1:
                callback.g(watchDataUiState.screen != recordTab2 ? RecordTab.USAGE : recordTab);
                return unit;
            case 2:
                String str = watchDataUiState.note;
                if (str != null) {
                    callback.g(str);
                }
                return unit;
            default:
                String str2 = watchDataUiState.note;
                if (str2 != null) {
                    callback.g(str2);
                }
                return unit;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the first two parameters in the other
     * order.
     */
    public ReportSender2(WatchDataUiState state, nx2 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}

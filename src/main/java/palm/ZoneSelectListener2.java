package palm;

import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;

/** The same zone selection as {@link callbacks.ZoneSelectListener2}, under the name this package's callers import. */
public class ZoneSelectListener2 extends callbacks.ZoneSelectListener2 {

    public ZoneSelectListener2(PalmAnalysisResultActivityV2 activity) {
        super(activity);
    }
}

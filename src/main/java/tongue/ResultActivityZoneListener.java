package tongue;

import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;

/** The same zone selection as {@link t6.ResultActivityZoneListener}, under the name this package's callers import. */
public class ResultActivityZoneListener extends t6.ResultActivityZoneListener {

    public ResultActivityZoneListener(TongueAnalysisResultActivityV2 activity) {
        super(activity);
    }
}

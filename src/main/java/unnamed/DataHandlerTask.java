/*
 * Wraps a single data-handler call as a Runnable. The case id chosen at construction picks which
 * static handler step receives the stored handler and data when run is called.
 */
package unnamed;

import com.jieli.jl_bt_ota.model.DataInfo;
import com.jieli.jl_bt_ota.tool.DataHandlerModify;

public final class DataHandlerTask implements Runnable {
    public final int caseId;
    public final DataInfo info;
    public final DataHandlerModify handler;

    public DataHandlerTask(DataHandlerModify handler, DataInfo info, int caseId) {
        this.caseId = caseId;
        this.handler = handler;
        this.info = info;
    }

    @Override
    public final void run() {
        // Case 0 calls d; every other id, not just 1, falls through to c.
        switch(this.caseId) {
            case 0: {
                DataHandlerModify.d(this.handler, this.info);
                return;
            }
            default: {
                DataHandlerModify.c(this.handler, this.info);
                return;
            }
        }
    }
}

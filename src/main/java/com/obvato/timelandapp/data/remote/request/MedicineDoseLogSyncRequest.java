/*
 * Packs dose log entries into one list for batch sync. Each entry links a client-made log id to a
 * reminder id and records scheduled and actual times, a status and a creation time. All of these
 * are strings set once in the constructor.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class MedicineDoseLogSyncRequest {
    private final List<DoseLogPayload> logs;

    public MedicineDoseLogSyncRequest(List<DoseLogPayload> logs) {
        this.logs = logs;
    }

    public List<DoseLogPayload> getLogs() {
        return logs;
    }

    public static class DoseLogPayload {
        private final String clientLogId;
        private final String reminderId;
        private final String scheduledTime;
        private final String actualTime;
        private final String status;
        private final String createdAt;

        /**
         * Six String parameters in a row: swapping scheduledTime and actualTime would still
         * compile, so the argument order must match the field order.
         */
        public DoseLogPayload(String clientLogId,
                              String reminderId,
                              String scheduledTime,
                              String actualTime,
                              String status,
                              String createdAt) {
            this.clientLogId = clientLogId;
            this.reminderId = reminderId;
            this.scheduledTime = scheduledTime;
            this.actualTime = actualTime;
            this.status = status;
            this.createdAt = createdAt;
        }
    }
}

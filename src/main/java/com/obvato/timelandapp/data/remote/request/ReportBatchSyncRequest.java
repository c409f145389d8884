/*
 * Groups report scan records into one list for batch sync. Each record payload holds a client-made
 * id, an image list, the entry source, locale, a health profile flag, a creation time string and
 * an analysis result. All of these are set once by the constructor.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class ReportBatchSyncRequest {
    private final List<RecordPayload> records;

    public ReportBatchSyncRequest(List<RecordPayload> records) {
        this.records = records;
    }

    public List<RecordPayload> getRecords() {
        return records;
    }

    public static class RecordPayload {
        private final String clientRecordId;
        private final List<String> images;
        private final String entrySource;
        private final String locale;
        private final boolean useHealthProfile;
        private final String createdAt;
        /**
         * Reuses the nested analysis result type from ReportScanCreateRequest, so a change to that
         * type changes this payload too.
         */
        private final ReportScanCreateRequest.AnalysisResult analysisResult;

        public RecordPayload(String clientRecordId,
                             List<String> images,
                             String entrySource,
                             String locale,
                             boolean useHealthProfile,
                             String createdAt,
                             ReportScanCreateRequest.AnalysisResult analysisResult) {
            this.clientRecordId = clientRecordId;
            this.images = images;
            this.entrySource = entrySource;
            this.locale = locale;
            this.useHealthProfile = useHealthProfile;
            this.createdAt = createdAt;
            this.analysisResult = analysisResult;
        }
    }
}

/*
 * Wraps a list of medicine scan records so they upload in one batch. Each record payload carries
 * the same fields as a single scan create request and reuses that request's ProfileContext and
 * ClientMeta types. It also adds a creation time string. All fields are final and set once through
 * the constructors, and the lists are kept as the caller's references.
 */
package com.obvato.timelandapp.data.remote.request;

import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;

import java.util.List;

public class MedicineBatchSyncRequest {
    /**
     * The outer request exposes only this list, in the order the caller built it.
     */
    private final List<RecordPayload> records;

    public MedicineBatchSyncRequest(List<RecordPayload> records) {
        this.records = records;
    }

    public List<RecordPayload> getRecords() {
        return records;
    }

    /**
     * Mirrors MedicineScanCreateRequest field for field, with createdAt added before the analysis
     * result. A field added to one shape is not present in the other unless it is added there too.
     */
    public static class RecordPayload {
        private final String clientRecordId;
        private final List<String> images;
        private final String entrySource;
        private final String scanPurpose;
        private final String locale;
        private final boolean useHealthProfile;
        private final SymptomContext symptomContext;
        private final List<String> otherMedicines;
        private final PopulationInfo populationInfo;
        private final MedicineScanCreateRequest.ProfileContext profileContext;
        private final MedicineScanCreateRequest.ClientMeta clientMeta;
        /**
         * Creation time travels as a string; this class applies no format to it.
         */
        private final String createdAt;
        private final MedicineAnalysisResult analysisResult;

        /**
         * Arguments map one-to-one onto the fields in declaration order. Many parameters share the
         * String or List type, so passing them in the wrong position still compiles.
         */
        public RecordPayload(String clientRecordId,
                             List<String> images,
                             String entrySource,
                             String scanPurpose,
                             String locale,
                             boolean useHealthProfile,
                             SymptomContext symptomContext,
                             List<String> otherMedicines,
                             PopulationInfo populationInfo,
                             MedicineScanCreateRequest.ProfileContext profileContext,
                             MedicineScanCreateRequest.ClientMeta clientMeta,
                             String createdAt,
                             MedicineAnalysisResult analysisResult) {
            this.clientRecordId = clientRecordId;
            this.images = images;
            this.entrySource = entrySource;
            this.scanPurpose = scanPurpose;
            this.locale = locale;
            this.useHealthProfile = useHealthProfile;
            this.symptomContext = symptomContext;
            this.otherMedicines = otherMedicines;
            this.populationInfo = populationInfo;
            this.profileContext = profileContext;
            this.clientMeta = clientMeta;
            this.createdAt = createdAt;
            this.analysisResult = analysisResult;
        }
    }
}

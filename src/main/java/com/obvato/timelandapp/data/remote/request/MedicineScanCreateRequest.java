/*
 * Builds the body for creating one medicine scan record. It holds the images, how and why the scan
 * was started, the locale, whether the health profile is used, symptom and population context,
 * other medicines, profile figures, client metadata and an analysis result. All fields are final
 * and set once by the constructor, and the getters return the stored references. The nested
 * ProfileContext and ClientMeta types are also used by the medicine batch sync payload, so
 * changing them changes both request shapes.
 */
package com.obvato.timelandapp.data.remote.request;

import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;

import java.util.List;

public class MedicineScanCreateRequest {
    /**
     * A client-made record id; this class neither generates nor checks it.
     */
    private final String clientRecordId;
    private final List<String> images;
    private final String entrySource;
    private final String scanPurpose;
    private final String locale;
    /**
     * A primitive boolean, so the flag is always present as true or false, unlike the nullable
     * objects around it.
     */
    private final boolean useHealthProfile;
    private final SymptomContext symptomContext;
    private final List<String> otherMedicines;
    private final PopulationInfo populationInfo;
    private final ProfileContext profileContext;
    private final ClientMeta clientMeta;
    private final MedicineAnalysisResult analysisResult;

    /**
     * Twelve arguments stored in declaration order. Several String and List parameters sit next to
     * each other, so a wrong order compiles without error.
     */
    public MedicineScanCreateRequest(String clientRecordId,
                                     List<String> images,
                                     String entrySource,
                                     String scanPurpose,
                                     String locale,
                                     boolean useHealthProfile,
                                     SymptomContext symptomContext,
                                     List<String> otherMedicines,
                                     PopulationInfo populationInfo,
                                     ProfileContext profileContext,
                                     ClientMeta clientMeta,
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
        this.analysisResult = analysisResult;
    }

    public MedicineAnalysisResult getAnalysisResult() {
        return analysisResult;
    }

    public ClientMeta getClientMeta() {
        return clientMeta;
    }

    public String getClientRecordId() {
        return clientRecordId;
    }

    public String getEntrySource() {
        return entrySource;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this request.
     */
    public List<String> getImages() {
        return images;
    }

    public String getLocale() {
        return locale;
    }

    public List<String> getOtherMedicines() {
        return otherMedicines;
    }

    public PopulationInfo getPopulationInfo() {
        return populationInfo;
    }

    public ProfileContext getProfileContext() {
        return profileContext;
    }

    public String getScanPurpose() {
        return scanPurpose;
    }

    public SymptomContext getSymptomContext() {
        return symptomContext;
    }

    /**
     * The is prefix means bean-style readers see this property as useHealthProfile.
     */
    public boolean isUseHealthProfile() {
        return useHealthProfile;
    }

    /**
     * Profile figures are boxed Integers, so any of them can be null when the caller has no value.
     */
    public static class ProfileContext {
        private final Integer actualAge;
        private final Integer biologicalAge;
        private final Integer healthScore;

        public ProfileContext(Integer actualAge, Integer biologicalAge, Integer healthScore) {
            this.actualAge = actualAge;
            this.biologicalAge = biologicalAge;
            this.healthScore = healthScore;
        }

        public Integer getActualAge() {
            return actualAge;
        }

        public Integer getBiologicalAge() {
            return biologicalAge;
        }

        public Integer getHealthScore() {
            return healthScore;
        }
    }

    /**
     * Client metadata with no getters; each value is stored as passed, and its locale is separate
     * from the request's own locale field.
     */
    public static class ClientMeta {
        private final String appVersion;
        private final String platform;
        private final String timezone;
        private final String locale;

        public ClientMeta(String appVersion, String platform, String timezone, String locale) {
            this.appVersion = appVersion;
            this.platform = platform;
            this.timezone = timezone;
            this.locale = locale;
        }
    }
}

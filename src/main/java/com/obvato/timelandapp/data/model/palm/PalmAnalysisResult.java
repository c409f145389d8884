/*
 * Collects one palm analysis outcome: hand side, image quality, zone features, risk signals,
 * advice lists, citations, check-in tasks and retake hints. The four advice and signal lists start
 * as empty ArrayLists, and their setters turn null into a new empty list. buildAdviceSummary
 * relies on that when it calls isEmpty on dietAdvice and lifestyleAdvice. Citations and check-in
 * tasks have no such default and may be null, which is why hasCheckinTasks checks both null and
 * empty. The nested ImageQuality, CheckinTaskItem and AcupressureAdvice types are plain holders
 * with no logic.
 */
package com.obvato.timelandapp.data.model.palm;

import com.obvato.timelandapp.data.model.report.CitationItem;

import java.util.ArrayList;
import java.util.List;

public class PalmAnalysisResult {

    private String handSide;
    private ImageQuality imageQuality;
    private PalmFeatureSummary palmFeatures;
    /**
     * Starts non-null, and the setter keeps it non-null. This guarantee holds only while values
     * are assigned through the setter.
     */
    private List<String> riskSignals = new ArrayList<>();
    private String palmAnalysis;
    private String profileSummary;
    private String constitutionHint;
    private boolean profileEnhanced;
    /**
     * dietAdvice and lifestyleAdvice are read by buildAdviceSummary through isEmpty, so they must
     * stay non-null.
     */
    private List<String> dietAdvice = new ArrayList<>();
    private List<String> lifestyleAdvice = new ArrayList<>();
    private List<AcupressureAdvice> acupressureAdvice = new ArrayList<>();
    private String medicalAdvice;
    /**
     * Has no initializer, and its setter stores null as given, so getCitations can return null.
     */
    private List<CitationItem> citations;
    /**
     * Also nullable. Use hasCheckinTasks to test for at least one task instead of calling isEmpty
     * directly.
     */
    private List<CheckinTaskItem> checkinTasks;
    private String retakeSuggestion;
    /**
     * A primitive that defaults to false until set explicitly.
     */
    private boolean hasValidPalmImage;
    private String explainabilityNote;

    public String getHandSide() {
        return handSide;
    }

    public void setHandSide(String handSide) {
        this.handSide = handSide;
    }

    public ImageQuality getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

    public PalmFeatureSummary getPalmFeatures() {
        return palmFeatures;
    }

    public void setPalmFeatures(PalmFeatureSummary palmFeatures) {
        this.palmFeatures = palmFeatures;
    }

    public List<String> getRiskSignals() {
        return riskSignals;
    }

    public void setRiskSignals(List<String> riskSignals) {
        // A null argument becomes a new empty list. A non-null list is kept by reference.
        this.riskSignals = riskSignals == null ? new ArrayList<>() : riskSignals;
    }

    public String getPalmAnalysis() {
        return palmAnalysis;
    }

    public void setPalmAnalysis(String palmAnalysis) {
        this.palmAnalysis = palmAnalysis;
    }

    public String getProfileSummary() {
        return profileSummary;
    }

    public void setProfileSummary(String profileSummary) {
        this.profileSummary = profileSummary;
    }

    public String getConstitutionHint() {
        return constitutionHint;
    }

    public void setConstitutionHint(String constitutionHint) {
        this.constitutionHint = constitutionHint;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    public void setProfileEnhanced(boolean profileEnhanced) {
        this.profileEnhanced = profileEnhanced;
    }

    public List<String> getDietAdvice() {
        return dietAdvice;
    }

    public void setDietAdvice(List<String> dietAdvice) {
        this.dietAdvice = dietAdvice == null ? new ArrayList<>() : dietAdvice;
    }

    public List<String> getLifestyleAdvice() {
        return lifestyleAdvice;
    }

    public void setLifestyleAdvice(List<String> lifestyleAdvice) {
        this.lifestyleAdvice = lifestyleAdvice == null ? new ArrayList<>() : lifestyleAdvice;
    }

    /** 指压建议（可无项） */
    public List<AcupressureAdvice> getAcupressureAdvice() {
        return acupressureAdvice;
    }

    public void setAcupressureAdvice(List<AcupressureAdvice> acupressureAdvice) {
        this.acupressureAdvice = acupressureAdvice == null ? new ArrayList<>() : acupressureAdvice;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public List<CitationItem> getCitations() {
        return citations;
    }

    public void setCitations(List<CitationItem> citations) {
        this.citations = citations;
    }

    public List<CheckinTaskItem> getCheckinTasks() {
        return checkinTasks;
    }

    /**
     * Unlike the advice setters, this stores null as is, with no empty-list substitute.
     */
    public void setCheckinTasks(List<CheckinTaskItem> checkinTasks) {
        this.checkinTasks = checkinTasks;
    }

    /**
     * True only when the list exists and has at least one entry; both null and empty give false.
     */
    public boolean hasCheckinTasks() {
        return checkinTasks != null && !checkinTasks.isEmpty();
    }

    public String getRetakeSuggestion() {
        return retakeSuggestion;
    }

    public void setRetakeSuggestion(String retakeSuggestion) {
        this.retakeSuggestion = retakeSuggestion;
    }

    public boolean isHasValidPalmImage() {
        return hasValidPalmImage;
    }

    public void setHasValidPalmImage(boolean hasValidPalmImage) {
        this.hasValidPalmImage = hasValidPalmImage;
    }

    public String getExplainabilityNote() {
        return explainabilityNote;
    }

    public void setExplainabilityNote(String explainabilityNote) {
        this.explainabilityNote = explainabilityNote;
    }

    /**
     * Builds up to three labelled lines (diet, lifestyle, then medicalAdvice), inserting "\n" only
     * when earlier text exists. For example, diet [a, b], empty lifestyle and medicalAdvice "c"
     * give "饮食建议：a；b\n补充说明：c". A null or empty medicalAdvice is skipped. Risk signals, acupressure
     * advice and check-in tasks are not part of this text.
     */
    public String buildAdviceSummary() {
        StringBuilder builder = new StringBuilder();
        if (!dietAdvice.isEmpty()) {
            builder.append("饮食建议：").append(joinItems(dietAdvice));
        }
        if (!lifestyleAdvice.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("生活方式：").append(joinItems(lifestyleAdvice));
        }
        if (medicalAdvice != null && !medicalAdvice.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("补充说明：").append(medicalAdvice);
        }
        return builder.toString();
    }

    /**
     * Joins the items with "；" and no trailing separator, so an empty list gives "" and one item
     * gives just that item. A null element is appended as the text "null" by StringBuilder.
     */
    private String joinItems(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append("；");
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    /**
     * Holds a status and reason pair exactly as supplied, with no validation or fixed set of
     * values.
     */
    public static class ImageQuality {
        private String status;
        private String reason;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public static class CheckinTaskItem {
        private String category;
        private String title;
        private String frequency;
        /**
         * A primitive int, so an unset duration reads as 0 rather than null.
         */
        private int durationDays;
        private String description;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public int getDurationDays() {
            return durationDays;
        }

        public void setDurationDays(int durationDays) {
            this.durationDays = durationDays;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /** 指压穴位建议 */
    public static class AcupressureAdvice {
        private String acupoint;
        private String location;
        private String efficacy;
        private String instruction;

        public String getAcupoint() {
            return acupoint;
        }

        public void setAcupoint(String acupoint) {
            this.acupoint = acupoint;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getEfficacy() {
            return efficacy;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }
    }
}

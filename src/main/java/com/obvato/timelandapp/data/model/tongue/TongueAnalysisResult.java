/*
 * Holds a tongue-image analysis: image validity and quality, colour positions, hints, risk
 * signals, advice and action lists, citations, features, check-in tasks, zone statuses and food
 * suggestions. Six string lists start empty, and their setters turn null into an empty list. The
 * citation, task, zone and food lists start as null, and their setters store null as given.
 * buildAdviceSummary merges the diet and lifestyle lists and the medical advice into one labelled
 * text, falling back to the weekly and ongoing action lists when the advice lists are empty.
 * ZoneStatus.toScore maps a status word to a small rank.
 */
package com.obvato.timelandapp.data.model.tongue;

import com.obvato.timelandapp.data.model.report.CitationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 后端舌象分析结果数据结构。
 */
public class TongueAnalysisResult {
    private boolean hasValidTongueImage;
    private ImageQuality imageQuality;
    private String profileSummary;
    private boolean profileEnhanced;
    /**
     * Both colour positions start at -1f, not 0, so an object that never had the setter called
     * reads -1.
     */
    private float tongueColorPosition = -1f;
    private float coatingColorPosition = -1f;
    private String energyHint;
    private String constitutionHint;
    private String tongueAnalysis;
    private List<String> riskSignals = new ArrayList<>();
    private List<String> dietAdvice = new ArrayList<>();
    private List<String> lifestyleAdvice = new ArrayList<>();
    private List<String> immediateActions = new ArrayList<>();
    private List<String> weeklyActions = new ArrayList<>();
    private List<String> ongoingActions = new ArrayList<>();
    /**
     * No initializer and no null guard in its setter, so getCitations can return null; the same
     * holds for checkinTasks, zones and foodPrescriptions.
     */
    private List<CitationItem> citations;
    private String medicalAdvice;
    private String retakeSuggestion;
    private String explainabilityNote;
    private TongueFeatureSummary tongueFeatures;
    private List<CheckinTaskItem> checkinTasks;
    private List<ZoneStatus> zones;
    private List<FoodPrescription> foodPrescriptions;

    /**
     * Builds up to three lines, each with its label: diet, lifestyle and supplementary medical
     * advice. A line is written only if it has content, and "\n" goes only between lines. With
     * every source empty the result is "". Example: dietAdvice empty, weeklyActions ["A","B"],
     * lifestyleAdvice ["C"], medicalAdvice null gives "饮食建议：A；B\n生活方式：C".
     */
    public String buildAdviceSummary() {
        StringBuilder builder = new StringBuilder();
        // weeklyActions is used only when dietAdvice is empty and weeklyActions is not; if
        // dietAdvice has items, weeklyActions is ignored. This relies on both lists being
        // non-null, which the initializers and setters keep.
        List<String> effectiveDiet = dietAdvice.isEmpty() && !weeklyActions.isEmpty() ? weeklyActions : dietAdvice;
        // Same fallback for lifestyle: ongoingActions stands in only when lifestyleAdvice is empty
        // and ongoingActions is not.
        List<String> effectiveLifestyle = lifestyleAdvice.isEmpty() && !ongoingActions.isEmpty() ? ongoingActions : lifestyleAdvice;
        if (!effectiveDiet.isEmpty()) {
            builder.append("饮食建议：").append(joinItems(effectiveDiet));
        }
        if (!effectiveLifestyle.isEmpty()) {
            // The length check puts the newline only after an earlier section, so the text never
            // starts with a blank line.
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("生活方式：").append(joinItems(effectiveLifestyle));
        }
        // A null or empty medicalAdvice adds nothing; whitespace-only text is not trimmed and
        // still produces the section.
        if (medicalAdvice != null && !medicalAdvice.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("补充说明：").append(medicalAdvice);
        }
        return builder.toString();
    }

    public List<CheckinTaskItem> getCheckinTasks() {
        return checkinTasks;
    }

    public List<CitationItem> getCitations() {
        return citations;
    }

    public float getCoatingColorPosition() {
        return coatingColorPosition;
    }

    public String getConstitutionHint() {
        return constitutionHint;
    }

    public List<String> getDietAdvice() {
        return dietAdvice;
    }

    public String getEnergyHint() {
        return energyHint;
    }

    public String getExplainabilityNote() {
        return explainabilityNote;
    }

    public List<FoodPrescription> getFoodPrescriptions() {
        return foodPrescriptions;
    }

    public ImageQuality getImageQuality() {
        return imageQuality;
    }

    public List<String> getImmediateActions() {
        return immediateActions;
    }

    public List<String> getLifestyleAdvice() {
        return lifestyleAdvice;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public List<String> getOngoingActions() {
        return ongoingActions;
    }

    public String getProfileSummary() {
        return profileSummary;
    }

    public String getRetakeSuggestion() {
        return retakeSuggestion;
    }

    public List<String> getRiskSignals() {
        return riskSignals;
    }

    public String getTongueAnalysis() {
        return tongueAnalysis;
    }

    public float getTongueColorPosition() {
        return tongueColorPosition;
    }

    public TongueFeatureSummary getTongueFeatures() {
        return tongueFeatures;
    }

    public List<String> getWeeklyActions() {
        return weeklyActions;
    }

    public List<ZoneStatus> getZones() {
        return zones;
    }

    public boolean isHasValidTongueImage() {
        return hasValidTongueImage;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    /**
     * Stores null as given, unlike the guarded string-list setters, so callers must check
     * getCheckinTasks for null.
     */
    public void setCheckinTasks(List<CheckinTaskItem> checkinTasks) {
        this.checkinTasks = checkinTasks;
    }

    public void setCitations(List<CitationItem> citations) {
        this.citations = citations;
    }

    public void setCoatingColorPosition(float coatingColorPosition) {
        this.coatingColorPosition = coatingColorPosition;
    }

    public void setConstitutionHint(String constitutionHint) {
        this.constitutionHint = constitutionHint;
    }

    /**
     * Null becomes a new empty list, which keeps buildAdviceSummary from failing on isEmpty(); a
     * non-null list is stored by reference.
     */
    public void setDietAdvice(List<String> dietAdvice) {
        this.dietAdvice = dietAdvice == null ? new ArrayList<>() : dietAdvice;
    }

    public void setEnergyHint(String energyHint) {
        this.energyHint = energyHint;
    }

    public void setExplainabilityNote(String explainabilityNote) {
        this.explainabilityNote = explainabilityNote;
    }

    public void setFoodPrescriptions(List<FoodPrescription> foodPrescriptions) {
        this.foodPrescriptions = foodPrescriptions;
    }

    public void setHasValidTongueImage(boolean hasValidTongueImage) {
        this.hasValidTongueImage = hasValidTongueImage;
    }

    public void setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

    public void setImmediateActions(List<String> immediateActions) {
        this.immediateActions = immediateActions == null ? new ArrayList<>() : immediateActions;
    }

    public void setLifestyleAdvice(List<String> lifestyleAdvice) {
        this.lifestyleAdvice = lifestyleAdvice == null ? new ArrayList<>() : lifestyleAdvice;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        this.medicalAdvice = medicalAdvice;
    }

    public void setOngoingActions(List<String> ongoingActions) {
        this.ongoingActions = ongoingActions == null ? new ArrayList<>() : ongoingActions;
    }

    public void setProfileEnhanced(boolean profileEnhanced) {
        this.profileEnhanced = profileEnhanced;
    }

    public void setProfileSummary(String profileSummary) {
        this.profileSummary = profileSummary;
    }

    public void setRetakeSuggestion(String retakeSuggestion) {
        this.retakeSuggestion = retakeSuggestion;
    }

    public void setRiskSignals(List<String> riskSignals) {
        this.riskSignals = riskSignals == null ? new ArrayList<>() : riskSignals;
    }

    public void setTongueAnalysis(String tongueAnalysis) {
        this.tongueAnalysis = tongueAnalysis;
    }

    public void setTongueColorPosition(float tongueColorPosition) {
        this.tongueColorPosition = tongueColorPosition;
    }

    public void setTongueFeatures(TongueFeatureSummary tongueFeatures) {
        this.tongueFeatures = tongueFeatures;
    }

    public void setWeeklyActions(List<String> weeklyActions) {
        this.weeklyActions = weeklyActions == null ? new ArrayList<>() : weeklyActions;
    }

    public void setZones(List<ZoneStatus> zones) {
        this.zones = zones;
    }

    /**
     * Joins items with the full-width separator "；" and no trailing separator. For ["A"] it gives
     * "A", for [] it gives "", and a null element is written as "null" by StringBuilder.
     */
    private String joinItems(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < items.size(); index++) {
            if (index > 0) {
                builder.append("；");
            }
            builder.append(items.get(index));
        }
        return builder.toString();
    }

    /**
     * One daily check-in task: category, title, description, frequency text and a whole-day
     * duration that reads 0 when unset and has no range check.
     */
    public static class CheckinTaskItem {
        private String category;
        private String title;
        private String description;
        private String frequency;
        private int durationDays;

        public String getCategory() {
            return category;
        }

        public String getDescription() {
            return description;
        }

        public int getDurationDays() {
            return durationDays;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDurationDays(int durationDays) {
            this.durationDays = durationDays;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A suggested food item. Its ingredients list has no default and its setter keeps null, so
     * getIngredients can return null.
     */
    public static class FoodPrescription {
        private String name;
        private List<String> ingredients;
        private String preparation;
        private String benefits;
        private String suitableConstitution;

        public String getBenefits() {
            return benefits;
        }

        public List<String> getIngredients() {
            return ingredients;
        }

        public String getName() {
            return name;
        }

        public String getPreparation() {
            return preparation;
        }

        public String getSuitableConstitution() {
            return suitableConstitution;
        }

        public void setBenefits(String benefits) {
            this.benefits = benefits;
        }

        public void setIngredients(List<String> ingredients) {
            this.ingredients = ingredients;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreparation(String preparation) {
            this.preparation = preparation;
        }

        public void setSuitableConstitution(String suitableConstitution) {
            this.suitableConstitution = suitableConstitution;
        }
    }

    /**
     * Quality verdict for the submitted image: a status string and a reason string, both free text
     * and possibly null.
     */
    public static class ImageQuality {
        private String status;
        private String reason;

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Status of one tongue zone, with a name, status word, description and a stored int score.
     */
    public static class ZoneStatus {
        private String zoneName;
        private String status;
        private String description;
        /**
         * The stored score is separate from toScore(): toScore looks only at status and ignores
         * this field.
         */
        private int score;

        public String getDescription() {
            return description;
        }

        public int getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        /**
         * Ranks the status word from 3 down to 0: "normal" is 3, "weak" or "cold" is 2, "excess"
         * or "hot" is 1, "risk" is 0. A null status returns -1 before the switch, which would
         * otherwise throw on null.
         */
        public int toScore() {
            if (status == null) {
                return -1;
            }
            // String switch matches exactly and is case-sensitive, so "Normal" or " normal" falls
            // to the default.
            switch (status) {
                case "normal":
                    return 3;
                case "weak":
                case "cold":
                    return 2;
                case "excess":
                case "hot":
                    return 1;
                case "risk":
                    return 0;
                // Any unlisted word also gives -1, the same as null, so callers cannot tell a
                // missing status from an unknown one.
                default:
                    return -1;
            }
        }
    }
}

/*
 * Holds one analysis answer as a tree of plain mutable holders: the outer object carries two
 * flags, free-text fields and lists, and each nested static class groups one section such as
 * identity, dosage, side effects, safety by group, interactions, expiry or image quality. None of
 * these types computes, checks or derives anything, so every value is whatever a caller set. Unset
 * fields keep Java defaults: references are null, booleans false and the one int zero. Getters
 * return the stored objects and lists themselves, so changing a returned list changes this result
 * as well.
 */
package com.obvato.timelandapp.data.model.medicine;

import com.obvato.timelandapp.data.model.report.CitationItem;
import java.util.List;

/** The AI's reading of a medicine package, as the result screen and the history show it. */
public class MedicineAnalysisResult {
    /**
     * Free text with no check against a fixed set of values, so any spelling or case the filler
     * supplies is stored unchanged. Compare it with that in mind.
     */
    private String imageType;
    /**
     * Primitive, so an unset value reads false exactly like an explicit false. This field alone
     * cannot tell "not a medicine image" apart from "never filled".
     */
    private boolean validMedicineImage;
    /**
     * Also primitive and false when unset. MedicineHistoryItem keeps its own profileEnhanced flag,
     * and nothing here keeps the two in step.
     */
    private boolean profileEnhanced;
    /**
     * Kept apart from the names inside medicineIdentity. Nothing merges genericName or brandName
     * into this field, so the three can differ or be null independently.
     */
    private String medicineName;
    private MedicineIdentity medicineIdentity;
    /**
     * Like every list field here, this may be null as well as empty, so check both before
     * iterating.
     */
    private List<IngredientItem> activeIngredients;
    /**
     * Indications and contraindications are plain String lists with no structure or ordering rule
     * imposed by this class.
     */
    private List<String> indications;
    private List<String> contraindications;
    private DosageAndAdmin dosageAndAdmin;
    /**
     * Stored beside dosageAndAdmin rather than replacing it. Nothing here requires it to be
     * present only when profileEnhanced is true.
     */
    private PersonalizedDosage personalizedDosage;
    private SideEffects sideEffects;
    private PopulationSafety populationSafety;
    /**
     * Its level is a separate copy from MedicineHistoryItem.suitabilityLevel, and changing one
     * does not touch the other.
     */
    private SuitabilityAssessment suitabilityAssessment;
    private List<SymptomRecommendation> symptomRecommendations;
    /**
     * Each entry pairs one other medicine with a level and detail. historicalInteractions below
     * names both sides of the pair instead.
     */
    private List<InteractionReportItem> interactionReport;
    /**
     * Separate from interactionReport; the same pair of medicines may appear in both lists, since
     * nothing deduplicates them.
     */
    private List<HistoricalInteractionItem> historicalInteractions;
    private String storageConditions;
    /**
     * A free-text summary kept next to the structured expiryDetail. Neither is filled from the
     * other, so they can disagree.
     */
    private String expiryInfo;
    private ExpiryDetail expiryDetail;
    /**
     * Either part of this section can be null.
     */
    private ImageQuality imageQuality;
    private String whenToSeeDoctor;
    /**
     * Reuses the report package's CitationItem type, so a change to that class affects this result
     * and every other model that cites sources.
     */
    private List<CitationItem> citations;

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public boolean isValidMedicineImage() {
        return validMedicineImage;
    }

    public void setValidMedicineImage(boolean validMedicineImage) {
        this.validMedicineImage = validMedicineImage;
    }

    public boolean isProfileEnhanced() {
        return profileEnhanced;
    }

    public void setProfileEnhanced(boolean profileEnhanced) {
        this.profileEnhanced = profileEnhanced;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public MedicineIdentity getMedicineIdentity() {
        return medicineIdentity;
    }

    public void setMedicineIdentity(MedicineIdentity medicineIdentity) {
        this.medicineIdentity = medicineIdentity;
    }

    /**
     * Hands out the stored list itself, not a copy, so a caller's edits show up in this result.
     */
    public List<IngredientItem> getActiveIngredients() {
        return activeIngredients;
    }

    /**
     * Stores the reference as given. Later changes the caller makes to that list remain visible
     * here.
     */
    public void setActiveIngredients(List<IngredientItem> activeIngredients) {
        this.activeIngredients = activeIngredients;
    }

    public List<String> getIndications() {
        return indications;
    }

    public void setIndications(List<String> indications) {
        this.indications = indications;
    }

    public List<String> getContraindications() {
        return contraindications;
    }

    public void setContraindications(List<String> contraindications) {
        this.contraindications = contraindications;
    }

    public DosageAndAdmin getDosageAndAdmin() {
        return dosageAndAdmin;
    }

    public void setDosageAndAdmin(DosageAndAdmin dosageAndAdmin) {
        this.dosageAndAdmin = dosageAndAdmin;
    }

    public PersonalizedDosage getPersonalizedDosage() {
        return personalizedDosage;
    }

    public void setPersonalizedDosage(PersonalizedDosage personalizedDosage) {
        this.personalizedDosage = personalizedDosage;
    }

    public SideEffects getSideEffects() {
        return sideEffects;
    }

    public void setSideEffects(SideEffects sideEffects) {
        this.sideEffects = sideEffects;
    }

    public PopulationSafety getPopulationSafety() {
        return populationSafety;
    }

    public void setPopulationSafety(PopulationSafety populationSafety) {
        this.populationSafety = populationSafety;
    }

    public SuitabilityAssessment getSuitabilityAssessment() {
        return suitabilityAssessment;
    }

    public void setSuitabilityAssessment(SuitabilityAssessment suitabilityAssessment) {
        this.suitabilityAssessment = suitabilityAssessment;
    }

    public List<SymptomRecommendation> getSymptomRecommendations() {
        return symptomRecommendations;
    }

    public void setSymptomRecommendations(List<SymptomRecommendation> symptomRecommendations) {
        this.symptomRecommendations = symptomRecommendations;
    }

    public List<InteractionReportItem> getInteractionReport() {
        return interactionReport;
    }

    public void setInteractionReport(List<InteractionReportItem> interactionReport) {
        this.interactionReport = interactionReport;
    }

    public List<HistoricalInteractionItem> getHistoricalInteractions() {
        return historicalInteractions;
    }

    public void setHistoricalInteractions(List<HistoricalInteractionItem> historicalInteractions) {
        this.historicalInteractions = historicalInteractions;
    }

    public String getStorageConditions() {
        return storageConditions;
    }

    public void setStorageConditions(String storageConditions) {
        this.storageConditions = storageConditions;
    }

    public String getExpiryInfo() {
        return expiryInfo;
    }

    public void setExpiryInfo(String expiryInfo) {
        this.expiryInfo = expiryInfo;
    }

    public ExpiryDetail getExpiryDetail() {
        return expiryDetail;
    }

    public void setExpiryDetail(ExpiryDetail expiryDetail) {
        this.expiryDetail = expiryDetail;
    }

    public ImageQuality getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

    public String getWhenToSeeDoctor() {
        return whenToSeeDoctor;
    }

    public void setWhenToSeeDoctor(String whenToSeeDoctor) {
        this.whenToSeeDoctor = whenToSeeDoctor;
    }

    public List<CitationItem> getCitations() {
        return citations;
    }

    public void setCitations(List<CitationItem> citations) {
        this.citations = citations;
    }

    /**
     * Groups how the package names and describes the product. Each of the six parts is an
     * independent String that may be null, and none is checked against another.
     */
    public static class MedicineIdentity {
        private String genericName;
        private String brandName;
        private String manufacturer;
        private String specification;
        private String dosageForm;
        private String type;

        public String getGenericName() {
            return genericName;
        }

        public void setGenericName(String genericName) {
            this.genericName = genericName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One active ingredient. amount is text rather than a number, so any unit stays inside the
     * string, and arithmetic on it needs parsing first.
     */
    public static class IngredientItem {
        private String name;
        private String amount;
        private String function;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }
    }

    /**
     * Every part is free text. Adult and child dosage are kept in separate fields, so a reader
     * must pick one; nothing here selects by age.
     */
    public static class DosageAndAdmin {
        private String adultDosage;
        private String childDosage;
        private String duration;
        private String frequency;
        private String timing;
        private String specialInstructions;

        public String getAdultDosage() {
            return adultDosage;
        }

        public void setAdultDosage(String adultDosage) {
            this.adultDosage = adultDosage;
        }

        public String getChildDosage() {
            return childDosage;
        }

        public void setChildDosage(String childDosage) {
            this.childDosage = childDosage;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getTiming() {
            return timing;
        }

        public void setTiming(String timing) {
            this.timing = timing;
        }

        public String getSpecialInstructions() {
            return specialInstructions;
        }

        public void setSpecialInstructions(String specialInstructions) {
            this.specialInstructions = specialInstructions;
        }
    }

    /**
     * Pairs the original and the adjusted dosage as text, with the reason and the age group.
     * Nothing checks that the two dosages differ or that ageGroup follows any scheme.
     */
    public static class PersonalizedDosage {
        private String adjustedDosage;
        private String originalDosage;
        private String adjustmentReason;
        private String ageGroup;

        public String getAdjustedDosage() {
            return adjustedDosage;
        }

        public void setAdjustedDosage(String adjustedDosage) {
            this.adjustedDosage = adjustedDosage;
        }

        public String getOriginalDosage() {
            return originalDosage;
        }

        public void setOriginalDosage(String originalDosage) {
            this.originalDosage = originalDosage;
        }

        public String getAdjustmentReason() {
            return adjustmentReason;
        }

        public void setAdjustmentReason(String adjustmentReason) {
            this.adjustmentReason = adjustmentReason;
        }

        public String getAgeGroup() {
            return ageGroup;
        }

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }
    }

    /**
     * Two independent lists, either of which may be null or empty while the other holds entries.
     */
    public static class SideEffects {
        private List<String> common;
        private List<String> serious;

        public List<String> getCommon() {
            return common;
        }

        public void setCommon(List<String> common) {
            this.common = common;
        }

        public List<String> getSerious() {
            return serious;
        }

        public void setSerious(List<String> serious) {
            this.serious = serious;
        }
    }

    /**
     * The four group fields line up by name with the pregnant, breastfeeding, child and elderly
     * flags in PopulationInfo. Nothing in this class links the two or picks a field from those
     * flags.
     */
    public static class PopulationSafety {
        private String pregnancy;
        private String breastfeeding;
        private String children;
        private String elderly;
        /**
         * A list of warnings rather than a single text, unlike the four group fields above; it may
         * be null.
         */
        private List<String> allergyWarnings;

        public String getPregnancy() {
            return pregnancy;
        }

        public void setPregnancy(String pregnancy) {
            this.pregnancy = pregnancy;
        }

        public String getBreastfeeding() {
            return breastfeeding;
        }

        public void setBreastfeeding(String breastfeeding) {
            this.breastfeeding = breastfeeding;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getElderly() {
            return elderly;
        }

        public void setElderly(String elderly) {
            this.elderly = elderly;
        }

        public List<String> getAllergyWarnings() {
            return allergyWarnings;
        }

        public void setAllergyWarnings(List<String> allergyWarnings) {
            this.allergyWarnings = allergyWarnings;
        }
    }

    /**
     * level, reasoning and symptomRelevance are all free text. No ordering or ranking of levels is
     * defined here.
     */
    public static class SuitabilityAssessment {
        private String level;
        private String reasoning;
        private String symptomRelevance;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getReasoning() {
            return reasoning;
        }

        public void setReasoning(String reasoning) {
            this.reasoning = reasoning;
        }

        public String getSymptomRelevance() {
            return symptomRelevance;
        }

        public void setSymptomRelevance(String symptomRelevance) {
            this.symptomRelevance = symptomRelevance;
        }
    }

    /**
     * Recommends a drug category instead of a named medicine; usage and caution are plain text for
     * display.
     */
    public static class SymptomRecommendation {
        private String drugCategory;
        private String reason;
        private String usage;
        private String caution;

        public String getDrugCategory() {
            return drugCategory;
        }

        public void setDrugCategory(String drugCategory) {
            this.drugCategory = drugCategory;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getCaution() {
            return caution;
        }

        public void setCaution(String caution) {
            this.caution = caution;
        }
    }

    /**
     * level is a String with no fixed set of values, so any comparison or colouring by level has
     * to match its text exactly.
     */
    public static class InteractionReportItem {
        private String medicine;
        private String level;
        private String detail;

        public String getMedicine() {
            return medicine;
        }

        public void setMedicine(String medicine) {
            this.medicine = medicine;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Names both the medicine from history and the current one, plus the level, detail and advice
     * for that pair.
     */
    public static class HistoricalInteractionItem {
        private String historicalMedicine;
        private String currentMedicine;
        private String level;
        private String detail;
        private String advice;

        public String getHistoricalMedicine() {
            return historicalMedicine;
        }

        public void setHistoricalMedicine(String historicalMedicine) {
            this.historicalMedicine = historicalMedicine;
        }

        public String getCurrentMedicine() {
            return currentMedicine;
        }

        public void setCurrentMedicine(String currentMedicine) {
            this.currentMedicine = currentMedicine;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }
    }

    /**
     * Both dates stay as unparsed strings. daysUntilExpiry and expired are stored separately and
     * neither is derived from the dates, so a value of 5 days paired with expired true is
     * storable.
     */
    public static class ExpiryDetail {
        private String productionDate;
        private String expiryDate;
        /**
         * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
         */
        private int daysUntilExpiry;
        /**
         * False when unset, the same as an explicit false.
         */
        private boolean expired;
        private String expiryWarning;

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public int getDaysUntilExpiry() {
            return daysUntilExpiry;
        }

        public void setDaysUntilExpiry(int daysUntilExpiry) {
            this.daysUntilExpiry = daysUntilExpiry;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public String getExpiryWarning() {
            return expiryWarning;
        }

        public void setExpiryWarning(String expiryWarning) {
            this.expiryWarning = expiryWarning;
        }
    }

    /**
     * status and reason are plain strings; nothing here maps a status to an action.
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
}

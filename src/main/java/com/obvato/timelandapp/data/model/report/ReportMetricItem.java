/*
 * Holds one measured value from a report: its name, value, unit, reference range, abnormal flag
 * and clinical meaning, all as strings with get and set pairs.
 */
package com.obvato.timelandapp.data.model.report;

public class ReportMetricItem {
    private String name;
    private String value;
    private String unit;
    private String referenceRange;
    /**
     * The flag is free text; nothing here compares value with referenceRange to derive it.
     */
    private String abnormalFlag;
    private String clinicalMeaning;

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getClinicalMeaning() {
        return clinicalMeaning;
    }

    public String getName() {
        return name;
    }

    public String getReferenceRange() {
        return referenceRange;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Kept as a string and never parsed, so numeric values, ranges and non-numeric results all fit
     * in it unchanged.
     */
    public String getValue() {
        return value;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public void setClinicalMeaning(String clinicalMeaning) {
        this.clinicalMeaning = clinicalMeaning;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceRange(String referenceRange) {
        this.referenceRange = referenceRange;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

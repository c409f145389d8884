/*
 * Holds the visual features read from a tongue image: body, colour, coating colour and thickness
 * and moisture as free-text strings, plus three yes/no flags for cracks, teeth marks and spots
 * with an optional spot description. Fields are set and read independently through get and set
 * pairs, with no validation.
 */
package com.obvato.timelandapp.data.model.tongue;

public class TongueFeatureSummary {
    /**
     * The string fields have no defaults and no fixed set of values, so any of them may be null or
     * arbitrary text.
     */
    private String tongueBody;
    private String coatingColor;
    private String moisture;
    private String tongueColor;
    private String coatingThickness;
    /**
     * The three boolean flags read false until set, so "not detected" and "not reported" look the
     * same.
     */
    private boolean cracks;
    private boolean teethMarks;
    private boolean spots;
    /**
     * spotsDescription is not tied to spots: it may hold text while spots is false, or be null
     * while spots is true.
     */
    private String spotsDescription;

    public String getCoatingColor() {
        return coatingColor;
    }

    public String getCoatingThickness() {
        return coatingThickness;
    }

    public String getMoisture() {
        return moisture;
    }

    public String getSpotsDescription() {
        return spotsDescription;
    }

    public String getTongueBody() {
        return tongueBody;
    }

    public String getTongueColor() {
        return tongueColor;
    }

    public boolean isCracks() {
        return cracks;
    }

    public boolean isSpots() {
        return spots;
    }

    public boolean isTeethMarks() {
        return teethMarks;
    }

    public void setCoatingColor(String coatingColor) {
        this.coatingColor = coatingColor;
    }

    public void setCoatingThickness(String coatingThickness) {
        this.coatingThickness = coatingThickness;
    }

    public void setCracks(boolean cracks) {
        this.cracks = cracks;
    }

    public void setMoisture(String moisture) {
        this.moisture = moisture;
    }

    public void setSpots(boolean spots) {
        this.spots = spots;
    }

    public void setSpotsDescription(String spotsDescription) {
        this.spotsDescription = spotsDescription;
    }

    public void setTeethMarks(boolean teethMarks) {
        this.teethMarks = teethMarks;
    }

    public void setTongueBody(String tongueBody) {
        this.tongueBody = tongueBody;
    }

    public void setTongueColor(String tongueColor) {
        this.tongueColor = tongueColor;
    }
}

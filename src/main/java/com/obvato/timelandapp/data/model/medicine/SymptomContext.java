/*
 * Holds one symptom description (body area, a list of symptoms, duration and severity) as a
 * serializable value and renders it as a single labelled summary line. Both constructors and
 * setSymptoms replace a null list with an empty one, and toReadableSummary depends on that because
 * it calls isEmpty on the list without a null check.
 */
package com.obvato.timelandapp.data.model.medicine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SymptomContext implements Serializable {

    private String bodyArea;
    private List<String> symptoms;
    private String duration;
    private String severity;

    public SymptomContext() {
        this.symptoms = new ArrayList<>();
    }

    public SymptomContext(String bodyArea, List<String> symptoms, String duration, String severity) {
        this.bodyArea = bodyArea;
        // A null list becomes a fresh empty list so that toReadableSummary never dereferences
        // null. A non-null list is stored by reference, so later changes the caller makes to it
        // show up here.
        this.symptoms = symptoms != null ? symptoms : new ArrayList<>();
        this.duration = duration;
        this.severity = severity;
    }

    public String getBodyArea() {
        return bodyArea;
    }

    public void setBodyArea(String bodyArea) {
        this.bodyArea = bodyArea;
    }

    /**
     * Returns the stored list itself, so callers can add symptoms to it directly without calling
     * the setter.
     */
    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms != null ? symptoms : new ArrayList<>();
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * 按条件拼接的可读摘要
     */
    public String toReadableSummary() {
        // Each non-null part gets its label, and "；" is added only once the builder already holds
        // text, so the result never starts with a separator. For example, bodyArea null, symptoms
        // [a, b] and severity x give "症状：a、b；程度：x". If all parts are null or empty, the result is
        // "".
        StringBuilder builder = new StringBuilder();
        if (bodyArea != null) {
            builder.append("部位：").append(bodyArea);
        }
        if (!symptoms.isEmpty()) {
            if (builder.length() > 0) {
                builder.append("；");
            }
            builder.append("症状：").append(String.join("、", symptoms));
        }
        if (duration != null) {
            if (builder.length() > 0) {
                builder.append("；");
            }
            builder.append("持续：").append(duration);
        }
        if (severity != null) {
            if (builder.length() > 0) {
                builder.append("；");
            }
            builder.append("程度：").append(severity);
        }
        return builder.toString();
    }
}

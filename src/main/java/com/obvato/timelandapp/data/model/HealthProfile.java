/*
 * Holds one health profile as a bean of private fields with plain getters and setters, all at Java
 * defaults after the empty constructor. The sub-scores and overallScore are independent ints. The
 * class neither computes overallScore from the energy, skin, sleep and metabolism scores nor
 * bounds any score, so a caller must keep them consistent. sleepDuration, exerciseFrequency and
 * stressLevel are free-form strings, not numbers.
 */
package com.obvato.timelandapp.data.model;

/** One row of the health_profiles table. */
public class HealthProfile {
    private long id;
    private String userId;
    /**
     * An int with no bounds; an unset profile reads 0.
     */
    private int bioAge;
    private int energyScore;
    private int skinScore;
    private int sleepScore;
    private int metabolismScore;
    /**
     * Stored as given; setting a sub-score does not change it.
     */
    private int overallScore;
    private String coreIssue;
    /**
     * A String, so both "7" and "7h" are accepted, and any parsing falls to the reader.
     */
    private String sleepDuration;
    private String exerciseFrequency;
    private String stressLevel;
    /**
     * A primitive long, so 0 means unset.
     */
    private long testDate;

    public HealthProfile() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBioAge() {
        return bioAge;
    }

    public void setBioAge(int bioAge) {
        this.bioAge = bioAge;
    }

    public int getEnergyScore() {
        return energyScore;
    }

    public void setEnergyScore(int energyScore) {
        this.energyScore = energyScore;
    }

    public int getSkinScore() {
        return skinScore;
    }

    public void setSkinScore(int skinScore) {
        this.skinScore = skinScore;
    }

    public int getSleepScore() {
        return sleepScore;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public int getMetabolismScore() {
        return metabolismScore;
    }

    public void setMetabolismScore(int metabolismScore) {
        this.metabolismScore = metabolismScore;
    }

    public int getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(int overallScore) {
        this.overallScore = overallScore;
    }

    public String getCoreIssue() {
        return coreIssue;
    }

    public void setCoreIssue(String coreIssue) {
        this.coreIssue = coreIssue;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public String getExerciseFrequency() {
        return exerciseFrequency;
    }

    public void setExerciseFrequency(String exerciseFrequency) {
        this.exerciseFrequency = exerciseFrequency;
    }

    public String getStressLevel() {
        return stressLevel;
    }

    public void setStressLevel(String stressLevel) {
        this.stressLevel = stressLevel;
    }

    public long getTestDate() {
        return testDate;
    }

    public void setTestDate(long testDate) {
        this.testDate = testDate;
    }
}

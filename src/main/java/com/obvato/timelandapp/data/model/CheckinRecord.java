/*
 * Holds one check-in as a bean of private fields with plain getters and setters, left at Java
 * defaults (0 or null) by the empty constructor. consecutiveDays and pointsEarned are stored as
 * given; nothing here works out a streak or points from checkinTime.
 */
package com.obvato.timelandapp.data.model;

/** One row of the checkin_records table. */
public class CheckinRecord {
    private long id;
    private String userId;
    private String productId;
    private String productName;
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long checkinTime;
    private int consecutiveDays;
    /**
     * A plain int with no range check; a negative value is stored as given.
     */
    private int pointsEarned;

    public CheckinRecord() {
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(long checkinTime) {
        this.checkinTime = checkinTime;
    }

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }
}

/*
 * Holds one user as a bean of private fields with plain getters and setters, all at Java defaults
 * after the empty constructor. age and bioAge are separate ints, and healthScore is stored as
 * given; the class neither computes one from another nor bounds them. createTime and updateTime
 * are primitive longs, so 0 means unset, and neither setter touches the other.
 */
package com.obvato.timelandapp.data.model;

/** One row of the users table. */
public class User {
    /**
     * A String key that is null until set.
     */
    private String userId;
    private String nickname;
    private String avatar;
    private String phone;
    /**
     * A plain int where 0 reads as unset; negative values are accepted.
     */
    private int age;
    private String gender;
    private String occupation;
    private int bioAge;
    private int healthScore;
    /**
     * A nullable string; nothing checks that it names an existing user or differs from userId.
     */
    private String referrerId;
    private long createTime;
    private long updateTime;

    public User() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getBioAge() {
        return bioAge;
    }

    public void setBioAge(int bioAge) {
        this.bioAge = bioAge;
    }

    public int getHealthScore() {
        return healthScore;
    }

    public void setHealthScore(int healthScore) {
        this.healthScore = healthScore;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}

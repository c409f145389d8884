/*
 * Holds the logged-in user's profile as Gson decodes it from JSON, with each field bound to the
 * JSON key of the same name. Raw getters return the decoded values. Four helpers turn numeric
 * codes into display labels: getGenderText, getMemberLevelDisplayName,
 * getManagementLevelDisplayName and isFoundingOfficer. The level helpers prefer the server-sent
 * name and fall back to a fixed local mapping only when that name is null. Every field is a boxed
 * type, so any key missing from the JSON leaves null rather than 0.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 用户信息响应
 */
public class UserProfileResponse {

    @SerializedName("userId")
    private Long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("gender")
    private Integer gender;

    @SerializedName("signature")
    private String signature;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("memberLevel")
    private Integer memberLevel;

    @SerializedName("memberLevelName")
    private String memberLevelName;

    @SerializedName("managementLevel")
    private Integer managementLevel;

    @SerializedName("managementLevelName")
    private String managementLevelName;

    @SerializedName("isFoundingOfficer")
    private Integer isFoundingOfficer;  // 1-是 0-否

    @SerializedName("officerNo")
    private Integer officerNo;

    @SerializedName("starLevel")
    private Integer starLevel;

    @SerializedName("nodeId")
    private Long nodeId;

    @SerializedName("referralCode")
    private String referralCode;

    @SerializedName("referrerId")
    private Long referrerId;

    @SerializedName("teamCount")
    private Integer teamCount;

    /**
     * BigDecimal keeps the decimal amount exactly as parsed, with no floating-point rounding.
     */
    @SerializedName("cumulativeAmount")
    private BigDecimal cumulativeAmount;

    // Getters
    public Long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * Null maps to the not-set label, 1 and 2 map to fixed labels, and any other number falls to
     * the default label. For example, 0 and 3 both give the "other" text, so 0 does not mean not
     * set here.
     */
    public String getGenderText() {
        if (gender == null) return "未设置";
        switch (gender) {
            case 1: return "男";
            case 2: return "女";
            default: return "其他";
        }
    }

    public String getSignature() {
        return signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    /**
     * A non-null server name always wins, even an empty string. Only when it is null does the
     * local table apply: null and 0 share the inactive label, 1 to 3 have fixed card labels, and
     * anything else, such as 5, gives the unknown-level label.
     */
    public String getMemberLevelDisplayName() {
        if (memberLevelName != null) return memberLevelName;
        
        // Local mapping
        if (memberLevel == null) return "未激活";
        switch (memberLevel) {
            case 0: return "未激活";
            case 1: return "初遇卡";
            case 2: return "养元卡";
            case 3: return "焕龄卡";
            default: return "未知等级";
        }
    }

    public Integer getManagementLevel() {
        return managementLevel;
    }

    public String getManagementLevelName() {
        return managementLevelName;
    }

    /**
     * Any non-null server name is returned as is. Otherwise null and 0 give the none label and 1
     * gives the management-center label. From 2 upward the label is "V" plus the level minus one:
     * 2 gives "V1" and 4 gives "V3".
     */
    public String getManagementLevelDisplayName() {
        if (managementLevelName != null) return managementLevelName;

        // Local mapping
        if (managementLevel == null || managementLevel == 0) return "无";
        if (managementLevel == 1) return "管理中心";
        return "V" + (managementLevel - 1);
    }

    public Integer getIsFoundingOfficer() {
        return isFoundingOfficer;
    }

    public boolean isFoundingOfficer() {
        // The null check must come before the comparison, because comparing the Integer to 1
        // unboxes it and would throw on null. Any value other than 1, including 0, 2 and null,
        // reads as false.
        return isFoundingOfficer != null && isFoundingOfficer == 1;
    }

    public Integer getOfficerNo() {
        return officerNo;
    }

    public Integer getStarLevel() {
        return starLevel;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public Long getReferrerId() {
        return referrerId;
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    public BigDecimal getCumulativeAmount() {
        return cumulativeAmount;
    }

    // Setters
    public void setUserId(Long userId) {
        // None of the setters validate their input. The display helpers above read whatever value
        // was last assigned, whether it came from JSON or from a setter.
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setManagementLevel(Integer managementLevel) {
        this.managementLevel = managementLevel;
    }

    public void setManagementLevelName(String managementLevelName) {
        this.managementLevelName = managementLevelName;
    }

    public void setIsFoundingOfficer(Integer isFoundingOfficer) {
        this.isFoundingOfficer = isFoundingOfficer;
    }

    public void setOfficerNo(Integer officerNo) {
        this.officerNo = officerNo;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferrerId(Long referrerId) {
        this.referrerId = referrerId;
    }

    public void setTeamCount(Integer teamCount) {
        this.teamCount = teamCount;
    }

    public void setCumulativeAmount(java.math.BigDecimal cumulativeAmount) {
        this.cumulativeAmount = cumulativeAmount;
    }
}

/*
 * Gathers the editable profile fields for one update; all five start as null and stay null unless
 * a setter is called.
 */
package com.obvato.timelandapp.data.remote.request;

/** Body of editing the user profile; null fields are left as they are. */
public class UpdateProfileRequest {
    private String nickname;
    private String avatar;
    /**
     * Boxed Integer so gender can be null like the other fields; a primitive int could not express
     * leaving it as it is.
     */
    private Integer gender;
    private String signature;
    /**
     * A plain string; no date format is checked here.
     */
    private String birthday;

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

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}

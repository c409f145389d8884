/*
 * Holds one int switch per message source, in notify fields, and a matching set of show fields,
 * with one getter and one setter for each. A new instance, made by the implicit no-argument
 * constructor, starts from the field initialisers below. Each accessor reads or writes exactly one
 * field, so no call changes any other field and no order of calls is needed. toString joins the
 * values into one line for logging.
 */
package com.brirolor.blelib.bean;

import java.io.Serializable;

/**
 * It implements Serializable, and no serialVersionUID is declared, so the JVM derives one from the
 * class structure. Adding, removing or renaming any of the fields therefore makes earlier
 * serialized instances unreadable.
 */
public class NotifyBean implements Serializable {
    /**
     * These thirteen notify fields, from telNotify to zaloNotify, default to 1. A fresh instance
     * reports 1 from their getters until a setter writes another value.
     */
    private int telNotify = 1;
    private int smsNotify = 1;
    private int wechatNotify = 1;
    private int qqNotify = 1;
    private int facebookNotify = 1;
    private int twitterNotify = 1;
    private int skypeNotify = 1;
    private int lineNotify = 1;
    private int whatsappNotify = 1;
    private int kakaoTalkNotify = 1;
    private int instagramNotify = 1;
    private int viberNotify = 1;
    private int zaloNotify = 1;
    /**
     * The eleven notify fields from otherNotify to outlookNotify default to 0, unlike the group
     * above. A fresh bean therefore differs between the two groups before any setter runs.
     */
    private int otherNotify = 0;
    private int dingdingNotify = 0;
    private int weiboNotify = 0;
    private int zfbNotify = 0;
    private int teamsNotify = 0;
    private int snapchatNotify = 0;
    private int messengerNotify = 0;
    private int linkedInNotify = 0;
    private int telegramNotify = 0;
    private int vkNotify = 0;
    private int outlookNotify = 0;

    /**
     * All show fields default to 0 and are stored apart from the notify fields of the same name.
     * No code here keeps a show field in step with its notify field, so, for example,
     * showTelNotify stays 0 even though telNotify starts at 1.
     */
    private int showTelNotify = 0;
    private int showSmsNotify = 0;
    private int showWechatNotify = 0;
    private int showQqNotify = 0;
    private int showFacebookNotify = 0;
    private int showTwitterNotify = 0;
    private int showSkypeNotify = 0;
    private int showLineNotify = 0;
    private int showWhatsappNotify = 0;
    private int showKakaoTalkNotify = 0;
    private int showInstagramNotify = 0;
    private int showViberNotify = 0;
    private int showZaloNotify = 0;
    private int showOtherNotify = 0;
    private int showDingdingNotify = 0;
    private int showWeiboNotify = 0;
    private int showZfbNotify = 0;
    private int showTeamsNotify = 0;
    private int showSnapchatNotify = 0;
    private int showMessengerNotify = 0;
    private int showLinkedInNotify = 0;
    private int showTelegramNotify = 0;
    private int showVkNotify = 0;
    private int showOutlookNotify = 0;

    /**
     * Getters and setters are sorted alphabetically by method name, not by field group. Plain
     * getters run from getDingdingNotify to getQqNotify, then every getShow getter, then
     * getSkypeNotify to getZfbNotify. Each returns its stored int unchanged.
     */
    public int getDingdingNotify() {
        return dingdingNotify;
    }

    public int getFacebookNotify() {
        return facebookNotify;
    }

    public int getInstagramNotify() {
        return instagramNotify;
    }

    public int getKakaoTalkNotify() {
        return kakaoTalkNotify;
    }

    public int getLineNotify() {
        return lineNotify;
    }

    public int getLinkedInNotify() {
        return linkedInNotify;
    }

    public int getMessengerNotify() {
        return messengerNotify;
    }

    public int getOtherNotify() {
        return otherNotify;
    }

    public int getOutlookNotify() {
        return outlookNotify;
    }

    public int getQqNotify() {
        return qqNotify;
    }

    /**
     * The show getters sit between getQqNotify and getSkypeNotify because "getS" sorts after
     * "getQ". Each reads only its own show field.
     */
    public int getShowDingdingNotify() {
        return showDingdingNotify;
    }

    public int getShowFacebookNotify() {
        return showFacebookNotify;
    }

    public int getShowInstagramNotify() {
        return showInstagramNotify;
    }

    public int getShowKakaoTalkNotify() {
        return showKakaoTalkNotify;
    }

    public int getShowLineNotify() {
        return showLineNotify;
    }

    public int getShowLinkedInNotify() {
        return showLinkedInNotify;
    }

    public int getShowMessengerNotify() {
        return showMessengerNotify;
    }

    public int getShowOtherNotify() {
        return showOtherNotify;
    }

    public int getShowOutlookNotify() {
        return showOutlookNotify;
    }

    public int getShowQqNotify() {
        return showQqNotify;
    }

    public int getShowSkypeNotify() {
        return showSkypeNotify;
    }

    public int getShowSmsNotify() {
        return showSmsNotify;
    }

    public int getShowSnapchatNotify() {
        return showSnapchatNotify;
    }

    public int getShowTeamsNotify() {
        return showTeamsNotify;
    }

    public int getShowTelNotify() {
        return showTelNotify;
    }

    public int getShowTelegramNotify() {
        return showTelegramNotify;
    }

    public int getShowTwitterNotify() {
        return showTwitterNotify;
    }

    public int getShowViberNotify() {
        return showViberNotify;
    }

    public int getShowVkNotify() {
        return showVkNotify;
    }

    public int getShowWechatNotify() {
        return showWechatNotify;
    }

    public int getShowWeiboNotify() {
        return showWeiboNotify;
    }

    public int getShowWhatsappNotify() {
        return showWhatsappNotify;
    }

    public int getShowZaloNotify() {
        return showZaloNotify;
    }

    public int getShowZfbNotify() {
        return showZfbNotify;
    }

    /**
     * The plain getters resume here in alphabetical order; getSkypeNotify reads skypeNotify and
     * does not touch showSkypeNotify.
     */
    public int getSkypeNotify() {
        return skypeNotify;
    }

    public int getSmsNotify() {
        return smsNotify;
    }

    public int getSnapchatNotify() {
        return snapchatNotify;
    }

    public int getTeamsNotify() {
        return teamsNotify;
    }

    public int getTelNotify() {
        return telNotify;
    }

    public int getTelegramNotify() {
        return telegramNotify;
    }

    public int getTwitterNotify() {
        return twitterNotify;
    }

    public int getViberNotify() {
        return viberNotify;
    }

    public int getVkNotify() {
        return vkNotify;
    }

    public int getWechatNotify() {
        return wechatNotify;
    }

    public int getWeiboNotify() {
        return weiboNotify;
    }

    public int getWhatsappNotify() {
        return whatsappNotify;
    }

    public int getZaloNotify() {
        return zaloNotify;
    }

    public int getZfbNotify() {
        return zfbNotify;
    }

    /**
     * Setters store any int as given, with no check that it is 0 or 1, and change only their own
     * field. For example, setTelNotify(0) leaves showTelNotify at its current value, and
     * setTelNotify(5) is kept as 5.
     */
    public void setDingdingNotify(int dingdingNotify) {
        this.dingdingNotify = dingdingNotify;
    }

    public void setFacebookNotify(int facebookNotify) {
        this.facebookNotify = facebookNotify;
    }

    public void setInstagramNotify(int instagramNotify) {
        this.instagramNotify = instagramNotify;
    }

    public void setKakaoTalkNotify(int kakaoTalkNotify) {
        this.kakaoTalkNotify = kakaoTalkNotify;
    }

    public void setLineNotify(int lineNotify) {
        this.lineNotify = lineNotify;
    }

    public void setLinkedInNotify(int linkedInNotify) {
        this.linkedInNotify = linkedInNotify;
    }

    public void setMessengerNotify(int messengerNotify) {
        this.messengerNotify = messengerNotify;
    }

    public void setOtherNotify(int otherNotify) {
        this.otherNotify = otherNotify;
    }

    public void setOutlookNotify(int outlookNotify) {
        this.outlookNotify = outlookNotify;
    }

    public void setQqNotify(int qqNotify) {
        this.qqNotify = qqNotify;
    }

    /**
     * The show setters follow the same alphabetical placement as the show getters and are just as
     * independent of the notify fields.
     */
    public void setShowDingdingNotify(int showDingdingNotify) {
        this.showDingdingNotify = showDingdingNotify;
    }

    public void setShowFacebookNotify(int showFacebookNotify) {
        this.showFacebookNotify = showFacebookNotify;
    }

    public void setShowInstagramNotify(int showInstagramNotify) {
        this.showInstagramNotify = showInstagramNotify;
    }

    public void setShowKakaoTalkNotify(int showKakaoTalkNotify) {
        this.showKakaoTalkNotify = showKakaoTalkNotify;
    }

    public void setShowLineNotify(int showLineNotify) {
        this.showLineNotify = showLineNotify;
    }

    public void setShowLinkedInNotify(int showLinkedInNotify) {
        this.showLinkedInNotify = showLinkedInNotify;
    }

    public void setShowMessengerNotify(int showMessengerNotify) {
        this.showMessengerNotify = showMessengerNotify;
    }

    public void setShowOtherNotify(int showOtherNotify) {
        this.showOtherNotify = showOtherNotify;
    }

    public void setShowOutlookNotify(int showOutlookNotify) {
        this.showOutlookNotify = showOutlookNotify;
    }

    public void setShowQqNotify(int showQqNotify) {
        this.showQqNotify = showQqNotify;
    }

    public void setShowSkypeNotify(int showSkypeNotify) {
        this.showSkypeNotify = showSkypeNotify;
    }

    public void setShowSmsNotify(int showSmsNotify) {
        this.showSmsNotify = showSmsNotify;
    }

    public void setShowSnapchatNotify(int showSnapchatNotify) {
        this.showSnapchatNotify = showSnapchatNotify;
    }

    public void setShowTeamsNotify(int showTeamsNotify) {
        this.showTeamsNotify = showTeamsNotify;
    }

    public void setShowTelNotify(int showTelNotify) {
        this.showTelNotify = showTelNotify;
    }

    public void setShowTelegramNotify(int showTelegramNotify) {
        this.showTelegramNotify = showTelegramNotify;
    }

    public void setShowTwitterNotify(int showTwitterNotify) {
        this.showTwitterNotify = showTwitterNotify;
    }

    public void setShowViberNotify(int showViberNotify) {
        this.showViberNotify = showViberNotify;
    }

    public void setShowVkNotify(int showVkNotify) {
        this.showVkNotify = showVkNotify;
    }

    public void setShowWechatNotify(int showWechatNotify) {
        this.showWechatNotify = showWechatNotify;
    }

    public void setShowWeiboNotify(int showWeiboNotify) {
        this.showWeiboNotify = showWeiboNotify;
    }

    public void setShowWhatsappNotify(int showWhatsappNotify) {
        this.showWhatsappNotify = showWhatsappNotify;
    }

    public void setShowZaloNotify(int showZaloNotify) {
        this.showZaloNotify = showZaloNotify;
    }

    public void setShowZfbNotify(int showZfbNotify) {
        this.showZfbNotify = showZfbNotify;
    }

    /**
     * The plain setters resume here, from setSkypeNotify to setZfbNotify, still sorted by name.
     */
    public void setSkypeNotify(int skypeNotify) {
        this.skypeNotify = skypeNotify;
    }

    public void setSmsNotify(int smsNotify) {
        this.smsNotify = smsNotify;
    }

    public void setSnapchatNotify(int snapchatNotify) {
        this.snapchatNotify = snapchatNotify;
    }

    public void setTeamsNotify(int teamsNotify) {
        this.teamsNotify = teamsNotify;
    }

    public void setTelNotify(int telNotify) {
        this.telNotify = telNotify;
    }

    public void setTelegramNotify(int telegramNotify) {
        this.telegramNotify = telegramNotify;
    }

    public void setTwitterNotify(int twitterNotify) {
        this.twitterNotify = twitterNotify;
    }

    public void setViberNotify(int viberNotify) {
        this.viberNotify = viberNotify;
    }

    public void setVkNotify(int vkNotify) {
        this.vkNotify = vkNotify;
    }

    public void setWechatNotify(int wechatNotify) {
        this.wechatNotify = wechatNotify;
    }

    public void setWeiboNotify(int weiboNotify) {
        this.weiboNotify = weiboNotify;
    }

    public void setWhatsappNotify(int whatsappNotify) {
        this.whatsappNotify = whatsappNotify;
    }

    public void setZaloNotify(int zaloNotify) {
        this.zaloNotify = zaloNotify;
    }

    public void setZfbNotify(int zfbNotify) {
        this.zfbNotify = zfbNotify;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, in field declaration order: notify fields first, then
        // show fields, each as name=value with a raw int. A fresh bean gives
        // "NotifyBean{telNotify=1, smsNotify=1, …", and after zaloNotify=1 comes ",
        // otherNotify=0".
        return "NotifyBean{" +
                "telNotify=" + telNotify +
                ", smsNotify=" + smsNotify +
                ", wechatNotify=" + wechatNotify +
                ", qqNotify=" + qqNotify +
                ", facebookNotify=" + facebookNotify +
                ", twitterNotify=" + twitterNotify +
                ", skypeNotify=" + skypeNotify +
                ", lineNotify=" + lineNotify +
                ", whatsappNotify=" + whatsappNotify +
                ", kakaoTalkNotify=" + kakaoTalkNotify +
                ", instagramNotify=" + instagramNotify +
                ", viberNotify=" + viberNotify +
                ", zaloNotify=" + zaloNotify +
                ", otherNotify=" + otherNotify +
                ", dingdingNotify=" + dingdingNotify +
                ", weiboNotify=" + weiboNotify +
                ", zfbNotify=" + zfbNotify +
                ", teamsNotify=" + teamsNotify +
                ", snapchatNotify=" + snapchatNotify +
                ", messengerNotify=" + messengerNotify +
                ", linkedInNotify=" + linkedInNotify +
                ", telegramNotify=" + telegramNotify +
                ", vkNotify=" + vkNotify +
                ", showTelNotify=" + showTelNotify +
                ", showSmsNotify=" + showSmsNotify +
                ", showWechatNotify=" + showWechatNotify +
                ", showQqNotify=" + showQqNotify +
                ", showFacebookNotify=" + showFacebookNotify +
                ", showTwitterNotify=" + showTwitterNotify +
                ", showSkypeNotify=" + showSkypeNotify +
                ", showLineNotify=" + showLineNotify +
                ", showWhatsappNotify=" + showWhatsappNotify +
                ", showKakaoTalkNotify=" + showKakaoTalkNotify +
                ", showInstagramNotify=" + showInstagramNotify +
                ", showViberNotify=" + showViberNotify +
                ", showZaloNotify=" + showZaloNotify +
                ", showOtherNotify=" + showOtherNotify +
                ", showDingdingNotify=" + showDingdingNotify +
                ", showWeiboNotify=" + showWeiboNotify +
                ", showZfbNotify=" + showZfbNotify +
                ", showTeamsNotify=" + showTeamsNotify +
                ", showSnapchatNotify=" + showSnapchatNotify +
                ", showMessengerNotify=" + showMessengerNotify +
                ", showLinkedInNotify=" + showLinkedInNotify +
                ", showTelegramNotify=" + showTelegramNotify +
                ", showVkNotify=" + showVkNotify +
                '}';
    }
}

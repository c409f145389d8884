/*
 * Holds one banner for the shop home: an image and title plus a link given as a type and a value.
 */
package com.obvato.timelandapp.data.remote.response.shop;

/** A shop home banner. */
public class BannerResponse {
    private long id;
    private String title;
    private String imageUrl;
    /**
     * linkType decides how linkValue is to be read; both are free strings, and no link types are
     * defined in this class.
     */
    private String linkType;
    private String linkValue;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }
}

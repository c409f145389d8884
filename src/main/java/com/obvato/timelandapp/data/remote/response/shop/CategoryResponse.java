/*
 * Holds one shop category for the home page: its id, name, icon address and a sort position.
 */
package com.obvato.timelandapp.data.remote.response.shop;

/** A product category of the shop home. */
public class CategoryResponse {
    private long id;
    private String name;
    private String iconUrl;
    /**
     * Only carried; nothing in this class sorts by it, so a list keeps server order until a caller
     * sorts it.
     */
    private int sortOrder;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}

/*
 * Holds one cited source: its number, title, link and a text snippet.
 */
package com.obvato.timelandapp.data.model.report;

/** One source cited by an AI answer. */
public class CitationItem {
    /**
     * Primitive, so a citation with no index reads 0; nothing here checks that indexes are unique
     * or ordered.
     */
    private int index;
    private String title;
    private String url;
    private String snippet;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}

/*
 * Holds one course category for a list: its id, name, icon address and how many courses it
 * contains.
 */
package com.obvato.timelandapp.data.remote.response.course;

/** A course category. */
public class CourseCategoryItem {
    private long id;
    private String name;
    private String iconUrl;
    /**
     * Primitive int, so a missing value reads 0; it is not recomputed from any course list here.
     */
    private int courseCount;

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

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }
}

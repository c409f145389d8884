/*
 * Wraps the lessons array of a course syllabus. The getter returns the list Gson built, in JSON
 * order, or null if the key is absent.
 */
package com.obvato.timelandapp.data.remote.response.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 大纲响应
 */
public class CourseSyllabusResponse {

    @SerializedName("lessons")
    private List<LessonResponse> lessons;

    public List<LessonResponse> getLessons() {
        return lessons;
    }
}

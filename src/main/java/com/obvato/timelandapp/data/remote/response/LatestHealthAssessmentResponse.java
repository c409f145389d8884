/*
 * Holds the latest health assessment read from JSON through Gson, and derives two values from the
 * raw fields: whether the record came from the AI assessment source, and the user's age in whole
 * years, computed from the birthday string against the current date. Both derived methods only
 * read the stored fields and keep no state of their own.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 最新健康评估响应模型
 */
public class LatestHealthAssessmentResponse {

    private Long id;

    @SerializedName("dataSource")
    private String dataSource; // "AI_ASSESSMENT" 表示 AI 体质评估来源

    private Double biologicalAge;

    private Integer antiAgingComplianceRate;

    private String birthday; // 格式 yyyy-MM-dd

    private Integer gender;

    private String createdAt;

    public Long getId() {
        return id;
    }

    public String getDataSource() {
        return dataSource;
    }

    public Double getBiologicalAge() {
        return biologicalAge;
    }

    public Integer getAntiAgingComplianceRate() {
        return antiAgingComplianceRate;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 是否为 AI 体质评估来源
     */
    public boolean isAiAssessment() {
        // Calling equals on the literal keeps a null dataSource from throwing; null or any other
        // string gives false.
        return "AI_ASSESSMENT".equals(dataSource);
    }

    /**
     * 计算实际年龄（自然年龄）。
     */
    public Integer getActualAge() {
        // A null or empty birthday means no age can be computed, so the caller gets null rather
        // than zero.
        if (birthday == null || birthday.isEmpty()) return null;
        try {
            // A string that does not match yyyy-MM-dd throws ParseException, which the catch below
            // turns into null.
            Date birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday);
            if (birthDate == null) return null;

            Calendar birthCal = Calendar.getInstance();
            birthCal.setTime(birthDate);
            Calendar now = Calendar.getInstance();

            // Example: born 1990-08-15 and today 2024-05-10 gives 34 here, then the month check
            // lowers it to 33 because May comes before August.
            int age = now.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
            // 今年生日未到则减一岁（按月、日比较，避免闰年偏差）
            if (now.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            // An age of zero or less, such as for a birthday in the future, is reported as null.
            return age > 0 ? age : null;
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Holds one metric's trend: its name, unit, reference range, a direction and summary, and a series
 * of dated points, each with a value, an abnormal flag and a source record id.
 */
package com.obvato.timelandapp.data.remote.response.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportTrendResponse {

    // 后端可能返回 "metric" 或 "metricName" 任一字段，兼容两种命名
    @SerializedName(value = "metricName", alternate = "metric")
    private String metricName;
    private String referenceRange;
    private List<TrendPoint> series;
    private String trendDirection;
    private String trendSummary;
    private String unit;

    public String getMetricName() { return metricName; }
    public String getReferenceRange() { return referenceRange; }
    public List<TrendPoint> getSeries() { return series; }
    public String getTrendDirection() { return trendDirection; }
    public String getTrendSummary() { return trendSummary; }
    public String getUnit() { return unit; }

    public static class TrendPoint {
        private String abnormalFlag;
        /**
         * Kept as the sent string; the order of the series comes from the reply, since nothing
         * here parses or sorts dates.
         */
        private String date;
        private String recordId;
        /**
         * A primitive float, so a point with no value reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        private float value;

        public String getAbnormalFlag() { return abnormalFlag; }
        public String getDate() { return date; }
        public String getRecordId() { return recordId; }
        public float getValue() { return value; }
    }
}

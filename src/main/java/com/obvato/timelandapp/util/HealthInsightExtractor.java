package com.obvato.timelandapp.util;

import android.text.TextUtils;

import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the health insights of one report analysis into active insight rows, linked to the report
 * record they came from.
 */
public final class HealthInsightExtractor {

    private HealthInsightExtractor() {
    }

    /**
     * One row per insight that names a category and a key; the report's createdAt is the source
     * date, and a missing severity counts as low.
     */
    public static List<HealthInsightEntity> extract(ReportAnalysisResult result, String recordId, String createdAt) {
        List<HealthInsightEntity> insights = new ArrayList<>();
        if (result == null || result.getHealthInsights() == null) {
            return insights;
        }
        long now = System.currentTimeMillis();
        for (ReportAnalysisResult.HealthInsightPayload payload : result.getHealthInsights()) {
            if (payload == null || TextUtils.isEmpty(payload.getCategory()) || TextUtils.isEmpty(payload.getKey())) {
                continue;
            }
            HealthInsightEntity entity = new HealthInsightEntity();
            entity.setSourceType("report_scan");
            entity.setSourceRecordId(recordId);
            entity.setSourceDate(createdAt);
            entity.setCategory(payload.getCategory());
            entity.setInsightKey(payload.getKey());
            entity.setValue(payload.getValue());
            entity.setSeverity(TextUtils.isEmpty(payload.getSeverity()) ? "low" : payload.getSeverity());
            entity.setHumanReadable(payload.getHumanReadable());
            entity.setStatus("active");
            entity.setUpdatedAt(now);
            insights.add(entity);
        }
        return insights;
    }
}

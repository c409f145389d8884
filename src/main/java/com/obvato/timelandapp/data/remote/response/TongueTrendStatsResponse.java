/*
 * Trend statistics over a window of days: a summary of counts over 7 and 30 days with how many
 * improved in 7 days, plus a per-date series of counts with improved flags. The classes expose
 * getters only.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

public class TongueTrendStatsResponse {
    private int days;
    private Summary summary;
    /**
     * May be null when absent, and its length is not tied to days here.
     */
    private List<SeriesItem> series;

    public int getDays() {
        return days;
    }

    public Summary getSummary() {
        return summary;
    }

    public List<SeriesItem> getSeries() {
        return series;
    }

    public static class Summary {
        /**
         * Summary counts are primitive ints, so missing values read 0.
         */
        private int count7d;
        private int count30d;
        private int improvedCount7d;

        public int getCount7d() {
            return count7d;
        }

        public int getCount30d() {
            return count30d;
        }

        public int getImprovedCount7d() {
            return improvedCount7d;
        }
    }

    public static class SeriesItem {
        private String date;
        private int count;
        private boolean improved;

        public String getDate() {
            return date;
        }

        public int getCount() {
            return count;
        }

        public boolean isImproved() {
            return improved;
        }
    }
}

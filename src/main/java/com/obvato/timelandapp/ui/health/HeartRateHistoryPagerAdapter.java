/*
 * Supplies the two pages of a tabbed pager, each page a vertical RecyclerView whose own
 * RecordsAdapter holds that page's measurements. Binding a page creates a fresh RecordsAdapter,
 * attaches it, and asks the shared HeartRateMonitoringRepository for data: page 0 asks for the
 * first 50 records, and page 1 for records from six days ago to today. Both requests answer
 * through a Callback subclass, which moves to the main thread and hands the list, or null on
 * error, to setRecords. Until that answer arrives the page shows no rows; after it, one row per
 * record or a single notice row.
 */
package com.obvato.timelandapp.ui.health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.HeartRateMonitoringResponse;
import com.obvato.timelandapp.data.remote.response.HeartRateRecordsResponse;
import com.obvato.timelandapp.data.repository.HeartRateMonitoringRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The heart-rate history's two pages: the latest measurements, and those of the last seven days.
 * Each page loads its records when first shown: time, heart rate, blood pressure and breathing,
 * or a line saying there are none.
 */
public final class HeartRateHistoryPagerAdapter extends RecyclerView.Adapter<HeartRateHistoryPagerAdapter.PageHolder> {

    /**
     * The order gives the page positions, index 0 the recent page and index 1 the week page, and
     * the length sets the page count, so the position checks in onBindViewHolder must change with
     * it.
     */
    static final int[] TITLES = {R.string.heart_rate_tab_recent, R.string.heart_rate_tab_week};

    private final HeartRateHistoryActivity activity;

    public HeartRateHistoryPagerAdapter(HeartRateHistoryActivity activity) {
        this.activity = activity;
    }

    /** The title of the tab of a page. */
    public static CharSequence title(View tabView, int position) {
        // position must lie in 0..TITLES.length-1; any other value throws
        // ArrayIndexOutOfBoundsException.
        return tabView.getContext().getString(TITLES[position]);
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page is a bare RecyclerView built in code, not inflated, so the holder's itemView
        // is this list and onBindViewHolder casts it back.
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new PageHolder(list);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // A new RecordsAdapter on every bind means a rebound page starts blank (loaded false, zero
        // rows) until its request answers; the callback keeps this adapter, so it fills the list
        // it was made for.
        RecordsAdapter records = new RecordsAdapter();
        ((RecyclerView) holder.itemView).setAdapter(records);
        HeartRateMonitoringRepository repository = HeartRateMonitoringRepository.getInstance();
        if (position == 0) {
            // Page 0 asks for page number 1 with size 50, so at most 50 records; a null response
            // shows as the notice row.
            repository.getHeartRateRecords(1, 50, new Callback<HeartRateRecordsResponse>(records) {
                @Override
                public void onSuccess(HeartRateRecordsResponse data) {
                    show(data != null ? data.getRecords() : null);
                }
            });
        } else {
            // Locale.US keeps the date digits ASCII whatever the device language.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar end = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            // Going back six days gives a seven-day span that includes today; for example, on the
            // 10th the range is the 4th to the 10th.
            start.add(Calendar.DAY_OF_YEAR, -6);
            repository.getHeartRateRecordsByRange(day.format(start.getTime()), day.format(end.getTime()),
                    new Callback<List<HeartRateMonitoringResponse>>(records) {
                        @Override
                        public void onSuccess(List<HeartRateMonitoringResponse> data) {
                            show(data);
                        }
                    });
        }
    }

    /**
     * Shared by both adapters: rows look up their TextViews on each bind, so neither the pages nor
     * the rows need fields in the holder.
     */
    static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }

    /** One page's answer: the records go to its list on the main thread; a failure shows as empty. */
    private abstract class Callback<T> implements HeartRateMonitoringRepository.HeartRateCallback<T> {
        private final RecordsAdapter records;

        Callback(RecordsAdapter records) {
            this.records = records;
        }

        /**
         * runOnUiThread puts the list change and the notify that follows it on the main thread,
         * whatever thread the repository answers on.
         */
        final void show(List<HeartRateMonitoringResponse> list) {
            activity.runOnUiThread(() -> records.setRecords(list));
        }

        @Override
        public void onError(int code, String message) {
            // Errors and failures both pass null, which setRecords treats as an empty list, so the
            // page shows the notice row instead of staying blank.
            show(null);
        }

        @Override
        public void onFailure(String message) {
            show(null);
        }
    }

    /** A page's rows: one per measurement, or a single row saying there are none. */
    static final class RecordsAdapter extends RecyclerView.Adapter<PageHolder> {
        private final List<HeartRateMonitoringResponse> records = new ArrayList<>();
        /**
         * Separates "not answered yet" (no rows) from "answered with nothing" (one notice row).
         */
        private boolean loaded;

        void setRecords(List<HeartRateMonitoringResponse> list) {
            // Replaces rather than appends, so a later answer overwrites an earlier one; null
            // counts as empty.
            records.clear();
            if (list != null) records.addAll(list);
            loaded = true;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Before loading this gives 0 rows; loaded with 0 records, 1 row; loaded with 5
            // records, 5 rows.
            return loaded && records.isEmpty() ? 1 : records.size();
        }

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PageHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_heart_rate_record, parent, false));
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            TextView time = holder.itemView.findViewById(R.id.tvRecordTime);
            TextView values = holder.itemView.findViewById(R.id.tvRecordValues);
            // An empty list reaches here only through the single notice row; the values line is
            // cleared because the row layout is the same one used for real records.
            if (records.isEmpty()) {
                time.setText(R.string.heart_rate_empty);
                values.setText("");
                return;
            }
            HeartRateMonitoringResponse record = records.get(position);
            time.setText(record.getMeasurementTime());
            // Fills three format arguments: heart rate, pressure as systolic/diastolic, and
            // respiratory rate; 72, 120 over null and 16 give 72, 120/-- and 16.
            values.setText(holder.itemView.getContext().getString(R.string.heart_rate_record_values,
                    valueOf(record.getHeartRate()),
                    valueOf(record.getSystolicPressure()) + "/" + valueOf(record.getDiastolicPressure()),
                    valueOf(record.getRespiratoryRate())));
        }

        private static String valueOf(Integer value) {
            // A missing reading prints as -- instead of the word null.
            return value != null ? String.valueOf(value) : "--";
        }
    }
}

/*
 * Lists the user's medicine scan history, newest first, and opens a record's result page when it
 * is tapped. initData and onResume each show the repository's local history at once, then ask the
 * repository to refresh from the server through a HistoryRefreshCallback that holds this activity.
 * onResume also reapplies the theme colours and starts syncing pending records. showHistory is the
 * one place that sorts records, refills the adapter and switches between the list and the empty
 * layout.
 */
package com.obvato.timelandapp.ui.medicine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 历史记录页
 */
public class MedicineHistoryActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public android.view.View emptyView;
    public FaqAdapter adapter;
    /**
     * Serializes a tapped record so the result page receives it whole under "record_json".
     */
    public final Gson gson = new Gson();

    @Override
    public final void initView() {
        setContentView(R.layout.activity_medicine_history);
        setupToolbarInsets(findViewById(R.id.layoutToolbar), 56);

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rvHistory);
        emptyView = findViewById(R.id.layoutEmpty);
        adapter = new FaqAdapter(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A tapped record opens its result page. A record without a result shows an error toast
        // instead.
        adapter.listener = record -> {
            if (record.getResult() != null) {
                Intent intent = new Intent(this, MedicineAnalysisResultActivity.class);
                intent.putExtra("record_json", gson.toJson(record));
                startActivity(intent);
            } else {
                showErrorToast("历史结果读取失败");
            }
        };

        findViewById(R.id.btnGoScan).setOnClickListener(v -> {
            startActivity(new Intent(this, MedicineScanActivity.class));
            // Finishing here means that leaving the scan page does not return to this history
            // list.
            finish();
        });

        // 主题
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        // Only the page background and the scan button take palette colours; onResume repeats this
        // so a theme changed elsewhere shows on return.
        findViewById(R.id.rootMedicineHistory).setBackgroundColor(palette.getPageBackgroundColor());
        ((android.widget.TextView) findViewById(R.id.btnGoScan))
                .setBackgroundColor(palette.getPrimaryColor());
    }

    @Override
    public final void initData() {
        // 先加载本地缓存
        showHistory(MedicineScanRepository.getInstance().getLocalHistory());

        // 再从云端刷新
        MedicineScanRepository.getInstance().refreshHistoryFromServer(1, 50,
                new HistoryRefreshCallback(this));
    }

    /**
     * The list passed in is sorted in place, so the caller's list is reordered too.
     */
    public final void showHistory(List<MedicineHistoryItem> recordList) {
        // 按时间倒序排列
        if (recordList != null && recordList.size() > 1) {
            Collections.sort(recordList, (a, b) -> {
                // Creation times are "yyyy-MM-dd HH:mm:ss", which sort as text; a missing one
                // sorts last.
                String timeA = a.getCreatedAt() != null ? a.getCreatedAt() : "";
                String timeB = b.getCreatedAt() != null ? b.getCreatedAt() : "";
                // Comparing b to a reverses the natural order, so later timestamps come first.
                return timeB.compareTo(timeA);
            });
        }

        FaqAdapter currentAdapter = adapter;
        // The cast requires the adapter's items to be an ArrayList; the records are copied into
        // it, so the adapter does not hold the caller's list itself.
        ArrayList items = (ArrayList) currentAdapter.items;
        items.clear();
        if (recordList != null) {
            items.addAll(recordList);
        }
        currentAdapter.notifyDataSetChanged();
        // Null and empty lists both show the empty layout and hide the list.
        if (recordList == null || recordList.isEmpty()) {
            recyclerView.setVisibility(android.view.View.GONE);
            emptyView.setVisibility(android.view.View.VISIBLE);
        } else {
            recyclerView.setVisibility(android.view.View.VISIBLE);
            emptyView.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 展示本地记录
        showHistory(MedicineScanRepository.getInstance().getLocalHistory());

        // 再次从云端刷新
        MedicineScanRepository.getInstance().refreshHistoryFromServer(1, 50,
                new HistoryRefreshCallback(this));
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ((View) findViewById(R.id.rootMedicineHistory)).setBackgroundColor(palette.getPageBackgroundColor());
        ((android.widget.TextView) findViewById(R.id.btnGoScan))
                .setBackgroundColor(palette.getPrimaryColor());
        // 同步待上传记录
        MedicineScanRepository.getInstance().syncAllPending();
    }
}

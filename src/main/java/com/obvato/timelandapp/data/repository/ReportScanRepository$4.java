/*
 * Handles the reply to a paged report-history request, preferring server data and falling back to
 * locally stored history. Several cases go straight to loadLocalHistory2: a failed transport, a
 * non-2xx code, a missing body, an unsuccessful envelope, or missing data or list. Otherwise the
 * work moves onto the repository's database executor. There the remote list is cached, every
 * stored record is read back and converted, and one PagedHistoryResult is delivered.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.local.entity.ReportRecordEntity;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportScanHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportScanRepository$4 implements Callback<ApiResponse<ReportScanHistoryResponse>> {
    final ReportScanRepository repository;
    final ReportScanRepository.Callback callback;
    /**
     * Page number the request asked for; used as currentPage only when the server sends no
     * pagination.
     */
    final int safePage;

    public ReportScanRepository$4(ReportScanRepository repository, int safePage, ReportScanRepository.Callback callback) {
        this.repository = repository;
        this.safePage = safePage;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<ReportScanHistoryResponse>> call, Throwable t) {
        ReportScanRepository.loadLocalHistory2(repository, callback);
    }

    @Override
    public void onResponse(Call<ApiResponse<ReportScanHistoryResponse>> call, Response<ApiResponse<ReportScanHistoryResponse>> response) {
        // Each condition guards a later dereference in deliverRemoteHistory, which reads body,
        // data and list without null tests.
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess() || response.body().getData() == null || response.body().getData().getList() == null) {
            ReportScanRepository.loadLocalHistory2(repository, callback);
            return;
        }
        // Database work runs on this executor, so the callback's onSuccess is invoked on the
        // executor's thread, not the Retrofit callback thread.
        ReportScanRepository.dbExecutorOf(repository).execute(() -> deliverRemoteHistory(response, safePage, callback));
    }

    // Caches the remote records locally, then reports the stored history with the server's paging info
    private void deliverRemoteHistory(Response<ApiResponse<ReportScanHistoryResponse>> response, int page,
            ReportScanRepository.Callback historyCallback) {
        ReportScanRepository.cacheRemoteHistory(repository, response.body().getData().getList());
        // The result is built from all stored records, not only the page just received.
        List<ReportRecordEntity> all = ReportScanRepository.reportDaoOf(repository).getAll();
        ArrayList<ReportHistoryItem> list = new ArrayList<>();
        for (ReportRecordEntity entity : all) {
            list.add(ReportScanRepository.toHistoryItem(repository, entity));
        }
        ReportScanHistoryResponse.Pagination pagination = response.body().getData().getPagination();
        boolean hasMore = pagination != null && pagination.isHasMore();
        int currentPage = pagination != null ? pagination.getCurrentPage() : page;
        // Without pagination the fallbacks are hasMore false, the requested page and the size of
        // the full stored list. For example, page 2 with 15 stored records gives currentPage 2 and
        // totalItems 15.
        int totalItems = pagination != null ? pagination.getTotalItems() : list.size();
        historyCallback.onSuccess(new ReportScanRepository.PagedHistoryResult(list, hasMore, currentPage, totalItems));
    }
}

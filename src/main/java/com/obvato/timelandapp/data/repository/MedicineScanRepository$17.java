/*
 * Handles the reply to a reminder request by posting every follow-up step to the repository's
 * database executor, so merging and DAO reads run there instead of inside the Retrofit callback. A
 * fully populated reply goes into a MedicineResponseTask together with the raw Response. Anything
 * else becomes a MedicineCallbackTask carrying this instance, the caller's callback and an action
 * code.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineReminderResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 用药提醒回调：请求成功时合并远端提醒，否则回退到本地缓存
class MedicineScanRepository$17 implements Callback<ApiResponse<MedicineReminderResponse>> {
    /**
     * Both references are used on every path, and the callback is what finally receives a list or
     * an error.
     */
    public MedicineScanRepository$17(MedicineScanRepository medicineScanRepository, MedicineScanRepository.MedicineCallback medicineCallback) {
        this.repository = medicineScanRepository;
        this.callback = medicineCallback;
    }
    final MedicineScanRepository repository;
    final MedicineScanRepository.MedicineCallback callback;

    /**
     * Casts the body without null checks, and any cast, merge or DAO exception is reported through
     * onFailure, whose message may be null.
     */
    private void responseSuccess(Response response, MedicineScanRepository.MedicineCallback medicineCallback) {
        try {

            ApiResponse body = (ApiResponse)response.body();
            MedicineReminderResponse data = ((MedicineReminderResponse)body.getData());
            List reminders = data.getReminders();
            // Merging first means the getAll below returns the stored table including the new
            // remote rows, not the remote list alone.
            MedicineScanRepository.mergeRemoteReminders(repository, reminders);

            List all = MedicineScanRepository.reminderDaoOf(repository).getAll();
            medicineCallback.onSuccess(all);
            
        } catch (Exception e) {
            medicineCallback.onFailure(e.getMessage());
        }
    }

    /**
     * A failed network call still ends in onSuccess when the cache read works, so onSuccess does
     * not prove the server was reached.
     */
    private void failureFallback(MedicineScanRepository.MedicineCallback medicineCallback) {
        try {
            List all = MedicineScanRepository.reminderDaoOf(repository).getAll();
            medicineCallback.onSuccess(all);
        } catch (Exception e2) {
            medicineCallback.onFailure(e2.getMessage());
        }
    }

    /**
     * Static bridges let code outside this class run the private handlers against a given
     * instance.
     */
    public static void runFailureFallback(MedicineScanRepository$17 instance, MedicineScanRepository.MedicineCallback medicineCallback) {
        instance.failureFallback(medicineCallback);
    }

    public static void runResponseSuccess(MedicineScanRepository$17 instance, Response response, MedicineScanRepository.MedicineCallback medicineCallback) {
        instance.responseSuccess(response, medicineCallback);
    }
    /**
     * Same cache read and error mapping as failureFallback.
     */
    private void responseFallback(MedicineScanRepository.MedicineCallback medicineCallback) {
        try {
            List all = MedicineScanRepository.reminderDaoOf(repository).getAll();
            medicineCallback.onSuccess(all);
        } catch (Exception e3) {
            medicineCallback.onFailure(e3.getMessage());
        }
    }

    public static void runResponseFallback(MedicineScanRepository$17 instance, MedicineScanRepository.MedicineCallback medicineCallback) {
        instance.responseFallback(medicineCallback);
    }

    @Override
    public void onFailure(Call<ApiResponse<MedicineReminderResponse>> call, Throwable th) {
        // The Throwable is dropped here; only action code 0 and the callback reach the executor.
        MedicineScanRepository.getDbExecutorOf(repository).execute(new MedicineCallbackTask(this, callback, 0));
    }

    @Override
    public void onResponse(Call<ApiResponse<MedicineReminderResponse>> call, Response<ApiResponse<MedicineReminderResponse>> response) {
        // Checks short-circuit left to right, so body() is null-tested before isSuccess and
        // getData before getReminders; for example, an HTTP 200 with isSuccess false or a null
        // reminders list takes the action-1 path.
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess() || response.body().getData() == null || response.body().getData().getReminders() == null) {
            MedicineScanRepository.getDbExecutorOf(repository).execute(new MedicineCallbackTask(this, callback, 1));
        } else {
            MedicineScanRepository.getDbExecutorOf(repository).execute(new MedicineResponseTask(this, response, callback, 0));
        }
    }
}

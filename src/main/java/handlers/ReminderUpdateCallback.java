package handlers;

import android.util.Log;

import com.obvato.timelandapp.data.remote.response.TongueReminderConfigResponse;
import com.obvato.timelandapp.data.repository.TongueDiagnosisRepository;

/** Answer to a reminder change sent to the server; the local setting already holds the change, so a failure is only logged. */
public class ReminderUpdateCallback implements TongueDiagnosisRepository.TongueCallback<TongueReminderConfigResponse> {

    @Override
    public void onSuccess(TongueReminderConfigResponse result) {
    }

    @Override
    public void onFailure(String message) {
        Log.w("TongueReminder", "Reminder update not saved on the server: " + message);
    }
}

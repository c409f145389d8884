package tasks;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;

/**
 * Posted work of the medicine screens, by the decompiler's index of the lambda. 18: the result
 * page scrolls its follow-up chat into view. 22: a dose taken or skipped from a reminder
 * notification is written to the local log (pending), then the pending logs are sent.
 */
public class MedicineDeferredTask implements Runnable {

    private final Object target;
    private final int index;
    private final Object arg;

    public MedicineDeferredTask(Object target, int index, Object arg) {
        this.target = target;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (index == 18) {
            NestedScrollView scroll = (NestedScrollView) target;
            scroll.smoothScrollTo(0, ((View) arg).getTop());
            return;
        }
        Context context = (Context) target;
        AppDatabase.getInstance(context).medicineDoseLogDao().insert((MedicineDoseLogEntity) arg);
        MedicineScanRepository repository = MedicineScanRepository.getInstance();
        repository.init(context.getApplicationContext());
        repository.syncAllPendingDoseLogs();
    }
}

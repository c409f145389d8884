package callbacks;

import com.obvato.timelandapp.data.repository.ReportScanRepository;

/** A report repository callback whose failure is called onError by the report history screen. */
public abstract class ReportCallback<T> implements ReportScanRepository.Callback<T> {

    public abstract void onError(String message);

    @Override
    public void onFailure(String message) {
        onError(message);
    }
}

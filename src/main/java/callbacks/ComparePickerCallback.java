package callbacks;

/** The report picked in the report history's compare sheet, by record id. */
public interface ComparePickerCallback {
    void onPicked(String recordId);
}

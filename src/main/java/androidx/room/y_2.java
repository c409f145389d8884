package androidx.room;

/** The app's name for the outcome of a schema check: Room's RoomOpenHelper.ValidationResult. */
public class y_2 extends RoomOpenHelper.ValidationResult {
    public y_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}

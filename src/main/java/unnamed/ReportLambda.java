/*
 * Stores the arguments for one of three composable calls so that invoke can replay them later.
 * Each constructor fixes kind: 0 for a record list, 1 for a control row, and 2 for a status card.
 * The fields first and second hold the typed arguments as Object and are cast back according to
 * kind. invoke takes a Composer and an Integer, reads the Integer only through an unboxing whose
 * result is discarded, and forwards the stored flags, the transformed count and offset.
 */
package unnamed;

import kotlin.Unit;

public final class ReportLambda implements BinaryOperation {
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final Object second;
    public final int count;
    public final int offset;

    public ReportLambda(String first, String second, boolean enabled, boolean visible, boolean active, int count, int offset) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any kind other than 0 or 1 falls to the default branch, which only the String
        // constructor's kind 2 reaches.
        switch (this.kind) {
            case 0: {
                WatchDataUiState recordState = (WatchDataUiState) this.first;
                RecordSnapshot snapshot = (RecordSnapshot) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // count | 1 forces the lowest bit on before BitOps.spreadBits runs, so a stored
                // count of 6 is passed as spreadBits(7).
                RecordPageComponents.RecordListState(recordState, this.enabled, snapshot, this.visible, this.active, composer, BitOps.spreadBits(this.count | 1), this.offset);
                return Unit.INSTANCE;
            }
            case 1: {
                MeasureKind measureKind = (MeasureKind) this.first;
                Integer num = (Integer) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                PhotoCheckScreenKt.ControlRow(measureKind, this.enabled, this.visible, this.active, num, composer, BitOps.spreadBits(this.count | 1), this.offset);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                WatchSettingsUi.renderStatusCard(title, subtitle, this.enabled, this.visible, this.active, composer, BitOps.spreadBits(this.count | 1), this.offset);
                return Unit.INSTANCE;
            }
        }
    }

    public ReportLambda(MeasureKind measureKind, boolean enabled, boolean visible, boolean active, Integer num, int count, int offset) {
        this.kind = 1;
        this.first = measureKind;
        this.second = num;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.count = count;
        this.offset = offset;
    }

    /**
     * snapshot comes after enabled here, unlike the order of the fields, and invoke passes the
     * values back in this same order.
     */
    public ReportLambda(WatchDataUiState recordState, boolean enabled, RecordSnapshot snapshot, boolean visible, boolean active, int count, int offset) {
        this.kind = 0;
        this.first = recordState;
        this.enabled = enabled;
        this.second = snapshot;
        this.visible = visible;
        this.active = active;
        this.count = count;
        this.offset = offset;
    }
}

/*
 * Composable lambda for a vital-type header, with the constructor picking the kind. Kind 0
 * forwards to RecordPageComponents.MetricHeader with fixed changed flags. Kind 1 draws the type's
 * label as styled text using packed sizes 14 and 22. For RESPIRATORY_RATE it uses a fixed string
 * in place of the label from ReportBuilder.
 */
package unnamed;

public final class MetricHeaderLambda implements TwoArgFunction {
    public final int kind;
    public final MetricKind vitalType;

    public MetricHeaderLambda(final MetricKind vitalType) {
        this.kind = 1;
        this.vitalType = vitalType;
    }

    public MetricHeaderLambda(final MetricKind vitalType, final int variant) {
        this.kind = 0;
        // variant is ignored; only the choice of this overload matters, and it selects kind 0.
        this.vitalType = vitalType;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        switch (this.kind) {
            case 0: {
                RecordPageComponents.MetricHeader(this.vitalType, composer, ChangedFlags.of(1));
                return UnitValue.INSTANCE;
            }
            default: {
                final int intValue = (Integer)o2;
                // The low bits of the changed int decide whether the body runs; when they allow
                // skipping, the composer skips the group instead.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    String vitalTypeLabel;
                    if (this.vitalType == MetricKind.RESPIRATORY_RATE) {
                        vitalTypeLabel = "\u547c\u5438";
                    }
                    else {
                        vitalTypeLabel = ReportBuilder.INSTANCE.vitalTypeLabel(this.vitalType);
                    }
                    ComposeStyles.StyledTextField(vitalTypeLabel, null, 0L, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer, 24576, 48, 260078);
                }
                else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

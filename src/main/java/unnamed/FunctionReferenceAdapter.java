/*
 * Adapts methods of view-model and converter objects to the one-argument interface nx2, with both
 * the receiver and the branch fixed at construction. Branches 0 to 8 act on SubscriptionViewModel
 * or RecordEditorViewModel and return Unit: they select an item, toggle a purchase option, set
 * errors, resolutions or applicability, and derive a record timestamp from a date. Branch 9
 * onward, including the default, takes the argument as a double and returns
 * UnitConverter.fromValue, or CalorieFactory.fromKilocalories for 17 and 18. The second
 * constructor serves only RecordEditorViewModel and names the bound method from the id.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Binds a method of the receiver held in this.receiver as a one-argument function, with classId choosing
 * which method is used.
 */
public final class FunctionReferenceAdapter extends FunctionRef implements nx2 {
    /**
     * Picks the branch in g; values above 28 and negative values fall to the default conversion.
     */
    public final int classId;

    /**
     * The first six arguments go to FunctionRef in a different order; the last one picks the
     * branch.
     */
    public FunctionReferenceAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.classId = i3;
    }

    @Override // unnamed.nx2
    public final Object g(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts the bound receiver to the type it expects, so a classId paired with
        // the wrong receiver type throws ClassCastException.
        Object obj2 = this.receiver;
        switch (this.classId) {
            case 0:
                ((SubscriptionViewModel) obj2).selectItem((Scene) obj);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj2;
                mx8 stateFlow = subscriptionViewModel.state;
                PurchaseState value = (PurchaseState) stateFlow.getValue();
                // The toggle applies only on the CONFIRM step, while not busy and with an enabled
                // plan; in any other case the call leaves the state flow unchanged.
                if (value.step == SignFlowStep.CONFIRM && !value.busy) {
                    PurchasePlan plan = value.plan;
                    if (plan != null && plan.enabled) {
                        // Turning the option off also drops the purchase flow's pending request
                        // and result before the state is updated.
                        if (!booleanValue) {
                            PurchaseFlow purchaseFlow = subscriptionViewModel.flow;
                            purchaseFlow.pendingResult = null;
                            purchaseFlow.pendingRequest = null;
                        }
                        // Writes a copy of the current state that carries the new boolean as its
                        // third argument; the trailing integer is passed to the copy helper
                        // unchanged.
                        stateFlow.l(null, PurchaseState.copy(value, null, null, booleanValue, null, false, null, null, null, false, false, false, false, false, false, 261879));
                    }
                }
                return unit;
            case 2:
                ((RecordEditorViewModel) obj2).setError((String) obj);
                return unit;
            // Branches 3, 4 and 6 all forward to resolution, and branches 2 and 5 both forward to
            // setError.
            case 3:
                ((RecordEditorViewModel) obj2).resolution((MemoryResolution) obj);
                return unit;
            case 4:
                ((RecordEditorViewModel) obj2).resolution((MemoryResolution) obj);
                return unit;
            case 5:
                ((RecordEditorViewModel) obj2).setError((String) obj);
                return unit;
            case 6:
                ((RecordEditorViewModel) obj2).resolution((MemoryResolution) obj);
                return unit;
            case 7:
                ((RecordEditorViewModel) obj2).applicable(((Boolean) obj).booleanValue());
                return unit;
            case 8:
                LocalDate date = (LocalDate) obj;
                date.getClass();
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) obj2;
                recordEditorViewModel.getClass();
                // Without a last-updated instant, the picked date is ignored.
                Instant instant = recordEditorViewModel.getLastUpdated();
                if (instant != null) {
                    ZoneId defaultZone = ZoneId.systemDefault();
                    LocalDate localDate = instant.atZone(defaultZone).toLocalDate();
                    // A date after the stored instant's local day is ignored. The same day keeps
                    // the exact instant, and an earlier day becomes midnight in the system zone.
                    // For example, with a stored time of 14:30 on the 10th, picking the 10th keeps
                    // 14:30 and picking the 8th gives 00:00 on the 8th.
                    if (!date.isAfter(localDate)) {
                        if (date.equals(localDate)) {
                            // getClass() only null-checks the kept instant.
                            instant.getClass();
                        } else {
                            instant = date.atStartOfDay(defaultZone).toInstant();
                            instant.getClass();
                        }
                        recordEditorViewModel.setTimestamp(instant);
                    }
                }
                return unit;
            case 9: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                // fromValue is static, so the receiver is only null-checked; every branch from 9
                // on works this way except 17 and 18.
                return UnitConverter.fromValue(doubleValue);
            }
            case 10: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 11: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 12: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 13: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 14: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 15: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 16: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 17: {
                double doubleValue = ((Number) obj).doubleValue();
                ((CalorieFactory) obj2).getClass();
                // Branches 17 and 18 use CalorieFactory instead of UnitConverter.
                return CalorieFactory.fromKilocalories(doubleValue);
            }
            case 18: {
                double doubleValue = ((Number) obj).doubleValue();
                ((CalorieFactory) obj2).getClass();
                return CalorieFactory.fromKilocalories(doubleValue);
            }
            case 19: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 20: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 21: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 22: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 23: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 24: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 25: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 26: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 27: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            case 28: {
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
            default: {
                // Any Number subtype is accepted, because doubleValue() widens integers.
                double doubleValue = ((Number) obj).doubleValue();
                ((UnitConverter) obj2).getClass();
                return UnitConverter.fromValue(doubleValue);
            }
        }
    }

    /**
     * Id 7 records applicable(Z)V as the bound method, and any other id records resolution; the
     * first two super arguments are fixed at 1 and 0.
     */
    public FunctionReferenceAdapter(RecordEditorViewModel recordEditorViewModel, int i) {
        super(1, 0, RecordEditorViewModel.class, recordEditorViewModel, i == 7 ? "applicable" : "resolution", i == 7 ? "applicable(Z)V" : "resolution(Lcom/obvato/android/healthtab/memory/MemoryResolution;)V");
        this.classId = i;
    }
}

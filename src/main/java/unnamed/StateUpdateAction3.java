/*
 * No-argument action (lx2.a) that makes one small change to a pair of MutableState holders, chosen
 * by the variant index. Most variants write fixed values to both states, such as clearing one and
 * raising a flag, or toggle a boolean; some make the change depend on a current value. Variant 17
 * is the only one that returns a number instead of Unit: a quadrant worked out from a stored
 * coordinate object and a packed position. The default case passes the event held in the first
 * state to a handler held in the second. Each variant casts the state values, so the states must
 * hold the expected types or a ClassCastException is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class StateUpdateAction3 implements lx2 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public StateUpdateAction3(MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        EmptyList emptyList = EmptyList.INSTANCE;
        int quadrant = 0;
        Unit unit = Unit.INSTANCE;
        MutableState secondary = this.secondaryState;
        MutableState primary = this.primaryState;
        switch (variant) {
            case 0:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(null);
                return unit;
            case 1:
                // secondary is set to false only when primary is false; when primary is true, both
                // states stay as they are.
                if (!((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                secondary.setValue((Result4) primary.getValue());
                return unit;
            case 3:
                primary.setValue(null);
                secondary.setValue(null);
                return unit;
            case 4: {
                int initialValue = MainActivity.initialValue;
                // The current value is saved into secondary unless it already equals the fixed
                // tag. This way, a second call does not overwrite the saved value with the tag
                // itself.
                if (!Intrinsics.areEqual((String) primary.getValue(), "MEMORY_AUTHORIZATION")) {
                    secondary.setValue((String) primary.getValue());
                }
                primary.setValue("MEMORY_AUTHORIZATION");
                return unit;
            }
            case 5: {
                int initialValue = MainActivity.initialValue;
                if (!Intrinsics.areEqual((String) primary.getValue(), "MEMORY_AUTHORIZATION")) {
                    secondary.setValue((String) primary.getValue());
                }
                primary.setValue("MEMORY_AUTHORIZATION");
                return unit;
            }
            case 6:
                primary.setValue(null);
                secondary.setValue("DELETE");
                return unit;
            case 7:
                // secondary is toggled only when ReportCameraScreens.isDocumentMissing returns
                // false for primary; secondary must then hold a non-null Boolean.
                if (!ReportCameraScreens.isDocumentMissing(primary)) {
                    secondary.setValue(Boolean.valueOf(!((Boolean) secondary.getValue()).booleanValue()));
                }
                return unit;
            case 8:
                if (!ReportCameraScreens.isDocumentMissing(primary)) {
                    secondary.setValue(Boolean.valueOf(!((Boolean) secondary.getValue()).booleanValue()));
                }
                return unit;
            case 9:
                primary.setValue(Boolean.TRUE);
                secondary.setValue(Boolean.FALSE);
                return unit;
            case 10:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 11:
                primary.setValue(null);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 12: {
                Boolean flag = Boolean.TRUE;
                primary.setValue(flag);
                secondary.setValue(flag);
                return unit;
            }
            case 13:
                primary.setValue(Boolean.TRUE);
                // secondary must hold a Number, which is incremented (2 becomes 3) while primary
                // becomes true.
                secondary.setValue(Integer.valueOf(((Number) secondary.getValue()).intValue() + 1));
                return unit;
            case 14:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 15: {
                Boolean flag = Boolean.TRUE;
                primary.setValue(flag);
                secondary.setValue(flag);
                return unit;
            }
            case 16:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 17:
                // Quadrant (1-4) of the stored position relative to the node's root offset; 0 if either is missing.
                if (primary.getValue() != null && secondary.getValue() != null) {
                    NodeCoordinates nodeCoordinates = (NodeCoordinates) primary.getValue();
                    long rootOffset = nodeCoordinates.toRootOffset(0L);
                    FloatPair floatPair = (FloatPair) secondary.getValue();
                    long offset = floatPair.packedValue;
                    // Each packed long holds x as float bits in its high 32 bits and y in its low
                    // 32 bits. Shifting right by 32 recovers x, and masking with 4294967295L
                    // recovers y.
                    float offsetX = Float.intBitsToFloat((int) (offset >> 32));
                    float rootX = Float.intBitsToFloat((int) (rootOffset >> 32));
                    float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));
                    float rootY = Float.intBitsToFloat((int) (4294967295L & rootOffset));
                    // Example: position (10, 5) against root (20, 20) gives 1, and (30, 25) gives
                    // 4. An x equal to the root's x takes the first branch, and a y equal to the
                    // root's y gives 3 or 4.
                    if (offsetX <= rootX) {
                        quadrant = offsetY < rootY ? 1 : 3;
                    } else if (offsetY < rootY) {
                        quadrant = 2;
                    } else {
                        quadrant = 4;
                    }
                }
                return quadrant;
            case 18:
                // primary must hold a non-null Boolean; it is negated and secondary is cleared.
                primary.setValue(Boolean.valueOf(!((Boolean) primary.getValue()).booleanValue()));
                secondary.setValue(null);
                return unit;
            case 19: {
                Boolean flag = Boolean.FALSE;
                primary.setValue(flag);
                secondary.setValue(flag);
                return unit;
            }
            case 20:
                primary.setValue(emptyList);
                // primary is reset to Kotlin's EmptyList, and secondary is handed to
                // DeviceDetailScreen.setFlag with false instead of being set directly.
                DeviceDetailScreen.setFlag(secondary, false);
                return unit;
            case 21: {
                Boolean flag = Boolean.FALSE;
                primary.setValue(flag);
                secondary.setValue(flag);
                return unit;
            }
            case 22:
                primary.setValue(emptyList);
                DeviceDetailScreen.setFlag(secondary, false);
                return unit;
            default: {
                // When primary holds null, the handler is not called; otherwise secondary must
                // hold an nx2, and its g method receives the event.
                UiEvent uiEvent = (UiEvent) primary.getValue();
                if (uiEvent != null) {
                    ((nx2) secondary.getValue()).g(uiEvent);
                }
                return unit;
            }
        }
    }
}

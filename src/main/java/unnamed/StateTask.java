/*
 * Deferred action whose a() chooses one of four behaviours by kind, casting target and payload to
 * the types that branch expects. It either returns posture hint text or passes a connection
 * request or session event on through a g call. Only kind 1's branch depends on outside state,
 * namely box.value being set beforehand.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateTask implements lx2 {
    public final Object target;
    public final Object payload;
    public final int kind;

    public StateTask(MutableHolder paramHolder, ConnectionSession paramSession, ConnectionParams paramParams) {
        this.kind = 1;
        this.target = paramHolder;
        this.payload = paramParams;
    }

    /**
     * kind must match the target and payload types its branch casts to, or a() throws
     * ClassCastException.
     */
    public StateTask(int paramKind, Object paramObject1, Object paramObject2) {
        this.kind = paramKind;
        this.target = paramObject1;
        this.payload = paramObject2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Style s = (Style) this.target;
                AnimatedValue av = (AnimatedValue) this.payload;
                // For POSTURE_SUPPORT below 0.9999, the value picks one of three hints (back
                // supported; elbows and forearms supported; feet flat, legs uncrossed): 0.5 × 3 =
                // 1.5 gives index 1, passed through MathUtils.g with bounds 0 and 2.
                if (s.b == DeviceFeature.POSTURE_SUPPORT) {
                    if (((Number) av.d()).floatValue() < 0.9999F) {
                        return (String) MembershipOrderUiKt.listOf(
                                new String[]{"背部有支撑",
                                        "肘部和前臂有支撑",
                                        "双脚平放，双腿不交叉"}
                        ).get(MathUtils.g((int) (((Number) av.d()).floatValue() * 3.0F), 0, 2));
                    }
                }
                // Otherwise, including a value of 0.9999 or more, the style's own c text is
                // returned.
                return s.c;
            }
            case 1: {
                MutableHolder box = (MutableHolder) this.target;
                ConnectionParams event = (ConnectionParams) this.payload;
                Object value = box.value;
                // box.value must be set before a() runs; otherwise Intrinsics.throwUninitializedPropertyAccessException("created") is called and
                // null is thrown.
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("created");
                    throw null;
                } else {
                    PendingConnection pc = (PendingConnection) value;
                    FlowBridge flow = pc.d;
                    // The request bundles pc.a, ConnectionSession.F(pc) and the payload event.
                    flow.g(new ConnectionRequest(pc.a, ConnectionSession.F(pc), event));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskKey tk = (TaskKey) this.target;
                SessionEvent event2 = (SessionEvent) this.payload;
                FlowBridge flow2 = tk.c;
                flow2.g(event2);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 takes this branch.
            default: {
                PendingConnection pc = (PendingConnection) this.target;
                SessionEvent event = (SessionEvent) this.payload;
                pc.e.g(event);
                return Unit.INSTANCE;
            }
        }
    }
}

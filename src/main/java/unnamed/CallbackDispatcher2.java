/*
 * Adapts one incoming value for the function next, choosing the conversion by caseIndex, which is
 * fixed at construction. Cases cast the argument to the type they expect. They then map it
 * (booleans to enum pairs, tabs to other tabs, pending inputs to payload wrappers, an exception to
 * its message), filter it or pass it through, and call next unless the value was filtered out. The
 * gesture-node, health-tab, list, snapshot and default Long cases return what next produced or a
 * value built from it, and the rest return Unit. The snapshot case also folds the snapshot id into
 * shared state under a lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.android.MainActivity;

import java.util.List;

public final class CallbackDispatcher2 implements SuspendFunction1 {

    public final int caseIndex;
    public final nx2 next;

    public CallbackDispatcher2(int caseIndex, nx2 next) {
        this.caseIndex = caseIndex;
        this.next = next;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        StewardFlow stewardFlow = null;
        Object result = null;
        nx2 next = this.next;
        // Any caseIndex other than 0 through 12 falls to the default branch, which expects a Long.
        switch (caseIndex) {
            case 0:
                {
                    Exception exception = (Exception) o;
                    // The getClass() call here forces a NullPointerException when o is null,
                    // before next is reached.
                    exception.getClass();
                    next.invoke(UpdateManifest.errorMessage(exception));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // true maps to TURN_ON and false to TURN_OFF; a null o throws while unboxing.
                    next.invoke(((Boolean) o).booleanValue() ? ReminderAction.TURN_ON : ReminderAction.TURN_OFF);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    next.invoke(((Boolean) o).booleanValue() ? ReminderAction.PHONE_ON : ReminderAction.PHONE_OFF);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ValueHolder holder = (ValueHolder) o;
                    if (holder instanceof GestureNode) {
                        // The value next returns is cast to Boolean, so any other return type
                        // throws ClassCastException; the unboxed value is boxed again into result.
                        result = ((Boolean) next.invoke(((GestureNode) holder).value)).booleanValue();
                    } else {
                        // A holder that is not a GestureNode never reaches next, and result stays
                        // null if Preconditions2.fail returns.
                        Preconditions2.fail("Node is not a GestureNode instance");
                    }
                    return result;
                }
            case 4:
                {
                    HealthTabUiState healthTab = (HealthTabUiState) o;
                    healthTab.getClass();
                    // Only a non-null steward is passed to next; when it is null, the copy call
                    // receives null in the slot where next's result would otherwise go.
                    StewardFlow steward = healthTab.steward;
                    if (steward != null) {
                        stewardFlow = (StewardFlow) next.invoke(steward);
                        result = stewardFlow;
                    }
                    return HealthTabUiState.copy(healthTab, null, null, false, null, null, false, false, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, stewardFlow, null, null, null,
                            null, null, 1056964591);
                }
            case 5:
                {
                    Tab tab = (Tab) o;
                    tab.getClass();
                    // Ordinal 1 forwards HEALTH, 2 COMMUNITY, 3 SHOP and 4 PROFILE. Ordinal 0
                    // calls nothing but still returns Unit, and any other ordinal reaches
                    // Unreachable.raise and returns null if that call returns.
                    int ordinal = tab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        Unreachable.raise();
                                        return result;
                                    }
                                    next.invoke(Tab.PROFILE);
                                } else {
                                    next.invoke(Tab.SHOP);
                                }
                            } else {
                                next.invoke(Tab.COMMUNITY);
                            }
                        } else {
                            next.invoke(Tab.HEALTH);
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 6:
                {
                    Tab tab = (Tab) o;
                    int initialValue = MainActivity.initialValue;
                    tab.getClass();
                    // Every tab except PROFILE is forwarded; case 7 does the same with HEALTH
                    // excluded instead.
                    if (tab != Tab.PROFILE) {
                        next.invoke(tab);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Tab tab = (Tab) o;
                    int initialValue = MainActivity.initialValue;
                    tab.getClass();
                    if (tab != Tab.HEALTH) {
                        next.invoke(tab);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PendingInput pending = (PendingInput) o;
                    pending.getClass();
                    Object payload;
                    // OrderInput becomes OrderNo and AfterSaleCaseNo becomes ItemRef; any other kind
                    // reaches Unreachable.raise.
                    if (pending instanceof OrderInput) {
                        payload = new OrderNo(((OrderInput) pending).getOrderId());
                    } else {
                        if (!(pending instanceof AfterSaleCaseNo)) {
                            Unreachable.raise();
                            return result;
                        }
                        payload = new ItemRef(((AfterSaleCaseNo) pending).caseNo);
                    }
                    next.invoke(payload);
                    result = Unit.INSTANCE;
                    return result;
                }
            case 9:
                {
                    String text = (String) o;
                    text.getClass();
                    // Text of at most 500 characters is forwarded: length 500 passes, while 501 is
                    // dropped without notice, and Unit is returned either way.
                    if (text.length() <= 500) {
                        next.invoke(text);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    List list = (List) o;
                    list.getClass();
                    // CollectionsKt.single throws unless the list holds exactly one element, so
                    // next only ever receives a lone item.
                    return next.invoke(CollectionsKt.single(list));
                }
            case 11:
                {
                    next.invoke(((Boolean) o).booleanValue() ? FormKind.FORMS : FormKind.HEALTH);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // next turns the SparseBitSet into a snapshot. Its id is then added to
                    // SnapshotStateKt.d by assigning back the value returned from with, inside a
                    // block synchronized on SnapshotStateKt.c, so two threads cannot overwrite
                    // each other's additions.
                    Snapshot2 snapshot = (Snapshot2) next.invoke((SparseBitSet) o);
                    synchronized (SnapshotStateKt.c) {
                        SnapshotStateKt.d = SnapshotStateKt.d.with(snapshot.snapshotId());
                    }
                    return snapshot;
                }
            default:
                {
                    // The default branch forwards the Long unchanged and returns whatever next
                    // returns.
                    Long l = (Long) o;
                    l.getClass();
                    return next.invoke(l);
                }
        }
    }
}

/*
 * A zero-argument action tied to one record, which acts on the repository's current state. The
 * constructor's int `kind` picks one of three behaviours. Each behaviour looks the record up again
 * in the latest state by `publicId`, taking the first match, and does nothing when it is no longer
 * present. Kinds 0 and 1 write a new state before launching an `ApplyResultContinuation`, so the
 * state change is visible before the asynchronous work starts. Any other kind opens the record.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;

public final class TaskAction implements lx2 {
    /**
     * 0 re-applies an erased, applied result; 1 applies a pending record; any other value opens
     * the record in tasks mode.
     */
    public final int kind;
    public final Repository_Factory repository;
    public final RecordItem item;

    public TaskAction(Repository_Factory repository_Factory, RecordItem recordItem, int i) {
        this.kind = i;
        this.repository = repository_Factory;
        this.item = recordItem;
    }

    @Override // unnamed.lx2
    public final Object a() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RecordItem recordItem = this.item;
        Repository_Factory repository_Factory = this.repository;
        switch (i) {
            case 0:
                // Only the public id is taken from the captured item; the flags are checked on the
                // copy found in the current state, which may have changed since construction.
                String merchantPublicId = recordItem.publicId;
                mx8 stateFlow = repository_Factory.state;
                LegacyRecordState legacyRecordState = (LegacyRecordState) stateFlow.getValue();
                Iterator it = legacyRecordState.items.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((RecordItem) obj).publicId.equals(merchantPublicId)) {
                        break;
                    }
                }
                RecordItem recordItem2 = (RecordItem) obj;
                // Requires a clean state and an `ERASE` item already `APPLIED`. A null `result`
                // also skips the action, so both the state write and the launch happen only
                // together.
                if (recordItem2 != null && !legacyRecordState.dirty && recordItem2.actionType == ActionType2.ERASE && recordItem2.applyState == ApplyState.APPLIED) {
                    if (recordItem2.result != null) {
                        // The state is replaced via `copyWith$default` with one boolean argument
                        // set to true before the coroutine is launched.
                        stateFlow.l(null, LegacyRecordState.copyWith$default(legacyRecordState, null, null, null, null, null, null, false, false, null, true, null, 4095));
                        repository_Factory.launch(new ApplyResultContinuation(repository_Factory, merchantPublicId, null));
                    }
                }
                return unit;
            case 1:
                final String merchantPublicId2 = recordItem.publicId;
                mx8 stateFlow2 = repository_Factory.state;
                LegacyRecordState legacyRecordState2 = (LegacyRecordState) stateFlow2.getValue();
                Iterator it2 = legacyRecordState2.items.iterator();
                Object obj2;
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (((RecordItem) obj2).publicId.equals(merchantPublicId2)) {
                        break;
                    }
                }
                RecordItem recordItem3 = (RecordItem) obj2;
                // The decision is delegated to `isPendingRecord` on the current state, so its
                // rules define when kind 1 acts.
                if (recordItem3 != null && legacyRecordState2.isPendingRecord(recordItem3)) {
                    stateFlow2.l(null, LegacyRecordState.copyWith$default(legacyRecordState2, null, null, null, null, null, null, false, false, null, true, null, 4095));
                    // Unlike kind 0, this passes the freshly found record as well as its public
                    // id.
                    repository_Factory.launch(new ApplyResultContinuation(repository_Factory, recordItem3, merchantPublicId2, null));
                }
                return unit;
            default:
                final String merchantPublicId3 = recordItem.publicId;
                LegacyRecordState legacyRecordState3 = (LegacyRecordState) repository_Factory.state.getValue();
                // Opening happens only in `TASKS` mode with a clean state; otherwise nothing
                // changes.
                if (legacyRecordState3.mode != ListMode.TASKS || legacyRecordState3.dirty) {
                    return unit;
                }
                Iterator it3 = legacyRecordState3.items.iterator();
                Object obj3;
                while (true) {
                    if (!it3.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it3.next();
                    if (((RecordItem) obj3).publicId.equals(merchantPublicId3)) {
                        break;
                    }
                }
                RecordItem recordItem4 = (RecordItem) obj3;
                if (recordItem4 == null) {
                    return unit;
                }
                // Opens by the record's internal `id`, not its public id, using the state's
                // current config.
                repository_Factory.openRecord(recordItem4.id, null, legacyRecordState3.config, true);
                return unit;
        }
    }
}

/*
 * Rebuilds a PlanUiState from a contact list held in a MutableHolder, indexing the entries by id.
 * It copies in the step-counter readiness and loading flags from the connection pool, plus the
 * stored name. The two modes differ in the fourth copy argument and the trailing int. Mode 0
 * always clears that argument, while every other mode keeps the current selectedValue when a
 * selectedKey exists.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigMapper implements SuspendFunction1 {
    public final int mode;
    public final MutableHolder source;
    public final SyncContext config;
    public final String name;

    public ConfigMapper(MutableHolder mutableState, SyncContext syncContext, String str, int i) {
        this.mode = i;
        this.source = mutableState;
        this.config = syncContext;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        SyncContext syncContext = this.config;
        MutableHolder mutableHolder = this.source;
        switch (i) {
            case 0:
                PlanUiState planUiState = (PlanUiState) obj;
                Iterable listIterable = (Iterable) mutableHolder.value;
                // The map is presized from the list's size hint, with a floor of 16 for small or
                // unknown sizes.
                int iCalculateCapacity = ReportComposables2.calculateCapacity(ListUtils.sizeHint(listIterable));
                if (iCalculateCapacity < 16) {
                    iCalculateCapacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(iCalculateCapacity);
                Iterator it = listIterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Entries keep list order. When two entries share an id, the later value
                    // replaces the earlier one but keeps the first one's position.
                    linkedHashMap.put(((ContactEntry) next).id, next);
                }
                return PlanUiState.copy(planUiState, linkedHashMap, null, false, null, syncContext.connectionPool.isStepCounterReady(), syncContext.connectionPool.isLoading(), this.name, 14);
            default:
                PlanConnectionPool planConnectionPool = syncContext.connectionPool;
                PlanUiState planUiState2 = (PlanUiState) obj;
                Iterable listIterable2 = (Iterable) mutableHolder.value;
                int iCalculateCapacity2 = ReportComposables2.calculateCapacity(ListUtils.sizeHint(listIterable2));
                if (iCalculateCapacity2 < 16) {
                    iCalculateCapacity2 = 16;
                }
                Map linkedHashMap2 = new LinkedHashMap(iCalculateCapacity2);
                Iterator it2 = listIterable2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    linkedHashMap2.put(((ContactEntry) next2).id, next2);
                }
                // A null selectedKey forces the selection value to null even if selectedValue is
                // set.
                return PlanUiState.copy(planUiState2, linkedHashMap2, null, false, planUiState2.selectedKey == null ? null : planUiState2.selectedValue, planConnectionPool.isStepCounterReady(), planConnectionPool.isLoading(), this.name, 6);
        }
    }
}

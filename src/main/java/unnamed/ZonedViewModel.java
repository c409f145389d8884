/*
 * Backs a zone-keyed screen: presentZoneKeys keeps, in their original order, those
 * ZoneKey.ALL_KEYS entries that cache.F().a contains, while reload restarts loading. Reload resets
 * table, increments h, cancels the job held in i, publishes a LOADING state that keeps only flag
 * n, and launches a ScopedWorker carrying the new generation through CoroutineLauncher.c, storing
 * its job in i.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.time.ZoneId;
import java.util.ArrayList;

public final class ZonedViewModel extends ViewModelBase {

    public final MembershipSync repository;
    public final DecoderState cache;
    public final ZoneId zoneId;
    public DecoderState table;

    public ZonedViewModel(MembershipSync membershipSync, DecoderState state, Dispatcher dispatcher, LazyProviderFactory lazyProviderFactory, CollectStateMachine collectStateMachine, CoroutineScope coroutineScope, ZoneId zoneId) {
        super(new ZonedState(null, null, null, null, null, false, 16383), coroutineScope, dispatcher, lazyProviderFactory, collectStateMachine);
        membershipSync.getClass();
        this.repository = membershipSync;
        this.cache = state;
        this.zoneId = zoneId;
        // The same fresh DecoderState(12, 0) is installed here, in b and at the start of each
        // reload.
        this.table = new DecoderState(12, (byte)0);
    }

    @Override
    public final void b() {
        this.table = new DecoderState(12, (byte)0);
    }

    public final ArrayList presentZoneKeys() {
        ArrayList arrayList = new ArrayList();
        IndexedIterator iterator = new IndexedIterator(ZoneKey.ALL_KEYS);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (this.cache.F().a.containsKey((ZoneKey) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final void reload() {
        this.table = new DecoderState(12, (byte)0);
        MutableStateFlow mutableStateFlow = this.f;
        boolean stateFlag = ((ZonedState) mutableStateFlow.getValue()).n;
        ActionHandler7 actionHandler7 = new ActionHandler7(this, stateFlag, 3);
        SourcesKeyProvider sourcesKeyProvider = new SourcesKeyProvider(18);
        PageListLoader pageListLoader = new PageListLoader(this, stateFlag, null, 0);
        // Each reload hands its worker a number one higher than the last, so h of 4 becomes 5 and
        // workers from different reloads can be told apart.
        int generation = h + 1;
        h = generation;
        Job job = this.i;
        if (job != null) {
            // The null check covers the case where no job has been stored in i yet.
            job.cancel(null);
        }
        ZonedState zonedState = new ZonedState(ZonedPhase.LOADING, null, null, null, null, stateFlag, 8190);
        mutableStateFlow.getClass();
        mutableStateFlow.l(null, zonedState);
        ScopedWorker scopedWorker = new ScopedWorker(this, generation, pageListLoader, actionHandler7, sourcesKeyProvider, null, 1);
        this.i = CoroutineLauncher.c(this.b, null, null, scopedWorker, 3);
    }
}

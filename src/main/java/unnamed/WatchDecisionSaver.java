/*
 * Coroutine block that stores a WatchDecisionRecord for a key in the controller's encrypted store.
 * It keeps an earlier saved decision when the stored device still matches the new one. invoke
 * builds a fresh copy bound to the given continuation, runs it, and always returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class WatchDecisionSaver extends TaggedContinuation implements BinaryOperation {
    public final String $source;
    public final WatchSyncController this$0;
    public final String key;
    public final boolean valueExisted;
    public final boolean $fromDefault;
    public final BleDeviceInfo $value;

    public WatchDecisionSaver(WatchSyncController watchSyncController, String str, BleDeviceInfo bleDeviceInfo, boolean z, String str2, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = watchSyncController;
        this.key = str;
        this.$value = bleDeviceInfo;
        this.valueExisted = z;
        this.$source = str2;
        this.$fromDefault = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies every captured value, so each invocation runs on its own instance.
        WatchDecisionSaver watchDecisionSaver = (WatchDecisionSaver) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        watchDecisionSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WatchDecisionSaver(this.this$0, this.key, this.$value, this.valueExisted, this.$source, this.$fromDefault, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.f(obj);
        EncryptedWatchStore encryptedWatchStore = this.this$0.dataCollector;
        String str = this.key;
        WatchDecisionRecord load = encryptedWatchStore.load(str);
        String str2 = this.$source;
        boolean z = this.valueExisted;
        BleDeviceInfo bleDeviceInfo = this.$value;
        // If a record exists and FeatureGate.matches its device with the new one, its decision is
        // kept. Otherwise the decision is false only when valueExisted is true, the source equals
        // FeatureGate.SECONDARY's key and fromDefault is false. Example: valueExisted true, the
        // secondary key as source and fromDefault false gives false; changing any one of these
        // gives true.
        encryptedWatchStore.save(str, new WatchDecisionRecord(bleDeviceInfo, z, str2, load != null && FeatureGate.matches(load.device, bleDeviceInfo) ? load.decision : !z || !Objects2.nullSafeEquals(str2, FeatureGate.SECONDARY.key) || this.$fromDefault));
        return Unit.INSTANCE;
    }
}

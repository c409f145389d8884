/*
 * Coroutine block that calls onAvailable when a song id is present, its media status is available
 * and no plans are listed. Both kinds run identical code, and create copies the block with the
 * same kind. invoke builds a fresh copy bound to the given continuation and runs its body
 * immediately, returning unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class MediaStatusEffect extends SuspendBlock implements Lambda2 {
    public final int kind;
    public final Lambda0 $onAvailable;
    public final List $plans;
    public final JsonRecord $settings;
    public final String $songId;

    public MediaStatusEffect(String str, JsonRecord jsonObject, List list, Lambda0 onAvailable, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$songId = str;
        this.$settings = jsonObject;
        this.$plans = list;
        this.$onAvailable = onAvailable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = VoidResult.INSTANCE;
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The body runs on the new copy, not on this instance; create receives the scope
                // argument but does not use it.
                MediaStatusEffect mediaStatusEffect = (MediaStatusEffect) create(continuation, coroutineScope3);
                mediaStatusEffect.invokeSuspend(unit);
                return unit;
            default:
                MediaStatusEffect mediaStatusEffect2 = (MediaStatusEffect) create(continuation, coroutineScope3);
                mediaStatusEffect2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new MediaStatusEffect(this.$songId, this.$settings, this.$plans, this.$onAvailable, continuation, 0);
            default:
                return new MediaStatusEffect(this.$songId, this.$settings, this.$plans, this.$onAvailable, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = VoidResult.INSTANCE;
        Lambda0 onAvailable = this.$onAvailable;
        List list = this.$plans;
        JsonRecord jsonObject = this.$settings;
        String str = this.$songId;
        switch (i) {
            case 0:
                // A failed resume value is rethrown before any condition is checked.
                ResultChecks.throwOnFailure(obj);
                // All three conditions must hold: a non-empty songId, a mediaStatus equal to
                // exactly "AVAILABLE", and an empty plans list. For example, songId "s1" with
                // status "AVAILABLE" and one plan calls nothing.
                if (!StringChecks.isNullOrEmpty(str) && ContentFormatter.getStringOrEmpty(jsonObject, "mediaStatus").equals("AVAILABLE") && list.isEmpty()) {
                    onAvailable.invoke();
                }
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                if (!StringChecks.isNullOrEmpty(str) && ContentFormatter.getStringOrEmpty(jsonObject, "mediaStatus").equals("AVAILABLE") && list.isEmpty()) {
                    onAvailable.invoke();
                }
                return unit;
        }
    }
}

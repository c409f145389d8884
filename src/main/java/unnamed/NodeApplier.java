/*
 * Zero-argument callback that returns a different value for each type code. The values include
 * unit, timezone text, random identifiers, clock readings, new state holders, a built list of
 * profile requests, mapped random bytes, key lookups and small configuration objects. Each call
 * computes its value again, so identifiers, times and random bytes differ from call to call. Codes
 * 22 and above 28 return null, and code 13 always throws.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import android.os.Build;
import android.os.SystemClock;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class NodeApplier implements Callback2 {
    /**
     * Type code fixed at construction; it selects the branch taken in invoke.
     */
    public final int type;

    public NodeApplier(int i) {
        this.type = i;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        int type = this.type;
        SleepKeyHolder sleepKeyHolder = SleepKeyHolder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                return unit;
            case 1:
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                zoneIdSystemDefault.getClass();
                // Region zones, detected by a slash in the id, are returned with their id
                // unchanged.
                if (!(zoneIdSystemDefault instanceof ZoneOffset)) {
                    String id = zoneIdSystemDefault.getId();
                    id.getClass();
                    if (StringUtils.contains(id, '/')) {
                        String id2 = zoneIdSystemDefault.getId();
                        id2.getClass();
                        return id2;
                    }
                }
                // Normalizing turns a zone with a fixed offset into a ZoneOffset; any other zone
                // falls back to its id.
                ZoneId zoneIdNormalized = zoneIdSystemDefault.normalized();
                ZoneOffset zoneOffset = zoneIdNormalized instanceof ZoneOffset ? (ZoneOffset) zoneIdNormalized : null;
                if (zoneOffset == null) {
                    String id3 = zoneIdSystemDefault.getId();
                    id3.getClass();
                    return id3;
                }
                int totalSeconds = zoneOffset.getTotalSeconds();
                // A zero offset yields an empty string.
                if (totalSeconds == 0) {
                    return "";
                }
                // Offsets that are not whole hours keep their id. For example, +05:30 is 19800 s,
                // which leaves a remainder of 1800, so its id is returned.
                if (totalSeconds % 3600 != 0) {
                    String id4 = zoneIdSystemDefault.getId();
                    id4.getClass();
                    return id4;
                }
                // Whole-hour offsets pass the hour count to concatWithInt, negated when it is
                // negative. +09:00 gives 32400 / 3600 = 9, and -05:00 gives -5, which is passed as
                // 5.
                int hours = totalSeconds / 3600;
                if (hours > 0) {
                    return Strings.concatWithInt(hours, "");
                }
                return Strings.concatWithInt(-hours, "");
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                // Monotonic nanoseconds are converted to milliseconds by integer division.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 4:
                return Instant.now();
            case 5:
                return UUID.randomUUID().toString();
            case 6:
                return StateFactory.of(Boolean.FALSE);
            case 7:
                return StateFactory.of(Boolean.FALSE);
            case 8:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 9:
                return UUID.randomUUID().toString();
            case 10:
                return new PulseDetector();
            case 11:
                return UUID.randomUUID().toString();
            case 12:
                // The options start with the two fixed kinds, followed by one preset option per
                // mode in entry order.
                List listListOf = ListUtils.listOf(new SelectionOption[]{new SelectionOption(SelectionKind.UNSELECTED, null, 6), new SelectionOption(SelectionKind.OTHER_PENDING, null, 6)});
                EntryList modes = ModeEnum.entries;
                ArrayList arrayList = new ArrayList(ListUtils.sizeHint(modes));
                for (ModeEnum mode : (Iterable<ModeEnum>) modes) {
                    arrayList.add(new SelectionOption(SelectionKind.PRESET, mode, 4));
                }
                List listPlus = CollectionUtils.plus(listListOf, arrayList);
                EntryList replies = PresetReply.entries;
                ArrayList arrayList2 = new ArrayList(ListUtils.sizeHint(replies));
                // Each preset reply becomes a request holding its text and a shared fixed second
                // line.
                for (PresetReply reply : (Iterable<PresetReply>) replies) {
                    arrayList2.add(new ProfileRequest(reply.text, "往后的日子，\n我陪你慢慢照顾自己"));
                }
                Iterable iterable = listPlus;
                ArrayList arrayList3 = new ArrayList(ListUtils.sizeHint(iterable));
                Iterator it = listPlus.iterator();
                while (it.hasNext()) {
                    // Each option becomes a request with greeting text and no second line.
                    arrayList3.add(new ProfileRequest(GreetingText.replyFor((SelectionOption) it.next()), null));
                }
                // The preset-reply requests come first, followed by the option requests.
                return CollectionUtils.plus(arrayList2, arrayList3);
            case 13:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 14:
                byte[] bArr = new byte[4];
                // Four new random bytes on each call, mapped through ActionHandler(28).
                new SecureRandom().nextBytes(bArr);
                return ArrayUtils.mapBytes(bArr, new ActionHandler(28));
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return UUID.randomUUID().toString();
            case 20:
                return unit;
            case 21:
                CompositionLocal compositionLocal = ModifierExtensions.defaultModifier;
                return EmptyLocalValue.INSTANCE;
            case 22:
                return null;
            case 23:
                return new Dp(48.0f);
            case 24:
                // Both key lookups use the same holder instance with different key names.
                return sleepKeyHolder.keyFor("obvato.sleep-checkpoint.v1");
            case 25:
                return sleepKeyHolder.keyFor("obvato.sleep-cloud.v1");
            case 26:
                // Compares the device brand string exactly, so case matters.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 27:
                return new ComposeNodeFactory(3);
            case 28:
                return new Provider2(new int[]{0}, new int[]{0});
            default:
                return null;
        }
    }
}

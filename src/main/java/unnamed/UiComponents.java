/*
 * Compose UI functions written directly against the composer, plus three plain helpers. Caption,
 * DatePickerDialog and Panel each open with g.g0 and a fixed key and build a dirty bit mask from
 * changed and from per-argument checks. Each runs its body only when g.W returns true, calls g.Z
 * otherwise, and finally stores a lambda with the same inputs in the scope from g.v.
 * formatDuration renders seconds as Chinese unit text, triangleArea computes an area from six
 * coordinates, and stateColor maps RecordingState ordinals to colors.
 */
package unnamed;



import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import java.time.ZoneId;

public abstract class UiComponents {
    public static final void Caption(String title, String subtitle, Composer g, int changed) {
        g.g0(-1832137982);
        int dirty;
        // Bits 0x30 describe subtitle. When the caller left them zero, they become 32 if
        // g.g(subtitle) is true and 16 if not; title's bits are not filled here.
        if ((changed & 0x30) == 0) {
            dirty = changed | (g.g(subtitle) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // The second argument is false only when dirty & 0x13 is 18. For example, changed = 2 with
        // g.g returning false gives 2 | 16 = 18.
        if (g.W(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy measurePolicy = f41.a(new uy(3.0F, true, new cu(2)), r03.o, g, 6);
            int compositeKey = Long.hashCode(g.T);
            zl6 locals = g.m();
            Modifier modifier = a0c.e(g, Modifier.Companion);
            g.i0();
            // g.S chooses between g.l with the node constructor and g.r0; the setters below run in
            // both cases.
            if (g.S) {
                g.l(NodeSetters.CONSTRUCTOR);
            } else {
                g.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, g, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, g, locals);
            Integer key = compositeKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, g, key);
            gub.h(g);
            gub.i(NodeSetters.SET_MODIFIER, g, modifier);
            // The two text calls differ in color, in their tm5.d values (12 and 20 against 15 and
            // 24) and in their flags.
            xd9.b(title, null, lsb.c(4283987325L), tm5.d(12), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, g, 24966, 48, 260074);
            // dirty >> 3 & 0xe moves subtitle's bits (0x70) into the first-argument slot 0xe,
            // because subtitle is passed first; for example 32 >> 3 = 4.
            xd9.b(subtitle, null, Palette.subtitleText, tm5.d(15), null, null, 0L, null, tm5.d(24), 0, false, 0, 0, null, null, g, dirty >> 3 & 0xe | 0x6180, 48, 260074);
            g.q(true);
        } else {
            g.Z();
        }
        cn7 scope = g.v();
        if (scope != null) {
            // The restart lambda receives the original changed, not dirty.
            scope.callback = new TextPairLambda(title, subtitle, changed, 3, (byte) 0);
        }
    }

    public static final void DatePickerDialog(ScoreEntry initialScore, Sleep sleep, HomeWatchRecent watchSleep, WatchSleepNight activities, ZoneId zoneId, lx2 onDismiss, Composer g, int changed, int defaults) {
        g.g0(1086968517);
        // Each bit of defaults marks a parameter left at its default: 1 score, 2 sleep, 4
        // watchSleep, 8 activities, 0x10 zoneId. A defaulted parameter fills its slot (6, 0x30,
        // 0x180, 0xc00). Otherwise g.i picks the higher or lower value of its slot.
        int scoreDefault = defaults & 1;
        int dirty;
        ScoreEntry score;
        if (scoreDefault != 0) {
            dirty = changed | 6;
            score = initialScore;
        } else {
            score = initialScore;
            dirty = changed | (g.i(initialScore) ? 4 : 2);
        }
        int sleepDefault = defaults & 2;
        Sleep sleepValue;
        if (sleepDefault != 0) {
            dirty = dirty | 0x30;
            sleepValue = sleep;
        } else {
            sleepValue = sleep;
            dirty = dirty | (g.i(sleep) ? 32 : 16);
        }
        int watchDefault = defaults & 4;
        HomeWatchRecent watchValue;
        if (watchDefault != 0) {
            dirty = dirty | 0x180;
            watchValue = watchSleep;
        } else {
            watchValue = watchSleep;
            dirty = dirty | (g.i(watchSleep) ? 256 : 128);
        }
        int activitiesDefault = defaults & 8;
        WatchSleepNight activitiesValue;
        if (activitiesDefault != 0) {
            dirty = dirty | 0xc00;
            activitiesValue = activities;
        } else {
            activitiesValue = activities;
            dirty = dirty | (g.i(activities) ? 2048 : 1024);
        }
        int zoneFlag;
        ZoneId zone;
        if ((defaults & 0x10) == 0) {
            zone = zoneId;
            if (g.i(zoneId)) {
                zoneFlag = 16384;
            } else {
                zoneFlag = 8192;
            }
        } else {
            zone = zoneId;
            zoneFlag = 8192;
        }
        // onDismiss has no default bit, so it is always checked with g.i and adds 131072 or 65536.
        dirty = dirty | zoneFlag | (g.i(onDismiss) ? 131072 : 65536);
        ZoneId usedZone;
        // The mask checks one bit per slot plus bit 0, and 74898 is the sum
        // 2+16+128+1024+8192+65536. The test is false only when bit 0 is clear and every slot
        // matches its lower value, which default fills also do. Example: a changed sleep sets 32
        // instead of 16, the 0x10 bit is missing and the body runs.
        if (g.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            g.b0();
            // With bit 0 of changed set and g.E() false, defaults are not recomputed. Otherwise
            // defaulted objects become null and a defaulted zoneId becomes ZoneId.systemDefault().
            if ((changed & 1) != 0 && !g.E()) {
                g.Z();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (scoreDefault != 0) {
                    score = null;
                }
                if (sleepDefault != 0) {
                    sleepValue = null;
                }
                if (watchDefault != 0) {
                    watchValue = null;
                }
                if (activitiesDefault != 0) {
                    activitiesValue = null;
                }
                if ((defaults & 0x10) != 0) {
                    zone = ZoneId.systemDefault();
                    // Clearing 0xe000 drops zoneId's slot once its default value has been chosen.
                    dirty &= ~0xe000;
                }
            }
            g.r();
            usedZone = zone;
            // dirty >> 15 & 0xe moves onDismiss's slot (0x70000) into the first-argument slot of
            // otb.a, where onDismiss is passed.
            otb.a(onDismiss, null, otb.d(null, g, 2), 0.0F, false, null, Color2.White, 0L, 0L, null, null, null,
                    szb.d(1503739555, new HomeScreenContent2(score, activitiesValue, sleepValue, watchValue, usedZone, onDismiss, 2), g), g,
                    dirty >> 15 & 0xe | 0x180000, 3072, 8122);
        } else {
            g.Z();
            usedZone = zone;
        }
        cn7 scope = g.v();
        if (scope != null) {
            // The restart lambda gets the values after default filling, together with the original
            // changed and defaults.
            scope.callback = new DatePickerRestart(score, sleepValue, watchValue, activitiesValue, usedZone, onDismiss, changed, defaults);
        }
    }

    public static final void Panel(LifecycleOwner eventFlow, nx2 onSnap, lx2 supplier, Composer g, int changed) {
        g.g0(-1868327245);
        // All three arguments are checked on every call: 4/2 for eventFlow, 32/16 for onSnap and
        // 256/128 for supplier.
        int dirty = (g.g(eventFlow) ? 4 : 2) | changed | (g.i(onSnap) ? 32 : 16) | (g.i(supplier) ? 256 : 128);
        if (g.W(dirty & 1, (dirty & 0x93) != 146)) {
            // invalid is 1 when any slot holds exactly its higher value: 4, 32 or 256.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object effect = g.T();
            // A new DispatchingTask is built and stored with g.o0 when an argument changed or g.T
            // returns SharedCacheHolder.sharedCache. Otherwise the stored instance is reused, so
            // d6c.a keeps getting the same object.
            if (invalid != 0 || effect == SharedCacheHolder.sharedCache) {
                effect = new DispatchingTask(eventFlow, onSnap, supplier, 0);
                g.o0(effect);
            }
            d6c.a(eventFlow, (nx2) effect, g);
        } else {
            g.Z();
        }
        cn7 scope = g.v();
        if (scope != null) {
            scope.callback = new ComposeBlockLambda3(changed, 0, eventFlow, onSnap, supplier);
        }
    }

    /**
     * There are three ranges. Below 60 (negatives included), withSuffix adds the seconds unit; for
     * 45 this is 45 with 秒. Below 3600, 125 gives minutes 2 and rest 5, and 120 gives only the
     * minutes part. Above that, 3725 gives hours 1, minutes (3725 % 3600) / 60 = 2 and rest 5. A
     * zero rest adds no seconds text.
     */
    public static final String formatDuration(long seconds) {
        if (seconds < 60) {
            return StringUtil.withSuffix(seconds, " 秒");
        }
        if (seconds < 3600) {
            long minutes = seconds / 60;
            long rest = seconds % 60;
            return minutes + " 分" + (rest == 0 ? "" : TextUtils4.joinLong(rest, " ", " 秒"));
        }
        long hours = seconds / 3600;
        long minutes2 = (seconds % 3600) / 60;
        long rest2 = seconds % 60;
        String str = rest2 == 0 ? "" : TextUtils4.joinLong(rest2, " ", " 秒");
        StringBuilder sb = new StringBuilder();
        sb.append(hours);
        sb.append(" 时 ");
        sb.append(minutes2);
        return StringUtil.appendAndBuild(sb, " 分", str);
    }

    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        // This is the shoelace formula, half the signed sum of cross products. For (0,0), (4,0),
        // (0,3), only x1*y2 = 12 is non-zero, giving 6. Points beyond the first six are ignored.
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f;
        // Taking the absolute value gives the same area for clockwise and counter-clockwise vertex
        // order.
        return area < 0.0f ? -area : area;
    }

    /**
     * Ordinals 0 to 5 each map to a fixed packed value through lsb.c. Any other ordinal reaches
     * Unreachable.raise, and 0L is returned only if that call returns.
     */
    public static final long stateColor(RecordingState recordingState) {
        int ordinal = recordingState.ordinal();
        if (ordinal == 0) {
            return lsb.c(4289493279L);
        }
        if (ordinal == 1) {
            return lsb.c(4281626489L);
        }
        if (ordinal == 2) {
            return lsb.c(4283078294L);
        }
        if (ordinal == 3) {
            return lsb.c(4279716961L);
        }
        if (ordinal == 4) {
            return lsb.c(4286014624L);
        }
        if (ordinal == 5) {
            return lsb.c(4286088075L);
        }
        Unreachable.raise();
        return 0L;
    }
}

/*
 * Collects static helpers used across the program: argument and state checks that throw or pass a
 * message to Logger2 or Fail, lenient message formatting, a length-prefixed byte packet builder,
 * validation and totals for time segments, and several Compose drawing and layout routines. Each
 * check method returns quietly when its condition holds and otherwise reaches a failing call.
 * ProgressIndicator and DecoratedPanel share one pattern. They fold parameter changes into a dirty
 * bit mask, reuse or rebuild values kept in composer slots, and finally register a restarter on
 * the scope returned by composer.v. drawTriangleMarker builds a path and draws it inside a try
 * block whose finally hands a saved value back to dn1.w.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class Checks {
    /**
     * Shared StatusCode constants, each created once during class initialization.
     */
    public static final StatusCode STATUS_1000 = new StatusCode(1000);

    static {
        new StatusCode(1007);
    }

    public static final StatusCode STATUS_1008 = new StatusCode(1008);
    public static final StatusCode STATUS_1002 = new StatusCode(1002);

    // kotlin's require, check and areEqual on their failing path, as callers name them
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * fail, require, illegalArgument and requireFailed behave the same way: each always throws
     * IllegalArgumentException carrying the given message. A statement placed after a call to one
     * of them is therefore never reached.
     */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The state variant throws IllegalStateException instead, for a failed check on state rather
     * than on an argument.
     */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    // An iterator whose collection changed under it
    public static void fail() {
        throw new java.util.ConcurrentModificationException();
    }

    /**
     * Null-safe equality through Kotlin's Intrinsics.areEqual: two nulls are equal, a null against
     * a non-null is not, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns at once when condition is true. Only a false condition hands message to
     * Logger2.argumentFailed.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) return;
        Logger2.argumentFailed(message);
    }

    /**
     * String.format runs only on failure, so the message is built only when the check fails. A
     * malformed template surfaces as IllegalFormatException, which is itself an
     * IllegalArgumentException.
     */
    public static void checkArgumentFormat(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so either one reaches
     * Logger2.argumentFailed with the fixed message. A string of spaces passes.
     */
    public static void checkNotEmpty(String text) {
        if (!TextUtils.isEmpty((CharSequence)text)) {
            return;
        }
        Logger2.argumentFailed("Given String is empty or null");
    }

    /**
     * Same test as checkNotEmpty, but it reports the caller's message.
     */
    public static void checkNotEmptyMessage(String text, String message) {
        if (!TextUtils.isEmpty((CharSequence)text)) {
            return;
        }
        Logger2.argumentFailed(message);
    }

    /**
     * Null is reported through Fail.nullReference with a fixed message. checkNotNullMessage below
     * does the same with the caller's text.
     */
    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        Fail.nullReference("null reference");
    }

    public static void checkNotNullMessage(Object reference, String message) {
        if (reference != null) {
            return;
        }
        Fail.nullReference(message);
    }

    /**
     * Compares the calling thread's Looper with the handler's Looper by identity. On a thread with
     * no Looper, myLooper returns null, so the comparison fails and the message says null current
     * looper. Otherwise the message names both threads, for example Must be called on main thread,
     * but got worker.
     */
    public static void checkOnLooper(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String current = looper != null ? looper.getThread().getName() : "null current looper";
            Logger2.stateFailed(Strings2.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", current, "."));
        }
    }

    /**
     * State counterpart of checkArgument: a false condition goes to Logger2.stateFailed.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) return;
        Logger2.stateFailed(message);
    }

    /**
     * Uses the same deferred String.format as checkArgumentFormat, but throws
     * IllegalStateException.
     */
    public static void checkStateFormat(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Returns a future's value only if the future has already completed. An unfinished future is
     * not waited on; it turns into an IllegalStateException whose message describes the future.
     */
    public static Object getDone(Future2 future) {
        if (!future.isDone()) {
            Object[] args = new Object[1];
            int i = 0;
            args[0] = future;
            String description;
            // The future's own toString may throw, so the description is built inside a try block.
            try {
                description = future.toString();
            } catch (Exception exception) {
                String className = future.getClass().getName();
                String identity = new StringBuilder(className).append('@').append(Integer.toHexString(System.identityHashCode(future)))
                        .toString();
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), exception);
                description = MiscUtils.builderOf("<", identity, " threw ").append(exception.getClass().getName()).append(">").toString();
            }
            // args[0] first held the future itself and is overwritten with its string form before
            // formatting.
            args[0] = description;
            // Lenient formatting: each %s takes the next argument, leftovers go in brackets
            String template = "Future was expected to be done: %s";
            StringBuilder builder = new StringBuilder(50);
            int templateStart = 0;
            // With one argument and one %s in the template, the loop runs once. It copies the text
            // before %s, appends the description and resumes two characters later, past the
            // placeholder.
            for (; i < 1; i++) {
                int placeholder = template.indexOf("%s", templateStart);
                if (placeholder == -1) {
                    break;
                }
                builder.append(template, templateStart, placeholder);
                builder.append(args[i]);
                templateStart = placeholder + 2;
            }
            builder.append(template, templateStart, template.length());
            if (i < 1) {
                builder.append(" [");
                builder.append(args[i]);
                for (int j = i + 1; j < 1; j++) {
                    builder.append(", ");
                    builder.append(args[j]);
                }
                builder.append(']');
            }
            // The resulting message is Future was expected to be done: followed by the
            // description.
            String message = builder.toString();
            throw new IllegalStateException(message);
        }
        // A completed future's result comes from Futures2.getDone.
        return Futures2.getDone(future);
    }

    /**
     * Builds a packet from an 8-byte header followed by a copy of the payload. Bytes 1-2 hold the
     * payload length plus 5 and bytes 6-7 hold the payload length, both big-endian with only the
     * low 16 bits kept. Byte 5 is the op code, and bytes 0, 3 and 4 are fixed. The plus 5 counts
     * header bytes 3 to 7, so bytes 1-2 give the length of everything after them. For a 3-byte
     * payload the packet is 11 bytes, with 0x00 0x08 at bytes 1-2 and 0x00 0x03 at bytes 6-7.
     */
    public static byte[] buildPacket(final byte fcbOpCode, final byte[] array) {
        final byte[] array2 = new byte[array.length + 8];
        array2[0] = -33;
        array2[1] = (byte)(array.length + 5 >> 8);
        // Masking with -1 keeps every bit; the cast to byte alone takes the low 8 bits.
        array2[2] = (byte)(array.length + 5 & -1);
        array2[3] = 2;
        array2[4] = 1;
        array2[5] = fcbOpCode;
        array2[6] = (byte)(array.length >> 8);
        array2[7] = (byte)(array.length & -1);
        System.arraycopy((Object)array, 0, (Object)array2, 8, (int)array.length);
        return array2;
    }

    public static final SizeTokens sizeTokens = new SizeTokens();
    public static final ColorTokens colorTokens = new ColorTokens();

    /**
     * Emits a small indicator whose drawing depends on a progress supplier and a colour. Bits 1-3
     * of dirty record progress (4 when composer.g returns true, else 2), bits 4-6 record colour
     * (32 or 16), and the caller's changed bits are OR'd in. For example, with changed 0 and both
     * probes false, dirty is 18, dirty & 0x13 is also 18, and the second argument to composer.W is
     * false.
     */
    public static final void ProgressIndicator(FloatSupplier progress, long color, Composer composer, int changed) {
        composer.g0(-1353562852);
        int dirty = changed | (composer.g(progress) ? 4 : 2) | (composer.f(color) ? 32 : 16);
        boolean matched = true;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // Every remembered value follows the same pattern: read a slot with composer.T, and
            // build and store a fresh value with composer.o0 only when the slot still holds the
            // SharedCacheHolder.sharedCache sentinel or an input it depends on was reported.
            Object pathSlot = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (pathSlot == empty) {
                ij created = lj.a();
                pathSlot = created;
                created.m(1);
                composer.o0(pathSlot);
            }
            ij path = (ij) pathSlot;
            Object progressSlot = composer.T();
            if (progressSlot == empty) {
                // The progress holder is built once from progress, and its float value is read on
                // every pass and given to an.b.
                progressSlot = lu8.b(new TaskRunner6(21, progress));
                composer.o0(progressSlot);
            }
            ValueProvider3 animated = an.b(((Number) ((ValueProvider3) progressSlot).getValue()).floatValue(), eub.j(3, composer), null, composer, 0, 28);
            int progressBits = dirty & 0xe;
            // progressChanged is 1 only when the progress bits equal 4. The semantics object is
            // then rebuilt; otherwise the stored one is reused.
            int progressChanged = progressBits != 4 ? 0 : 1;
            Object semanticsSlot = composer.T();
            if (progressChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new ActionHandler8(22, progress);
                composer.o0(semanticsSlot);
            }
            nx2 semantics = (nx2) semanticsSlot;
            // The modifier combines the semantics object with a size of 16.
            Modifier modifier = SizeModifiers.size(mc8.a(Modifier.Companion, semantics), 16.0F);
            // The drawer is rebuilt when the progress bits are 4, when the colour bits are 32, or
            // when composer.g or composer.i returns true for the animated value or the path.
            boolean invalid = progressBits == 4 | composer.g(animated) | ((dirty & 0x70) != 32 ? false : matched) | composer.i(path);
            Object drawSlot = composer.T();
            if (invalid || drawSlot == empty) {
                MarkerDrawer drawer = new MarkerDrawer(progress, animated, color, path, 3);
                composer.o0(drawer);
                drawSlot = drawer;
            }
            rnb.a(modifier, (nx2) drawSlot, composer, 0);
        } else {
            // When composer.W returns false, nothing is drawn and composer.Z is called instead.
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restarter captures the original progress, colour and changed value, not dirty.
            scope.callback = new ComposableRestarter(progress, color, changed, 1);
        }
    }

    /**
     * Emits one layout node that carries a click element and a box measure policy, then composes
     * overlay and content inside it. dirty, dirty2 and dirty3 pack three bits per parameter in
     * declaration order: selected 0x6, onClick 0x30, modifier 0x180, role 0xc00, alignment 0x6000,
     * content 0x30000, enabled 0x180000, elevation 0xc00000 and overlay 0x6000000. A field is
     * probed only when the caller left it zero, and the alignment and elevation fields are always
     * set to 6.
     */
    public static final void DecoratedPanel(boolean selected, lx2 onClick, Modifier modifier, gj7 role, oc alignment, cy2 content, boolean enabled, float elevation, ComposableLambda10 overlay, Composer composer, int changed) {
        composer.g0(492221845);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.g(role) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.i(content) ? 131072 : 65536;
        }
        int dirty3 = ((0x180000 & changed) == 0 ? dirty2 | (composer.h(enabled) ? 1048576 : 524288) : dirty2) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty3 |= composer.i(overlay) ? 67108864 : 33554432;
        }
        oc usedAlignment;
        // 38347922 is 0x2492492, the value 2 in each of the nine fields. The mask 0x2492493 adds
        // bit 0, so the second argument to composer.W is false only when bit 0 is clear and every
        // field has its 2 bit set.
        if (composer.W(dirty3 & 1, (0x2492493 & dirty3) != 38347922)) {
            composer.b0();
            // The caller's alignment and elevation are kept only when bit 0 of changed is set and
            // composer.E returns false. In every other case, alignment becomes r03.c and the
            // elevation parameter is overwritten with PanelDefaults.elevation.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                usedAlignment = alignment;
            } else {
                usedAlignment = r03.c;
                elevation = PanelDefaults.elevation;
            }
            composer.r();
            // PanelClickElement is appended to the caller's modifier and carries selected,
            // onClick, enabled, role and the possibly replaced elevation.
            Modifier panelModifier = modifier.B(new PanelClickElement(selected, onClick, enabled, role, elevation));
            MeasurePolicy measurePolicy = xc0.c(usedAlignment, false);
            // The hash, the locals and the materialized modifier are all read before composer.i0
            // starts the node, then applied through the NodeSetters calls below.
            int hash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, panelModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            // composer.S chooses between building a node with NodeSetters.CONSTRUCTOR and calling
            // composer.r0. The setters that follow run in both cases.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer hashKey = hash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashKey);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // Each lambda's changed argument moves its own parameter field into bits 4-6 and ORs
            // in 6 for the BoxScope field. For example, an overlay reported as changed has bit 26
            // set, so dirty3 >> 21 & 0x70 is 32 and the argument is 38. Content's bit 17 shifted
            // by 12 gives the same 32.
            Integer overlayChanged = dirty3 >> 21 & 0x70 | 6;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // overlay is composed before content, so its children come first in the node.
            overlay.d(boxScope, composer, overlayChanged);
            content.d(boxScope, composer, dirty3 >> 12 & 0x70 | 6);
            composer.q(true);
        } else {
            composer.Z();
            usedAlignment = alignment;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restarter receives usedAlignment and elevation after any default replacement,
            // plus the caller's original changed value.
            scope.callback = new PanelRestarter(selected, onClick, modifier, role, usedAlignment, content, enabled, elevation, overlay, changed);
        }
    }

    /**
     * Builds a three-point path: from the origin to (o0(10)·scale/2, o0(5)·scale), then to
     * (o0(10)·scale, 0), with scale taken from motion.decayRate. The path is then offset with
     * path.n and stroked at width o0(2.5), with degrees and pivot first passed to ((rva)
     * context.b).x.
     */
    public static final void drawTriangleMarker(e82 drawScope, ij path, oo7 bounds, long color, float alpha, SpringMotion motion) {
        path.l();
        path.i(0.0F, 0.0F);
        float width = drawScope.o0(10.0F);
        float scale = motion.decayRate;
        path.h(width * scale / 2.0F, drawScope.o0(5.0F) * scale);
        path.h(drawScope.o0(10.0F) * scale, 0.0F);
        // radius is half the smaller of the spans c - a and d - b. With spans 100 and 60 it is 30,
        // and with a triangle width of 20 the new x is the packed x plus 30 minus 10.
        float radius = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0F;
        float halfWidth = drawScope.o0(10.0F) * scale / 2.0F;
        // bounds.d() packs two floats into a long, x in the high 32 bits and y in the low 32 bits.
        // The offset passed to path.n is packed the same way.
        float x = Float.intBitsToFloat((int) (bounds.d() >> 32)) + radius - halfWidth;
        float y = Float.intBitsToFloat((int) (bounds.d() & 0xffffffffL)) - drawScope.o0(2.5F);
        // Move the triangle so its tip sits on the top edge, centred horizontally
        path.n((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float degrees = motion.rotation - drawScope.o0(2.5F);
        long pivot = drawScope.G0();
        fw context = drawScope.v0();
        // The value from context.H is captured before A().i() and handed back to dn1.w in finally,
        // so that call runs even when the rotation or the drawing throws.
        long previousSize = context.H();
        context.A().i();
        try {
            ((rva) context.b).x(degrees, pivot);
            e82.Q0(drawScope, path, color, alpha, new StrokeStyle(drawScope.o0(2.5F), 0.0F, 0, 0, null, 30), 48);
        } finally {
            dn1.w(context, previousSize);
        }
    }

    /**
     * When the pattern matches, the string is parsed with UUID.fromString and returned in
     * UUID.toString form, which is lowercase and hyphenated. Otherwise Preconditions2.fail runs,
     * and null is returned if that call comes back.
     */
    public static final String parseUuid(String str) {
        if (Pattern.compile("").matcher(str).matches()) {
            return UUID.fromString(str).toString();
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Validates an ordered list of segments inside a window and totals their seconds by kind. At
     * most 4096 segments are accepted. A longer list, or any segment that breaks a rule, goes to
     * Preconditions2.fail, and the method returns null.
     */
    public static final SegmentTotals summarizeIntervals(Instant windowStart, Instant windowEnd, List segments) {
        if (segments.size() <= 4096) {
            boolean contiguous = !segments.isEmpty();
            Iterator iterator = segments.iterator();
            long otherSeconds = 0L;
            long primarySeconds = 0L;
            boolean flagged = false;
            Instant cursor = windowStart;
            while (iterator.hasNext()) {
                SleepSegment3 segment = (SleepSegment3) iterator.next();
                Instant start = segment.start;
                String label = segment.label;
                Instant end = segment.end;
                // Each segment must start and end on whole seconds and start no earlier than the
                // previous end, or windowStart for the first segment. Its start must be strictly
                // before its end, and its end no later than windowEnd. Segments may therefore
                // leave gaps but never overlap or run backwards.
                if (start.getNano() != 0 || end.getNano() != 0 || start.compareTo(cursor) < 0 || start.compareTo(end) >= 0 || end.compareTo(windowEnd) > 0) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // A label may be null. When present, it must be at most 32 characters long and
                // Strings.Q must return false for it.
                if (label != null && (Strings.Q(label) || label.length() > 32)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // contiguous stays true only while every start equals the previous end, and it
                // begins false for an empty list.
                contiguous = contiguous && start.equals(cursor);
                long seconds = Duration.between(start, end).getSeconds();
                // Ordinal 0 adds to primarySeconds, and ordinal 5 only sets flagged without
                // counting its seconds. Any other kind adds to otherSeconds.
                switch (segment.kind.ordinal()) {
                    case 0:
                        primarySeconds += seconds;
                        break;
                    case 5:
                        flagged = true;
                        break;
                    default:
                        otherSeconds += seconds;
                        break;
                }
                cursor = end;
            }
            // Example: a window from t to t+3600 s with segments t to t+1800 (ordinal 0) and
            // t+1800 to t+3600 (ordinal 2) gives COMPLETE with 1800 primary and 1800 other
            // seconds. Moving the second start to t+1900 leaves a gap and gives PARTIAL, and an
            // empty list gives NONE with zero totals.
            SegmentStatus segmentStatus = segments.isEmpty() ? SegmentStatus.NONE : (contiguous && cursor.equals(windowEnd)) ? SegmentStatus.COMPLETE : SegmentStatus.PARTIAL;
            // The constructor arguments come in the order status, otherSeconds, primarySeconds,
            // flagged.
            return new SegmentTotals(segmentStatus, otherSeconds, primarySeconds, flagged);
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Turns every argument into a string first, then substitutes them into the template in order
     * and appends any leftovers in brackets. args is modified in place, so a caller that passes
     * its own array sees the elements replaced by strings.
     */
    public static String formatTemplate(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int count;
        // Replace every argument by its lenient string form
        while (true) {
            count = args.length;
            if (index >= count) {
                break;
            }
            Object arg = args[index];
            String text;
            // A null argument becomes the text null rather than causing a failure.
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String identity = Strings.concat3(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    String name = e.getClass().getName();
                    StringBuilder sb = new StringBuilder(identity.length() + 14 + name.length());
                    sb.append("<");
                    sb.append(identity);
                    sb.append(" threw ");
                    sb.append(name);
                    sb.append(">");
                    text = sb.toString();
                }
            }
            args[index] = text;
            index++;
        }
        // The capacity estimate is the template length plus 16 characters per argument.
        StringBuilder builder = new StringBuilder(template.length() + count * 16);
        int start = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            int placeholder = template.indexOf("", start);
            if (placeholder == -1) {
                break;
            }
            // Template text up to each placeholder position is copied, followed by the next
            // argument, and the search resumes two characters past that position.
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < total) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}

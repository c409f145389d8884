/*
 * Static composable helpers that draw plan icons, a checkable option row and a titled header.
 * Lock-guarded helpers read and update a SnapshotStateList's record, and loaders read quirk class
 * names from a bundle. Each composable merges per-argument bits from changed with fresh composer
 * comparisons into dirty and draws only when composer.W returns true. It then stores a callback
 * carrying the same arguments on the scope from composer.v(). awaitValue reads a record under LOCK
 * and applies a function to a builder copy of the list. It writes the result back through
 * compareAndSetResult, retrying when the record's modification count has moved on.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;

public abstract class ComposeUtils extends ComposeRememberHelper implements ValueMapper3 {
    /** Sets the compound key hash on the node the composer is at (ComposeNodeSetter.s). */
    public static void setCompositeKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        ComposeNodeSetter.s(keyHash, composer, setter, updater);
    }

    /** Starts a replaceable group with the key and lays out a spacer of the height under the modifier. */
    public static void spacedGroup(Composer composer, int key, Modifier modifier, float height, Composer content) {
        StringUtil.spacer(composer, key, modifier, height, content);
    }

    /**
     * Guards each read-compare-write of a StateListRecord's list and counters, both in
     * compareAndSetResult and in awaitValue's paired read. Code touching those fields needs the
     * same lock to keep the comparison valid.
     */
    public static final Object LOCK = new Object();

    /**
     * Renders the plan's iconRes through ActionSecondaryButton at size f. dirty packs two bits per
     * argument: 4 or 2 for the icon ordinal, 32 or 16 for the size, and 256 or 128 for the
     * modifier. A composer comparison fills each slot only when changed has not already filled it.
     */
    public static final void DrawBadge(HealthPlanArt healthPlanArt, float f, Modifier chainedStep, Composer composer, int changed, int defaults) {
        int dirty;
        float iconSize;
        int iconDefaults;
        HealthPlanArt icon = healthPlanArt;
        Modifier modifier = chainedStep;
        icon.getClass();
        composer.g0(293882161);
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(f) ? 32 : 16;
        }
        // Bit 4 of defaults means the modifier was omitted. Its slot is then marked 384, and
        // EmptyModifier.INSTANCE is used below.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            chainedStep = modifier;
        } else if ((changed & 384) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each slot. The test is false only when every slot
        // holds its low value (2, 16, 128) and bit 0 is clear, as with dirty 146.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 4) != 0) {
                chainedStep = EmptyModifier.INSTANCE;
                iconSize = f;
                iconDefaults = 8;
            } else {
                iconSize = f;
                iconDefaults = 8;
            }
            // dirty & 1008 forwards the size and modifier slots (bits 16 through 512) and drops
            // the icon's slot.
            ActionSecondaryButton.render(iconSize, icon.iconRes, dirty & 1008, iconDefaults, 0L, composer, chainedStep);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The stored ComposeLayoutAction gets the original icon and size, the resolved
            // modifier, changed, defaults and a last argument of 0. DrawIcon passes 1 instead.
            scope.callback = new ComposeLayoutAction(icon, f, chainedStep, changed, defaults, 0);
        }
    }

    /**
     * Uses the same dirty scheme as DrawBadge, but draws the icon's vector drawable as an image
     * whose modifier is SizeModifiers.size(modifier, f), with ContentScale.b.
     */
    public static final void DrawIcon(HealthPlanArt healthPlanArt, float f, Modifier chainedStep, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier chainedStep2;
        HealthPlanArt icon = healthPlanArt;
        Modifier modifier = chainedStep;
        composer.g0(-2118043676);
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(f) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 4) != 0) {
                chainedStep2 = EmptyModifier.INSTANCE;
            } else {
                chainedStep2 = modifier;
            }
            ImageBox.show(DailyReportUi.loadVectorDrawable(icon.iconRes, composer, 0), null, SizeModifiers.size(chainedStep2, f), null, ContentScale.b, 0.0f, null, composer, 24632, 104);
        } else {
            composer.Z();
            // When drawing is skipped, the caller's modifier rather than the default goes into the
            // stored callback.
            chainedStep2 = modifier;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeLayoutAction(icon, f, chainedStep2, changed, defaults, 1);
        }
    }

    /**
     * Draws a full-width rounded row holding a checkbox and a label, toggled as a whole through
     * onClick. The label, checked, onClick and enabled slots are always compared and ORed onto
     * changed. Only the modifier slot (8192 or 16384, or 24576 when defaulted by bit 16) checks
     * changed first.
     */
    public static final void OptionRow(int changed, int defaults, lx2 onClick, Composer composer, Modifier chainedStep, String label, boolean checked, boolean enabled) {
        // label and onClick are null-checked before any composer call, so a null throws
        // NullPointerException.
        label.getClass();
        onClick.getClass();
        composer.g0(-2083296394);
        int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.h(checked) ? 32 : 16) | (composer.i(onClick) ? 256 : 128) | (composer.h(enabled) ? 2048 : 1024);
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(chainedStep) ? 16384 : 8192;
        }
        Modifier modifier;
        // 9363 covers bit 0 and the low bit of all five slots. 9362 is every slot at its low value
        // with bit 0 clear.
        if (composer.W(dirty & 1, (dirty & 9363) != 9362)) {
            if ((defaults & 16) != 0) {
                modifier = EmptyModifier.INSTANCE;
            } else {
                modifier = chainedStep;
            }
            RoundedCornerShape shape = CornerShapes.rounded(18.0f);
            Modifier background = OnboardingUtils.withBackground(ClipModifiers.clip(SizeModifiers.fillWidth(modifier, 1.0f), shape), checked ? Palette.selectedFill : Palette.fill, RectShape.INSTANCE);
            BorderSpec border = BorderSpecs.of(1.0f, checked ? Palette.accent : Palette.outline);
            // The chain applies full width, an 18-radius clip, a checked-dependent background and
            // a 1-wide border, then the toggle with AccessRole(3). A minimum height of 48 and
            // padding of 14 on both axes come after it, so the padding sits inside the toggled
            // area.
            Modifier rowModifier = HealthRecordMapper.padding(SizeModifiers.minHeight(Toggles.toggleable(Borders.border(background, border.width, border.brush, shape), checked, enabled, new AccessRole(3), onClick, 8), 48.0f, 0.0f, 2), 14.0f,
                    14.0f);
            Alignment.Vertical alignment = Alignments.centerVertically;
            MeasurePolicy policy = RowPolicies.rowPolicy(new uy(12.0f, true, new cu(2)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.m();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            composer.i0();
            // Inserting creates a fresh layout node, otherwise the existing one is reused
            if (composer.S) {
                composer.l(NodeConstructors.layoutNode);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.measurePolicy, composer, policy);
            ComposeNodeSetter.set(NodeSetters.localMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.compositeKeyHash, composer, keyHash);
            ComposeNodeSetter.setCompositeKey(composer);
            ComposeNodeSetter.set(NodeSetters.modifier, composer, materialized);
            long accent = Palette.accent;
            long muted = Palette.muted;
            // dirty >> 3 & 14 moves checked's slot (16 or 32) into the first slot (2 or 4), 48 is
            // added, and dirty & 7168 keeps enabled's slot. For example, a checked slot of 32
            // becomes 32 >> 3 = 4.
            CheckboxView.show(checked, null, null, enabled, CheckboxColors.of(accent, muted, composer, 12), composer, dirty >> 3 & 14 | 48 | dirty & 7168, 36);
            TextStyle textStyle = TextStyles.body;
            // Disabled rows draw the label in the same muted color the checkbox uses.
            long color = enabled ? Palette.textColor : muted;
            // The label takes the remaining row width through a weight of 1, and dirty & 14 passes
            // on its own slot.
            Texts.show(label, new LayoutWeightElement(1.0f, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14,
                    12582912, 131064);
            composer.q(true);
        } else {
            composer.Z();
            modifier = chainedStep;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // Receives the resolved modifier, so a defaulted modifier is replayed as
            // EmptyModifier.INSTANCE while defaults still carries bit 16.
            scope.callback = new OptionRowRestart(label, checked, onClick, enabled, modifier, changed, defaults);
        }
    }

    /**
     * Lays out a full-width header with vertical padding 10. Its content is a StatusHeader built
     * from the title, a measured title width, a large-font flag, and the plan, trailing and
     * subtitle values. Bits 2, 4 and 8 of defaults mark subtitle, art and trailing as omitted,
     * which then become null, HealthPlanArt.PLAN and null.
     */
    public static final void ItemLabel(String title, String subtitle, HealthPlanArt healthPlanArt, String trailing, Composer composer, int changed, int defaults) {
        int dirty;
        HealthPlanArt plan;
        String planSubtitle;
        String planTrailing;
        composer.g0(-221635405);
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // A null art is compared as ordinal -1, which no enum constant can have.
            dirty |= composer.e(healthPlanArt == null ? -1 : healthPlanArt.ordinal()) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(trailing) ? 2048 : 1024;
        }
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            planSubtitle = (defaults & 2) != 0 ? null : subtitle;
            plan = (defaults & 4) != 0 ? HealthPlanArt.PLAN : healthPlanArt;
            planTrailing = (defaults & 8) == 0 ? trailing : null;
            CompositionLocal densityKey = LocalKeys.density;
            boolean largeFont = ((Density) composer.k(densityKey)).g0() > 1.3f;
            Density density = (Density) composer.k(densityKey);
            TextStyle baseStyle = TextStyles.headline;
            long fontSize = ReportComposables2.packInt(30);
            long lineHeight = ReportComposables2.packInt(40);
            TextStyle style = TextStyles.a(baseStyle, 0L, fontSize, FontWeights.k, null, 0L, lineHeight, null, null, 0, 16646137);
            composer.f0(1756752540);
            // Measures the title with the headline style at size 30 and line height 40. The high
            // 32 bits of the result's c field are taken as an int and converted through density.X,
            // and StatusHeader gets that width.
            float titleWidth = density.X((int) (TextMeasurer.a(ChannelDevicesScreensKt.rememberDeviceCallbacks(composer), title, style, 0L, 996).c >> 32));
            composer.q(false);
            LayoutHelper.layout(HealthRecordMapper.paddingSymmetric(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 10.0f, 1), null,
                    ComposeSupport2.rememberLambda(-1221337315, new StatusHeader(largeFont, titleWidth, plan, planTrailing, title, style, planSubtitle), composer), composer, 3078, 6);
        } else {
            composer.Z();
            // When skipped, the raw arguments rather than the defaults go to the stored callback.
            plan = healthPlanArt;
            planSubtitle = subtitle;
            planTrailing = trailing;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new CameraPreviewRestart(title, planSubtitle, plan, planTrailing, changed, defaults, 5);
        }
    }

    /**
     * Stores result only if the record's modification count still equals i, then increments that
     * count, and also structuralChange when z is set. For example, a record at modification 5
     * accepts i = 5 and moves to 6, after which another writer still holding 5 gets false.
     */
    public static final boolean compareAndSetResult(StateListRecord stateListRecord, int i, PersistentList result, boolean z) {
        boolean z2;
        synchronized (LOCK) {
            if (stateListRecord.modification == i) {
                stateListRecord.list = result;
                if (z) {
                    stateListRecord.structuralChange++;
                }
                stateListRecord.modification++;
                z2 = true;
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    /**
     * Accepts 0 through i2 - 1. Any negative i, or i = 3 with i2 = 3, goes to Unreachable.fail
     * with a message naming both values. With i2 at 0 or below, every index fails.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            Unreachable.fail(HashUtils.join(i, i2, "index (", ") is out of bound of [0, ", ")"));
        }
    }

    /**
     * Reads the default-enabled flag, which is true when the key is absent, and the force-enabled
     * and force-disabled class-name lists. It logs all three and returns a QuirkConfig holding
     * fresh HashSet copies of the resolved classes. Missing or bad entries shrink a set rather
     * than fail the load.
     */
    public static QuirkConfig loadQuirkSettings(Context context, Bundle bundle) {
        boolean defaultQuirksEnabled = bundle.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] readStringArray = readStringArray(context, bundle, "androidx.camera.core.quirks.FORCE_ENABLED");
        String[] readStringArray2 = readStringArray(context, bundle, "androidx.camera.core.quirks.FORCE_DISABLED");
        AppLog.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        AppLog.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + defaultQuirksEnabled);
        AppLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(readStringArray));
        AppLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(readStringArray2));
        HashSet loadQuirkClasses = loadQuirkClasses(readStringArray);
        return new QuirkConfig(defaultQuirksEnabled, new HashSet(loadQuirkClasses), new HashSet(loadQuirkClasses(readStringArray2)));
    }

    /**
     * Skips with a warning each name that cannot be loaded or whose class is not assignable to
     * RcspComponent. Duplicate names collapse in the set, and an empty array yields an empty set.
     * Class.forName also initializes each class it loads.
     */
    public static HashSet loadQuirkClasses(String[] strArr) {
        HashSet classes = new HashSet();
        for (String str : strArr) {
            Class cls;
            Class<RcspComponent> quirkInterface = RcspComponent.class;
            try {
                cls = Class.forName(str);
            } catch (ClassNotFoundException e) {
                AppLog.warnWithCause("QuirkSettingsLoader", "Class not found: " + str, e);
                cls = null;
            }
            if (cls != null && !quirkInterface.isAssignableFrom(cls)) {
                AppLog.warn("QuirkSettingsLoader", str + " does not implement the Quirk interface.");
                cls = null;
            }
            if (cls != null) {
                classes.add(cls);
            }
        }
        return classes;
    }

    /**
     * The bundle value is an int resource id, not the names themselves. An absent key, a value
     * getInt turns into -1, or an id with no string-array resource all yield an empty array, the
     * last two with a warning.
     */
    public static String[] readStringArray(Context context, Bundle bundle, String str) {
        if (!bundle.containsKey(str)) {
            return new String[0];
        }
        int i = bundle.getInt(str, -1);
        if (i == -1) {
            AppLog.warn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(str));
            return new String[0];
        }
        try {
            return context.getResources().getStringArray(i);
        } catch (Resources.NotFoundException e) {
            AppLog.warnWithCause("QuirkSettingsLoader", "Quirk class names resource not found: " + i, e);
            return new String[0];
        }
    }

    /**
     * Multiplies i by -862048943, rotates left by 15 bits and multiplies by 461845907. Each
     * product is formed in long and cast back to int, so only the low 32 bits survive and overflow
     * wraps.
     */
    public static int mixHash(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    public static final StateListRecord currentValue(SnapshotStateList snapshotStateList) {
        StateListRecord record = snapshotStateList.a;
        record.getClass();
        return (StateListRecord) du8.s(record, snapshotStateList);
    }

    /**
     * compareAndSetResult raises structuralChange only when called with z true, so this version
     * stays put across writes made with z false.
     */
    public static final int currentVersion(SnapshotStateList snapshotStateList) {
        StateListRecord record = snapshotStateList.a;
        record.getClass();
        return ((StateListRecord) du8.f(record)).structuralChange;
    }

    /**
     * Applies suspendFunction1 to a builder over the current list and, if the built list differs,
     * commits it against the modification count read earlier. On a lost race the loop rereads and
     * runs the function again, so it may run several times and must tolerate repeats. Its result
     * must be a Boolean or the final cast throws.
     */
    public static final boolean awaitValue(SnapshotStateList snapshotStateList, SuspendFunction1 suspendFunction1) {
        while (true) {
            int modification;
            PersistentList persistentList;
            // modification and list are read together under LOCK so that both come from the same
            // write.
            synchronized (LOCK) {
                StateListRecord first = snapshotStateList.a;
                first.getClass();
                StateListRecord current = (StateListRecord) du8.f(first);
                modification = current.modification;
                persistentList = current.list;
            }
            persistentList.getClass();
            lm6 builder = persistentList.j();
            Object up = suspendFunction1.invoke(builder);
            PersistentList persistentList2 = builder.g();
            // An unchanged list skips the write and returns at once.
            if (!Objects2.nullSafeEquals(persistentList2, persistentList)) {
                StateListRecord head = snapshotStateList.a;
                head.getClass();
                Snapshot snapshot;
                boolean written;
                // The writable record is resolved for the current snapshot under du8.c, and
                // compareAndSetResult takes LOCK inside it, so the lock order is du8.c before
                // LOCK.
                synchronized (du8.c) {
                    snapshot = du8.h();
                    written = compareAndSetResult((StateListRecord) du8.w(head, snapshotStateList, snapshot), modification, persistentList2, true);
                }
                // du8.l runs with the snapshot even when the write lost the race.
                du8.l(snapshot, snapshotStateList);
                // Another writer got in first; retry with the fresh record
                if (!written) {
                    continue;
                }
            }
            return (Boolean) up;
        }
    }
}

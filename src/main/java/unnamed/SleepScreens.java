/*
 * Two screen composables for sleep records. ConflictContent wraps a selection in a surface card
 * and marks it as a conflict when its decision is CONFLICT. SleepRecordContent resolves the zone
 * and instant defaults and derives today's date. It keeps a saveable selected date as a string and
 * a counter. Date, zone and counter are then fed as keys into a produced comparison state, which
 * is rendered inside a titled screen. Both composables compute dirty bits, skip the body when
 * nothing changed, and register a callback that replays the call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public abstract class SleepScreens {
    /**
     * Two colour constants built from fixed long values through ColorUtils.longToHighBits.
     */
    public static final long conflictColor = ColorUtils.longToHighBits(4290013454L);
    public static final long highlightColor = ColorUtils.longToHighBits(4294964453L);

    public static final void ConflictContent(SourceSelection sourceSelection, ZoneId zoneId, Composer composer, int i) {
        composer.startRestartGroup(1208197409);
        // The selection uses slot bits 4 or 2 and the zone uses 32 or 16. With both unchanged and
        // bit 0 clear, dirty & 0x13 is 18 and the body is skipped.
        int dirty = (composer.changedInstance(sourceSelection) ? 4 : 2) | i | (composer.changedInstance(zoneId) ? 32 : 16);
        boolean fallback = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Any decision other than CONFLICT yields false.
            boolean isConflict = sourceSelection.decision == MergeDecision.CONFLICT ? true : fallback;
            DeviceDetailScreen.surfaceCard(0L, 0, ComposeSupport2.rememberLambda(129124292, new ContentLambda14(sourceSelection, zoneId, isConflict, 29), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps the original i, so a restart sees the same flags.
            scope.callback = new SectionTitleLambda(sourceSelection, zoneId, i, 17);
        }
    }

    public static final void SleepRecordContent(Function3 function3, Supplier supplier, ZoneId zoneId, Instant instant, Composer composer, int i) {
        function3.getClass();
        supplier.getClass();
        composer.startRestartGroup(-394213587);
        // 0x480 marks the zone and instant slots as unchanged (128 and 1024) without comparing
        // them.
        int dirty = i | (composer.changedInstance(function3) ? 4 : 2) | (composer.changedInstance(supplier) ? 32 : 16) | 0x480;
        ZoneId zoneId2;
        Instant instant2;
        // 0x493 selects bit 0 and the unchanged bits of the four slots. It equals 1170 only when
        // neither function3 nor supplier changed and bit 0 is clear. For example, i = 0 gives 2 |
        // 16 | 0x480 = 1170, and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // The caller's zoneId and instant are kept only when bit 0 of i is set and defaults
            // are still valid. Otherwise the system default zone and the current instant replace
            // them.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 7-12 removes the zone and instant slots from the flags passed on.
                dirtyAfterDefaults = dirty & ~0x1f80;
                zoneId2 = zoneId;
                instant2 = instant;
            } else {
                zoneId2 = ZoneId.systemDefault();
                zoneId2.getClass();
                instant2 = Instant.now();
                instant2.getClass();
                dirtyAfterDefaults = dirty & ~0x1f80;
            }
            composer.endDefaults();
            // Today's date in the resolved zone. It is the key for the saveable date's initial
            // supplier, which is rebuilt when the date changes.
            LocalDate toLocalDate = instant2.atZone(zoneId2).toLocalDate();
            Object[] objArr = new Object[0];
            boolean dateChanged = composer.changedInstance(toLocalDate);
            Object cached = composer.rememberedValue();
            if (dateChanged || cached == SharedCacheHolder.sharedCache) {
                cached = new DateKeySupplier(toLocalDate, 1);
                composer.updateRememberedValue(cached);
            }
            MutableState rememberSaveableDefault = (MutableState) SleepInsightsKt.rememberSaveableDefault(objArr, (Supplier) cached, composer, 0);
            // LocalDate.parse expects ISO date text and throws DateTimeParseException on anything
            // else.
            LocalDate parse = LocalDate.parse((String) rememberSaveableDefault.getValue());
            Object cached2 = composer.rememberedValue();
            // A counter starting at 0, whose value is passed to produce as a key alongside the
            // date and zone.
            MutableIntState intState = (MutableIntState) (cached2 == SharedCacheHolder.sharedCache ? TextUtils3.rememberMutableInt(0, composer) : cached2);
            Integer intValue = intState.getValue();
            boolean keysChanged = composer.changedInstance(function3) | composer.changedInstance(parse) | composer.changedInstance(zoneId2);
            Object cached3 = composer.rememberedValue();
            // The producer is rebuilt on first composition and whenever the content function, the
            // selected date or the zone changes.
            if (keysChanged || cached3 == SharedCacheHolder.sharedCache) {
                cached3 = new MultiStepCoroutine(function3, parse, zoneId2, null);
                composer.updateRememberedValue(cached3);
            }
            BinaryOperation producer = (BinaryOperation) cached3;
            MutableState compareState = StateProducers.produce(InitialState.INSTANCE, parse, zoneId2, intValue, producer, composer, 6);
            ComposableLambda10 content = ComposeSupport2.rememberLambda(-1018123743, new SleepCompareContent(rememberSaveableDefault, parse, toLocalDate, compareState, intState, zoneId2), composer);
            // dirtyAfterDefaults << 3 & 0x380 moves the supplier's change bits to the third
            // parameter slot (32 becomes 256, 16 becomes 128), matching supplier's place as the
            // third argument.
            DeviceDetailScreen.titledScreen("\u7761\u7720\u8bb0\u5f55\u6bd4\u5bf9", ScreenMode.CHANNEL, supplier, null, false, null, null, false, false, content,
                    composer, dirtyAfterDefaults << 3 & 0x380 | 0x30000c36, 496);
        } else {
            composer.skipToGroupEnd();
            zoneId2 = zoneId;
            instant2 = instant;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback receives the resolved zone and instant rather than the raw parameters.
            scope.callback = new ComposeLambda9(i, 15, supplier, function3, zoneId2, instant2);
        }
    }
}

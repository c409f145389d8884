package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the card text styles, colours and gradients, and the Home heart and sleep cards. These
 * cards choose between health-record data, the watch's live night, an archived night and a cached
 * reading.
 */
public abstract class HomeWatchCardsKt {
    public static final TextStyle DEFAULT_TEXT_STYLE;
    public static final long SUBTITLE_COLOR;
    public static final Gradient HEART_GRADIENT;
    public static final Gradient SLEEP_GRADIENT;

    static {
        long fontSize = tm5.d(28);
        long lineHeight = tm5.d(38);
        FontWeight weight = FontWeights.SEMI_BOLD;
        // DEFAULT_TEXT_STYLE both draws the card values and measures them in renderHomeCards, so
        // changing it also changes the computed card width.
        DEFAULT_TEXT_STYLE = TextStyles.create(0L, fontSize, weight, null, 0L, null, 0, 0, lineHeight, null, 0, 16646137);
        SUBTITLE_COLOR = lsb.c(4283987325L);
        HEART_GRADIENT = new Gradient(lsb.c(4292437340L), lsb.c(4294765802L), 1);
        SLEEP_GRADIENT = new Gradient(lsb.c(4286213064L), lsb.c(4293913850L), 1);
    }

    /**
     * Renders the heart and sleep cards at one shared width, the health error row with retry, and
     * whichever detail sheet the selection names. Several steps remember values keyed on snapshot
     * fields, so those keys decide when a derived value is recomputed.
     */
    public static final void renderHomeCards(HomeSnapshot snapshot, lx2 onRetry, nx2 onOpen, Composer composer, int changed) {
        WatchSleepNight watchNight = snapshot.watchSleepNight;
        HomeDevice device = snapshot.device;
        String healthError = snapshot.healthError;
        HealthSummary health = snapshot.health;
        composer.g0(1256639147);
        // Each parameter takes a bit slot: 4/32/256 mark it changed, 2/16/128 mark it unchanged.
        int dirty = changed | (composer.i(snapshot) ? 4 : 2) | (composer.i(onRetry) ? 32 : 16)
                | (composer.i(onOpen) ? 256 : 128);
        // 146 is 2|16|128, the all-unchanged pattern of the three slots. Masking with 0x93 also
        // keeps bit 0, so this only skips when all three are unchanged and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            composer.f0(1600186967);
            composer.q(false);
            composer.f0(1600186967);
            composer.q(false);
            // The selection holder is replaced with a fresh one holding null whenever health or
            // healthError changes. An open detail sheet therefore closes when new data arrives.
            boolean selectionKeysChanged = composer.g(health) | composer.g(healthError);
            Object remembered = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (selectionKeysChanged || remembered == empty) {
                remembered = hhc.b(null);
                composer.o0(remembered);
            }
            MutableState selection = (MutableState) remembered;
            HealthSlot heartSlot;
            if (health != null) {
                heartSlot = health.heart;
            } else {
                heartSlot = null;
            }
            HealthSlot sleepSlot;
            if (health != null) {
                sleepSlot = health.sleep;
            } else {
                sleepSlot = null;
            }
            AvailabilityStatus available = AvailabilityStatus.AVAILABLE;
            HeartReading heartReading;
            // A health reading counts only when its slot is AVAILABLE. Any other status discards a
            // present value.
            if (heartSlot == null || (heartReading = (HeartReading) heartSlot.value) == null
                    || (AvailabilityStatus) heartSlot.status != available) {
                heartReading = null;
            }
            SleepSession sleepSession;
            if (sleepSlot == null || (sleepSession = (SleepSession) sleepSlot.value) == null
                    || (AvailabilityStatus) sleepSlot.status != available) {
                sleepSession = null;
            }
            HomeWatchRecent watchRecent = snapshot.watchRecent;
            // While the health load has failed, the cached watch data is ignored entirely,
            // including its heart rate and sleep.
            if (watchRecent == null || healthError != null) {
                watchRecent = null;
            }
            String deviceKey = device != null ? device.deviceId : null;
            boolean hasCachedSleepEnd = (watchRecent != null ? watchRecent.sleepEnd : null) != null;
            boolean cachedKeysChanged = composer.g(health) | composer.g(healthError) | composer.g(deviceKey);
            // The cached-sleep holder resets when health, the error, the device id, or the
            // presence of a cached sleep end changes.
            boolean cachedChanged = composer.h(hasCachedSleepEnd) | cachedKeysChanged;
            Object rememberedCached = composer.T();
            if (cachedChanged || rememberedCached == empty) {
                rememberedCached = hhc.b(null);
                composer.o0(rememberedCached);
            }
            MutableState cachedSleep = (MutableState) rememberedCached;
            AvailabilityStatus noRecord = AvailabilityStatus.NO_RECORD;
            // Heart rate read from the watch, used when the health record has none
            HomeWatchRecent watchHeart;
            // Because && binds tighter than ||, the watch heart rate is used when there is no
            // health reading and either the slot is NO_RECORD or it has saved records without a
            // source conflict. In both cases the watch must also supply both a rate and a
            // measurement time.
            if (watchRecent != null && heartReading == null
                    && (((heartSlot != null ? (AvailabilityStatus) heartSlot.status : null) == noRecord
                    || (heartSlot != null ? heartSlot.savedCount : 0) > 0
                    && (heartSlot != null ? (HealthReason) heartSlot.reason : null) != HealthReason.SOURCE_CONFLICT)
                    && watchRecent.heartRate != null && watchRecent.heartMeasuredAt != null)) {
                watchHeart = watchRecent;
            } else {
                watchHeart = null;
            }
            boolean healthSleepMissing;
            // Health sleep counts as missing for NO_RECORD, or for UNAVAILABLE with
            // SUMMARY_UNAVAILABLE and at least one saved record. A null slot counts as not
            // missing.
            if ((sleepSlot != null ? (AvailabilityStatus) sleepSlot.status : null) != noRecord
                    && ((sleepSlot != null ? (AvailabilityStatus) sleepSlot.status : null) != AvailabilityStatus.UNAVAILABLE
                    || (HealthReason) sleepSlot.reason != HealthReason.SUMMARY_UNAVAILABLE || sleepSlot.savedCount <= 0)) {
                healthSleepMissing = false;
            } else {
                healthSleepMissing = true;
            }
            String currentDeviceId;
            if (device != null) {
                currentDeviceId = device.deviceId;
            } else {
                currentDeviceId = null;
            }
            List nights;
            if (health != null) {
                nights = health.nights;
            } else {
                nights = null;
            }
            if (nights == null) {
                nights = EmptyList.INSTANCE;
            }
            boolean nightsChanged = composer.g(sleepSession) | composer.g(nights);
            Object rememberedNight = composer.T();
            if (nightsChanged || rememberedNight == empty) {
                // The archive lookup runs only with a health session and a non-empty night list.
                // It is re-run only when either of them changes.
                if (sleepSession != null) {
                    SleepSession candidate;
                    if (!nights.isEmpty()) {
                        candidate = sleepSession;
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        rememberedNight = ArchivedNightsKt.findArchivedNight(candidate, nights, candidate.zone);
                    } else {
                        rememberedNight = null;
                    }
                } else {
                    rememberedNight = null;
                }
                composer.o0(rememberedNight);
            }
            WatchSleepNight archivedMatch = (WatchSleepNight) rememberedNight;
            WatchSleepNight archivedNight;
            if (archivedMatch != null) {
                Long archivedDuration = archivedMatch.durationSeconds;
                if (archivedDuration != null) {
                    // An archive built from more than one record is always kept. A single-record
                    // archive is kept only when all of these hold: the current device produced the
                    // health session, the live watch night has the same start and end, and its
                    // duration differs.
                    if (archivedMatch.recordCount <= 1) {
                        if (currentDeviceId == null) {
                            archivedNight = null;
                        } else {
                            SourceDevice source;
                            String sourceId;
                            if (sleepSession != null && (source = sleepSession.sourceDevice) != null) {
                                sourceId = source.deviceId;
                            } else {
                                sourceId = null;
                            }
                            if (!currentDeviceId.equals(sourceId) || watchNight == null
                                    || !Intrinsics.areEqual(watchNight.start, archivedMatch.start)
                                    || !Intrinsics.areEqual(watchNight.end, archivedMatch.end)) {
                                archivedNight = null;
                            } else {
                                Long watchDuration = watchNight.durationSeconds;
                                if (watchDuration == null || watchDuration.equals(archivedDuration)) {
                                    archivedNight = null;
                                } else {
                                    archivedNight = archivedMatch;
                                }
                            }
                        }
                    } else {
                        archivedNight = archivedMatch;
                    }
                } else {
                    archivedNight = null;
                }
            } else {
                archivedNight = null;
            }
            SleepSession watchSession;
            if (sleepSession != null) {
                SourceDevice source = sleepSession.sourceDevice;
                String sourceId;
                if (source != null) {
                    sourceId = source.deviceId;
                } else {
                    sourceId = null;
                }
                // Only sessions with the watch origin qualify. The device check passes when the
                // ids match or when either id is unknown.
                if (sleepSession.origin == SleepOrigin.LANROVIO_WATCH
                        && (currentDeviceId == null || sourceId == null || currentDeviceId.equals(sourceId))) {
                    watchSession = sleepSession;
                } else {
                    watchSession = null;
                }
            } else {
                watchSession = null;
            }
            // The watch's own night, shown only when it is newer or differs from the health record
            WatchSleepNight shownNight;
            if (watchNight != null) {
                Instant watchEnd = watchNight.end;
                Number watchDuration = watchNight.durationSeconds;
                // The live night needs a duration, no health error and a known device. When health
                // sleep is missing it is shown without further comparison.
                if (watchDuration != null && healthError == null && device != null) {
                    if (!healthSleepMissing) {
                        if (watchSession == null) {
                            shownNight = null;
                        } else {
                            Instant sessionEnd = watchSession.end;
                            Instant compareEnd;
                            // The live night is compared against the archived end when there is
                            // one, and otherwise against the health session end.
                            if (archivedNight == null || (compareEnd = archivedNight.end) == null) {
                                compareEnd = sessionEnd;
                            }
                            // When the ends differ, the live night is shown only if it ends later.
                            if (!Intrinsics.areEqual(watchEnd, compareEnd)) {
                                if (watchEnd.compareTo(compareEnd) <= 0) {
                                    shownNight = null;
                                } else {
                                    shownNight = watchNight;
                                }
                            } else if (archivedNight == null) {
                                // isSameSleep receives whole minutes here, so 27,030 seconds
                                // becomes 450 minutes and the remainder is dropped.
                                long seconds = watchDuration.longValue();
                                if (SleepMatchKt.isSameSleep(watchSession.start, sessionEnd, watchSession.minutes,
                                        watchNight.start, watchNight.end, seconds / 60L)) {
                                    shownNight = null;
                                } else {
                                    shownNight = watchNight;
                                }
                            } else if (WatchNightsKt.isSameNight(archivedNight, watchNight)
                                    && (!Intrinsics.areEqual(archivedNight.start, watchNight.start)
                                    || !Intrinsics.areEqual(archivedNight.durationSeconds, watchDuration)
                                    || !watchSession.zone.equals(ZoneId.systemDefault()))) {
                                // With an archive present, the live night is hidden when it is the
                                // same night but its start or duration differs from the archive,
                                // or when the session zone is not the system zone.
                                shownNight = null;
                            } else {
                                shownNight = watchNight;
                            }
                        }
                    } else {
                        shownNight = watchNight;
                    }
                } else {
                    shownNight = null;
                }
            } else {
                shownNight = null;
            }
            Integer cachedMinutes;
            Instant cachedStart;
            Instant cachedEnd;
            HomeWatchRecent cachedWatchSleep;
            // Cached sleep is a last resort. It is used only when there is no live, shown or
            // archived night. Start, end and minutes must all be present, and the cache must
            // either fill missing health sleep or match the watch session.
            if (watchRecent != null && shownNight == null && archivedNight == null && watchNight == null && device != null
                    && (cachedMinutes = watchRecent.sleepMinutes) != null
                    && (cachedStart = watchRecent.sleepStart) != null && (cachedEnd = watchRecent.sleepEnd) != null
                    && (healthSleepMissing || watchSession != null && cachedStart != null && cachedEnd != null
                    && cachedMinutes != null && SleepMatchKt.isSameSleep(cachedStart, cachedEnd,
                    cachedMinutes.intValue(), watchSession.start, watchSession.end, watchSession.minutes))) {
                cachedWatchSleep = watchRecent;
            } else {
                cachedWatchSleep = null;
            }
            SleepSession healthSession;
            // The health session is displayed only when neither a watch night nor cached sleep
            // took its place.
            if (sleepSession != null && shownNight == null && cachedWatchSleep == null) {
                healthSession = sleepSession;
            } else {
                healthSession = null;
            }
            yo heartValue;
            if (heartReading != null) {
                heartValue = bpmText(String.valueOf(heartReading.bpm));
            } else if (watchHeart != null) {
                heartValue = bpmText(String.valueOf(watchHeart.heartRate));
            } else {
                heartValue = null;
            }
            WatchSleepNight nightShown;
            if (shownNight == null) {
                nightShown = archivedNight;
            } else {
                nightShown = shownNight;
            }
            Number durationSeconds;
            Number minutes;
            // Duration comes first from the shown or archived night, then from the health session,
            // then from the cache. 27,000 seconds gives 450 minutes.
            if (nightShown != null && (durationSeconds = nightShown.durationSeconds) != null) {
                minutes = (int) (durationSeconds.longValue() / 60L);
            } else if (healthSession != null) {
                minutes = healthSession.minutes;
            } else if (cachedWatchSleep != null) {
                minutes = cachedWatchSleep.sleepMinutes;
            } else {
                minutes = null;
            }
            yo sleepValue;
            if (minutes != null) {
                sleepValue = formatHourMinute(minutes.intValue());
            } else {
                sleepValue = null;
            }
            String sleepTime;
            // A live night is formatted in the system zone and an archived night in the health
            // session's zone.
            if (shownNight != null) {
                Instant start = shownNight.start;
                Instant end = shownNight.end;
                ZoneId zone = ZoneId.systemDefault();
                sleepTime = formatRange(start, end, zone);
            } else if (archivedNight != null) {
                Instant start = archivedNight.start;
                Instant end = archivedNight.end;
                // The archive was computed from a non-null session under the same key, so this
                // guard only covers the zone lookup.
                if (sleepSession == null) {
                    cu.h("Required value was null.");
                    return;
                }
                sleepTime = formatRange(start, end, sleepSession.zone);
            } else {
                if (healthSession != null) {
                    ZoneId localZone = ZoneId.systemDefault();
                    Instant start = healthSession.start;
                    ZoneId sessionZone = healthSession.zone;
                    ZonedDateTime startTime = start.atZone(sessionZone);
                    ZonedDateTime endTime = healthSession.end.atZone(sessionZone);
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                    // The prefix depends on calendar days between start and end in the session
                    // zone. With 0 days there is no prefix, with 1 day there is a fixed prefix,
                    // and otherwise the start date is printed as M/d. For example, 23:10 one day
                    // to 07:05 the next gives 1.
                    long days = ChronoUnit.DAYS.between(startTime.toLocalDate(), endTime.toLocalDate());
                    sleepTime = (days == 0L ? ""
                            : days == 1L ? "\u524d\u65e5 " : startTime.format(DateTimeFormatter.ofPattern("M/d ")))
                            + startTime.format(formatter) + "\u2014" + endTime.format(formatter)
                            + TimeFormatUtils.zoneDifferenceSuffix(sessionZone, localZone);
                } else {
                    sleepTime = null;
                }
                if (sleepTime == null) {
                    if (cachedWatchSleep != null) {
                        Instant start = cachedWatchSleep.sleepStart;
                        if (start == null) {
                            cu.h("Required value was null.");
                            return;
                        }
                        Instant end = cachedWatchSleep.sleepEnd;
                        if (end == null) {
                            cu.h("Required value was null.");
                            return;
                        }
                        ZoneId zone = ZoneId.systemDefault();
                        sleepTime = formatRange(start, end, zone);
                    } else {
                        sleepTime = null;
                    }
                }
            }
            String monthDayPattern = "M\u6708d\u65e5 HH:mm";
            String heartTime;
            if (heartReading != null) {
                if (health == null) {
                    cu.h("Required value was null.");
                    return;
                }
                Instant updatedAt = health.updatedAt;
                ZoneId localZone = ZoneId.systemDefault();
                ZoneId readingZone = heartReading.zone;
                ZoneId displayZone;
                if (readingZone == null) {
                    displayZone = localZone;
                } else {
                    displayZone = readingZone;
                }
                ZonedDateTime time = heartReading.measuredAt.atZone(displayZone);
                // The year is printed only when the measurement year differs from the year of
                // health.updatedAt in the same zone.
                String formatted = time.format(DateTimeFormatter.ofPattern(
                        time.getYear() != updatedAt.atZone(displayZone).getYear()
                                ? "yyyy\u5e74M\u6708d\u65e5 HH:mm" : monthDayPattern));
                String zoneSuffix;
                // A zone suffix is added only when the reading carries its own zone.
                if (readingZone != null) {
                    zoneSuffix = TimeFormatUtils.zoneDifferenceSuffix(readingZone, localZone);
                } else {
                    zoneSuffix = null;
                }
                heartTime = dn1.l(formatted, zoneSuffix == null ? "" : zoneSuffix);
            } else if (watchHeart != null) {
                Instant measuredAt = watchHeart.heartMeasuredAt;
                if (measuredAt != null) {
                    ZoneId zone = ZoneId.systemDefault();
                    // A watch heart time measured today in the system zone gets the short same-day
                    // pattern. Any other day uses the month-day pattern.
                    heartTime = DateTimeFormatter.ofPattern(Intrinsics.areEqual(measuredAt.atZone(zone).toLocalDate(), LocalDate.now(zone))
                            ? "\u4eca\u5929 HH:mm" : monthDayPattern).withZone(zone).format(measuredAt);
                } else {
                    heartTime = null;
                }
            } else {
                heartTime = null;
            }
            boolean heartFromWatch = (heartReading != null ? heartReading.sourceDevice : null) != null;
            // Sleep counts as from the watch when it names a source device or was not produced by
            // app detection.
            boolean sleepFromWatch = healthSession != null
                    && (healthSession.sourceDevice != null || healthSession.origin != SleepOrigin.APP_DETECTION);
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            he9 measurer = eob.p(composer);
            // The card width starts at 88 scaled by density, and the measured widths are compared
            // against that starting value.
            float baseWidth = density.g0() * 88.0F;
            // The widest of the value and title texts sets the shared card width
            Comparable widest = new c62(baseWidth);
            // An empty value is measured as a placeholder dash, so a card without data still gets
            // a width.
            yo heartShown = heartValue == null ? new yo("\u2014") : heartValue;
            TextStyle valueStyle = HomeWatchCardsKt.DEFAULT_TEXT_STYLE;
            float heartWidth = measureTextWidth(density, measurer, heartShown, valueStyle);
            c62 heartWidthDp = new c62(heartWidth);
            yo sleepShown = sleepValue == null ? new yo("\u2014") : sleepValue;
            c62[] widths = new c62[3];
            widths[0] = heartWidthDp;
            float sleepWidth = measureTextWidth(density, measurer, sleepShown, valueStyle);
            widths[1] = new c62(sleepWidth);
            // Only the heart card's title is measured. It uses a 14-size style that differs from
            // the title style in renderCard.
            float titleWidth = measureTextWidth(density, measurer, new yo("\u5fc3\u7387\u8fd1\u51b5"),
                    TextStyles.create(0L, tm5.d(14), FontWeights.SEMI_BOLD, null, 0L, null, 0, 0, 0L, null, 0, 16777209));
            widths[2] = new c62(titleWidth);
            for (Comparable width : widths) {
                widest = gub.f(widest, width);
            }
            float cardWidth = ((c62) widest).a;
            Modifier base = Modifier.Companion;
            qe4.a(SizeModifiers.fillMaxWidth(base, 1.0F), null,
                    szb.d(330651009,
                    new HomeCardsContent(cardWidth, density, measurer, heartSlot, sleepSlot, heartReading, healthSession,
                    watchHeart, shownNight, cachedWatchSleep, snapshot, heartFromWatch, heartValue, sleepValue,
                    archivedNight, watchRecent, heartTime, sleepTime, onOpen, selection, cachedSleep, onRetry,
                    sleepFromWatch), composer), composer, 3078, 6);
            // Both branches open a group and close it with q(false). Keep the pairs balanced when
            // adding content.
            if (healthError == null) {
                composer.f0(1612902422);
                composer.q(false);
            } else {
                composer.f0(1612902423);
                Modifier errorModifier = pac.p(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                TextStyle errorStyle = HomeTextStyles.message;
                xd9.b(healthError, errorModifier, HomeWatchCardsKt.SUBTITLE_COLOR, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, errorStyle, composer, 432, 12582912, 131064);
                y26.f(onRetry, TimeFormatUtils.withTestTag(SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), "home_health_retry"), false,
                        null, null, null, null, HomeCardSingletons.retryLabel, composer,
                        dirty >> 3 & 0xe | 0x30000030, 508);
                composer.q(false);
            }
            // Each detail sheet opens only when the selection names it and its data is present.
            // The dismiss action is remembered per selection holder.
            if (Intrinsics.areEqual((String) selection.getValue(), "heart") && heartReading != null) {
                composer.f0(744777260);
                boolean selectionChanged = composer.g(selection);
                Object dismiss = composer.T();
                if (selectionChanged || dismiss == empty) {
                    dismiss = new SelectionDismiss(7, selection);
                    composer.o0(dismiss);
                }
                DetailSheetKt.renderDetailSheet(heartReading, null, null, null, null, (lx2) dismiss, composer, 0, 30);
                composer.q(false);
            } else {
                composer.f0(1600186967);
                composer.q(false);
            }
            if (Intrinsics.areEqual((String) selection.getValue(), "sleep") && sleepSession != null) {
                composer.f0(744780910);
                boolean selectionChanged = composer.g(selection);
                Object dismiss = composer.T();
                if (selectionChanged || dismiss == empty) {
                    dismiss = new SelectionDismiss(8, selection);
                    composer.o0(dismiss);
                }
                DetailSheetKt.renderDetailSheet(null, sleepSession, null, null, null, (lx2) dismiss, composer, 0, 29);
            } else {
                composer.f0(1600186967);
            }
            // This q(false) closes the group opened in either branch above, so both branches must
            // open exactly one group.
            composer.q(false);
            // The archive sheet uses archivedMatch rather than archivedNight. It can open even
            // when the match was filtered out of the card.
            if (Intrinsics.areEqual((String) selection.getValue(), "archivedNight") && archivedMatch != null && sleepSession != null) {
                composer.f0(744785978);
                ZoneId sessionZone = sleepSession.zone;
                boolean selectionChanged = composer.g(selection);
                Object dismiss = composer.T();
                if (selectionChanged || dismiss == empty) {
                    dismiss = new SelectionDismiss(9, selection);
                    composer.o0(dismiss);
                }
                DetailSheetKt.renderDetailSheet(null, null, null, archivedMatch, sessionZone, (lx2) dismiss, composer, 0,
                        7);
            } else {
                composer.f0(1600186967);
            }
            composer.q(false);
            // The cached sheet reads the cachedSleep holder, not cachedWatchSleep, and closes
            // through an action that receives both holders.
            if (Intrinsics.areEqual((String) selection.getValue(), "cachedSleep") && (HomeWatchRecent) cachedSleep.getValue() != null) {
                composer.f0(744791423);
                HomeWatchRecent cached = (HomeWatchRecent) cachedSleep.getValue();
                boolean statesChanged = composer.g(cachedSleep) | composer.g(selection);
                Object dismiss = composer.T();
                if (statesChanged || dismiss == empty) {
                    dismiss = new StatePairAction(cachedSleep, selection, 3);
                    composer.o0(dismiss);
                }
                DetailSheetKt.renderDetailSheet(null, null, cached, null, null, (lx2) dismiss, composer, 0, 27);
            } else {
                composer.f0(1600186967);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        // The restart scope re-runs this function with the same snapshot and callbacks.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposableRestart(changed, 3, snapshot, onRetry, onOpen);
        }
    }

    /**
     * Builds the texts, labels and click handler for one card. The heart flag selects between the
     * heart and sleep fields throughout.
     */
    public static final void renderRecentEntry(HealthSlot heartSlot, HealthSlot sleepSlot, HeartReading heartReading,
            SleepSession sleepSession, HomeWatchRecent watchHeart, WatchSleepNight watchNight,
            HomeWatchRecent cachedWatchSleep, HomeSnapshot snapshot, boolean heartFromWatch, yo heartValue,
            yo sleepValue, WatchSleepNight archivedNight, HomeWatchRecent watchRecent, String heartTime,
            String sleepTime, boolean titleInHeader, nx2 onOpen, MutableState selection, MutableState cachedSleep, lx2 onRetry,
            boolean sleepFromWatch, boolean heart, Modifier modifier, Composer composer, int changed) {
        AvailabilityStatus currentStatus;
        if (heart) {
            if (heartSlot == null) {
                currentStatus = null;
            } else {
                currentStatus = (AvailabilityStatus) heartSlot.status;
            }
        } else if (sleepSlot == null) {
            currentStatus = null;
        } else {
            currentStatus = (AvailabilityStatus) sleepSlot.status;
        }
        boolean hasWatchRecord = false;
        boolean hasHealthRecord;
        if (heart ? heartReading != null : sleepSession != null) {
            hasHealthRecord = true;
        } else {
            hasHealthRecord = false;
        }
        // For sleep, either a live watch night or cached watch sleep counts as a watch record.
        if (heart ? watchHeart != null : watchNight != null || cachedWatchSleep != null) {
            hasWatchRecord = true;
        }
        AvailabilityStatus noRecord = AvailabilityStatus.NO_RECORD;
        boolean noRecordYet;
        // NO_RECORD counts as "no record yet" only while there is no health error.
        if (currentStatus == noRecord && snapshot.healthError == null) {
            noRecordYet = true;
        } else {
            noRecordYet = false;
        }
        boolean waitingForWatch;
        // Waiting applies only when there is nothing from either source and the watch is still
        // being read.
        if (noRecordYet && !hasWatchRecord && !hasHealthRecord && snapshot.watchReading) {
            waitingForWatch = true;
        } else {
            waitingForWatch = false;
        }
        HomeDevice device = snapshot.device;
        boolean watchReading = snapshot.watchReading;
        String healthError = snapshot.healthError;
        boolean archived;
        if (device != null && device.archived) {
            archived = true;
        } else {
            archived = false;
        }
        boolean canMeasure = !archived;
        HealthReason conflict = HealthReason.SOURCE_CONFLICT;
        boolean sourceConflict;
        // A source conflict is only reported on the sleep card.
        if (!heart && healthError == null && (sleepSlot != null ? (HealthReason) sleepSlot.reason : null) == conflict) {
            sourceConflict = true;
        } else {
            sourceConflict = false;
        }
        boolean fromWatch;
        // For heart, this needs a health reading tied to a device. For sleep, a live watch night
        // is enough.
        if (heart ? hasHealthRecord && device != null && heartFromWatch : watchNight != null) {
            fromWatch = true;
        } else {
            fromWatch = false;
        }
        String actionLabel;
        // No action label while there is an error or while waiting. renderCard then drops the
        // click area and the chevron.
        if (healthError == null && !waitingForWatch) {
            if (sourceConflict) {
                actionLabel = "\u5bf9\u6bd4\u51e0\u5904\u8bb0\u5f55";
            } else {
                // The sleep card keeps this default label whenever a later branch assigns only the
                // heart label.
                actionLabel = "\u67e5\u770b\u7761\u7720";
                if (fromWatch) {
                    if (heart) {
                        actionLabel = "\u67e5\u770b\u5fc3\u7387";
                    }
                } else if (hasHealthRecord) {
                    if (heart) {
                        actionLabel = "\u67e5\u770b\u8fd9\u6b21\u8bb0\u5f55";
                    } else {
                        actionLabel = "\u67e5\u770b\u7761\u7720\u8bb0\u5f55";
                    }
                } else if (!hasWatchRecord) {
                    if (noRecordYet) {
                        if (!archived) {
                            if (heart) {
                                actionLabel = "\u6d4b\u91cf\u5fc3\u7387";
                            } else {
                                actionLabel = "\u76d1\u6d4b\u7761\u7720";
                            }
                        } else {
                            actionLabel = "\u67e5\u770b\u624b\u8868\u6863\u6848";
                        }
                    } else {
                        actionLabel = "\u91cd\u65b0\u52a0\u8f7d";
                    }
                } else if (heart) {
                    actionLabel = "\u67e5\u770b\u5fc3\u7387";
                }
            }
        } else {
            actionLabel = null;
        }
        String title = heart ? "\u5fc3\u7387\u8fd1\u51b5" : "\u7761\u7720\u56de\u987e";
        String icon = heart ? "heart" : "moon";
        Gradient gradient = heart ? HomeWatchCardsKt.HEART_GRADIENT : HomeWatchCardsKt.SLEEP_GRADIENT;
        yo value = heart ? heartValue : sleepValue;
        AvailabilityStatus slotStatus;
        if (heart) {
            if (heartSlot == null) {
                slotStatus = null;
            } else {
                slotStatus = (AvailabilityStatus) heartSlot.status;
            }
        } else if (sleepSlot == null) {
            slotStatus = null;
        } else {
            slotStatus = (AvailabilityStatus) sleepSlot.status;
        }
        HealthReason reason;
        if (heart) {
            if (heartSlot == null) {
                reason = null;
            } else {
                reason = (HealthReason) heartSlot.reason;
            }
        } else if (sleepSlot == null) {
            reason = null;
        } else {
            reason = (HealthReason) sleepSlot.reason;
        }
        Integer savedCount;
        if (heart) {
            if (heartSlot == null) {
                savedCount = null;
            } else {
                savedCount = heartSlot.savedCount;
            }
        } else if (sleepSlot == null) {
            savedCount = null;
        } else {
            savedCount = sleepSlot.savedCount;
        }
        // A missing slot counts as zero saved records.
        int saved = savedCount != null ? savedCount.intValue() : 0;
        String statusText;
        // The order matters. An error overrides saved records, and saved records override
        // NO_RECORD.
        if (healthError != null) {
            statusText = "\u5c1a\u672a\u52a0\u8f7d";
        } else if (saved > 0 && reason != conflict) {
            statusText = "\u5df2\u4fdd\u5b58\n\u65f6\u95f4\u6309\u624b\u8868";
        } else if (slotStatus == noRecord && watchReading) {
            statusText = "\u6b63\u5728\u8bfb\u53d6\u624b\u8868\u2026";
        } else if (slotStatus == noRecord) {
            statusText = heart ? "\u8fd8\u6ca1\u6709\u5fc3\u7387\u8bb0\u5f55" : "\u8fd8\u6ca1\u6709\u7761\u7720\u8bb0\u5f55";
        } else {
            // A null status is treated as UNAVAILABLE. The branches depend on the enum's ordinal
            // order, so reordering AvailabilityStatus changes the text. Ordinals beyond 3 end in
            // cn1.n() and return.
            int ordinal = (slotStatus == null ? AvailabilityStatus.UNAVAILABLE : slotStatus).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    int reasonCase = -1;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            cn1.n();
                            return;
                        }
                        // Here only mapped cases 1 and 2 have their own text. Every other reason,
                        // and a null reason (-1), falls to the generic restricted text.
                        if (reason != null) {
                            reasonCase = ReasonMappings.byReason[reason.ordinal()];
                        }
                        if (reasonCase == 1) {
                            statusText = "\u5065\u5eb7\u6570\u636e\u6743\u9650\u5df2\u5173\u95ed";
                        } else if (reasonCase != 2) {
                            statusText = "\u5065\u5eb7\u6570\u636e\u8bbf\u95ee\u53d7\u9650";
                        } else {
                            statusText = "\u5065\u5eb7\u6570\u636e\u6062\u590d\u53d7\u9650";
                        }
                    } else {
                        // A null reason keeps reasonCase at -1 and reaches the default text.
                        switch (reason != null ? ReasonMappings.byReason[reason.ordinal()] : reasonCase) {
                            case 1:
                                statusText = "\u5065\u5eb7\u6570\u636e\u6743\u9650\u5df2\u5173\u95ed";
                                break;
                            case 2:
                                statusText = "\u5065\u5eb7\u6570\u636e\u6062\u590d\u53d7\u9650";
                                break;
                            case 3:
                                statusText = "\u6b64\u9879\u6570\u636e\u5c1a\u672a\u63a5\u5165";
                                break;
                            case 4:
                                statusText = "\u6682\u65f6\u65e0\u6cd5\u786e\u5b9a\u6700\u8fd1\u8bb0\u5f55";
                                break;
                            case 5:
                                statusText = "\u8bb0\u5f55\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6";
                                break;
                            case 6:
                                statusText = "\u8bb0\u5f55\u65f6\u95f4\u5f85\u6838\u5bf9";
                                break;
                            case 7:
                                statusText = "\u7761\u7720\u65f6\u957f\u5f85\u6838\u5bf9";
                                break;
                            case 8:
                                statusText = "\u51e0\u5904\u6765\u6e90\u7684\u8bb0\u5f55\u4e0d\u4e00\u81f4";
                                break;
                            default:
                                statusText = "\u6682\u65f6\u65e0\u6cd5\u52a0\u8f7d";
                                break;
                        }
                    }
                } else {
                    statusText = "\u6682\u65e0\u8bb0\u5f55";
                }
            } else {
                statusText = "\u5df2\u8bb0\u5f55";
            }
        }
        String sourceLabel;
        // The archive label is used only for sleep when there is no live night.
        if (!heart && watchNight == null && archivedNight != null) {
            sourceLabel = "\u624b\u8868\u5f52\u6863";
        } else {
            sourceLabel = "\u6765\u81ea\u624b\u8868";
            if (hasHealthRecord) {
                if (heart ? !heartFromWatch : !sleepFromWatch) {
                    sourceLabel = heart ? "\u6765\u81ea\u5065\u5eb7\u8bb0\u5f55" : "\u6765\u81ea App \u68c0\u6d4b";
                }
            } else if (heart || watchNight == null) {
                if (!heart && cachedWatchSleep != null) {
                    sourceLabel = "\u4e0a\u6b21\u8bfb\u53d6";
                } else if (hasWatchRecord) {
                    if (watchRecent != null && watchRecent.refreshing && watchReading) {
                        sourceLabel = "\u6b63\u5728\u66f4\u65b0";
                    }
                } else {
                    // An empty label makes renderCard skip the source chip.
                    sourceLabel = "";
                }
            }
        }
        // The detail line without any record is shown only while waiting. Otherwise the card gets
        // the matching time text.
        String detail = !hasHealthRecord && !hasWatchRecord
                ? waitingForWatch ? "\u7a0d\u7b49\u51e0\u79d2\u5c31\u597d" : null
                : heart ? heartTime : sleepTime;
        // The hint repeats the action label only when the card has no data, and renderCard shows
        // it instead of the source chip.
        String hint = !hasHealthRecord && !hasWatchRecord ? actionLabel : null;
        String tag = "home_recent_".concat(heart ? "heart" : "sleep");
        // The click handler is rebuilt only when one of these keys changes.
        boolean clickChanged = composer.h(sourceConflict) | composer.g(onOpen) | composer.h(fromWatch)
                | composer.i(archivedNight) | composer.g(selection) | composer.h(hasHealthRecord)
                | composer.i(cachedWatchSleep) | composer.g(cachedSleep) | composer.h(hasWatchRecord)
                | composer.h(noRecordYet) | composer.h(canMeasure) | composer.g(onRetry);
        Object click = composer.T();
        if (clickChanged || click == SharedCacheHolder.sharedCache) {
            RecentCardClick handler = new RecentCardClick(sourceConflict, onOpen, fromWatch, heart, archivedNight,
                    hasHealthRecord, cachedWatchSleep, hasWatchRecord, noRecordYet, canMeasure, onRetry, selection,
                    cachedSleep);
            composer.o0(handler);
            click = handler;
        }
        renderCard(title, icon, gradient, value, statusText, sourceLabel, detail, actionLabel, hint, tag, modifier,
                titleInHeader, (lx2) click, composer, 0, changed >> 3 & 0xe);
    }

    public static final float measureTextWidth(Density density, he9 measurer, yo text, TextStyle style) {
        // The width sits in the high 32 bits of the packed measurement, and density.X converts it.
        return density.X((int) (he9.b(measurer, text, style, false, 0, 0L, null, null, null, 2036).c >> 32));
    }

    /**
     * Draws one card: icon and header row, the optional title below, the value or status text, an
     * optional detail line, and either the hint pill or the source chip.
     */
    public static final void renderCard(String title, String icon, Gradient gradient, yo value, String statusText,
            String sourceLabel, String detail, String actionLabel, String hint, String tag, Modifier modifier,
            boolean titleInHeader, lx2 onClick, Composer composer, int changed, int changed1) {
        composer.g0(1847355526);
        // Each parameter takes a bit slot. The second argument of each pair marks the parameter as
        // unchanged.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(icon) ? 32 : 16)
                | (composer.g(gradient) ? 256 : 128) | (composer.g(value) ? 2048 : 1024)
                | (composer.g(statusText) ? 16384 : 8192) | (composer.g(sourceLabel) ? 131072 : 65536)
                | (composer.g(detail) ? 1048576 : 524288) | (composer.g(actionLabel) ? 8388608 : 4194304)
                | (composer.g(hint) ? 67108864 : 33554432) | (composer.g(tag) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.h(titleInHeader) ? 16 : 32;
        }
        dirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.i(onClick) ? 256 : 128) : dirty1;
        // 306783378 is the sum of the ten "unchanged" values 2, 16, 128, and so on up to
        // 268435456. The check skips work only when every parameter is unchanged and bit 0 is
        // clear.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            RoundedCornerShape shape = s48.b(24.0F);
            Object remembered = composer.T();
            w36 interactions = (w36) (remembered == SharedCacheHolder.sharedCache ? w36.h(composer) : remembered);
            Modifier animated = CardMotionKt.pressScale(
                    CardMotionKt.enterAnimation(modifier, null, 90, composer, dirty1 & 0xe | 0x180, 5), interactions,
                    composer, 48);
            long shadowColor = gradient.accent;
            long accent = gradient.accent;
            Modifier shadowed = wrb.c(qfc.c(animated, 10.0F, shape, t31.b(0.18F, shadowColor), t31.b(0.18F, accent), 4),
                    shape);
            t31[] colors = new t31[2];
            long wash = gradient.wash;
            colors[0] = new t31(wash);
            long baseColor = t31.c;
            colors[1] = new t31(baseColor);
            Modifier framed = ro1.c(ig4.e(shadowed, r03.Y(ListUtils.n(colors), 0.0F, 0.0F, 14), null, 6), 1.0F,
                    t31.b(0.1F, accent), shape);
            Modifier base = Modifier.Companion;
            Modifier clickArea;
            // Without an action label the card has no click area and no chevron.
            if (actionLabel != null) {
                clickArea = m56.c(base, interactions, null, false, actionLabel, new SemanticRole(0), onClick, 4);
            } else {
                clickArea = base;
            }
            Modifier cardModifier = TimeFormatUtils.withTestTag(pac.l(framed.then(clickArea), 16.0F), tag);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnModifier = a0c.e(composer, cardModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, columnLocals);
            Integer hash = columnHash;
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setHash, composer, hash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, columnModifier);
            long titleSize = tm5.d(14);
            long titleLineHeight = tm5.d(22);
            FontWeight titleWeight = FontWeights.SEMI_BOLD;
            TextStyle titleStyle = TextStyles.create(0L, titleSize, titleWeight, null, 0L, null, 0, 0, titleLineHeight, null, 0,
                    16646137);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Alignment.Vertical rowAlignment = r03.m;
            Arrangement.Horizontal rowArrangement = qe4.c;
            MeasurePolicy rowPolicy = x48.a(rowArrangement, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowModifier = a0c.e(composer, headerModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setPolicy, composer, rowPolicy);
            gub.i(setLocals, composer, rowLocals);
            tl0.s(rowHash, composer, setHash, composer);
            gub.i(setModifier, composer, rowModifier);
            Modifier iconClip = wrb.c(SizeModifiers.size(base, 32.0F), s48.a);
            rs3 plainShape = fbc.a;
            Modifier iconModifier = Backgrounds.background(iconClip, baseColor, plainShape);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int boxHash = Long.hashCode(composer.T);
            zl6 boxLocals = composer.m();
            Modifier boxModifier = a0c.e(composer, iconModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setPolicy, composer, boxPolicy);
            gub.i(setLocals, composer, boxLocals);
            tl0.s(boxHash, composer, setHash, composer);
            gub.i(setModifier, composer, boxModifier);
            HomeIconKt.renderIcon(icon, SizeModifiers.size(base, 17.0F), gradient.accent, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.q(true);
            // With the title in the header it takes the weighted space. Otherwise an empty
            // weighted spacer pushes the chevron to the end and the title goes below.
            if (titleInHeader) {
                composer.f0(1881440711);
                // The constant weight 1.0 always passes this check.
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                xd9.b(title, pac.p(new LayoutWeightElement(weight, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), HomeColors.primaryText, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe | 0x180, 0,
                        131064);
                composer.q(false);
            } else {
                composer.f0(1881444135);
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                khc.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                composer.q(false);
            }
            if (actionLabel != null) {
                composer.f0(1881446228);
                HomeIconKt.renderIcon("chevron", SizeModifiers.size(base, 14.0F), t31.b(0.7F, accent), composer, 54, 0);
            } else {
                composer.f0(-1821447338);
            }
            composer.q(false);
            composer.q(true);
            if (!titleInHeader) {
                composer.f0(-1985184962);
                xd9.b(title, pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), HomeColors.primaryText, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe | 0x1b0, 0, 131064);
            } else {
                composer.f0(-1428039246);
            }
            composer.q(false);
            // A null value shows the status text in its place.
            if (value != null) {
                composer.f0(-1985181563);
                xd9.c(value, pac.p(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), HomeColors.primaryText, 0L, null, null, 0L,
                        0L, 0, false, 0, 0, null, null, HomeWatchCardsKt.DEFAULT_TEXT_STYLE, composer,
                        dirty >> 9 & 0xe | 0x1b0, 100663296, 262136);
                composer.q(false);
            } else {
                composer.f0(-1410986580);
                Modifier statusModifier = pac.p(base, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                long statusColor = HomeColors.primaryText;
                long statusSize = tm5.d(16);
                long statusLineHeight = tm5.d(25);
                xd9.b(statusText, statusModifier, statusColor, statusSize, FontWeights.MEDIUM, null, 0L, null, statusLineHeight, 0,
                        false, 0, 0, null, null, composer, dirty >> 12 & 0xe | 0x1861b0, 48, 260008);
                composer.q(false);
            }
            if (detail == null) {
                composer.f0(-1410839610);
            } else {
                composer.f0(-1410839609);
                Modifier detailModifier = pac.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long detailSize = tm5.d(13);
                long detailLineHeight = tm5.d(20);
                xd9.b(detail, detailModifier, HomeWatchCardsKt.SUBTITLE_COLOR, detailSize, null, null, 0L, null,
                        detailLineHeight, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
            }
            composer.q(false);
            // The hint and the source chip are mutually exclusive. The chip also needs a non-empty
            // label.
            if (hint != null) {
                composer.f0(-1985169134);
                Modifier hintModifier = pac.n(Backgrounds.background(wrb.c(SizeModifiers.heightIn(pac.p(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), 32.0F, 0.0F, 2),
                        s48.a(50)), baseColor, plainShape), 12.0F, 0.0F, 2);
                MeasurePolicy hintPolicy = x48.a(rowArrangement, rowAlignment, composer, 48);
                int hintHash = Long.hashCode(composer.T);
                zl6 hintLocals = composer.m();
                Modifier hintRowModifier = a0c.e(composer, hintModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, hintPolicy);
                gub.i(setLocals, composer, hintLocals);
                tl0.s(hintHash, composer, setHash, composer);
                gub.i(setModifier, composer, hintRowModifier);
                long hintColor = gradient.accent;
                long hintSize = tm5.d(13);
                long hintLineHeight = tm5.d(20);
                xd9.b(hint, null, hintColor, hintSize, FontWeights.MEDIUM, null, 0L, null, hintLineHeight, 0, false, 0, 0, null,
                        null, composer, dirty >> 24 & 0xe | 0x186000, 48, 260010);
                composer.q(true);
                composer.q(false);
            } else {
                if (sourceLabel.length() > 0) {
                    composer.f0(-1410354335);
                    Modifier chipModifier = pac.m(Backgrounds.background(wrb.c(pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), s48.a(50)),
                            t31.b(0.85F, baseColor), plainShape), 10.0F, 3.0F);
                    long chipColor = gradient.accent;
                    long chipSize = tm5.d(12);
                    long chipLineHeight = tm5.d(18);
                    xd9.b(sourceLabel, chipModifier, chipColor, chipSize, FontWeights.MEDIUM, null, 0L, null, chipLineHeight, 0,
                            false, 0, 0, null, null, composer, dirty >> 15 & 0xe | 0x186000, 48, 260008);
                } else {
                    composer.f0(-1428039246);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        // The restart scope re-runs with the same arguments and change flags.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new RenderCardRestart(title, icon, gradient, value, statusText, sourceLabel, detail, actionLabel,
                    hint, tag, modifier, titleInHeader, onClick, changed, changed1);
        }
    }

    /**
     * Appends the value, then the unit suffix in a smaller 12-size style.
     */
    public static final yo bpmText(String value) {
        wo builder = new wo();
        builder.d(value);
        int style = builder.h(new tv8(0L, tm5.d(12), FontWeights.NORMAL, null, null, null, null, 0L, null, null, null, 0L, null,
                null, 65529));
        // The style opened by h is closed with f in finally, so it cannot stay open.
        try {
            builder.d(" ".concat("\u6b21/\u5206"));
        } finally {
            builder.f(style);
        }
        return builder.i();
    }

    /**
     * 450 becomes 7 hours 30 minutes. A negative total gives negative parts, for example -90 gives
     * -1 and -30.
     */
    public static final yo formatHourMinute(int total) {
        wo builder = new wo();
        builder.d(String.valueOf(total / 60));
        FontWeight unitWeight;
        int hourStyle = builder.h(new tv8(0L, tm5.d(12), unitWeight = FontWeights.NORMAL, null, null, null, null, 0L, null, null,
                null, 0L, null, null, 65529));
        try {
            builder.d("\u65f6 ");
        } finally {
            builder.f(hourStyle);
        }
        builder.d(String.valueOf(total % 60));
        int minuteStyle = builder.h(new tv8(0L, tm5.d(12), unitWeight, null, null, null, null, 0L, null, null, null,
                0L, null, null, 65529));
        try {
            builder.d("\u5206");
        } finally {
            builder.f(minuteStyle);
        }
        return builder.i();
    }

    /**
     * Both ends are formatted in the given zone, and the result uses an en dash where the
     * health-session range uses an em dash.
     */
    public static final String formatRange(Instant start, Instant end, ZoneId zone) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm").withZone(zone);
        return formatter.format(start) + "\u2013" + formatter.format(end) + TimeFormatUtils.localZoneSuffix(zone);
    }
}

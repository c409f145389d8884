/*
 * Draws a weekly daily-record card with Compose and parses versioned measurement JSON.
 * DiaryDetailContent reads endDate and diaryEntries from the UI state's JSON record. From them it
 * derives the seven days ending at endDate, a selected day kept in a MutableState, and the set of
 * saved date strings, then emits DiaryHeader, SavedDateNotice, WeekRangeContent, LabeledValueRow
 * and EntryActionRow. Each composable ORs its own per-parameter bits into changed, branches on
 * composer.W, and ends by storing a callback object, built from its original arguments, in the
 * scope from composer.v when that scope is non-null. parseMeasurements uses requireString to turn
 * a version-1 document into sm3 records, stopping at the first rule a record breaks.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiaryComposablesKt {
    /**
     * Two shared zr9 values built from 5 and 6; withFill passes cornerSmall to fz1 and withBorder
     * passes cornerLarge.
     */
    public static final zr9 cornerSmall = new zr9(5);
    public static final zr9 cornerLarge = new zr9(6);

    public static final void WeekRangeContent(List weekDates, LocalDate endDate, LocalDate selectedDate, Set savedDateKeys, nx2 onDaySelected, Composer composer, int changed) {
        composer.g0(-1178194653);
        // Each argument adds one bit of a pair: the higher bit when composer.i returns true for
        // it, the lower otherwise. For example weekDates adds 4 or 2 and onDaySelected adds 16384
        // or 8192, and changed is ORed in as given.
        int dirty = changed | (composer.i(weekDates) ? 4 : 2) | (composer.i(endDate) ? 32 : 16) | (composer.i(selectedDate) ? 256 : 128)
                | (composer.i(savedDateKeys) ? 2048 : 1024) | (composer.i(onDaySelected) ? 16384 : 8192);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            List dateList = vv7.a;
            // The e20 content object takes its arguments in a different order from this method
            // (selectedDate before endDate), so keep that order when changing either signature.
            qe4.a(cfc.b(f8c.c(modifier, new rq6(1, 8.0F))), null,
                    szb.d(268918009, new e20(weekDates, selectedDate, endDate, savedDateKeys, onDaySelected, 13), composer), composer, 3072, 6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The hb object captures the caller's changed value, not dirty, together with all five
            // arguments.
            scope.callback = new hb(weekDates, endDate, selectedDate, savedDateKeys, onDaySelected, changed, 24);
        }
    }

    /**
     * Draws a row at least 48 high with a label and an optional trailing icon, clickable through
     * onClick. enabled selects jh9.b or jh9.h as the shared color of text and icon, and is also
     * passed to m56.d with onClick.
     */
    public static final void EntryActionRow(int changed, int defaults, lx2 onClick, Composer composer, IconType iconType, String label, boolean enabled) {
        composer.g0(-567742558);
        int dirty;
        // If the caller already set bits for a parameter in changed, composer.g is not called for
        // it and the caller's bits stand; otherwise the label adds 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        // Bit 8 of defaults marks iconType as not supplied. The drawn row then has no icon and the
        // icon's bits are set to 0xc00 without a check. DiaryDetailContent passes 8 for the
        // backfill and retry rows.
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // A null iconType is passed as ordinal -1, so null and every enum constant produce
            // distinct values.
            dirty |= composer.e(iconType == null ? -1 : iconType.ordinal()) ? 2048 : 1024;
        }
        IconType shownIcon;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            if (iconDefault != 0) {
                shownIcon = null;
            } else {
                shownIcon = iconType;
            }
            long color = enabled ? jh9.b : jh9.h;
            Modifier base = Modifier.Companion;
            // The modifier chain runs heightIn(48) first, then m56.d with enabled, a
            // SemanticRole(0) and onClick, and then pac.n with 0 and 7.
            Modifier rowModifier = pac.n(m56.d(SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), enabled, null, new SemanticRole(0), onClick, 10), 0.0F, 7.0F, 1);
            Alignment.Vertical verticalAlignment = r03.m;
            // Node setup follows a fixed order that recurs below. First the measure policy,
            // composite hash, locals and materialized modifier are collected. Then composer.i0
            // runs, followed by composer.l(CONSTRUCTOR) when composer.S is true or composer.r0
            // otherwise. Last, the setters are applied in the order policy, locals, hash,
            // modifier.
            MeasurePolicy measurePolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
            int compositeHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compositeHash));
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            TextStyle style = kh9.b.h;
            // dirty & 0xe forwards only the label's bits to the text call.
            xd9.b(label, null, color, 0L, null, null, 0L, new TextLayout2(5), 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 12582912, 130042);
            // Both branches call f0 with different keys and are followed by the same q(false) and
            // q(true), so the call sequence has the same shape with or without an icon.
            if (shownIcon != null) {
                composer.f0(-109998512);
                // dirty >> 9 & 0xe shifts the icon's bits down to the first slot: 0xc00 >> 9 is 6.
                // OR-ing in 0x30 then covers the modifier slot.
                l15.b(shownIcon, SizeModifiers.size(pac.p(base, 3.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), null, color, false, composer, dirty >> 9 & 0xe | 0x30, 20);
            } else {
                composer.f0(874891740);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
            // On this path the iconType argument is kept as given, even when bit 8 of defaults is
            // set, and q51 captures it.
            shownIcon = iconType;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new q51(changed, defaults, onClick, shownIcon, label, enabled);
        }
    }

    public static final void SavedDateNotice(String str, Composer composer, int changed) {
        composer.g0(840652055);
        // Only str is checked. It adds 4 or 2 to changed.
        int dirty = (composer.g(str) ? 4 : 2) | changed;
        cn7 scope;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Object parsed;
            // LocalDate.parse throws on null or malformed text. The throwable is wrapped in
            // FailureResult and mapped to null on the next line, so a bad string never propagates.
            try {
                parsed = LocalDate.parse(str);
            } catch (Throwable th) {
                parsed = new FailureResult(th);
            }
            LocalDate localDate = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
            // When the date is unparseable nothing is drawn. The method stores an hc5 callback
            // with variant 22 and returns early, so the variant 23 store at the end is only
            // reached for valid dates.
            if (localDate == null) {
                scope = composer.v();
                if (scope != null) {
                    scope.callback = new hc5(str, changed, 22);
                }
                return;
            }
            // ml4.i receives the month number, the 月 marker, the day number and the saved suffix.
            // For month 3 and day 5 it gets 3, 月, 5 and the suffix.
            String text = ml4.i(localDate.getMonthValue(), "月", localDate.getDayOfMonth(), "日的记录已保存");
            Modifier modifierPaddingEach = pac.p(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            TextStyle textStyle = kh9.b.g;
            xd9.b(text, modifierPaddingEach, jh9.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 12582912, 131064);
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope != null) {
            scope.callback = new hc5(str, changed, 23);
        }
    }

    public static final void DiaryHeader(zd0 requester, String str, Composer composer, int changed, int defaults) {
        composer.g0(-1172027901);
        // requester adds 4 or 2. The subtitle's pair is 32 or 16 unless the default bit forces
        // 0x30.
        int dirty = changed | (composer.i(requester) ? 4 : 2);
        // Bit 2 of defaults marks the subtitle as not supplied. On the drawn path, subtitle is
        // then set to null whatever str holds, so no subtitle text is emitted.
        int subtitleDefault = defaults & 2;
        String subtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitle = str;
        } else {
            subtitle = str;
            dirty |= composer.g(str) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            Modifier base = Modifier.Companion;
            Modifier rowModifier = z65.b(SizeModifiers.fillMaxWidth(base, 1.0F), requester);
            Alignment.Vertical verticalAlignment = r03.m;
            MeasurePolicy measurePolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
            int compositeHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compositeHash));
            gub.h(composer);
            // tl0.d applies the materialized modifier through SET_MODIFIER and returns a
            // LayoutWeightElement with weight 1.0 and fill true. That element becomes the title's
            // modifier, so the title takes the free width and the subtitle sits after it.
            LayoutWeightElement titleModifier = tl0.d(composer, materialized, NodeSetters.SET_MODIFIER, 1.0F, true);
            // dr7(4) is built only when the slot holds the shared sentinel. It has no key, so
            // after the first pass the stored instance is reused.
            Object semanticsBlock = composer.T();
            if (semanticsBlock == SharedCacheHolder.sharedCache) {
                semanticsBlock = new dr7(4);
                composer.o0(semanticsBlock);
            }
            Modifier titleSemantics = mc8.b(titleModifier, false, (nx2) semanticsBlock);
            xh9 typography = kh9.b;
            // The title uses typography.c copied with FontWeights.BOLD, while the subtitle uses
            // typography.f unchanged.
            TextStyle titleStyle = TextStyleFactory.copy(typography.c, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
            xd9.b("每日记录", titleSemantics, jh9.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 131064);
            // The null and non-null subtitle branches call f0 with keys that differ by one, and
            // each closes with q(false).
            if (subtitle == null) {
                composer.f0(-2064103572);
                composer.q(false);
            } else {
                composer.f0(-2064103571);
                Modifier subtitleModifier = pac.p(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyle subtitleStyle = typography.f;
                xd9.b(subtitle, subtitleModifier, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 432, 12582912, 131064);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // mg3 gets the possibly nulled subtitle along with the original changed and defaults.
            scope.callback = new mg3(requester, subtitle, changed, defaults, 22);
        }
    }

    public static final void LabeledValueRow(String label, String value, Composer composer, int changed) {
        composer.g0(2027358576);
        // Only value is checked. Label's bits come from changed alone, and every caller in this
        // file passes 6 for them.
        int dirty = (composer.g(value) ? 32 : 16) | changed;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // The label and value are each wrapped in an hc5 slot object (variants 24 and 25) and
            // handed to oec.h, with pac.n(0, 7) as the row modifier.
            oec.h(szb.d(1994763934, new hc5(label, 24), composer), szb.d(1171082463, new hc5(value, 25), composer),
                    pac.n(Modifier.Companion, 0.0F, 7.0F, 1), 0.0F, composer, 438, 8);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new nb1(changed, label, 8, value);
        }
    }

    /**
     * Builds the whole card from uiState. Field c is the loading flag, d is the JSON record, s is
     * the key of a saved date to announce, and a non-null j disables the edit, backfill, retry and
     * record-today actions. onDateChange feeds the edit and backfill rows, onRefresh the
     * record-today button, and onRetry the retry rows.
     */
    public static final void DiaryDetailContent(DiaryUiState uiState, nx2 onDateChange, lx2 onRefresh, lx2 onRetry, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        boolean loading = uiState.c;
        composer.g0(-1197937313);
        int dirtyParams = changed | (composer.i(uiState) ? 4 : 2) | (composer.i(onDateChange) ? 32 : 16) | (composer.i(onRefresh) ? 256 : 128);
        // onRetry adds 2048 or 1024. The later shift dirty >> 6 moves these bits into
        // EntryActionRow's onClick slot.
        int dirty = (composer.i(onRetry) ? 2048 : 1024) | dirtyParams;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            JsonRecord json = uiState.d;
            boolean jsonChanged = composer.g(json);
            Object cachedEndDate = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // endDate is reparsed only when composer.g reports json as changed or the slot still
            // holds the shared sentinel. A null json passes null to LocalDate.parse, which throws,
            // so a missing json, a missing field and a malformed date all leave endDate null.
            if (jsonChanged || cachedEndDate == empty) {
                Object parsed;
                try {
                    parsed = LocalDate.parse(json != null ? udc.e(json, "endDate") : null);
                } catch (Throwable th) {
                    parsed = new FailureResult(th);
                }
                cachedEndDate = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
                composer.o0(cachedEndDate);
            }
            LocalDate endDate = (LocalDate) cachedEndDate;
            JsonArrayNode data;
            // data is only non-null when json has a diaryEntries element that is a JsonArrayNode.
            // It is read only as a presence test for the week branch.
            if (json != null) {
                JsonElement2 element = json.w("diaryEntries");
                if (element != null) {
                    if (!(element instanceof JsonArrayNode)) {
                        element = null;
                    }
                    if (element != null) {
                        data = element.l();
                    } else {
                        data = null;
                    }
                } else {
                    data = null;
                }
            } else {
                data = null;
            }
            boolean jsonChangedForKeys = composer.g(json);
            Object cachedRecentKeys = composer.T();
            Iterable emptyEntries = EmptyList.INSTANCE;
            // This slot is keyed on json like endDate, but it parses endDate again on its own.
            // When there is no valid endDate it stores the empty list, so no recent key can be
            // chosen.
            if (jsonChangedForKeys || cachedRecentKeys == empty) {
                Object parsedEnd;
                try {
                    parsedEnd = LocalDate.parse(json != null ? udc.e(json, "endDate") : null);
                } catch (Throwable th) {
                    parsedEnd = new FailureResult(th);
                }
                LocalDate weekEnd = (LocalDate) (parsedEnd instanceof FailureResult ? null : parsedEnd);
                if (weekEnd == null) {
                    cachedRecentKeys = emptyEntries;
                } else {
                    Iterable entries;
                    if (json != null) {
                        entries = udc.d(json, "diaryEntries");
                    } else {
                        entries = null;
                    }
                    Iterable entrySource = entries == null ? emptyEntries : entries;
                    // Date keys of entries within the seven days ending at weekEnd
                    ArrayList inRangeKeys = new ArrayList<>();
                    for (JsonRecord entry : (Iterable<JsonRecord>) entrySource) {
                        Object parsedDate;
                        try {
                            parsedDate = LocalDate.parse(udc.e(entry, "date"));
                        } catch (Throwable th) {
                            parsedDate = new FailureResult(th);
                        }
                        if (parsedDate instanceof FailureResult) {
                            parsedDate = null;
                        }
                        LocalDate entryDate = (LocalDate) parsedDate;
                        String key;
                        if (entryDate != null) {
                            // Both ends are inclusive. With weekEnd on day 10, days 4 through 10
                            // pass and days 3 and 11 are dropped. Unparseable entry dates give a
                            // null key and are skipped.
                            if (entryDate.isAfter(weekEnd) || entryDate.isBefore(weekEnd.minusDays(6L))) {
                                entryDate = null;
                            }
                            if (entryDate != null) {
                                key = entryDate.toString();
                            } else {
                                key = null;
                            }
                        } else {
                            key = null;
                        }
                        if (key != null) {
                            inRangeKeys.add(key);
                        }
                    }
                    ArrayList keysWithRecords = new ArrayList<>();
                    // A key is kept only when ndc.z finds values for it in json, the same lookup
                    // that fills the selected day's rows later.
                    int size = inRangeKeys.size();
                    int index = 0;
                    while (index < size) {
                        Object key = inRangeKeys.get(index);
                        index++;
                        if (ndc.z(json, (String) key) != null) {
                            keysWithRecords.add(key);
                        }
                    }
                    // The kept keys go through CollectionUtils.E0, A0 and then r0 with n56.c. The
                    // first element of the stored list is the fallback selection when
                    // homeRevisionKey is not in the week.
                    cachedRecentKeys = CollectionUtils.r0(CollectionUtils.A0(CollectionUtils.E0(keysWithRecords)), n56.c);
                }
                composer.o0(cachedRecentKeys);
            }
            List recentDateKeys = (List) cachedRecentKeys;
            String homeRevisionKey = uiState.s;
            // The zd0 requester is created once, with no key, and the same instance goes to
            // DiaryHeader in both branches.
            Object cachedRequester = composer.T();
            if (cachedRequester == empty) {
                cachedRequester = new zd0();
                composer.o0(cachedRequester);
            }
            zd0 requester = (zd0) cachedRequester;
            Boolean loadingValue = loading;
            // f07 is rebuilt when homeRevisionKey, uiState or requester changes. d6c.f receives it
            // with homeRevisionKey and the loading flag.
            boolean effectKeysChanged = composer.g(homeRevisionKey) | composer.i(uiState) | composer.i(requester);
            Object cachedEffect = composer.T();
            if (effectKeysChanged || cachedEffect == empty) {
                cachedEffect = new f07(homeRevisionKey, uiState, requester, null);
                composer.o0(cachedEffect);
            }
            d6c.f(homeRevisionKey, loadingValue, (by2) cachedEffect, composer);
            // Actions are enabled only when not loading and uiState.j is null. The show-today row
            // and the expand toggle pass true instead and ignore this flag.
            boolean actionsEnabled = !loading && uiState.j == null;
            Modifier base = Modifier.Companion;
            // The card modifier is tagged report_diary_week through xcc.c, gets background jh9.p
            // with s48.b(20), and is then passed to pac.m(18, 18).
            Modifier cardModifier = pac.m(Backgrounds.background(xcc.c(SizeModifiers.fillMaxWidth(base, 1.0F), "report_diary_week"), jh9.p, s48.b(20.0F)), 18.0F, 18.0F);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, cardModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, locals);
            tl0.s(compositeHash, composer, setCompositeHash, composer);
            gub.i(setModifier, composer, materialized);
            composer.f0(1466524455);
            // The week view needs both a parseable endDate and a "diaryEntries" element of type
            // JsonArrayNode. If diaryEntries is any other element kind, it counts as missing, even when
            // endDate is valid.
            if (endDate != null && data != null) {
                composer.f0(1463914285);
                composer.q(false);
                // todayKey is endDate's string, so "today" in this card means the record's
                // endDate, not the device clock.
                String todayKey = endDate.toString();
                boolean endDateChanged = composer.g(endDate);
                Object cachedWeek = composer.T();
                if (endDateChanged || cachedWeek == empty) {
                    // The seven days ending at endDate, oldest first
                    b25 offsets = new b25(6L, 0L, -1L);
                    // The list is sized from the offsets range before it is filled.
                    ArrayList weekDays = new ArrayList<>(ListUtils.h(offsets));
                    cachedWeek = weekDays;
                    c25 offsetIterator = (c25) offsets.iterator();
                    while (offsetIterator.c) {
                        // Offsets run 6 down to 0, so with endDate on day 10 the list holds days
                        // 4, 5, and so on up to 10, in that order.
                        weekDays.add(endDate.minusDays(offsetIterator.nextLong()));
                    }
                    composer.o0(cachedWeek);
                }
                List weekDates = (List) cachedWeek;
                // The initial selection is recomputed when endDate or homeRevisionKey changes. It
                // is homeRevisionKey if that equals one of the week's day strings. Otherwise it is
                // the first recentDateKeys entry, or todayKey when CollectionUtils.Q gives null.
                boolean selectionKeysChanged = composer.g(endDate) | composer.g(homeRevisionKey);
                Object cachedSelection = composer.T();
                if (selectionKeysChanged || cachedSelection == empty) {
                    // Prefer the just-saved date when it lies in this week
                    String initialKey = null;
                    if (homeRevisionKey != null) {
                        for (Object day : weekDates) {
                            if (Intrinsics.areEqual(((LocalDate) day).toString(), homeRevisionKey)) {
                                initialKey = homeRevisionKey;
                                break;
                            }
                        }
                    }
                    if (initialKey == null) {
                        initialKey = (String) CollectionUtils.Q(recentDateKeys);
                        if (initialKey == null) {
                            initialKey = todayKey;
                        }
                    }
                    cachedSelection = hhc.b(initialKey);
                    composer.o0(cachedSelection);
                }
                MutableState selectedKey = (MutableState) cachedSelection;
                // A new MutableState(false) is stored whenever the selected key changes, so
                // picking another day always starts collapsed.
                boolean selectedKeyChanged = composer.g((String) selectedKey.getValue());
                Object cachedExpanded = composer.T();
                if (selectedKeyChanged || cachedExpanded == empty) {
                    cachedExpanded = hhc.b(Boolean.FALSE);
                    composer.o0(cachedExpanded);
                }
                MutableState expanded = (MutableState) cachedExpanded;
                // There is no catch here. Every initial value is LocalDate.toString output or a
                // homeRevisionKey equal to one, so it parses; values written later through dv6 or
                // dq1 are parsed as they are.
                LocalDate selectedDate = LocalDate.parse((String) selectedKey.getValue());
                // A null result means no values for the selected day and routes to the not-filled
                // or read-error branch below.
                Map rowValues = ndc.z(json, (String) selectedKey.getValue());
                boolean jsonChangedForSaved = composer.g(json);
                Object cachedSavedKeys = composer.T();
                // Unlike recentDateKeys, this set takes every entry's raw date string with no
                // parsing or range filter, so dates outside the week or malformed ones count as
                // saved too.
                if (jsonChangedForSaved || cachedSavedKeys == empty) {
                    Iterable entries;
                    if (json != null) {
                        entries = udc.d(json, "diaryEntries");
                    } else {
                        entries = null;
                    }
                    Iterable entrySource = emptyEntries;
                    if (entries != null) {
                        entrySource = entries;
                    }
                    ArrayList dateKeys = new ArrayList<>(ListUtils.h(entrySource));
                    for (JsonRecord entry : (Iterable<JsonRecord>) entrySource) {
                        dateKeys.add(udc.e(entry, "date"));
                    }
                    cachedSavedKeys = CollectionUtils.F0(dateKeys);
                    composer.o0(cachedSavedKeys);
                }
                Set savedDateKeys = (Set) cachedSavedKeys;
                // Today counts as saved if endDate's string is among the saved keys or equals
                // homeRevisionKey. This decides between the record-today button and the show-today
                // row.
                boolean todaySaved = savedDateKeys.contains(todayKey) || Intrinsics.areEqual(homeRevisionKey, todayKey);
                String monthLabel;
                // The months are compared, not the years. If the oldest day is in month 2 and
                // endDate is in month 3, the label is 2月至3月; otherwise it is just endDate's month.
                if (((LocalDate) CollectionsKt.first(weekDates)).getMonth() == endDate.getMonth()) {
                    monthLabel = p39.o(endDate.getMonthValue(), "月");
                } else {
                    monthLabel = ml4.i(((LocalDate) CollectionsKt.first(weekDates)).getMonthValue(), "月至", endDate.getMonthValue(), "月");
                }
                // defaults 0 means the monthLabel subtitle is always shown in this branch.
                DiaryHeader(requester, monthLabel, composer, 0, 0);
                // Key 1463914285 is reused by several empty branches in this method to balance the
                // q(false) that follows.
                if (homeRevisionKey != null) {
                    composer.f0(-368295926);
                    SavedDateNotice(homeRevisionKey, composer, 0);
                } else {
                    composer.f0(1463914285);
                }
                composer.q(false);
                khc.c(composer, SizeModifiers.height(base, 8.0F));
                // dv6 is bound to the selectedKey state and rebuilt only when composer.g reports
                // that state object as changed.
                boolean selectionChanged = composer.g(selectedKey);
                Object cachedOnDaySelected = composer.T();
                if (selectionChanged || cachedOnDaySelected == empty) {
                    cachedOnDaySelected = new dv6(26, selectedKey);
                    composer.o0(cachedOnDaySelected);
                }
                WeekRangeContent(weekDates, endDate, selectedDate, savedDateKeys, (nx2) cachedOnDaySelected, composer, 0);
                long dividerColor = jh9.q;
                // dividerColor is reused below as the record-today button's background when
                // actions are disabled.
                u4c.a(null, 0.0F, dividerColor, composer, 384, 3);
                khc.c(composer, SizeModifiers.height(base, 8.0F));
                IconType iconType = IconType.CHEVRON_RIGHT;
                if (rowValues != null) {
                    composer.f0(1468014748);
                    Object attempted = rowValues.get("attempted");
                    Object woke = rowValues.get("woke");
                    // attempted and woke are concatenated around " — " as they are, with no null
                    // check.
                    LabeledValueRow("睡眠", attempted + " — " + woke, composer, 6);
                    String feeling = (String) rowValues.get("feeling");
                    // vv7.I receives the field name and the raw value, or an empty string when the
                    // value is absent. The same pattern repeats for each labeled row.
                    LabeledValueRow("醒来感觉", vv7.I("feeling", feeling == null ? "" : feeling), composer, 6);
                    String activity = (String) rowValues.get("activity");
                    String activityText = vv7.I("activity", activity == null ? "" : activity);
                    // Minutes are appended unless activity is exactly NONE. A missing activity is
                    // not NONE, so minutes are still appended: with minutes 20 the text ends in "
                    // 20 分钟".
                    if (!Intrinsics.areEqual(rowValues.get("activity"), "NONE")) {
                        Object minutes = rowValues.get("minutes");
                        activityText = new StringBuilder(activityText).append(" ").append(minutes).append(" 分钟").toString();
                    }
                    LabeledValueRow("活动", activityText, composer, 6);
                    String energy = (String) rowValues.get("energy");
                    LabeledValueRow("当天精神", vv7.I("energy", energy == null ? "" : energy), composer, 6);
                    if ((Boolean) expanded.getValue()) {
                        composer.f0(1468465178);
                        String latency = (String) rowValues.get("latency");
                        LabeledValueRow("多久睡着", vv7.I("latency", latency == null ? "" : latency), composer, 6);
                        String awakenings = (String) rowValues.get("awakenings");
                        LabeledValueRow("夜里醒来", vv7.I("awakenings", awakenings == null ? "" : awakenings), composer, 6);
                        String changes = (String) rowValues.get("changes");
                        LabeledValueRow("身体变化", vv7.I("changes", changes != null ? changes : ""), composer, 6);
                        // (dirty & 0x70) == 32 holds when onDateChange's pair is 32. That, or a
                        // selectedKey change, rebuilds zp3 variant 2.
                        boolean callbackChanged = (dirty & 0x70) == 32;
                        boolean editKeysChanged = composer.g(selectedKey) | callbackChanged;
                        Object cachedOnEdit = composer.T();
                        if (editKeysChanged || cachedOnEdit == empty) {
                            cachedOnEdit = new zp3(onDateChange, selectedKey, 2);
                            composer.o0(cachedOnEdit);
                        }
                        // 3078 is 0xc06, covering the label bits (6) and the icon bits (0xc00), so
                        // EntryActionRow checks neither.
                        EntryActionRow(3078, 0, (lx2) cachedOnEdit, composer, IconType.EDIT, "修改这条记录", actionsEnabled);
                    } else {
                        composer.f0(1463914285);
                    }
                    composer.q(false);
                    // The toggle label and icon depend on expanded: the chevron icon appears only
                    // while collapsed. Its u47 callback is bound to the expanded state.
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "收起完整记录" : "查看完整记录";
                    boolean expandedChanged = composer.g(expanded);
                    Object cachedOnToggle = composer.T();
                    if (expandedChanged || cachedOnToggle == empty) {
                        cachedOnToggle = new u47(20, expanded);
                        composer.o0(cachedOnToggle);
                    }
                    // 384 is 0x180, the enabled slot, matching the fixed true passed for enabled.
                    EntryActionRow(384, 0, (lx2) cachedOnToggle, composer, ((Boolean) expanded.getValue()).booleanValue() ? null : iconType, toggleLabel, true);
                    composer.q(false);
                } else if (!savedDateKeys.contains((String) selectedKey.getValue()) && !Intrinsics.areEqual(homeRevisionKey, (String) selectedKey.getValue())) {
                    composer.f0(1469221578);
                    // When the selected day is endDate the today text is used; other days get the
                    // month/day form from ml4.i.
                    String missingText = selectedDate.equals(endDate) ? "今天还没有填写记录"
                            : ml4.i(selectedDate.getMonthValue(), "月", selectedDate.getDayOfMonth(), "日还没有填写记录");
                    Modifier missingModifier = pac.n(base, 0.0F, 14.0F, 1);
                    TextStyle missingStyle = kh9.b.f;
                    xd9.b(missingText, missingModifier, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, missingStyle, composer, 432, 12582912, 131064);
                    // Backfill is offered only for days other than endDate. The endDate case is
                    // served by the record-today button.
                    if (!selectedDate.equals(endDate)) {
                        composer.f0(-368239578);
                        boolean callbackChanged = (dirty & 0x70) == 32;
                        boolean backfillKeysChanged = composer.g(selectedKey) | callbackChanged;
                        Object cachedOnBackfill = composer.T();
                        if (backfillKeysChanged || cachedOnBackfill == empty) {
                            cachedOnBackfill = new zp3(onDateChange, selectedKey, 3);
                            composer.o0(cachedOnBackfill);
                        }
                        // changed 6 covers the label, and defaults 8 leaves the icon out.
                        EntryActionRow(6, 8, (lx2) cachedOnBackfill, composer, null, "补记这一天", actionsEnabled);
                    } else {
                        composer.f0(1463914285);
                    }
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.f0(1469046087);
                    TextStyle errorStyle = kh9.b.f;
                    xd9.b("暂时无法读取这条记录。", null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 390, 12582912, 131066);
                    // dirty >> 6 & 0x70 moves onRetry's 2048 to 32 and its 1024 to 16, landing in
                    // EntryActionRow's onClick slot; | 6 adds the label bits.
                    EntryActionRow(dirty >> 6 & 0x70 | 6, 8, onRetry, composer, null, "重新读取每日记录", actionsEnabled);
                    composer.q(false);
                }
                // When today is not saved, a full-width button at least 52 high calls onRefresh.
                // Its background is jh9.b when enabled and dividerColor when disabled.
                if (!todaySaved) {
                    tl0.u(composer, 1469576435, base, 4.0F, composer);
                    Modifier buttonModifier = pac.m(m56.d(Backgrounds.background(wrb.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 52.0F, 0.0F, 2), s48.b(13.0F)),
                            actionsEnabled ? jh9.b : dividerColor, fbc.a), actionsEnabled, null, new SemanticRole(0), onRefresh, 10), 12.0F, 10.0F);
                    MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                    int buttonHash = Long.hashCode(composer.T);
                    zl6 buttonLocals = composer.m();
                    Modifier buttonMaterialized = a0c.e(composer, buttonModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, boxPolicy);
                    gub.i(setLocals, composer, buttonLocals);
                    tl0.s(buttonHash, composer, setCompositeHash, composer);
                    gub.i(setModifier, composer, buttonMaterialized);
                    TextStyle buttonStyle = kh9.b.e;
                    xd9.b("记今天", null, jh9.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, composer,
                            390, 12582912, 131066);
                    composer.q(true);
                    composer.q(false);
                } else {
                    // When today is saved but another day is selected, a row offers to jump back.
                    // The dq1 object is built from todayKey and selectedKey.
                    if (!Intrinsics.areEqual((String) selectedKey.getValue(), todayKey)) {
                        composer.f0(1470128204);
                        boolean showTodayKeysChanged = composer.g(selectedKey) | composer.g(todayKey);
                        Object cachedOnShowToday = composer.T();
                        if (showTodayKeysChanged || cachedOnShowToday == empty) {
                            cachedOnShowToday = new dq1(todayKey, selectedKey, 9);
                            composer.o0(cachedOnShowToday);
                        }
                        // 3462 is 0xd86, which is 0xc00 | 0x180 | 6, covering the icon, enabled
                        // and label bits.
                        EntryActionRow(3462, 0, (lx2) cachedOnShowToday, composer, iconType, "查看今天的记录", true);
                    } else {
                        composer.f0(1463914285);
                    }
                    composer.q(false);
                }
                composer.q(false);
            } else {
                // This branch runs when there is no valid endDate or no diaryEntries array. It
                // shows the header with the subtitle defaulted (defaults 2), the optional saved
                // notice, then either the loading text or the error text with a retry row.
                composer.f0(1466456471);
                DiaryHeader(requester, null, composer, 0, 2);
                if (homeRevisionKey != null) {
                    composer.f0(-368335158);
                    SavedDateNotice(homeRevisionKey, composer, 0);
                } else {
                    composer.f0(1463914285);
                }
                composer.q(false);
                if (loading) {
                    composer.f0(1466563638);
                    TextStyle loadingStyle = kh9.b.f;
                    xd9.b("正在读取每日记录…", null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 390, 12582912, 131066);
                    composer.q(false);
                } else {
                    composer.f0(1466670619);
                    TextStyle errorStyle = kh9.b.f;
                    xd9.b("暂时无法读取每日记录。", null, jh9.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 390, 12582912, 131066);
                    // Same bit shift as the retry row in the week branch: onRetry's bits move into
                    // the onClick slot.
                    EntryActionRow(dirty >> 6 & 0x70 | 6, 8, onRetry, composer, null, "重新读取每日记录", actionsEnabled);
                    composer.q(false);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // pw5 captures the original changed value and all four arguments.
            scope.callback = new pw5(changed, 8, uiState, onDateChange, onRefresh, onRetry);
        }
    }

    /**
     * Turns JSON text into a list of sm3 records. The root must have version 1 and a records
     * array. Every record needs requireString fields, ISO instants, a zone id known to ZoneId.of,
     * bpm in 30 to 250, confidence in 0 to 1, effectiveSeconds in 0 to 60 and a SaveStatus
     * constant name. A range or version failure reaches cu.h and then returns null, and malformed
     * instants, zones or status names throw from the library calls, so a partial list is never
     * returned.
     */
    public static ArrayList parseMeasurements(String jsonText) {
        JsonRecord root = mgc.d(jsonText).m();
        if (root.w("version").k() == 1) {
            JsonArrayNode records = root.x("records");
            // Capacity is taken from the records array before the loop walks its backing list
            // records.a by index.
            ArrayList arrayList = new ArrayList<>(ListUtils.h(records));
            ArrayList elements = records.a;
            int size = elements.size();
            int index = 0;
            while (index < size) {
                Object element = elements.get(index);
                index++;
                JsonRecord record = ((JsonElement2) element).m();
                String id = requireString(record, "id");
                String clientMeasurementId = requireString(record, "clientMeasurementId");
                Instant startedAt = Instant.parse(requireString(record, "startedAt"));
                Instant endedAt = Instant.parse(requireString(record, "endedAt"));
                String zoneId = requireString(record, "zoneId");
                // The ZoneId result is discarded. The call only rejects unknown ids by throwing,
                // and the original string is what gets stored.
                ZoneId.of(zoneId);
                int bpm = record.w("bpm").k();
                // bpm is inclusive at 30 and exclusive at 251, so 250 passes and 251 fails.
                if (30 <= bpm && bpm < 251) {
                    float confidence = record.w("confidence").j();
                    // confidence and effectiveSeconds are both inclusive at each end: 0 and 1 pass
                    // for confidence, 0 and 60 for effectiveSeconds.
                    if (0.0F <= confidence && confidence <= 1.0F) {
                        String qualityLevel = requireString(record, "qualityLevel");
                        double effectiveSeconds = record.w("effectiveSeconds").i();
                        if (0.0 <= effectiveSeconds && effectiveSeconds <= 60.0) {
                            String algorithmVersion = requireString(record, "algorithmVersion");
                            SaveStatus serverState = SaveStatus.valueOf(requireString(record, "serverState"));
                            JsonElement2 resultElement = record.w("resultId");
                            String resultId;
                            // resultId is optional. A missing key and an element of type JsonNull2 both
                            // give null.
                            if (resultElement != null) {
                                if (resultElement instanceof JsonNull2) {
                                    resultElement = null;
                                }
                                if (resultElement != null) {
                                    resultId = resultElement.q();
                                } else {
                                    resultId = null;
                                }
                            } else {
                                resultId = null;
                            }
                            // measurementId follows the same optional rule as resultId: an absent
                            // key or a JsonNull2 gives null.
                            JsonElement2 measurementElement = record.w("measurementId");
                            String measurementId;
                            if (measurementElement != null) {
                                if (measurementElement instanceof JsonNull2) {
                                    measurementElement = null;
                                }
                                if (measurementElement != null) {
                                    measurementId = measurementElement.q();
                                } else {
                                    measurementId = null;
                                }
                            } else {
                                measurementId = null;
                            }
                            arrayList.add(new sm3(id, clientMeasurementId, startedAt, endedAt, zoneId, bpm, confidence, qualityLevel,
                                    effectiveSeconds, algorithmVersion, serverState, resultId, measurementId));
                            continue;
                        }
                        // The three cu.h calls in the loop belong, innermost first, to the
                        // effectiveSeconds, confidence and bpm checks.
                        cu.h("Failed requirement.");
                        return null;
                    }
                    cu.h("Failed requirement.");
                    return null;
                }
                cu.h("Failed requirement.");
                return null;
            }
            return arrayList;
        }
        // Reached when the version field is not 1.
        cu.h("Failed requirement.");
        return null;
    }

    /**
     * Reads key through vz1.l and returns it when Strings.Q is false for it. Otherwise it calls
     * cu.h and returns null, which sends parseMeasurements down the same failure path.
     */
    public static final String requireString(JsonRecord json, String key) {
        String value = vz1.l(json, key);
        if (!Strings.Q(value)) {
            return value;
        }
        cu.h("Failed requirement.");
        return null;
    }

    /**
     * Adds an fz1 built from scrollState and cornerLarge; withFill below differs only in passing
     * cornerSmall.
     */
    public static final Modifier withBorder(Modifier modifier, hxa scrollState) {
        return modifier.B(new fz1(scrollState, cornerLarge));
    }

    public static final Modifier withFill(Modifier modifier, hxa scrollState) {
        return modifier.B(new fz1(scrollState, cornerSmall));
    }
}

/*
 * Builds two Compose cards for one day's report from JSON data. The header card shows the report
 * owner with gender and age details, the selected date and a fixed note about the counting window.
 * The wear card rebuilds worn minute ranges from a heart-rate reading's wear estimate, draws them
 * on a day timeline and lists the longest gaps between them; for D1 sources it adds loaded
 * measurements and a fetch button. Both composables follow the Compose compiler convention: a
 * restart group, a dirty bitmask built from the changed flags, a skip check, layout nodes opened
 * and closed in matching order, and a restart callback that re-runs the function with the same
 * arguments. Two small helpers convert epoch milliseconds plus an offset to seconds since 2000 and
 * test a text style's emoji-support setting.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so it works as a namespace for these composables and helpers and is
 * never instantiated for its own state.
 */
public abstract class WearMeasureUi {
    /**
     * The composable lambda built second in the static initializer, exposed publicly so callers
     * can reuse one shared instance instead of allocating a new one.
     */
    public static final ComposableLambda10 singletonLambda;

    static {
        // Each composable lambda is built from a content object chosen by its integer selector,
        // together with a fixed group key.
        ComposeDialogContent content = new ComposeDialogContent(28);
        new ComposableLambda10(2075817209, false, content);
        ComposeDialogContent content2 = new ComposeDialogContent(29);
        // Only this second lambda, built from selector 29, is kept in the public field.
        singletonLambda = new ComposableLambda10(-358046007, false, content2);
    }

    /**
     * Header card of the day report: an avatar, the owner name with gender and age details, an
     * optional settings button, then the selected date and a counting-window note. data must carry
     * the JSON report, and selectedDate must not be null, because its fields are read directly.
     * uiState and onSettingsClick may both be null.
     */
    public static final void showDayReport(JsonObject data, LocalDate selectedDate, UiState4 uiState,
            Supplier onSettingsClick, Composer composer, int changed) {
        // The restart group must be closed by endRestartGroup at the end of the method on both the
        // executing path and the skipping path.
        composer.startRestartGroup(1503689652);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: data uses bits 1–2, selectedDate 16/32,
        // uiState 128/256 and onSettingsClick 1024/2048. A slot of 0 means the caller does not
        // know, so the composer is asked and records 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(selectedDate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(uiState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSettingsClick) ? 2048 : 1024;
        }
        // 1170 is 0x492, the value in which every parameter slot reports "same" (2 + 16 + 128 +
        // 1024). The body is therefore skipped only when nothing changed and bit 0 is clear; any
        // changed parameter makes the masked value differ and forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A missing subject object leaves the gender and age details null.
            JsonObject subject = data.getAsJsonObject("subject");
            String gender;
            if (subject != null) {
                gender = Json.readString(subject, "gender");
            } else {
                gender = null;
            }
            // Only the exact strings MALE and FEMALE produce a gender label; any other value, or a
            // missing one, leaves genderText null.
            String genderText = Objects2.areEqual(gender, "MALE") ? "\u7537"
                    : Objects2.areEqual(gender, "FEMALE") ? "\u5973" : null;
            Number age;
            if (subject != null) {
                JsonElement ageElement = subject.get("age");
                if (ageElement != null) {
                    // Age is accepted only from a JSON primitive that holds a Number, so a string
                    // such as "30" is ignored rather than parsed.
                    if (!(ageElement instanceof JsonPrimitive)
                            || !(ageElement.getAsJsonPrimitive().value instanceof Number)) {
                        ageElement = null;
                    }
                    if (ageElement != null) {
                        age = ageElement.getAsNumber();
                    } else {
                        age = null;
                    }
                } else {
                    age = null;
                }
            } else {
                age = null;
            }
            // Owner name: profile nickname, then display name, then the default label
            String ownerName;
            // The labeled block lets the nickname branch exit early; otherwise control falls
            // through to the display-name and default fallbacks, so ownerName is never null
            // afterwards.
            resolveName: {
                if (uiState != null) {
                    Profile profile = uiState.profile;
                    if (profile != null) {
                        ownerName = profile.nickname;
                        // A blank nickname is treated as absent. The display name gets no blank
                        // check, so only a null display name falls back to the default label.
                        if (StringUtils.isBlank(ownerName)) {
                            ownerName = null;
                        }
                        if (ownerName != null) {
                            break resolveName;
                        }
                    }
                }
                // This point is reached both when uiState is null and when its profile has no
                // usable nickname.
                if (uiState != null) {
                    ownerName = uiState.displayName;
                } else {
                    ownerName = null;
                }
                if (ownerName == null) {
                    ownerName = "\u672c\u4eba";
                }
            }
            // The details line joins the gender label and an age text. Age goes through intValue,
            // so a fractional age such as 30.7 is shown as 30 with the age suffix.
            String details = IterableUtils.joinToString(ListUtils.listOf(new String[]{genderText,
                    age != null ? NumberConcat.concat(age.intValue(), " \u5c81") : null}),
                    " \u00b7 ", null, null, null, 62);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // Outer card: full width, surface colour with 18-unit rounded corners, then inner
            // padding. Padding is applied after the background, so the background covers the
            // padded area.
            Modifier cardModifier = Paddings.padding(CommonUtils.background(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    Palette.surface, Shapes.rounded(18.0F)), 16.0F, 12.0F);
            uy spacing = new uy(8.0F, true, new cu(2));
            Alignment.Horizontal start = Alignments.start;
            // The card's column uses the spacing arrangement built just above and aligns children
            // to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            // The compound key hash identifies this node's position in the composition and is
            // stored on the node so saved state can be matched to it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            // The node is created only while the composer is inserting, which happens on first
            // composition of this group. On recomposition the existing node is reused, and the
            // setters below update only values that differ.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, local map, key hash, commit, then the
            // materialized modifier. Nested nodes below repeat the same order.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // This row holds the avatar, the weighted text column and the optional settings
            // button, all centred vertically.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, rowLocalMap);
            // For nested nodes the key-hash update and commit are combined in this helper instead
            // of the separate set and commit used for the outer card.
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            // The avatar URL is null whenever uiState is null; the avatar is fixed at 42 units
            // square.
            Avatars.avatar(uiState != null ? uiState.avatarUrl : null, SizeModifiers.size(modifier, 42.0F), composer, 48);
            // A weight of 1 with fill enabled makes the text column take all row width left after
            // the avatar and button, which pushes the settings button to the far end. The 10-unit
            // value pads the start side.
            Modifier textColumnModifier = Paddings.paddingWithDefaults(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F,
                    0.0F, 0.0F, 14);
            MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textColumnLocalMap = composer.currentLocalMap();
            Modifier textColumnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, textColumnLocalMap);
            ComposeHelpers.updateCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, textColumnMaterialized);
            // The label style comes from the theme composition local, so a theme change recomposes
            // this text with the new style.
            TextStyle labelStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.labelStyle;
            String[] parts = new String[2];
            long mutedText = WearColors.mutedText;
            parts[0] = ownerName;
            parts[1] = details;
            // A fixed caption in the muted colour sits above the owner line.
            TextViews.text("\u62a5\u544a\u5f52\u5c5e", null, mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 390, 0, 131066);
            // Blank entries are dropped before joining, so a blank details string does not leave a
            // dangling separator after the owner name.
            Iterable partList = ArrayAdapters.asList(parts);
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : partList) {
                if (!StringUtils.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            // The owner name and details are joined with a spaced dot separator and drawn in bold.
            TextViews.text(IterableUtils.joinToString(nonBlankParts, "  \u00b7  ", null, null, null, 62), null, 0L,
                    0L, FontWeightValue.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                    262078);
            // Closes the text column node, so the settings button that follows becomes a sibling
            // inside the row.
            composer.end(true);
            // The two branches open replace groups with different keys. Adding or removing the
            // callback therefore swaps whole groups instead of misaligning the slot table; both
            // branches are closed by the shared end call after them.
            if (onSettingsClick != null) {
                composer.startReplaceGroup(-1672567702);
                // Shifting dirty right by 9 and masking with 0xe moves the onSettingsClick slot
                // (bits 10–11) into the first parameter slot (bits 1–3), so the button sees
                // whether its click callback changed.
                Buttons.textButton(onSettingsClick, null, false, null, null, null, null, ButtonContents.settingsIcon,
                        composer, dirty >> 9 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(-312194936);
            }
            // Closes the replace group opened by whichever branch ran.
            composer.end(false);
            // Closes the row; the divider and date texts that follow belong to the outer card
            // column.
            composer.end(true);
            Dividers.divider(null, 0.0F, WearColors.dividerColor, composer, 384, 3);
            // The date is built from the LocalDate fields without zero padding. Month 3 and day 5,
            // for example, are printed as 3 and 5 rather than 03 and 05, each followed by its unit
            // label.
            TextViews.text(selectedDate.getYear() + " \u5e74 " + selectedDate.getMonthValue() + " \u6708 "
                    + selectedDate.getDayOfMonth() + " \u65e5", null, 0L, 0L, FontWeightValue.medium, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            TextStyle noteStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
            // A fixed note in the note style and muted colour; it does not depend on selectedDate.
            TextViews.text(
                    "\u7edf\u8ba1\u65f6\u6bb5\u300000:00 \u81f3\u6b21\u65e5 00:00\uff08\u5317\u4eac\u65f6\u95f4\uff09",
                    null, WearColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
                    390, 0, 131066);
            // Closes the outer card column opened at the start of the body.
            composer.end(true);
        } else {
            // Reached only when no parameter changed. The previous output for this group stays in
            // place.
            composer.skipToGroupEnd();
        }
        // A restart scope exists only when the body read state that can invalidate it. Its
        // callback re-invokes this composable with the same arguments and the original changed
        // flags.
        cn7 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.callback = new HeaderRecomposer(data, selectedDate, uiState, onSettingsClick, changed, 1);
        }
    }

    /**
     * Draws the wear card for one source: the worn ranges taken from its heart-rate reading, a day
     * timeline, the longest gaps, and, for obvato_d1 sources, the loaded measurements with a
     * fetch button.
     */
    public static final void showWearEstimate(JsonObject data, JsonObject source, BinaryOperation onFetch,
            Composer composer, int changed) {
        composer.startRestartGroup(-1988655072);
        int dirty;
        // Same 3-bit slot scheme as the header card, for data (bits 1–2), source (16/32) and
        // onFetch (128/256).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(source) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFetch) ? 256 : 128;
        }
        // 146 equals 2 + 16 + 128, meaning all three slots report "same". Only that case, with bit
        // 0 clear, skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The source object supplies the id used to find its readings and the model string
            // that decides whether the D1 section appears.
            String sourceId = Json.readString(source, "sourceId");
            boolean isD1 = Json.readString(source, "model").equals("obvato_d1");
            // The non-short-circuit | makes composer.changed run for both keys every time. With
            // ||, a changed data object would skip recording sourceId and shift the slot table. A
            // change to either key creates a fresh state, so evidence loaded for another day or
            // source is dropped.
            boolean evidenceKeyChanged = composer.changed(data) | composer.changed(sourceId);
            Object evidenceSlot = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (evidenceKeyChanged || evidenceSlot == empty) {
                evidenceSlot = States.mutableStateOf(null);
                composer.updateRememberedValue(evidenceSlot);
            }
            MutableState evidence = (MutableState) evidenceSlot;
            // Keyed on the same pair as evidence, so a read failure shown for one source or day
            // does not carry over to another.
            boolean readFailedKeyChanged = composer.changed(data) | composer.changed(sourceId);
            Object readFailedSlot = composer.rememberedValue();
            if (readFailedKeyChanged || readFailedSlot == empty) {
                readFailedSlot = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(readFailedSlot);
            }
            MutableState readFailed = (MutableState) readFailedSlot;
            // The loading flag resets with the same keys, so a fetch still running for the
            // previous key does not disable the button for the new one.
            boolean loadingKeyChanged = composer.changed(data) | composer.changed(sourceId);
            Object loadingSlot = composer.rememberedValue();
            if (loadingKeyChanged || loadingSlot == empty) {
                loadingSlot = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            // The coroutine scope has no key, so it survives changes to data and source and lasts
            // as long as this call site stays in the composition.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Coroutines.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scopeSlot;
            // Heart-rate reading of this source
            Iterator readings = Json.getObjects(data, "readings").iterator();
            Object match;
            JsonObject reading;
            // Linear search for the first reading whose metric is HEART_RATE and whose sourceId
            // matches. When the iterator runs out, match is set to null and the loop is left by
            // break.
            do {
                if (!readings.hasNext()) {
                    match = null;
                    break;
                }
                match = readings.next();
                reading = (JsonObject) match;
            } while (!Json.readString(reading, "metric").equals("HEART_RATE")
                    || !Json.readString(reading, "sourceId").equals(sourceId));
            JsonObject heartRate = (JsonObject) match;
            JsonObject wearEstimate;
            if (heartRate != null) {
                wearEstimate = heartRate.getAsJsonObject("wearEstimate");
            } else {
                wearEstimate = null;
            }
            Integer intervalMinutes;
            if (wearEstimate != null) {
                // intervalMinutes is read for the basis note regardless of which field later
                // supplies the worn minutes; range 1..60 with step 1 is passed to readIntInRange.
                intervalMinutes = WearHelpers.readIntInRange(wearEstimate, "intervalMinutes", new IntRange(1, 60, 1));
            } else {
                intervalMinutes = null;
            }
            // The computed ranges are remembered against the wearEstimate object, so the minute
            // scan below reruns only when that object changes.
            boolean estimateChanged = composer.changed(wearEstimate);
            Object rangesSlot = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            // The result is always a list: the reconstructed runs, or the empty list when the
            // estimate is missing or inconsistent.
            if (estimateChanged || rangesSlot == empty) {
                // Worn minute ranges of the day; empty when the estimate is inconsistent
                ranges: {
                    if (wearEstimate != null) {
                        // totalMinutes is the count the rebuilt minute map must match exactly;
                        // range 1..1440 is passed to readIntInRange.
                        Integer totalMinutes = WearHelpers.readIntInRange(wearEstimate, "minutes",
                                new IntRange(1, 1440, 1));
                        // Any malformed entry breaks out of this block, which leads to the
                        // empty-list assignment after it; only a successful count check leaves
                        // through break ranges.
                        invalid: {
                            if (totalMinutes != null) {
                                int expectedMinutes = totalMinutes;
                                // One flag per minute of the day. Overlapping ranges or slots set
                                // the same flags, so each minute counts once.
                                boolean[] worn = new boolean[1440];
                                // minuteRanges takes precedence. occupiedSlots is used only when
                                // minuteRanges is missing or is not a JSON array.
                                JsonElement rangesElement = wearEstimate.get("minuteRanges");
                                JsonArray minuteRanges;
                                if (rangesElement != null) {
                                    if (!(rangesElement instanceof JsonArray)) {
                                        rangesElement = null;
                                    }
                                    if (rangesElement != null) {
                                        minuteRanges = rangesElement.getAsJsonArray();
                                    } else {
                                        minuteRanges = null;
                                    }
                                } else {
                                    minuteRanges = null;
                                }
                                if (minuteRanges != null) {
                                    Iterator rangeIterator = minuteRanges.elements.iterator();
                                    while (rangeIterator.hasNext()) {
                                        JsonElement rangeElement = (JsonElement) rangeIterator.next();
                                        if (!(rangeElement instanceof JsonArray)) {
                                            rangeElement = null;
                                        }
                                        if (rangeElement == null) {
                                            break invalid;
                                        }
                                        JsonArray range = rangeElement.getAsJsonArray();
                                        // Each range must be a two-element array [start, end) with
                                        // an exclusive end.
                                        if (range.elements.size() != 2) {
                                            break invalid;
                                        }
                                        Object startValue;
                                        try {
                                            // intValueExact throws on a fractional value such as
                                            // 12.5 or on a value outside int range, and
                                            // getAsBigDecimal throws on non-numbers. Either error
                                            // becomes a FailureResult, then null, which makes the
                                            // whole estimate invalid.
                                            startValue = range.get(0).getAsBigDecimal().intValueExact();
                                        } catch (Throwable e) {
                                            startValue = new FailureResult(e);
                                        }
                                        if (startValue instanceof FailureResult) {
                                            startValue = null;
                                        }
                                        Integer startBoxed = (Integer) startValue;
                                        if (startBoxed == null) {
                                            break invalid;
                                        }
                                        int startMinute = startBoxed;
                                        Object endValue;
                                        try {
                                            endValue = range.get(1).getAsBigDecimal().intValueExact();
                                        } catch (Throwable e) {
                                            endValue = new FailureResult(e);
                                        }
                                        if (endValue instanceof FailureResult) {
                                            endValue = null;
                                        }
                                        Integer endBoxed = (Integer) endValue;
                                        if (endBoxed == null) {
                                            break invalid;
                                        }
                                        int endMinute = endBoxed;
                                        // Valid bounds are 0 ≤ start ≤ 1439 and start < end ≤
                                        // 1440. For example, [600, 660] passes and marks minutes
                                        // 600 to 659; [660, 660] is rejected as empty.
                                        if (startMinute < 0 || startMinute >= 1440 || startMinute + 1 > endMinute
                                                || endMinute >= 1441) {
                                            break invalid;
                                        }
                                        Arrays.fill(worn, startMinute, endMinute, true);
                                    }
                                } else {
                                    // Slot mode needs its own interval, because each slot index is
                                    // multiplied by this length to find its minutes.
                                    Integer slotMinutes = WearHelpers.readIntInRange(wearEstimate, "intervalMinutes",
                                            new IntRange(1, 60, 1));
                                    if (slotMinutes == null) {
                                        break invalid;
                                    }
                                    int slotLength = slotMinutes;
                                    JsonElement slotsElement = wearEstimate.get("occupiedSlots");
                                    if (slotsElement == null) {
                                        break invalid;
                                    }
                                    if (!(slotsElement instanceof JsonArray)) {
                                        slotsElement = null;
                                    }
                                    if (slotsElement == null) {
                                        break invalid;
                                    }
                                    Iterator slotIterator = slotsElement.getAsJsonArray().elements.iterator();
                                    while (slotIterator.hasNext()) {
                                        JsonElement slotElement = (JsonElement) slotIterator.next();
                                        Object slotValue;
                                        try {
                                            slotValue = slotElement.getAsBigDecimal().intValueExact();
                                        } catch (Throwable e) {
                                            slotValue = new FailureResult(e);
                                        }
                                        if (slotValue instanceof FailureResult) {
                                            slotValue = null;
                                        }
                                        Integer slotBoxed = (Integer) slotValue;
                                        if (slotBoxed == null) {
                                            break invalid;
                                        }
                                        int slot = slotBoxed;
                                        // The largest allowed slot is 1439 / slotLength. With
                                        // 7-minute slots that is 205, covering minutes 1435 to
                                        // 1439 because the end is capped at 1440; with 60-minute
                                        // slots, indices 0 to 23 are allowed.
                                        if (slot < 0 || slot > 1439 / slotLength) {
                                            break invalid;
                                        }
                                        // Slot 3 with 15-minute slots, for example, fills minutes
                                        // 45 up to 60 (exclusive).
                                        int from = slot * slotLength;
                                        slot++;
                                        Arrays.fill(worn, from, Math.min(slot * slotLength, 1440), true);
                                    }
                                }
                                // The marked minutes are counted so the reconstruction can be
                                // checked against the reported total.
                                int wornCount = 0;
                                for (int minute = 0; minute < 1440; minute++) {
                                    if (worn[minute]) {
                                        wornCount++;
                                    }
                                }
                                // The ranges are accepted only when they agree with the reported
                                // minutes. If minutes is 90 but the ranges mark only 60, the card
                                // falls back to the empty list.
                                if (wornCount == expectedMinutes) {
                                    ArrayList runs = new ArrayList<>();
                                    rangesSlot = runs;
                                    // runStart of -1 means no run is open. The loop goes one step
                                    // past the day (minute 1440) as a sentinel, so a run reaching
                                    // the end of the day is still closed.
                                    int runStart = -1;
                                    for (int minute = 0; minute < 1441; minute++) {
                                        if (minute < 1440 && worn[minute]) {
                                            if (runStart == -1) {
                                                runStart = minute;
                                            }
                                        } else if (runStart >= 0) {
                                            // The run ends before the first unworn minute. Minutes
                                            // 600 to 659 worn and 660 unworn give until(600, 660),
                                            // a range whose last is 659; the runs come out in
                                            // ascending order.
                                            runs.add(Ranges.until(runStart, minute));
                                            runStart = -1;
                                        }
                                    }
                                    break ranges;
                                }
                            }
                        }
                        // Reached from every invalid break and from a count mismatch.
                        rangesSlot = emptyList;
                    } else {
                        // A null estimate becomes the empty list just below, so the remembered
                        // value is never null.
                        rangesSlot = null;
                    }
                }
                if (rangesSlot == null) {
                    rangesSlot = emptyList;
                }
                composer.updateRememberedValue(rangesSlot);
            }
            List wornRanges = (List) rangesSlot;
            // Today is judged in the Asia/Shanghai zone by comparing the report's date string with
            // the ISO form of the local date. This changes only the summary prefix.
            boolean isToday = Json.readString(data, "date")
                    .equals(LocalDate.now(ZoneId.of("Asia/Shanghai")).toString());
            // Evidence stays null until a fetch stores a loaded object. Its wear object supplies
            // the fallback confirmed duration.
            JsonObject evidenceValue = (JsonObject) evidence.getValue();
            JsonObject wear;
            if (evidenceValue != null) {
                wear = evidenceValue.getAsJsonObject("wear");
            } else {
                wear = null;
            }
            Long confirmedSeconds;
            if (wear != null) {
                JsonElement secondsElement = wear.get("confirmedSeconds");
                if (secondsElement != null) {
                    // confirmedSeconds is accepted only from a numeric JSON primitive; otherwise
                    // it stays null.
                    if (!(secondsElement instanceof JsonPrimitive)
                            || !(secondsElement.getAsJsonPrimitive().value instanceof Number)) {
                        secondsElement = null;
                    }
                    if (secondsElement != null) {
                        confirmedSeconds = secondsElement.getAsLong();
                    } else {
                        confirmedSeconds = null;
                    }
                } else {
                    confirmedSeconds = null;
                }
            } else {
                confirmedSeconds = null;
            }
            String summary;
            // Summary precedence: reconstructed ranges first, then confirmed seconds from loaded
            // evidence, and otherwise a fixed "cannot estimate yet" text.
            if (!wornRanges.isEmpty()) {
                Iterator rangeIterator = wornRanges.iterator();
                int totalWorn = 0;
                while (rangeIterator.hasNext()) {
                    IntProgression range = (IntRange) rangeIterator.next();
                    // Ranges are inclusive, so 600..659 contributes 60 minutes.
                    totalWorn += range.last - range.first + 1;
                }
                summary = (isToday ? "\u81f3\u4eca\u7ea6 " : "\u7ea6 ").concat(WearHelpers.formatMinutes(totalWorn));
            } else if (confirmedSeconds == null) {
                summary = "\u6682\u65f6\u65e0\u6cd5\u4f30\u7b97";
            } else {
                // The prefix is empty only when complete is present and true; otherwise a
                // qualifying prefix is added before the duration.
                JsonElement complete = wear.get("complete");
                String prefix = complete != null && complete.getAsBoolean() ? "" : "\u81f3\u5c11 ";
                String duration;
                // Zero and sub-minute values get their own wording. Larger values show whole hours
                // and leftover minutes, dropping seconds: 3725 gives 1 hour and 2 minutes (3725 /
                // 3600 = 1, 3725 / 60 % 60 = 2).
                if (confirmedSeconds.longValue() == 0L) {
                    duration = "0 \u5206\u949f";
                } else if (confirmedSeconds < 60L) {
                    duration = "\u4e0d\u8db3 1 \u5206\u949f";
                } else {
                    duration = confirmedSeconds / 3600L + " \u5c0f\u65f6 " + confirmedSeconds / 60L % 60L
                            + " \u5206\u949f";
                }
                summary = prefix.concat(duration);
            }
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // Card shell: 18-unit corners, full width, surface colour, 16-unit padding.
            Modifier cardModifier = ComposeHelpers.cardModifier(18.0F, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    Palette.surface, 16.0F);
            // Children of the card are stacked with 6 units of spacing and aligned to the start
            // edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(6.0F, true, new cu(2)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            uy rowSpacing = new uy(2.0F, true, new cu(2));
            // The remembered content lambda receives the ranges and summary text to draw the
            // heading row.
            ComposableLambda10 summaryContent = ComposableLambdas.rememberLambda(1918458107,
                    new ContentLambda(9, wornRanges, summary), composer);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
            // spaceBetween pushes the row's items to opposite edges, and the flow layout wraps
            // them to a new line with 2 units of spacing when the width is too small.
            FlowLayouts.flowRow(fullWidth, spaceBetween, rowSpacing, null, 0, 0, summaryContent, composer, 1573302, 56);
            // The timeline, gaps and footnote appear only when ranges were reconstructed;
            // otherwise the hint branch below may run.
            if (!wornRanges.isEmpty()) {
                composer.startReplaceGroup(494400317);
                // Basis note precedence: a MIXED_OBSERVED_CADENCE basis wins; then a missing
                // interval; then an OBSERVED_CADENCE basis naming the interval; and otherwise a
                // default sentence naming the interval.
                String basisNote = Objects2.areEqual(wearEstimate != null ? Json.readString(wearEstimate, "basis") : null,
                        "MIXED_OBSERVED_CADENCE")
                        ? "\u4e0d\u540c\u65f6\u95f4\u7684\u6d4b\u91cf\u95f4\u9694\u6709\u6240\u53d8\u5316\uff0c\u5df2\u6309\u5404\u65f6\u6bb5\u5206\u522b\u4f30\u7b97\u3002"
                        : intervalMinutes == null
                        ? "\u6df1\u8272\u662f\u5f53\u5929\u7559\u4e0b\u4f69\u6234\u8bb0\u5f55\u7684\u65f6\u6bb5\u3002"
                        : Objects2.areEqual(wearEstimate != null ? Json.readString(wearEstimate, "basis") : null,
                                "OBSERVED_CADENCE")
                        ? "\u624b\u8868\u901a\u5e38\u6bcf " + intervalMinutes + " \u5206\u949f\u6d4b\u91cf\u4e00\u6b21\u3002"
                        : "\u6309\u6bcf " + intervalMinutes + " \u5206\u949f\u4e00\u6b21\u7684\u6d4b\u91cf\u4f30\u7b97\u3002";
                TextStyle basisStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
                TextViews.text(basisNote, null, WearColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, basisStyle, composer, 384, 0, 131066);
                // A 12-unit-high full-width bar with a fixed background colour and rectangular
                // shape forms the day track behind the drawn ranges.
                Modifier timelineModifier = CommonUtils.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F),
                        Colors.fromArgb(4292996074L), ShapeDefaults.rectangle);
                // The draw callback is rebuilt only when a different list instance arrives, so
                // redraws of the same list reuse it.
                boolean rangesChanged = composer.changedInstance(wornRanges);
                Object drawSlot = composer.rememberedValue();
                if (rangesChanged || drawSlot == empty) {
                    drawSlot = new DrawLambda(3, wornRanges);
                    composer.updateRememberedValue(drawSlot);
                }
                Canvases.canvas(timelineModifier, (DrawCallback) drawSlot, composer, 6);
                Modifier labelsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Five hour labels are spread across the width with spaceBetween, so the first and
                // last sit at the edges of the bar.
                MeasurePolicy labelsPolicy = RowLayout.measurePolicy(spaceBetween, Alignments.top, composer, 6);
                int labelsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap labelsLocalMap = composer.currentLocalMap();
                Modifier labelsMaterialized = ModifierMaterializer.materialize(composer, labelsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, labelsPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, labelsLocalMap);
                ComposeHelpers.updateCompositeKeyHash(labelsKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, labelsMaterialized);
                // The label loop runs inside its own replace group, closed right after it, before
                // the row node is closed.
                composer.startReplaceGroup(289531366);
                for (String hourLabel : (List<String>) ArrayAdapters.asList(new String[]{"00", "06", "12", "18",
                        "24 \u65f6"})) {
                    TextStyle hourStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.labelStyle;
                    TextViews.text(hourLabel, null, WearColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, hourStyle, composer, 384, 0, 131066);
                }
                composer.end(false);
                composer.end(true);
                // Gaps between consecutive worn ranges
                Iterator rangeIterator = wornRanges.iterator();
                // Gaps are taken only between neighbouring ranges, never before the first or after
                // the last. Since the ranges are ascending, 600..659 followed by 720..779 gives
                // until(660, 720), which is 660..719.
                Iterable gaps;
                if (!rangeIterator.hasNext()) {
                    gaps = emptyList;
                } else {
                    ArrayList gapList = new ArrayList<>();
                    gaps = gapList;
                    Object previous = rangeIterator.next();
                    while (rangeIterator.hasNext()) {
                        Object next = rangeIterator.next();
                        IntProgression current = (IntRange) next;
                        gapList.add(Ranges.until(((IntRange) previous).last + 1, current.first));
                        previous = next;
                    }
                }
                // The gaps are sorted with one comparator, the first three are kept, and those are
                // sorted again with a second comparator to set the order in which they are listed.
                List longestGaps = IterableUtils.sortedWith(
                        IterableUtils.take(IterableUtils.sortedWith(gaps, new RangeComparator(13)), 3),
                        new RangeComparator(12));
                // A single range yields no gaps, so the heading and list are skipped and an empty
                // replace group takes their place.
                if (!longestGaps.isEmpty()) {
                    composer.startReplaceGroup(495773834);
                    FontWeightValue medium = FontWeightValue.medium;
                    TextViews.text("\u6ca1\u6709\u6d4b\u91cf\u8bb0\u5f55\u7684\u65f6\u6bb5", null,
                            WearColors.accentText, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            1573254, 0, 262074);
                    Iterator gapIterator = longestGaps.iterator();
                    while (gapIterator.hasNext()) {
                        Object[] endParts = new Object[2];
                        Object[] startParts = new Object[2];
                        IntProgression gap = (IntRange) gapIterator.next();
                        int first = gap.first;
                        int last = gap.last;
                        Locale locale = Locale.ROOT;
                        // Times are formatted as zero-padded hours and minutes with Locale.ROOT so
                        // the digits do not change with the device locale. The end is shown
                        // exclusive: gap 660..719 appears as 11:00 to 12:00 and 60 minutes.
                        startParts[0] = first / 60;
                        startParts[1] = first % 60;
                        String startText = String.format(locale, "%02d:%02d", Arrays.copyOf(startParts, 2));
                        int endMinute = last + 1;
                        endParts[0] = endMinute / 60;
                        endParts[1] = endMinute % 60;
                        String gapLine = TextJoin.concatFive(startText, "\u2013",
                                String.format(locale, "%02d:%02d", Arrays.copyOf(endParts, 2)), "  \u00b7  ",
                                WearHelpers.formatMinutes(last - gap.first + 1));
                        TextStyle gapStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
                        TextViews.text(gapLine, null, WearColors.accentText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, gapStyle, composer, 384, 0, 131066);
                    }
                } else {
                    // The same empty-group key is used by several else branches in this method;
                    // each one only keeps the group structure balanced.
                    composer.startReplaceGroup(487973676);
                }
                // Closes either the gap-list group or the empty group.
                composer.end(false);
                // The footnote appears whenever ranges exist, whether or not any gaps do.
                TextStyle footnoteStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
                TextViews.text(
                        "\u53ea\u8ba1\u7b97\u6709\u6d4b\u91cf\u8bb0\u5f55\u7684\u65f6\u6bb5\u3002\u540c\u4e00\u65f6\u6bb5\u591a\u6b21\u6d4b\u91cf\u53ea\u7b97\u4e00\u6b21\uff0c\u665a\u4e9b\u540c\u6b65\u53ef\u80fd\u4f1a\u8865\u9f50\u3002",
                        null, WearColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footnoteStyle,
                        composer, 390, 0, 131066);
                // Closes the ranges-present group opened with key 494400317.
                composer.end(false);
            } else {
                // Without ranges, a hint appears only if no confirmed seconds were loaded either,
                // because the summary already covers that case.
                if (confirmedSeconds == null) {
                    composer.startReplaceGroup(496322937);
                    // This hint appears only when there are no ranges and no confirmed seconds;
                    // its wording depends on whether the source is a obvato_d1.
                    String hint = isD1
                            ? "\u540c\u6b65\u624b\u8868\u540e\uff0c\u518d\u6765\u770b\u770b\u8fd9\u4e00\u5929\u7684\u4f69\u6234\u65f6\u957f\u3002"
                            : "\u8fd9\u4e00\u5929\u7684\u4f69\u6234\u8bb0\u5f55\u8fd8\u4e0d\u5b8c\u6574\u3002";
                    // The hint wording is already chosen by isD1 above; here it is drawn in the
                    // note style and muted colour.
                    TextStyle hintStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
                    TextViews.text(hint, null, WearColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 384, 0, 131066);
                } else {
                    composer.startReplaceGroup(487973676);
                }
                // Closes the hint group or the empty group on the no-ranges path.
                composer.end(false);
            }
            // Only obvato_d1 sources show the measurement section and the fetch button.
            if (isD1) {
                composer.startReplaceGroup(496605998);
                // A divider with 3 units of vertical padding separates the wear part from the
                // measurement section.
                Dividers.divider(Paddings.paddingSymmetricWithDefaults(modifier, 0.0F, 3.0F, 1), 0.0F,
                        WearColors.dividerColor, composer, 390, 2);
                TextViews.text("D1 \u5f53\u65e5\u6d4b\u91cf", null, 0L, 0L, FontWeightValue.bold, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
                // Evidence is read again here. Reading the state's value ties this section to it,
                // so storing a fetch result recomposes the card.
                JsonObject loaded = (JsonObject) evidence.getValue();
                if (loaded != null) {
                    composer.startReplaceGroup(496786356);
                    // measurements is the list of JSON objects to show, each with metric, value,
                    // mode, at and count fields.
                    List measurements = Json.getObjects(loaded, "measurements");
                    // Four metric keys with their display labels. The same map drives both the
                    // label lookup and the list of metrics missing for the day.
                    Map metricLabels = Maps.mapOf(new KeyValue("BLOOD_PRESSURE", "\u8840\u538b"),
                            new KeyValue("BLOOD_OXYGEN", "\u8840\u6c27"),
                            new KeyValue("BODY_TEMPERATURE", "\u6e29\u5ea6"),
                            new KeyValue("RESPIRATORY_RATE", "\u547c\u5438\u7387"));
                    composer.startReplaceGroup(-261062060);
                    for (JsonObject measurement : (List<JsonObject>) measurements) {
                        // Each measurement gets its own replace group. Every path, including each
                        // continue, must call end exactly once; this is why end appears before
                        // every continue and once at the bottom.
                        composer.startReplaceGroup(497029954);
                        String metric = Json.readString(measurement, "metric");
                        JsonElement valueElement = measurement.get("value");
                        if (valueElement != null) {
                            // A missing value field skips the measurement. A non-numeric value
                            // makes getAsBigDecimal throw, and nothing here catches that.
                            BigDecimal value = valueElement.getAsBigDecimal();
                            if (value != null) {
                                BigDecimal normalized;
                                // Trailing zeros are stripped and toPlainString avoids exponent
                                // form: 36.50 shows as 36.5, and 120, which strips to 1.2E+2,
                                // still prints as 120. Zero is built directly as an unscaled 0.
                                if (value.signum() == 0) {
                                    normalized = new BigDecimal(BigInteger.ZERO, 0);
                                } else {
                                    normalized = value.stripTrailingZeros();
                                }
                                if (normalized != null) {
                                    String valueText = normalized.toPlainString();
                                    if (valueText != null) {
                                        String mode = Json.readString(measurement, "mode");
                                        String label;
                                        // A mode of INFLATABLE or OPTICAL picks its own
                                        // blood-pressure label whatever the metric is. Any other
                                        // mode uses the metric's label, and an unknown metric
                                        // leaves the label null, so the item is skipped.
                                        if (mode.equals("INFLATABLE")) {
                                            label = "\u6c14\u56ca\u8840\u538b";
                                        } else if (mode.equals("OPTICAL")) {
                                            label = "\u5149\u5b66\u8840\u538b";
                                        } else {
                                            label = (String) metricLabels.get(metric);
                                        }
                                        if (label == null) {
                                            composer.end(false);
                                            continue;
                                        }
                                        String readingText;
                                        // The unit suffix is chosen by metric. Blood pressure also
                                        // reads secondary and formats it the same way, so 120 and
                                        // 80 become 120/80 mmHg.
                                        switch (metric) {
                                            case "BLOOD_OXYGEN":
                                                readingText = valueText.concat("%");
                                                break;
                                            case "BLOOD_PRESSURE":
                                                {
                                                    BigDecimal secondary = measurement.get("secondary").getAsBigDecimal();
                                                    readingText = ComposeHelpers.concatFour(valueText, "/",
                                                            (secondary.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                                                            : secondary.stripTrailingZeros()).toPlainString(), " mmHg");
                                                    break;
                                                }
                                            case "BODY_TEMPERATURE":
                                                readingText = valueText.concat(" \u2103");
                                                break;
                                            case "RESPIRATORY_RATE":
                                                readingText = valueText.concat(" \u6b21/\u5206");
                                                break;
                                            // Reached when a mode label was found but the metric
                                            // is none of the four handled cases; the item is
                                            // skipped after closing its group.
                                            default:
                                                composer.end(false);
                                                continue;
                                        }
                                        // The at field must be an ISO instant. Its time is shown
                                        // as HH:mm in the Asia/Shanghai zone as the latest
                                        // measurement of the day.
                                        String latestTime = DateTimeFormatter.ofPattern("HH:mm")
                                                .withZone(ZoneId.of("Asia/Shanghai"))
                                                .format(Instant.parse(Json.readString(measurement, "at")));
                                        TextViews.text(TextJoin.concatThree(label, "\u3000", readingText), null, 0L, 0L,
                                                FontWeightValue.medium, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                                composer, 1572864, 0, 262078);
                                        // The daily count is taken as a JSON number and combined
                                        // with the latest time into one note line.
                                        String countText = MixedConcat.concat("\u5f53\u5929 ",
                                                measurement.get("count").getAsNumber(),
                                                " \u6b21 \u00b7 \u6700\u8fd1\u4e00\u6b21 ", latestTime);
                                        TextStyle countStyle = ((ThemeValues) composer.consume(ThemeLocals.current))
                                                .typography.noteStyle;
                                        TextViews.text(countText, null, WearColors.mutedText, 0L, null, null, 0L, null,
                                                0L, 0, false, 0, 0, null, countStyle, composer, 384, 0, 131066);
                                        // Closes this measurement's group after its two text
                                        // lines.
                                        composer.end(false);
                                        continue;
                                    }
                                }
                            }
                        }
                        // Closes the group for measurements whose value or normalized text was
                        // missing.
                        composer.end(false);
                    }
                    // Closes the loop group opened with key -261062060.
                    composer.end(false);
                    // Metrics without any measurement today
                    LinkedHashMap missing = new LinkedHashMap<>();
                    // A metric counts as present when any measurement names it, even one skipped
                    // above for an unknown mode or a failed value. Only metrics with no entry at
                    // all are listed as missing.
                    metrics: for (Map.Entry entry : (Set<Map.Entry>) metricLabels.entrySet()) {
                        String key = (String) entry.getKey();
                        if (!measurements.isEmpty()) {
                            Iterator measurementIterator = measurements.iterator();
                            while (measurementIterator.hasNext()) {
                                if (Json.readString((JsonObject) measurementIterator.next(), "metric").equals(key)) {
                                    continue metrics;
                                }
                            }
                        }
                        missing.put(entry.getKey(), entry.getValue());
                    }
                    Collection missingLabels = missing.values();
                    // Missing labels are joined with an enumeration comma and followed by a fixed
                    // sentence saying there were no records for the day.
                    if (!missingLabels.isEmpty()) {
                        composer.startReplaceGroup(498273550);
                        String missingText = IterableUtils.joinToString((Iterable) missingLabels, "\u3001", null, null,
                                null, 62).concat("\u5f53\u5929\u6ca1\u6709\u6d4b\u91cf\u8bb0\u5f55\u3002");
                        TextStyle missingStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
                        TextViews.text(missingText, null, WearColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, missingStyle, composer, 384, 0, 131066);
                    } else {
                        composer.startReplaceGroup(487973676);
                    }
                    composer.end(false);
                    // Closes the loaded-evidence group opened with key 496786356.
                    composer.end(false);
                } else {
                    // Before any evidence is loaded, an intro note, an optional failure notice and
                    // the fetch button are shown.
                    composer.startReplaceGroup(498446964);
                    TextStyle introStyle = ((ThemeValues) composer.consume(ThemeLocals.current)).typography.noteStyle;
                    long mutedText = WearColors.mutedText;
                    TextViews.text(
                            "\u53ef\u67e5\u8840\u538b\u3001\u8840\u6c27\u3001\u6e29\u5ea6\u548c\u547c\u5438\u7387\u7684\u672c\u4eba\u6d4b\u91cf\u8bb0\u5f55\u3002",
                            null, mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, introStyle, composer,
                            390, 0, 131066);
                    // readFailed is one of the states handed to the click object below; its value
                    // decides whether the retry notice appears.
                    if ((Boolean) readFailed.getValue()) {
                        composer.startReplaceGroup(-261011696);
                        TextViews.text("\u6d4b\u91cf\u8bb0\u5f55\u8bfb\u53d6\u5931\u8d25\uff0c\u53ef\u91cd\u8bd5\u3002",
                                null, mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390,
                                0, 262138);
                    } else {
                        composer.startReplaceGroup(487973676);
                    }
                    composer.end(false);
                    // Without a fetch callback there is no button, only the intro and any failure
                    // notice.
                    if (onFetch != null) {
                        composer.startReplaceGroup(498686780);
                        // The button is disabled while loading is true, which prevents a second
                        // fetch from starting while one is running.
                        boolean enabled = !(Boolean) loading.getValue();
                        PaddingSpec contentPadding = Paddings.paddingValues(0.0F, 0.0F, 2);
                        // The click object captures the scope, the three states, the callback,
                        // sourceId and data. It is rebuilt when any of them changes; the
                        // non-short-circuit | keeps every changed call running so the slot table
                        // stays aligned.
                        boolean clickChanged = composer.changed(loading) | composer.changed(readFailed)
                                | composer.changedInstance(coroutineScope) | composer.changedInstance(onFetch)
                                | composer.changed(sourceId) | composer.changedInstance(data)
                                | composer.changed(evidence);
                        Object clickSlot = composer.rememberedValue();
                        if (clickChanged || clickSlot == empty) {
                            RefreshClick click = new RefreshClick(coroutineScope, loading, readFailed, onFetch, sourceId,
                                    data, evidence);
                            composer.updateRememberedValue(click);
                            clickSlot = click;
                        }
                        // The button label lambda receives the loading state, so its content can
                        // follow the fetch progress.
                        Buttons.textButton((Supplier) clickSlot, null, enabled, null, null, contentPadding, null,
                                ComposableLambdas.rememberLambda(875901723, new ButtonLabelLambda(5, loading), composer),
                                composer, 817889280, 378);
                    } else {
                        composer.startReplaceGroup(487973676);
                    }
                    // Closes the button group or its empty replacement.
                    composer.end(false);
                    // Closes the not-loaded group opened with key 498446964.
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(487973676);
            }
            // Closes the D1 section group or the empty group for other models.
            composer.end(false);
            // Closes the card column opened after the summary was computed.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes showWearEstimate with the same data, source, callback and original
            // changed flags when the scope is invalidated.
            restartScope.callback = new RecomposeLambda(changed, 14, data, source, onFetch);
        }
    }

    /**
     * Shifts epochMillis by offsetMs and returns the result as whole seconds since
     * 2000-01-01T00:00:00Z. The shifted time must fall on a whole second, and the result must lie
     * in 0 to 2^31 − 1, so it fits a signed 32-bit field.
     */
    public static long toSecondsSince2000(int offsetMs, long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        // addExact throws ArithmeticException if adding the offset overflows a long, instead of
        // wrapping around.
        long shiftedMillis = Math.addExact(instant.toEpochMilli(), offsetMs);
        // Fractional seconds are rejected rather than rounded. For example, 946684801500 ms with
        // offset 500 gives 946684802000, which passes and becomes 2 seconds; with offset 0 it
        // fails.
        if (shiftedMillis % 1000L == 0L) {
            // 946684800 is the Unix time of 2000-01-01T00:00:00Z
            long seconds = Math.subtractExact(shiftedMillis / 1000L, 946684800L);
            // 2147483648 is 2^31, so the largest accepted result is 2147483647. Times before 2000
            // give negative values and fail.
            if (0L <= seconds && seconds < 2147483648L) {
                return seconds;
            }
            // failRequirement is called with the same message for both failures; the return of 0
            // after it is reached only if that call returns normally.
            LayoutLambda.failRequirement("Failed requirement.");
            return 0L;
        }
        LayoutLambda.failRequirement("Failed requirement.");
        return 0L;
    }

    /**
     * Returns false only when the style's platform paragraph style sets emojiSupportMatch to 1. It
     * returns true when the platform style or paragraph style is null, or when the value is
     * anything else.
     */
    public static final boolean isNotFlagSet(TextStyle style) {
        PlatformStyle platformStyle = style.platformStyle;
        PlatformParagraphStyle paragraphStyle;
        EmojiSupportMatch emojiSupportMatch;
        // The paragraph style is read only when a platform style is present, so a style without
        // platform settings counts as not set.
        if (platformStyle != null && (paragraphStyle = platformStyle.paragraphStyle) != null) {
            int match = paragraphStyle.emojiSupportMatch;
            emojiSupportMatch = new EmojiSupportMatch(match);
        } else {
            emojiSupportMatch = null;
        }
        // The value is wrapped in EmojiSupportMatch and compared as a raw int, so only the exact
        // value 1 counts as set.
        return !(emojiSupportMatch != null && emojiSupportMatch.value == 1);
    }
}

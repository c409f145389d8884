/*
 * Renders a daily health report held in a JSON object as Compose UI: a header card with date,
 * person and device lines, an AI summary card, an outlook section with collapsible evidence, a
 * per-metric score card and a single score block. Each composable opens a restart group and folds
 * argument change checks into dirty bits. It then either emits its node tree or skips to the group
 * end, and finally registers a callback that reruns it with the same arguments. JSON numbers pass
 * through readIntInRange, which drops missing, non-numeric, fractional or out-of-range values.
 * formatDuration turns minute counts into hour and minute text.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members: shared style constants, the composables that read them, and the two
 * helpers at the end that those composables call for number parsing and duration text.
 */
abstract public class HealthSummaryScreens {

    /**
     * Maps metric codes to Chinese row labels. ScoreBreakdown uses the keys to drop any score
     * whose metric is not one of these three codes, and uses the values as the visible labels.
     */
    public static final Map metricLabels = MapLookup.mapOf(new Pair2("ACTIVITY", "活动"), new Pair2("SLEEP", "睡眠"), new Pair2("HEART_RATE", "心率"));

    public static final long lightTextColor = ColorUtils.longToHighBits(4294375412L);

    /**
     * Accent color, packed from a literal by ColorUtils.longToHighBits. It is used for the AI and
     * action headings and for score values, and it is the second color handed to the summary
     * button.
     */
    public static final long accentColor = ColorUtils.longToHighBits(4279458642L);

    /**
     * Main text color for the person line, the lead summary sentence, section titles, score labels
     * and large score numbers.
     */
    public static final long headingColor = ColorUtils.longToHighBits(4279712054L);

    /**
     * Secondary text color for device and wear details, the text after the lead summary sentence,
     * the outlook body, evidence bullets, score reasons and descriptions.
     */
    public static final long bodyTextColor = ColorUtils.longToHighBits(4283590499L);

    /**
     * Passed as the first replacement color when AiSummarySection copies the cached button colors.
     */
    public static final long surfaceColor = ColorUtils.longToHighBits(4293522156L);

    public static final long dividerColor = ColorUtils.longToHighBits(4285945391L);

    /**
     * Formats a date as its four-digit year, a literal 年, a middle dot and the full weekday name
     * in simplified Chinese. It is used only for the first line of the header banner.
     */
    public static final DateTimeFormatter dateHeaderFormat = DateTimeFormatter.ofPattern("yyyy 年 · EEEE", Locale.SIMPLIFIED_CHINESE);

    /**
     * Builds the header card: an image banner with a gradient and three date lines, then a row
     * with the person and device summary and an optional action button. generatedDate is formatted
     * directly, so it must be non-null. A null action removes the button and its group entirely.
     */
    public static final void DailyReportCard(JsonObject report, LocalDate generatedDate, ProfileState profileState, Supplier action, Composer $composer, int $changed) {
        $composer.startRestartGroup(1047486234);

        // Each parameter owns a three-bit slot after bit 0: report uses bits 1–3, generatedDate
        // bits 4–6, profileState bits 7–9 and action bits 10–12. When the caller left a slot's low
        // bits at zero, the instance is compared with the last composition, and the slot gets 4
        // for changed or 2 for unchanged, shifted into place.
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = ($composer.changedInstance(report) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty1 |= $composer.changedInstance(generatedDate) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= $composer.changedInstance(profileState) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer.changedInstance(action) ? 2048 : 1024;
        }

        // Mask 1171 holds bit 0 plus the low "unchanged" bit of each of the four slots. The body
        // is skipped only when exactly those slot bits are set and bit 0 is clear, giving 1170,
        // which means all four arguments compared unchanged. In that case the else branch jumps to
        // the group end.
        if ($composer.shouldExecute($dirty1 & 1, ($dirty1 & 1171) != 1170)) {

            // Only an object-valued "subject" is used. A missing key or any other JSON type leaves
            // subject null, which later leaves both the gender and the age text null.
            JsonElement element = report.get("subject");
            JsonObject subject;
            if (element != null) {
                if (!(element instanceof JsonObject)) {
                    element = null;
                }
                if (element != null) {
                    subject = element.getAsJsonObject();
                } else {
                    subject = null;
                }
            } else {
                subject = null;
            }

            // Prefer the profile nickname, then the account name, then a generic label.
            String nickname;
            // A blank nickname counts as absent, but the account name is taken whenever it is
            // non-null, even when it is blank. "本人" appears only when profileState is null or both
            // names are null. Example: nickname "  " and accountName "acct" gives "acct".
            resolveName: {
                if (profileState != null) {
                    ProfileInfo profileInfo = profileState.profile;
                    if (profileInfo != null) {
                        nickname = profileInfo.nickname;
                        if (Strings.isBlank(nickname)) {
                            nickname = null;
                        }
                        if (nickname != null) {
                            break resolveName;
                        }
                    }
                }
                if (profileState != null) {
                    nickname = profileState.accountName;
                } else {
                    nickname = null;
                }
                if (nickname == null) {
                    nickname = "本人";
                }
            }

            // Gender text is set only for the exact codes "MALE" and "FEMALE". Any other value, a
            // missing field or a null subject yields null.
            String gender = subject != null ? JsonStringReader.getString(subject, "gender") : null;
            String genderText = Objects2.nullSafeEquals(gender, "MALE") ? "男" : Objects2.nullSafeEquals(gender, "FEMALE") ? "女" : null;

            Number age;
            String ageText;
            // Age must be a JSON integer from 0 to 130 inclusive. 131, 25.5 or the string "25" all
            // leave ageText null, while 25 becomes 25 followed by " 岁".
            if (subject != null && (age = readIntInRange(subject, "age", new IntRange(0, 130, 1))) != null) {
                ageText = HashUtils.numberWithSuffix(age.intValue(), " 岁");
            } else {
                ageText = null;
            }

            // Collects every reading's "model" string in order, repeats included. The list is
            // pre-sized from a size hint of the readings iterable.
            Iterable readings = JsonStringReader.getArray(report, "readings");
            ArrayList results = new ArrayList<>(MembershipOrderUiKt.sizeHint(readings));
            for (JsonObject reading : (Iterable<JsonObject>) readings) {
                results.add(JsonStringReader.getString(reading, "model"));
            }
            // Model names are de-duplicated before mapping, and any name other than the two known
            // models is dropped. For example, ["obvato_d1", "obvato_t1", "obvato_d1"]
            // becomes "D1、T1".
            Iterable distinctModels = CollectionUtils.asIterable(CollectionUtils.distinct(results));
            ArrayList modelArray = new ArrayList<>();
            for (String modelName : (Iterable<String>) distinctModels) {
                String shortName;
                if (Objects2.nullSafeEquals(modelName, "obvato_d1")) {
                    shortName = "D1";
                } else if (Objects2.nullSafeEquals(modelName, "obvato_t1")) {
                    shortName = "T1";
                } else {
                    shortName = null;
                }
                if (shortName != null) {
                    modelArray.add(shortName);
                }
            }
            String devices = CollectionUtils.joinToString(modelArray, "、", null, null, null, 62);
            // An empty join means no known model was found. It becomes null so that deviceText,
            // and its " 手表" suffix, is left out rather than showing a bare suffix.
            if (devices.length() <= 0) {
                devices = null;
            }
            String deviceText = devices != null ? devices.concat(" 手表") : null;

            // Wear time must lie between 0 and 1440 minutes, one full day. For example, 95 becomes
            // "估算佩戴 1 小时 35 分钟" through formatDuration.
            Number wearMinutes = readIntInRange(report, "wearMinutes", new IntRange(0, 1440, 1));
            String wearText = wearMinutes != null ? "估算佩戴 ".concat(formatDuration(wearMinutes.intValue())) : null;

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Outer card: full width, 18 rounded corners and a white background. Its column holds
            // the banner box and, below it, the detail row.
            Modifier finalModifier = ComposeStyles.withBackgroundPlaceholder(ComposeUtil.fillMaxWidth(emptyModifier, 1.0F), CornerShapes.cornerRadius(18.0F));
            long white = Color2.White;
            Modifier finalModifier2 = OnboardingUtils.withBackground(finalModifier, white, EmptyStyle.INSTANCE);
            Alignment.Horizontal alignment = AlignmentCompanion.VERTICAL_TOP;
            MeasurePolicy placeable2 = Layout2.layout(LayoutHelper.SPACE_AROUND_ARRANGEMENT, alignment, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap = $composer.currentCompositionLocalMap();
            Modifier elementModifier = ComposeRememberHelper.materializeModifier($composer, finalModifier2);
            // Every node follows one sequence: the hash and locals are read before the node
            // starts, and the node is created on first insertion or reused on later passes. Then
            // its measure policy, composition locals, composite key hash and materialized modifier
            // are set. Each such node needs exactly one later end(true) in the same nesting order.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, $composer, placeable2);
            NodeSetter setLocalMap = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocalMap, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            HashSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, $composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash($composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, $composer, elementModifier);

            // Banner box: full width and at least 124 tall. Its children are stacked from the
            // top-start corner.
            Modifier finalModifier3 = ComposeUtil.heightIn(ComposeUtil.fillMaxWidth(emptyModifier, 1.0F), 124.0F, 0.0F, 2);
            MeasurePolicy boxMeasurePolicy = ColumnScope2.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap2 = $composer.currentCompositionLocalMap();
            Modifier elementModifier2 = ComposeRememberHelper.materializeModifier($composer, finalModifier3);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            ComposeNodeSetter.set(setLocalMap, $composer, localMap2);
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash2, $composer, setHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, elementModifier2);

            // The drawable is drawn across the whole box first. The gradient box from a shade
            // color to transparent comes after it, so it paints on top of the image.
            Painter2 painter2 = DailyReportUi.loadVectorDrawable(R.drawable.daily_report_dawn, $composer, 0);
            DefaultGestureModifier box = DefaultGestureModifier.INSTANCE;
            ImageBox.draw(painter2, null, box.createGestureModifier(), null, ContentScale.DEFAULT_CONTENT_SCALE, 0.0F, null, $composer, 24632, 104);
            Modifier withModifier = box.createGestureModifier();
            Color2[] elements = new Color2[2];
            long shadeColor = ColorUtils.longToHighBits(3256301881L);
            elements[0] = new Color2(shadeColor);
            long transparent = Color2.Transparent;
            elements[1] = new Color2(transparent);
            ColumnScope2.box(OnboardingUtils.applyBackground(withModifier, AlignmentCompanion.horizontalGradient(MembershipOrderUiKt.listOf(elements)), null, 6), $composer, 0);

            // Text column pinned to the center of the start edge, with 20 padding and 2 between
            // lines. Every line in it is drawn in white.
            Modifier finalModifier5 = HealthRecordMapper.paddingAll(box.align(emptyModifier, AlignmentCompanion.CENTER_START), 20.0F);
            MeasurePolicy textColumnPolicy = Layout2.layout(new uy(2.0F, true, new cu(2)), alignment, $composer, 6);
            int compositeKeyHash3 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap3 = $composer.currentCompositionLocalMap();
            Modifier elementModifier3 = ComposeRememberHelper.materializeModifier($composer, finalModifier5);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, textColumnPolicy);
            ComposeNodeSetter.set(setLocalMap, $composer, localMap3);
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash3, $composer, setHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, elementModifier3);

            // The first line is the year and weekday from dateHeaderFormat, styled with the
            // theme's date style.
            String firstText = generatedDate.format(dateHeaderFormat);
            CompositionLocal typographyKey = LocalSleepProfile.current;
            TextKit.StyledTextField_(firstText, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot) $composer.consume(typographyKey)).typography.dateStyle, $composer, 384, 0, 131066);

            // The month and day numbers are joined with the 月 and 日 markers. They are drawn at
            // size 29 with a 38 line height in regular weight.
            String dayText = ConcatMixed.concatMixed(generatedDate.getMonthValue(), " 月 ", generatedDate.getDayOfMonth(), " 日");
            FontWeight fontWeight = FontWeights.REGULAR;
            TextKit.StyledTextField_(dayText, null, white, TextUnits.packInt(29), fontWeight, null, 0L, null, TextUnits.packInt(38), 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
            // Fixed line stating that the report covers the full day, midnight to midnight, in
            // Beijing time; it does not depend on generatedDate.
            TextKit.StyledTextField_("00:00 至 24:00 · 北京时间", null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot) $composer.consume(typographyKey)).typography.bodyStyle, $composer, 390, 0, 131066);
            // These two calls close the text column and then the banner box, returning to the
            // outer card column.
            $composer.end(true);
            $composer.end(true);

            // Detail row: full width, padding values 16, 10, 10 and 10, and children centered
            // vertically.
            Modifier finalModifier6 = HealthRecordMapper.paddingEach(ComposeUtil.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 10.0F, 10.0F, 10.0F);
            Alignment.Vertical centerAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy dateFormatState = DateFormatter2.format(LayoutHelper.ROW_SPACING_ARRANGEMENT, centerAlignment, $composer, 48);
            int compositeKeyHash4 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap4 = $composer.currentCompositionLocalMap();
            Modifier elementModifier4 = ComposeRememberHelper.materializeModifier($composer, finalModifier6);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, dateFormatState);
            ComposeNodeSetter.set(setLocalMap, $composer, localMap4);
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash4, $composer, setHash, $composer);
            // Sets the row's modifier and produces a weight of 1 in one call. The info column
            // below uses that weight, so it takes all the width left after the optional button.
            WeightModifier weightModifier = ComposeHelpers.setModifierThenWeight($composer, elementModifier4, setModifier, 1.0F, true);

            MeasurePolicy infoColumnPolicy = Layout2.layout(new uy(2.0F, true, new cu(2)), alignment, $composer, 6);
            int compositeKeyHash5 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap5 = $composer.currentCompositionLocalMap();
            Modifier elementModifier5 = ComposeRememberHelper.materializeModifier($composer, weightModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, infoColumnPolicy);
            ComposeNodeSetter.set(setLocalMap, $composer, localMap5);
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash5, $composer, setHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, elementModifier5);

            // Person line: nickname, gender text and age text joined with " · ", in medium weight.
            String joinToString$default = CollectionUtils.joinToString(ArrayUtils.asList(new String[]{nickname, genderText, ageText}), " · ", null, null, null, 62);
            FontWeight fontWeight2 = FontWeights.MEDIUM;
            TextKit.StyledTextField_(joinToString$default, null, headingColor, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248, 0, 262074);

            // Device and wear text are joined with an ideographic space. The line is drawn only
            // when the joined text is non-empty. The two branches use different group keys, so
            // switching between them replaces the group instead of reusing it.
            String joinToString$default2 = CollectionUtils.joinToString(ArrayUtils.asList(new String[]{deviceText, wearText}), "\u3000", null, null, null, 62);
            if (joinToString$default2.length() > 0) {
                $composer.startReplaceGroup(865360695);
                TextStyle bodyStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.bodyStyle;
                TextKit.StyledTextField_(joinToString$default2, null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 384, 0, 131066);
            } else {
                $composer.startReplaceGroup(1052106808);
            }
            // Closes whichever replace group was opened above; end(true) then closes the info
            // column.
            $composer.end(false);
            $composer.end(true);

            // The action slot of $dirty1 is shifted from bits 10–12 down into bits 1–3, masked,
            // and combined with fixed high flags. This passes the action's change state on as the
            // button's first argument.
            if (action != null) {
                $composer.startReplaceGroup(1519893912);
                IconButtonLayout.textButton(action, null, false, null, null, null, null, DailyReportActionContent.CONTENT, $composer, $dirty1 >> 9 & 0xe | 0x30000000, 510);
            } else {
                $composer.startReplaceGroup(-132325650);
            }
            $composer.end(false);
            // Closes the detail row and then the outer card column, which are the two nodes still
            // open.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope is returned, the callback stores the four arguments and the caller's
        // $changed, so the runtime can rerun this card alone.
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DailyReportCardRecompose(report, generatedDate, profileState, action, $changed, 0);
        }
    }

    /**
     * Card with two indices, a divider, the "AI 总结" heading, the summary split into a lead
     * sentence and the rest, and an optional filled button. Report changes use slot bits 1–3 and
     * onCardClick uses bits 4–6. Mask 19 checks bit 0 and the low bit of both slots.
     */
    public static final void AiSummarySection(JsonObject report, Supplier onCardClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1300657362);

        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = $changed | ($composer.changedInstance(report) ? 4 : 2);
        } else {
            $dirty1 = $changed;
        }
        int $dirty = ($changed & 0x30) == 0 ? $dirty1 | ($composer.changedInstance(onCardClick) ? 32 : 16) : $dirty1;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {

            // Both indices must be JSON integers from 0 to 100 inclusive. Otherwise null reaches
            // the indices lambda, for example for 101 or a fractional value.
            Integer number = readIntInRange(report, "healthIndex", new IntRange(0, 100, 1));

            Integer number2 = readIntInRange(report, "riskIndex", new IntRange(0, 100, 1));

            // compact is true only when the font scale is strictly above 1.4: 1.5 sets it, while
            // 1.4 and 1.3 do not. It is used only inside the indices lambda.
            boolean compact = ((Density) $composer.consume(LocalKeys.DENSITY)).getFontScale() > 1.4F;

            Modifier cardModifier = ComposeHelpers.roundedBackgroundPadding(18.0F, ComposeUtil.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), Color2.White, 18.0F);
            MeasurePolicy columnPolicy = Layout2.layout(new uy(15.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap = $composer.currentCompositionLocalMap();
            Modifier elementModifier = ComposeRememberHelper.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash($composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, elementModifier);

            // The indices block is supplied as a lambda built by rememberLambda with a fixed key,
            // capturing both indices and compact.
            LayoutHelper.layoutContent(null, null, ComposeSupport2.rememberLambda(2048569222, new DelegatingFunction(number, number2, compact, 2), $composer), $composer, 3072, 7);
            DividerLayout.divider(null, 0.0F, ActionTextDefaults.DEFAULT_DIVIDER, $composer, 384, 3);
            TextStyle textStyle2 = ((ThemeSnapshot) $composer.consume(LocalSleepProfile.current)).typography.headingStyle;
            TextKit.StyledTextField_("AI 总结", null, accentColor, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, $composer, 1573254, 0, 131002);

            // Repeated sentences are removed first; the split below works on the de-duplicated
            // text.
            String prettySentence = DuplicateSentenceRemover.dedupeSentences(JsonStringReader.getString(report, "summary"));

            // Index of the first sentence terminator, or -1 if there is none.
            int length = prettySentence.length();
            int sentenceEnd = 0;
            while (true) {
                if (sentenceEnd >= length) {
                    sentenceEnd = -1;
                    break;
                }
                // Only the full-width terminators 。！？ count. An ASCII period or question mark does
                // not end the lead sentence.
                if (Strings.containsChar("。！？", prettySentence.charAt(sentenceEnd))) {
                    break;
                }
                sentenceEnd++;
            }

            String summaryText;
            // When there is no terminator, or the first one is the final character, the whole text
            // becomes summaryText. Otherwise summaryText runs up to and including sentenceEnd.
            if (sentenceEnd >= 0 && sentenceEnd < prettySentence.length() - 1) {
                summaryText = prettySentence.substring(0, sentenceEnd + 1);
            } else {
                summaryText = prettySentence;
            }
            // The remainder is the tail after summaryText, trimmed. For "睡眠良好。心率平稳。" the first 。
            // is at index 4, below the last index 9. summaryText is therefore the first five
            // characters and the remainder is "心率平稳。". For "睡眠良好。" alone, the terminator is the
            // last character, so the remainder is empty.
            String prettySummaryText = Strings.trimmed(Strings.lastChars(prettySentence.length() - summaryText.length(), prettySentence)).toString();

            // The lead sentence is drawn at 22 with a 31 line height in medium weight. It is
            // skipped when the text is empty.
            if (summaryText.length() > 0) {
                $composer.startReplaceGroup(385197621);
                long fontSize = TextUnits.packInt(22);
                long lineHeight = TextUnits.packInt(31);
                FontWeight fontWeight = FontWeights.MEDIUM;
                TextKit.StyledTextField_(summaryText, null, headingColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
            } else {
                $composer.startReplaceGroup(378091398);
            }
            $composer.end(false);

            // The remainder is drawn in body color with the emphasis style and is skipped when
            // empty, such as when the whole summary is one sentence.
            if (prettySummaryText.length() > 0) {
                $composer.startReplaceGroup(-680306330);
                TextStyle emphasisStyle = ((ThemeSnapshot) $composer.consume(LocalSleepProfile.current)).typography.emphasisStyle;
                TextKit.StyledTextField_(prettySummaryText, null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, emphasisStyle, $composer, 384, 0, 131066);
            } else {
                $composer.startReplaceGroup(378091398);
            }
            $composer.end(false);
            if (onCardClick != null) {
                $composer.startReplaceGroup(-680302839);
                PaddingValuesImpl padding = ColorDefaults.DEFAULT_PADDING;
                long unspecified = Color2.Unspecified;
                ThemeColors themeColors = ((ThemeSnapshot) $composer.consume(LocalSleepProfile.current)).colorScheme;
                // The button color set is built from theme tokens the first time and stored on the
                // theme colors object. Later compositions reuse that cached set instead of
                // rebuilding it.
                ButtonColorSet buttonColors = themeColors.cachedButtonColors;
                if (buttonColors == null) {
                    buttonColors = new ButtonColorSet(ThemeColorTokens.resolve(themeColors, 31), ThemeColorTokens.resolve(themeColors, 14), Color2.withAlpha(0.12F, ThemeColorTokens.resolve(themeColors, 17)), Color2.withAlpha(0.38F, ThemeColorTokens.resolve(themeColors, 17)));
                    themeColors.cachedButtonColors = buttonColors;
                }
                // The copy replaces the first two colors with surfaceColor and accentColor and
                // passes Unspecified for the other two. The click flags come from the onCardClick
                // slot, shifted from bits 4–6 down to bits 1–3.
                IconButtonLayout.filledButton(onCardClick, null, false, null, buttonColors.copy(surfaceColor, accentColor, unspecified, unspecified), null, null, $composer, $dirty >> 3 & 0xe | 0x30000000);
            } else {
                $composer.startReplaceGroup(378091398);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps report, onCardClick and the caller's $changed, so this section
            // can be rerun on its own.
            endRestartGroup.callback = new ReportSectionLambda(report, onCardClick, $changed, 11);
        }
    }

    /**
     * Shows up to three blocks in a padded column: the outlook with a fixed note, the report's
     * "action" text, and a toggle that expands the evidence list. A block is skipped when its text
     * is blank or its list is empty, so a report with none of them yields an empty column.
     */
    public static final void OutlookSection(JsonObject report, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2118665731);

        // The report is compared regardless of the caller's slot bits, and the result is ORed into
        // $changed. Mask 3 against 2 means bit 0 is clear and the report compared unchanged.
        int $dirty = $changed | ($composer.changedInstance(report) ? 4 : 2);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {

            String outlook = JsonStringReader.getString(report, "outlook");
            String clarifiedOutlook = JsonStringReader.getString(report, "action");

            // The factory for the expanded flag is stored in a remembered slot when that slot
            // still holds the shared empty marker. From then on, the same factory instance reaches
            // rememberSaveable. No inputs are given, so the flag is not reset by report changes.
            Object[] inputs = new Object[0];
            Object initFactory = $composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (initFactory == emptyMarker) {
                initFactory = new ItemFactoryCacheKey(8);
                $composer.updateRememberedValue(initFactory);
            }
            MutableState outlookExpanded = (MutableState) SaveableState.rememberSaveable(inputs, (Supplier) initFactory, $composer, 48);

            // Only non-blank string primitives are kept, in order. ["睡眠短", 3, "  ", "心率高"] gives
            // two items, and a missing or non-array "evidence" gives the empty list.
            JsonElement evidenceElement = report.get("evidence");
            List mapNotNull2 = null;
            if (evidenceElement != null) {
                if (!(evidenceElement instanceof JsonArray)) {
                    evidenceElement = null;
                }
                if (evidenceElement != null) {
                    JsonArray jsonArray = evidenceElement.getAsJsonArray();
                    ArrayList texts = new ArrayList<>();
                    ArrayList evidenceList = jsonArray.elements;
                    int size = evidenceList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = evidenceList.get(index);
                        index++;
                        JsonElement element = (JsonElement) item;
                        if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof String)) {
                            element = null;
                        }
                        String text;
                        if (element == null || (text = element.getAsString()) == null || Strings.isBlank(text)) {
                            text = null;
                        }
                        if (text != null) {
                            texts.add(text);
                        }
                    }
                    mapNotNull2 = texts;
                }
            }
            List evidences = mapNotNull2 == null ? EmptyList.INSTANCE : mapNotNull2;

            Modifier finalModifier = HealthRecordMapper.paddingSymmetric(ComposeUtil.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 5.0F, 6.0F);
            MeasurePolicy columnPolicy = Layout2.layout(new uy(8.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap = $composer.currentCompositionLocalMap();
            Modifier elementModifier = ComposeRememberHelper.materializeModifier($composer, finalModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash($composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, elementModifier);

            // Shows the title, the outlook text and then a fixed note. The note says the risk
            // index reflects change in the person's own records and cannot be used to estimate the
            // probability of disease.
            if (!Strings.isBlank(outlook)) {
                $composer.startReplaceGroup(-1669892008);
                CompositionLocal typographyKey = LocalSleepProfile.current;
                TextStyle sectionTitleStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.sectionTitleStyle;
                TextKit.StyledTextField_("接下来值得留意", null, headingColor, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, sectionTitleStyle, $composer, 1573254, 0, 131002);

                TextStyle outlookStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.emphasisStyle;
                TextKit.StyledTextField_(outlook, null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, outlookStyle, $composer, 384, 0, 131066);

                TextKit.StyledTextField_("风险指数反映个人记录的变化程度，不能用来估计患病概率。", null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeSnapshot) $composer.consume(typographyKey)).typography.bodyStyle, $composer, 390, 0, 131066);
                $composer.end(false);
            } else {
                // Empty branches still open and close a group with their own key, so the group
                // structure keeps the same shape across compositions.
                $composer.startReplaceGroup(-1678058245);
                $composer.end(false);
            }
            // Shows the report's "action" field under the "今天可以做" heading in accent color, with
            // the text itself in heading color.
            if (!Strings.isBlank(clarifiedOutlook)) {
                $composer.startReplaceGroup(-1669510336);
                CompositionLocal typographyKey = LocalSleepProfile.current;
                TextStyle headingStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.headingStyle;
                TextKit.StyledTextField_("今天可以做", null, accentColor, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, $composer, 1573254, 0, 131002);

                TextStyle actionStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.emphasisStyle;
                TextKit.StyledTextField_(clarifiedOutlook, null, headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle, $composer, 384, 0, 131066);

                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1678058245);
                $composer.end(false);
            }
            // The click handler is remembered and rebuilt only when the expanded state object
            // itself changes. The button has zero content padding, and its label lambda reads the
            // same state.
            if (!evidences.isEmpty()) {
                $composer.startReplaceGroup(-1669253315);
                boolean changedInstance = $composer.changed(outlookExpanded);
                Object rememberedValue = $composer.rememberedValue();
                if (changedInstance || rememberedValue == emptyMarker) {
                    rememberedValue = new OutlookToggleLambda(22, outlookExpanded);
                    $composer.updateRememberedValue(rememberedValue);
                }

                IconButtonLayout.textButton((Supplier) rememberedValue, null, false, null, null, new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), null, ComposeSupport2.rememberLambda(127132151, new ScreenContentLambda10(4, outlookExpanded), $composer), $composer, 817889280, 382);
                // When the section is expanded, each evidence item is drawn on its own line,
                // prefixed with a bullet and two spaces, in the list item style.
                if ((Boolean) outlookExpanded.getValue()) {
                    $composer.startReplaceGroup(-1678058244);
                    for (String evidence : (List<String>) evidences) {
                        String bullet = HashUtil.concat("•  ", evidence);
                        TextStyle listItemStyle = ((ThemeSnapshot) $composer.consume(LocalSleepProfile.current)).typography.listItemStyle;
                        TextKit.StyledTextField_(bullet, null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, listItemStyle, $composer, 384, 0, 131066);
                    }
                } else {
                    $composer.startReplaceGroup(-1678058245);
                }
                // Closes the inner expanded or collapsed group. The next end closes the evidence
                // group, and end(true) closes the column.
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1678058245);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ScreenContentLambda8(report, $changed, 3);
        }
    }

    /**
     * Lists the report's scores for the three known metrics in a card. Each row shows a label on
     * one side, the score or "暂未评分" on the other, and an optional reason below. Scores whose
     * metric is not a key of metricLabels are dropped before any layout.
     */
    public static final void ScoreBreakdown(JsonObject report, Composer $composer, int $changed) {
        // The setter handles are read once and shared by the card node and every row node.
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        HashSetter setHash = NodeSetters.zeroCounter;
        NodeSetter setLocalMap = NodeSetters.scoreFactory28;
        NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
        $composer.startRestartGroup(-1332283673);

        int $dirty = ($composer.changedInstance(report) ? 4 : 2) | $changed;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {

            Iterable known = JsonStringReader.getArray(report, "scores");
            ArrayList scoreArray = new ArrayList<>();
            Map labels = metricLabels;
            // The filter keeps source order. A metric that appears twice in "scores" produces two
            // rows.
            for (Object element : known) {
                if (labels.containsKey(JsonStringReader.getString((JsonObject) element, "metric"))) {
                    scoreArray.add(element);
                }
            }
            // With no known scores nothing is drawn. This path never reaches the closing call at
            // the bottom, so the restart group is ended here. A callback is registered first, so
            // the function can still be rerun with the same report.
            if (scoreArray.isEmpty()) {
                cn7 endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new ScreenContentLambda8(report, $changed, 1);
                    return;
                }
                return;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier cardModifier = ComposeHelpers.roundedBackgroundPadding(18.0F, ComposeUtil.fillMaxWidth(emptyModifier, 1.0F), Color2.White, 17.0F);
            MeasurePolicy columnPolicy = Layout2.layout(new uy(9.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap = $composer.currentCompositionLocalMap();
            Modifier elementModifier = ComposeRememberHelper.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, $composer, localMap);
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, $composer, setHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, elementModifier);

            TextStyle sectionTitleStyle = ((ThemeSnapshot) $composer.consume(LocalSleepProfile.current)).typography.sectionTitleStyle;
            TextKit.StyledTextField_("分项评分", null, headingColor, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, sectionTitleStyle, $composer, 1573254, 0, 131002);
            $composer.startReplaceGroup(-2144023946);
            int size = scoreArray.size();
            int index = 0;
            while (index < size) {
                Object item = scoreArray.get(index);
                index++;
                JsonObject score = (JsonObject) item;
                // A divider is drawn before every row, including the first, so it also separates
                // the title from the first score.
                DividerLayout.divider(null, 0.0F, ActionTextDefaults.DEFAULT_DIVIDER, $composer, 384, 3);

                // The label lookup only sees metrics that passed the filter above, so every key
                // here is present in the map.
                String str = (String) MapLookup.getValue(JsonStringReader.getString(score, "metric"), labels);
                // Scores must be integers from 0 to 100. 85 shows "85 分", while 101, 85.5 or a
                // missing score shows "暂未评分".
                Number score2 = readIntInRange(score, "score", new IntRange(0, 100, 1));

                Modifier rowModifier = ComposeUtil.fillMaxWidth(emptyModifier, 1.0F);
                // The row pushes its two texts to opposite ends. The label also gets weight 1, so
                // it takes the free width and the score text sits at the end.
                MeasurePolicy rowPolicy = DateFormatter2.format(LayoutHelper.SPACE_BETWEEN, AlignmentCompanion.HORIZONTAL_START, $composer, 6);
                int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
                ComposeScopeState localMap2 = $composer.currentCompositionLocalMap();
                Modifier elementModifier2 = ComposeRememberHelper.materializeModifier($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, $composer, rowPolicy);
                ComposeNodeSetter.set(setLocalMap, $composer, localMap2);
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash2, $composer, setHash, $composer);
                WeightModifier labelModifier = ComposeHelpers.setModifierThenWeight($composer, elementModifier2, setModifier, 1.0F, true);
                TextKit.StyledTextField_(str, labelModifier, headingColor, 0L, FontWeights.REGULAR, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248, 0, 262072);
                String str2 = score2 != null ? HashUtils.numberWithSuffix(score2.intValue(), " 分") : "暂未评分";

                FontWeight fontWeight = FontWeights.MEDIUM;
                TextKit.StyledTextField_(str2, null, accentColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248, 0, 262074);
                // Closes the row node before the optional reason line, so the reason sits below
                // the row inside the card column.
                $composer.end(true);
                String reason = JsonStringReader.getString(score, "reason");

                // The reason is shown only when it is non-blank, in body color and body style.
                if (!Strings.isBlank(reason)) {
                    $composer.startReplaceGroup(-2144005015);
                    TextStyle bodyStyle = ((ThemeSnapshot) $composer.consume(LocalSleepProfile.current)).typography.bodyStyle;
                    TextKit.StyledTextField_(reason, null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 384, 0, 131066);
                } else {
                    $composer.startReplaceGroup(-2049897723);
                }
                $composer.end(false);
            }
            // Closes the group that holds the loop, then the card column.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new ScreenContentLambda8(report, $changed, 2);
        }
    }

    /**
     * Shows a titled score block: the title in the given accent color, then either "暂未评分" for a
     * null value or the value as a large number with " / 100", then the description. The value is
     * not range-checked here, so 150 shows as "150 / 100".
     */
    public static final void ScoreItem(String title, Integer value, String description, long accent, Modifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1712558040);

        // Slots: title uses bits 1–3, value 4–6, description 7–9, accent 10–12 and modifier 13–15.
        // Only value and description are compared here; the title and accent bits come from
        // $changed as passed.
        int $dirty1 = $changed | ($composer.changed(value) ? 32 : 16) | ($composer.changed(description) ? 256 : 128);
        // Bit 4 of $default marks an omitted modifier. That slot then gets 0x6000, whose bit 13
        // matches the unchanged pattern in mask 9363, so a defaulted modifier never forces
        // re-execution by itself. EmptyModifier replaces it only inside the executing branch.
        int modifierDefault = $default & 0x10;
        int $dirty;
        Modifier finalModifier;
        if (modifierDefault != 0) {
            $dirty = $dirty1 | 0x6000;
            finalModifier = modifier;
        } else {
            finalModifier = modifier;
            $dirty = $dirty1 | ($composer.changed(modifier) ? 16384 : 8192);
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                finalModifier = emptyModifier;
            }
            MeasurePolicy columnPolicy = Layout2.layout(new uy(3.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localMap = $composer.currentCompositionLocalMap();
            Modifier finalModifier2 = ComposeRememberHelper.materializeModifier($composer, finalModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocalMap, $composer, localMap);
            Integer hashValue = compositeKeyHash;
            HashSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, $composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash($composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, $composer, finalModifier2);

            CompositionLocal typographyKey = LocalSleepProfile.current;
            TextStyle headingStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.headingStyle;
            TextKit.StyledTextField_(title, null, accent, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, $composer, 1573254, 0, 131002);
            // A null value shows the hint text in place of the number row, and the two branches
            // use separate group keys.
            if (value == null) {
                $composer.startReplaceGroup(1469315789);
                TextStyle hintStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.hintStyle;
                TextKit.StyledTextField_("暂未评分", null, headingColor, 0L, FontWeights.REGULAR, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 1573254, 0, 131002);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1469458048);
                Alignment.Vertical bottomAlignment = AlignmentCompanion.BOTTOM;
                MeasurePolicy rowPolicy = DateFormatter2.format(LayoutHelper.ROW_SPACING_ARRANGEMENT, bottomAlignment, $composer, 48);
                int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
                ComposeScopeState localMap2 = $composer.currentCompositionLocalMap();
                Modifier elementModifier = ComposeRememberHelper.materializeModifier($composer, emptyModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, $composer, rowPolicy);
                ComposeNodeSetter.set(setLocalMap, $composer, localMap2);
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash2, $composer, setHash, $composer);
                ComposeNodeSetter.set(setModifier, $composer, elementModifier);

                // The value is printed in decimal at 39 with a 45 line height. The row aligns
                // children to the bottom, so " / 100" and its small padding line up with the foot
                // of the large number.
                String scoreText = value.toString();
                long fontSize = TextUnits.packInt(39);
                long lineHeight = TextUnits.packInt(45);
                FontWeight fontWeight = FontWeights.REGULAR;
                TextKit.StyledTextField_(scoreText, null, headingColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
                Modifier finalModifier3 = HealthRecordMapper.paddingDefault(emptyModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                TextStyle bodyStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.bodyStyle;
                TextKit.StyledTextField_(" / 100", finalModifier3, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 438, 0, 131064);
                $composer.end(true);
                // end(true) closes the bottom-aligned row, and end(false) closes the replace group
                // around it.
                $composer.end(false);
            }
            TextStyle descriptionStyle = ((ThemeSnapshot) $composer.consume(typographyKey)).typography.bodyStyle;
            // The description's flags are its slot shifted from bits 7–9 down to bits 1–3, ORed
            // with 0x180.
            TextKit.StyledTextField_(description, null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, $composer, $dirty >> 6 & 0xe | 0x180, 0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback gets finalModifier, which is the caller's argument unless this
            // composition swapped in EmptyModifier, together with the original $changed and
            // $default.
            endRestartGroup.callback = new ScoreItemRecompose(title, value, description, accent, finalModifier, $changed, $default);
        }
    }

    /** Reads an integer property and returns it only when it lies inside the given range. */
    public static final Integer readIntInRange(JsonPayload json, String key, IntRange range) {
        // Only JSON number primitives qualify. A numeric string such as "42", a boolean or an
        // object is rejected before any conversion.
        JsonElement element = json.get(key);
        Integer it = null;
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Number)) {
                element = null;
            }
            if (element != null) {
                Object result;
                try {
                    // intValueExact throws for a non-zero fraction or a value outside the int
                    // range. The Throwable is wrapped in FailureResult and mapped to null, so 72.5
                    // or 3000000000 end up null, while 72 passes on to the range check.
                    result = element.getAsBigDecimal().intValueExact();
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                Integer number = (Integer) (result instanceof FailureResult ? null : result);
                if (number != null) {
                    int intValue = number.intValue();
                    int first = range.first;
                    // Both ends of the range are inclusive: 0..100 accepts 0 and 100 and rejects
                    // -1 and 101. The range's step is never consulted.
                    if (intValue <= range.last && first <= intValue) {
                        it = number;
                    }
                }
            }
        }
        return it;
    }

    /**
     * Splits minutes into whole hours and leftover minutes and drops a zero part: 45 gives "45
     * 分钟", 120 gives "2 小时" and 95 gives "1 小时 35 分钟". Because the hour check comes first, 0 gives
     * "0 分钟". The callers here pass only 0 to 1440.
     */
    public static final String formatDuration(int minutes) {
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;
        if (hours == 0) {
            return HashUtils.numberWithSuffix(remainingMinutes, " 分钟");
        }
        if (remainingMinutes == 0) {
            return HashUtils.numberWithSuffix(hours, " 小时");
        }
        return ConcatMixed.concatMixed(hours, " 小时 ", remainingMinutes, " 分钟");
    }
}

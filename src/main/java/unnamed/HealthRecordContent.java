/*
 * Composable functions that draw a per-metric health-record screen, plus helpers that turn save
 * results, record times and metric kinds into text or colours. showMetricSection builds the
 * screen: it resolves a view state from sync, supported and batch, then places the header, a
 * status banner, summary, detail and chart cards, captions, action buttons and a detail toggle it
 * keeps open in remembered state. Every show method follows one pattern. It builds dirty flags
 * from the caller's changedFlags and composer.changed checks, draws or skips, and closes its
 * restart group. When the group returns a handle, it attaches a restart lambda holding its
 * arguments so the call can be replayed. Nested calls receive the callers' own flag bits shifted
 * into the slot their parameter takes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Abstract and made of static members only, so it works as a namespace for these composables and
 * helpers.
 */
public abstract class HealthRecordContent {

    /**
     * Colours are packed by passing a constant through ColorUtils.longToHighBits. showNotice and
     * the status banner in showMetricSection use colorNeutral as the normal background and
     * colorError for warnings and failed reads.
     */
    public static final long colorNeutral = ColorUtils.longToHighBits(4293390068L);
    public static final long colorSecondary = ColorUtils.longToHighBits(4283130230L);
    public static final long colorError = ColorUtils.longToHighBits(4294962905L);
    public static final long colorSuccess = ColorUtils.longToHighBits(4286599200L);

    /**
     * Chooses a title and body by the state's ordinal and shows them in a HealthCardKit card.
     * Ordinals 1 to 5 each have their own pair. Any other ordinal, including 0, falls through to a
     * pair picked by needsDevice.
     */
    public static final void showStateMessage(RecordViewState state, boolean needsDevice, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1538122896);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot in the flags: state uses bits 1-3 and needsDevice bits
        // 4-6. 4 in a slot means changed and 2 means unchanged. The composer is asked only when
        // the caller left that slot at zero.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(state.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(needsDevice) ? 32 : 16;
        }
        // The skip test passes true unless both slots read "unchanged". With changedFlags 0, state
        // unchanged and needsDevice unchanged, dirty is 2|16 = 18, and 18 & 0x13 = 18, so the
        // composer may skip. If state changed, dirty is 4|16 = 20, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = state.ordinal();
            ValuePair message;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                // needsDevice matters only in this fallback. It picks between two
                                // messages for a state that has no dedicated pair.
                                if (needsDevice) {
                                    message = new ValuePair("\u8fde\u63a5\u624b\u8868\u540e\u67e5\u770b\u8bb0\u5f55",
                                            "\u5728\u201c\u6211\u7684\u8bbe\u5907\u201d\u5b8c\u6210\u8fde\u63a5\u548c\u4f7f\u7528\u786e\u8ba4\u3002");
                                } else {
                                    message = new ValuePair("\u51c6\u5907\u63a5\u56de\u4f60\u7684\u8bb0\u5f55",
                                            "\u8bfb\u53d6\u540e\uff0c\u5c31\u80fd\u5728\u8fd9\u91cc\u67e5\u770b\u3002");
                                }
                            } else {
                                message = new ValuePair("\u8fd9\u6b3e\u624b\u8868\u6682\u4e0d\u652f\u6301",
                                        "\u4f60\u4ecd\u53ef\u4ee5\u67e5\u770b\u5176\u4ed6\u5065\u5eb7\u8bb0\u5f55\u3002");
                            }
                        } else {
                            message = new ValuePair("\u8bb0\u5f55\u5df2\u6536\u5230\uff0c\u8fd8\u4e0d\u80fd\u5c55\u793a",
                                    "\u8fd9\u90e8\u5206\u5185\u5bb9\u9700\u8981\u8fdb\u4e00\u6b65\u6838\u5bf9\u3002");
                        }
                    } else {
                        message = new ValuePair("\u8fd8\u6ca1\u6709\u8fd9\u7c7b\u8bb0\u5f55",
                                "\u624b\u8868\u6709\u65b0\u8bb0\u5f55\u540e\uff0c\u518d\u6765\u8fd9\u91cc\u67e5\u770b\u3002");
                    }
                } else {
                    message = new ValuePair("\u8fd9\u6b21\u6ca1\u6709\u8bfb\u53d6\u6210\u529f",
                            "\u53ef\u4ee5\u7a0d\u540e\u518d\u8bd5\u4e00\u6b21\u3002");
                }
            } else {
                message = new ValuePair("\u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55",
                        "\u8bf7\u8ba9\u624b\u8868\u4fdd\u6301\u8fde\u63a5\u3002");
            }
            String title = (String) message.first;
            String body = (String) message.second;
            // The title and body reach the card through a lambda remembered under a fixed key, so
            // the composer can reuse it between compositions.
            HealthCardKit.card(0L, 0, ComposeSupport2.rememberLambda(-823959917, new MessageLambda(title, body, 5), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, for instance when nothing was read that could trigger a
        // recomposition. Only a non-null handle gets a callback. The callback replays this call
        // with the original arguments and changedFlags.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new StateMessageRestartLambda(state, needsDevice, changedFlags, 5);
        }
    }

    /**
     * Shows an icon-and-label row for a metric. Ordinal 1 gets the sleep drawable, 2 the heart
     * drawable and 3 the blood drawable. Every other ordinal, including 0, gets the activity
     * drawable.
     */
    public static final void showMetricHeader(HealthMetric metric, Composer composer, int changedFlags) {
        composer.startRestartGroup(1602427927);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(metric.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // There is only one parameter, so skipping is allowed only when its slot reads 2
        // (unchanged). With slot value 4 (changed), dirty & 3 is 0, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = metric.ordinal();
            ValuePair header;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Integer icon = R.drawable.watch_metric_activity_v1;
                        header = new ValuePair(icon, "\u6d3b\u52a8\u8bb0\u5f55");
                    } else {
                        Integer icon = R.drawable.watch_metric_blood_v1;
                        header = new ValuePair(icon, "\u8840\u538b\u8bb0\u5f55");
                    }
                } else {
                    Integer icon = R.drawable.watch_metric_heart_v1;
                    header = new ValuePair(icon, "\u5fc3\u7387\u8bb0\u5f55");
                }
            } else {
                Integer icon = R.drawable.watch_metric_sleep_v1;
                header = new ValuePair(icon, "\u7761\u7720\u8bb0\u5f55");
            }
            // ValuePair holds untyped fields. The icon is cast back through Number, and the label
            // through String, in the same order they were stored.
            int iconRes = ((Number) header.first).intValue();
            String label = (String) header.second;
            // The row fills the full width. The icon id and label are handed to the remembered
            // IconLabelLambda, which draws the content.
            LayoutHelper.SpacedContainer(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, ComposeSupport2.rememberLambda(-857904275, new IconLabelLambda(iconRes, label, 2), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new MetricRestartLambda(metric, changedFlags, 15);
        }
    }

    /**
     * Draws one line of secondary-coloured caption text with a padded modifier, font size 13 and
     * line height 21, each packed through ReportComposables2.packInt.
     */
    public static final void showCaption(String str, Composer composer, int i) {
        composer.startRestartGroup(-1737395257);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            long fontSize = ReportComposables2.packInt(13);
            long lineHeight = ReportComposables2.packInt(21);
            // dirty & 0xe forwards only the string's change bits to the text call, in its first
            // slot. The constant bits fill the slots of the literal style arguments.
            DirectScoreSelection.entrySet(str, modifier, ButtonStyleDefaults.secondaryTextColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x61b0, 48, 260072);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 v = composer.endRestartGroup();
        if (v != null) {
            v.callback = new TextRestartLambda(str, i, 21);
        }
    }

    /**
     * Shows a title alone or a title with an action. Unlike most methods here, it asks the
     * composer about all three parameters every time and ignores any bits the caller pre-filled
     * for them.
     */
    public static final void showTitleWithAction(String str, String str2, Callback0 function0, Composer composer, int i) {
        composer.startRestartGroup(1228216905);
        int dirty = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // 0x93 covers the force bit and the low bit of each of the three slots. 146 (2|16|128)
        // means every slot reported unchanged, so only that value lets the composer skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // With no action text, the row is dropped and showSectionTitle draws the title.
            // function0 is then not used for drawing.
            if (str2 == null) {
                composer.startReplaceGroup(983544187);
                showSectionTitle(str, composer, dirty & 0xe);
                composer.end(false);
                // This early return skips the shared tail. The branch must close the restart group
                // and attach its own restart callback here.
                cn7 v = composer.endRestartGroup();
                if (v != null) {
                    v.callback = new TitleActionRestartLambda(str, str2, function0, i, 2);
                    return;
                }
                return;
            }
            // An empty replace group under a key of its own marks the action branch. The composer
            // can then tell it apart from the title-only branch when str2 switches between null
            // and non-null.
            composer.startReplaceGroup(969061049);
            composer.end(false);
            LayoutHelper.SpacedContainer(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, ComposeSupport2.rememberLambda(2138472479, new TitleActionLambda(str, str2, function0, 11), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 v = composer.endRestartGroup();
        if (v != null) {
            v.callback = new TitleActionRestartLambda(str, str2, function0, i, 3);
        }
    }

    /**
     * Draws a padded column: an optional caption from str, then a card body built from str2, str3
     * and the emphasis flag. i2 is a defaults mask; bit 8 means the caller omitted z.
     */
    public static final void showCard(String str, String str2, String str3, boolean z, Composer composer, int i, int i2) {
        composer.startRestartGroup(263838977);
        // No change check is made for str. Its slot comes only from the caller's bits in i, while
        // str2, str3 and z are asked for explicitly.
        int i3 = (composer.changed(str2) ? 32 : 16) | i;
        if ((i & 384) == 0) {
            i3 |= composer.changed(str3) ? 256 : 128;
        }
        // With i2 = 8, the z slot is filled with 3072 (both bits set, treated as static), and z is
        // forced to false before drawing. Any other i2 keeps the passed z and checks it for
        // change.
        int emphasisDefault = i2 & 8;
        if (emphasisDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        // 1171 is 0x493: the force bit plus the low bit of each of the four slots. 1170 means
        // every slot reads "unchanged".
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if (emphasisDefault != 0) {
                z = false;
            }
            Modifier modifierPaddingSymmetric = HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutHelper.verticalTop, Alignment3.start, composer, 0);
            // The key hash, the current composition-local map and the materialized modifier are
            // captured before the node starts. The setters below apply them once the node is
            // created or reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap persistentCompositionLocalMapM = composer.currentCompositionLocalMap();
            Modifier modifierE = ComposeRememberHelper.materializeModifier(composer, modifierPaddingSymmetric);
            // Emit the column layout node.
            composer.startReusableNode();
            // While inserting, a fresh layout node is created. On recomposition the existing node
            // is reused, and the setters update only what differs.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.setCompositionLocalMap, composer, persistentCompositionLocalMapM);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, modifierE);
            // A null str still opens and closes a replace group, under a key next to the text
            // branch's key. The caption can then appear or disappear without upsetting the group
            // positions that follow.
            if (str == null) {
                composer.startReplaceGroup(-539762824);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-539762823);
                long fontSize = ReportComposables2.packInt(13);
                long lineHeight = ReportComposables2.packInt(21);
                // The caption matches showCaption's style (secondary colour, 13 over 21) but with
                // no padding modifier.
                DirectScoreSelection.entrySet(str, null, ButtonStyleDefaults.secondaryTextColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                composer.end(false);
            }
            LayoutHelper.SpacedContainer(null, null, ComposeSupport2.rememberLambda(-820413491, new CardBodyLambda(str2, str3, z), composer), composer, 3072, 7);
            // end(true) closes the node opened by startReusableNode. Skipping it would leave the
            // column open for whatever is emitted next.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleV = composer.endRestartGroup();
        if (requestHandleV != null) {
            requestHandleV.callback = new CardRestartLambda(str, str2, str3, z, i, i2);
        }
    }

    /**
     * Places two content slots side by side in a full-width row. No change checks are made here,
     * so skipping depends entirely on the bits the caller passes in i.
     */
    public static final void showPair(ContentSlot obj, ContentSlot obj2, Composer composer, int i) {
        composer.startRestartGroup(-1365291283);
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            LayoutHelper.SpacedContainer(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, ComposeSupport2.rememberLambda(545528279, new PairContentLambda(obj, obj2, 1), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 v = composer.endRestartGroup();
        if (v != null) {
            v.callback = new PairRestartLambda(obj, obj2, i, 2);
        }
    }

    /**
     * Shows a labelled line in a full-width row. str and str3 are checked for change, but str2
     * relies only on the caller's bits in i, because it is never asked.
     */
    public static final void showLabeledText(String str, String str2, String str3, Composer composer, int i) {
        composer.startRestartGroup(-696361410);
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        if ((i & 384) == 0) {
            i2 |= composer.changed(str3) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            LayoutHelper.SpacedContainer(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null, ComposeSupport2.rememberLambda(-728089304, new LabeledTextLambda(str, 1, str2, str3), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 v = composer.endRestartGroup();
        if (v != null) {
            v.callback = new LabeledTextRestartLambda(str, i, str2, str3);
        }
    }

    /**
     * Shows the records in a chart card. Three remembered values are kept: an expanded flag
     * starting false, a selected-tab int state built with 50, and a selection starting null.
     */
    public static final void showRecordChart(MetricRecords records, HealthMetric metric, Composer composer, int changedFlags) {
        composer.startRestartGroup(-206940373);
        // chartMode starts at 2, which is the mode used when the chart is collapsed and the metric
        // is not ACTIVITY.
        int chartMode = 2;
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(records) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(metric.ordinal()) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each remembered state is reset whenever the records change.
            boolean recordsChanged = composer.changed(records);
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (recordsChanged || remembered == empty) {
                remembered = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue expanded = (MutableValue) remembered;
            boolean recordsChangedForTab = composer.changed(records);
            Object rememberedTab = composer.rememberedValue();
            // The tab state is rebuilt through SharedHelpers.rememberIntState(50, composer) when
            // the records change or nothing was remembered. Otherwise the stored instance is cast
            // and reused.
            IntState selectedTab = (IntState) (recordsChangedForTab || rememberedTab == empty ? SharedHelpers.rememberIntState(50, composer) : rememberedTab);
            boolean recordsChangedForSelection = composer.changed(records);
            Object rememberedSelection = composer.rememberedValue();
            if (recordsChangedForSelection || rememberedSelection == empty) {
                rememberedSelection = StateFactory.mutableValueOf(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableValue selection = (MutableValue) rememberedSelection;
            // Expanded, the mode follows the selected tab. Collapsed, ACTIVITY uses 3 and any
            // other metric keeps 2. For example, a collapsed heart chart uses mode 2.
            if ((Boolean) expanded.getValue()) {
                chartMode = selectedTab.getIntValue();
            } else if (metric == HealthMetric.ACTIVITY) {
                chartMode = 3;
            }
            // The lambda receives the three states, not just their values, so the chart content
            // can read and change expansion, tab and selection itself.
            HealthCardKit.card(0L, 16, ComposeSupport2.rememberLambda(701531368, new RecordChartLambda(records, chartMode, expanded, selection, selectedTab, metric), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ChartRestartLambda(records, metric, changedFlags, 0);
        }
    }

    /**
     * Draws one record as a row: an optional metric icon, then a weighted column with the value
     * text above the time text.
     */
    public static final void showRecordRow(HealthRecord record, HealthMetric metric, Long duration, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1661983882);
        // All three parameters are always asked for change. Their bits are OR-ed onto changedFlags
        // rather than replacing the caller's slots.
        int dirty = changedFlags | (composer.changed(record) ? 4 : 2) | (composer.changed(metric.ordinal()) ? 32 : 16) | (composer.changed(duration) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String valueText;
            // The value text is chosen by the record's runtime type. Heart rate appends a unit
            // suffix to bpm, and blood pressure joins systolic and diastolic with their prefixes.
            if (record instanceof HeartRateRecord) {
                valueText = TextJoiner.withSuffix(((HeartRateRecord) record).bpm, " \u6b21/\u5206");
            } else if (record instanceof BloodPressureRecord) {
                BloodPressureRecord pressure = (BloodPressureRecord) record;
                valueText = TextJoiner.joinPair(pressure.systolic, "\u9ad8\u538b ", pressure.diastolic, " / \u4f4e\u538b ");
            } else if (record instanceof ActivityRecord) {
                Number steps = ((ActivityRecord) record).steps;
                // A missing step count shows a fixed placeholder rather than a number.
                if (steps != null) {
                    valueText = InlineHelpers.longWithSuffix(steps.longValue(), " \u6b65");
                } else {
                    valueText = "\u6b65\u6570\u672a\u63d0\u4f9b";
                }
            } else if (record instanceof SleepRecord) {
                // Sleep length comes from the duration argument, not from the record. A null
                // duration shows a placeholder.
                if (duration != null) {
                    Map units = DurationText.units;
                    valueText = DurationText.format(duration.longValue());
                } else {
                    valueText = "\u65f6\u957f\u5f85\u786e\u8ba4";
                }
            } else {
                // A subtype outside the five handled ones goes to Errors.noWhenBranchMatched.
                if (!(record instanceof UnsupportedRecord)) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                valueText = "\u6682\u4e0d\u80fd\u663e\u793a";
            }
            int ordinal = metric.ordinal();
            Integer iconRes;
            int drawable;
            // Only ordinal 1 (sleep drawable) and ordinal 2 (heart drawable) get an icon. For
            // every other metric iconRes stays null and the row starts with the text column.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    iconRes = null;
                } else {
                    drawable = R.drawable.health_record_heart_v3;
                    iconRes = drawable;
                }
            } else {
                drawable = R.drawable.health_record_sleep_v3;
                iconRes = drawable;
            }
            RowAlignment centerVertically = Alignment3.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutHelper.horizontalStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = ComposeRememberHelper.materializeModifier(composer, base);
            // Emit the row layout node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            // The icon is a 34-size image with a padded modifier. The two branches use different
            // replace-group keys, so a change between having and not having an icon swaps the
            // group rather than reusing it.
            if (iconRes != null) {
                composer.startReplaceGroup(1054380511);
                ImageKit.image(PainterResources.painterResource(iconRes, composer, 0), null, SizeModifiers.size(HealthRecordMapper.paddingEach(base, 0.0F, 0.0F, 10.0F, 0.0F, 11), 34.0F), null, null,
                        0.0F, null, composer, 440, 120);
            } else {
                composer.startReplaceGroup(-1687066096);
            }
            composer.end(false);
            // Weight 1 with fill true makes the text column take all the row width left after the
            // icon.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutHelper.verticalTop, Alignment3.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposeRememberHelper.materializeModifier(composer, weight);
            // Emit the text column node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, columnLocalMap);
            // InlineHelpers.setKeyHash does here what the separate set and updateKeyHash calls do
            // for the row above.
            InlineHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            long valueSize = ReportComposables2.packInt(16);
            long valueLineHeight = ReportComposables2.packInt(24);
            FontWeight valueWeight = FontWeights.h;
            // The value line is primary-coloured at 16 over 24, in a heavier font weight than the
            // time line.
            DirectScoreSelection.entrySet(valueText, null, ButtonStyleDefaults.primaryTextColor, valueSize, valueWeight, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
            // The time line reuses recordTimeText, so it shares that helper's format and
            // placeholder for unsupported records.
            String timeText = recordTimeText(record);
            long timeSize = ReportComposables2.packInt(12);
            long timeLineHeight = ReportComposables2.packInt(20);
            DirectScoreSelection.entrySet(timeText, null, ButtonStyleDefaults.secondaryTextColor, timeSize, null, null, 0L, null, timeLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
            // The first end(true) closes the text column node and the second closes the row node.
            // Both are needed, in this order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new RecordRowRestartLambda(changedFlags, 15, record, metric, duration);
        }
    }

    /**
     * Shows text on a 16-corner rounded surface. changedFlags comes first in the parameter list,
     * but slot 0 is still text and slot 1 is warning. Bit 2 of defaults means warning was omitted.
     */
    public static final void showNotice(int changedFlags, int defaults, Composer composer, String text, boolean warning) {
        composer.startRestartGroup(1644242200);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // With defaults = 2, the warning slot is set to 0x30 (static) and warning becomes false,
        // so the neutral background is used. With defaults = 0, warning is checked for change, and
        // true selects colorError.
        int warningDefault = defaults & 2;
        int dirty;
        if (warningDefault != 0) {
            dirty = flags | 0x30;
        } else {
            dirty = flags | (composer.changed(warning) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (warningDefault != 0) {
                warning = false;
            }
            long background = warning ? colorError : colorNeutral;
            SurfaceKit.surface(null, RoundedShapes.roundedCorner(16.0F), background, 0L, 0.0F, 0.0F, null, ComposeSupport2.rememberLambda(-880219981, new NoticeLambda((byte) 0, text, warning, 9), composer), composer,
                    12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new NoticeRestartLambda(changedFlags, warning, text, defaults, 8);
        }
    }

    /**
     * Wraps the record summary lambda in a card. records is compared by instance, so an equal but
     * distinct object still counts as changed.
     */
    public static final void showRecordSummary(MetricRecords records, Composer composer, int changedFlags) {
        composer.startRestartGroup(1390377116);
        int dirty = (composer.changedInstance(records) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HealthCardKit.card(0L, 0, ComposeSupport2.rememberLambda(-2015456769, new RecordSummaryLambda(13, records), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ObjectRestartLambda(records, changedFlags, 22);
        }
    }

    /**
     * Shows a text button with a minimum height of 48 whose label is drawn by a remembered lambda.
     */
    public static final void showTextButton(String text, Callback0 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1958823401);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // onClick is the button's first parameter, so its bits move from slot 1 down to slot
            // 0. dirty >> 3 & 0xe turns 32 (changed) into 4 and 16 into 2.
            TextButtons.textButton(onClick, SizeModifiers.minHeight(EmptyModifier.INSTANCE, 48.0F, 0.0F, 2), false, null, null, null, null, ComposeSupport2.rememberLambda(2086410388, new ButtonLabelLambda(text, 0), composer),
                    composer, dirty >> 3 & 0xe | 0x30000030, 508);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new TextButtonRestartLambda(text, onClick, changedFlags, 3);
        }
    }

    /**
     * Formats instant and shows it after str, joined with a middle dot, through showCaption. Only
     * instant is checked for change; str's slot comes only from the caller's bits.
     */
    public static final void showTimestamp(String str, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(2104666774);
        int dirty = (composer.changedInstance(instant) ? 32 : 16) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The formatter needs the system zone because an Instant has no calendar fields.
            // Without withZone, the pattern's date and time fields could not be resolved.
            String formatted = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").withZone(ZoneId.systemDefault()).format(instant);
            // The joined string is new on each run, so showCaption is called with flags 0 and asks
            // for change itself.
            showCaption(new StringBuilder(str).append(" \u00b7 ").append(formatted).toString(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandleV = composer.endRestartGroup();
        if (requestHandleV != null) {
            requestHandleV.callback = new TimestampRestartLambda(str, instant, i, 9);
        }
    }

    /**
     * Draws a section title: primary colour, size 17 over 26, a heavier weight, a padded modifier
     * and a semantics block.
     */
    public static final void showSectionTitle(String str, Composer composer, int i) {
        composer.startRestartGroup(-1019208878);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier padded = HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            Object remembered = composer.rememberedValue();
            // The semantics lambda is built only when the slot is empty. Nothing resets it, so one
            // instance serves for the life of this call site.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsLambda(4);
                composer.updateRememberedValue(remembered);
            }
            Modifier titleModifier = SemanticsModifiers.semantics(padded, false, (Callback1) remembered);
            long fontSize = ReportComposables2.packInt(17);
            long lineHeight = ReportComposables2.packInt(26);
            FontWeight titleWeight = FontWeights.i;
            DirectScoreSelection.entrySet(str, titleModifier, ButtonStyleDefaults.primaryTextColor, fontSize, titleWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 48,
                    260008);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 v = composer.endRestartGroup();
        if (v != null) {
            v.callback = new TextRestartLambda(str, i, 22);
        }
    }

    /**
     * Wraps the detail lambda in a card. As with showRecordSummary, a new detail instance triggers
     * recomposition even when its contents are equal.
     */
    public static final void showRecordDetail(RecordDetail detail, Composer composer, int changedFlags) {
        composer.startRestartGroup(1654960056);
        int dirty = (composer.changedInstance(detail) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HealthCardKit.card(0L, 0, ComposeSupport2.rememberLambda(-1529874571, new RecordDetailLambda(detail, 1), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ObjectRestartLambda(detail, changedFlags, 21);
        }
    }

    /**
     * The main section for one metric. Its ten parameters take slots 0 to 9, in three-bit steps,
     * across changedFlags. The method renders its children in a fixed order and hands each one the
     * caller bits for the parameter it forwards.
     */
    public static final void showMetricSection(HealthMetric metric, SyncState sync, MetricBatch batch, boolean supported, boolean animate, boolean canRead, boolean needsDevice, Callback0 onRead, Callback0 onOpenDevices,
            Callback0 onOpenGuide, Composer composer, int changedFlags) {
        // readStatus is read before the restart group opens, so sync must be non-null even on a
        // skipped pass.
        ReadStatus readStatus = sync.readStatus;
        composer.startRestartGroup(282818065);
        int dirty = ((changedFlags & 6) == 0 ? (composer.changed(metric.ordinal()) ? 4 : 2) | changedFlags : changedFlags) | (composer.changed(sync) ? 32 : 16) | (composer.changedInstance(batch) ? 256 : 128)
                | (composer.changed(supported) ? 2048 : 1024);
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(animate) ? 16384 : 8192;
        }
        int dirty2 = ((0x30000 & changedFlags) == 0 ? dirty | (composer.changed(canRead) ? 131072 : 65536) : dirty) | (composer.changed(needsDevice) ? 1048576 : 524288)
                | (composer.changedInstance(onRead) ? 8388608 : 4194304);
        if ((0x6000000 & changedFlags) == 0) {
            dirty2 |= composer.changedInstance(onOpenDevices) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onOpenGuide) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps the force bit and the low bit of all ten slots. 306783378 is
        // 0x12492492, the value when every slot reads unchanged, and only that value allows a
        // skip.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378)) {
            // ViewStateResolver decides which state to show from the sync state, the supported
            // flag and the batch. records is null whenever batch is null.
            RecordViewState viewState = ViewStateResolver.resolve(sync, supported, batch);
            MetricRecords records;
            if (batch != null) {
                records = batch.records;
            } else {
                records = null;
            }
            boolean batchChanged = composer.changed(batch);
            int metricFlags = dirty2 & 0xe;
            // The detail toggle is reset to collapsed when the batch instance changes or when the
            // metric slot reads 4 (changed), so a new metric or batch never opens with old details
            // showing.
            boolean resetDetails = batchChanged | metricFlags == 4;
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (resetDetails || remembered == empty) {
                remembered = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue detailsExpanded = (MutableValue) remembered;
            Modifier base = EmptyModifier.INSTANCE;
            // The section always fills the width. When animate is true, animateContentSize with a
            // 180 tween is chained on, so size changes are animated; otherwise the base modifier
            // adds nothing.
            Modifier sectionModifier = SizeModifiers.fillMaxWidth(base, 1.0F).then(animate ? AnimationModifiers.animateContentSize(base, AnimationSpecs.tween(180, 6, null)) : base);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new uy(14.0F, true, new cu(2)), Alignment3.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materializeModifier(composer, sectionModifier);
            // Emit the section column node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, materialized);
            // The header is always drawn. It gets the metric's own slot bits unshifted, because
            // metric is slot 0 in both methods.
            showMetricHeader(metric, composer, metricFlags);
            RecordViewState content = RecordViewState.CONTENT;
            ReadStatus failed = ReadStatus.FAILED;
            ReadStatus reading = ReadStatus.READING;
            // Full record content appears only for the CONTENT state with records present. Every
            // other case draws the state message instead.
            if (viewState == content && records != null) {
                composer.startReplaceGroup(-168005768);
                // A banner shows only while reading or after a failure. A failure gets colorError
                // and reading gets colorNeutral.
                if (readStatus != failed && readStatus != reading) {
                    composer.startReplaceGroup(-170371161);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-167940947);
                    long background = readStatus == failed ? HealthRecordContent.colorError : HealthRecordContent.colorNeutral;
                    SurfaceKit.surface(null, RoundedShapes.roundedCorner(16.0F), background, 0L, 0.0F, 0.0F, null, ComposeSupport2.rememberLambda(-143842710, new SyncStatusLambda(sync, 0), composer), composer,
                            12582912, 121);
                    composer.end(false);
                }
                // Order inside the content branch: summary card, optional summary card, optional
                // detail card, chart, then a caption for ACTIVITY only. The empty replace groups
                // keep this order stable when the optional parts come and go.
                showRecordSummary(records, composer, 0);
                RecordSummary summary = (RecordSummary) records.summary;
                if (summary == null) {
                    composer.startReplaceGroup(-167436237);
                } else {
                    composer.startReplaceGroup(-167436236);
                    HealthCardKit.card(0L, 0, ComposeSupport2.rememberLambda(-2045084866, new PairArgLambda(27, records, summary), composer), composer, 384, 3);
                }
                composer.end(false);
                RecordDetail detail = (RecordDetail) records.detail;
                if (detail == null) {
                    composer.startReplaceGroup(-167020279);
                } else {
                    composer.startReplaceGroup(-167020278);
                    showRecordDetail(detail, composer, 0);
                }
                composer.end(false);
                // metric sits in slot 1 of showRecordChart, so its bits move up three places. 4 <<
                // 3 = 32, which is "changed" in slot 1.
                showRecordChart(records, metric, composer, dirty2 << 3 & 0x70);
                if (metric == HealthMetric.ACTIVITY) {
                    composer.startReplaceGroup(-1113762248);
                    showCaption("\u8fd9\u4e9b\u8bb0\u5f55\u6682\u4e0d\u80fd\u76f8\u52a0\u4e3a\u5f53\u5929\u603b\u91cf\u3002", composer,
                            6);
                } else {
                    composer.startReplaceGroup(-170371161);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-166845810);
                // needsDevice is in slot 6 (bits 19-21) here and slot 1 in showStateMessage. A
                // right shift of 15 moves 1048576 to 32. The state slot is left at zero, so
                // showStateMessage checks the state itself.
                showStateMessage(viewState, needsDevice, composer, dirty2 >> 15 & 0x70);
                composer.end(false);
            }
            // When reading is not possible and a device is needed, or the metric is unsupported,
            // no read button is drawn. Only the needsDevice case adds the device button; an
            // unsupported metric without that need gets no button.
            if (!canRead && (needsDevice || viewState == RecordViewState.UNSUPPORTED)) {
                if (needsDevice) {
                    composer.startReplaceGroup(-1113741916);
                    // onOpenDevices moves from slot 8 to slot 3 of actionButton: 33554432 >> 15 =
                    // 1024. The extra 6 marks the literal label in slot 0 as static.
                    HealthCardKit.actionButton("\u8fd4\u56de\u6211\u7684\u8bbe\u5907", false, false, onOpenDevices, composer, dirty2 >> 15 & 0x1c00 | 6, 6);
                } else {
                    composer.startReplaceGroup(-170371161);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-166695460);
                RecordViewState readingState = RecordViewState.READING;
                // Label choice: reading in either viewState or readStatus gives the reading label;
                // otherwise FAILED gives the retry label, WAITING the first-read label and
                // anything else the read-again label. The button is enabled only if canRead and
                // nothing is reading. onRead moves from slot 7 to slot 3 by >> 12.
                HealthCardKit.actionButton(viewState != readingState && readStatus != reading
                        ? readStatus == failed ? "\u518d\u8bd5\u4e00\u6b21"
                        : viewState == RecordViewState.WAITING ? "\u8bfb\u53d6\u8bb0\u5f55" : "\u91cd\u65b0\u8bfb\u53d6"
                        : "\u6b63\u5728\u8bfb\u53d6", canRead && readStatus != reading && viewState != readingState, false, onRead, composer, dirty2 >> 12 & 0x1c00, 4);
                composer.end(false);
            }
            HealthMetric bloodPressure = HealthMetric.BLOOD_PRESSURE;
            // A guide link is shown only for BLOOD_PRESSURE and SLEEP, each with its own label.
            // onOpenGuide moves from slot 9 to slot 1 by >> 24, turning 268435456 into 16.
            if (metric != bloodPressure && metric != HealthMetric.SLEEP) {
                composer.startReplaceGroup(-170371161);
            } else {
                composer.startReplaceGroup(-166132624);
                showTextButton(metric == bloodPressure ? "\u4e86\u89e3\u6d4b\u91cf\u65b9\u5f0f"
                        : "\u67e5\u770b\u7761\u7720\u4f69\u6234\u6307\u5357", onOpenGuide, composer, dirty2 >> 24 & 0x70);
            }
            composer.end(false);
            // The detail toggle appears only when a batch exists or sync records a last save; with
            // neither there is nothing to detail.
            if (batch == null && sync.lastSave == null) {
                composer.startReplaceGroup(-170371161);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-165952080);
                String toggleText = ((Boolean) detailsExpanded.getValue()).booleanValue()
                        ? "\u6536\u8d77\u8bfb\u53d6\u4e0e\u4fdd\u5b58\u8be6\u60c5"
                        : "\u8bfb\u53d6\u4e0e\u4fdd\u5b58\u8be6\u60c5";
                // The toggle callback is remembered and rebuilt only when the detailsExpanded
                // state object changes, not when its value flips.
                boolean expandedChanged = composer.changed(detailsExpanded);
                Object onToggle = composer.rememberedValue();
                if (expandedChanged || onToggle == empty) {
                    onToggle = new StateArgLambda(25, detailsExpanded);
                    composer.updateRememberedValue(onToggle);
                }
                showTextButton(toggleText, (Callback0) onToggle, composer, 0);
                // When expanded, a card shows the batch and sync state together.
                if ((Boolean) detailsExpanded.getValue()) {
                    composer.startReplaceGroup(-1113728240);
                    HealthCardKit.card(0L, 0, ComposeSupport2.rememberLambda(-199114065, new PairArgLambda(28, batch, sync), composer), composer, 384, 3);
                } else {
                    composer.startReplaceGroup(-170371161);
                }
                composer.end(false);
                composer.end(false);
            }
            // Closes the section column node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new MetricSectionRestartLambda(metric, sync, batch, supported, animate, canRead, needsDevice, onRead, onOpenDevices, onOpenGuide, changedFlags);
        }
    }

    /**
     * Maps a save result to a message. A null result or null status maps to -1 and its fixed text.
     * Otherwise the status ordinal goes through SaveStatusSwitch.caseIndex to cases 1 to 10.
     */
    public static final String saveStatusText(SaveResult result) {
        SaveStatus status;
        if (result != null) {
            status = result.status;
        } else {
            status = null;
        }
        // A missing result maps to -1; otherwise the status is mapped to its case index.
        switch (status == null ? -1 : SaveStatusSwitch.caseIndex[status.ordinal()]) {
            case -1:
                return "\u76ee\u524d\u53ea\u663e\u793a\u8bfb\u5230\u7684\u8bb0\u5f55\uff0c\u5c1a\u65e0\u4fdd\u5b58\u6210\u529f\u7684\u786e\u8ba4\u3002";
            case 1:
                // Cases 1 and 2 put result.count between a prefix and one of two suffixes through
                // SharedHelpers.formatCount. These are the only cases that read the count.
                return SharedHelpers.formatCount(result.count, "\u5df2\u4fdd\u5b58 ", " \u6761\u5065\u5eb7\u8bb0\u5f55\u3002");
            case 2:
                return SharedHelpers.formatCount(result.count, "\u5df2\u4fdd\u5b58 ",
                        " \u6761\uff0c\u8fd8\u6709\u8bb0\u5f55\u5c1a\u672a\u4fdd\u5b58\u3002");
            case 3:
                return "\u8bb0\u5f55\u5df2\u8bfb\u5230\uff0c\u4fdd\u5b58\u524d\u8fd8\u9700\u6838\u5bf9\u8fd9\u6b3e\u624b\u8868\u7684\u8bb0\u5f55\u65f6\u95f4\u548c\u6765\u6e90\u3002";
            case 4:
                return "\u8bb0\u5f55\u5df2\u8bfb\u5230\uff0c\u5728\u540c\u6b65\u7ed3\u679c\u4e2d\u786e\u8ba4\u540e\u53ef\u4fdd\u5b58\u5230\u672c\u4eba\u6863\u6848\u3002";
            case 5:
                return "\u4fdd\u5b58\u7ed3\u679c\u8fd8\u672a\u786e\u8ba4\uff0c\u8bf7\u7a0d\u540e\u67e5\u770b\u5065\u5eb7\u6863\u6848\u3002";
            case 6:
                return "\u8fd9\u6b21\u4fdd\u5b58\u6ca1\u6709\u5b8c\u6210\uff0c\u624b\u8868\u4e2d\u5df2\u6709\u8bb0\u5f55\u4e0d\u53d7\u5f71\u54cd\u3002";
            case 7:
                return "\u6682\u672a\u4fdd\u5b58\uff0c\u8bf7\u5728\u201c\u6211\u7684\u8bbe\u5907\u201d\u67e5\u770b\u9700\u8981\u5b8c\u6210\u7684\u6b65\u9aa4\u3002";
            case 8:
                return "\u8fd9\u7c7b\u8bb0\u5f55\u7684\u4fdd\u5b58\u529f\u80fd\u5c1a\u672a\u63a5\u901a\u3002";
            case 9:
                return "\u672c\u6b21\u6ca1\u6709\u9700\u8981\u4fdd\u5b58\u7684\u8bb0\u5f55\u3002";
            case 10:
                return "\u76ee\u5f55\u5df2\u8bfb\u53d6\uff0c\u9009\u62e9\u4e00\u6761\u8bb0\u5f55\u8bfb\u53d6\u5b8c\u6574\u6ce2\u5f62\u540e\u53ef\u4fdd\u5b58\u3002";
            // An index outside -1 and 1 to 10 goes to Errors.noWhenBranchMatched and returns null.
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns the record's time in the same yyyy.MM.dd HH:mm pattern and system zone as
     * showTimestamp. UnsupportedRecord returns a fixed placeholder, and any other subtype goes to
     * Errors.noWhenBranchMatched and yields null.
     */
    public static final String recordTimeText(HealthRecord record) {
        Instant time;
        if (record instanceof HeartRateRecord) {
            time = ((HeartRateRecord) record).time;
        } else if (record instanceof BloodPressureRecord) {
            time = ((BloodPressureRecord) record).time;
        } else if (record instanceof ActivityRecord) {
            time = ((ActivityRecord) record).time;
        } else {
            if (!(record instanceof SleepRecord)) {
                if (record instanceof UnsupportedRecord) {
                    return "\u65f6\u95f4\u5f85\u786e\u8ba4";
                }
                Errors.noWhenBranchMatched();
                return null;
            }
            time = ((SleepRecord) record).time;
        }
        // A new formatter is built on each call; the zone is needed because an Instant carries no
        // calendar fields.
        String formatted = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").withZone(ZoneId.systemDefault()).format(time);
        return formatted;
    }

    /**
     * Each of ordinals 0 to 5 maps to its own packed colour through ColorUtils.longToHighBits. A
     * higher ordinal goes to Errors.noWhenBranchMatched and returns 0L.
     */
    public static final long metricColor(MetricKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return ColorUtils.longToHighBits(4292995309L);
                            }
                            Errors.noWhenBranchMatched();
                            return 0L;
                        }
                        return ColorUtils.longToHighBits(4286813086L);
                    }
                    return ColorUtils.longToHighBits(4283456200L);
                }
                return ColorUtils.longToHighBits(4287736063L);
            }
            return ColorUtils.longToHighBits(4288047085L);
        }
        return ColorUtils.longToHighBits(4294937765L);
    }
}

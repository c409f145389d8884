package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.WeakHashMap;

public abstract class MessageInboxKt {
    /**
     * Row titles and search text use primaryColor. Times and previews use secondaryColor.
     */
    public static final long primaryColor = ColorFactory.longToHighBits(4279706655L);
    public static final long secondaryColor = ColorFactory.longToHighBits(4284640873L);
    /**
     * The entry with a null filter comes first. categoryTabs encodes a null category as ordinal
     * -1, so this entry stays distinct from every SearchFilter value.
     */
    public static final List messageCategories = ListUtils.listOf(new Pair2[]{
            new Pair2(null, "\u5168\u90e8"),
            new Pair2(SearchFilter.SYSTEM, "\u7cfb\u7edf\u901a\u77e5"),
            new Pair2(SearchFilter.SERVICE, "\u670d\u52a1\u6d88\u606f"),
            new Pair2(SearchFilter.INTERACTION, "\u4e92\u52a8\u6d88\u606f")
    });
    /**
     * The month and day are unpadded and there is no year. messageRow uses this pattern only for
     * dates in the current year.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("M\u6708d\u65e5");

    /**
     * Draws a 22dp canvas dot in color j. The draw lambda is kept across calls and rebuilt only
     * when j's slot reports 4 or nothing is stored yet.
     */
    public static final void colorDot(long j, Composer composer, int i) {
        composer.g0(-381277588);
        // j occupies the low slot. It becomes 4 when f(j) is true and 2 otherwise, OR-ed over the
        // caller's bits in i.
        int i2 = (composer.f(j) ? 4 : 2) | i;
        if (composer.W(i2 & 1, (i2 & 3) != 2)) {
            Modifier modifierP = SizeModifiers.size(ModifierCompanion.INSTANCE, 22.0f);
            boolean zE = (i2 & 14) == 4;
            Object objT = composer.T();
            if (zE || objT == SharedCacheHolder.sharedCache) {
                objT = new LongCaseLambda(j, 5);
                composer.o0(objT);
            }
            DividerKt.drawCanvas(modifierP, (nx2) objT, composer, 6);
        } else {
            composer.Z();
        }
        // The restart block receives the caller's i, not the computed i2, so a re-run probes j
        // again.
        cn7 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.callback = new IndicatorRestart(i, 1, j);
        }
    }

    /**
     * Builds the message centre screen. It has a gradient header with the top bar, search bar,
     * error line and category tabs, and a refresh box below holding the list. The header and list
     * are capped at 680dp wide.
     */
    public static final void messageCenterScreen(MallMessageState state, Toggler hiltViewModel, ListState listState, Callback2 onBack, Callback2 onToggle, Callback2 onClear, Callback2 onRetry, nx2 onQueryChange, Callback2 onItemClick, Composer composer, int i) {
        boolean hidden = state.hidden;
        InboxQuery query = state.query;
        composer.g0(-410717035);
        // Each parameter has a slot in i2: state 2/4, hiltViewModel 16/32, listState 128/256, and
        // so on up to onItemClick 33554432/67108864. The higher bit of a pair is set when the
        // composer's check returns true.
        int i2 = (composer.i(state) ? 4 : 2) | i | (composer.g(hiltViewModel) ? 32 : 16);
        // The slots for listState and the callbacks are probed only when the caller left them at
        // zero in i. Bits the caller already set are kept as given.
        if ((i & 384) == 0) {
            i2 |= composer.g(listState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(onBack) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(onToggle) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.i(onClear) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.i(onRetry) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.i(onQueryChange) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.i(onItemClick) ? 67108864 : 33554432;
        }
        // 38347922 is 2+16+128+1024+8192+65536+524288+4194304+33554432, the lower bit of every
        // slot. The mask adds bit 0, so the second argument is false only when bit 0 is clear and
        // every slot holds its lower bit.
        if (composer.W(i2 & 1, (i2 & 38347923) != 38347922)) {
            ChatViewModel chatViewModel = (ChatViewModel) composer.k(LocalDensity.chatViewModelLocal);
            Object objT = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (objT == empty) {
                // Seeded from query.pageToken only when the empty marker comes back. A later
                // pageToken does not replace this state here; the task below is keyed on
                // pageToken.
                objT = StateFactory.newState(query.pageToken);
                composer.o0(objT);
            }
            MutableState mutableState = (MutableState) objT;
            String pageToken = query.pageToken;
            boolean zI = composer.i(state);
            Object objT2 = composer.T();
            if (zI || objT2 == empty) {
                // Rebuilt when state changes, so the task never holds a stale state object.
                objT2 = new SuspendTask(state, mutableState, null, 14);
                composer.o0(objT2);
            }
            EffectRunner.rememberComposableLambda1((by2) objT2, composer, pageToken);
            Object objT3 = composer.T();
            if (objT3 == empty) {
                objT3 = StateFactory.newState(null);
                composer.o0(objT3);
            }
            MutableState mutableState2 = (MutableState) objT3;
            Object objT4 = composer.T();
            if (objT4 == empty) {
                // Built once, because it captures only the two state holders, which are themselves
                // kept across calls.
                objT4 = new SyncEffectLambda(mutableState, mutableState2, 1);
                composer.o0(objT4);
            }
            EffectHelper.runEffect(null, (nx2) objT4, composer, 390);
            Object objT5 = composer.T();
            if (objT5 == empty) {
                objT5 = StateFactory.newState(query);
                composer.o0(objT5);
            }
            MutableState mutableState3 = (MutableState) objT5;
            // 32 in the 112 mask is hiltViewModel's higher bit. The task is rebuilt when that bit
            // is set or state changes, and it is keyed on query.
            boolean zI2 = (i2 & 112) == 32 | composer.i(state);
            Object objT6 = composer.T();
            if (zI2 || objT6 == empty) {
                objT6 = new MultiCaseSuspendLambda(state, hiltViewModel, mutableState3, null, 11);
                composer.o0(objT6);
            }
            EffectRunner.rememberComposableLambda1((by2) objT6, composer, query);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierE = SizeModifiers.fillSize(modifierCompanion, 1.0f);
            long baseColor = ColorConstants.DEFAULT;
            Modifier modifierF = Backgrounds.colorBackground(modifierE, baseColor, EmptyStyle.shape);
            WeakHashMap map = ModifierCache.holders;
            InsetsSource insets = ThemeLocal.current(composer).insets;
            // The page background and the header gradient share baseColor, so the header fades
            // into the page.
            Modifier modifierB2 = HeartRateHistoryKt.applyPadding(BackgroundModifier.insetsPadding(modifierF, new ModifierParams(insets, 15 | 32)));
            Alignment.Horizontal horizontal = RecordHelper.centerHorizontal;
            Alignment.Vertical top = Alignments.TOP;
            MeasurePolicy boxMeasureA = BoxLayout.measurePolicy(top, horizontal, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifierE2 = ComposeUtils.materialize(composer, modifierB2);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = NodeFactories.layoutNode;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            NodeSetter valueChangedSet = ComposeLocals.scoreFactory29;
            ComposeNodeSetter.update(valueChangedSet, composer, boxMeasureA);
            NodeSetter valueChangedSet2 = ComposeLocals.scoreFactory28;
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap);
            Integer numValueOf = currentCompositeKeyHash;
            NodeSetter intValueKey = ComposeLocals.zeroCounter;
            ComposeNodeSetter.update(intValueKey, composer, numValueOf);
            ComposeNodeSetter.updateDefaults(composer);
            NodeSetter valueChangedSet3 = ComposeLocals.scoreFactory27;
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE2);
            Modifier modifierF2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            // The gradient's last stop is baseColor, matching the page background below the
            // header.
            ColorConstants[] colors = new ColorConstants[3];
            long gradientStart = ColorFactory.longToHighBits(4293064429L);
            colors[0] = new ColorConstants(gradientStart);
            long gradientMiddle = ColorFactory.longToHighBits(4294179831L);
            colors[1] = new ColorConstants(gradientMiddle);
            colors[2] = new ColorConstants(baseColor);
            Modifier modifierE3 = Backgrounds.brushBackground(modifierF2, RecordHelper.verticalGradient(ListUtils.listOf(colors), 0.0f, 0.0f, 14), null, 6);
            Modifier modifierM = InsetModifiers.padSides(ThemeLocal.current(composer).insets, 16, modifierE3);
            MeasurePolicy boxMeasureA2 = BoxLayout.measurePolicy(top, horizontal, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            zl6 localMap2 = composer.m();
            Modifier modifierE4 = ComposeUtils.materialize(composer, modifierM);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, boxMeasureA2);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap2);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash2, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE4);
            // 2048 >> 6 = 32 moves onBack's slot into the second slot, which is where topBar takes
            // onBack.
            ArrowIcons.topBar("\u6d88\u606f\u4e2d\u5fc3", onBack, SizeModifiers.widthIn(modifierCompanion, 0.0f, 680.0f, 1), null, ComposeSupport2.composableLambda(1480050175, new ComposeLambda2(state, mutableState2, chatViewModel, listState, onItemClick, 13), composer), composer, (i2 >> 6) & 112 | 0x6186, 40);
            // The header's inner column uses the same 680dp cap as the top bar and the list, with
            // 16dp side padding.
            Modifier modifierN = HealthRecordMapper.paddingDefault(SizeModifiers.fillWidth(SizeModifiers.widthIn(modifierCompanion, 0.0f, 680.0f, 1), 1.0f), 16.0f, 0.0f, 2);
            MeasurePolicy boxMeasureA3 = BoxLayout.measurePolicy(top, RecordHelper.startHorizontal, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.T);
            zl6 localMap3 = composer.m();
            Modifier modifierE6 = ComposeUtils.materialize(composer, modifierN);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, boxMeasureA3);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap3);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash3, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE6);
            // The search field shows this local text, not query.pageToken directly.
            String strValueOf = (String) mutableState.getValue();
            Object objT7 = composer.T();
            if (objT7 == empty) {
                objT7 = new StateHolderLambda(0, mutableState);
                composer.o0(objT7);
            }
            nx2 function1 = (nx2) objT7;
            // The search bar and the tabs are enabled only while the screen is not hidden.
            boolean z = !hidden;
            int listStateBits = i2 & 896;
            // listStateBits == 256 means listState's slot reports its higher bit. Either that or a
            // new chatViewModel rebuilds the callback.
            boolean zI3 = listStateBits == 256 | composer.i(chatViewModel);
            Object objT8 = composer.T();
            if (zI3 || objT8 == empty) {
                objT8 = new TaskRunner3(listState, chatViewModel, mutableState, 21);
                composer.o0(objT8);
            }
            Callback2 callback2 = (Callback2) objT8;
            boolean z2 = listStateBits == 256;
            Object objT9 = composer.T();
            if (z2 || objT9 == empty) {
                objT9 = new TaskRunnable4(7, listState, mutableState);
                composer.o0(objT9);
            }
            // 48 marks the second argument, function1, as already settled for searchBar.
            searchBar(strValueOf, function1, z, callback2, (Callback2) objT9, composer, 48);
            String errorMessage = state.errorMessage;
            // With no error message, nothing is drawn between the search bar and the tabs.
            if (errorMessage == null) {
                composer.f0(1495975999);
                composer.q(false);
            } else {
                composer.f0(1495976000);
                Text.render(errorMessage, null, ((ScheduleSet) composer.k(LocalColors.key)).scheme.error, TextUnits.toSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.q(false);
            }
            SearchFilter category = query.category;
            // The tab click handler is rebuilt when chatViewModel or listState changes.
            boolean zI4 = composer.i(chatViewModel) | listStateBits == 256;
            Object objT10 = composer.T();
            if (zI4 || objT10 == empty) {
                objT10 = new DispatchTask5(1, chatViewModel, listState);
                composer.o0(objT10);
            }
            categoryTabs(category, z, (nx2) objT10, composer, 0);
            composer.q(true);
            composer.q(true);
            Modifier modifierD = SizeModifiers.fillSize(SizeModifiers.widthIn(modifierCompanion, 0.0f, 680.0f, 1), 1.0f);
            // Pull to refresh is allowed only when nothing is loading or refreshing and the screen
            // is not hidden. 16384 >> 9 = 32 moves onToggle's slot into refreshBox's second slot.
            StewardComposables.refreshBox(state.expanded, onToggle, modifierD, !state.isLoading && !state.isRefreshing && !hidden, 0.0f, ComposeSupport2.composableLambda(-914328072, new ScreenLambda2(hiltViewModel, state, onToggle, listState, chatViewModel, onQueryChange, onRetry, onClear), composer), composer, (i2 >> 9) & 112 | 0x30180, 16);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            // The restart block replays all nine arguments with the caller's original i.
            scopeUpdateV.callback = new MessageCenterBlock(state, hiltViewModel, listState, onBack, onToggle, onClear, onRetry, onQueryChange, onItemClick, i);
        }
    }

    /**
     * Draws the category tab row. A null category selects the entry whose filter is null.
     */
    public static final void categoryTabs(SearchFilter category, boolean z, nx2 onCategoryClick, Composer composer, int i) {
        composer.g0(-543264019);
        // category is compared by ordinal, with null as -1, so switching between null and the
        // first enum value still counts as a change.
        int i2 = i | (composer.e(category == null ? -1 : category.ordinal()) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(onCategoryClick) ? 256 : 128);
        // 146 is 2+16+128, the lower bits of the three slots.
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            Alignments.row(HealthRecordMapper.paddingEach(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 1.0f, 0.0f, 3.0f, 5), null, ComposeSupport2.composableLambda(815874775, new SegmentChartRecompose(category, z, onCategoryClick, 10), composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.callback = new ComposeBlock(category, z, onCategoryClick, i, 6);
        }
    }

    /**
     * Draws one inbox row with a category badge, title, optional time, a two-line-capped preview,
     * an unread dot and a chevron. z is passed on as the row's enabled flag.
     */
    public static final void messageRow(MessageItem item, boolean z, Callback2 onClick, Composer composer, int i) {
        composer.g0(497810904);
        int i2 = i | (composer.i(item) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            // The category style supplies the badge color, the icon and the fallback title.
            CategoryStyle category = MessageHeader.categorize(item);
            String strD = item.getTimestamp();
            String str = null;
            String strE = null;
            if (strD != null) {
                // Older dates of the current year show as month/day, everything else relative to now
                try {
                    // A timestamp that Instant.parse rejects throws DateTimeParseException. The
                    // exception is swallowed, so strE stays null and the row shows no time.
                    Instant instantParse = Instant.parse(strD);
                    // Both dates are taken in the system zone, so "yesterday" and "same year"
                    // follow the device clock. Early in a year, days from the previous year fall
                    // to the relative format.
                    ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                    Instant now = Instant.now();
                    LocalDate localDate = instantParse.atZone(zoneIdSystemDefault).toLocalDate();
                    LocalDate localDate2 = now.atZone(zoneIdSystemDefault).toLocalDate();
                    // Today, yesterday and any future date are never older than minusDays(1), so
                    // they also take the relative format.
                    if (localDate.isBefore(localDate2.minusDays(1L)) && localDate.getYear() == localDate2.getYear()) {
                        strE = localDate.format(dateFormatter);
                    } else {
                        strE = TimeFormatUtils.formatRelative(instantParse, now, zoneIdSystemDefault);
                    }
                } catch (DateTimeParseException unused) {
                }
            }
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierT = m56.d(SizeModifiers.heightIn(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 72.0f, 0.0f, 2), z, "\u67e5\u770b\u6d88\u606f", new SemanticRole(0), onClick, 8);
            boolean zI = composer.i(item);
            Object objT = composer.T();
            if (zI || objT == SharedCacheHolder.sharedCache) {
                objT = new DispatchLambda2(27, item);
                composer.o0(objT);
            }
            Modifier modifierD = HealthRecordMapper.padding(SemanticsModifiers.withSemantics(modifierT, false, (nx2) objT), 2.0f, 12.0f);
            Alignment.Vertical vertical = RecordHelper.centerVertical;
            MeasurePolicy rowMeasureA = BoxLayout2.measurePolicy(new uy(10.0f, true, new cu(2)), vertical, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifierE2 = ComposeUtils.materialize(composer, modifierD);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = NodeFactories.layoutNode;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            NodeSetter valueChangedSet = ComposeLocals.scoreFactory29;
            ComposeNodeSetter.update(valueChangedSet, composer, rowMeasureA);
            NodeSetter valueChangedSet2 = ComposeLocals.scoreFactory28;
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap);
            Integer numValueOf = currentCompositeKeyHash;
            NodeSetter intValueKey = ComposeLocals.zeroCounter;
            ComposeNodeSetter.update(intValueKey, composer, numValueOf);
            ComposeNodeSetter.updateDefaults(composer);
            NodeSetter valueChangedSet3 = ComposeLocals.scoreFactory27;
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE2);
            // The badge is a 45dp circle.
            Modifier modifierP = SizeModifiers.size(modifierCompanion, 45.0f);
            ColorConstants[] colorConstantsArr = new ColorConstants[2];
            long categoryColor = category.color;
            String label = category.label;
            // The badge fill is a gradient of the category color from 0.08 to 0.17 alpha, so the
            // icon drawn in full color stays readable.
            long lightTint = ColorConstants.withAlpha(0.08f, categoryColor);
            colorConstantsArr[0] = new ColorConstants(lightTint);
            long darkTint = ColorConstants.withAlpha(0.17f, category.color);
            colorConstantsArr[1] = new ColorConstants(darkTint);
            List list = ListUtils.listOf(colorConstantsArr);
            LinearGradientBrush brush = new LinearGradientBrush(list, null, 0L, 9187343241974906880L);
            RoundedShape circle = CornerShapes.circle;
            Modifier modifierApplyBackground = Backgrounds.brushBackground(modifierP, brush, circle, 4);
            MeasurePolicy boxMeasurePolicy = ColumnScope2.measurePolicy(RecordHelper.center, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            zl6 localMap2 = composer.m();
            Modifier modifierE3 = ComposeUtils.materialize(composer, modifierApplyBackground);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, boxMeasurePolicy);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap2);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash2, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE3);
            ActionButton2.icon(category.icon, null, label, category.color, true, composer, 24576, 2);
            composer.q(true);
            WeightModifierFactory weightFactory = WeightModifierFactory.INSTANCE;
            // The text column takes the space left between the badge and the chevron.
            Modifier modifierB = weightFactory.weight(modifierCompanion, 1.0f, true);
            MeasurePolicy boxMeasureA = BoxLayout.measurePolicy(new uy(4.0f, true, new cu(2)), RecordHelper.startHorizontal, composer, 6);
            int currentCompositeKeyHash3 = Long.hashCode(composer.T);
            zl6 localMap3 = composer.m();
            Modifier modifierE4 = ComposeUtils.materialize(composer, modifierB);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, boxMeasureA);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap3);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash3, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE4);
            Modifier modifierF = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            MeasurePolicy rowMeasureA2 = BoxLayout2.measurePolicy(new uy(6.0f, true, new cu(2)), vertical, composer, 54);
            int currentCompositeKeyHash4 = Long.hashCode(composer.T);
            zl6 localMap4 = composer.m();
            Modifier modifierE5 = ComposeUtils.materialize(composer, modifierF);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, rowMeasureA2);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap4);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash4, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE5);
            // A non-blank title replaces the category label
            String strJ = item.getTitle();
            if (strJ != null) {
                if (!StringUtils.isBlank(strJ)) {
                    str = strJ;
                }
                if (str != null) {
                    label = str;
                }
            }
            Modifier modifierB2 = weightFactory.weight(modifierCompanion, 1.0f, true);
            // The title is at most 2 lines at 17sp with a 23sp line height.
            long jPackInt = TextUnits.toSp(17);
            long jPackInt2 = TextUnits.toSp(23);
            // Unread messages get the emphasized weight. The same flag decides the dot below.
            ColorDefault fontWeight = item.isUnread() ? ColorDefault.emphasized : ColorDefault.normal;
            Text.render(label, modifierB2, primaryColor, jPackInt, fontWeight, null, 0L, null, jPackInt2, 2, false, 1, 0, null, null, composer, 24960, 25008, 239528);
            // When strE is null, the title row holds only the title.
            if (strE == null) {
                composer.f0(598846879);
                composer.q(false);
            } else {
                composer.f0(598846880);
                long jPackInt3 = TextUnits.toSp(12);
                long jPackInt4 = TextUnits.toSp(18);
                Text.render(strE, null, secondaryColor, jPackInt3, null, null, 0L, null, jPackInt4, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                composer.q(false);
            }
            composer.q(true);
            Modifier modifierF2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            MeasurePolicy rowMeasureA3 = BoxLayout2.measurePolicy(new uy(8.0f, true, new cu(2)), vertical, composer, 54);
            int currentCompositeKeyHash5 = Long.hashCode(composer.T);
            zl6 localMap5 = composer.m();
            Modifier modifierE6 = ComposeUtils.materialize(composer, modifierF2);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, rowMeasureA3);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap5);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash5, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE6);
            String strC = item.getContent();
            // A null content is shown as an empty preview, so the row height does not depend on
            // it.
            String content = strC == null ? "" : strC;
            Modifier modifierB3 = weightFactory.weight(modifierCompanion, 1.0f, true);
            long jPackInt5 = TextUnits.toSp(14);
            long jPackInt6 = TextUnits.toSp(20);
            Text.render(content, modifierB3, secondaryColor, jPackInt5, null, null, 0L, null, jPackInt6, 2, false, 1, 0, null, null, composer, 24960, 25008, 239592);
            // Only unread rows draw the 7dp dot. Read rows leave the preview to fill the width.
            if (item.isUnread()) {
                composer.f0(1279066803);
                ContainerCard.spacer(composer, Backgrounds.colorBackground(SizeModifiers.size(modifierCompanion, 7.0f), ColorFactory.longToHighBits(4293285457L), circle));
            } else {
                composer.f0(982589141);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            Modifier modifierChevron = SizeModifiers.size(modifierCompanion, 16.0f);
            long chevronColor = ColorFactory.longToHighBits(4287338641L);
            ActionButton2.icon(IconType.CHEVRON_RIGHT, modifierChevron, null, chevronColor, false, composer, 3126, 20);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.callback = new ComposeBlock(item, z, onClick, i, 5);
        }
    }

    /**
     * Draws a 48dp-high search field on a rounded background. It has a leading clear button and,
     * once text exists, a trailing search button. z enables the whole bar.
     */
    public static final void searchBar(String query, nx2 onQueryChange, boolean z, Callback2 onClearSearch, Callback2 onSearch, Composer composer, int i) {
        composer.g0(812694675);
        // Only query's slot is probed here, and onQueryChange's slot is not. 9362 is
        // 2+16+128+1024+8192.
        int i2 = i | (composer.g(query) ? 4 : 2) | (composer.h(z) ? 256 : 128) | (composer.i(onClearSearch) ? 2048 : 1024) | (composer.i(onSearch) ? 16384 : 8192);
        if (composer.W(i2 & 1, (i2 & 9363) != 9362)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierJ = SizeModifiers.heightIn(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 48.0f, 0.0f, 2);
            MeasurePolicy boxMeasurePolicy = ColumnScope2.measurePolicy(RecordHelper.center, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier modifierE2 = ComposeUtils.materialize(composer, modifierJ);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = NodeFactories.layoutNode;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            NodeSetter valueChangedSet = ComposeLocals.scoreFactory29;
            ComposeNodeSetter.update(valueChangedSet, composer, boxMeasurePolicy);
            NodeSetter valueChangedSet2 = ComposeLocals.scoreFactory28;
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap);
            Integer numValueOf = currentCompositeKeyHash;
            NodeSetter intValueKey = ComposeLocals.zeroCounter;
            ComposeNodeSetter.update(intValueKey, composer, numValueOf);
            ComposeNodeSetter.updateDefaults(composer);
            NodeSetter valueChangedSet3 = ComposeLocals.scoreFactory27;
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE2);
            ContainerCard.spacer(composer, Backgrounds.colorBackground(HealthRecordMapper.paddingDefault(BoxScopeHolder.INSTANCE.fillParent(), 0.0f, 4.0f, 1), ColorFactory.longToHighBits(4294113012L), CornerShapes.circle));
            Modifier modifierE3 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            Alignment.Vertical vertical = RecordHelper.centerVertical;
            MeasurePolicy rowMeasureA = BoxLayout2.measurePolicy(Alignments.START, vertical, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            zl6 localMap2 = composer.m();
            Modifier modifierE4 = ComposeUtils.materialize(composer, modifierE3);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.update(valueChangedSet, composer, rowMeasureA);
            ComposeNodeSetter.update(valueChangedSet2, composer, localMap2);
            ComposeHashes.storeKeyHash(currentCompositeKeyHash2, composer, intValueKey, composer);
            ComposeNodeSetter.update(valueChangedSet3, composer, modifierE4);
            // Clear is enabled only when the bar is enabled and the query has a non-whitespace
            // character.
            boolean z2 = z && !StringUtils.isBlank(query);
            // 2048 >> 9 = 4 puts onClearSearch's slot in iconButton's first slot.
            StyledButtonFactory.iconButton(onClearSearch, SizeModifiers.size(modifierCompanion, 48.0f), z2, null, null, null, StyleUtils.fontMono, composer, (i2 >> 9) & 14 | 0x180030, 56);
            // The "inbox_search" test tag is the handle tests use to find this field.
            Modifier modifierTagged = TestTagModifier.tag(TextUtils3.layoutWeight(1.0f, true, 0.0f, 8.0f, 1), "inbox_search");
            Object objT = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (objT == empty) {
                objT = new ActionHandler(22);
                composer.o0(objT);
            }
            Modifier modifierApplyStyle = SemanticsModifiers.withSemantics(modifierTagged, false, (nx2) objT);
            long jPackInt = TextUnits.toSp(15);
            long jPackInt2 = TextUnits.toSp(21);
            TextStyle textStyle2 = TextStyles.create(primaryColor, jPackInt, null, null, 0L, null, 0, 0, jPackInt2, null, 0, 16646140);
            SolidBrush solidBrush = new SolidBrush(ColorValues.transparent);
            ButtonShape buttonShape = new ButtonShape(0, 3, 119);
            // 2048 is onClearSearch's higher bit in the 7168 mask. The handler passed to the field
            // is rebuilt when it is set.
            boolean zI = (i2 & 7168) == 2048;
            Object objT2 = composer.T();
            if (zI || objT2 == empty) {
                objT2 = new ActionDispatcher9(onClearSearch, 5);
                composer.o0(objT2);
            }
            nx2 function1 = (nx2) objT2;
            // query's bits stay in the first slot, and 256 << 3 = 2048 moves z's slot into
            // textField's fourth slot, matching its enabled argument.
            TextFieldHost.textField(query, onQueryChange, modifierApplyStyle, z, textStyle2, buttonShape, new ClickHandlers(null, null, function1, 47), true, 0, 0, null, null, null, solidBrush, ComposeSupport2.composableLambda(-1781776774, new TextContent2(query, 23), composer), composer, (i2 & 14) | 0x6180030 | ((i2 << 3) & 7168), 221184, 15888);
            // The test is length(), not blankness, so a whitespace-only query shows the search
            // button while clear stays disabled. An empty query gets a 12dp spacer instead.
            if (query.length() > 0) {
                composer.f0(356929096);
                // 16384 >> 12 = 4 puts onSearch's slot first, and i2 & 896 keeps z's slot third,
                // matching iconButton's enabled argument.
                StyledButtonFactory.iconButton(onSearch, null, z, null, null, null, StyleUtils.fontHeavy, composer, (i2 >> 12) & 14 | 0x180000 | i2 & 896, 58);
                composer.q(false);
            } else {
                composer.f0(356933626);
                ContainerCard.spacer(composer, SizeModifiers.width(modifierCompanion, 12.0f));
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.callback = new ContentLambdaWrapperSearch(query, onQueryChange, z, onClearSearch, onSearch, i);
        }
    }
}

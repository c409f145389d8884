/*
 * Draws one of three screens through the cy2 method d, picked by kind, which each constructor
 * fixes. Kind 0 is a time-entry sheet with hour and minute fields and a confirm button. Kind 1 is
 * a message list whose item content comes from a MessageListLambda. Kind 2 is a photo-recognition
 * summary with a preview, recognized names, medicine details and photo status. The same ten fields
 * hold different values per kind, so every branch casts them back to the types its constructor
 * stored; every layout node goes through the same composer and NodeSetters sequence.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeSectionContent implements cy2 {
    /**
     * Selects the screen in d: 0 gives the time sheet, 1 the message list, and any other value
     * (only 2 is ever set) the photo summary.
     */
    public final int kind;
    /**
     * Holds the title for kind 0, the jr4 list state for kind 1 or the photo status code for kind
     * 2; the other Object fields are reused the same way, so their names do not fit every kind.
     */
    public final Object request;
    public final lx2 onClose;
    public final Object state;
    public final boolean enabled;
    public final Object source;
    public final Object reducer;
    public final Object onAction;
    public final Object formatter;
    public final Object cache;

    /**
     * Kind 1 constructor: stores the list state, the search state, the enabled flag and seven
     * callbacks, all of which feed the MessageListLambda built in d.
     */
    public ComposeSectionContent(jr4 listState, SearchState searchState, boolean z, lx2 closeAction, lx2 action, lx2 sourceAction, nx2 reduceAction, lx2 formatAction, lx2 cacheAction) {
        this.kind = 1;
        this.request = listState;
        this.state = searchState;
        this.enabled = z;
        this.onClose = closeAction;
        this.onAction = action;
        this.source = sourceAction;
        this.reducer = reduceAction;
        this.formatter = formatAction;
        this.cache = cacheAction;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object empty = SharedCacheHolder.sharedCache;
        Modifier modifier = Modifier.Companion;
        switch (i) {
            case 0: {
                String title = (String) this.request;
                String confirmText = (String) this.state;
                zs2 hourFocus = (zs2) this.source;
                zs2 minuteFocus = (zs2) this.reducer;
                lx2 onConfirm = (lx2) this.onAction;
                MutableState hourState = (MutableState) this.formatter;
                MutableState minuteState = (MutableState) this.cache;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // W receives bit 0 of obj3 and whether bits 0 and 4 together differ from bit 4
                // alone (16 gives false, 0 or 17 gives true); if W returns false, Z is called and
                // nothing is drawn.
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                    return unit;
                }
                Modifier sheetModifier = xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "auth_time_sheet");
                MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                // Node sequence repeated for every layout here: take Long.hashCode of composer.T,
                // read locals through m and materialize the modifier with a0c.e. Then call i0,
                // then l(nodeFactory) when S is true or r0 otherwise, and apply the measure
                // policy, locals, key hash and modifier through the setters.
                int hashCode = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, sheetModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                gub.i(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                gub.i(setLocals, composer, locals);
                Integer compositeKey = hashCode;
                NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                gub.i(setCompositeKey, composer, compositeKey);
                gub.h(composer);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                gub.i(setModifier, composer, materialized);
                Modifier headerModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), 8.0F, 0.0F, 2);
                MeasurePolicy headerPolicy = xc0.c(r03.g, false);
                int hashCode1 = Long.hashCode(composer.T);
                zl6 locals1 = composer.m();
                Modifier materialized1 = a0c.e(composer, headerModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, headerPolicy);
                gub.i(setLocals, composer, locals1);
                StringUtil.setCompositeKey(hashCode1, composer, setCompositeKey, composer);
                gub.i(setModifier, composer, materialized1);
                Modifier titleModifier = pac.n(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
                TextStyle textStyle = appTypography.bodyMedium;
                long textColor = ActionTextDefaults.textColor;
                xd9.b(title, titleModifier, textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 432, 12582912, 130040);
                Alignment centerEnd = r03.h;
                Modifier closeModifier = BoxScopeInstance.INSTANCE.align(modifier, centerEnd);
                long mutedColor = ActionTextDefaults.mutedColor;
                IconType iconType = IconType.CLOSE;
                lx2 closeAction = this.onClose;
                // The close icon labelled "关闭" (close) runs onClose, the same action the "取消"
                // (cancel) button uses further down.
                ComposeUtilsKt.ContentHeader(iconType, "关闭", closeAction, closeModifier, mutedColor, false, composer, 24630, 96);
                Modifier bodyModifier = pac.n(mbc.h(StringUtil.rememberWeight(composer, true, 1.0F, false), mbc.g(composer), true, true), 20.0F, 0.0F, 2);
                MeasurePolicy bodyPolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.p, composer, 54);
                int hashCode2 = Long.hashCode(composer.T);
                zl6 locals2 = composer.m();
                Modifier materialized2 = a0c.e(composer, bodyModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, bodyPolicy);
                gub.i(setLocals, composer, locals2);
                StringUtil.setCompositeKey(hashCode2, composer, setCompositeKey, composer);
                gub.i(setModifier, composer, materialized2);
                // The hint depends only on the confirm label: "下一步" (next) gives a text saying
                // reminders may start from this time; any other label says reminders stop after
                // this time.
                xd9.b(confirmText.equals("下一步") ? "从这个时间开始可以提醒" : "到这个时间后不再提醒", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.labelSmall, composer, 384, 12582912, 131066);
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Alignment.Vertical centerVertically = r03.m;
                MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
                int hashCode3 = Long.hashCode(composer.T);
                zl6 locals3 = composer.m();
                Modifier materialized3 = a0c.e(composer, fillMaxWidth);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocals, composer, locals3);
                StringUtil.setCompositeKey(hashCode3, composer, setCompositeKey, composer);
                gub.i(setModifier, composer, materialized3);
                // The hour change callback is a StateUpdater over hourState. It is created only
                // when T returns the shared marker, with no change checks, so it keeps the
                // hourState it was first built with.
                String hourText = (String) hourState.getValue();
                Object rememberedValue = composer.T();
                if (rememberedValue == empty) {
                    rememberedValue = new StateUpdater(18, hourState);
                    composer.o0(rememberedValue);
                }
                nx2 onHourChange = (nx2) rememberedValue;
                float f = 1.0F;
                // With the constant 1.0 the positive check passes and no clamping applies, so the
                // hour field's weight is 1.0; a value above Float.MAX_VALUE would be capped to it.
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement hourWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                Object rememberedValue2 = composer.T();
                if (rememberedValue2 == empty) {
                    // The hour row's last callback is a StyleHolder over minuteFocus with tag 2,
                    // also built only on the shared marker.
                    rememberedValue2 = new StyleHolder(minuteFocus, 2);
                    composer.o0(rememberedValue2);
                }
                // The hour field uses the label "时" (hour), the tag "auth_time_hour", hourFocus
                // and the value 6. The minute field mirrors it with "分" (minute), 7 and onConfirm
                // as its final callback.
                ConsentScreensKt.LabeledTextRow("时", hourText, onHourChange, hourWeight, "auth_time_hour", hourFocus, 6, (lx2) rememberedValue2, composer, 14377350);
                xd9.b(":", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.hint, composer, 390, 12582912, 131066);
                String minuteText = (String) minuteState.getValue();
                Object rememberedValue3 = composer.T();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateUpdater(19, minuteState);
                    composer.o0(rememberedValue3);
                }
                nx2 onMinuteChange = (nx2) rememberedValue3;
                // Same weight guard as for hours, written with the local f: f starts at 1.0 and
                // stays 1.0 because 1.0 <= Float.MAX_VALUE.
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                if (!(1.0F <= Float.MAX_VALUE)) {
                    f = Float.MAX_VALUE;
                }
                ConsentScreensKt.LabeledTextRow("分", minuteText, onMinuteChange, new LayoutWeightElement(f, true), "auth_time_minute", minuteFocus, 7, onConfirm, composer, 1794438);
                composer.q(true);
                boolean isEnabled = this.enabled;
                // enabled picks the helper text and its color. True shows "24小时制" (24-hour clock)
                // in mutedColor; false shows the ranges hours 0–23, minutes 0–59 in disabledColor.
                // The same flag enables the confirm button.
                String str4 = isEnabled ? "24小时制" : "小时为 0–23，分钟为 0–59";
                TextStyle textStyle2 = appTypography.subtitle;
                xd9.b(str4, null, isEnabled ? mutedColor : ActionTextDefaults.disabledColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 12582912, 131066);
                ButtonComponents.iconActionButton("取消", closeAction, appTypography, null, false, null, null, false, composer, 390, 504);
                composer.q(true);
                Modifier footerModifier = pac.p(pac.n(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 16.0F, 5);
                MeasurePolicy footerPolicy = xc0.c(r03.c, false);
                int hashCode4 = Long.hashCode(composer.T);
                zl6 locals4 = composer.m();
                Modifier materialized4 = a0c.e(composer, footerModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, footerPolicy);
                gub.i(setLocals, composer, locals4);
                StringUtil.setCompositeKey(hashCode4, composer, setCompositeKey, composer);
                gub.i(setModifier, composer, materialized4);
                // The confirm button shows confirmText, runs onConfirm (the callback also given to
                // the minute field) and carries the tag "auth_time_confirm".
                ButtonComponents.primaryActionButton(confirmText, onConfirm, appTypography, xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "auth_time_confirm"), isEnabled, false, null, null, false, null, null, composer, 3456, 0, 2016);
                composer.q(true);
                composer.q(true);
                return unit;
            }
            case 1: {
                jr4 listState = (jr4) this.request;
                SearchState searchState = (SearchState) this.state;
                lx2 action = (lx2) this.onAction;
                lx2 sourceAction = (lx2) this.source;
                nx2 reduceAction = (nx2) this.reducer;
                lx2 formatAction = (lx2) this.formatter;
                lx2 cacheAction = (lx2) this.cache;
                Composer composer5 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (!composer5.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer5.Z();
                    return unit;
                }
                // Kind 1: full-size list tagged "mall-messages-list", built with ng6 of 16 on
                // every argument and uy spacing of 12.
                Modifier listModifier = xcc.c(SizeModifiers.fillMaxSize(modifier, 1.0F), "mall-messages-list");
                ng6 contentPadding = new ng6(16.0F, 16.0F, 16.0F, 16.0F);
                uy spacing = new uy(12.0F, true, new cu(2));
                boolean stateChanged = composer5.i(searchState);
                boolean isEnabled = this.enabled;
                boolean changed = stateChanged | composer5.h(isEnabled);
                lx2 closeAction = this.onClose;
                // The item lambda is rebuilt when i reports a change in the search state, h a
                // change in enabled, g a change in any of the seven callbacks, or when T gives the
                // shared marker. MessageListLambda takes onClose third, before onAction, unlike
                // the field order.
                boolean anyChanged = changed | composer5.g(closeAction) | composer5.g(action) | composer5.g(sourceAction) | composer5.g(reduceAction) | composer5.g(formatAction) | composer5.g(cacheAction);
                Object rememberedValue = composer5.T();
                if (anyChanged || rememberedValue == empty) {
                    rememberedValue = new MessageListLambda(searchState, isEnabled, closeAction, action, sourceAction, reduceAction, formatAction, cacheAction);
                    composer5.o0(rememberedValue);
                }
                khc.a(listModifier, listState, contentPadding, spacing, null, null, false, null, (nx2) rememberedValue, composer5, 24966, 488);
                return unit;
            }
            default: {
                List list = (List) this.onAction;
                String str6 = (String) this.request;
                String message = (String) this.state;
                AppTypography appTypography2 = (AppTypography) this.source;
                nx2 onPhotoClick = (nx2) this.reducer;
                CaptureKind captureKind = (CaptureKind) this.formatter;
                Iterable list2 = (List) this.cache;
                Composer composer6 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (!composer6.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer6.Z();
                    return unit;
                }
                // Kind 2: a row with spacing 14, holding the photo preview when there is one,
                // followed by a column of recognized text.
                MeasurePolicy rowPolicy = x48.a(new uy(14.0F, true, new cu(2)), r03.m, composer6, 54);
                int hashCode = Long.hashCode(composer6.T);
                zl6 locals = composer6.m();
                Modifier materialized = a0c.e(composer6, modifier);
                composer6.i0();
                if (composer6.S) {
                    composer6.l(nodeFactory);
                } else {
                    composer6.r0();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                gub.i(setMeasurePolicy, composer6, rowPolicy);
                NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                gub.i(setLocals, composer6, locals);
                Integer compositeKey = hashCode;
                NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                gub.i(setCompositeKey, composer6, compositeKey);
                gub.h(composer6);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                gub.i(setModifier, composer6, materialized);
                // Only the first Box of the photo list is previewed: three boxes still give one 80
                // by 96 preview, and an empty list gives none.
                if (!list.isEmpty()) {
                    composer6.f0(1956250231);
                    Box box = (Box) CollectionsKt.first(list);
                    Modifier photoModifier = wrb.c(SizeModifiers.size(modifier, 80.0F, 96.0F), s48.b(14.0F));
                    // The PhotoClickHandler (tag 0) is rebuilt when g reports onPhotoClick changed
                    // or i reports a different box, and is passed to m56.d.
                    boolean changed = composer6.g(onPhotoClick) | composer6.i(box);
                    Object rememberedValue4 = composer6.T();
                    if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new PhotoClickHandler(onPhotoClick, box, 0);
                        composer6.o0(rememberedValue4);
                    }
                    PhotoReportUi.photoPreview(box, m56.d(photoModifier, false, null, null, (lx2) rememberedValue4, 15), composer6, 0);
                } else {
                    composer6.f0(1943792571);
                }
                composer6.q(false);
                // The text column takes weight 1.0, so it gets the row width left beside the
                // preview.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer6, 6);
                int hashCode1 = Long.hashCode(composer6.T);
                zl6 locals1 = composer6.m();
                Modifier materialized1 = a0c.e(composer6, weight);
                composer6.i0();
                if (composer6.S) {
                    composer6.l(nodeFactory);
                } else {
                    composer6.r0();
                }
                gub.i(setMeasurePolicy, composer6, columnPolicy);
                gub.i(setLocals, composer6, locals1);
                StringUtil.setCompositeKey(hashCode1, composer6, setCompositeKey, composer6);
                gub.i(setModifier, composer6, materialized1);
                CaptureKind captureKind2 = CaptureKind.MEDICINE;
                // Medicine captures use the heading "本次识别的包装" (packaging recognized this time);
                // every other CaptureKind uses "照片中识别到的食物" (food recognized in the photo).
                String str7 = captureKind == captureKind2 ? "本次识别的包装" : "照片中识别到的食物";
                TextStyle textStyle3 = appTypography2.subtitle;
                xd9.b(str7, null, ActionTextDefaults.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer6, 384, 12582912, 131066);
                // Each item adds exactly one entry, so before filtering, names has one entry per
                // element of list2, in the same order.
                ArrayList names = new ArrayList<>(ListUtils.h(list2));
                for (JsonRecord item : (Iterable<JsonRecord>) list2) {
                    // Medicine reads genericName and falls back to brandName; other kinds read
                    // name and fall back to the fixed "名称待核对" (name to be checked). For example, a
                    // medicine item whose genericName satisfies Strings.Q shows its brandName
                    // instead.
                    String formatFactText = HealthReportUiKt.formatFactText(item, captureKind == captureKind2 ? "genericName" : "name");
                    if (Strings.Q(formatFactText)) {
                        formatFactText = captureKind == captureKind2 ? HealthReportUiKt.formatFactText(item, "brandName") : "名称待核对";
                    }
                    names.add(formatFactText);
                }
                // Names for which Strings.Q holds are dropped before joining, so a fallback that also
                // fails leaves no empty slot between separators.
                ArrayList nonBlankNames = new ArrayList<>();
                int size = names.size();
                int index = 0;
                while (index < size) {
                    Object name = names.get(index);
                    index++;
                    if (!Strings.Q((String) name)) {
                        nonBlankNames.add(name);
                    }
                }
                String joined = CollectionUtils.V(nonBlankNames, "、", null, null, null, 62);
                // If the joined text still satisfies Strings.Q, including the case of no items, the
                // fixed text "名称尚待核对" is shown instead.
                String joinToString$default = Strings.Q(joined) ? "名称尚待核对" : joined;
                TextStyle textStyle4 = appTypography2.labelLarge;
                xd9.b(joinToString$default, null, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle4, composer6, 384, 12582912, 131066);
                // Medicine only: one detail line per item, built from strength and dosageForm.
                // Only parts for which Strings.Q does not hold are kept, and they are joined with
                // " · ".
                if (captureKind == captureKind2) {
                    composer6.f0(-1403635165);
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        String[] parts = new String[2];
                        JsonRecord item2 = (JsonRecord) it3.next();
                        parts[0] = HealthReportUiKt.formatFactText(item2, "strength");
                        parts[1] = HealthReportUiKt.formatFactText(item2, "dosageForm");
                        Iterable listOf = ListUtils.n(parts);
                        ArrayList nonBlankParts = new ArrayList<>();
                        for (Object next : listOf) {
                            if (!Strings.Q((String) next)) {
                                nonBlankParts.add(next);
                            }
                        }
                        String joinToString$default2 = CollectionUtils.V(nonBlankParts, " · ", null, null, null, 62);
                        // A joined detail that still satisfies Strings.Q becomes null, so that
                        // item draws no text, but its f0 group with the other constant and its
                        // q(false) are still emitted.
                        if (Strings.Q(joinToString$default2)) {
                            joinToString$default2 = null;
                        }
                        if (joinToString$default2 == null) {
                            composer6.f0(1262078887);
                        } else {
                            composer6.f0(1262078888);
                            xd9.b(joinToString$default2, null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography2.labelSmall, composer6, 384, 12582912, 131066);
                        }
                        composer6.q(false);
                    }
                } else {
                    composer6.f0(-1416870863);
                }
                composer6.q(false);
                composer6.q(true);
                composer6.q(true);
                // With at least one photo, only the caption "本次分析使用的照片" (photo used for this
                // analysis) follows. Without photos, the status code in request decides the
                // message.
                if (!list.isEmpty()) {
                    composer6.f0(763124846);
                    xd9.b("本次分析使用的照片", null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer6, 390, 12582912, 131066);
                    composer6.q(false);
                } else {
                    composer6.f0(762466995);
                    // For AVAILABLE or PENDING: when enabled is true, wg7.c is drawn full width in
                    // accentColor. Otherwise a button runs onClose, labelled "查看本次照片" (view this
                    // photo) when message is null or "重新读取照片" (reload photo) otherwise.
                    if (iz.N(new String[]{"AVAILABLE", "PENDING"}).contains(str6)) {
                        composer6.f0(762520966);
                        if (this.enabled) {
                            composer6.f0(1687166139);
                            wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), ActionTextDefaults.accentColor, 0L, 0, 0.0F, composer6, 54, 28);
                            composer6.q(false);
                        } else {
                            composer6.f0(1687169402);
                            String label = message == null ? "查看本次照片" : "重新读取照片";
                            ButtonComposables.PrimaryIconButton(0, 14, this.onClose, composer6, null, label, false, false);
                            composer6.q(false);
                        }
                        String statusText;
                        // A non-null message always wins. Otherwise PENDING says the photo is
                        // still being saved, and the only other status reaching here, AVAILABLE,
                        // says it is not loaded yet.
                        if (message != null) {
                            statusText = message;
                        } else if (str6.equals("PENDING")) {
                            statusText = "照片还在保存中。";
                        } else {
                            statusText = "照片尚未加载。";
                        }
                        xd9.b(statusText, null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer6, 384, 12582912, 131066);
                        composer6.q(false);
                    } else {
                        composer6.f0(762888564);
                        // For any other status: REMOVED says the original photo is gone but the
                        // recognition is kept, NOT_SAVED says only text was kept, and anything
                        // else says no original photo is available.
                        xd9.b(str6.equals("REMOVED") ? "原照片已移除，保留本次识别内容。" : str6.equals("NOT_SAVED") ? "照片未保存 · 仅保留文字" : "暂无可读取的原照片", null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer6, 384, 12582912, 131066);
                        composer6.q(false);
                    }
                    composer6.q(false);
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2 constructor: the photo boxes go to onAction, the status code to request and the
     * optional message to state. The photo-button action goes to onClose and the recognized items
     * to cache.
     */
    public ComposeSectionContent(List list, String str, boolean z, String str2, lx2 closeAction, AppTypography appTypography, nx2 photoClickAction, CaptureKind captureKind, List list2) {
        this.kind = 2;
        this.onAction = list;
        this.request = str;
        this.enabled = z;
        this.state = str2;
        this.onClose = closeAction;
        this.source = appTypography;
        this.reducer = photoClickAction;
        this.formatter = captureKind;
        this.cache = list2;
    }

    /**
     * Kind 0 constructor: the title goes to request and the confirm label to state. The focus
     * handles go to source and reducer, the confirm callback to onAction, and the hour and minute
     * states to formatter and cache.
     */
    public ComposeSectionContent(String str, lx2 closeAction, String str2, boolean z, zs2 hourFocus, zs2 minuteFocus, lx2 confirmAction, MutableState hourState, MutableState minuteState) {
        this.kind = 0;
        this.request = str;
        this.onClose = closeAction;
        this.state = str2;
        this.enabled = z;
        this.source = hourFocus;
        this.reducer = minuteFocus;
        this.onAction = confirmAction;
        this.formatter = hourState;
        this.cache = minuteState;
    }
}

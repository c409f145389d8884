/*
 * Builds a share panel in Compose. ShareSheet works out which destinations can be used, keeps a
 * remembered pending-save value and an activity-result launcher, and passes flags and callbacks to
 * ShareOptions. ShareOptions lays out hints and a list of ShareDestination entries; ShareItemRow
 * draws one entry and ShareHint draws one line of hint text. Each composable opens a restart
 * group, folds per-parameter change bits into a flags word, and skips its body when nothing
 * changed. Remembered slots are read in call order, so that order must stay fixed between
 * compositions. The file also holds reflection helpers and a style-attribute lookup.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.obvato.timelandapp.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ShareHelper {
    /**
     * WeChat entries are offered only when imageCount is 1 or forceWechat is true. Bit 32 of
     * defaultMask means forceWechat was not supplied, and it is then reset to false.
     */
    public static final void ShareSheet(String text, int imageCount, boolean enabled, Action1 onShareTarget, Action1 onPickResult, boolean forceWechat, Action0 onMore, Composer composer, int changedFlags, int defaultMask) {
        // Calling getClass() on a null callback throws NullPointerException here, before any group
        // is opened.
        onShareTarget.getClass();
        onPickResult.getClass();
        composer.beginRestartGroup(989781636);
        // Change-tracking flags for each parameter
        int base = changedFlags | (composer.hasChanged(text) ? 4 : 2);
        // Each parameter owns a two-bit slot in which the high bit means changed and the low bit
        // means unchanged: text uses 4/2, imageCount 32/16, enabled 256/128, onShareTarget
        // 2048/1024 and onPickResult 16384/8192. imageCount is only queried when its slot (48) in
        // changedFlags is empty.
        int dirty = ((changedFlags & 48) == 0 ? base | (composer.changedInt(imageCount) ? 32 : 16) : base) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.instanceChanged(onShareTarget) ? 2048 : 1024)
                | (composer.instanceChanged(onPickResult) ? 16384 : 8192);
        int forceWechatDefault = defaultMask & 32;
        if (forceWechatDefault != 0) {
            // For a defaulted forceWechat, both bits of its slot (131072 | 65536) are set without
            // asking the composer.
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= composer.changedBoolean(forceWechat) ? 131072 : 65536;
        }
        int flags = (composer.instanceChanged(onMore) ? 1048576 : 524288) | dirty;
        // The mask 599187 holds bit 1 plus the low bit of every slot. A result equal to 599186
        // means every slot reads unchanged and bit 1 is clear, so the body may be skipped.
        if (composer.shouldRun(flags & 1, (599187 & flags) != 599186)) {
            if (forceWechatDefault != 0) {
                forceWechat = false;
            }
            // The manager may be null, in which case both WeChat availability flags below end up
            // false.
            WeChatShareManager manager = Checks2.resolveManager((Context) composer.readLocal(ContextLocal.contextKey));
            // The first remembered slot holds the pending-save state, created once with null. The
            // sharedCache sentinel marks a slot that has not been filled yet.
            Object savingSlot = composer.getRemembered();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (savingSlot == emptyMarker) {
                savingSlot = StateFactory.newState(null);
                composer.setRemembered(savingSlot);
            }
            ObservableValue pendingSave = (ObservableValue) savingSlot;
            int textFlags = flags & 14;
            // Wraps text and onPickResult in state objects. The result callback below is rebuilt
            // whenever either wrapper reports a change.
            ObservableValue currentText = StateFactory.updatedState(text, composer);
            ObservableValue currentOnResult = StateFactory.updatedState(onPickResult, composer);
            ActivityContract contract = new ActivityContract(1);
            boolean resultChanged = composer.hasChanged(currentText) | composer.hasChanged(currentOnResult);
            Object resultSlot = composer.getRemembered();
            if (resultChanged || resultSlot == emptyMarker) {
                resultSlot = new UriPickerCallback(pendingSave, currentText, currentOnResult, 0);
                composer.setRemembered(resultSlot);
            }
            // Registers the contract with the remembered callback. The returned launcher is handed
            // to the save action further down.
            LauncherBridge launcher = RememberScope.remember(contract, (Action1) resultSlot, composer);
            // Example: imageCount 3 with forceWechat false gives false, so ShareOptions shows no
            // WeChat entries and shows the save-all hint.
            boolean wechatEnabled = imageCount == 1 || forceWechat;
            boolean friendAvailable = manager != null && manager.isTargetAvailable(ShareTarget.WECHAT_FRIEND);
            boolean timelineAvailable = manager != null && manager.isTargetAvailable(ShareTarget.WECHAT_TIMELINE);
            // Saving is allowed only while no save is pending
            boolean saveEnabled = (String) pendingSave.getValue() == null;
            // The save action is rebuilt when onPickResult's slot reads changed (57344 mask yields
            // 16384), when text's slot reads changed (4), or when the launcher instance differs.
            boolean saveChanged = (57344 & flags) == 16384 | textFlags == 4 | composer.instanceChanged(launcher);
            Object saveSlot = composer.getRemembered();
            if (saveChanged || saveSlot == emptyMarker) {
                ActionDispatcher dispatcher = new ActionDispatcher(onPickResult, text, launcher, pendingSave, 10);
                composer.setRemembered(dispatcher);
                saveSlot = dispatcher;
            }
            // Remaps slots into ShareOptions' layout. Shifting right by 3 moves imageCount 16/32
            // and enabled 128/256 to 2/4 and 16/32 (mask 126). Shifting left by 9 moves
            // onShareTarget 1024/2048 to 524288/1048576. Shifting left by 6 moves onMore
            // 524288/1048576 to 33554432/67108864. The other parameters get empty slots, so
            // ShareOptions queries them itself.
            ShareOptions(imageCount, enabled, wechatEnabled, friendAvailable, timelineAvailable, saveEnabled, onShareTarget, (Action0) saveSlot, onMore, composer, (flags >> 3) & 126 | (flags << 9) & 3670016 | (flags << 6) & 234881024);
        } else {
            composer.skipGroup();
        }
        // The scope is null when no restart is needed; otherwise its callback keeps every argument
        // so the group can run again.
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ShareSheetLambda(text, imageCount, enabled, onShareTarget, onPickResult, forceWechat, onMore, changedFlags, defaultMask);
        }
    }

    /**
     * Renders one destination as a clipped, clickable container holding a 52-unit icon box and a
     * label underneath it.
     */
    public static final void ShareItemRow(ShareDestination shareDestination, boolean enabled, Modifier modifier, Composer composer, int changedFlags) {
        composer.beginRestartGroup(892872597);
        int flags = changedFlags | (composer.hasChanged(shareDestination) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.hasChanged(modifier) ? 256 : 128);
        if (composer.shouldRun(flags & 1, (flags & 147) != 146)) {
            // A row is active only when it is enabled and the destination is available. An
            // inactive row gets false for clickable and is drawn at alpha 0.42.
            boolean active = (!enabled || !shareDestination.available) ? false : true;
            // The modifiers wrap from the innermost outward: clip with a 12.0 corner radius,
            // clickable gated by active, a minimum-size call with 48.0, symmetric padding with
            // 4.0, alpha, and finally the destination tag as test tag.
            Modifier itemModifier = TimeFormatUtils.testTag(ModifierUtils.alpha(
                    HealthRecordMapper.paddingSymmetric(
                            SizeModifiers.minSize(
                                    ClickModifiers.clickable(
                                            PaymentStatusKt.clip(modifier, CornerShapes.cornerRadius(12.0f)), active, null, new SemanticRole(0), shareDestination.onClick, 10), 48.0f, 0.0f, 2), 0.0f, 4.0f, 1), active ? 1.0f : 0.42f), shareDestination.tag);
            Alignment.Vertical verticalBiasAlignment = Alignments.VERTICAL_CENTER;
            MeasurePolicy columnPolicy = MeasurePolicies.policy(new uy(8.0f, true, new cu(2)), verticalBiasAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposeRememberHelper.materialize(composer, itemModifier);
            UiNodeSpec.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeFactories.layoutNode;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The setters after this apply to whichever node is current.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, keyHash);
            ComposeNodeSetter.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The icon box is 52 units square, with a fixed background color and a 16.0 corner
            // radius.
            Modifier iconBoxModifier = OnboardingUtils.withBackground(SizeModifiers.size(emptyModifier, 52.0f), ColorUtils.fromArgb(4293981423L), CornerShapes.cornerRadius(16.0f));
            MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(Alignments.CENTER, false);
            int iconHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconLocals = composer.currentLocals();
            Modifier iconMaterialized = ComposeRememberHelper.materialize(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, iconLocals);
            NodeKeyHelper.applyHash(iconHashCode, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, iconMaterialized);
            // The destination icon is drawn at 30 units and tinted with the destination color.
            BackButton.drawIcon(DailyReportUi.painter(shareDestination.icon, composer, 0), null, SizeModifiers.size(emptyModifier, 30.0f), shareDestination.color, composer, 440, 0);
            // Closes the icon box node; the later endGroup(true) closes the outer container.
            composer.endGroup(true);
            String str = shareDestination.label;
            long textColor = ShareUi.ButtonColor;
            long fontSize = ReportComposables2.packInt(13);
            long lineHeight = ReportComposables2.packInt(19);
            // The label uses ButtonColor with font size 13 and line height 19.
            LabelText.show(str, null, textColor, fontSize, null, null, 0L, new TextLayout2(3), lineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeBlock(shareDestination, enabled, modifier, changedFlags, 7);
        }
    }

    /**
     * Each of the nine parameters owns a two-bit slot. A slot already filled by the caller is kept
     * and not queried again; ShareSheet fills four of them: imageCount, enabled, onShareTarget and
     * onMore.
     */
    public static final void ShareOptions(int imageCount, boolean enabled, boolean wechatEnabled, boolean friendAvailable, boolean timelineAvailable, boolean saveEnabled, Action1 onShareTarget, Action0 onSave, Action0 onMore, Composer composer, int changedFlags) {
        onShareTarget.getClass();
        onSave.getClass();
        composer.beginRestartGroup(250456849);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changedInt(imageCount) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changedBoolean(wechatEnabled) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composer.changedBoolean(friendAvailable) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            flags |= composer.changedBoolean(timelineAvailable) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            flags |= composer.changedBoolean(saveEnabled) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            flags |= composer.instanceChanged(onShareTarget) ? 1048576 : 524288;
        }
        if ((changedFlags & 12582912) == 0) {
            flags |= composer.instanceChanged(onSave) ? 8388608 : 4194304;
        }
        if ((changedFlags & 100663296) == 0) {
            flags |= composer.instanceChanged(onMore) ? 67108864 : 33554432;
        }
        // The mask 38347923 is bit 1 plus every low slot bit, and 38347922 is the all-unchanged
        // pattern, so equality lets the body be skipped.
        if (composer.shouldRun(flags & 1, (38347923 & flags) != 38347922)) {
            MeasurePolicy columnPolicy = MeasurePolicies.policy(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeRememberHelper.materialize(composer, emptyModifier);
            UiNodeSpec.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeNodeSetter.finishKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Each optional hint sits in a replace group with its own key, with 2144983111 for the
            // empty branch, so slot positions stay aligned whether or not a hint is shown.
            // Example: imageCount 3 with WeChat enabled shows this first hint.
            if (wechatEnabled && imageCount > 1) {
                composer.beginReplaceGroup(-484904600);
                ShareHint("\u5fae\u4fe1\u53d1\u9001\u5b8c\u6574\u957f\u56fe\uff0c\u4fdd\u5b58\u53ef\u4fdd\u7559\u5168\u90e8 " + imageCount + " \u5f20\u56fe\u7247\u3002", composer, 0);
            } else {
                composer.beginReplaceGroup(2144983111);
            }
            composer.endGroup(false);
            // Shown whenever WeChat entries are hidden, for example imageCount 3 without
            // forceWechat.
            if (!wechatEnabled) {
                composer.beginReplaceGroup(-484902259);
                ShareHint("\u8981\u53d1\u670b\u53cb\u5708\uff0c\u53ef\u5148\u4fdd\u5b58\u5168\u90e8 " + imageCount + " \u5f20\uff0c\u518d\u5230\u5fae\u4fe1\u9009\u62e9\u5168\u90e8\u9875\u9762\u3002", composer, 0);
            } else {
                composer.beginReplaceGroup(2144983111);
            }
            composer.endGroup(false);
            // Shown when WeChat entries are offered but neither target is available, as happens
            // when the manager was null.
            if (wechatEnabled && !friendAvailable && !timelineAvailable) {
                composer.beginReplaceGroup(-484898468);
                ShareHint("\u5fae\u4fe1\u6682\u4e0d\u53ef\u7528\uff0c\u53ef\u4fdd\u5b58\u56fe\u7247\u6216\u9009\u62e9\u66f4\u591a\u65b9\u5f0f\u3002", composer, 6);
            } else {
                composer.beginReplaceGroup(2144983111);
            }
            composer.endGroup(false);
            composer.beginReplaceGroup(-484895942);
            // The list gets two WeChat entries only when wechatEnabled, then the save entry, then
            // the more entry if onMore is non-null. That gives one to four destinations.
            ContentList newBuffer = MembershipOrderUiKt.newBuffer();
            if (wechatEnabled) {
                composer.beginReplaceGroup(-1405946240);
                long friendColor = ColorUtils.fromArgb(4278695770L);
                int targetFlags = flags & 3670016;
                // The remembered runner is rebuilt only when onShareTarget's slot reads changed
                // (1048576). Both WeChat runners wrap the same onShareTarget and differ only by
                // their first argument.
                int friendChanged = targetFlags == 1048576 ? 1 : 0;
                Object friendSlot = composer.getRemembered();
                Object emptyMarker = SharedCacheHolder.sharedCache;
                if (friendChanged != 0 || friendSlot == emptyMarker) {
                    friendSlot = new NotificationActionRunner(8, onShareTarget);
                    composer.setRemembered(friendSlot);
                }
                Action0 onFriend = (Action0) friendSlot;
                newBuffer.add(new ShareDestination("\u5fae\u4fe1\u597d\u53cb", R.drawable.ic_share_wechat, friendColor, friendAvailable, "share_wechat", onFriend));
                long timelineColor = ColorUtils.fromArgb(4278695770L);
                int timelineChanged = targetFlags == 1048576 ? 1 : 0;
                Object timelineSlot = composer.getRemembered();
                if (timelineChanged != 0 || timelineSlot == emptyMarker) {
                    timelineSlot = new NotificationActionRunner(9, onShareTarget);
                    composer.setRemembered(timelineSlot);
                }
                Action0 onTimeline = (Action0) timelineSlot;
                newBuffer.add(new ShareDestination("\u670b\u53cb\u5708", R.drawable.ic_share_moments, timelineColor, timelineAvailable, "share_moments", onTimeline));
            } else {
                composer.beginReplaceGroup(-637802700);
            }
            composer.endGroup(false);
            // A single image gets its own label; larger counts are wrapped with the number. The
            // entry is disabled while a save is pending, because saveEnabled is false then.
            newBuffer.add(new ShareDestination(imageCount == 1 ? "\u4fdd\u5b58\u56fe\u7247" : TextUtils3.wrapNumber(imageCount, "\u4fdd\u5b58\u5168\u90e8 ", " \u5f20\u56fe\u7247"), R.drawable.ic_share_download, ColorUtils.fromArgb(4278745984L), saveEnabled, "share_save", onSave));
            if (onMore != null) {
                // The more entry is always marked available.
                newBuffer.add(new ShareDestination("\u66f4\u591a\u65b9\u5f0f", R.drawable.ic_more_horiz, ShareUi.ButtonColor, true, "share_system", onMore));
            }
            ContentList destinations = MembershipOrderUiKt.finalizeBuffer(newBuffer);
            composer.endGroup(false);
            // Density is read from the composition local and passed, together with the
            // destinations and enabled, into the content lambda that OptionsLayout renders at full
            // width.
            float density = ((Density2) composer.readLocal(LocalKeys.DENSITY)).getDensityValue();
            OptionsLayout.render(SizeModifiers.fillWidth(emptyModifier, 1.0f), null, ComposeLambda.rememberLambda(-1356966203, new ShareSheetContent(density, destinations, enabled),
                    composer), composer, 3078, 6);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ShareOptionsLambda(imageCount, enabled, wechatEnabled, friendAvailable, timelineAvailable, saveEnabled, onShareTarget, onSave, onMore, changedFlags);
        }
    }

    /**
     * Renders one line of hint text in HintColor, with font size 13 and line height 20.
     */
    public static final void ShareHint(String str, Composer composer, int changedFlags) {
        composer.beginRestartGroup(-1680361097);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composer.hasChanged(str) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        // Mask 3 covers bit 1 and str's unchanged bit; a result of 2 means str is unchanged and
        // the call can be skipped.
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            // flags & 14 forwards str's change slot to the text call.
            LabelText.show(str, null, ShareUi.HintColor, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, (flags & 14) | 0x6180, 48, 260074);
        } else {
            composer.skipGroup();
        }
        cn7 scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.callback = new ShareHintLambda(str, changedFlags, 7);
        }
    }

    // Before API 29 only: walks the hierarchy for the view whose hidden accessibility view id matches.
    public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        // The reflective getter is looked up once, stored in Owner3 and made accessible. Later
        // calls reuse it, including the recursive ones.
        Method method = Owner3.accessibilityViewIdMethod;
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            Owner3.accessibilityViewIdMethod = method;
            method.setAccessible(true);
        }
        // The boxed id returned by the getter is compared with accessibilityId through
        // nullSafeEquals.
        if (Objects2.nullSafeEquals(method.invoke(view, new Object[0]), accessibilityId)) {
            return view;
        }
        // The search is depth-first in child order and the first match wins. It returns null when
        // nothing matches, and reflection exceptions propagate to the caller.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                View found = findViewByAccessibilityId(childAt, accessibilityId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Reads the "debug.layout" system property through reflection.
    public static boolean isLayoutDebugEnabled() {
        boolean enabled;
        try {
            // Both the class and the method are cached in Owner3 fields after the first successful
            // lookup.
            if (Owner3.systemPropertiesClass == null) {
                Owner3.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            if (Owner3.booleanGetterMethod == null) {
                Class cls = Owner3.systemPropertiesClass;
                Method method = null;
                if (cls != null) {
                    method = cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
                }
                Owner3.booleanGetterMethod = method;
            }
            Method getter = Owner3.booleanGetterMethod;
            // The property is read with FALSE as default; a null or non-Boolean result also counts
            // as false.
            Object result = getter != null ? getter.invoke(null, "debug.layout", Boolean.FALSE) : null;
            Boolean flag = result instanceof Boolean ? (Boolean) result : null;
            enabled = Objects2.nullSafeEquals(flag, Boolean.TRUE);
            return enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the value stored for featureFlag2 in the style's attribute map, or null when there
     * is none.
     */
    public static final Object resolveValue(TextStyleAttributes textStyleAttributes, FeatureFlag2 featureFlag2) {
        Object obj = textStyleAttributes.attributes.get(featureFlag2);
        return obj == null ? null : obj;
    }
}

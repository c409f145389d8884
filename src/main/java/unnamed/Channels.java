/*
 * Supplies composable building blocks for a status screen: an action button, a text label, a
 * heading, busy and loading states, a notice block that turns a RecoveryAction ordinal into a
 * message and optional button, and a scene list. It also has helpers for clamping packed float
 * pairs, converting offsets between coordinate spaces and parsing order links. The composables
 * open a restart group with a fixed key, record in dirty which arguments changed, then run their
 * body or skip to the group end. At the end they give the returned scope a callback that holds
 * their arguments. BusyState, LoadingState, NoticeBlock and SceneList draw through StatusLabel,
 * and NoticeBlock adds ActionButton, passing flag words rebuilt so the callee sees which argument
 * slots are fixed. Several cache a semantics lambda in the composer on first use.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Channels {
    /**
     * Built once at class load; each pairs a fixed int key and false with a
     * ComposableContentSwitch chosen by case number 21 or 22.
     */
    public static final ComposableLambda10 fadeSpecFast = new ComposableLambda10(1574753468, false, new ComposableContentSwitch(21));
    public static final ComposableLambda10 fadeSpecSlow = new ComposableLambda10(-1748823415, false, new ComposableContentSwitch(22));

    /**
     * Draws PrimaryActionButton with top padding 20. Bits 16 and 32 of defaults make enabled fall
     * back to true and loading to false. composeModifier is null-checked but only handed to the
     * restart callback.
     */
    public static final void ActionButton(ComposeModifier composeModifier, String text, StateHolder5 colors, String testTag, Supplier onClick, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        int dirty;
        composeModifier.getClass();
        text.getClass();
        colors.getClass();
        onClick.getClass();
        composer.startRestartGroup(1345760222);
        // Each parameter owns a 3-bit slot in changed and dirty, the first starting at bit 1. A
        // zero slot means the caller did not know, so the composer compares the value itself and
        // writes 32 (changed) or 16 (unchanged) into text's slot at bits 4 to 6.
        if ((changed & 48) == 0) {
            dirty = (composer.changed(text) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(testTag) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            // A defaulted enabled gets its whole slot set (3 shifted to bit 16), so it is never
            // compared and counts as unchanged.
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        int loadingDefault = defaults & 32;
        if (loadingDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.changedBoolean(loading) ? 1048576 : 524288;
        }
        // Mask 599185 keeps bit 0 plus the low bit of the text, colors, testTag, onClick, enabled
        // and loading slots. The second argument is false only when bit 0 is clear and all six
        // slots carry that bit. Example: changed 0, defaults 0 and six unchanged comparisons give
        // dirty 16+128+1024+8192+65536+524288 = 599184.
        if (composer.shouldExecute(dirty & 1, (dirty & 599185) != 599184)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // Shifting by 3 moves each slot down one parameter, because PrimaryActionButton has no
            // composeModifier. text goes from bits 4 to 6 down to 1 to 3 (mask 14), colors to 112,
            // testTag to 896 and onClick to 7168. 24576 marks the padding modifier's slot as
            // fixed, while enabled (458752) and loading (3670016) already sit in matching slots
            // and pass unshifted.
            int shifted = dirty >> 3;
            ActionButtonsKt.PrimaryActionButton(text, colors, testTag, onClick, Recover.padding(EmptyModifier.INSTANCE, 0.0f, 20.0f, 0.0f, 0.0f, 13), enabled, loading, composer, (shifted & 7168) | ((shifted & 14) | 24576 | (shifted & 112) | (shifted & 896)) | (458752 & dirty) | (dirty & 3670016), 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its callback keeps every argument plus the original changed and
        // defaults, so the callback sees the same default bits again.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DispatchLambda7(composeModifier, text, colors, testTag, onClick, enabled, loading, changed, defaults);
        }
    }

    /**
     * Draws text through StyledTextField with top padding 8, using mutedTextColor when muted and
     * the bold weight when bold. modifier, bold and muted fall back to EmptyModifier, false and
     * false under defaults bits 4, 8 and 16.
     */
    public static final void StatusLabel(ComposeModifier composeModifier, String text, StateHolder5 colors, Modifier modifier, boolean bold, boolean muted, long size, Composer composer, int changed, int defaults) {
        int dirty;
        composeModifier.getClass();
        text.getClass();
        colors.getClass();
        composer.startRestartGroup(-1895962857);
        if ((changed & 48) == 0) {
            dirty = (composer.changed(text) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int boldDefault = defaults & 8;
        if (boldDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(bold) ? 16384 : 8192;
        }
        int mutedDefault = defaults & 16;
        if (mutedDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedBoolean(muted) ? 131072 : 65536;
        }
        // The size slot (bits 19 to 21) is forced to fixed because size is set from packInt(18) in
        // the body rather than compared.
        int flags = dirty | 1572864;
        // Same bit positions as ActionButton's mask, here covering the text, colors, modifier,
        // bold, muted and size slots.
        if (composer.shouldExecute(flags & 1, (flags & 599185) != 599184)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (boldDefault != 0) {
                bold = false;
            }
            if (mutedDefault != 0) {
                muted = false;
            }
            size = TestTagModifier.packInt(18);
            TestTagModifier.checkSpecified(size);
            long color = muted ? colors.mutedTextColor : colors.textColor;
            // Line height is 1.5 times the float read from size, with size's bits 32 to 39 (mask
            // 1095216660480L) carried over unchanged.
            long lineHeight = TestTagModifier.packFloatBits(Unset.floatValue(size) * 1.5f, size & 1095216660480L);
            FontWeight fontWeight = bold ? FontWeights.bold : FontWeights.regular;
            // (flags >> 3) & 14 moves text's slot from bits 4 to 6 down to the callee's first
            // slot.
            ComposeStyles.StyledTextField(text, Recover.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, size, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, ((flags >> 3) & 14) | ((flags >> 6) & 57344), 0, 260008);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StatusLabelLambda(composeModifier, text, colors, modifier, bold, muted, size, changed, defaults);
        }
    }

    /**
     * Shows the membership_busy string as a muted StatusLabel tagged channel_busy.
     */
    public static final void BusyState(ComposeModifier composeModifier, StateHolder5 colors, Composer composer, int changed) {
        int dirty;
        composeModifier.getClass();
        colors.getClass();
        composer.startRestartGroup(464747533);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the composeModifier and colors slots; 18 means both were
        // reported unchanged and nothing forced a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String message = StringResources.stringResource(R.string.membership_busy, composer);
            // On first composition rememberedValue returns the sharedCache sentinel, so a
            // ChannelLambda(11) is made and stored. Later passes get that same instance back,
            // which keeps the semantics input stable.
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new ChannelLambda(11);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 lifts colors from bits 4 to 6 up to StatusLabel's colors slot (896), and
            // 196608 marks the literal muted=true as fixed. Defaults 40 sets bits 8 and 32, so
            // bold falls back to false while muted keeps the passed true.
            int shifted = dirty << 3;
            StatusLabel(composeModifier, message, colors, TimeFormatUtils.withLabel(ArrowIcons.semantics(EmptyModifier.INSTANCE, false, (SuspendFunction1) remembered), "channel_busy"), false, true, 0L, composer, (dirty & 14) | 196608 | (shifted & 896), 40);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new Lambda2Adapter(composeModifier, colors, changed, 1);
        }
    }

    /**
     * Draws text in colors.textColor with font size packInt(24), line height packInt(32), bold
     * weight and top padding 12, behind a cached semantics lambda.
     */
    public static final void Caption(ComposeModifier composeModifier, String text, StateHolder5 colors, Composer composer, int changed) {
        int dirty;
        composeModifier.getClass();
        text.getClass();
        colors.getClass();
        composer.startRestartGroup(754885491);
        if ((changed & 48) == 0) {
            dirty = (composer.changed(text) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        // Mask 145 checks bit 0 with the text and colors slots; composeModifier's slot is not part
        // of the test.
        if (composer.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
            int shifted = dirty >> 3;
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new ChannelLambda(10);
                composer.updateRememberedValue(remembered);
            }

            SuspendFunction1 suspendFunction1 = (SuspendFunction1) remembered;

            Modifier captionModifier = ArrowIcons.semantics(Recover.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, suspendFunction1);

            long color = colors.textColor;
            long fontSize = TestTagModifier.packInt(24);
            long lineHeight = TestTagModifier.packInt(32);
            FontWeight fontWeight = FontWeights.bold;

            // shifted & 14 forwards text's slot, and 1597440 (3<<13 | 3<<19) marks two constant
            // argument slots as fixed.
            ComposeStyles.StyledTextField(text, captionModifier, color, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, (shifted & 14) | 1597440, 48, 260008);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new RecomposeTask(composeModifier, text, colors, changed, 0);
        }
    }

    /**
     * Draws a circular indicator in accentColor, centred horizontally with top padding 24,
     * followed by the ch_loading label tagged channel_loading.
     */
    public static final void LoadingState(ComposeModifier composeModifier, StateHolder5 colors, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1361462640);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            long color = colors.accentColor;
            Modifier indicatorModifier = Recover.padding(composeModifier.align(EmptyModifier.INSTANCE, AlignmentDefaults.centerHorizontally), 0.0f, 24.0f, 0.0f, 0.0f, 13);

            ProgressIndicators.circular(indicatorModifier, color, 0.0f, 0L, 0, 0.0f, composer, 0, 60);

            int shifted = dirty << 3;
            String message = StringResources.stringResource(R.string.ch_loading, composer);
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new ChannelLambda(9);
                composer.updateRememberedValue(remembered);
            }
            // Defaults 56 sets bits 8, 16 and 32, so bold and muted both fall back to false,
            // matching the passed values. Only the composeModifier and colors slots are forwarded.
            StatusLabel(composeModifier, message, colors, TimeFormatUtils.withLabel(ArrowIcons.semantics(EmptyModifier.INSTANCE, false, (SuspendFunction1) remembered), "channel_loading"), false, false, 0L, composer, (dirty & 14) | (shifted & 896), 56);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            Lambda2Adapter lambda2Adapter = new Lambda2Adapter(composeModifier, colors, changed, 0);
            scope.callback = lambda2Adapter;
        }
    }

    /**
     * Picks a message and an optional button from action's ordinal. The message is drawn as a bold
     * StatusLabel tagged channel_notice, and the button, when there is one, through ActionButton
     * tagged channel_notice_exit.
     */
    public static final void NoticeBlock(ComposeModifier composeModifier, RecoveryAction action, boolean canRetry, StateHolder5 colors, final Supplier onRetry,
                                         final Supplier onLeave, Supplier onMyDevices, Composer composer, int changed, int defaults) {
        int dirty;
        Supplier supplier;
        composeModifier.getClass();
        action.getClass();
        colors.getClass();
        onRetry.getClass();
        onLeave.getClass();
        composer.startRestartGroup(1474627154);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // action is tracked by its ordinal as an int rather than by object comparison.
            dirty |= composer.changedInt(action.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(canRetry) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onLeave) ? 131072 : 65536;
        }
        // Bit 32 of defaults stands for onMyDevices: its slot is forced to fixed, and once the
        // body runs supplier becomes null, which makes ordinal 9 fall back to onLeave.
        int myDevicesDefault = defaults & 32;
        if (myDevicesDefault != 0) {
            dirty |= 1572864;
            supplier = onMyDevices;
        } else {
            supplier = onMyDevices;
            if ((1572864 & changed) == 0) {
                dirty |= composer.changedInstance(supplier) ? 1048576 : 524288;
            }
        }
        // Mask 599187 adds bit 1, the composeModifier slot, to the ActionButton mask, so all seven
        // parameter slots are checked.
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            if (myDevicesDefault != 0) {
                supplier = null;
            }
            int messageId;
            // Ordinals 1, 4 and 8 share the reload text, and ordinal 0 depends on canRetry.
            // Example: ordinal 0 with canRetry true shows membership_load_failed and then a
            // membership_retry button calling onRetry.
            switch (action.ordinal()) {
                case 0:
                    messageId = canRetry ? R.string.membership_load_failed : R.string.membership_notice_retry;
                    break;
                case 1:
                case 4:
                case 8:
                    messageId = R.string.membership_notice_reload;
                    break;
                case 2:
                    messageId = R.string.membership_notice_reread;
                    break;
                case 3:
                    messageId = R.string.membership_notice_manage;
                    break;
                case 5:
                    messageId = R.string.membership_notice_not_open;
                    break;
                case 6:
                    messageId = R.string.membership_notice_contact;
                    break;
                case 7:
                    messageId = R.string.membership_notice_sign_in;
                    break;
                case 9:
                    messageId = R.string.ch_notice_my_devices;
                    break;
                default:
                    // An ordinal outside 0 to 9 reaches noWhenBranchMatched and returns without
                    // drawing.
                    Unreachable.noWhenBranchMatched();
                    return;
            }

            // dirty >> 3 takes colors from bits 10 to 12 down to 7 to 9 (mask 896), which is the
            // colors slot of both StatusLabel and ActionButton.
            int shifted = dirty >> 3;
            String message = StringResources.stringResource(messageId, composer);
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new ChannelLambda(7);
                composer.updateRememberedValue(remembered);
            }

            Modifier labelModifier = ArrowIcons.semantics(Recover.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, (SuspendFunction1) remembered);

            // 24576 marks the literal bold=true as fixed. Defaults 48 lets muted fall back to
            // false, while bold stays true because bit 8 is clear.
            StatusLabel(composeModifier, message, colors, TimeFormatUtils.withLabel(labelModifier, "channel_notice"), true, false, 0L, composer, (dirty & 14) | 24576 | ((shifted & 896)), 48);

            // Ordinal 0 without retry and ordinal 2 get no button. Ordinals 3, 5, 6 and 7 call
            // onLeave, with 3 using the home label. Ordinal 9 uses onMyDevices, or onLeave when
            // that is null or defaulted.
            Pair2 pair2;
            switch (action.ordinal()) {
                case 0:
                    if (canRetry) {
                        pair2 = new Pair2(R.string.membership_retry, onRetry);
                        break;
                    }
                    // Without retry, case 0 shows no action, like case 2.
                case 2:
                    pair2 = null;
                    break;
                case 1:
                case 4:
                case 8:
                    pair2 = new Pair2(R.string.membership_notice_reload_action, onRetry);
                    break;
                case 3:
                    pair2 = new Pair2(R.string.membership_to_home_action, onLeave);
                    break;
                case 5:
                case 6:
                case 7:
                    pair2 = new Pair2(R.string.membership_leave_action, onLeave);
                    break;
                case 9:
                    pair2 = new Pair2(R.string.ch_notice_my_devices_action, supplier == null ? onLeave : supplier);
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return;
            }
            // The two branches use different replace-group keys, so the button's content is kept
            // apart from the empty branch; endReplaceGroup closes whichever one was opened.
            if (pair2 == null) {
                composer.startReplaceGroup(1693837839);
            } else {
                composer.startReplaceGroup(1693837840);
                String actionLabel = StringResources.stringResource(((Number) pair2.first).intValue(), composer);
                // Defaults 48 sets bits 16 and 32, so ActionButton turns the passed false, false
                // into enabled true and loading false. 3072 marks the constant testTag slot as
                // fixed, and text's slot stays zero so the computed label gets compared.
                ActionButton(composeModifier, actionLabel, colors, "channel_notice_exit", (Supplier) pair2.second, false, false, composer, (dirty & 14) | 3072 | ((shifted & 896)), 48);
            }
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The callback receives supplier, which is null at this point when onMyDevices was
        // defaulted and the body ran.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            ComposableInvoker2 composableInvoker2 = new ComposableInvoker2(composeModifier, action, canRetry, colors, onRetry, onLeave, supplier, changed, defaults);
            scope.callback = composableInvoker2;
        }
    }

    /**
     * Shows a bold ch_scene_none label when scenes is empty. Otherwise it passes a lambda built
     * from scenes, scene, canRetry, onSceneTap and colors to a Card.
     */
    public static final void SceneList(ComposeModifier composeModifier, List scenes, Scene scene, boolean canRetry, StateHolder5 colors, SuspendFunction1 onSceneTap, Composer composer, int changed) {
        int dirty;
        scenes.getClass();
        onSceneTap.getClass();
        composer.startRestartGroup(-1055689586);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(scenes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A null scene is tracked as ordinal -1, so switching between null and any scene
            // counts as a change.
            dirty |= composer.changedInt(scene == null ? -1 : scene.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(canRetry) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSceneTap) ? 131072 : 65536;
        }
        // Mask 74899 checks bit 0 and the low bit of all six parameter slots; 74898 means none
        // changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The empty branch closes its replace group and then the restart group itself, in
            // nesting order. It attaches callback variant 1 and returns, so the shared tail below
            // is not reached.
            if (scenes.isEmpty()) {
                composer.startReplaceGroup(1997282693);
                int shifted = dirty >> 6;
                // dirty >> 6 lifts colors from bits 13 to 15 down to 7 to 9. 27648 (3072 | 24576)
                // marks the fixed modifier and bold slots, and defaults 48 lets muted fall back to
                // false.
                StatusLabel(composeModifier, StringResources.stringResource(R.string.ch_scene_none, composer), colors, TimeFormatUtils.withLabel(EmptyModifier.INSTANCE, "channel_scene_none"), true, false, 0L, composer, (dirty & 14) | 27648 | (shifted & 896), 48);
                composer.endReplaceGroup(false);
                cn7 emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.callback = new SceneListLambda(composeModifier, scenes, scene, canRetry, colors, onSceneTap, changed, 1);
                }
                return;
            }
            // Opens and at once closes a replace group with its own key, the counterpart of the
            // empty branch's group.
            composer.startReplaceGroup(1990699316);
            composer.endReplaceGroup(false);
            // The content lambda comes from rememberLambda under key 252961154, and Card receives
            // null as its first argument with flags 48 and defaults 1.
            StatusComposablesKt.Card(null, ComposeSupport2.rememberLambda(252961154, new ScreenContent7(scenes, scene, canRetry, onSceneTap, colors, 1), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            SceneListLambda sceneListLambda = new SceneListLambda(composeModifier, scenes, scene, canRetry, colors, onSceneTap, changed, 0);
            scope.callback = sceneListLambda;
        }
    }

    /**
     * Draws a TextActionButton with top padding 12; composeModifier is only passed on to the
     * restart callback.
     */
    public static final void ChannelLabel(ComposeModifier composeModifier, String text, StateHolder5 colors, String testTag, Supplier onClick, Composer composer, int changed) {
        int dirty;
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-227726850);
        if ((changed & 48) == 0) {
            dirty = (composer.changed(text) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(testTag) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Mask 9361 checks bit 0 with the text, colors, testTag and onClick slots. The shift then
        // works as in ActionButton, with 24576 marking the padding slot fixed.
        if (composer.shouldExecute(dirty & 1, (dirty & 9361) != 9360)) {
            int shifted = dirty >> 3;
            ActionButtonsKt.TextActionButton(text, colors, testTag, onClick, Recover.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, (shifted & 7168) | ((shifted & 14) | 24576 | (shifted & 112) | (shifted & 896)));
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            DispatchingFunction dispatchingFunction = new DispatchingFunction(composeModifier, text, colors, testTag, onClick, changed, 2);
            scope.callback = dispatchingFunction;
        }
    }

    /** Clamps both halves of a packed float pair into the bounds of {@code minPoint}. */
    public static final long coerceSizeIn(long packedSize, PointValue minPoint) {
        float minPointX;
        // Example: x 5 with bounds 0 to 3 becomes 3, and y -2 with bounds 0 to 10 becomes 0. The
        // low bound is tested first, so a value under it always gets the low bound, and NaN fails
        // both tests and passes through.
        float xValue = Float.intBitsToFloat((int) (packedSize >> 32));
        if (xValue < minPoint.left) {
            minPointX = minPoint.left;
        } else if (xValue > minPoint.right) {
            minPointX = minPoint.right;
        } else {
            minPointX = xValue;
        }

        float yValue = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
        float minPointY;
        if (yValue < minPoint.top) {
            minPointY = minPoint.top;
        } else if (yValue > minPoint.bottom) {
            minPointY = minPoint.bottom;
        } else {
            minPointY = yValue;
        }
        // The y bits are masked to 32 so a negative float's sign extension cannot spill into x in
        // the high half.
        return (Float.floatToRawIntBits(minPointY) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(minPointX)) << 32);
    }

    /** Converts the offset between the two coordinate spaces when both are attached. */
    public static final long consumeNestedOffset(NestedScrollSource source, long offset) {
        // A null container or null content returns offset as given. When both exist but either is
        // detached, offset is wrapped without conversion.
        NodeCoordinates container = source.containerCoordinates();
        if (container != null) {
            NodeCoordinates content = source.contentCoordinates();
            FloatPair position = null;

            if (content != null) {
                long converted = offset;
                if (container.isAttached() && content.isAttached()) {
                    converted = container.offsetIn(content, offset);
                }
                // The result is the packedValue of a FloatPair built from the converted or
                // original offset.
                FloatPair floatPair = new FloatPair(converted);
                position = floatPair;
            }
            if (position != null) {
                return position.packedValue;
            }
        }
        return offset;
    }

    /**
     * Parses an order detail or order after-sale link into its pending input; any other link
     * yields {@code null}.
     */
    public static final PendingInput parseOrderLink(String url) {
        // matches() needs the whole url to fit, and ids are 1 to 128 letters, digits, underscores
        // or hyphens. Example: order.detail?orderNo=A_1 yields OrderMessage("A_1"), but
        // order.detail?orderNo=A_1&x=2 yields null. A null url throws from Pattern.matcher.
        Pattern detail = Pattern.compile("order\\.detail\\?orderNo=([A-Za-z0-9_-]{1,128})");
        detail.getClass();
        Matcher matcher = detail.matcher(url);
        matcher.getClass();
        RegexMatch matchResult = !matcher.matches() ? null : new RegexMatch(matcher, url);
        RegexMatch m = matchResult;
        if (m != null) {
            String no = (String) ((MatchGroupList) m.groupValues()).get(1);
            return new OrderMessage(no);
        }

        // Tried only after the detail pattern fails; group 1 again holds the id.
        Pattern aftersale = Pattern.compile("order\\.aftersale\\?caseNo=([A-Za-z0-9_-]{1,128})");
        aftersale.getClass();
        Matcher matcher2 = aftersale.matcher(url);
        matcher2.getClass();
        RegexMatch matchResult2 = !matcher2.matches() ? null : new RegexMatch(matcher2, url);
        RegexMatch caseMatch = matchResult2;
        if (caseMatch != null) {
            String caseNo = (String) ((MatchGroupList) caseMatch.groupValues()).get(1);
            return new AfterSaleCaseNo(caseNo);
        }

        return null;
    }
}

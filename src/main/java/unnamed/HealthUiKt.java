/*
 * Composable UI pieces for the health screens: a demo badge, a titled card, a side panel, error
 * and loading states, messages, captions, three button styles, and a chooser that shows either
 * data, a loading row or an error state. Every method follows the same Compose pattern. It opens a
 * group with a fixed key, works out per-parameter change flags, and skips its body when nothing
 * changed. It then emits or reuses a layout node, and registers a restart callback that re-runs it
 * with the same arguments. showDataOrFallback calls showPlaceholder and showErrorState,
 * showSectionWithContent calls showTitledContent, and showTitledContent uses withCardStyle.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.util.WeakHashMap;

public abstract class HealthUiKt {
    /**
     * Shared rounded shapes: size24 is the card outline used by withCardStyle, and size26 is the
     * shape of the filled and outlined buttons.
     */
    public static final RoundedCornerShape size24 = CornerShapes.cornerRadius(24.0f);
    public static final RoundedCornerShape size26 = CornerShapes.cornerRadius(26.0f);

    /**
     * Draws a small rounded badge on a hint-coloured background; it takes no data, so flags
     * carries only the force-recompose bit.
     */
    public static final void showDemoBadge(int flags, Composer composer) {
        composer.startGroup(-481475468);

        // With no parameters, the body runs unless the composer reports it can skip; bit 0 of
        // flags is forwarded as the force flag.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            TextStyle textStyle = HealthTextStyles.captionStyle;
            long textColor = ActionTextDefaults.badgeTextColor;
            long bgColor = ColorTokens2.hintColor;
            RoundedCornerShape shape = CornerShapes.cornerRadius(8.0f);
            // Background is applied before padding, so the 10/4 padding sits inside the coloured
            // rounded shape; the label wraps the whole chain.
            Modifier paddedModifier = TimeFormatUtils.withLabel(
                    HealthRecordMapper.paddingSymmetric(
                            OnboardingUtils.withBackground(EmptyModifier.INSTANCE, bgColor, shape), 10.0f, 4.0f
                    ),
                    "health_demo_badge"
            );
            ComposeStyles.StyledTextField("", paddedModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means the group read state; the callback lets the composer re-run this
        // method with the same flags when that state changes.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new IntLimit(flags, 0);
        }
    }

    public static final void showTitledContent(String text, Modifier modifier, ComposableLambda10 content, Composer composer, int flags, int flags2) {
        int resource;

        composer.startGroup(1485591618);
        // Each parameter owns a 3-bit slot in flags (slot 0 = bits 1–3, mask 14). A non-zero slot
        // from the caller is trusted; otherwise the value is compared and the slot gets 4
        // (changed) or 2 (same).
        int flags3 = (flags & 6) == 0 ? flags | (composer.changed(text) ? 4 : 2) : flags;

        // Bit 2 of flags2 marks modifier as defaulted, so its slot is forced to 48 (static) and it
        // is replaced by EmptyModifier inside the body.
        if ((flags2 & 2) != 0) {
            resource = flags3 | 48;
        } else if ((flags & 48) == 0) {
            resource = flags3 | (composer.changed(modifier) ? 32 : 16);
        } else {
            resource = flags3;
        }

        if ((flags & 384) == 0) {
            resource |= composer.changedInstance(content) ? 256 : 128;
        }

        // 147 picks bit 0 plus the "same" bit of slots 0–2. The body is skipped only when the
        // result is exactly 146, i.e. text, modifier and content all reported same or static and
        // no force bit is set.
        if (composer.shouldExecute(resource & 1, (resource & 147) != 146)) {
            if ((flags2 & 2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // The card fills the width, gets the border and surface background from withCardStyle,
            // and then 18 of inner padding.
            Modifier paddedModifier = HealthRecordMapper.paddingAll(withCardStyle(SizeModifiers.fillMaxWidth(modifier, 1.0f)), 18.0f);
            // A vertical arrangement with 10 spacing between children, aligned to the top.
            MeasurePolicy measurePolicy = Layout2.measurePolicy(new uy(10.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scope = composer.getCompositionContext();
            Modifier finalModifier = ComposeRememberHelper.resolveModifier(composer, paddedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();

            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused, so the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            // Measure policy, composition context and key hash are set before endNode; the
            // resolved modifier is set after it, in the same order as the other layout methods.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashCode);
            ComposeNodeSetter.endNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, finalModifier);

            if (text != null) {
                // The two branches use different group keys, so switching between a title and no
                // title replaces the slots instead of reusing the title's state.
                composer.startReplaceableGroup(977001384);
                TextStyle titleStyle = HealthTextStyles.titleStyle;
                long fontColor = ColorTokens2.primaryColor;
                // The remembered slot holds the sentinel until first use; the RuleProvider is
                // created once per call site and reused on later recompositions.
                Object value23 = composer.rememberedValue();
                if (value23 == SharedCacheHolder.sharedCache) {
                    value23 = new RuleProvider(23);
                    composer.updateRememberedValue(value23);
                }
                Modifier titleModifier = ArrowIcons.iconButton(EmptyModifier.INSTANCE, false, (Function1) value23);
                // (resource & 14) passes the text slot through unchanged; 384 marks the modifier
                // slot of the text call as static.
                ComposeStyles.StyledTextField(text, titleModifier, fontColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (resource & 14) | 384, 12582912, 131064);
            } else {
                composer.startReplaceableGroup(970340662);
            }
            composer.endGroup(false);

            // Shifting by 3 moves content's slot (bits 7–9) down to slot 1 (bits 4–6); for example
            // a changed content 256 becomes 32. The 6 marks slot 0 static.
            StringUtil.invokeScopedContent((resource >> 3) & 112 | 6, content, ComposeModifier.DEFAULT, composer, true);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TitledContentLambda(text, modifier, content, flags, flags2, 1);
        }
    }

    /**
     * Draws a full-height panel on the border colour. A weighted, full-width inner container holds
     * a remembered lambda that receives icon, onClick, title, isSelected and content.
     */
    public static final void showPanel(String title, lx2 onClick, boolean isSelected, String description, BinaryOperation icon, ComposableLambda10 content, Composer composer, int flags, int flags2) {
        composer.startGroup(-129420965);
        int flags3 = (flags & 6) == 0 ? flags | (composer.changed(title) ? 4 : 2) : flags;
        if ((flags & 48) == 0) {
            flags3 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags3 |= composer.changed(isSelected) ? 256 : 128;
        }
        // 27648 sets slot 3 (3072) and slot 4 (24576) to static, so those slots are never
        // compared.
        int mergedFlags = flags3 | 27648;
        // Bit 32 of flags2 marks icon as defaulted. 224256 is 27648 plus 196608, which also makes
        // icon's slot static, and icon becomes null below.
        if ((flags2 & 32) != 0) {
            mergedFlags = flags3 | 224256;
        } else if ((flags & 196608) == 0) {
            mergedFlags |= composer.changedInstance(icon) ? 131072 : 65536;
        }
        if ((flags & 1572864) == 0) {
            mergedFlags |= composer.changedInstance(content) ? 1048576 : 524288;
        }

        // 599187 selects bit 0 and the "same" bit of slots 0–6; only an exact 599186 lets the
        // panel skip.
        if (composer.shouldExecute(mergedFlags & 1, (599187 & mergedFlags) != 599186)) {
            if ((flags2 & 32) != 0) {
                icon = null;
            }

            // The scope is read inside its own replaceable group and is later used as the
            // background of the inner container.
            composer.startReplaceableGroup(180516038);
            WeakHashMap cache = Binder2.cache;
            ModifierWrapper scope = OffsetModifier3.current(composer).scope;
            composer.endGroup(false);

            Modifier initialModifier = Format.format(OnboardingUtils.withBackground(SizeModifiers.fillMaxHeight(EmptyModifier.INSTANCE, 1.0f), ColorTokens2.borderColor, EmptyStyle.DEFAULT));
            MeasurePolicy layout = Layout2.measurePolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState compositionContext = composer.getCompositionContext();
            Modifier finalModifier = ComposeRememberHelper.resolveModifier(composer, initialModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layout);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, compositionContext);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashCode);
            ComposeNodeSetter.endNode(composer);

            // The weight of 1 lets the inner container take the remaining space of the outer
            // layout before it is widened to full width and given the scoped background.
            Modifier containerModifier = BackgroundModifier.background(
                    SizeModifiers.fillMaxWidth(
                            StringUtil.weightModifier(composer, finalModifier, NodeSetters.scoreFactory27, 1.0f, true),
                            1.0f
                    ),
                    scope
            );

            // The fixed key keeps the same lambda instance across recompositions, and its captured
            // values are updated from the current arguments.
            ComposableLambda10 animatedContent = ComposeSupport2.rememberLambda(465054247, new ScreenContent7(icon, onClick, title, isSelected, content, 3), composer);
            LayoutHelper.SpacedContainer(containerModifier, Alignments.TOP_CENTER, animatedContent, composer, 3120, 4);

            composer.startReplaceableGroup(1369514280);
            composer.endGroup(false);
            composer.endGroup(true);
            description = "";
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PanelLambda(title, onClick, isSelected, description, icon, content, flags, flags2);
        }
    }

    /**
     * Shows a notice card for kind, title and description. A StateAction2 button is added only
     * when buttonText is non-null; bits 8 and 16 of flags2 mark buttonText and onClick as
     * defaulted.
     */
    public static final void showErrorState(NoticeKind kind, String title, String description, String buttonText, Supplier onClick, Modifier modifier, Composer composer, int flags, int flags2) {
        StateAction2 action;

        // getClass() throws NullPointerException for a null kind before any group is opened.
        kind.getClass();
        composer.startGroup(-296540309);
        // The enum is compared by ordinal, so only a different constant counts as a change.
        int flags3 = (flags & 6) == 0 ? flags | (composer.changed(kind.ordinal()) ? 4 : 2) : flags;
        if ((flags & 48) == 0) {
            flags3 |= composer.changed(title) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags3 |= composer.changed(description) ? 256 : 128;
        }
        if ((flags2 & 8) != 0) {
            flags3 |= 3072;
        } else if ((flags & 3072) == 0) {
            flags3 |= composer.changed(buttonText) ? 2048 : 1024;
        }
        if ((flags2 & 16) != 0) {
            flags3 |= 24576;
        } else if ((flags & 24576) == 0) {
            flags3 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 196608 marks slot 5 (modifier) as static; it is never compared.
        int mergedFlags = flags3 | 196608;

        // 74899 covers bit 0 and the "same" bit of slots 0–5; the card is redrawn unless every
        // slot reports same or static.
        if (composer.shouldExecute(mergedFlags & 1, (mergedFlags & 74899) != 74898)) {
            if ((flags2 & 8) != 0) {
                buttonText = null;
            }

            if ((flags2 & 16) != 0) {
                // When onClick is defaulted, one DefaultProvider is created per call site and kept
                // in the remembered slot, so the default callback keeps its identity.
                Object value = composer.rememberedValue();
                if (value == SharedCacheHolder.sharedCache) {
                    value = new DefaultProvider(0);
                    composer.updateRememberedValue(value);
                }
                onClick = (Supplier) value;
            }

            EmptyModifier newModifier2 = EmptyModifier.INSTANCE;
            Modifier paddedModifier2 = HealthRecordMapper.paddingEach(SizeModifiers.fillMaxWidth(newModifier2, 1.0f), 0.0f, 24.0f, 0.0f, 12.0f, 5);

            // Only a null buttonText drops the action; an empty string still creates a
            // StateAction2.
            if (buttonText != null) {
                action = new StateAction2(buttonText, onClick);
            } else {
                action = null;
            }

            // The slots of kind, title and description (masks 14, 112, 896) are passed straight
            // through to showNotice; 12582912 sets a flag for a later parameter of that call.
            NoticeCards.showNotice(kind, title, description, paddedModifier2, action, null, null, 144.0f, false, null, false, composer, (mergedFlags & 14) | 12582912 | (mergedFlags & 112) | (mergedFlags & 896), 0, 1888);
            modifier = newModifier2;
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ErrorStateLambda(kind, title, description, buttonText, onClick, modifier, flags, flags2, 1);
        }
    }

    /**
     * Shows a full-width row with a 24-size spinner followed by the message text. Bit 1 of flags2
     * marks message as defaulted.
     */
    public static final void showPlaceholder(int flags, int flags2, Composer composer, String message) {
        int newFlags;
        String text;

        composer.startGroup(-1032145323);
        if ((flags2 & 1) != 0) {
            // A defaulted message gets static slot 6, so it is never compared.
            newFlags = flags | 6;
            text = message;
        } else if ((flags & 6) == 0) {
            newFlags = flags | (composer.changed(message) ? 4 : 2);
            text = message;
        } else {
            newFlags = flags;
            text = message;
        }

        if (composer.shouldExecute(newFlags & 1, (newFlags & 3) != 2)) {
            if ((flags2 & 1) != 0) {
                // The default text is applied inside the body, so the restart callback below
                // receives the resolved text.
                text = "";
            }

            // Vertical centering, combined with a horizontal arrangement of 8 spacing between
            // spinner and text.
            Alignment.Horizontal verticalArrangement = Alignments.VERTICAL_CENTER;

            uy arrangement = new uy(8.0f, true, new cu(2));
            Modifier rowModifier = HealthRecordMapper.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 16.0f, 1);

            MeasurePolicy layout = Layout2.measurePolicy(arrangement, verticalArrangement, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState compositionContext = composer.getCompositionContext();
            Modifier finalModifier = ComposeRememberHelper.resolveModifier(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layout);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, compositionContext);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashCode);
            ComposeNodeSetter.endNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, finalModifier);

            CircularIndicators.showSpinner(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);

            Modifier textModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            TextStyle messageStyle = HealthTextStyles.messageStyle;

            // Only the message slot is forwarded from newFlags; 48 marks the full-width text
            // modifier static.
            ComposeStyles.StyledTextField(text, textModifier, 0L, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, (newFlags & 14) | 48, 12582912, 130044);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PlaceholderLambda(text, flags, flags2, 0);
        }
    }

    /**
     * Shows text on a full-width, padded, success-coloured box labelled "health_message"; nothing
     * is drawn for null text.
     */
    public static final void showMessage(String text, Composer composer, int flags) {
        composer.startGroup(1683136554);
        int newFlags = flags;
        if ((flags & 6) == 0) {
            newFlags = flags | (composer.changed(text) ? 4 : 2);
        }

        if (composer.shouldExecute(newFlags & 1, (newFlags & 3) != 2)) {
            // A null text still registers a restart callback (mode 4) before returning, so the
            // method re-runs if the text later arrives.
            if (text == null) {
                cn7 endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new MessageLambda(text, flags, 4);
                }
                return;
            }

            TextStyle messageStyle = HealthTextStyles.messageStyle;
            long textColor = ColorTokens2.successColor;
            Modifier messageModifier = TimeFormatUtils.withLabel(
                    StringUtil.paddedBox(
                            12.0f,
                            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                            textColor,
                            12.0f
                    ),
                    "health_message"
            );
            ComposeStyles.StyledTextField(text, messageModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, newFlags & 14, 12582912, 131068);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new MessageLambda(text, flags, 5);
        }
    }

    /**
     * Draws text in the caption style with the divider colour. getClass() makes a null text fail
     * at once.
     */
    public static final void showCaption(String text, Modifier modifier, Composer composer, int flags) {
        text.getClass();
        composer.startGroup(-1508112251);
        int newFlags = (flags & 6) == 0 ? flags | (composer.changed(text) ? 4 : 2) : flags;
        // 48 marks modifier static, so only text can trigger a redraw (mask 19, skip value 18).
        newFlags |= 48;

        if (composer.shouldExecute(newFlags & 1, (newFlags & 19) != 18)) {
            TextStyle captionStyle = HealthTextStyles.captionStyle;
            long textColor = ColorTokens2.dividerColor;
            modifier = EmptyModifier.INSTANCE;
            ComposeStyles.StyledTextField(text, modifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, (newFlags & 14) | 432, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CaptionLambda(text, modifier, flags, 1);
        }
    }

    /**
     * Chooses one of three states. Non-null data goes to onDataLoaded, and loading shows
     * showPlaceholder. Otherwise an error card with a retry action calling onRetry is shown. Data
     * wins over isLoading, so data that is still loading stays visible.
     */
    public static final void showDataOrFallback(ComposeModifier modifier, Object data, boolean isLoading, String errorMessage, Supplier onRetry, ComposableLambda10 onDataLoaded, Composer composer, int flags) {
        modifier.getClass();
        onRetry.getClass();
        composer.startGroup(316550129);
        int newFlags = flags;
        if ((flags & 6) == 0) {
            newFlags = flags | (composer.changed(modifier) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            // Bit 64 in flags tells how data is compared: by equality with changed, or by identity
            // with changedInstance.
            if ((flags & 64) == 0) {
                newFlags |= !composer.changed(data) ? 16 : 32;
            } else {
                newFlags |= !composer.changedInstance(data) ? 16 : 32;
            }
        }
        if ((flags & 384) == 0) {
            newFlags |= composer.changed(isLoading) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            newFlags |= composer.changed(errorMessage) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            newFlags |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            newFlags |= composer.changedInstance(onDataLoaded) ? 131072 : 65536;
        }

        if (composer.shouldExecute(newFlags & 1, (newFlags & 74899) != 74898)) {
            if (data != null) {
                composer.startReplaceableGroup(-737997249);
                // The content lambda keeps modifier in slot 0 and data in slot 1, plus data's bit
                // 64. onDataLoaded's slot (bits 16–18) is shifted down by 9 into slot 2; for
                // example 131072 becomes 256.
                int args = (newFlags & 14) | (((newFlags >> 3) & 8) << 3);
                int loadIndex = (newFlags >> 9) & 896;
                int dataIndex = newFlags & 112;
                onDataLoaded.invoke(modifier, data, composer, loadIndex | (args | dataIndex));
                composer.endGroup(false);
            } else if (isLoading) {
                composer.startReplaceableGroup(-737996162);
                // A default mask of 1 makes showPlaceholder ignore the null and use its default
                // text.
                showPlaceholder(0, 1, composer, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-737994994);
                String msg;
                // A null or blank message, or one equal to the error title, is replaced by the
                // fixed retry hint. For example, "" and "   " both give the hint.
                if (errorMessage != null) {
                    if (!Strings.isBlank(errorMessage) && !errorMessage.equals("这次没有加载成功")) {
                        msg = errorMessage;
                    } else {
                        msg = "再试一次，继续查看你的计划";
                    }
                } else {
                    msg = "再试一次，继续查看你的计划";
                }

                NoticeKind kind = NoticeKind.NETWORK;
                String title = "这次没有加载成功";
                String cta = "";

                // 3126 marks the slots of kind, title and the cta as static. The mask 57344 passes
                // onRetry's slot through unchanged, and 32 in the default mask goes into
                // showErrorState's restart callback. Because the cta is empty but not null,
                // showErrorState still builds the retry action.
                showErrorState(kind, title, msg, cta, onRetry, null, composer, (newFlags & 57344) | 3126, 32);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SwitchLambda2(modifier, data, isLoading, errorMessage, onRetry, onDataLoaded, flags);
        }
    }

    /**
     * A filled full-width button in the secondary colour with white content and at least 48 height
     * and width. Bits 4 and 8 of flags2 mark modifier and enabled as defaulted, and the defaults
     * are EmptyModifier and true.
     */
    public static final void showActionButton(int flags, int flags2, lx2 onClick, Composer composer, Modifier modifier, String text, boolean enabled, boolean preferPrimary) {
        text.getClass();
        onClick.getClass();
        composer.startGroup(1942000090);

        int newFlags = (flags & 6) == 0 ? flags | (composer.changed(text) ? 4 : 2) : flags;
        newFlags |= composer.changedInstance(onClick) ? 32 : 16;

        if ((flags2 & 4) != 0) {
            newFlags |= 384;
        } else if ((flags & 384) == 0) {
            newFlags |= composer.changed(modifier) ? 256 : 128;
        }

        if ((flags2 & 8) != 0) {
            newFlags |= 3072;
        } else {
            newFlags |= composer.changed(enabled) ? 2048 : 1024;
        }

        // 24576 makes slot 4 (preferPrimary) static, so it never triggers a redraw.
        newFlags |= 24576;

        // 9363 covers bit 0 and the "same" bits of slots 0–4.
        if (composer.shouldExecute(newFlags & 1, (newFlags & 9363) != 9362)) {
            if ((flags2 & 4) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((flags2 & 8) != 0) {
                enabled = true;
            }

            // The caller's modifier comes first, then full width, then the minimum height and
            // width of 48.
            Modifier newModifier = modifier.then(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f));
            Modifier buttonModifier = SizeModifiers.widthIn(SizeModifiers.heightIn(newModifier, 48.0f, 0.0f, 2), 48.0f, 0.0f, 2);

            PaddingValuesImpl defaultPadding = ColorDefaults.defaultPadding;
            long secondaryColor = ColorTokens2.secondaryColor;
            long contentColor = Color2.White;

            ButtonColorsState buttonColors = ColorDefaults.buttonColors(secondaryColor, contentColor, ColorTokens2.shadowColor, contentColor, composer, 0);
            PaddingValuesImpl buttonPadding = new PaddingValuesImpl(20.0f, 12.0f, 20.0f, 12.0f);

            ComposableLambda10 contentLambda = ComposeSupport2.rememberLambda(525837770, new TextContent2(text, 16), composer);
            int shiftedFlags = newFlags >> 3;
            // Shifting by 3 moves each slot down one. onClick's slot becomes slot 0 (mask 14) and
            // enabled's slot becomes slot 2 (mask 896), matching the button's first and third
            // parameters.
            IconButtonLayout.button(onClick, buttonModifier, enabled, size26, buttonColors, null, null, buttonPadding, null, contentLambda, composer, shiftedFlags & 14 | 818941952 | shiftedFlags & 896, 352);
            preferPrimary = true;
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new WrappedInvoker(text, onClick, modifier, enabled, preferPrimary, flags, flags2);
        }
    }

    /**
     * A text button with transparent colours and secondary-coloured content. The first int is the
     * change-flags word, and bits 4 and 8 of flags mark modifier and isLoading as defaulted.
     */
    public static final void showSecondaryButton(int buttonPrimary, int flags, lx2 onClick, Composer composer, Modifier modifier, String text, boolean isLoading) {
        onClick.getClass();
        composer.startGroup(52307760);

        int newFlags = (buttonPrimary & 6) == 0 ? buttonPrimary | (composer.changed(text) ? 4 : 2) : buttonPrimary;
        newFlags |= composer.changedInstance(onClick) ? 32 : 16;

        if ((flags & 4) != 0) {
            newFlags |= 384;
        } else if ((buttonPrimary & 384) == 0) {
            newFlags |= composer.changed(modifier) ? 256 : 128;
        }

        if ((flags & 8) != 0) {
            newFlags |= 3072;
        } else {
            newFlags |= composer.changed(isLoading) ? 2048 : 1024;
        }

        if (composer.shouldExecute(newFlags & 1, (newFlags & 1171) != 1170)) {
            if ((flags & 4) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((flags & 8) != 0) {
                // A defaulted isLoading becomes true; the value goes to textButton as its third
                // argument.
                isLoading = true;
            }

            Modifier buttonModifier = SizeModifiers.widthIn(SizeModifiers.heightIn(modifier, 48.0f, 0.0f, 2), 48.0f, 0.0f, 2);

            PaddingValuesImpl defaultPadding = ColorDefaults.defaultPadding;
            long transparent = 0L;
            long secondaryColor = ColorTokens2.secondaryColor;
            long disabledTransparent = 0L;

            ButtonColorsState buttonColors = ColorDefaults.textButtonColors(disabledTransparent, secondaryColor, transparent, composer, 13);
            ComposableLambda10 contentLambda = ComposeSupport2.rememberLambda(-1022246803, new TextContent2(text, 14), composer);

            int shiftedFlags = newFlags >> 3;
            // As in showActionButton, the shift forwards onClick's slot to slot 0 and isLoading's
            // slot to slot 2.
            IconButtonLayout.textButton(onClick, buttonModifier, isLoading, null, buttonColors, null, null, contentLambda, composer, shiftedFlags & 14 | 805306368 | shiftedFlags & 896, 488);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TextButtonLambda(text, onClick, modifier, isLoading, buttonPrimary, flags, 3);
        }
    }

    /**
     * An outlined button with a 1-wide border, 18/10 padding and the size26 shape; modifier and
     * enabled default the same way as in showActionButton.
     */
    public static final void showBorderedButton(int flags, int flags2, lx2 onClick, Composer composer, Modifier modifier, String text, boolean enabled) {
        onClick.getClass();
        composer.startGroup(-877545104);

        int newFlags = (flags & 6) == 0 ? flags | (composer.changed(text) ? 4 : 2) : flags;
        newFlags |= composer.changedInstance(onClick) ? 32 : 16;

        if ((flags2 & 4) != 0) {
            newFlags |= 384;
        } else if ((flags & 384) == 0) {
            newFlags |= composer.changed(modifier) ? 256 : 128;
        }

        if ((flags2 & 8) != 0) {
            newFlags |= 3072;
        } else {
            newFlags |= composer.changed(enabled) ? 2048 : 1024;
        }

        if (composer.shouldExecute(newFlags & 1, (newFlags & 1171) != 1170)) {
            if ((flags2 & 4) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((flags2 & 8) != 0) {
                enabled = true;
            }

            Modifier buttonModifier = SizeModifiers.widthIn(SizeModifiers.heightIn(modifier, 48.0f, 0.0f, 2), 48.0f, 0.0f, 2);

            // Enabled buttons get the secondary colour at 55% alpha for the border; disabled ones
            // get the warning colour.
            BorderStroke borderStroke = AppLocalesStorage.createState(1.0f, enabled ? Color2.copy(0.55f, ColorTokens2.secondaryColor) : ColorTokens2.warningColor);
            PaddingValuesImpl buttonPadding = new PaddingValuesImpl(18.0f, 10.0f, 18.0f, 10.0f);

            PaddingValuesImpl defaultPadding = ColorDefaults.defaultPadding;
            long transparent = 0L;
            long secondaryColor = ColorTokens2.secondaryColor;
            long dividerColor = ColorTokens2.dividerColor;

            ButtonColorsState buttonColors = ColorDefaults.outlinedButtonColors(transparent, secondaryColor, transparent, dividerColor, composer, 5);
            ComposableLambda10 contentLambda = ComposeSupport2.rememberLambda(122620130, new TextContent2(text, 15), composer);

            int shiftedFlags = newFlags >> 3;
            // The same shift forwards the slots of onClick and enabled; 818941952 sets flags for
            // later parameters of outlinedButton.
            IconButtonLayout.outlinedButton(onClick, buttonModifier, enabled, size26, buttonColors, borderStroke, buttonPadding, null, contentLambda, composer, shiftedFlags & 896 | (shiftedFlags & 14 | 818941952), 288);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TextButtonLambda(text, onClick, modifier, enabled, flags, flags2, 4);
        }
    }

    /**
     * Puts sectionTitle and content into a remembered lambda and hands it to showTitledContent as
     * its content, with no title and the default modifier.
     */
    public static final void showSectionWithContent(String sectionTitle, lx2 content, Composer composer, int flags) {
        content.getClass();
        composer.startGroup(1312836792);

        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ComposableLambda10 showTitledContent = ComposeSupport2.rememberLambda(-2003811283, new TextContent2(sectionTitle, content), composer);
            // flags 384|6 marks the null text (slot 0) and the lambda (slot 2) static, and a
            // default mask of 2 lets showTitledContent use EmptyModifier.
            showTitledContent(null, null, showTitledContent, composer, 384 | 6, 2);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SectionLambda(sectionTitle, content, flags, 2);
        }
    }

    /**
     * Adds a border in the secondary colour at 10% alpha, then the surface colour as background,
     * both clipped to size24. For example, it is applied to the full-width modifier in
     * showTitledContent before padding.
     */
    public static Modifier withCardStyle(Modifier modifier) {
        long surfaceColor = ColorTokens2.surfaceColor;
        modifier.getClass();
        long secondaryColor = ColorTokens2.secondaryColor;
        long borderColor = Color2.copy(0.1f, secondaryColor);
        long shadowColor = Color2.copy(0.1f, secondaryColor);

        Modifier cardModifier = BorderModifiers.border(modifier, 10.0f, size24, borderColor, shadowColor, 4);
        return OnboardingUtils.withBackground(cardModifier, surfaceColor, size24);
    }
}

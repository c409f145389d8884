/*
 * Builds the Compose UI for community posts. PostCard assembles one post from the other
 * composables here: PostAuthorHeader, which uses AuthorAvatar and formatPublishedAt, plus Label,
 * HealthInfoSection and AssociationCard, with media and actions coming from other classes. Each
 * composable first asks the composer which arguments changed and collects the answers in a dirty
 * mask. It runs its body only when shouldExecute allows, and otherwise skips to the group end.
 * Layout nodes are emitted by hand, each opened before its children and closed after them. Each
 * composable finishes by putting an update callback with its original arguments on any restart
 * scope it gets back.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Set;

/**
 * Compose UI pieces for community posts. Every composable follows the compose compiler's calling
 * convention: a "changed" bit mask for the arguments and a "defaults" bit mask for omitted ones.
 */
public abstract class CommunityComposablesKt {
    /**
     * The pattern prints the month without a leading zero, then the day, then 24-hour time; the
     * non-ASCII characters are literals. The zone comes from ZoneId.systemDefault() once, when the
     * class initialises, so a later change of the device zone is not reflected in formatted times.
     */
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm")
            .withZone(ZoneId.systemDefault());

    /**
     * Draws a full-width rounded card whose action text depends on whether the card is enabled and
     * whether its target is usable. Argument slots are association 0, imageLoader 1, enabled 2 and
     * onClick 3. Bit 4 of defaults marks enabled as omitted, and it then becomes true.
     */
    public static final void AssociationCard(CommunityAssociation association, ImageLoader imageLoader,
            boolean enabled, Callback0 onClick, Composer composer, int changed, int defaults) {
        // The integer keys given to startRestartGroup and startReplaceGroup identify each group to
        // the composer, so changing a key makes the composer treat that group's content as new.
        composer.startRestartGroup(1067374166);
        int dirty;
        // Each argument owns three bits of changed, starting at bit 1, and bit 0 forces execution.
        // When the caller left slot 0 undecided (bits 2 and 4 both clear), the composer compares
        // the instance and the code records 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(association) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(imageLoader) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // An omitted argument gets both low bits of its slot set (0x180 for slot 2), which the
            // skip test counts as unchanged, so a defaulted value is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the low bit of slots 0 to 3 (2, 16, 128, 1024), and
        // their sum 1170 means no forced run with every slot same or static. If enabled was found
        // different, bit 256 replaces bit 128, the masked value becomes 2+16+1024 = 1042, and
        // execution is requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                // Defaulting happens only inside the executing branch, and the restart callback
                // receives the raw argument with the defaults mask, so the default is applied
                // again on every run.
                enabled = true;
            }
            boolean targetAvailable;
            // The target counts as available only when the association reports it available and
            // has a target type; if either check fails, the card cannot be clicked.
            if (association.isAvailable() && association.getTargetType() != null) {
                targetAvailable = true;
            } else {
                targetAvailable = false;
            }
            // Label precedence: a disabled card shows the first text whatever the availability,
            // then an unavailable target gets the second. After that, PRODUCT targets get the
            // third and every other target type gets the last.
            String actionLabel = !enabled ? "\u672c\u6b21\u5173\u8054"
                    : !targetAvailable ? "\u6682\u4e0d\u53ef\u7528"
                    : association.getTargetType() == AssociationTargetType.PRODUCT ? "\u67e5\u770b\u5546\u54c1"
                    : "\u4e86\u89e3\u884c\u52a8";
            Modifier cardModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), CornerShapes.cornerRadius(14.0F)),
                    CommunityTheme.CONTAINER, RectangleShapes.RECTANGLE);
            // The whole card is one clickable box, tagged with a fixed prefix plus the target id.
            // Clicks are enabled only when both enabled and targetAvailable hold, so onClick never
            // fires for a disabled or unavailable card. The content lambda receives the computed
            // availability and label, so they are not recomputed inside it.
            Layouts.box(Paddings.padding(Clickables.clickable(
                    ComposeHelpers.testTagged("community_association_", association.getTargetId(), cardModifier),
                    enabled && targetAvailable, null, new SemanticRole(0), onClick, 10), 12.0F),
                    null, ComposableLambdas.rememberLambda(-967239744,
                            new ComposeScreenLambda3(association, targetAvailable, actionLabel, imageLoader, 1), composer),
                    composer, 3072, 6);
        } else {
            // Skipping leaves the previously emitted card as it is; nothing in the body runs.
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its callback re-invokes this function with the original
        // arguments and both masks, so a restart repeats the same default handling.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new AssociationCardUpdate(association, imageLoader, enabled, onClick, changed, defaults, 0);
        }
    }

    /**
     * Lays out one row: a clickable avatar box, a name-and-time column, and an optional more
     * button. Slots 0 to 6 are author, imageLoader, onAuthorClick, onMoreClick, publishedAt,
     * showBadge and compact. Defaults bits 8, 16, 32 and 64 make onMoreClick null, publishedAt
     * null, and showBadge and compact false.
     */
    public static final void PostAuthorHeader(Action3 author, ImageLoader imageLoader, Callback0 onAuthorClick,
            Callback0 onMoreClick, String publishedAt, boolean showBadge, boolean compact, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-719704720);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(author) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAuthorClick) ? 256 : 128;
        }
        int moreDefault = defaults & 8;
        if (moreDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMoreClick) ? 2048 : 1024;
        }
        // shownTime holds the caller's value here. Below, it becomes null only when the body runs
        // with publishedAt omitted, and whichever value results is what the restart callback
        // receives.
        int timeDefault = defaults & 0x10;
        String shownTime;
        if (timeDefault != 0) {
            dirty |= 0x6000;
            shownTime = publishedAt;
        } else if ((changed & 0x6000) == 0) {
            shownTime = publishedAt;
            dirty |= composer.changed(publishedAt) ? 16384 : 8192;
        } else {
            shownTime = publishedAt;
        }
        int badgeDefault = defaults & 0x20;
        if (badgeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showBadge) ? 131072 : 65536;
        }
        int compactDefault = defaults & 0x40;
        if (compactDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(compact) ? 1048576 : 524288;
        }
        Callback0 shownOnMore;
        boolean shownBadge;
        // 0x92493 tests bit 0 and the low bit of all seven slots; 599186 is those seven slot bits
        // without bit 0, the only value that allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            if (moreDefault != 0) {
                shownOnMore = null;
            } else {
                shownOnMore = onMoreClick;
            }
            if (timeDefault != 0) {
                shownTime = null;
            }
            if (badgeDefault != 0) {
                showBadge = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Compact mode changes only the avatar image, from 40 to 32; the clickable box around
            // it stays a 48 square either way.
            float avatarSize;
            if (compact) {
                avatarSize = 32.0F;
            } else {
                avatarSize = 40.0F;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillWidth(empty, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Node emission: start a reusable node, create it on first composition (inserting) or
            // reuse the existing one on recomposition, then set measure policy, composition
            // locals, key hash and modifier before any child is emitted. The matching end(true)
            // further down closes this row.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeSetter.set(setLocalMap, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, rowKeyHashValue);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            // The avatar box and the name column both use onAuthorClick, so tapping either one
            // reaches the author handler.
            Modifier avatarBoxModifier = Clickables.clickable(SizeModifiers.size(empty, 48.0F), false, null, null,
                    onAuthorClick, 15);
            MeasurePolicy avatarBoxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int avatarKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap avatarLocals = composer.currentCompositionLocalMap();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, avatarBoxPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, avatarLocals);
            ComposeHelpers.setCompositeKeyHash(avatarKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, avatarMaterialized);
            // Avatar source order: a remote URL comes first. Without one, verified authors get the
            // bundled brand drawable and everyone else the generic profile drawable. Each branch
            // has its own replace-group key, so a switch replaces the avatar content instead of
            // reusing it.
            if (author.getAvatarUrl() != null) {
                composer.startReplaceGroup(-1376562103);
                // Only the imageLoader slot bits (dirty & 0x70) are forwarded, because the
                // description and modifier are new values built here. Defaults 48 (bits 16 and 32)
                // leave showPlaceholder true and onClick null, so the false and null passed beside
                // them are ignored.
                AuthorAvatar(author.getAvatarUrl(), imageLoader, author.getName() + "\u7684\u5934\u50cf",
                        ClipModifiers.clip(SizeModifiers.size(empty, avatarSize), CornerShapes.CIRCLE), false, null,
                        composer, dirty & 0x70, 48);
                composer.end(false);
            } else {
                boolean verified = author.isVerified();
                ContentScale crop = ContentScales.CROP;
                if (verified) {
                    composer.startReplaceGroup(-1376557253);
                    ImageBox.show(Painters.painterResource(R.drawable.brand_logo_avatar, composer, 0),
                            "\u793a\u4f8b\u5e94\u7528\u5934\u50cf",
                            ClipModifiers.clip(SizeModifiers.size(empty, avatarSize), CornerShapes.CIRCLE), null, crop,
                            0.0F, null, composer, 24632, 104);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1376551548);
                    ImageBox.show(Painters.painterResource(R.drawable.profile_avatar, composer, 0),
                            "\u9ed8\u8ba4\u4f5c\u8005\u5934\u50cf",
                            ClipModifiers.clip(SizeModifiers.size(empty, avatarSize), CornerShapes.CIRCLE), null, crop,
                            0.0F, null, composer, 24632, 104);
                    composer.end(false);
                }
            }
            // Closes the avatar box node; end(true) pairs with startReusableNode, while end(false)
            // pairs with startReplaceGroup.
            composer.end(true);
            // The name column takes the remaining row width through weight 1 and shares the author
            // click with the avatar.
            Modifier nameColumnModifier = Clickables.clickable(
                    SizeModifiers.sizeWithBounds(ComposeHelpers.weight(composer, true, 1.0F, true), 48.0F, 0.0F, 2),
                    false, null, null, onAuthorClick, 15);
            MeasurePolicy nameColumnPolicy = ColumnLayout.measurePolicy(Layouts.TOP, Alignments.START, composer, 6);
            int nameKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap nameLocals = composer.currentCompositionLocalMap();
            Modifier nameMaterialized = ModifierMaterializer.materialize(composer, nameColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, nameColumnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, nameLocals);
            ComposeHelpers.setCompositeKeyHash(nameKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, nameMaterialized);
            // Name content wraps across lines. showBadge is copied into shownBadge at this point,
            // after defaulting, so the restart callback receives the value actually used.
            FlowLayouts.flowRow(null, new uy(6.0F, true, new cu(2)),
                    new uy(4.0F, true, new cu(2)), centerVertically, 0, 0,
                    ComposableLambdas.rememberLambda(551317551,
                            new AuthorNameContent(author, compact, shownBadge = showBadge), composer),
                    composer, 1576368, 49);
            // The time line appears only when a time was supplied and not defaulted.
            // formatPublishedAt never throws; unparsable text becomes a fixed fallback string.
            if (shownTime != null) {
                composer.startReplaceGroup(47146744);
                String formattedTime = formatPublishedAt(shownTime);
                TextStyle timeStyle = AppTypography.DEFAULT.label;
                Texts.text(formattedTime, null, CommunityTheme.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, timeStyle, composer, 384, 12582912, 131066);
            } else {
                composer.startReplaceGroup(37113656);
            }
            composer.end(false);
            composer.end(true);
            // The more button exists only when onMoreClick is non-null. dirty >> 3 & 0x380 moves
            // onMoreClick's bits from slot 3 (bits 10 to 12) into slot 2 of the icon button, and
            // 0x36 marks its first two arguments static.
            if (shownOnMore != null) {
                composer.startReplaceGroup(-36661135);
                IconButtonLayout.show(HomeTab.MORE, "\u66f4\u591a\u64cd\u4f5c", shownOnMore, composer,
                        dirty >> 3 & 0x380 | 0x36);
            } else {
                composer.startReplaceGroup(-1146661106);
            }
            composer.end(false);
            // Closes the outer row node opened at the start of the body.
            composer.end(true);
        } else {
            // On skip, the callback must still carry the caller's values, so shownOnMore and
            // shownBadge take the raw arguments.
            composer.skipToGroupEnd();
            shownOnMore = onMoreClick;
            shownBadge = showBadge;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PostAuthorHeaderUpdate(author, imageLoader, onAuthorClick, shownOnMore, shownTime,
                    shownBadge, compact, changed, defaults);
        }
    }

    /**
     * Draws text on a small rounded background. Slots follow text 0, textColor 1, backgroundColor
     * 2 rather than the signature order. Defaults bit 2 selects the accent text colour and bit 4
     * the subtle background.
     */
    public static final void Label(int changed, int defaults, long textColor, long backgroundColor, Composer composer,
            String text) {
        composer.startRestartGroup(320293981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots; 146 (2+16+128) means nothing
        // changed and no run was forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (colorDefault != 0) {
                textColor = CommunityTheme.ACCENT;
            }
            if (backgroundDefault != 0) {
                backgroundColor = CommunityTheme.SUBTLE_BACKGROUND;
            }
            TextStyle labelStyle = CommunityTheme.LABEL_STYLE;
            RoundedCornerShape shape = CornerShapes.cornerRadius(5.0F);
            // The background is applied before the padding, so the padding sits inside the
            // 5-radius shape. In the forwarded mask, text keeps slot 0 (dirty & 0xe) and dirty <<
            // 3 & 0x380 moves textColor from slot 1 to slot 2, its position in Texts.text.
            Texts.text(text, Paddings.paddingSymmetric(
                    BackgroundModifiers.background(EmptyModifier.INSTANCE, backgroundColor, shape), 6.0F, 1.0F),
                    textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, dirty & 0xe | dirty << 3 & 0x380, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelUpdate(text, textColor, backgroundColor, changed, defaults);
        }
    }

    /**
     * Shows one state inside a padded full-width column: a spinner with caption while loading, an
     * error banner with a retry action, or an empty-state banner. When none applies, the column
     * stays empty. Slots are loading 0, errorMessage 1, emptyMessage 2, onRetry 3 and modifier 4.
     */
    public static final void LoadingState(int changed, lx2 onRetry, Composer composer, Modifier modifier,
            String errorMessage, String emptyMessage, boolean loading) {
        composer.startRestartGroup(82495491);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(errorMessage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(emptyMessage) ? 256 : 128;
        }
        // 0x6000 marks the modifier slot (slot 4) static unconditionally, so the modifier is never
        // compared.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onRetry) ? 2048 : 1024) : dirty)
                | 0x6000;
        Modifier shownModifier;
        // 0x2493 covers bit 0 and the low bit of all five slots; 9362 means all five are
        // unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = Paddings.padding(SizeModifiers.fillWidth(empty, 1.0F), 16.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new uy(12.0F, true, new cu(2)), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeSetter.set(setLocalMap, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, columnKeyHashValue);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            // Loading wins even when an error or empty message is also set, and the error banner
            // wins over the empty one.
            if (loading) {
                composer.startReplaceGroup(1871262759);
                Modifier loadingModifier = Paddings.paddingSymmetricDefaults(SizeModifiers.fillWidth(empty, 1.0F),
                        0.0F, 16.0F, 1);
                Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                MeasurePolicy loadingPolicy = ColumnLayout.measurePolicy(
                        new uy(8.0F, true, new cu(2)), centerHorizontally, composer, 54);
                int loadingKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier loadingMaterialized = ModifierMaterializer.materialize(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, loadingPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, loadingLocals);
                ComposeHelpers.setCompositeKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, loadingMaterialized);
                ProgressSpinner.show(SizeModifiers.size(empty, 24.0F), CommunityTheme.ACCENT, 2.0F, 0L, 0, 0.0F,
                        composer, 438, 56);
                Modifier loadingTextModifier = SizeModifiers.fillWidth(empty, 1.0F);
                TextStyle captionStyle = CommunityTheme.CAPTION_STYLE;
                Texts.text("\u6b63\u5728\u52a0\u8f7d", loadingTextModifier, 0L, 0L, null, null, 0L, new TextAlign(3),
                        0L, 0, false, 0, 0, null, captionStyle, composer, 54, 12582912, 130044);
                composer.end(true);
                composer.end(false);
            } else if (errorMessage != null) {
                composer.startReplaceGroup(337471829);
                // onRetry is reachable only through this banner's action. dirty2 << 3 & 0x380
                // moves errorMessage from slot 1 to slot 2, its position after the kind and the
                // empty title. 0x6000036 marks slots 0, 1 and 8 (the true argument) static.
                NoticeBanner.show(NoticeKind.NETWORK, "", errorMessage, null,
                        new NoticeAction("\u518d\u8bd5\u4e00\u6b21", onRetry), null, null, 0.0F, true, null, false,
                        composer, dirty2 << 3 & 0x380 | 0x6000036, 0, 1768);
                composer.end(false);
            } else {
                // A null or blank empty message renders nothing, but a replace group is still
                // opened and closed. emptyMessage already sits in slot 2, so its bits pass through
                // unshifted as dirty2 & 0x380.
                if (!StringUtil.isBlank(emptyMessage)) {
                    composer.startReplaceGroup(337475950);
                    NoticeBanner.show(NoticeKind.EMPTY, "", emptyMessage, null, null, null, null, 0.0F, true, null,
                            false, composer, dirty2 & 0x380 | 0x6000036, 0, 1784);
                } else {
                    composer.startReplaceGroup(1867385961);
                }
                composer.end(false);
            }
            composer.end(true);
            shownModifier = empty;
        } else {
            // On skip, the caller's modifier is kept for the restart callback.
            composer.skipToGroupEnd();
            shownModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LoadingStateUpdate(loading, errorMessage, emptyMessage, onRetry, shownModifier, changed, 3);
        }
    }

    /**
     * Renders a health card in this order: label and period, an optional value with unit, a
     * divider, a source line, an optional audience line, and an optional explanation. Slot 0 is
     * card and slot 1 is visibility, which defaults to null when defaults bit 2 is set.
     */
    public static final void HealthInfoSection(CommunityHealthCard card, PostVisibility visibility, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1572392612);
        // Caller-supplied certainty for card is ignored here: the card is always compared, and the
        // result is OR-ed onto whatever changed already holds.
        int dirty = changed | (composer.changedInstance(card) ? 4 : 2);
        int visibilityDefault = defaults & 2;
        int dirty2;
        if (visibilityDefault != 0) {
            dirty2 = dirty | 0x30;
        } else {
            // The enum is compared by ordinal, with -1 standing in for null, so switching between
            // null and any value counts as a change.
            dirty2 = dirty | (composer.changed(visibility == null ? -1 : visibility.ordinal()) ? 32 : 16);
        }
        PostVisibility shownVisibility;
        // 0x13 tests bit 0 and the low bits of slots 0 and 1; 18 (2+16) means both are unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            String explanation = null;
            if (visibilityDefault != 0) {
                shownVisibility = null;
            } else {
                shownVisibility = visibility;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier cardModifier = ComposeHelpers.backgroundWithPadding(18.0F, SizeModifiers.fillWidth(empty, 1.0F),
                    CommunityTheme.SUBTLE_BACKGROUND, 18.0F);
            uy cardSpacing = new uy(12.0F, true, new cu(2));
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(cardSpacing, start, composer, 6);
            int cardKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeSetter.set(setLocalMap, composer, cardLocals);
            Integer cardKeyHashValue = cardKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, cardKeyHashValue);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, cardMaterialized);
            Modifier headerModifier = SizeModifiers.fillWidth(empty, 1.0F);
            MeasurePolicy headerPolicy = ColumnLayout.measurePolicy(
                    new uy(6.0F, true, new cu(2)), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocals);
            ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            String label = card.getLabel();
            long textPrimary = CommunityTheme.TEXT_PRIMARY;
            Typography typography = AppTypography.DEFAULT;
            Texts.text(label, null, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.title,
                    composer, 384, 12582912, 131066);
            String period = card.getPeriodLabel();
            TextStyle labelStyle = CommunityTheme.LABEL_STYLE;
            long textSecondary = CommunityTheme.TEXT_SECONDARY;
            Texts.text(period, TestTags.testTag(SizeModifiers.fillWidth(empty, 1.0F), "community_health_period"),
                    textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432,
                    12582912, 131064);
            composer.end(true);
            String value = card.getValue();
            // Without a value, an empty replace group with the neighbouring key is still opened
            // and closed, so the composer sees the same group structure whichever branch runs.
            if (value == null) {
                composer.startReplaceGroup(-1997982033);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1997982032);
                AnnotatedBuilder builder = new AnnotatedBuilder();
                builder.append(value);
                String unit = card.getUnit();
                // The unit is appended after a space and drawn in the body span style, while the
                // value uses the bold valueStyle; for value 72 and unit bpm the text reads 72 bpm
                // with only the space and unit restyled. pop runs in finally, so a failing append
                // cannot leave the style pushed.
                if (unit != null) {
                    int styleIndex = builder.pushStyle(CommunityTheme.BODY_STYLE.spanStyle);
                    try {
                        builder.append(" ");
                        builder.append(unit);
                    } finally {
                        builder.pop(styleIndex);
                    }
                }
                AnnotatedText valueText = builder.toAnnotatedString();
                TextStyle valueStyle = TextStyles.copyWith(typography.body, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null,
                        null, 0, 16777211);
                Texts.annotatedText(valueText, TestTags.testTag(SizeModifiers.fillWidth(empty, 1.0F),
                        "community_health_value"), textPrimary, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null,
                        valueStyle, composer, 432, 0, 262136);
                composer.end(false);
            }
            // The divider separates the header and value from the source and audience lines, and
            // it is drawn even when the value is null.
            DividerLayout.show(null, 0.0F, ActionTextDefaults.DIVIDER_COLOR, composer, 384, 3);
            Modifier footerModifier = SizeModifiers.fillWidth(empty, 1.0F);
            MeasurePolicy footerPolicy = ColumnLayout.measurePolicy(
                    new uy(6.0F, true, new cu(2)), start, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, footerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, footerLocals);
            ComposeHelpers.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
            String sourceLabel = card.getSourceLabel();
            // Blank source and model labels are dropped before joining. One remaining label shows
            // alone, two show with the separator between them, and with neither the joined list is
            // empty but the text line is still emitted.
            String shownSource = StringUtil.isBlank(sourceLabel) ? null : sourceLabel;
            String modelLabel = card.getModelLabel();
            Texts.text(CollectionUtils.join(ArrayUtils.filterNotNull(new String[]{shownSource,
                    modelLabel == null || StringUtil.isBlank(modelLabel) ? null : modelLabel}), " \u00b7 ", null, null,
                    null, 62),
                    TestTags.testTag(SizeModifiers.fillWidth(empty, 1.0F), "community_health_source"), textSecondary,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 12582912, 131064);
            String audienceLabel;
            // Only COMMUNITY and PRIVATE visibility produce an audience line; null and any other
            // value hide it.
            if (shownVisibility == null) {
                audienceLabel = null;
            } else {
                switch (shownVisibility) {
                    case COMMUNITY:
                        audienceLabel = "\u793e\u533a\u7528\u6237\u53ef\u89c1";
                        break;
                    case PRIVATE:
                        audienceLabel = "\u4ec5\u81ea\u5df1\u53ef\u89c1";
                        break;
                    default:
                        audienceLabel = null;
                        break;
                }
            }
            if (audienceLabel == null) {
                composer.startReplaceGroup(1120672487);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1120672488);
                TextStyle audienceStyle = typography.label;
                Texts.text(audienceLabel, TestTags.testTag(SizeModifiers.fillWidth(empty, 1.0F),
                        "community_health_audience"), textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, audienceStyle, composer, 432, 12582912, 131064);
                composer.end(false);
            }
            composer.end(true);
            // explanation starts as null and is set only from a non-blank card explanation, so
            // both null and blank hide the caption.
            String cardExplanation = card.getExplanation();
            if (cardExplanation != null && !StringUtil.isBlank(cardExplanation)) {
                explanation = cardExplanation;
            }
            if (explanation == null) {
                composer.startReplaceGroup(-1996738561);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1996738560);
                Texts.text(explanation, null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        CommunityTheme.CAPTION_STYLE, composer, 384, 12582912, 131066);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, the raw visibility is kept for the restart callback.
            shownVisibility = visibility;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DelegatingFunction(card, shownVisibility, changed, defaults, 4);
        }
    }

    /**
     * Draws a secondary-colour caption only when the text is non-blank. Slot 0 is text, and the
     * modifier slot is pre-marked static with 0x30, so the modifier is never compared.
     */
    public static final void Caption(String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1748237413);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | 0x30;
        Modifier shownModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Null and blank text still open and close a replace group, so turning the text on and
            // off keeps the group structure that follows in step.
            if (text != null && !StringUtil.isBlank(text)) {
                composer.startReplaceGroup(-967215292);
                long textSecondary = CommunityTheme.TEXT_SECONDARY;
                TextStyle captionStyle = CommunityTheme.CAPTION_STYLE;
                // The forwarded mask passes text's slot 0 bits, and 0x180 marks the colour
                // argument (slot 2 of Texts.text) static.
                Texts.text(text, Paddings.paddingSymmetric(SizeModifiers.fillWidth(empty, 1.0F), 18.0F, 8.0F),
                        textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, dirty & 0xe | 0x180, 12582912, 131064);
            } else {
                composer.startReplaceGroup(-970655641);
            }
            composer.end(false);
            shownModifier = empty;
        } else {
            composer.skipToGroupEnd();
            shownModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new CaptionUpdate(text, shownModifier, changed, 0);
        }
    }

    /**
     * Draws an avatar box on the container colour, optionally clickable, and leaves image loading
     * to a remembered content lambda. Slots 0 to 5 are imageUrl, imageLoader, description,
     * modifier, showPlaceholder and onClick. Defaults bits 16 and 32 make showPlaceholder true and
     * onClick null.
     */
    public static final void AuthorAvatar(String imageUrl, ImageLoader imageLoader, String description,
            Modifier modifier, boolean showPlaceholder, Callback0 onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1672076743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int placeholderDefault = defaults & 0x10;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showPlaceholder) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        Callback0 shownOnClick;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            shownOnClick = onClick;
        } else if ((0x30000 & changed) == 0) {
            shownOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            shownOnClick = onClick;
        }
        // 0x12493 tests bit 0 and the low bit of all six slots; 74898 means all six are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (placeholderDefault != 0) {
                showPlaceholder = true;
            }
            Integer noGeneration = null;
            if (clickDefault != 0) {
                shownOnClick = null;
            }
            // The bitmap cache comes from a composition local and may be null. Inside PostCard's
            // health report content the local is provided as null, so no cache is found there.
            CommunityBitmapCache cache = (CommunityBitmapCache) composer.consume(CommunityCacheLocals.LOCAL);
            // The cache's current generation is read during composition and handed to the content
            // lambda together with the cache; with no cache, the generation is null.
            Integer generation = cache != null ? Integer.valueOf(cache.generation.current()) : noGeneration;
            Modifier backgroundModifier = BackgroundModifiers.background(modifier, CommunityTheme.CONTAINER,
                    RectangleShapes.RECTANGLE);
            Modifier empty = EmptyModifier.INSTANCE;
            // The click modifier is appended after the background only when onClick is non-null,
            // so an avatar without a handler gets no click behaviour or semantic role.
            Layouts.box(backgroundModifier.then(shownOnClick != null
                    ? Clickables.clickable(empty, false, null, new SemanticRole(0), shownOnClick, 11) : empty),
                    Alignments.CENTER,
                    ComposableLambdas.rememberLambda(-930535119, new ContentLambda(imageUrl, imageLoader, cache,
                            generation, showPlaceholder, description, 1), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new AuthorAvatarUpdate(imageUrl, imageLoader, description, modifier, showPlaceholder,
                    shownOnClick, changed, defaults);
        }
    }

    /**
     * Composes one post in this order: author header, optional status label, title and body, ad
     * and AI labels, health report or media grid, health info, association card, action row, and a
     * bottom strip when collapsed. Slots 0 to 9 follow the parameter order, and defaults bit 4
     * makes expanded false.
     */
    public static final void PostCard(CommunityPost post, ImageLoader imageLoader, boolean expanded, Callback0 onOpen,
            Callback0 onAuthorClick, Callback0 onMoreClick, Callback0 onCommentClick, Callback1 onReactionClick,
            Callback1 onAssociationClick, Callback1 onMediaClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(206808930);
        // post and imageLoader are always compared, and their bits are OR-ed onto whatever the
        // caller supplied.
        int dirty = (composer.changedInstance(post) ? 4 : 2) | changed
                | (composer.changedInstance(imageLoader) ? 32 : 16);
        int expandedDefault = defaults & 4;
        if (expandedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        int dirty2;
        // 0x12492493 tests bit 0 and the low bit of all ten slots. 306783378 is the same pattern
        // without bit 0, so a forced run or any argument reported different yields true.
        boolean argumentsChanged = ((dirty2 = ((changed & 0xc00) == 0
                ? dirty | (composer.changedInstance(onOpen) ? 2048 : 1024) : dirty)
                | (composer.changedInstance(onAuthorClick) ? 16384 : 8192)
                | (composer.changedInstance(onMoreClick) ? 131072 : 65536)
                | (composer.changedInstance(onCommentClick) ? 1048576 : 524288)
                | (composer.changedInstance(onReactionClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onAssociationClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onMediaClick) ? 536870912 : 268435456)) & 0x12492493) != 306783378;
        boolean shownExpanded;
        if (composer.shouldExecute(dirty2 & 1, argumentsChanged)) {
            if (expandedDefault != 0) {
                expanded = false;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillWidth(empty, 1.0F);
            long surfaceColor = ActionTextDefaults.BACKGROUND_COLOR;
            RectangleShape rectangle = RectangleShapes.RECTANGLE;
            Modifier cardBackground = BackgroundModifiers.background(fullWidth, surfaceColor, rectangle);
            Modifier cardModifier = ComposeHelpers.testTagged("community_post_", post.getId(), cardBackground);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(Layouts.TOP_DEFAULT, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeNodeSetter.set(setLocalMap, composer, cardLocals);
            Integer cardKeyHashValue = cardKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, cardKeyHashValue);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, cardMaterialized);
            Modifier bodyModifier = Paddings.paddingSymmetric(SizeModifiers.fillWidth(empty, 1.0F), 20.0F, 16.0F);
            MeasurePolicy bodyPolicy = ColumnLayout.measurePolicy(
                    new uy(12.0F, true, new cu(2)), start, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, bodyPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, bodyLocals);
            ComposeHelpers.setCompositeKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, bodyMaterialized);
            Action3 author = post.getAuthor();
            String createdAt = post.getCreatedAt();
            // Header changed bits are remapped. imageLoader stays in slot 1 (0x70), and shifting
            // right by 6 moves onAuthorClick from slot 4 (bits 13 to 15) to slot 2 (0x380) and
            // onMoreClick from slot 5 (bits 16 to 18) to slot 3 (0x1c00). The author slot is left
            // 0, so the header compares the author itself.
            int loaderBits = dirty2 & 0x70;
            int shifted = dirty2 >> 6;
            // Defaults 96 (32 plus 64) marks showBadge and compact as omitted, so the header
            // applies its own defaults rather than reading the false values passed.
            PostAuthorHeader(author, imageLoader, onAuthorClick, onMoreClick, createdAt, false, false, composer,
                    shifted & 0x1c00 | (loaderBits | shifted & 0x380), 96);
            // The status label appears only on the viewer's own posts whose status is not
            // PUBLISHED. REMOVED, REJECTED and PENDING_REVIEW each get their own text, and any
            // other status gets a general one. Label defaults 6 gives accent text on the subtle
            // background.
            if (post.isOwnPost() && !"PUBLISHED".equals(post.getStatus())) {
                composer.startReplaceGroup(22463660);
                String status = post.getStatus();
                String statusLabel;
                switch (status) {
                    case "REMOVED":
                        statusLabel = "\u5df2\u505c\u6b62\u5c55\u793a";
                        break;
                    case "REJECTED":
                        statusLabel = "\u672a\u901a\u8fc7\u5ba1\u6838";
                        break;
                    case "PENDING_REVIEW":
                        statusLabel = "\u5ba1\u6838\u4e2d";
                        break;
                    default:
                        statusLabel = "\u5f53\u524d\u4ec5\u672c\u4eba\u7ba1\u7406\u53ef\u89c1";
                        break;
                }
                Label(0, 6, 0L, 0L, composer, statusLabel);
            } else {
                composer.startReplaceGroup(680821940);
            }
            composer.end(false);
            Modifier contentWidth = SizeModifiers.fillWidth(empty, 1.0F);
            // When collapsed, tapping the title or body calls onOpen; when expanded, the area is
            // not clickable.
            Modifier contentClick;
            if (expanded) {
                contentClick = empty;
            } else {
                contentClick = Clickables.clickable(empty, false, null, null, onOpen, 15);
            }
            Modifier contentModifier = contentWidth.then(contentClick);
            MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(
                    new uy(6.0F, true, new cu(2)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, contentLocals);
            ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
            String title = post.getTitle();
            // Blank titles and bodies are treated as missing. Each is cut to 3 lines when
            // collapsed and unlimited when expanded.
            if (title == null || StringUtil.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                composer.startReplaceGroup(-487238846);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-487238845);
                TextStyle titleStyle = CommunityTheme.TITLE_STYLE;
                Texts.text(title, null, CommunityTheme.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 2, false,
                        expanded ? Integer.MAX_VALUE : 3, 0, null, titleStyle, composer, 384, 12583296, 110586);
                composer.end(false);
            }
            String body = post.getBody();
            if (body == null || StringUtil.isBlank(body)) {
                body = null;
            }
            if (body == null) {
                composer.startReplaceGroup(-487029565);
            } else {
                composer.startReplaceGroup(-487029564);
                TextStyle bodyStyle = CommunityTheme.BODY_STYLE;
                Texts.text(body, null, CommunityTheme.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 2, false,
                        expanded ? Integer.MAX_VALUE : 3, 0, null, bodyStyle, composer, 384, 12583296, 110586);
            }
            composer.end(false);
            composer.end(true);
            if (post.isAd()) {
                composer.startReplaceGroup(22489106);
                // Ad label: changed 438 sets both low bits of all three Label slots (6 + 48 +
                // 384), marking text and both colours static. Defaults 0 keeps the explicit
                // secondary text colour and container background.
                Label(438, 0, CommunityTheme.TEXT_SECONDARY, CommunityTheme.CONTAINER, composer, "\u5e7f\u544a");
            } else {
                composer.startReplaceGroup(680821940);
            }
            composer.end(false);
            Set aiLabels = AiDisclosures.LABELS;
            // The AI label is shown only when labelFor returns text for the post's AI label; a
            // null result leaves an empty group with the neighbouring key.
            String aiLabel = AiDisclosures.labelFor(post.getAiLabel());
            if (aiLabel == null) {
                composer.startReplaceGroup(697280025);
                composer.end(false);
            } else {
                composer.startReplaceGroup(697280026);
                Label(0, 6, 0L, 0L, composer, aiLabel);
                composer.end(false);
            }
            // HEALTH posts render their report with CommunityCacheLocals.LOCAL provided as null,
            // so AuthorAvatar calls inside read no bitmap cache; other posts show the media grid.
            // shownExpanded is assigned in both branches because the restart callback reads it.
            if (post.getType() == PostType.HEALTH) {
                composer.startReplaceGroup(22495529);
                ComposeStates.rememberKeyed(CommunityCacheLocals.LOCAL.provides(null),
                        ComposableLambdas.rememberLambda(-71998175,
                                new HealthReportContent(post, imageLoader, shownExpanded = expanded, onMediaClick, 0),
                                composer),
                        composer, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(22500584);
                // Grid mask: dirty2 & 0x3f0 keeps imageLoader and expanded in slots 1 and 2, and
                // dirty2 >> 18 & 0x1c00 moves onMediaClick from slot 9 (bits 28 to 30) to slot 3.
                // Media in slot 0 is left for the grid to compare.
                ImageGrids.show(post.getMedia(), imageLoader, expanded, onMediaClick, composer,
                        dirty2 & 0x3f0 | dirty2 >> 18 & 0x1c00);
                shownExpanded = expanded;
                composer.end(false);
            }
            CommunityHealthCard healthCard = post.getHealthCard();
            if (healthCard == null) {
                composer.startReplaceGroup(697601123);
            } else {
                composer.startReplaceGroup(697601124);
                // HealthInfoSection gets 0 for both masks, so it compares card and visibility
                // itself and uses the post's visibility rather than a default.
                HealthInfoSection(healthCard, post.getVisibility(), composer, 0, 0);
            }
            composer.end(false);
            CommunityAssociation association = post.getAssociation();
            if (association == null) {
                composer.startReplaceGroup(697680080);
                composer.end(false);
            } else {
                composer.startReplaceGroup(697680081);
                // The click wrapper is rebuilt when onAssociationClick's slot (bits 25 to 27)
                // reads 67108864, its different value. It is also rebuilt when the association
                // instance changed or when the remembered value is SharedCacheHolder.sharedCache.
                // The non-short-circuit | makes changedInstance run every time, so the composer's
                // comparison happens on each pass.
                boolean invalid = (0xe000000 & dirty2) == 67108864 | composer.changedInstance(association);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new AssociationClickHandler(3, onAssociationClick, association);
                    composer.updateRememberedValue(remembered);
                }
                // Defaults 4 marks enabled as omitted, so the card runs with enabled true despite
                // the false argument. loaderBits forwards imageLoader's slot 1 bits unchanged, and
                // the remembered wrapper keeps onClick stable between recompositions.
                AssociationCard(association, imageLoader, false, (Callback0) remembered, composer, loaderBits, 4);
                composer.end(false);
            }
            Modifier actionsModifier = SizeModifiers.fillWidth(empty, 1.0F);
            uy actionsSpacing = new uy(2.0F, true, new cu(2));
            ComposableLambda actions = ComposableLambdas.rememberLambda(-548995661,
                    new PostActionsContent(post, onOpen, onReactionClick, onCommentClick, 1), composer);
            FlowLayouts.flowRow(actionsModifier, Layouts.START, actionsSpacing, null, 0, 0, actions, composer,
                    1573302, 56);
            composer.end(true);
            // An 8-high container-coloured strip closes a collapsed card; an expanded post has
            // none.
            if (!shownExpanded) {
                composer.startReplaceGroup(1930577289);
                Spacers.spacer(composer, BackgroundModifiers.background(
                        SizeModifiers.height(SizeModifiers.fillWidth(empty, 1.0F), 8.0F), CommunityTheme.CONTAINER,
                        rectangle));
            } else {
                composer.startReplaceGroup(-300034422);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, expanded goes to the restart callback exactly as given.
            shownExpanded = expanded;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PostCardUpdate(post, imageLoader, shownExpanded, onOpen, onAuthorClick, onMoreClick,
                    onCommentClick, onReactionClick, onAssociationClick, onMediaClick, changed, defaults);
        }
    }

    /**
     * Wraps TextButtons.textButton with the app typography. Slots are text 0, onClick 1, modifier
     * 2 and enabled 3. Defaults bit 4 gives EmptyModifier and bit 8 gives enabled true.
     */
    public static final void TextActionButton(int changed, int defaults, Callback0 onClick, Composer composer,
            Modifier modifier, String text, boolean enabled) {
        composer.startRestartGroup(-1061012673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        boolean shownEnabled = true;
        Modifier shownModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                shownModifier = EmptyModifier.INSTANCE;
            } else {
                shownModifier = modifier;
            }
            if (enabledDefault == 0) {
                shownEnabled = enabled;
            }
            Typography typography = AppTypography.DEFAULT;
            int shifted = dirty << 3;
            // Forwarded mask: text and onClick keep slots 0 and 1, and typography in slot 2 is
            // static (0x180). dirty << 3 moves modifier from slot 2 to slot 3 (0x1c00) and enabled
            // from slot 3 to slot 4 (0xe000).
            TextButtons.textButton(text, onClick, typography, shownModifier, shownEnabled, false, null, null, false,
                    null, null, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0, 2016);
        } else {
            composer.skipToGroupEnd();
            shownModifier = modifier;
            // On skip, the raw modifier and enabled values, not the defaulted ones, go to the
            // restart callback.
            shownEnabled = enabled;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionButtonUpdate(text, onClick, shownModifier, shownEnabled, changed, defaults, 0);
        }
    }

    /**
     * Draws an accent-coloured label inside a clickable box with 24-radius clipped corners. Slots
     * are text 0 and onClick 1, and onClick is always compared.
     */
    public static final void ActionChip(String text, Callback0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1571550564);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier chipModifier = Clickables.clickable(ClipModifiers.clip(
                    SizeModifiers.sizeWithBounds(empty, 48.0F, 0.0F, 2), CornerShapes.cornerRadius(24.0F)),
                    false, null, new SemanticRole(0), onClick, 11);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.reconcile(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            long accent = CommunityTheme.ACCENT;
            TextStyle labelStyle = CommunityTheme.LABEL_STYLE;
            Texts.text(text, Paddings.paddingSymmetric(empty, 4.0F, 6.0F), accent, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, dirty & 0xe | 0x1b0, 12582912, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ChipUpdate(text, onClick, changed, 0);
        }
    }

    /**
     * An icon button whose content lambda receives enabled and label. Slots are label 0, onClick
     * 1, modifier 2 and enabled 3. Defaults bit 4 gives EmptyModifier and bit 8 gives enabled
     * true.
     */
    public static final void IconActionButton(int changed, int defaults, Callback0 onClick, Composer composer,
            Modifier modifier, String label, boolean enabled) {
        composer.startRestartGroup(1313834646);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        Modifier shownModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                shownModifier = EmptyModifier.INSTANCE;
            } else {
                shownModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The caller's modifier is extended with 48 bounds through both sizeWithBounds and
            // widthWithBounds before it reaches the button.
            Modifier buttonModifier = SizeModifiers.widthWithBounds(
                    SizeModifiers.sizeWithBounds(shownModifier, 48.0F, 0.0F, 2), 48.0F, 0.0F, 2);
            ComposableLambda content = ComposableLambdas.rememberLambda(-1511484717,
                    new IconButtonContent(enabled, label, 0), composer);
            // dirty >> 3 moves onClick from slot 1 to slot 0 (0xe) and enabled from slot 3 to slot
            // 2 (0x380). The button modifier is built here, so the caller's modifier bits are not
            // forwarded.
            int shifted = dirty >> 3;
            IconButtons.iconButton(onClick, buttonModifier, enabled, null, null, null, null, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380, 504);
        } else {
            composer.skipToGroupEnd();
            shownModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback receives enabled after defaulting when the body ran, and the
            // raw argument when it was skipped.
            scope.callback = new ActionButtonUpdate(label, onClick, shownModifier, enabled, changed, defaults, 1);
        }
    }

    /** Formats an ISO-8601 instant for display; unparsable input yields a placeholder text. */
    public static final String formatPublishedAt(String timestamp) {
        Object result;
        // Instant.parse accepts ISO-8601 instant text only; null input and any other text throw
        // and land in the catch.
        try {
            result = DATE_TIME_FORMAT.format(Instant.parse(timestamp));
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // Failure is carried as a wrapped exception instead of an early return. Any FailureResult
        // maps to the fixed fallback text, so callers always get a string.
        return (String) (result instanceof FailureResult ? "\u65f6\u95f4\u5f85\u786e\u8ba4" : result);
    }
}

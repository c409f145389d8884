/*
 * Emits a set of UI pieces through a Composer: one tile cut from a 3x2 image sheet, a styled
 * button, a card column, empty and network notices, a list of selectable labels, a top bar, and a
 * full screen frame that nests that top bar. Every function opens a group under its own fixed key
 * and builds a dirty mask from each parameter's change state. It then either skips to the group
 * end or runs its body. Values kept between passes live in composer slots read with nextSlot,
 * where SharedCacheHolder.sharedCache marks an empty slot. Each function ends with endRestartGroup
 * and, when a scope comes back, stores a callback holding its arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class AccountComponentsKt {
    /**
     * Copies of Dimen values. Of these, colorBackground is the one read here, as the second
     * argument to Divider in ShowScreenContent.
     */
    public static final long colorOnSurface = Dimen.onSurfaceColor;
    public static final long colorOutline = Dimen.outlineColor;
    public static final long colorBackground = Dimen.backgroundColor;
    public static final long colorDivider = Dimen.dividerColor;

    /**
     * Draws the tile of the art sheet chosen by variant. Each parameter owns a 3-bit field in
     * changedBits. Only modifier's field (bits 4-6) is filled in here, with 32 for different or 16
     * for same, and only when the caller left it zero.
     */
    public static void ShowAccountArt(final int variant, int changedBits, Composer composer, final Modifier modifier) {
        composer.startGroup(1464889537);
        int dirty = changedBits;
        if ((changedBits & 0x30) == 0) {
            dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        // The second argument is false only when the bits under mask 0x13 equal 18: bits 1 and 4
        // set and bit 0 clear. Bit 4 alone is modifier's "same" value. Bit 1 belongs to variant's
        // field, which is never computed here and so comes from changedBits.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The bitmap is split into 3 columns and 2 rows by integer division. A 300x200 bitmap
            // gives 100x100 tiles, and any leftover pixels on the right or bottom edge are never
            // part of a tile.
            ContentProvider cp = ShaderDrawHelper.getCachedBitmap(R.drawable.mall_account_art_v1, composer, 0);
            int columns = 3;
            int tileWidth = cp.bitmap.getWidth() / columns;
            int tileHeight = cp.bitmap.getHeight() / 2;
            boolean changed = composer.changed(cp);
            Object info = composer.nextSlot();
            // The SizeInfo is rebuilt only when composer.changed(cp) is true or the slot is still
            // empty. Otherwise the stored instance is reused as is.
            if (changed || info == SharedCacheHolder.sharedCache) {
                // Offset and size of the variant's tile in the 3x2 sheet, each packed as two ints in a long
                long src = (long) ((variant % columns) * tileWidth) << 32 | ((variant / columns) * tileHeight) & 0xffffffffL;
                // The tile size is the same for every variant: width in the high half, height in
                // the low half.
                long dst = (long) tileWidth << 32 | ((long) tileHeight & 0xffffffffL);
                info = new SizeInfo(cp, src, dst);
                composer.updateSlot(info);
            }
            // Shifting dirty left by 3 moves modifier's field from 0x70 to 0x380, matching
            // modifier's third-argument position in draw.
            ImageBox.draw((SizeInfo) info, null, modifier, null, null, 0.0f, null, composer, (dirty << 3) & 0x380 | 0x38, 120);
        }
        // The callback receives variant, modifier and the caller's original changedBits, not the
        // locally built dirty.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new AccountArtRestart(variant, changedBits, 4, modifier);
        }
    }

    /**
     * Renders CartUi.StyledButton and picks OUTLINE or PRIMARY from outlined. Bit 8 of
     * defaultsFlags means outlined was not supplied.
     */
    public static void ShowStyledButton(final int flags, int defaultsFlags, final lx2 onClick, Composer composer,
                                        final Modifier modifier, final String text, final boolean showLoading, final boolean outlined) {
        composer.startGroup(268299858);
        int dirty = flags;
        if ((flags & 6) == 0) {
            dirty |= (composer.changed(text) ? 4 : 2);
        }
        if ((flags & 0x30) == 0) {
            dirty |= (composer.changed(showLoading) ? 32 : 16);
        }
        if ((flags & 0x180) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        int outlinedDefault = defaultsFlags & 8;
        // A defaulted outlined gets its field forced to 0xc00, so the value passed in is never
        // checked with the composer.
        if (outlinedDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= (composer.changed(outlined) ? 2048 : 1024);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= (composer.changedRef(onClick) ? 16384 : 8192);
        }

        // variant starts false, so a defaulted outlined renders PRIMARY. The skip branch copies
        // outlined, so the callback still carries the caller's value.
        boolean variant = false;
        // 0x2492 is the "same" value of all five fields added together (2+16+128+1024+8192). The
        // body runs if any field reads different or if bit 0 is set.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            composer.skipToGroupEnd();
            variant = outlined;
        } else {
            if (outlinedDefault == 0) {
                variant = outlined;
            }
            // Mask 0xe3fe keeps the fields for text, showLoading, modifier and onClick at their
            // own positions. It drops bit 0 and outlined's field (bits 10-12), because the fourth
            // argument is the derived ButtonVariant rather than outlined.
            CartUi.StyledButton(text, showLoading, modifier, variant ? ButtonVariant.OUTLINE : ButtonVariant.PRIMARY, onClick, composer, dirty & 0xe3fe, 0);
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback gets variant, the resolved choice, along with the untouched flags and
            // defaultsFlags.
            scope.callback = new WrappedInvoker(text, showLoading, modifier, variant, onClick, flags, defaultsFlags, 3);
        }
    }

    /**
     * Emits one layout node with a Dimen.cardColor background in Dimen.defaultShape and a
     * top-aligned, space-around measure policy, then runs content inside it with
     * ColumnContentScope.
     */
    public static void ShowLabeledColumn(final Modifier modifier, final ComposableLambda content, Composer composer, int changedBits) {
        composer.startGroup(980973313);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty |= (composer.changed(modifier) ? 4 : 2);
        }
        // Same test as in ShowAccountArt. Here bits 1-3 are modifier's field, and bit 4 comes from
        // content's field, which is taken from changedBits unchanged.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Modifier background = OnboardingUtils.withBackground(modifier, Dimen.cardColor, Dimen.defaultShape);
            MeasurePolicy columnPolicy = Layout2.measure(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its upper and
            // lower halves.
            int groupKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scopeState = composer.currentScope();
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, background);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeGroup();
            // A node is created only while the composer is inserting; otherwise the node already
            // at this position is reused. In both cases the setters below then write policy, scope
            // state, key and modifier onto it.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
            int keyValue = groupKey;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyValue);
            ComposeNodeSetter.apply(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved);
            // content runs with the fixed flag word 54, so none of this function's dirty bits
            // reach it.
            StringUtil.invokeScopedContent(54, content, ColumnContentScope.INSTANCE, composer, true);
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabeledColumnRestart(modifier, content, changedBits, 3, (byte) 0);
        }
    }

    /**
     * Shows an EMPTY-kind notice with title and message, at full width with 24 padding on both
     * axes. code plays no part in rendering and is only handed to the callback. Bits 8, 0x10 and
     * 0x20 of defaultsFlags mark modifier, caption and onClick as defaulted.
     */
    public static void ShowIconChip(final int code, final String title, final String message,
                                    Modifier modifier, String caption, Supplier onClick,
                                    Composer composer, int changedBits, int defaultsFlags) {
        composer.startGroup(-572555466);
        int dirty = changedBits;
        if ((changedBits & 0x30) == 0) {
            dirty |= (composer.changed(title) ? 32 : 16);
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= (composer.changed(message) ? 256 : 128);
        }
        if ((defaultsFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedBits & 0xc00) == 0) {
            dirty |= (composer.changed(modifier) ? 2048 : 1024);
        }
        if ((defaultsFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedBits & 0x6000) == 0) {
            dirty |= (composer.changed(caption) ? 16384 : 8192);
        }
        if ((defaultsFlags & 0x20) != 0) {
            dirty |= 0x30000;
        } else {
            // A supplied onClick is compared with the composer on every call, even if changedBits
            // already has a value for its field.
            dirty |= (composer.changedRef(onClick) ? 131072 : 65536);
        }
        // 0x12490 is the all-same value of the title, message, modifier, caption and onClick
        // fields: 16+128+1024+8192+65536.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x12491) != 0x12490)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsFlags & 8) != 0) {
                modifier = ComposeModifier.INSTANCE;
            }
            if ((defaultsFlags & 0x10) != 0) {
                caption = null;
            }
            // A defaulted onClick is a ResourceTask(0) created once and kept in a slot, so later
            // passes get the same instance back.
            if ((defaultsFlags & 0x20) != 0) {
                Object slot = composer.nextSlot();
                if (slot == SharedCacheHolder.sharedCache) {
                    slot = new ResourceTask(0);
                    composer.updateSlot(slot);
                }
                onClick = (Supplier) slot;
            }
            // With no caption there is no action at all, even if onClick was supplied.
            StateAction2 action = caption != null ? new StateAction2(caption, onClick) : null;
            Modifier fill = AnimationSpecs2.fraction(modifier, 1.0f);
            Modifier cardMod = HealthRecordMapper.paddingSymmetric(fill, 24.0f, 24.0f);
            // title's field (0x70) and message's field (0x380) stay in place because they are the
            // second and third arguments. 6 fills the first field, which holds the constant kind.
            NoticeDialogs.show(NoticeKind.EMPTY, title, message, cardMod, action, null, null, 0.0f, false, null, false, composer, (dirty & 0x70) | 6 | (dirty & 0x380), 0, 2016);
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures modifier, caption and onClick after defaults were applied,
            // together with the original changedBits and defaultsFlags.
            final Modifier bodyModifier = modifier;
            final String actionLabel = caption;
            final Supplier actionCallback = onClick;
            scope.callback = new IconChipRestart(code, title, message, bodyModifier, actionLabel, actionCallback, changedBits, defaultsFlags);
        }
    }

    /**
     * Shows a NETWORK-kind notice with title as the third argument and an empty second one. The
     * action label is message, which becomes "" when bit 2 of defaultsFlags marks it defaulted.
     * The action callback is a ConditionalRunner built from onClick and showAction.
     */
    public static void ShowNetworkAction(int flags, int defaultsFlags, final lx2 onClick, Composer composer,
                                         final String title, String message, final boolean showAction) {
        composer.startGroup(-1362464036);
        // title, showAction and onClick are always checked with the composer, whatever flags
        // already holds. message is checked too unless it is defaulted.
        int dirty = flags | (composer.changed(title) ? 4 : 2);
        if ((defaultsFlags & 2) != 0) {
            dirty |= 0x30;
        } else {
            dirty |= (composer.changed(message) ? 32 : 16);
        }
        dirty |= (composer.changed(showAction) ? 256 : 128) | (composer.changedRef(onClick) ? 2048 : 1024);
        // 1170 (0x492) is the four fields all reading same: 2+16+128+1024.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsFlags & 2) != 0) {
                message = "";
            }
            // 256 and 2048 mean showAction and onClick were reported different. Either one, or an
            // empty slot, rebuilds the runner.
            boolean changed = (dirty & 0x380) == 256;
            boolean modified = (dirty & 0x1c00) == 2048;
            Object slot = composer.nextSlot();
            if (changed || modified || slot == SharedCacheHolder.sharedCache) {
                slot = new ConditionalRunner(2, onClick, showAction);
                composer.updateSlot(slot);
            }
            Supplier sup = (Supplier) slot;
            StateAction2 action = new StateAction2(message, sup);
            // (dirty << 6) & 0x380 moves title's field from bits 1-3 to bits 7-9, which matches
            // its third-argument position.
            NoticeDialogs.show(NoticeKind.NETWORK, "", title, null, action, null, null, 0.0f, true, null, false, composer, (dirty << 6) & 0x380 | 0x6000036, 0, 1768);
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // heading holds message and bodyText holds title. They are passed in the order title,
            // message, so message reaches the callback already replaced by "" when it was
            // defaulted.
            final String heading = message;
            final String bodyText = title;
            final boolean actionVisible = showAction;
            scope.callback = new ContentLambdaWrapper(bodyText, heading, actionVisible, onClick, flags, defaultsFlags);
        }
    }

    /**
     * Places a labeled badge for each element of items in a full-width scrollable container with
     * 12 horizontal padding. Only the badge whose index equals selectedIndex is marked, so a
     * selectedIndex outside 0..size-1 marks none. enabled defaults to true through bit 4 of
     * defaultsFlags and is passed to every badge.
     */
    public static void ShowSelectableList(final List items, final int selectedIndex, boolean enabled,
                                          final nx2 onSelect, Composer composer, int changedBits, int defaultsFlags) {
        composer.startGroup(874213699);
        // items, selectedIndex and onSelect are checked with the composer on every call,
        // regardless of changedBits.
        int dirty = changedBits | (composer.changedRef(items) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16);
        if ((defaultsFlags & 4) != 0) {
            dirty |= 0x180;
        } else {
            dirty |= (composer.changed(enabled) ? 256 : 128);
        }
        dirty |= (composer.changedRef(onSelect) ? 2048 : 1024);
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsFlags & 4) != 0) {
                enabled = true;
            }
            Modifier fill = AnimationSpecs2.fraction(ComposeModifier.INSTANCE, 1.0f);
            Modifier scrollScope = ModifierBuilder.scrollable(fill, ModifierBuilder.rememberScrollState(composer), false, 14);
            Modifier contentMod = HealthRecordMapper.paddingSymmetricDefault(scrollScope, 12.0f, 0.0f, 2);
            uy arrangement = new uy(8.0f, true, new cu(2));
            MeasurePolicy arr = DateFormatter2.remember(arrangement, Alignments.HORIZONTAL_START, composer, 6);
            int groupKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scopeState = composer.currentScope();
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, contentMod);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, arr);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
            int keyVal = groupKey;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyVal);
            ComposeNodeSetter.apply(composer);
            // Sets resolved on the node and returns an iterator over items for the loop below.
            Iterator it = StringUtil.setModifierAndIterate(composer, resolved, NodeSetters.scoreFactory27, -1554717671, items);
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // idx is the index before the increment. It turns negative only after
                // Integer.MAX_VALUE elements, and then throwIndexOverflow runs; if that call
                // returns, throw null raises a NullPointerException.
                int idx = index++;
                if (idx < 0) {
                    MembershipOrderUiKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to String, so any other element type throws
                // ClassCastException.
                String label = (String) next;
                boolean selected = idx == selectedIndex;
                // The handler is rebuilt when onSelect's field reads different (2048) or
                // composer.changed(idx) is true. The non-short-circuit | calls
                // composer.changed(idx) for every item, even when the first test already holds.
                boolean changed = (dirty & 0x1c00) == 2048 | composer.changed(idx);
                Object handler = composer.nextSlot();
                if (changed || handler == SharedCacheHolder.sharedCache) {
                    handler = new IndexedClickHandler(idx, 1, onSelect);
                    composer.updateSlot(handler);
                }
                Supplier clickCallback = (Supplier) handler;
                // dirty & 0x380 passes enabled's field without shifting, because enabled is the
                // third argument here as well.
                MallComposeUiKt.ShowLabeledBadge(label, selected, enabled, clickCallback, composer, dirty & 0x380, 0);
            }
            composer.endNodeGroup(false);
            composer.endNodeGroup(true);
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            final boolean listEmbedded = enabled;
            scope.callback = new SelectableListRestart(items, selectedIndex, listEmbedded, onSelect, changedBits, defaultsFlags);
        }
    }

    /**
     * Shows RecordPageComponents.PageTopBar with title, a toggle callback and trailingStart. The
     * toggle is a ConditionalRunner built from onToggle and isExpanded.
     */
    public static void ShowFieldWithLabel(final String title, final lx2 onToggle, boolean isExpanded,
                                          final by2 trailingStart, Composer composer, int changedBits) {
        composer.startGroup(-1817087427);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty |= (composer.changed(title) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= (composer.changedRef(onToggle) ? 32 : 16);
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= (composer.changed(isExpanded) ? 256 : 128);
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= (composer.changedRef(trailingStart) ? 2048 : 1024);
        }
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // 256 means isExpanded was reported different and 32 means onToggle was. Either one,
            // or an empty slot, replaces the stored runner with one for the current pair.
            boolean changed = (dirty & 0x380) == 256 || (dirty & 0x70) == 32;
            Object slot = composer.nextSlot();
            if (changed || slot == SharedCacheHolder.sharedCache) {
                slot = new ConditionalRunner(3, onToggle, isExpanded);
                composer.updateSlot(slot);
            }
            Supplier toggle = (Supplier) slot;
            // title's field stays at bits 1-3, and (dirty << 3) & 0xe000 moves trailingStart's
            // field from bits 10-12 to bits 13-15 for its fifth-argument position.
            RecordPageComponents.PageTopBar(title, toggle, null, null, trailingStart, composer, (dirty & 0xe) | ((dirty << 3) & 0xe000), 44);
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            final boolean visibleContent = isExpanded;
            scope.callback = new ComposeContentLambda4(title, onToggle, visibleContent, trailingStart, changedBits, 8);
        }
    }

    /**
     * Builds a nested frame: a header box holding ShowFieldWithLabel, a strip that may hold a
     * divider, a column running body, a box running endContent, and a last modifier built from bg.
     * defaultsFlags bits: 8 sets expanded to true, 0x10 sets startContent to
     * OffsetUtil.EMPTY_SLOT, 0x20 sets endContent to OffsetUtil.EMPTY_LEADING, and 0x40 sets bg to
     * Dimen.defaultColor.
     */
    public static void ShowScreenContent(final String sectionTitle, final Supplier onToggle, boolean showDivider,
                                         boolean expanded, BinaryOperation startContent, BinaryOperation endContent, long bg,
                                         final ComposableLambda body, Composer composer, int changedBits, int defaultsFlags) {
        composer.startGroup(-155390067);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) dirty |= (composer.changed(sectionTitle) ? 4 : 2);
        if ((changedBits & 0x30) == 0) dirty |= (composer.changedRef(onToggle) ? 32 : 16);
        if ((changedBits & 0x180) == 0) dirty |= (composer.changed(showDivider) ? 256 : 128);
        if ((defaultsFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedBits & 0xc00) == 0) {
            dirty |= (composer.changed(expanded) ? 2048 : 1024);
        }
        if ((defaultsFlags & 0x10) != 0) dirty |= 0x6000;
        else if ((changedBits & 0x6000) == 0) dirty |= (composer.changedRef(startContent) ? 16384 : 8192);

        // showExtra is simply bit 0x20 of defaultsFlags, the endContent default marker, and it
        // decides below whether endContent is replaced.
        boolean showExtra = (defaultsFlags & 0x20) != 0;
        if (showExtra) dirty |= 0x30000;
        else if ((changedBits & 0x30000) == 0) dirty |= (composer.changedRef(endContent) ? 131072 : 65536);

        if ((defaultsFlags & 0x40) != 0) dirty |= 0x180000;
        else if ((changedBits & 0x180000) == 0) dirty |= (composer.changed(bg) ? 1048576 : 524288);

        if ((changedBits & 0xc00000) == 0) dirty |= (composer.changedRef(body) ? 8388608 : 4194304);

        // 0x492492 is the all-same value across all eight fields: one low bit every three bits,
        // from bit 1 to bit 22.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 0x492492)) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultsFlags & 8) != 0) {
                expanded = true;
            }
            startContent = (defaultsFlags & 0x10) != 0 ? OffsetUtil.EMPTY_SLOT : startContent;
            endContent = showExtra ? OffsetUtil.EMPTY_LEADING : endContent;
            bg = (defaultsFlags & 0x40) != 0 ? Dimen.defaultColor : bg;

            WeakHashMap viewInsets = InsetsRegistry.viewInsets;
            // focusAction is built from the current semantics modifiers with 15. It is applied as
            // a brush to both the body column and the endContent box below.
            SemanticsModifier semantics = OffsetModifier3.current(composer).modifiers;
            BrushHolder focusAction = new BrushHolder(semantics, 15);

            Modifier outerMod = AnimationSpecs2.fillMax(ComposeModifier.INSTANCE, 1.0f);
            Modifier bgMod = OnboardingUtils.withBackground(outerMod, Dimen.defaultColor, EmptyStyle.DEFAULT_STYLE);
            MeasurePolicy colPolicy = Layout2.measure(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_CENTER, composer, 48);

            int gk = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope = composer.currentScope();
            Modifier resolved = ComposeRememberHelper.resolveModifier(composer, bgMod);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, colPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, gk);
            ComposeNodeSetter.apply(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved);

            Modifier innerFill = AnimationSpecs2.fraction(ComposeModifier.INSTANCE, 1.0f);
            Modifier cardBg = OnboardingUtils.withBackground(innerFill, Dimen.cardColor, EmptyStyle.DEFAULT_STYLE);
            SemanticsModifier semantics2 = OffsetModifier3.current(composer).modifiers;
            int scopeFlag = 15;
            // scopeFlag ends as 31 (15 | 16).
            scopeFlag |= 16;
            Modifier scopedMod = TextUtils4.transformWith(semantics2, scopeFlag, cardBg);

            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
            int gk2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope2 = composer.currentScope();
            Modifier resolved2 = ComposeRememberHelper.resolveModifier(composer, scopedMod);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope2);
            StringUtil.rememberKeyed(gk2, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved2);

            Modifier sizedMod = AnimationSpecs2.fraction(AnimationSpecs2.sizeRange(ComposeModifier.INSTANCE, 0.0f, 680.0f, 1), 1.0f);
            MeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int gk3 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope3 = composer.currentScope();
            Modifier resolved3 = ComposeRememberHelper.resolveModifier(composer, sizedMod);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy2);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope3);
            StringUtil.rememberKeyed(gk3, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved3);

            int shifted = dirty >> 3;
            // Example of the flag remap: dirty & 0x7e keeps the sectionTitle and onToggle fields
            // in place. shifted & 0x380 moves expanded's field from 0x1c00 down to 0x380, and
            // shifted & 0x1c00 moves startContent's field from 0xe000 down to 0x1c00, matching
            // their third and fourth places in ShowFieldWithLabel.
            ShowFieldWithLabel(sectionTitle, onToggle, expanded, startContent, composer, dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00);

            composer.endNodeGroup(true);
            composer.endNodeGroup(true);

            Modifier innerFill2 = AnimationSpecs2.fraction(ComposeModifier.INSTANCE, 1.0f);
            Modifier insetFill = AnimationSpecs2.insetBy(innerFill2, 2.0f);
            Modifier colMod = OnboardingUtils.withBackground(insetFill, Dimen.cardColor, EmptyStyle.DEFAULT_STYLE);
            MeasurePolicy boxPolicy3 = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int gk4 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope4 = composer.currentScope();
            Modifier resolved4 = ComposeRememberHelper.resolveModifier(composer, colMod);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy3);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope4);
            StringUtil.rememberKeyed(gk4, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved4);

            // Each branch opens a replace group under its own key, so toggling showDivider swaps
            // the group instead of reusing the other branch's slots. A group is opened in both
            // cases, so the closing calls that follow match either way.
            if (showDivider) {
                composer.startReplaceGroup(-1923073052);
                Modifier dividerMod = AnimationSpecs2.fillMax(ComposeModifier.INSTANCE, 1.0f);
                DividerComposables.Divider(dividerMod, colorBackground, ColorValues.presetColor, 0, 0.0f, composer, 438, 24);
            } else {
                composer.startReplaceGroup(510603042);
            }
            composer.endNodeGroup(false);
            composer.endNodeGroup(true);

            Modifier boxMod = AnimationSpecs2.fraction(AnimationSpecs2.sizeRange(ComposeModifier.INSTANCE, 0.0f, 680.0f, 1), 1.0f);
            Modifier weightMod = ColumnContentScope.INSTANCE.weight(boxMod, 1.0f, true);
            Modifier bgMod2 = BackgroundModifier.applyBrush(weightMod, focusAction);
            MeasurePolicy colPolicy2 = Layout2.measure(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int gk5 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope5 = composer.currentScope();
            Modifier resolved5 = ComposeRememberHelper.resolveModifier(composer, bgMod2);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, colPolicy2);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope5);
            StringUtil.rememberKeyed(gk5, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved5);
            // body's field sits in bits 22-24, and >> 18 brings it down to 0x70, the second field.
            // 6 fills the first field, which belongs to the scope argument.
            int bodyChanged = (dirty >> 18) & 0x70 | 6;
            StringUtil.invokeScopedContent(bodyChanged, body, ColumnContentScope.INSTANCE, composer, true);

            Modifier fillMod = AnimationSpecs2.fraction(ComposeModifier.INSTANCE, 1.0f);
            Modifier bgMod3 = BackgroundModifier.applyBrush(fillMod, focusAction);
            MeasurePolicy boxPolicy4 = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
            int gk6 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope6 = composer.currentScope();
            Modifier resolved6 = ComposeRememberHelper.resolveModifier(composer, bgMod3);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy4);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope6);
            StringUtil.rememberKeyed(gk6, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved6);

            Modifier sizedMod2 = AnimationSpecs2.fraction(AnimationSpecs2.sizeRange(ComposeModifier.INSTANCE, 0.0f, 680.0f, 1), 1.0f);
            MeasurePolicy boxPolicy5 = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int gk7 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState scope7 = composer.currentScope();
            Modifier resolved7 = ComposeRememberHelper.resolveModifier(composer, sizedMod2);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxPolicy5);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope7);
            StringUtil.rememberKeyed(gk7, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, resolved7);

            // endContent's field in bits 16-18 shifts down by 15 to bits 1-3 (mask 0xe).
            endContent.invoke(composer, (dirty >> 15) & 0xe);
            composer.endNodeGroup(true);
            composer.endNodeGroup(true);

            Modifier fillMod2 = AnimationSpecs2.fraction(ComposeModifier.INSTANCE, 1.0f);
            // Drawing uses bg only here, given or defaulted, as a background under a border taken
            // from the current semantics modifiers.
            Modifier bgMod4 = OnboardingUtils.withBackground(fillMod2, bg, EmptyStyle.DEFAULT_STYLE);
            SemanticsModifier semantics3 = OffsetModifier3.current(composer).modifiers;
            Modifier finalMod = DiaryComposablesKt.withBorder(bgMod4, semantics3);
            ComposableHelpersKt.updateNode(composer, finalMod);
            composer.endNodeGroup(true);
        }
        cn7 scope8 = composer.endRestartGroup();
        if (scope8 != null) {
            // The callback captures expanded, startContent, endContent and bg after defaults were
            // applied, along with the original changedBits and defaultsFlags.
            scope8.callback = new LabeledSectionContent(sectionTitle, onToggle, showDivider, expanded, startContent, endContent, bg, body, changedBits, defaultsFlags);
        }
    }
}

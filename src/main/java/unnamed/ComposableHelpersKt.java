/*
 * Composable helpers for a paged list and a bottom sheet. RenderSurface (vertical) and
 * RenderSurfaceSimple (horizontal) fill in defaults and forward to expandablePane. expandablePane
 * builds an item provider, a scroll state and a measure policy and hands them to
 * ByteDecoder.layout. bottomSheetPane keeps an offset animation, a scope and a dismiss action,
 * then passes the current offset to bottomSheetPaneContent, which assembles the drag, nested
 * scroll and semantics modifiers around the content. Each composable packs per-parameter state
 * into three-bit slots of flag words and sets a callback capturing its arguments on the handle
 * returned at the end, if there is one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import com.obvato.timelandapp.R;

import java.io.IOException;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ComposableHelpersKt {
    /**
     * Flag word i carries per-parameter state in three-bit slots, and i2 marks parameters left at
     * their defaults: value 1 is the modifier, 2 is queryHolder, 4 is zoomRange and 16 is
     * spacingSpec. The result is a call to expandablePane with vertical true, null alignment and
     * alignSpec, and defaultFlags 6400.
     */
    public static final void RenderSurface(Modifier chainedStep, QueryHolder queryHolder, ZoomRange zoomRange, SpacingSpec spacingSpec, AlignmentStrategy alignmentStrategy, fo2 flingBehavior, boolean z, Result3 result3, SuspendFunction1 suspendFunction1, Composer composer, int i, int i2) {
        composer.g0(53695811);
        int i3 = i2 & 1;
        int i4;
        Modifier chainedStep2 = chainedStep;
        // If i2 has value 1, the modifier slot is forced to 6 and composer.g is not called.
        // Otherwise a zero slot is filled with 4 or 2 from composer.g.
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = (composer.g(chainedStep) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        QueryHolder queryHolder2 = queryHolder;
        // A defaulted queryHolder gets 16 rather than a forced 6, and composer.g is consulted only
        // when it is not defaulted. The slot is cleared again once the default is filled in.
        if ((i & 48) == 0) {
            if ((i2 & 2) == 0 && composer.g(queryHolder)) {
                i4 |= 32;
            } else {
                i4 |= 16;
            }
        }
        int i5 = i2 & 4;
        ZoomRange zoomRange2 = zoomRange;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composer.g(zoomRange) ? 256 : 128;
        }
        int i6 = i4 | 3072;
        SpacingSpec spacingSpec2 = spacingSpec;
        if ((i & 24576) == 0) {
            if ((i2 & 16) == 0 && composer.g(spacingSpec)) {
                i6 |= 16384;
            } else {
                i6 |= 8192;
            }
        }
        // Slots 0x30000 and 0xc00000 are set outright, and slots 0x180000 and 0x6000000 get a
        // fixed low bit when the caller left them 0. As a result, only suspendFunction1 is probed
        // here, through composer.i.
        int i7 = 0x30000 | i6;
        if ((0x180000 & i) == 0) {
            i7 = 0xb0000 | i6;
        }
        int i8 = 0xc00000 | i7;
        if ((0x6000000 & i) == 0) {
            i8 = 0x2c00000 | i7;
        }
        if ((0x30000000 & i) == 0) {
            i8 |= composer.i(suspendFunction1) ? 536870912 : 268435456;
        }
        boolean z2 = true;
        fo2 flingBehavior2;
        Result3 result32;
        AlignmentStrategy alignmentStrategy2;
        // The second argument is false only when bit 0 of i8 is clear and the low bit of every
        // slot (mask 0x12492492) is set, that is, when each parameter was recorded as 2 or 6.
        if (composer.W(i8 & 1, (0x12492493 & i8) != 306783378)) {
            composer.b0();
            int i9;
            // When bit 0 of i is set and composer.E() returns false, the caller's arguments are
            // kept as given and the fling and spacing slots are cleared where defaulted.
            if ((i & 1) != 0 && !composer.E()) {
                composer.Z();
                if ((i2 & 2) != 0) {
                    i8 &= ~0x70;
                }
                flingBehavior2 = flingBehavior;
                z2 = z;
                i9 = ((i2 & 16) != 0 ? i8 & ~0xe000 : i8) & 0xf1c7ffff;
                alignmentStrategy2 = alignmentStrategy;
                result32 = result3;
            } else {
                // In this branch alignmentStrategy, flingBehavior, z and result3 are replaced
                // regardless of i2: by VERTICAL_TOP, a StreamCollector, true and Key3.rememberKey
                // respectively.
                chainedStep2 = i3 != 0 ? Modifier.Companion : chainedStep2;
                if ((i2 & 2) != 0) {
                    queryHolder2 = BadgeDefaults.rememberBadge(0, composer, 3);
                    i8 &= ~0x70;
                }
                if (i5 != 0) {
                    zoomRange2 = new ng6(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((i2 & 16) != 0) {
                    i8 &= ~0xe000;
                    spacingSpec2 = Arrangements.SPACE_AROUND_ARRANGEMENT;
                }
                ValueHolder2 valueHolder = ValueHolderFactory.create(composer);
                boolean changed = composer.g(valueHolder);
                Object rememberedValue = composer.T();
                // A new StreamCollector is built and passed to composer.o0 when composer.g flags
                // the ValueHolder2 or composer.T returned the shared cache sentinel. Otherwise the
                // value from T is reused.
                if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = new StreamCollector(valueHolder);
                    composer.o0(rememberedValue);
                }
                flingBehavior2 = (StreamCollector) rememberedValue;
                result32 = Key3.rememberKey(composer);
                i9 = i8 & 0xf1c7ffff;
                alignmentStrategy2 = Alignments.VERTICAL_TOP;
            }
            composer.r();
            // defaultFlags 6400 is 0x1000|0x800|0x100, so expandablePane nulls alignment and
            // alignSpec but uses the given alignmentStrategy and spacingSpec.
            expandablePane(chainedStep2, queryHolder2, zoomRange2, true, flingBehavior2, z2, result32, alignmentStrategy2, spacingSpec2, null, null, suspendFunction1, composer,
                    i9 & 0xe | 0x6000 | i9 & 0x70 | i9 & 0x380 | i9 & 0x1c00 | i9 >> 3 & 0x380000
                    | i9 << 12 & 0x70000000, i9 >> 12 & 0xe | i9 >> 18 & 0x1c00, 6400);
        } else {
            composer.Z();
            alignmentStrategy2 = alignmentStrategy;
            result32 = result3;
            flingBehavior2 = flingBehavior;
            z2 = z;
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            // The callback captures the resolved arguments together with the original i and i2,
            // not the rewritten flag words.
            requestHandle.callback = new SurfaceUpdateBlock(chainedStep2, queryHolder2, zoomRange2, spacingSpec2, alignmentStrategy2, flingBehavior2, z2, result32, suspendFunction1, i, i2);
        }
    }

    /**
     * Horizontal counterpart of RenderSurface with no default mask. Every slot is computed or
     * fixed in one expression, and expandablePane is called with vertical false, a null
     * alignmentStrategy and spacing, and defaultFlags 1792.
     */
    public static final void RenderSurfaceSimple(Modifier chainedStep, QueryHolder queryHolder, ZoomRange zoomRange, NestedScrollConsumer nestedScrollConsumer, Alignment.Vertical alignment, fo2 flingBehavior, boolean z, Result3 result3, SuspendFunction1 suspendFunction1, Composer composer, int i) {
        composer.g0(-1884325601);
        int i2 = i | (composer.g(chainedStep) ? 4 : 2) | (composer.g(queryHolder) ? 32 : 16) | 0x32d80 | (composer.g(flingBehavior) ? 1048576 : 524288) | 0x2c00000
                | (composer.i(suspendFunction1) ? 536870912 : 268435456);
        boolean z2 = true;
        Result3 result32;
        Alignment.Vertical alignment2;
        ZoomRange zoomRange2;
        NestedScrollConsumer nestedScrollConsumer2;
        if (composer.W(i2 & 1, (0x12492493 & i2) != 306783378)) {
            composer.b0();
            int i3;
            if ((i & 1) != 0 && !composer.E()) {
                composer.Z();
                i3 = i2 & 0xf1ff1fff;
                zoomRange2 = zoomRange;
                nestedScrollConsumer2 = nestedScrollConsumer;
                alignment2 = alignment;
                z2 = z;
                result32 = result3;
            } else {
                // Outside the keep-arguments path, zoomRange, alignment, result3 and
                // nestedScrollConsumer become a zero ng6, HORIZONTAL_START, Key3.rememberKey and
                // ROW_SPACING_ARRANGEMENT, while z stays true.
                zoomRange2 = new ng6(0.0f, 0.0f, 0.0f, 0.0f);
                alignment2 = Alignments.HORIZONTAL_START;
                result32 = Key3.rememberKey(composer);
                i3 = i2 & 0xf1ff1fff;
                nestedScrollConsumer2 = Arrangements.ROW_SPACING_ARRANGEMENT;
            }
            composer.r();
            // 1792 is 0x400|0x200|0x100, so expandablePane nulls alignmentStrategy and spacing and
            // uses the given alignment and nestedScrollConsumer as its alignment and alignSpec.
            expandablePane(chainedStep, queryHolder, zoomRange2, false, flingBehavior, z2, result32, null, null, alignment2, nestedScrollConsumer2, suspendFunction1, composer,
                    i3 & 0xe | 0x6000 | i3 & 0x70 | 0xd80 | 0x70000 & i3 >> 3 | 0x180000, 0x30 | i3 >> 18 & 0x1c00,
                    1792);
        } else {
            composer.Z();
            zoomRange2 = zoomRange;
            nestedScrollConsumer2 = nestedScrollConsumer;
            alignment2 = alignment;
            z2 = z;
            result32 = result3;
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new SurfaceUpdateBlockSimple(chainedStep, queryHolder, zoomRange2, nestedScrollConsumer2, alignment2, flingBehavior, z2, result32, suspendFunction1, i);
        }
    }

    /**
     * Feeds NodeFactory.DEFAULT, the scope from composer.m, the resolved modifier and
     * Long.hashCode(composer.T) through ComposeNodeSetter. The factory and scope are set before
     * endSetup, and the modifier and hash after it. composer.l receives NODE_CREATOR when
     * composer.S is set; otherwise composer.r0 runs.
     */
    public static final void updateNode(Composer composer, Modifier chainedStep) {
        NodeFactory nodeFactory = NodeFactory.DEFAULT;
        int iHashCode = Long.hashCode(composer.T);
        Modifier chainedStepResolveModifier = ComposeRememberHelper.resolveModifier(composer, chainedStep);
        zl6 localScope = composer.m();
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        composer.i0();
        if (composer.S) {
            composer.l(ComposeCompositionKey.NODE_CREATOR);
        } else {
            composer.r0();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, nodeFactory);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localScope);
        ComposeNodeSetter.endSetup(composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, chainedStepResolveModifier);
        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(iHashCode));
        composer.q(true);
    }

    /**
     * Stores true as 1 and false as 0 in field a of a new m00.
     */
    public static final m00 booleanRef(boolean z) {
        m00 ref = new m00();
        ref.a = z ? 1 : 0;
        return ref;
    }

    public static final RefCounter intRef(int i) {
        RefCounter refCounter = new RefCounter();
        refCounter.count = i;
        return refCounter;
    }

    public static final q00 objectRef(Object obj) {
        q00 ref = new q00();
        ref.a = obj;
        return ref;
    }

  /**
   * A non-null resolver takes precedence, and its result must be a CharSequence or the cast throws
   * ClassCastException. Without a resolver, null and CharSequence values go through
   * append(CharSequence), so null appends the text "null". A Character is appended as a single
   * char, and anything else through toString.
   */
  public static void appendValue(StringBuilder dst, Object value, SuspendFunction1 resolver) throws IOException {
    if (resolver != null) {
      dst.append((CharSequence) resolver.invoke(value));
    } else if (value == null || value instanceof CharSequence) {
      dst.append((CharSequence) value);
    } else if (value instanceof Character) {
      dst.append(((Character) value).charValue());
    } else {
      dst.append(value.toString());
    }
  }

  // Width is packed into the high 32 bits of packedSize.
  public static final float horizontalScale(LayoutSizeInfo info, float position) {
    float width = Float.intBitsToFloat((int) (info.packedSize >> 32));
    // Returns 1 minus the limited position divided by the width, where the limit's upper bound is
    // the smaller of 48 density-scaled units and the width. For example, a width of 200 and a
    // limited value of 50 give 0.75. A NaN or zero width returns 1, so there is never a division
    // by zero.
    return !Float.isNaN(width) && width != 0.0F
        ? 1.0F - MathUtils.limit(0.0F, Math.min(info.density.getDensity() * 48.0F, width), position) / width : 1.0F;
  }

  // Height is packed into the low 32 bits of packedSize.
  public static final float verticalScale(LayoutSizeInfo info, float position) {
    float height = Float.intBitsToFloat((int) (info.packedSize & 0xffffffffL));
    // Same rule as horizontalScale with a 24-unit cap. For example, a height of 100 and a limited
    // value of 25 give 0.75, and a NaN or zero height gives 1.
    return !Float.isNaN(height) && height != 0.0F
        ? 1.0F - MathUtils.limit(0.0F, Math.min(info.density.getDensity() * 24.0F, height), position) / height : 1.0F;
  }


  /**
   * Shared IntOption constants wrapping 0 and 1.
   */
  public static final IntOption ZERO_VALUE = new IntOption(0);

  public static final IntOption ONE_VALUE = new IntOption(1);
  /**
   * Wrapper around bottomSheetPaneContent. It keeps an offset animation starting at 0, a coroutine
   * scope, an effect built from the standard and fast spring specs, a dismiss action and a toggle
   * block driven by state.isVisible. It then renders the content with the animation's current
   * value.
   */
  public static final void bottomSheetPane(final Modifier chainedStep, final ViewModelState state, final Supplier onDismiss, final float paneWidth, final boolean enabled, final BinaryOperation firstOperation, final BinaryOperation secondOperation, final ColorSpec colorSpec, final long color, final long contentColor, final float elevation, final ComposableLambda content, Composer composer, final int changedFlags) {
    composer.startGroup(57000307);
    // Unlike the content composable, every slot is probed on each call and OR'ed over
    // changedFlags: the higher bit when composer.changed or changedInstance returns true, the
    // lower one otherwise. Slot 0x30000 always probes the constant true.
    int flags = changedFlags | (composer.changed(chainedStep) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changed(paneWidth) ? 2048 : 1024)
        | (composer.changed(enabled) ? 16384 : 8192) | (composer.changed(true) ? 131072 : 65536) | (composer.changedInstance(firstOperation) ? 1048576 : 524288)
        | (composer.changedInstance(secondOperation) ? 8388608 : 4194304) | (composer.changed(colorSpec) ? 67108864 : 33554432) | (composer.changed(color) ? 536870912 : 268435456);
    // In the second word, contentColor, elevation and content are probed, and slot 0x180 is fixed
    // at 0x180.
    int flags2 = (!composer.changed(contentColor) ? 2 : 4) | (composer.changed(elevation) ? 32 : 16) | 0x180 | (composer.changedInstance(content) ? 2048 : 1024);
    // shouldExecute gets false only when bit 0 is clear, every low slot bit of flags is set and
    // flags2 masked with 0x493 equals 0x492.
    if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      composer.startDefaults();
      if ((changedFlags & 1) != 0 && !composer.skipping()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      CompositionLocal themeKey = ThemeLocals.localTheme;
      ((ThemeHolder) composer.consume(themeKey)).motion.getClass();
      ScaledEffectFilter standardSpec = SpringSpecs.standard;
      standardSpec.getClass();
      ((ThemeHolder) composer.consume(themeKey)).motion.getClass();
      ScaledEffectFilter fastSpec = SpringSpecs.fast;
      fastSpec.getClass();
      ((ThemeHolder) composer.consume(themeKey)).motion.getClass();
      // stateBits is the state slot XOR 0x30. A slot of exactly 0x20 counts as changed, and 0x10
      // or 0x30 count as unchanged. Slot 0, or any slot with bit 0x40, yields a value above 32 and
      // defers to composer.changed(state).
      int stateBits = flags & 0x70 ^ 0x30;
      boolean stateChanged = stateBits > 32 && composer.changed(state) || (flags & 0x30) == 32;
      // standardSpec is checked twice, matching its two positions in CoroutineTask2.
      boolean effectInvalid = stateChanged | composer.changedInstance(standardSpec) | composer.changedInstance(fastSpec) | composer.changedInstance(standardSpec);
      Object effectValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.empty;
      if (effectInvalid || effectValue == empty) {
        effectValue = new CoroutineTask2(state, standardSpec, fastSpec, standardSpec);
        composer.updateRememberedValue(effectValue);
      }
      // The CoroutineTask2 is handed to registerEffect on every execution, whether or not it was
      // just rebuilt.
      ComposeStateHelpers.registerEffect((Supplier) effectValue, composer);
      Object offsetValue = composer.rememberedValue();
      // The offset animation and the coroutine scope are created only when no value is stored yet;
      // argument changes never invalidate them.
      if (offsetValue == empty) {
        offsetValue = LayoutUtils.createSpacer(0.0F);
        composer.updateRememberedValue(offsetValue);
      }
      Animation2 offset = (Animation2) offsetValue;
      Object scopeValue = composer.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = ComposeStateHelpers.createCoroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      // The dismiss action is rebuilt when state, scope or offset changes, or when the onDismiss
      // slot reads 256.
      boolean dismissInvalid = (stateBits > 32 && composer.changed(state) || (flags & 0x30) == 32) | composer.changedInstance(scope) | composer.changedInstance(offset) | (flags & 0x380) == 256;
      Object dismissValue = composer.rememberedValue();
      if (dismissInvalid || dismissValue == empty) {
        dismissValue = new ActionDispatcher(state, scope, offset, onDismiss, 1);
        composer.updateRememberedValue(dismissValue);
      }
      Supplier dismiss = (Supplier) dismissValue;
      boolean visible = state.isVisible();
      boolean toggleInvalid = composer.changedInstance(offset) | composer.changed(dismiss);
      Object toggleValue = composer.rememberedValue();
      if (toggleInvalid || toggleValue == empty) {
        toggleValue = new SuspendBlock(dismiss, offset, null, 17);
        composer.updateRememberedValue(toggleValue);
      }
      // ToggleBlock receives the SuspendBlock, which is keyed to dismiss and offset, together with
      // the current visibility.
      ComposeHelpers3.ToggleBlock(0, (BinaryOperation) toggleValue, composer, visible);
      // The animation's value at this execution is passed as the first argument of
      // bottomSheetPaneContent.
      float currentOffset = ((Number) offset.value()).floatValue();
      int shifted6 = flags >> 6;
      int shifted24 = flags2 << 24;
      int shifted15 = flags >> 15;
      // flags << 3 moves the first five slots up one to free slot 0 for the offset. The >> 6 and
      // << 24 parts place colorSpec, color, contentColor and elevation in their new slots. The
      // second word takes the two operations from flags >> 15, content from flags2, and a fixed 6
      // for its first slot.
      bottomSheetPaneContent(currentOffset, chainedStep, state, onDismiss, paneWidth, enabled, colorSpec, color, contentColor, elevation, firstOperation, secondOperation, content, composer,
          flags << 3 & 0x7fff0 | 0x380000 & shifted6 | shifted6 & 0x1c00000 | 0xe000000 & shifted24 | shifted24 & 0x70000000,
          shifted15 & 0x380 | (shifted15 & 0x70 | 6) | flags2 & 0x1c00);
    }
    else {
      composer.skipToGroupEnd();
    }
    cn7 handle = composer.endRestartGroup();
    if(handle != null) {
      // The restart block gets the original changedFlags, not the recomputed words.
      handle.callback = new BottomSheetPaneRestart(chainedStep, state, onDismiss, paneWidth, enabled, firstOperation, secondOperation, colorSpec, color, contentColor, elevation, content, changedFlags);
    }
  }

  /**
   * Builds the sheet surface: a width-limited, width-filling modifier with optional nested scroll,
   * a draggable element, sheet semantics, a pane title, and drawing and transform steps. It then
   * renders the content through ProgressIndicator.render. A drag holder, a fling dispatcher, a
   * scope and a dismiss lambda connect state to the drag and fling callbacks.
   */
  public static final void bottomSheetPaneContent(final float offset, final Modifier chainedStep, final ViewModelState state, final Supplier onDismiss, final float paneWidth, final boolean enabled, final ColorSpec colorSpec, final long color, final long contentColor, final float elevation, final BinaryOperation firstOperation, final BinaryOperation secondOperation, final ComposableLambda content, Composer composer, final int changedFlags, final int changedFlags1) {
    composer.startGroup(-780255289);
    int flags;
    // A slot is probed only when the caller left it 0. From bottomSheetPane, slot 0 arrives as 0,
    // so the offset is always probed. The second word's first slot arrives as 6, so its constant
    // 0.0F check is skipped.
    if ((changedFlags & 6) == 0) {
      flags = (composer.changed(offset) ? 4 : 2) | changedFlags;
    } else {
      flags = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      flags |= composer.changed(chainedStep) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      flags |= composer.changed(state) ? 256 : 128;
    }
    if ((changedFlags & 0xc00) == 0) {
      flags |= composer.changedInstance(onDismiss) ? 2048 : 1024;
    }
    if ((changedFlags & 0x6000) == 0) {
      flags |= composer.changed(paneWidth) ? 16384 : 8192;
    }
    if ((0x30000 & changedFlags) == 0) {
      flags |= composer.changed(enabled) ? 131072 : 65536;
    }
    if ((0x180000 & changedFlags) == 0) {
      flags |= composer.changed(colorSpec) ? 1048576 : 524288;
    }
    if ((changedFlags & 0xc00000) == 0) {
      flags |= composer.changed(color) ? 8388608 : 4194304;
    }
    if ((changedFlags & 0x6000000) == 0) {
      flags |= composer.changed(contentColor) ? 67108864 : 33554432;
    }
    if ((changedFlags & 0x30000000) == 0) {
      flags |= composer.changed(elevation) ? 536870912 : 268435456;
    }
    int flags2;
    if ((changedFlags1 & 6) == 0) {
      flags2 = changedFlags1 | (composer.changed(0.0F) ? 4 : 2);
    } else {
      flags2 = changedFlags1;
    }
    if ((changedFlags1 & 0x30) == 0) {
      flags2 |= composer.changedInstance(firstOperation) ? 32 : 16;
    }
    if ((changedFlags1 & 0x180) == 0) {
      flags2 |= composer.changedInstance(secondOperation) ? 256 : 128;
    }
    if ((changedFlags1 & 0xc00) == 0) {
      flags2 |= composer.changedInstance(content) ? 2048 : 1024;
    }
    if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      composer.startDefaults();
      if ((changedFlags & 1) != 0 && !composer.skipping()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      String paneTitle = ScheduleUtils.getString(R.string.m3c_bottom_sheet_pane_title, composer);
      FlingBehavior fling = (FlingBehavior) composer.consume(LocalKeys.flingBehavior);
      ((ThemeHolder) composer.consume(ThemeLocals.localTheme)).motion.getClass();
      ScaledEffectFilter standardSpec = SpringSpecs.standard;
      standardSpec.getClass();
      CompositionLocal densityKey = LocalKeys.density;
      Density density = (Density) composer.consume(densityKey);
      DragOrientation orientation = DragDefaults.horizontal;
      Request dragState = state.draggableState;
      Request elementState = state.draggableState;
      // Same state-slot test as in bottomSheetPane, one slot higher: 0x100 counts as changed, 0x80
      // or 0x180 as unchanged, and other values defer to composer.changed(state).
      int stateBits = flags & 0x380 ^ 0x180;
      boolean transformInvalid = stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256;
      Object transformValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.empty;
      if (transformInvalid || transformValue == empty) {
        transformValue = new ProgressTransform(state, 0);
        composer.updateRememberedValue(transformValue);
      }
      SuspendFunction1 transform = (SuspendFunction1) transformValue;
      Density currentDensity = (Density) composer.consume(densityKey);
      // The drag holder is rebuilt when density, dragState, the transform or standardSpec changes.
      // Its AnchorSetup combines dragState, the ProgressTransform and a DensityConverter, and its
      // threshold is always ComposeHelpers3.defaultThreshold.
      boolean holderInvalid = composer.changed(currentDensity) | composer.changed(dragState) | composer.changed(transform) | composer.changed(standardSpec);
      Object holderValue = composer.rememberedValue();
      if (holderInvalid || holderValue == empty) {
        DensityConverter converter = new DensityConverter(currentDensity, 0);
        AnchorSetup setup = new AnchorSetup(dragState, transform, converter, 3);
        holderValue = new DragStateHolder(setup, ComposeHelpers3.defaultThreshold, standardSpec);
        composer.updateRememberedValue(holderValue);
      }
      DragStateHolder dragHolder = (DragStateHolder) holderValue;
      boolean flingInvalid = composer.changed(dragHolder) | (stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256) | composer.changed(fling) | composer.changed(density);
      Object flingValue = composer.rememberedValue();
      if (flingInvalid || flingValue == empty) {
        // The same FlingDispatcher goes to the nested scroll connection and to the semantics
        // element below, so both see the same fling, density, holder and onDismiss.
        flingValue = new FlingDispatcher(fling, state, density, dragHolder, onDismiss);
        composer.updateRememberedValue(flingValue);
      }
      FlingDispatcher flingDispatcher = (FlingDispatcher) flingValue;
      Object scopeValue = composer.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = ComposeStateHelpers.createCoroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      // The dismiss lambda is rebuilt on a state or scope change, or when the onDismiss slot reads
      // 2048.
      boolean dismissInvalid = (stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256) | composer.changedInstance(scope) | (flags & 0x1c00) == 2048;
      Object dismissValue = composer.rememberedValue();
      if (dismissInvalid || dismissValue == empty) {
        dismissValue = new CompositionLambda(state, scope, onDismiss, 0);
        composer.updateRememberedValue(dismissValue);
      }
      Supplier dismiss = (Supplier) dismissValue;
      Modifier sized = SizeModifiers.fillWidth(SizeModifiers.limitWidth(chainedStep, 0.0F, paneWidth, 1), 1.0F);
      Modifier scrollStep = ModifierCompanion.instance;
      // Both branches open a replaceable group with distinct keys. Only the enabled branch builds
      // a SheetScrollConnection and adds nestedScroll; a disabled sheet keeps
      // ModifierCompanion.instance.
      if (enabled) {
        composer.startReplaceableGroup(1794078282);
        boolean connectionInvalid = stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256;
        Object connectionValue = composer.rememberedValue();
        if (connectionInvalid || connectionValue == empty) {
          int connectionFlags = NestedScrollSupport.flags;
          connectionValue = new SheetScrollConnection(state, flingDispatcher);
          composer.updateRememberedValue(connectionValue);
        }
        scrollStep = NestedScrollModifiers.nestedScroll(scrollStep, (DefaultStreamOps) connectionValue, null);
        composer.endReplaceableGroup(false);
      }
      else {
        composer.startReplaceableGroup(1794093103);
        composer.endReplaceableGroup(false);
      }
      Modifier step = sized.then(scrollStep);
      boolean offsetInvalid = stateBits > 256 && composer.changed(state) || (flags & 0x180) == 256;
      Object offsetValue = composer.rememberedValue();
      if (offsetInvalid || offsetValue == empty) {
        offsetValue = new SheetOffsetLambda(4, state);
        composer.updateRememberedValue(offsetValue);
      }
      BinaryOperation offsetOperation = (BinaryOperation) offsetValue;
      step = step.then(new DraggableElement<>(elementState, offsetOperation));
      // The semantics element gets hideable true only when the sheet is enabled and its current
      // value is not Hidden.
      boolean hideable = enabled && state.currentValue() != SheetValue.Hidden;
      step = step.then(new SheetSemanticsElement<>(elementState, hideable, flingDispatcher));
      boolean titleChanged = composer.changed(paneTitle);
      Object titleValue = composer.rememberedValue();
      if (titleChanged || titleValue == empty) {
        titleValue = new LookupRequest(paneTitle, 6);
        composer.updateRememberedValue(titleValue);
      }
      // The title lambda is rebuilt only when paneTitle changes. The title semantics, the
      // DrawingOperation over the offset and ProgressTransform(state, 1) are applied after the
      // draggable and semantics elements.
      step = ErrorUtils.apply(ArrowIcons.semantics(step, false, (SuspendFunction1) titleValue), new DrawingOperation(state, offset, 0));
      int scrollFlags = NestedScrollSupport.flags;
      step = ErrorUtils.apply(step, new ProgressTransform(state, 1));
      // The content lambda captures both operations, the offset, state, dismiss, scope, enabled
      // and content.
      ComposableLambda contentLambda = ComposeSupport2.composableLambda(1483196812, new SheetContentLambda(secondOperation, offset, state, firstOperation, dismiss, scope, enabled, content), composer);
      int shifted15 = flags >> 15;
      // flags >> 15 moves colorSpec, color, contentColor and elevation into slots one to four of
      // render's word. flags2 << 15 moves the 0.0F slot to slot five, and 0xc00000 fixes the slot
      // of the content lambda.
      ProgressIndicator.render(step, colorSpec, color, contentColor, elevation, 0.0F, null, contentLambda, composer,
          shifted15 & 0xe000 | (shifted15 & 0x70 | 0xc00000 | shifted15 & 0x380 | shifted15 & 0x1c00) | 0x70000 & flags2 << 15, 64);
    }
    else {
      composer.skipToGroupEnd();
    }
    cn7 handle = composer.endRestartGroup();
    if(handle != null) {
      handle.callback = new BottomSheetPaneContentRestart(offset, chainedStep, state, onDismiss, paneWidth, enabled, colorSpec, color, contentColor, elevation, firstOperation, secondOperation, content, changedFlags, changedFlags1);
    }
  }

  /**
   * Lays out a scrollable paged list. An item provider derived from listState and the latest
   * itemContent, a LayoutScrollState, a PagerMeasurePolicy, optional bounds tracking and a fling
   * result are combined into one modifier chain for ByteDecoder.layout. The defaultFlags values
   * 0x200, 0x400, 0x800 and 0x1000 default alignmentStrategy, spacing, alignment and alignSpec to
   * null.
   */
  public static final void expandablePane(final Modifier chainedStep, final Orientation2 listState, final AlignmentX alignmentX, final boolean vertical, final PagerFling fling, final boolean scrollEnabled, final Result3 result, final AlignmentStrategy alignmentStrategy, final SpacingSpec spacing, final Alignment alignment, final AlignSpec alignSpec, final SuspendFunction1 itemContent, Composer composer, final int changedFlags, final int changedFlags1, final int defaultFlags) {
    composer.startGroup(924924659);
    int flags;
    if ((changedFlags & 6) == 0) {
      flags = (composer.changed(chainedStep) ? 4 : 2) | changedFlags;
    } else {
      flags = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      flags |= composer.changed(listState) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      flags |= composer.changed(alignmentX) ? 256 : 128;
    }
    if ((changedFlags & 0xc00) == 0) {
      flags |= composer.changed(false) ? 2048 : 1024;
    }
    if ((changedFlags & 0x6000) == 0) {
      flags |= composer.changed(vertical) ? 16384 : 8192;
    }
    if ((0x30000 & changedFlags) == 0) {
      flags |= composer.changed(fling) ? 131072 : 65536;
    }
    if ((changedFlags & 0x180000) == 0) {
      flags |= composer.changed(scrollEnabled) ? 1048576 : 524288;
    }
    if ((changedFlags & 0xc00000) == 0) {
      flags |= composer.changed(result) ? 8388608 : 4194304;
    }
    if ((changedFlags & 0x6000000) == 0) {
      // Slot 0x6000000 is always marked 0x2000000 without a probe.
      flags |= 0x2000000;
    }
    int strategyDefault = defaultFlags & 0x200;
    AlignmentStrategy strategy = alignmentStrategy;
    // A defaulted parameter has its slot forced to the 6 pattern, for example 0x30000000, so it is
    // never probed.
    if (strategyDefault != 0) {
      flags |= 0x30000000;
    } else if ((changedFlags & 0x30000000) == 0) {
      flags |= composer.changed(alignmentStrategy) ? 536870912 : 268435456;
    }
    int spacingDefault = defaultFlags & 0x400;
    int flags2;
    SpacingSpec spacingValue = spacing;
    if (spacingDefault != 0) {
      flags2 = changedFlags1 | 6;
    } else if ((changedFlags1 & 6) == 0) {
      flags2 = changedFlags1 | (composer.changed(spacing) ? 4 : 2);
    } else {
      flags2 = changedFlags1;
    }
    int alignmentDefault = defaultFlags & 0x800;
    if (alignmentDefault != 0) {
      flags2 |= 0x30;
    } else if ((changedFlags1 & 0x30) == 0) {
      flags2 |= composer.changed(alignment) ? 32 : 16;
    }
    int alignSpecDefault = defaultFlags & 0x1000;
    if (alignSpecDefault != 0) {
      flags2 |= 0x180;
    } else if ((changedFlags1 & 0x180) == 0) {
      flags2 |= composer.changed(alignSpec) ? 256 : 128;
    }
    if ((changedFlags1 & 0xc00) == 0) {
      flags2 |= composer.changedInstance(itemContent) ? 2048 : 1024;
    }
    AlignSpec alignSpecValue;
    Alignment alignmentValue;
    if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170)) {
      composer.startDefaults();
      int maskedFlags;
      // On the keep-arguments path the given alignment and alignSpec stay; otherwise defaulted
      // parameters become null. Either way, 0xf1ffffff clears slot 0xe000000.
      if ((changedFlags & 1) != 0 && !composer.skipping()) {
        composer.skipToGroupEnd();
        maskedFlags = flags & 0xf1ffffff;
        alignmentValue = alignment;
        alignSpecValue = alignSpec;
      } else {
        maskedFlags = flags & 0xf1ffffff;
        if (strategyDefault != 0) {
          strategy = null;
        }
        if (spacingDefault != 0) {
          spacingValue = null;
        }
        if (alignmentDefault != 0) {
          alignmentValue = null;
        } else {
          alignmentValue = alignment;
        }
        if (alignSpecDefault != 0) {
          alignSpecValue = null;
        } else {
          alignSpecValue = alignSpec;
        }
      }
      composer.endDefaults();
      int shifted3 = maskedFlags >> 3;
      int stateFlags = shifted3 & 0xe;
      // contentFlags gathers the listState slot at 0xe and the itemContent slot at 0x70 for the
      // provider check.
      int contentFlags = flags2 >> 6 & 0x70 | stateFlags;
      MutableState latestContent = StateFactory.rememberUpdatedState(itemContent, composer);
      // Only listState invalidates the provider. itemContent reaches it through the state from
      // rememberUpdatedState, so a new itemContent does not rebuild the provider.
      boolean providerInvalid = (contentFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (contentFlags & 6) == 4;
      Object providerValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.empty;
      if (providerInvalid || providerValue == empty) {
        PdfHelpers3 range = new PdfHelpers3();
        range.first = new MutableIntState(Integer.MAX_VALUE);
        range.second = new MutableIntState(Integer.MAX_VALUE);
        PdfHelpers4 kind = PdfHelpers4.instance;
        OffsetParam param = new OffsetParam(20, latestContent);
        StateHolder0 holder = ObjectWrapper.instance;
        Class<StateHolder2> stateClass = StateHolder2.class;
        DerivedState derived = new DerivedState(param, kind);
        TaskRunner3 runner = new TaskRunner3(derived, listState, range, 24);
        DerivedState derivedRunner = new DerivedState(runner, kind);
        // Both range states start at Integer.MAX_VALUE. The provider is a PropertyReference
        // reading value from a DerivedState over the TaskRunner3, which combines listState, the
        // range and a DerivedState over the latest content.
        providerValue = new PropertyReference(0, 2, stateClass, derivedRunner, "value", "getValue()Ljava/lang/Object;");
        composer.updateRememberedValue(providerValue);
      }
      ItemProvider provider = (ItemProvider) providerValue;
      int shifted9 = maskedFlags >> 9;
      int scrollFlags = stateFlags | shifted9 & 0x70;
      // scrollFlags puts listState in 0xe and vertical in 0x70, and the scroll state is rebuilt
      // when either of them changes.
      int stateInvalid = (scrollFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (scrollFlags & 6) == 4 ? 1 : 0;
      int scrollInvalid = ((scrollFlags & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (scrollFlags & 0x30) == 32 ? 1 : 0) | stateInvalid;
      Object scrollValue = composer.rememberedValue();
      if (scrollInvalid != 0 || scrollValue == empty) {
        scrollValue = new LayoutScrollState(listState, vertical);
        composer.updateRememberedValue(scrollValue);
      }
      ScrollState2 scrollState = (ScrollState2) scrollValue;
      Object scopeValue = composer.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = ComposeStateHelpers.createCoroutineScope(composer);
        composer.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      SessionHolder4 session = (SessionHolder4) composer.consume(LocalKeys.platformHandler);
      // The CapabilityToken is SchedulerHolder.instance unless the inspectionMode local is true,
      // in which case it is null.
      CapabilityToken token = !((Boolean) composer.consume(LocalKeys.inspectionMode)).booleanValue() ? SchedulerHolder.instance : null;
      int listFlags = maskedFlags & 0x70;
      int shifted18 = flags2 << 18;
      int policyFlags = maskedFlags & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | flags2 << 27 & 0x70000000;
      boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(listState) || (policyFlags & 0x30) == 32;
      // Any change among listState, alignmentX, vertical, strategy, alignment, alignSpec and
      // spacing rebuilds the PagerMeasurePolicy. The constants false and 0, the session and the
      // token are probed directly each time.
      boolean policyInvalid = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(alignmentX) || (policyFlags & 0x180) == 256) | stateChanged
          | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (policyFlags & 0xc00) == 2048)
          | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(vertical) || (policyFlags & 0x6000) == 16384) | composer.changed(0)
          | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(strategy) || (policyFlags & 0x180000) == 1048576)
          | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(alignmentValue) || (policyFlags & 0xc00000) == 8388608)
          | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(alignSpecValue) || (policyFlags & 0x6000000) == 67108864)
          | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(spacingValue) || (policyFlags & 0x30000000) == 536870912)
          | composer.changed(session) | composer.changed(token);
      Object policyValue = composer.rememberedValue();
      if (policyInvalid || policyValue == empty) {
        policyValue = new PagerMeasurePolicy(listState, vertical, alignmentX, provider, spacingValue, alignSpecValue, scope, session, token, strategy, alignmentValue);
        composer.updateRememberedValue(policyValue);
      }
      ScheduleFactory policy = (ScheduleFactory) policyValue;
      Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
      Modifier boundsStep;
      // Bounds tracking is attached only when scrolling is enabled, and each branch opens a
      // replaceable group with its own key.
      if (scrollEnabled) {
        composer.startReplaceableGroup(-2077147368);
        boolean boundsInvalid = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(listState) || (shifted3 & 6) == 4) | composer.changed(0);
        Object boundsValue = composer.rememberedValue();
        if (boundsInvalid || boundsValue == empty) {
          boundsValue = new BoundsState(listState);
          composer.updateRememberedValue(boundsValue);
        }
        boundsStep = StepGoalUi.attach((BoundsState) boundsValue, listState.boundsInfo, orientation);
        composer.endReplaceableGroup(false);
      }
      else {
        composer.startReplaceableGroup(-2076718545);
        composer.endReplaceableGroup(false);
        boundsStep = ModifierCompanion.instance;
      }
      // The StateAccessor is rebuilt only when the listState slot reads exactly 32.
      boolean accessorInvalid = listFlags == 32;
      Object accessorValue = composer.rememberedValue();
      if (accessorInvalid || accessorValue == empty) {
        accessorValue = new StateAccessor(listState, 3);
        composer.updateRememberedValue(accessorValue);
      }
      FlingResult flingResult = SnapHelpers.rememberFling(shifted9 & 0x7e, (Supplier) accessorValue, composer, vertical);
      // The modifier order is: the caller's modifier, listState's remeasure and layout modifiers,
      // semantics over the provider and scroll state, the bounds step, the interaction source, and
      // finally scrollable with the fling result.
      ByteDecoder.layout(provider, ScrollableModifiers.scrollable(MembershipScreens.withInteraction(LayoutSemantics.apply(chainedStep.then(listState.remeasureModifier).then(listState.layoutModifier), provider, scrollState, orientation, scrollEnabled).then(boundsStep), listState.interactionSource), listState, orientation, result, scrollEnabled, fling, listState.flingSource, flingResult),
          listState.prefetch, policy, composer, 0);
    }
    else {
      composer.skipToGroupEnd();
      alignmentValue = alignment;
      alignSpecValue = alignSpec;
    }
    cn7 handle = composer.endRestartGroup();
    if(handle != null) {
      // The restart block captures the values after defaulting, so defaulted parameters are passed
      // back as null together with the original defaultFlags.
      handle.callback = new ExpandablePaneRestart(chainedStep, listState, alignmentX, vertical, fling, scrollEnabled, result, strategy, spacingValue, alignmentValue, alignSpecValue, itemContent, changedFlags, changedFlags1, defaultFlags);
    }
  }
}

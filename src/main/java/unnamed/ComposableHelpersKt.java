package unnamed;


import androidx.compose.ui.Modifier;
public abstract class ComposableHelpersKt {
    public static final void RenderSurface(Modifier chainedStep, QueryHolder queryHolder, ZoomRange zoomRange, SpacingSpec spacingSpec, AlignmentStrategy alignmentStrategy, fo2 flingBehavior, boolean z, Result3 result3, SuspendFunction1 suspendFunction1, Composer composer, int i, int i2) {
        composer.g0(53695811);
        int i3 = i2 & 1;
        int i4;
        Modifier chainedStep2 = chainedStep;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = (composer.g(chainedStep) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        QueryHolder queryHolder2 = queryHolder;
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
        if (composer.W(i8 & 1, (0x12492493 & i8) != 306783378)) {
            composer.b0();
            int i9;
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
                chainedStep2 = i3 != 0 ? q16.a : chainedStep2;
                if ((i2 & 2) != 0) {
                    queryHolder2 = BadgeDefaults.rememberBadge(0, composer, 3);
                    i8 &= ~0x70;
                }
                if (i5 != 0) {
                    zoomRange2 = new ng6(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((i2 & 16) != 0) {
                    i8 &= ~0xe000;
                    spacingSpec2 = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
                }
                ValueHolder2 valueHolder = ValueHolderFactory.create(composer);
                boolean changed = composer.g(valueHolder);
                Object rememberedValue = composer.T();
                if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = new StreamCollector(valueHolder);
                    composer.o0(rememberedValue);
                }
                flingBehavior2 = (StreamCollector) rememberedValue;
                result32 = Key3.rememberKey(composer);
                i9 = i8 & 0xf1c7ffff;
                alignmentStrategy2 = RecordHelper.VERTICAL_TOP;
            }
            composer.r();
            SettingsExchange.expandablePane(chainedStep2, queryHolder2, zoomRange2, true, flingBehavior2, z2, result32, alignmentStrategy2, spacingSpec2, null, null, suspendFunction1, composer,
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
            requestHandle.callback = new SurfaceUpdateBlock(chainedStep2, queryHolder2, zoomRange2, spacingSpec2, alignmentStrategy2, flingBehavior2, z2, result32, suspendFunction1, i, i2);
        }
    }

    public static final void RenderSurfaceSimple(Modifier chainedStep, QueryHolder queryHolder, ZoomRange zoomRange, NestedScrollConsumer nestedScrollConsumer, x90 alignment, fo2 flingBehavior, boolean z, Result3 result3, SuspendFunction1 suspendFunction1, Composer composer, int i) {
        composer.g0(-1884325601);
        int i2 = i | (composer.g(chainedStep) ? 4 : 2) | (composer.g(queryHolder) ? 32 : 16) | 0x32d80 | (composer.g(flingBehavior) ? 1048576 : 524288) | 0x2c00000
                | (composer.i(suspendFunction1) ? 536870912 : 268435456);
        boolean z2 = true;
        Result3 result32;
        x90 alignment2;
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
                zoomRange2 = new ng6(0.0f, 0.0f, 0.0f, 0.0f);
                alignment2 = RecordHelper.HORIZONTAL_START;
                result32 = Key3.rememberKey(composer);
                i3 = i2 & 0xf1ff1fff;
                nestedScrollConsumer2 = LayoutHelper.ROW_SPACING_ARRANGEMENT;
            }
            composer.r();
            SettingsExchange.expandablePane(chainedStep, queryHolder, zoomRange2, false, flingBehavior, z2, result32, null, null, alignment2, nestedScrollConsumer2, suspendFunction1, composer,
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
        ComposeNodeSetter.set(ReportParser.scoreFactory29, composer, nodeFactory);
        ComposeNodeSetter.set(ReportParser.scoreFactory28, composer, localScope);
        ComposeNodeSetter.endSetup(composer);
        ComposeNodeSetter.set(ReportParser.scoreFactory27, composer, chainedStepResolveModifier);
        ComposeNodeSetter.set(ReportParser.zeroCounter, composer, Integer.valueOf(iHashCode));
        composer.q(true);
    }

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
}

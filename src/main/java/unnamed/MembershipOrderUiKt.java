/*
 * Builds a membership order screen in Compose and also holds general list helpers. renderOrderList
 * lays out a full-height column with a title bar and a refresh box whose content lambda receives
 * the load request and callbacks; renderOrderItem draws one order card (status row, creation time,
 * divider, details, an optional button from renderActionButton, order number) and
 * renderPlaceholder draws three bars in a surface card. Each render method builds a dirty mask
 * from its arguments, either emits its layout or takes the else branch, and then sets a restart
 * callback holding the same arguments and the caller's original flags. The static helpers build
 * lists, search sorted lists, check index ranges and pack bit fields.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class MembershipOrderUiKt {
    public static final ComposableLambda10 pendingLambda;
    public static final ComposableLambda10 placeholderLambda;
    public static final ComposableLambda10 ordersLambda;
    public static final ComposableLambda10 reservedLambda;
    public static final ComposableLambda10 listLambda;
    public static final ComposableLambda10 emptyLambda;
    public static final ComposableLambda10 footerLambda;

    static {
        // Each of the seven holders wraps a DialogActionLambda or HealthActionLambda variant under
        // its own fixed integer key with false as second argument; they are built once when the
        // class loads and shared by every caller.
        DialogActionLambda lambda2 = new DialogActionLambda(14);
        pendingLambda = new ComposableLambda10(-1214169357, false, lambda2);
        HealthActionLambda lambda3 = new HealthActionLambda(10);
        placeholderLambda = new ComposableLambda10(1842245919, false, lambda3);
        DialogActionLambda lambda4 = new DialogActionLambda(15);
        ordersLambda = new ComposableLambda10(1809093551, false, lambda4);
        DialogActionLambda lambda5 = new DialogActionLambda(16);
        reservedLambda = new ComposableLambda10(1614641585, false, lambda5);
        HealthActionLambda lambda6 = new HealthActionLambda(11);
        listLambda = new ComposableLambda10(-1067932362, false, lambda6);
        HealthActionLambda lambda7 = new HealthActionLambda(12);
        emptyLambda = new ComposableLambda10(982325303, false, lambda7);
        DialogActionLambda lambda8 = new DialogActionLambda(17);
        footerLambda = new ComposableLambda10(1164576349, false, lambda8);
    }

    /**
     * Draws one order card; above 1.3 font scale the details take the full width and the button
     * sits below them aligned by r03.q, otherwise details and button share a row with 12 spacing,
     * and the button appears only for PENDING_PAYMENT orders.
     */
    public static final void renderOrderItem(SubscriptionOrder order, boolean isLargeText, lx2 supplier, Composer $composer, int $changed) {
        String str;
        $composer.g0(-1292882082);
        // Each argument adds its higher bit (order 4, isLargeText 32, supplier 256) when its
        // composer check returns true and its lower bit (2, 16, 128) otherwise; 147 masks those
        // lower bits plus bit 0, and 146 is the pattern where all three carry the lower bit with
        // bit 0 clear, the one case that passes false to W.
        int $dirty = $changed | ($composer.i(order) ? 4 : 2) | ($composer.h(isLargeText) ? 32 : 16) | ($composer.i(supplier) ? 256 : 128);
        if ($composer.W($dirty & 1, ($dirty & 147) != 146)) {
            // Above 1.3x font scale the action button goes below the details instead of beside them
            boolean isAccessibilityMode = ((Density) $composer.k(LocalKeys.DENSITY)).g0() > 1.3f;
            OrderStatus orderStatus = order.status;
            String orderNo2 = order.orderNo;
            boolean isPendingPayment = orderStatus == OrderStatus.PENDING_PAYMENT;
            boolean isNewlyPaid = orderStatus == OrderStatus.PAID;
            // Status label by enum position
            switch (orderStatus.ordinal()) {
                case 0:
                    str = "待支付";
                    break;
                case 1:
                    str = "关闭中";
                    break;
                case 2:
                    str = "已关闭";
                    break;
                case 3:
                    // Ordinal 3 yields the second label only when status is PAID and segmentId is
                    // non-null; a PAID order with null segmentId, or any other status at this
                    // ordinal, gets the first label.
                    if (!isNewlyPaid || order.segmentId == null) {
                        str = "开通中";
                        break;
                    } else {
                        str = "已开通";
                        break;
                    }
                case 4:
                    str = "待核实";
                    break;
                // Any ordinal above 4 returns here, before the card is opened and before the
                // restart callback at the end is set.
                default:
                    cn1.n();
                    return;
            }
            // Passed to the status row together with isNewlyPaid and the label; true for
            // PENDING_PAYMENT, CLOSING and UNKNOWN only.
            boolean isCancelling = isPendingPayment || orderStatus == OrderStatus.CLOSING || orderStatus == OrderStatus.UNKNOWN;
            Modifier columnScope2 = Modifier.Companion;
            // The card's key string is built from the order number, so order A12 gives
            // membership_order_A12.
            Modifier sizedBoxLayoutF = xcc.c(tl0.f(20.0f, SizeModifiers.fillMaxWidth(columnScope2, 1.0f), ActionTextDefaults.surface, 18.0f), "membership_order_".concat(orderNo2));
            MeasurePolicy boxLayout$default = f41.a(new uy(12.0f, true, new cu(2)), r03.o, $composer, 6);
            int i2 = Long.hashCode($composer.T);
            zl6 $composer$iv2 = $composer.m();
            Modifier chainedStepE = a0c.e($composer, sizedBoxLayoutF);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            boolean inserting = $composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // After choosing between CONSTRUCTOR and r0 by S, the setters below give the node its
            // measure policy, resolved locals, composite key hash and modifier, in that order.
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            NodeSetter healthContentLambda = NodeSetters.SET_MEASURE_POLICY;
            gub.i(healthContentLambda, $composer, boxLayout$default);
            NodeSetter healthContentLambda2 = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(healthContentLambda2, $composer, $composer$iv2);
            Integer numValueOf = i2;
            NodeSetter actionReducer = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(actionReducer, $composer, numValueOf);
            gub.h($composer);
            NodeSetter actionReducer2 = NodeSetters.SET_MODIFIER;
            gub.i(actionReducer2, $composer, chainedStepE);
            Modifier chainedStepF = SizeModifiers.fillMaxWidth(columnScope2, 1.0f);
            uy spacedAlignment = new uy(8.0f, true, new cu(2));
            // The status row content gets the chosen label and both status flags and sits in a
            // full-width row with 8 spacing.
            ComposableLambda10 statusRow = szb.d(-1706393479, new ContentLambda7(order, isCancelling, isNewlyPaid, str), $composer);
            gac.a(chainedStepF, qe4.i, spacedAlignment, null, 0, 0, statusRow, $composer, 1573302, 56);
            DateTimeFormatter formatter = OnboardingUtilsKt.formatter;
            Instant createdAt = order.createdAt;
            ZoneId zoneId = ZoneId.systemDefault();
            // The creation time is printed in the device's default zone, so the same createdAt can
            // show a different clock time on devices set to different zones.
            String strPrint = OnboardingUtilsKt.print(createdAt, zoneId);
            AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
            TextStyle textStyle = appTypography.labelSmall;
            long skyblue = ActionTextDefaults.secondaryText;
            xd9.b(strPrint, null, skyblue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 384, 12582912, 131066);
            u4c.a(null, 0.0f, ActionTextDefaults.divider, $composer, 384, 3);
            // One details lambda is built before the branch and reused by both layouts, called
            // with 54 in the stacked case and 48 in the row case.
            ComposableLambda10 composableLambdaRememberLambda = szb.d(794756957, new ContentLambda16(isNewlyPaid, isPendingPayment, order, 2), $composer);
            if (isAccessibilityMode) {
                $composer.f0(1254408758);
                composableLambdaRememberLambda.d(SizeModifiers.fillMaxWidth(columnScope2, 1.0f), $composer, 54);
                if (isPendingPayment) {
                    $composer.f0(1564487643);
                    Alignment.Horizontal horizontalAlignmentLambda = r03.q;
                    // ($dirty >> 3) & 126 moves isLargeText's bits 16/32 down to 2/4 and
                    // supplier's 128/256 down to 16/32, the first two slots of renderActionButton;
                    // the third slot's bits are cleared.
                    renderActionButton(isLargeText, supplier, new ks3(horizontalAlignmentLambda), $composer, ($dirty >> 3) & 126, 0);
                } else {
                    $composer.f0(1246243854);
                }
                $composer.q(false);
                $composer.q(false);
            } else {
                $composer.f0(1254567664);
                Alignment.Vertical horizontalCenter = r03.m;
                MeasurePolicy boxLayout$default2 = x48.a(new uy(12.0f, true, new cu(2)), horizontalCenter, $composer, 54);
                int i5 = Long.hashCode($composer.T);
                zl6 $composer$iv4 = $composer.m();
                Modifier chainedStepE2 = a0c.e($composer, columnScope2);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.r0();
                }
                gub.i(healthContentLambda, $composer, boxLayout$default2);
                gub.i(healthContentLambda2, $composer, $composer$iv4);
                tl0.s(i5, $composer, actionReducer, $composer);
                composableLambdaRememberLambda.d(tl0.d($composer, chainedStepE2, actionReducer2, 1.0f, true), $composer, 48);
                if (isPendingPayment) {
                    $composer.f0(697245668);
                    // $default 4 makes the button fall back to Modifier.Companion instead of the null step
                    // passed here.
                    renderActionButton(isLargeText, supplier, null, $composer, ($dirty >> 3) & 126, 4);
                } else {
                    $composer.f0(131290438);
                }
                $composer.q(false);
                $composer.q(true);
                $composer.q(false);
            }
            // The order number line comes after both branches, so it is the last line of the card
            // in either layout, using the same secondaryText colour as the creation time.
            xd9.b("订单号 ".concat(orderNo2), null, skyblue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.subtitle, $composer, 384, 12582912, 131066);
            $composer.q(true);
        } else {
            $composer.Z();
        }
        cn7 requestHandleV = $composer.v();
        // A non-null handle gets a ComposeBlock, variant 11, holding the same three arguments and
        // the caller's $changed rather than $dirty.
        if (requestHandleV != null) {
            requestHandleV.callback = new ComposeBlock(order, isLargeText, supplier, $changed, 11);
        }
    }

    public static final void renderPlaceholder(int i, Composer $composer) {
        $composer.g0(743440338);
        // i is the only flag word here; any non-zero value passes true as W's second argument, and
        // i alone goes into the restart callback.
        if ($composer.W(i & 1, i != 0)) {
            Modifier.Companion $this$apply$iv = Modifier.Companion;
            Modifier chainedStepThen = xcc.c(tl0.f(20.0f, SizeModifiers.fillMaxWidth($this$apply$iv, 1.0f), ActionTextDefaults.surface, 20.0f), "membership_order_placeholder");
            MeasurePolicy boxLayout$default = f41.a(new uy(16.0f, true, new cu(2)), r03.o, $composer, 6);
            int i2 = Long.hashCode($composer.T);
            zl6 $composer$iv = $composer.m();
            Modifier chainedStepE = a0c.e($composer, chainedStepThen);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                $composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, boxLayout$default);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, $composer$iv);
            Integer numValueOf = i2;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, numValueOf);
            gub.h($composer);
            gub.i(NodeSetters.SET_MODIFIER, $composer, chainedStepE);
            // Bars: 58% width by 20 in divider colour, 80% width by 14 in background colour, then
            // a 96 by 28 block in divider colour, all with shape s48.a.
            Modifier chainedStepF2 = SizeModifiers.height(SizeModifiers.fillMaxWidth($this$apply$iv, 0.58f), 20.0f);
            long j = ActionTextDefaults.divider;
            RoundedCornerShape shapeSpec = s48.a;
            xc0.a(Backgrounds.background(chainedStepF2, j, shapeSpec), $composer, 0);
            xc0.a(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth($this$apply$iv, 0.8f), 14.0f), ActionTextDefaults.background, shapeSpec), $composer, 0);
            xc0.a(Backgrounds.background(SizeModifiers.height(SizeModifiers.width($this$apply$iv, 96.0f), 28.0f), j, shapeSpec), $composer, 0);
            $composer.q(true);
        } else {
            $composer.Z();
        }
        cn7 requestHandleV = $composer.v();
        if (requestHandleV != null) {
            requestHandleV.callback = new LambdaStubB(i, 26);
        }
    }

    /**
     * Only the four callbacks are null-checked here; loadRequest is not.
     */
    public static final void renderOrderList(LoadRequest loadRequest, lx2 supplier, lx2 supplier2, nx2 onOrderClick, lx2 onPurchaseClick, Composer $composer, int $changed) {
        Objects.requireNonNull(supplier);
        Objects.requireNonNull(supplier2);
        Objects.requireNonNull(onOrderClick);
        Objects.requireNonNull(onPurchaseClick);
        $composer.g0(-1641385817);
        int $dirty = $changed | ($composer.i(loadRequest) ? 4 : 2) | ($composer.i(supplier) ? 32 : 16) | ($composer.i(supplier2) ? 256 : 128)
                | ($composer.i(onOrderClick) ? 2048 : 1024) | ($composer.i(onPurchaseClick) ? 16384 : 8192);
        // 9363 keeps bit 0 and the lower bits of the five slots (2, 16, 128, 1024, 8192); 9362
        // means all five carry the lower bit with bit 0 clear.
        if ($composer.W($dirty & 1, ($dirty & 9363) != 9362)) {
            // i2 keeps only supplier's slot (16, 32, 64) and is reused for s90.a and, with 24582
            // added, for titleBar, where supplier is also the second argument.
            int i2 = $dirty & 112;
            s90.a(i2, 1, supplier, $composer, false);
            Object objT = $composer.T();
            // When the slot value read here is the sharedCache object, a new MutableState starting
            // at FALSE is made and handed to o0; otherwise the value read is reused as the state.
            if (objT == SharedCacheHolder.sharedCache) {
                objT = hhc.b(Boolean.FALSE);
                $composer.o0(objT);
            }
            MutableState mutableState = (MutableState) objT;
            Modifier chainedStepF = Backgrounds.background(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f), ActionTextDefaults.background, fbc.a);
            WeakHashMap insetsHolders = jya.w;
            Modifier tokens = xcc.c(mdc.j(chainedStepF, jac.b($composer).l), "membership_orders");
            MeasurePolicy linearLayoutA = f41.a(qe4.e, r03.o, $composer, 0);
            int i = Long.hashCode($composer.T);
            zl6 $composer$iv = $composer.m();
            Modifier chainedStepE = a0c.e($composer, tokens);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                $composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, linearLayoutA);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, $composer$iv);
            Integer numValueOf = i;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, numValueOf);
            gub.h($composer);
            gub.i(NodeSetters.SET_MODIFIER, $composer, chainedStepE);
            // The title bar gets supplier as its second argument and a trailing block that shares
            // mutableState, loadRequest, supplier2 and onPurchaseClick.
            RecordPageComponents.titleBar("会员订单", supplier, null, null, szb.d(509175475, new ComposableBlock(mutableState, loadRequest, supplier2, onPurchaseClick, 27), $composer), $composer, i2 | 24582, 44);
            boolean bX = loadRequest.loading;
            // Example: loading true and refreshing false give z2 false and z3 false; loading false
            // gives z2 false and z3 true, so z2 is true only when both flags are.
            boolean z2 = bX && loadRequest.refreshing;
            boolean z3 = !bX;
            // LayoutWeightElement(1.0f, true) gives the refresh box the column height left after
            // the title bar; ($dirty >> 3) & 112 moves supplier2's 128/256 to 16/32, its
            // second-argument slot, and 196608 sets bits 16 and 17, the content lambda's slot.
            ExpandableSection.refreshBox(z2, supplier2, SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f), z3, 0.0f,
                    szb.d(-582614364, new ComposeScreenLambda(loadRequest, supplier2, supplier, onOrderClick, 28), $composer), $composer,
                    (($dirty >> 3) & 112) | 196608, 16);
            $composer.q(true);
        } else {
            $composer.Z();
        }
        cn7 requestHandleV = $composer.v();
        if (requestHandleV != null) {
            // Restart callback, variant 19, holds all five arguments and the original $changed.
            requestHandleV.callback = new ComposeLambda2((Object) loadRequest, (Object) supplier, (Object) supplier2, onOrderClick, (Object) onPurchaseClick, $changed, 19);
        }
    }

    /**
     * Action button whose modifier is optional through bit 4 of $default.
     */
    public static final void renderActionButton(boolean enabled, lx2 supplier, Modifier chainedStep, Composer $composer, int $changed, int $default) {
        int i2;
        $composer.g0(-2103023791);
        // Slot 0 (bits 2 and 4) is checked on the composer only when the caller left it clear;
        // caller-set bits are kept, and supplier's slot at 48 follows the same rule.
        if (($changed & 6) == 0) {
            i2 = ($composer.h(enabled) ? 4 : 2) | $changed;
        } else {
            i2 = $changed;
        }
        if (($changed & 48) == 0) {
            i2 |= $composer.i(supplier) ? 32 : 16;
        }
        // With bit 4 of $default set, slot 2 is forced to 384 and chainedStep is replaced by
        // Modifier.Companion before use; otherwise g checks it only when the caller's 384 bits are
        // clear.
        if (($default & 4) != 0) {
            i2 |= 384;
        } else if (($changed & 384) == 0) {
            i2 |= $composer.g(chainedStep) ? 256 : 128;
        }
        if ($composer.W(i2 & 1, (i2 & 147) != 146)) {
            if (($default & 4) != 0) {
                chainedStep = Modifier.Companion;
            }
            Modifier chainedStepJ = SizeModifiers.heightIn(chainedStep, 48.0f, 0.0f, 2);
            RoundedCornerShape shapeSpec = s48.a;
            ng6 paddingValuesImpl = new ng6(18.0f, 10.0f, 18.0f, 10.0f);
            ng6 paddingValuesImpl2 = hf0.a;
            // (i2 << 6) & 0x380 moves enabled's 2/4 to 128/256, its third-argument slot, and (i2
            // >> 3) & 0xe moves supplier's 16/32 to 2/4, slot 0; 0x30c00000 adds constant bits for
            // later slots.
            y26.a(supplier, chainedStepJ, enabled, shapeSpec, hf0.a(ActionTextDefaults.primary, ActionTextDefaults.surface, 0L, 0L, $composer, 12), null, null, paddingValuesImpl, null,
                    ComposeHealthUtils.actionButtonContent, $composer, ((i2 << 6) & 0x380) | 0x30c00000 | ((i2 >> 3) & 0xe), 352);
        } else {
            $composer.Z();
        }
        cn7 requestHandleV = $composer.v();
        if (requestHandleV != null) {
            // By this point chainedStep may already be Modifier.Companion; $default is passed
            // along unchanged.
            requestHandleV.callback = new ValueRowLambda(enabled, supplier, chainedStep, $changed, $default);
        }
    }

    public static ArrayList arrayListOf(Object... elements) {
        // Empty input gives a new empty ArrayList; otherwise the list is built from wy(elements,
        // true).
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new wy(elements, true));
    }

    // Returns the index of the match, or -(insertion point + 1) when absent
    public static int binarySearch(ArrayList list, Comparable comparable) {
        int size = list.size();
        checkRange(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1, and the unsigned shift keeps mid
            // non-negative even if the sum overflows int.
            int mid = low + high >>> 1;
            int comparison = gub.b((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Example on three elements: a negative comparison at mid 1 sets low to 2, a positive one
        // at mid 2 sets high to 1, the loop ends with low 2 and the result is -3.
        low++;
        return -low;
    }

    public static hy4 finalizeBuffer(hy4 builder) {
        // Calls k and sets c, then returns the builder itself when b is positive, otherwise the
        // shared hy4.d.
        builder.k();
        builder.c = true;
        if (builder.b > 0) {
            return builder;
        }
        return hy4.d;
    }

    public static int sizeHint(Iterable iterable) {
        // Collections report their exact size; any other Iterable gets 10.
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }

    public static hy4 newBuffer() {
        return new hy4(10);
    }

    public static ArrayList flatten(Iterable iterable) {
        ArrayList list = new ArrayList<>();
        // Each element is cast to Iterable as it is taken, so a non-Iterable element throws
        // ClassCastException; elements go in order into one new list through s31.y.
        for (Iterable element : (Iterable<Iterable>) iterable) {
            s31.y(list, element);
        }
        return list;
    }

    public static df4 indices(Collection collection) {
        // For an empty collection the upper bound is -1, below the lower bound 0.
        return new df4(0, collection.size() - 1, 1);
    }

    public static int lastIndex(List list) {
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            // Arrays.asList wraps the array itself as a fixed-size list: set works, add and remove
            // throw UnsupportedOperationException, and writes show through to the array.
            return Arrays.asList(elements);
        }
        // Empty input returns the shared EmptyList.INSTANCE instance.
        return EmptyList.INSTANCE;
    }

    public static List listOfNotNull(Object element) {
        // Null gives EmptyList.INSTANCE, anything else a one-element list.
        if (element != null) {
            return singletonListOf(element);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList mutableListOfElements(Object... elements) {
        // Same steps as arrayListOf.
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new wy(elements, true));
    }

    // Swaps empty and single-element lists for their compact read-only forms
    public static final List optimizeList(List list) {
        // Example: a three-element list comes back as the same object, while a one-element list is
        // copied into a singleton, so later changes to the input no longer show in it.
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    // Packs four 15-bit values into one long with the sign bit set
    public static long packFields(int first, int second, int third, int fourth) {
        // first fills bits 0–14, second 15–29, third 30–44 and fourth 45–59, with 60–62 left 0;
        // first 1 and second 2 give 1 | 65536 = 65537 plus the sign bit, and an input of 32768
        // masks to 0.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static final void checkRange(int size, int toIndex) {
        // toIndex within 0..size returns at once; above size the message naming toIndex and size
        // goes to cn1.j, below 0 the fromIndex message goes to cu.h, and the method returns if
        // those calls do.
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            cn1.j(p39.n(toIndex, size, "toIndex (", ") is greater than size (", ")."));
            return;
        }
        cu.h(ml4.j(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }

    public static void throwCountOverflow() {
        // Always throws; it has no return path.
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

/*
 * Renders one of many small Jetpack Compose UI fragments, or runs one non-UI action, chosen by an
 * int kind fixed at construction and reached through the single three-argument method d. Each
 * constructor stores a kind and a payload; d switches on the kind and casts the payload to the
 * type that kind expects, so the two must be paired correctly or d throws ClassCastException.
 * Kinds 8 and 17 do no rendering: kind 8 may raise a shop event, and kind 17 releases a Mutex. The
 * UI kinds share one guard on the change bits. Layout kinds build their nodes with one fixed call
 * sequence on the Composer, and kinds 21 to 28 hand off to private methods that read the same
 * payload.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.android.onboarding.M02Option;
import com.obvato.android.onboarding.M02Step;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves many call sites. The kind value picks the behaviour, and data is the only
 * per-instance input; both fields are final and are set only by the constructors.
 */
public final class RenderStep implements cy2 {

    /**
     * Selects the branch in d. Values 21 to 28 go to private methods, and any value not matched by
     * a case, negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Payload whose runtime type must match what the branch for kind casts it to, for example
     * ActionButtonSpec for 0, Mutex for 17 and Integer for 18.
     */
    public final Object data;

    /**
     * Accepts any kind with any data and does no checking. A mismatched pair only fails later,
     * when d casts data and throws ClassCastException.
     */
    public RenderStep(int kind, Object data) {
        this.kind = kind; this.data = data;
    }

    /**
     * Always sets kind 5, the branch that reads data as ou8 and p1 as dd0; only items is stored.
     */
    public RenderStep(ou8 items, List list, int index) {
        this.kind = 5;
        this.data = items;
    }

    /**
     * kind is fixed to 17 so d takes the branch that reads data as Mutex. Only the mutex is kept;
     * the owner is not stored.
     */
    public RenderStep(Mutex mutex, i56 owner) {
        this.kind = 17;
        this.data = mutex;
    }

    /**
     * Most kinds read p2 as Composer and p3 as an Integer of change bits. Kinds 5 and 7 also read p1.
     * Kind 8 reads p1 and p2 as Strings, and kind 17 reads none of them. Every branch returns
     * Unit.INSTANCE except one path in kind 5.
     */
    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // The column and row arrangements, the node factory and the base Modifier are read once
        // here so that every layout-building branch below uses the same instances.
        Arrangement.Vertical columnArrangement = qe4.e;
        Arrangement.Horizontal rowArrangement = qe4.c;
        // Passed to composer.l when composer.S is true; when it is false, composer.r0 runs
        // instead. Every node-building sequence in this class branches the same way.
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Modifier modifier = Modifier.Companion;
        // Kinds 5 and 7 OR this value into the change bits when composer.g returns false, and OR
        // in 4 when it returns true.
        int unchangedBit = 2;
        // Kept in a local because kind 5 can overwrite it with null before returning.
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (kind) {
            case 0: {
                ActionButtonSpec spec = (ActionButtonSpec) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The first argument is only the lowest change bit. For the second, changed = 16
                // gives 16 & 0x11 = 16, so false is passed, while 17 gives 17 and 0 gives 0, so
                // true is passed. When W returns false, only composer.Z() runs. The guard repeats
                // unchanged in most UI branches.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    xd9.b(spec.label, null, 0L, tm5.d(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                DetailSection section = (DetailSection) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Rows come from DetailSectionRows.rows and both halves of each pair are cast
                    // to String. An empty list emits nothing, and a non-String half throws
                    // ClassCastException.
                    for (Pair2 row : (List<Pair2>) DetailSectionRows.rows(section)) {
                        InfoRows.keyValueRow((String) row.first, (String) row.second, false, composer, 0, 4);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                DeletionRequest request = (DeletionRequest) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The fixed hint is emitted before the time card, so it always appears above
                    // the three timestamps.
                    RecordViews.hintText(6, 2, composer,
                            "\u4ee5\u4e0b\u65f6\u95f4\u6309\u624b\u673a\u5f53\u524d\u65f6\u95f4\u663e\u793a\u3002",
                            false);
                    // The three pairs keep a fixed order: request time, online deletion due and
                    // backup deletion due. Each is labelled with its own literal.
                    Pair2[] times = new Pair2[3];
                    Instant requestedAt = request.requestedAt;
                    // ZoneId.systemDefault() is read again for each instant, and each instant is
                    // passed to r03.R with null and false as the middle arguments.
                    ZoneId requestZone = ZoneId.systemDefault();
                    String requestedText = r03.R(requestedAt, null, false, requestZone);
                    times[0] = new Pair2("\u7533\u8bf7\u65f6\u95f4", requestedText);
                    Instant onlineDue = request.onlineDeletionDue;
                    ZoneId onlineZone = ZoneId.systemDefault();
                    String onlineText = r03.R(onlineDue, null, false, onlineZone);
                    times[1] = new Pair2("\u8d26\u53f7\u91cc\u9884\u8ba1\u5220\u5b8c", onlineText);
                    Instant backupDue = request.backupDeletionDue;
                    ZoneId backupZone = ZoneId.systemDefault();
                    String backupText = r03.R(backupDue, null, false, backupZone);
                    times[2] = new Pair2("\u5907\u4efd\u9884\u8ba1\u5220\u5b8c", backupText);
                    // All three timestamps go into one card. Each copy below gets a separate card.
                    KeyValueCard.pairs(ListUtils.n(times), composer, 0);
                    ArrayList copies = request.copies;
                    // The size is read once before the loop, and index is advanced before the
                    // cast, so every element from 0 to size - 1 is visited exactly once.
                    int size = copies.size();
                    int index = 0;
                    while (index < size) {
                        Object element = copies.get(index);
                        index++;
                        DeletionCopy copy = (DeletionCopy) element;
                        String location = copy.location;
                        // Only "ONLINE" and "BACKUP" get their own labels; any other location gets
                        // the third literal. A null location throws NullPointerException from
                        // equals.
                        String locationText = location.equals("ONLINE") ? "\u5728\u7ebf\u8bb0\u5f55"
                                : location.equals("BACKUP") ? "\u5907\u4efd"
                                : "\u8bf7\u66f4\u65b0\u5230\u6700\u65b0\u7248\u540e\u67e5\u770b\u526f\u672c\u7c7b\u578b";
                        Pair2 locationRow = new Pair2("\u6570\u636e\u4f4d\u7f6e", locationText);
                        String status = copy.status;
                        String statusText;
                        // A Java switch on a null String throws NullPointerException. The five
                        // listed statuses each map to their own literal, and anything else, for
                        // example "CANCELLED", gets the default literal.
                        switch (status) {
                            case "VERIFIED":
                                statusText = "\u5df2\u6e05\u7406\u5e76\u786e\u8ba4";
                                break;
                            case "OVERDUE":
                                statusText = "\u5df2\u8d85\u8fc7\u6e05\u7406\u671f\u9650\uff0c\u5c1a\u672a\u5b8c\u6210";
                                break;
                            case "PENDING":
                                statusText = "\u7b49\u5f85\u786e\u8ba4";
                                break;
                            case "NOT_APPLICABLE":
                                statusText = "\u65e0\u9700\u6e05\u7406";
                                break;
                            case "FAILED":
                                statusText = "\u6e05\u7406\u5931\u8d25";
                                break;
                            default:
                                statusText = "\u8bf7\u66f4\u65b0\u5230\u6700\u65b0\u7248";
                                break;
                        }
                        // Each copy gets its own two-pair card: where the data is, then its
                        // deletion progress.
                        KeyValueCard.pairs(ListUtils.n(new Pair2[]{locationRow, new Pair2("\u5220\u9664\u8fdb\u5ea6", statusText)}),
                                composer, 0);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3: {
                M02Option option = (M02Option) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    xd9.b(option.getLabel(), null, OnboardingColors.optionLabel, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 384, 0, 262138);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4: {
                OnboardingState state = (OnboardingState) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // saving is checked first. With saving true the saving text is shown even when
                    // step is WELCOME; with saving false, WELCOME picks the second literal and
                    // every other step picks the third.
                    xd9.b(state.saving ? "\u6b63\u5728\u4fdd\u5b58\u2026"
                            : state.step == M02Step.WELCOME ? "\u5f00\u59cb\u8ba4\u8bc6\u5f7c\u6b64" : "\u7ee7\u7eed",
                            null, 0L, tm5.d(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                ou8 items = (ou8) data;
                dd0 scope = (dd0) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // These bits are filled in only when neither bit 2 nor bit 4 is set yet. Example:
                // changed = 0 and composer.g(scope) true gives 4.
                if ((changed & 6) == 0) {
                    changed |= composer.g(scope) ? 4 : unchangedBit;
                }
                // This uses mask 0x13 instead of 0x11. With changed = 4 the masked value is 0, not
                // 18, so true is passed; with changed = 18 the masked value is 18, so false is
                // passed.
                if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                    // Only the first element is taken. When the list has one, the iterator
                    // advances once, zr9.b() runs and d returns null; when it is empty, d returns
                    // Unit.INSTANCE.
                    yo3 iterator = (yo3) items.listIterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        zr9.b();
                        unit = null;
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                SelectableItem item = (SelectableItem) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The text style is the typography entry j of the AppTheme read through
                    // composer.k from AppThemeLocals.LocalAppTheme, so the cast requires that
                    // local to hold an AppTheme.
                    xd9.b(item.details().title(), null, ItemColors.title, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, ((AppTheme) composer.k(AppThemeLocals.LocalAppTheme)).typography.j, composer, 384, 0,
                            131066);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                Price price = (Price) data;
                // p1 is the caller's Modifier. It is tested with composer.g below and becomes the
                // outer column's modifier.
                Modifier outerModifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.g(outerModifier) ? 4 : unchangedBit;
                }
                if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                    // Column setup order: policy, hash of composer.T, composer.m(), the
                    // materialized modifier, then i0 and node creation. After that the setters
                    // apply the policy, the locals, the hash and, after gub.h, the modifier.
                    MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.q, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier columnModifier = a0c.e(composer, outerModifier);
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
                    gub.i(setModifier, composer, columnModifier);
                    // The row is opened inside the column, so the total label and the price share
                    // the row while the shipping note sits below it in the column.
                    MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.n, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    zl6 rowLocals = composer.m();
                    Modifier rowModifier = a0c.e(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, rowPolicy);
                    gub.i(setLocals, composer, rowLocals);
                    // For the row, the hash and SET_COMPOSITE_KEY_HASH go through tl0.s; the
                    // column passed them to gub.i instead.
                    tl0.s(rowHashCode, composer, setCompositeKey, composer);
                    gub.i(setModifier, composer, rowModifier);
                    xd9.b("\u5408\u8ba1 ", null, ShopColors.textSecondary, tm5.d(14), null, null, 0L, null, tm5.d(20), 0,
                            false, 0, 0, null, null, composer, 24966, 48, 260074);
                    // A null price shows a fixed placeholder literal instead of calling
                    // formatted().
                    PriceText.priceText(price != null ? price.formatted() : "\u4ef7\u683c\u5f85\u786e\u8ba4", tm5.d(20),
                            null, 0L, composer, 48, 12);
                    // This q(true) pairs with the row's i0. The second q(true), after the shipping
                    // note, pairs with the column's i0, so moving either one changes which node
                    // the later text lands in.
                    composer.q(true);
                    xd9.b("\u4e0d\u542b\u8fd0\u8d39", null, ShopColors.textHint, tm5.d(12), null, null, 0L, null,
                            tm5.d(16), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8: {
                // No Composer is used here. p1 and p2 are read as Strings, and p3 is ignored.
                ShopViewModel viewModel = (ShopViewModel) data;
                String target = (String) p1;
                String argument = (String) p2;
                // Only the exact target "self" sends a SelfLinkEvent carrying the argument; any
                // other target returns Unit with no effect. A null target throws
                // NullPointerException.
                if (target.equals("self")) {
                    viewModel.onEvent(new SelfLinkEvent(argument));
                }
                return unit;
            }
            case 9: {
                OrderSummaryState state = (OrderSummaryState) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    OrderViews.summary(state.summary(), composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 10: {
                OrderCharges charges = (OrderCharges) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    OrderViews.sectionTitle("\u5546\u54c1\u4e0e\u8d39\u7528", composer, 6);
                    // The f0 call with this key and the q(false) after the loop enclose the bundle
                    // rows. The charge loop has its own key and closing q(false).
                    composer.f0(252241576);
                    Iterable bundles = charges.bundles();
                    // A null bundles() is replaced with EmptyList.INSTANCE so the for-each loop does not throw.
                    // An empty result emits no bundle rows.
                    if (bundles == null) {
                        bundles = EmptyList.INSTANCE;
                    }
                    for (Object element : bundles) {
                        BundleLine line = (BundleLine) element;
                        // The row label joins the bundle name, a separator literal, setNumber and
                        // a suffix literal. The amount is the bundle price's formatted text.
                        OrderViews.amountRow(line.name() + " \u00b7 \u7b2c" + line.setNumber() + "\u5957",
                                line.price().formatted(), false, composer, 0, 4);
                    }
                    composer.q(false);
                    composer.f0(252245017);
                    // Unlike bundles(), lines() has no empty-list substitute, so it must be
                    // non-null. Each charge builds a column holding a title and one amount row.
                    for (ChargeLine charge : (List<ChargeLine>) charges.lines()) {
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.o, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier columnModifier = a0c.e(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                        Integer compositeKey = hashCode;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, columnModifier);
                        String title = charge.title();
                        long color = ShopColors.textSecondary;
                        long fontSize = tm5.d(15);
                        long lineHeight = tm5.d(21);
                        xd9.b(title, null, color, fontSize, FontWeights.SEMI_BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                                composer, 1597824, 48, 260010);
                        OrderViews.amountRow(charge.label() + " \u00d7 " + charge.quantity(), charge.amount().formatted(),
                                false, composer, 0, 4);
                        // Closes the column node opened for this charge before the next iteration
                        // opens a new one.
                        composer.q(true);
                    }
                    composer.q(false);
                    // A single divider follows all bundle and charge rows and sits above the three
                    // totals.
                    u4c.a(null, 0.0F, AppColors.divider, composer, 384, 3);
                    OrderViews.amountRow("\u5546\u54c1", charges.itemsTotal().formatted(), false, composer, 6, 4);
                    OrderViews.amountRow("\u8fd0\u8d39", charges.shipping().formatted(), false, composer, 6, 4);
                    // The paid row is the only amount row here that passes true as the third
                    // argument, and it passes 390 and 0 where the others pass 6 or 0 and 4.
                    OrderViews.amountRow("\u5b9e\u4ed8", charges.paid().formatted(), true, composer, 390, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 11: {
                DeletionReason reason = (DeletionReason) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 11, 12, 13 and 19 each show one string with every other text argument
                    // left at its default.
                    xd9.b(DeletionTexts.reasonLabel(reason), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 12: {
                DeletionScope scope = (DeletionScope) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    xd9.b(DeletionTexts.scopeLabel(scope), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 13: {
                LabeledChoice choice = (LabeledChoice) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    xd9.b(choice.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 14: {
                DeletionReceipt receipt = (DeletionReceipt) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Only an exact "COMPLETED" status picks the first literal; any other value
                    // picks the second. A null status throws NullPointerException.
                    xd9.b(receipt.status.equals("COMPLETED")
                            ? "\u670d\u52a1\u7aef\u786e\u8ba4\u5220\u9664\u7533\u8bf7\u5df2\u5b8c\u6210"
                            : "\u5220\u9664\u7533\u8bf7\u5df2\u53d7\u7406\uff0c\u526f\u672c\u4ecd\u5728\u5904\u7406\u4e2d",
                            null, DeletionColors.statusText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 384, 0, 262138);
                    // Two literals and the two formatted deadlines are passed to tl0.m in order,
                    // and the second literal begins with a newline, so the text covers two lines.
                    xd9.b(tl0.m("\u5728\u7ebf\u526f\u672c\u671f\u9650\uff1a",
                            DeletionTexts.formatDeadline(receipt.onlineDeadline),
                            "\n\u5907\u4efd\u5904\u7406\u671f\u9650\uff1a",
                            DeletionTexts.formatDeadline(receipt.backupDeadline)), null, 0L, tm5.d(14), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 15: {
                PurchaseSummary summary = (PurchaseSummary) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The padded Modifier feeds the column. Its arrangement is built fresh on each
                    // run from uy(4.0F, true, new cu(2)).
                    Modifier padded = pac.n(modifier, 4.0F, 0.0F, 2);
                    MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier columnModifier = a0c.e(composer, padded);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer compositeKey = hashCode;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, columnModifier);
                    // Both the amount text and its color come from the same summary, so they
                    // change together.
                    String amount = PurchaseViews.amountText(summary);
                    long amountColor = PurchaseViews.amountColor(summary);
                    long fontSize = tm5.d(22);
                    long lineHeight = tm5.d(30);
                    xd9.b(amount, null, amountColor, fontSize, FontWeights.BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                            null, composer, 1597440, 48, 260010);
                    xd9.b(summary.caption(), null, PurchaseViews.mutedText, tm5.d(14), null, null, 0L, null, tm5.d(20), 0,
                            false, 0, 0, null, null, composer, 24960, 48, 260074);
                    // Pairs with the column's i0, so the two texts stay inside the column node.
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 16: {
                PurchaseState state = (PurchaseState) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // ig4.d compares the entitlement status with "USABLE" and picks between two
                    // fixed labels.
                    xd9.b(ig4.d(state.entitlement().status(), "USABLE") ? "\u7533\u8bf7\u5168\u989d\u9000\u6b3e"
                            : "\u53d6\u6d88\u8d2d\u4e70", null, PurchaseViews.mutedText, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 262138);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 17: {
                Mutex mutex = (Mutex) data;
                // The owner passed to the constructor is not kept, so both calls in this branch
                // use null. Mutex.i.set runs before mutex.unlock.
                Mutex.i.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 18: {
                // data must be a boxed resource id. It is unboxed when stringResource is called,
                // so a null value throws NullPointerException.
                Integer resId = (Integer) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    xd9.b(StringResources_androidKt.stringResource(resId, composer, 0), null, OnboardingColors.buttonLabel, tm5.d(16), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 19: {
                MenuEntry entry = (MenuEntry) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    xd9.b(entry.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 20: {
                LabelPair pair = (LabelPair) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // ml4.B combines leading, a separator and trailing into the single line shown.
                    xd9.b(ml4.B(pair.leading, " \u00b7 ", pair.trailing), null, 0L, tm5.d(16), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Each delegated kind passes all three arguments on. Every private method reads
            // this.data itself and returns Unit.INSTANCE.
            case 21:
                return questionsButtonLabel(p1, p2, p3);
            case 22:
                return activationButtonLabel(p1, p2, p3);
            case 23:
                return sessionHeader(p1, p2, p3);
            case 24:
                return infoSectionEntries(p1, p2, p3);
            case 25:
                return unsupportedRecord(p1, p2, p3);
            case 26:
                return metricTrendHeader(p1, p2, p3);
            case 27:
                return tagChips(p1, p2, p3);
            case 28:
                return activityEntryLine(p1, p2, p3);
            // Any kind without its own case, including values below 0 or above 28, treats data as
            // DataDeletionSummary.
            default: {
                DataDeletionSummary summary = (DataDeletionSummary) data;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Each category becomes one row. An empty categories() emits nothing, not even
                    // a divider.
                    Iterator iterator = summary.categories().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index can go below zero only if an int overflows after Integer.MAX_VALUE
                        // categories. In that case CollectionsKt.throwIndexOverflow() runs and then throw null, which throws
                        // a NullPointerException.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CategoryStatus status = (CategoryStatus) element;
                        // Divider between consecutive categories only
                        if (index > 0) {
                            // The two branches use different f0 keys, so the divider and
                            // no-divider paths are separate groups, and the q(false) after the if
                            // closes whichever one was opened.
                            composer.f0(660217027);
                            u4c.a(pac.n(modifier, 16.0F, 0.0F, 2), 0.0F, AppColors.divider, composer, 390, 2);
                        } else {
                            composer.f0(-1015581997);
                        }
                        composer.q(false);
                        // The row fills the full width, is passed 56.0F through heightIn, and is
                        // wrapped by pac.m with 16.0F and 8.0F.
                        Modifier rowModifier = pac.m(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), 16.0F, 8.0F);
                        MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.m, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                        Integer compositeKey = hashCode;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        String category = status.category();
                        String categoryText;
                        // Twelve known category codes map to their own labels, and any other code
                        // gets the default literal. A null category throws NullPointerException.
                        switch (category) {
                            case "LEDGER":
                                categoryText = "\u8d26\u52a1\u8bb0\u5f55";
                                break;
                            case "NOTIFICATION":
                                categoryText = "\u901a\u77e5\u6d88\u606f";
                                break;
                            case "MEMBERSHIP":
                                categoryText = "\u4f1a\u5458\u8d44\u6599";
                                break;
                            case "PAYMENT":
                                categoryText = "\u652f\u4ed8\u8bb0\u5f55";
                                break;
                            case "FILE":
                                categoryText = "\u4e0a\u4f20\u6587\u4ef6";
                                break;
                            case "USER":
                                categoryText = "\u4e2a\u4eba\u8d44\u6599";
                                break;
                            case "ORDER":
                                categoryText = "\u8ba2\u5355\u8bb0\u5f55";
                                break;
                            case "IDENTITY":
                                categoryText = "\u767b\u5f55\u8d26\u53f7";
                                break;
                            case "DISTRIBUTION":
                                categoryText = "\u5408\u4f5c\u4e1a\u52a1";
                                break;
                            case "COMMUNITY":
                                categoryText = "\u793e\u533a\u5185\u5bb9";
                                break;
                            case "BACKUP":
                                categoryText = "\u5907\u4efd";
                                break;
                            case "HEALTH":
                                categoryText = "\u5065\u5eb7\u8d44\u6599";
                                break;
                            default:
                                categoryText = "\u5176\u4ed6\u8d44\u6599";
                                break;
                        }
                        // Weight 1 with fill true makes the label take the width left after the
                        // unweighted badge is measured.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        xh9 typography = ThemeTypography.appTypography;
                        TextStyle labelStyle = typography.f;
                        xd9.b(categoryText, weight, AppColors.textLabel, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 384, 12582912, 131064);
                        String state = status.state();
                        // Each hash constant is checked together with equals on one string, so a
                        // label needs both to match. "IN_PROGRESS", "COMPLETE" and "RETAINED" get
                        // their own labels, and every other state, including a colliding hash,
                        // gets the same fallback literal. A null state throws
                        // NullPointerException.
                        int stateHash = state.hashCode();
                        String stateText;
                        if (stateHash != -604548089) {
                            if (stateHash != 183181625) {
                                if (stateHash == 456900708 && state.equals("RETAINED")) {
                                    stateText = "\u90e8\u5206\u4fdd\u7559";
                                } else {
                                    stateText = "\u5f85\u786e\u8ba4";
                                }
                            } else if (state.equals("COMPLETE")) {
                                stateText = "\u5df2\u5904\u7406";
                            } else {
                                stateText = "\u5f85\u786e\u8ba4";
                            }
                        } else if (state.equals("IN_PROGRESS")) {
                            stateText = "\u5904\u7406\u4e2d";
                        } else {
                            stateText = "\u5f85\u786e\u8ba4";
                        }
                        // The tone is worked out apart from the label text. Example: "IN_PROGRESS"
                        // gets its own label but falls to BadgeTone.Neutral, because only
                        // "COMPLETE" maps to Good and "RETAINED" to Attention.
                        String badgeState = status.state();
                        StatusBadges.badge(stateText, typography, null,
                                Intrinsics.areEqual(badgeState, "COMPLETE") ? BadgeTone.Good
                                : Intrinsics.areEqual(badgeState, "RETAINED") ? BadgeTone.Attention : BadgeTone.Neutral, composer, 48,
                                4);
                        composer.q(true);
                        // index is advanced only after the row is finished, so the divider test
                        // above sees 0 only for the first category.
                        index = nextIndex;
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }

    /**
     * Reads data as QuestionnaireState. Strings.Q applied to answerSummary picks between two fixed
     * labels.
     */
    private final Object questionsButtonLabel(Object p1, Object p2, Object p3) {
        QuestionnaireState state = (QuestionnaireState) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b(Strings.Q(state.answerSummary) ? "\u586b\u5199\u95ee\u9898" : "\u67e5\u770b\u95ee\u9898", null,
                    QuestionnaireColors.actionText, tm5.d(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24960, 0, 262122);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as CodeActivationState. While activating is true a fixed literal is shown;
     * otherwise the label comes from the R.string.ch_code_action resource.
     */
    private final Object activationButtonLabel(Object p1, Object p2, Object p3) {
        CodeActivationState state = (CodeActivationState) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String label;
            // The literal label needs no composer, so this branch calls q(false) right after f0.
            // The other branch has to call stringResource with composer, so that lookup sits between its f0
            // and q(false).
            if (state.activating) {
                composer.f0(306733292);
                composer.q(false);
                label = "\u6b63\u5728\u6fc0\u6d3b\u2026";
            } else {
                composer.f0(415479770);
                label = StringResources_androidKt.stringResource(R.string.ch_code_action, composer, 0);
                composer.q(false);
            }
            xd9.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTypography.appTypography.h,
                    composer, 0, 12582912, 131070);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as SessionHeader and shows its title above the details block.
     */
    private final Object sessionHeader(Object p1, Object p2, Object p3) {
        SessionHeader header = (SessionHeader) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String title = header.title();
            // A new SemanticsBlock(2) is built only when composer.T() returns SharedCacheHolder.sharedCache, and it is
            // then passed to o0. Any other returned value is cast to nx2 and reused, so the block
            // is not rebuilt on every pass.
            Object remembered = composer.T();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsBlock(2);
                composer.o0(remembered);
            }
            nx2 properties = (nx2) remembered;
            // The remembered block is passed with false to mc8.b on a fresh Modifier.Companion,
            // and the result becomes the title's modifier.
            Modifier titleModifier = mc8.b(Modifier.Companion, false, properties);
            long fontSize = tm5.d(17);
            long lineHeight = tm5.d(26);
            FontWeight weight = FontWeights.SEMI_BOLD;
            xd9.b(title, titleModifier, DetailColors.heading, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0,
                    0, null, null, composer, 1597824, 48, 260008);
            // The details block is emitted after the title, inside the same guarded branch.
            SessionViews.detailsBlock(header.details, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as InfoSection, and for each entry emits a heading followed by a body section.
     */
    private final Object infoSectionEntries(Object p1, Object p2, Object p3) {
        InfoSection section = (InfoSection) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // entries holds pairs whose halves must both be Strings. An empty list emits nothing.
            for (Pair2 entry : (List<Pair2>) section.entries) {
                String title = (String) entry.first;
                String body = (String) entry.second;
                long fontSize = tm5.d(16);
                long lineHeight = tm5.d(25);
                FontWeight weight = FontWeights.SEMI_BOLD;
                xd9.b(title, null, DetailColors.heading, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0,
                        null, null, composer, 1597824, 48, 260010);
                // The body string goes into BodyTextBlock(body, 19), which is passed through szb.d
                // with key 1343363135 as the content of SectionViews.body.
                SectionViews.body(null, szb.d(1343363135, new BodyTextBlock(body, 19), composer), composer, 48);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as RecordItem, shows its formatted header time, then a fixed hint literal in
     * place of the record's content.
     */
    private final Object unsupportedRecord(Object p1, Object p2, Object p3) {
        RecordItem item = (RecordItem) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            RecordViews.headerText(RecordFormatting.format(item.header.time), composer, 0);
            RecordViews.hintText(6, 2, composer,
                    "\u8fd9\u4efd\u8bb0\u5f55\u6682\u65f6\u65e0\u6cd5\u663e\u793a\uff0c\u8bf7\u66f4\u65b0\u5230\u6700\u65b0\u7248\u3002",
                    false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as MetricTrendState. When summary.visible is true it shows a row with the item
     * count and a suffix; otherwise it shows one fixed hint literal.
     */
    private final Object metricTrendHeader(Object p1, Object p2, Object p3) {
        MetricTrendState state = (MetricTrendState) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // The typography is read before the guard, even when only composer.Z() runs.
        xh9 typography = MetricTrendStyles.typography;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            if (state.summary.visible) {
                composer.f0(1692335476);
                MeasurePolicy rowPolicy = x48.a(new uy(4.0F, true, new cu(2)), r03.l, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier rowModifier = a0c.e(composer, Modifier.Companion);
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                Integer compositeKey = hashCode;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
                gub.h(composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, rowModifier);
                // itemCount becomes a String, and it and the suffix each get their own nza built
                // on the same sc.a value.
                String count = String.valueOf(state.itemCount);
                ms3 baseline = sc.a;
                nza countModifier = new nza(baseline);
                TextStyle countStyle = typography.b;
                xd9.b(count, countModifier, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 384, 12582912, 131064);
                int overLimit = state.overLimitCount;
                // Example: overLimitCount = 3 goes through ml4.j with two literals around the 3,
                // while 0 or a negative count shows only the plain one-word literal.
                String suffix = overLimit > 0 ? ml4.j(overLimit, "\u9879 \u00b7 ", " \u9879\u8d85\u51fa") : "\u9879";
                nza suffixModifier = new nza(baseline);
                TextStyle suffixStyle = typography.j;
                xd9.b(suffix, suffixModifier, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, suffixStyle, composer, 384, 12582912, 131064);
                // q(true) pairs with the row's i0, and q(false) closes the group opened by the f0
                // at the start of this branch.
                composer.q(true);
                composer.q(false);
            } else {
                // The hidden branch opens a different group key, and its own q(false) closes it,
                // so both branches stay balanced.
                composer.f0(923165229);
                TextStyle hintStyle = typography.j;
                xd9.b("\u6bcf\u9879\u6307\u6807\u8fd9\u51e0\u5e74\u7684\u53d8\u5316", null, AppColors.textSecondary,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390, 12582912, 131066);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as TagGroup and emits one neutral chip per tag.
     */
    private final Object tagChips(Object p1, Object p2, Object p3) {
        TagGroup group = (TagGroup) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Every element of tags is cast to String; an empty collection emits no chips.
            Iterator iterator = group.tags.iterator();
            while (iterator.hasNext()) {
                TagChips.tagChip((String) iterator.next(), ChipTone.NEUTRAL, null, composer, 48, 4);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads data as ActivityEntry and shows a single line built from its time and duration.
     */
    private final Object activityEntryLine(Object p1, Object p2, Object p3) {
        ActivityEntry entry = (ActivityEntry) this.data;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The time and the duration are each formatted first, then joined by ml4.B with a
            // separator.
            xd9.b(ml4.B(TimeFormats.format(entry.time()), " \u00b7 ", DurationFormats.format(entry.duration())), null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

}

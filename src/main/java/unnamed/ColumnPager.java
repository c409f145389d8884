/*
 * Builds composable content in one of two modes chosen by the constructor, sharing five captured
 * fields whose types depend on the mode. Mode 0 forwards the hero snapshot, environment, callback,
 * availability and date to HealthHomeHero. Mode 1 lays out a full-width column holding the card
 * list and then, if the selected card is found among the items, a detail column with its header
 * image, title, body and a flow row of details. Each column node is created while the composer is
 * inserting and reused otherwise, and its policy, locals, key hash and modifier are set before any
 * children are emitted.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.ArrayList;

public final class ColumnPager implements BinaryOperation {
    /**
     * Selects the invoke branch: 0 comes from the first constructor and 1 from the second.
     */
    public final int variant;
    /**
     * Both modes store different types in these fields, and invoke casts them back, so each field
     * must keep the type its constructor puts there.
     */
    public final Object $snapshot;
    public final Object $environment;
    public final Callback $onRequestStars;
    public final float $actionAvailability;
    public final Object $today;

    public ColumnPager(HeroState snapshot, ScreenEnvironment environment, Supplier onRequestStars, float actionAvailability, LocalDate today, int flags) {
        this.variant = 0;
        this.$snapshot = snapshot;
        this.$environment = environment;
        this.$onRequestStars = onRequestStars;
        this.$actionAvailability = actionAvailability;
        this.$today = today;
    }

    /**
     * Mode 1 puts items in $snapshot, selected in $environment, onItemClick in $onRequestStars and
     * state in $today.
     */
    public ColumnPager(ArrayList items, float actionAvailability, CardItem selected, ItemCallback onItemClick, ListState state) {
        this.variant = 1;
        this.$snapshot = items;
        this.$actionAvailability = actionAvailability;
        this.$environment = selected;
        this.$onRequestStars = onItemClick;
        this.$today = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                HeroState snapshot = (HeroState) this.$snapshot;
                ScreenEnvironment environment = (ScreenEnvironment) this.$environment;
                Supplier onRequestStars = (Supplier) this.$onRequestStars;
                LocalDate today = (LocalDate) this.$today;
                Composer $composer = (Composer) p1;
                // The changed flags are derived from the constant 1, not from p2, so this branch
                // reads only the composer argument.
                int $changed = BitOps.updateChangedFlags(1);
                HealthHomeHeroKt.HealthHomeHero(snapshot, environment, onRequestStars, this.$actionAvailability, today, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                ArrayList items = (ArrayList) this.$snapshot;
                CardItem selected = (CardItem) this.$environment;
                ItemCallback onItemClick = (ItemCallback) this.$onRequestStars;
                ListState state = (ListState) this.$today;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // The second argument is true when the low two bits of $changed are anything but
                // 2; when shouldExecute returns false the whole group is skipped through
                // skipToGroupEnd.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    EmptyUiModifier base = EmptyUiModifier.INSTANCE;
                    Modifier columnModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    Alignment.Horizontal start = Alignments.START;
                    VerticalArrangement top = Containers.TOP;
                    MeasurePolicy columnPolicy = LayoutPolicies.columnPolicy(top, start, $composer, 0);
                    int keyHash = Long.hashCode($composer.compositeKeyHash);
                    LocalMap localMap = $composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
                    // Opens the outer column node: a new node while inserting, otherwise the
                    // existing one; the four setter calls after it must come before the children
                    // below.
                    $composer.startReusableNode();
                    boolean inserting = $composer.inserting;
                    NodeConstructor constructor = NodeConstructors.DEFAULT;
                    if (inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, $composer, columnPolicy);
                    Updaters.set(setLocals, $composer, localMap);
                    StringUtil.applyKeyHash(keyHash, $composer, setKeyHash, $composer);
                    Updaters.set(setModifier, $composer, materialized);
                    // Emits the card list in a full-width box with 16 of horizontal padding and 16
                    // on top, passing the same captured values on to CardListContent.
                    Containers.container(Paddings.padding(Paddings.symmetricPadding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null,
                            ComposableLambdas.create(36385220, new CardListContent(items, this.$actionAvailability, selected, onItemClick, state, 1), $composer), $composer, 3078, 6);
                    // Finds the pair whose first element is the selected card.
                    int size = items.size();
                    int index = 0;
                    Object found;
                    // Linear search in which each item is cast to Pair; an empty list or a missing
                    // match leaves found null.
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = items.get(index);
                        index++;
                    } while (!Intrinsics.areEqual(((Pair) found).first, selected));
                    Pair match = (Pair) found;
                    // The two branches use different replace-group keys, so the composer keeps the
                    // empty branch and the detail branch in separate slots.
                    if (match == null) {
                        $composer.startReplaceGroup(1610078050);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(1610078051);
                        CardItem card = (CardItem) match.first;
                        HeaderContent header = (HeaderContent) match.second;
                        // Keys the movable group by card.id, so composition state for the details
                        // stays tied to that card.
                        $composer.startMovableGroup(1641345652, card.id);
                        Modifier detailsModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 0.0F, 16.0F, 5);
                        // The details column centres its children horizontally and goes through
                        // the same create-or-reuse and four-setter order as the outer column.
                        MeasurePolicy detailsPolicy = LayoutPolicies.columnPolicy(top, Alignments.CENTER_HORIZONTALLY, $composer, 48);
                        int detailsKeyHash = Long.hashCode($composer.compositeKeyHash);
                        LocalMap detailsLocalMap = $composer.currentLocalMap();
                        Modifier detailsMaterialized = ModifierMaterializer.materialize($composer, detailsModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, $composer, detailsPolicy);
                        Updaters.set(setLocals, $composer, detailsLocalMap);
                        StringUtil.applyKeyHash(detailsKeyHash, $composer, setKeyHash, $composer);
                        Updaters.set(setModifier, $composer, detailsMaterialized);
                        // Header image centred in a full-width box, then the title at 20 sp on 28
                        // sp lines, the body at 15 sp on 24 sp, and a flow row of card details
                        // spaced 8 apart.
                        Containers.container(SizeModifiers.fillMaxWidth(base, 1.0F), Alignments.CENTER,
                                ComposableLambdas.create(694730674, new HeaderImageContent(header, 0), $composer), $composer, 3126, 4);
                        String title = card.title;
                        Modifier titleModifier = Paddings.padding(Paddings.symmetricPadding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        long titleColor = Palette.PRIMARY_TEXT;
                        long titleSize = TextUnits.sp(20);
                        long titleLineHeight = TextUnits.sp(28);
                        Texts.text(title, titleModifier, titleColor, titleSize, FontWeights.TITLE, null, 0L, new TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null, null, $composer,
                                1597872, 48, 258984);
                        String body = card.body;
                        Modifier bodyModifier = Paddings.padding(Paddings.symmetricPadding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        long bodyColor = Palette.SECONDARY_TEXT;
                        long bodySize = TextUnits.sp(15);
                        long bodyLineHeight = TextUnits.sp(24);
                        Texts.text(body, bodyModifier, bodyColor, bodySize, FontWeights.BODY, null, 0L, new TextAlignValue(3), bodyLineHeight, 0, false, 0, 0, null, null, $composer,
                                1597872, 48, 258984);
                        FlowLayouts.flowRow(Paddings.padding(Paddings.symmetricPadding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                new SpacedArrangement(8.0F, true, new ArrangementAlign(false)), new uy(8.0F, true, new cu(2)), null, 0, 0,
                                ComposableLambdas.create(-1972311935, new CardDetailsContent(14, card), $composer), $composer, 1573302, 56);
                        // Ends the groups opened in the matched branch, as end(false) does for the
                        // empty branch, so both paths reach the shared end(true) at the same
                        // depth.
                        StringUtil.closeNodeGroups($composer, true, false, false);
                    }
                    $composer.end(true);
                    return Unit.INSTANCE;
                }
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}

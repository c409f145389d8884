/*
 * Bundles many small screen and runtime callbacks into one two-argument callback, and the variant
 * number fixed at construction picks the branch that invoke runs. Most branches read the arguments
 * as a composer and an integer of changed flags, then forward the two captured values to a screen
 * function. Other branches clean up slot-table entries, split a grid's width into columns, run a
 * lazy measure policy, or act on a pair of result strings. Branches that remember values read and
 * write composer slots in a fixed order, so each recomposition must take the same path through
 * them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import com.obvato.android.MainActivity;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Item;
import com.obvato.android.health.profile.M03Snapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Shared two-argument callback; {@link #variant} selects which body runs and
 * {@link #first}/{@link #second} hold the captured values.
 */
public final class HealthScreenLambda implements Callback2 {
    /**
     * Set once by a constructor and read by the switch in invoke. Any value outside 0 to 28,
     * negatives included, falls through to the default branch, which builds the error and retry
     * layout.
     */
    public final int variant;
    /**
     * Each branch casts first and second to its own types, so a captured value of the wrong type
     * for the variant throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // These are read once for all branches. The node constructor serves the layouts built by
        // branch 19 and the default branch, the empty modifier is the starting modifier for
        // several branches, and empty is the sentinel a slot holds when nothing has been
        // remembered there yet.
        NodeConstructor nodeConstructor = NodeSetters.constructor;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Here first is a data source and second a menu state, the reverse of the order
                // the variant-1 constructor stores its values.
                ContextMenuDataSource source = (ContextMenuDataSource) this.first;
                ContextMenuState state = (ContextMenuState) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // shouldExecute gets the low bit of the flags and whether the low two bits differ
                // from 2. When it returns false, skipToGroupEnd keeps the composer's position
                // consistent without running the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(source);
                    Object remembered = composer.rememberedValue();
                    // The derived state is rebuilt only when the source changed or the slot still
                    // holds the empty sentinel. With a steady source, the same state object is
                    // reused across recompositions.
                    if (changed || remembered == empty) {
                        remembered = StateFactory.derivedState(new MenuDataRef(0, source, ContextMenuDataSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 10));
                        composer.updateRememberedValue(remembered);
                    }
                    // The derived state's value is read at this point, so the menu gets the latest
                    // data each time this body runs.
                    ContextMenuComposables.showContextMenu(state, (TextContextMenuData) ((ReadableState) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContextMenuState state = (ContextMenuState) this.second;
                TextContextMenuData data = (TextContextMenuData) this.first;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ContextMenuComposables.showContextMenu(state, data, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                InvitationViewModel viewModel = (InvitationViewModel) this.first;
                Callback0 onBack = (Callback0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                InvitationRoute.route(viewModel, onBack, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                RememberTracker tracker = (RememberTracker) this.first;
                SlotWriter writer = (SlotWriter) this.second;
                // In this branch p1 is a slot index and p2 is that slot's content, not a composer
                // and flags.
                int slotIndex = (Integer) p1;
                // Remembered values are only queued on the tracker's forgetting list, and reusable
                // markers are left alone. Releasable nodes and scope references first have their
                // slot released through the writer and are then released themselves. Any other
                // content is ignored.
                if (p2 instanceof RememberedValue) {
                    ((ObjectList) tracker.forgetting).add((RememberedValue) p2);
                } else if (!(p2 instanceof ReusableMarker)) {
                    if (p2 instanceof ReleasableNode) {
                        SlotTableOps.releaseSlot(writer, slotIndex, p2);
                        tracker.releasing((ReleasableNode) p2);
                    } else if (p2 instanceof RecomposeScopeRef) {
                        SlotTableOps.releaseSlot(writer, slotIndex, p2);
                        ((RecomposeScopeRef) p2).release();
                    }
                }
                return unit;
            }
            case 4: {
                Callback3 content = (Callback3) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The first captured value is passed on untyped; only the content callback from
                // second is cast.
                ContentWrapper.wrap(this.first, content, composer, BitOps.updateChangedFlags(49));
                return unit;
            }
            case 5: {
                String title = (String) this.first;
                SectionContent content = (SectionContent) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SectionComposables.titledSection(title, content, composer, BitOps.updateChangedFlags(55));
                return unit;
            }
            case 6: {
                EntryModel entry = (EntryModel) this.first;
                Callback0 onClick = (Callback0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SectionComposables.entrySection(entry, onClick, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ActionItem action = (ActionItem) this.first;
                Callback3 content = (Callback3) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ActionComposables.actionContainer(action, content, composer, BitOps.updateChangedFlags(433));
                return unit;
            }
            case 8: {
                ListModel list = (ListModel) this.first;
                ListCallbacks callbacks = (ListCallbacks) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ListComposables.list(list, callbacks, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                DetailModel detail = (DetailModel) this.first;
                Callback0 onClick = (Callback0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DetailComposables.detail(detail, onClick, modifier, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Callback0 onRevoke = (Callback0) this.first;
                Set set = (Set) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Same skip check as branch 0: the scan and the button are produced only when the
                // composer reports work to do.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Iterable<String> iterable = (Iterable<String>) set;
                    // true when no entry carries the "consent:" prefix
                    boolean noConsent = true;
                    // An empty collection skips the scan and leaves noConsent true, while an
                    // iterable that is not a Collection is always scanned. For example, the set
                    // {"x", "consent:a"} stops at the second entry with noConsent false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator<String> it = iterable.iterator();
                        while (it.hasNext()) {
                            if (IntParser.startsWith(it.next(), "consent:", false)) {
                                noConsent = false;
                                break;
                            }
                        }
                    }
                    // The button gets onRevoke, a label, the test tag and the noConsent result
                    // computed above; the leading numbers are passed as they stand.
                    HealthMeasureScreenKt.showTextButton(196662, 72, onRevoke, composer, null, "\u64a4\u56de\u540c\u610f", "heart_consent_revoke", noConsent, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                StageStepsState steps = (StageStepsState) this.first;
                Modifier stepsModifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                HeartRateScreenKt.showStageSteps(steps, stepsModifier, composer, BitOps.updateChangedFlags(49));
                return unit;
            }
            case 12: {
                float[] samples = (float[]) this.first;
                Modifier waveModifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                HeartRateScreenKt.showWaveform(samples, waveModifier, composer, BitOps.updateChangedFlags(49));
                return unit;
            }
            case 13: {
                InvitationState invitation = (InvitationState) this.first;
                InvitationViewModel viewModel = (InvitationViewModel) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each rememberedValue and updateRememberedValue pair uses the next slot in
                    // turn, so these four checks must stay in this order. A different view model
                    // instance rebuilds all four references, and an unchanged one reuses them.
                    boolean changed = composer.changedInstance(viewModel);
                    Object bindRef = composer.rememberedValue();
                    if (changed || bindRef == empty) {
                        InvitationActionRef ref = new InvitationActionRef(0, viewModel, InvitationViewModel.class, "bind", "bind()V", 0, 19);
                        composer.updateRememberedValue(ref);
                        bindRef = ref;
                    }
                    Callback0 onBind = (Callback0) (CallableRef) bindRef;
                    boolean changed1 = composer.changedInstance(viewModel);
                    Object clearRef = composer.rememberedValue();
                    if (changed1 || clearRef == empty) {
                        InvitationActionRef ref = new InvitationActionRef(0, viewModel, InvitationViewModel.class, "clearScan", "clearScan()V", 0, 20);
                        composer.updateRememberedValue(ref);
                        clearRef = ref;
                    }
                    Callback0 onClearScan = (Callback0) (CallableRef) clearRef;
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object previewRef = composer.rememberedValue();
                    if (changed2 || previewRef == empty) {
                        InvitationActionRef ref = new InvitationActionRef(0, viewModel, InvitationViewModel.class, "previewInvitation", "previewInvitation()V", 0, 21);
                        composer.updateRememberedValue(ref);
                        previewRef = ref;
                    }
                    Callback0 onPreview = (Callback0) (CallableRef) previewRef;
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object refreshRef = composer.rememberedValue();
                    if (changed3 || refreshRef == empty) {
                        InvitationActionRef ref = new InvitationActionRef(0, viewModel, InvitationViewModel.class, "refreshInvitation", "refreshInvitation()V", 0, 22);
                        composer.updateRememberedValue(ref);
                        refreshRef = ref;
                    }
                    // The four references go to the content in bind, clearScan, previewInvitation
                    // and refreshInvitation order; the last is cast straight from its slot.
                    InvitationScreenKt.invitationContent(invitation, onBind, onClearScan, onPreview, (Callback0) (CallableRef) refreshRef, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ReusableHost host = (ReusableHost) this.first;
                Callback2 content = (Callback2) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The host's active flag is read from its state and passed as the reusable
                    // group's key, so active and inactive produce different groups.
                    Boolean value = (Boolean) host.active.getValue();
                    boolean booleanValue = value;
                    composer.startReusableGroup(value);
                    boolean changed = composer.changedBoolean(booleanValue);
                    if (booleanValue) {
                        // When active, the content callback is composed inside this group with
                        // flags 0.
                        content.invoke(composer, 0);
                    } else {
                        // Inactive: drop the group's content instead of composing it
                        if (composer.groupNodeCount != 0) {
                            // Any node already emitted in this group makes deactivation an error,
                            // and this is reported before anything is removed.
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting, nothing exists yet to remove, so the group is simply
                        // left empty.
                        if (!composer.inserting) {
                            // An unchanged flag means the group was inactive on the previous pass
                            // as well, so it is skipped whole. A change records removal of the
                            // current group and drops the invalidations between its start and end,
                            // so those invalidations no longer schedule recomposition.
                            if (!changed) {
                                composer.skipCurrentGroup();
                            } else {
                                SlotReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter changeListWriter = composer.changeListWriter;
                                changeListWriter.realizeOperationLocation(false);
                                changeListWriter.changeList.operations.push(SlotOperations.removeCurrentGroup);
                                SlotTableOps.removeInvalidations(start, end, composer.invalidations);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Reaching the group that started reuse ends reuse mode, and reusingGroup is
                    // reset to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                GridColumns columns = (GridColumns) this.first;
                HorizontalArrangement arrangement = (HorizontalArrangement) this.second;
                DensityScope density = (DensityScope) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // An unbounded maximum width is reported before any column sizes are computed from
                // it.
                if (LayoutConstraints.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    LayoutErrors.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                int spacing = density.roundToPx(arrangement.spacing());
                int count = columns.count;
                // Split the width left after spacing evenly; the first columns take the remainder
                int available = maxWidth - (count - 1) * spacing;
                // For example, a width of 1000, 3 columns and 10 px spacing leave 980. That gives
                // baseSize 326 and remainder 2, so the sizes are 327, 327 and 326, and with the
                // two gaps they fill exactly 1000.
                int baseSize = available / count;
                int remainder = available % count;
                ArrayList<Integer> arrayList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    arrayList.add(Integer.valueOf((i < remainder ? 1 : 0) + baseSize));
                }
                int[] sizes = ListUtils.toIntArray(arrayList);
                int[] positions = new int[sizes.length];
                // The arrangement writes each column's start offset into positions, laid out left
                // to right.
                arrangement.arrange(density, maxWidth, sizes, LayoutDir.Ltr, positions);
                return new GridSlots(sizes, positions);
            }
            case 16: {
                LazyItemFactory factory = (LazyItemFactory) this.first;
                CachedItem item = (CachedItem) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The provider is fetched again on each run because items may have been added,
                    // removed or moved since this item was cached.
                    LazyItemProvider provider = (LazyItemProvider) factory.itemProvider.invoke();
                    int index = item.index;
                    Object key = item.key;
                    // Re-resolve the index when the item moved
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        index = provider.getIndex(key);
                        if (index != -1) {
                            item.index = index;
                        }
                    }
                    if (index != -1) {
                        // The present and missing cases use different replace-group keys, so
                        // switching between them replaces the content instead of reusing it.
                        composer.startReplaceGroup(-1664741271);
                        LazyItemContent.skippableItem(provider, factory.saveableStateHolder, index, item.key, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endGroup(false);
                    }
                    // The disposer is remembered per item instance, and the effect is keyed on the
                    // item's key, so it is disposed and started again when that key changes.
                    boolean changed = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new IndexedDisposer(8, item);
                        composer.updateRememberedValue(remembered);
                    }
                    Effects.disposableEffect(key, (Callback1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LazyItemFactory factory = (LazyItemFactory) this.first;
                LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) this.second;
                SubcomposeScope scope = (SubcomposeScope) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // The factory and the subcompose scope are wrapped into a measure scope, and the
                // packed constraints go straight to the policy.
                return measurePolicy.measure(new LazyMeasureScopeImpl(factory, scope), constraints.packed);
            }
            case 18: {
                Callback3 content = (Callback3) this.first;
                ContentScope scope = (ContentScope) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    content.invoke(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ConsentRequestState request = (ConsentRequestState) this.first;
                MutableState mutableState = (MutableState) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The row fills the width, has a minimum height of 56, and below becomes
                    // toggleable as a whole.
                    Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2);
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    // The row toggle and the checkbox below are both disabled while the request is
                    // loading.
                    boolean enabled = !request.loading;
                    SemanticRole role = new SemanticRole(1);
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // The toggle handler is rebuilt only when a different state object arrives, so
                    // the row keeps a stable handler across recompositions.
                    if (changed || remembered == empty) {
                        remembered = new StateToggle(3, mutableState);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier toggleModifier = PaddingModifiers.padding(ToggleModifiers.toggleable(rowModifier, booleanValue, enabled, role, (Callback1) remembered, 8), 14.0F);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    // The compound key hash, the current locals and the materialized modifier are
                    // collected before the node starts and are written to it below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, toggleModifier);
                    // The row node is created while inserting and reused otherwise. The setters
                    // then push the measure policy, locals, key hash and modifier onto it, and
                    // endGroup(true) after the text closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter.set(NodeSetters.setLocals, composer, locals);
                    Integer integer = hashCode;
                    ComposeNodeSetter.set(NodeSetters.setKeyHash, composer, integer);
                    ComposeNodeSetter.reconcile(composer);
                    ComposeNodeSetter.set(NodeSetters.setModifier, composer, materialized);
                    // The checkbox shows the same state value that the row toggle flips, and it is
                    // enabled under the same loading rule.
                    CheckboxComposables.checkbox((Boolean) mutableState.getValue(), null, null, !request.loading, null, composer, 48, 52);
                    // A weight of 1 lets the text take the row width left over after the checkbox,
                    // with 8 of start padding.
                    Modifier textModifier = PaddingModifiers.paddingSides(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    long fontSize = TextUnits.sp(15);
                    long lineHeight = TextUnits.sp(24);
                    TextArea.Text("我已了解本次范围，并确认申请",
                            textModifier, Palette.bodyText, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24966, 48,
                            260072);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                SessionModel session = (SessionModel) this.first;
                Callback0 onDone = (Callback0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SessionComposables.sessionScreen(session, onDone, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                PickerModel picker = (PickerModel) this.first;
                Callback1 onPick = (Callback1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PickerComposables.picker(picker, onPick, composer, BitOps.updateChangedFlags(391));
                return unit;
            }
            case 22: {
                Callback0 onAdd = (Callback0) this.first;
                M03State m03State = (M03State) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The add header is tagged for tests and takes onAdd, the accent colour and
                    // the canAdd result.
                    Modifier tagged = TestTagModifier.testTag(modifier, "m03_list_add");
                    long accent = DefaultExpressiveTheme.ACCENT;
                    // Adding is allowed only while nothing is being saved and the input has
                    // non-blank text.
                    boolean canAdd = !m03State.saving && !TextChecks.isBlank(m03State.input);
                    ComposeUtilsKt.ContentHeader(IconType.ADD, "添加这一条", onAdd, tagged, accent, canAdd, composer, 27702, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                M03Item item = (M03Item) this.first;
                M03Definition definition = (M03Definition) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                M03ItemComposables.itemRow(item, definition, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                M03Snapshot snapshot = (M03Snapshot) this.first;
                Callback1 onSelect = (Callback1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ProfileScreenKt.completenessCard(snapshot, onSelect, composer, BitOps.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                SessionModel session = (SessionModel) this.first;
                AppNavigator navigator = (AppNavigator) this.second;
                // Here the arguments are a result string and a detail string rather than a
                // composer and flags.
                String result = (String) p1;
                String detail = (String) p2;
                int initialValue = MainActivity.initialValue;
                // A null result resets the session, and otherwise the session is updated with both
                // strings. Navigation to the main route happens in either case.
                if (result == null) {
                    session.reset();
                } else {
                    SessionModel.update(session, result, detail);
                }
                navigator.navigateTo(Routes.main);
                return unit;
            }
            case 26: {
                PurposeViewModel viewModel = (PurposeViewModel) this.first;
                ReadableState state = (MutableState) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                int initialValue = MainActivity.initialValue;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SelectionState selectionState = (SelectionState) state.getValue();
                    // Five references follow, each taking the next remembered slot, so their order
                    // must not change. A different view model instance rebuilds all five.
                    boolean changed = composer.changedInstance(viewModel);
                    Object dismissRef = composer.rememberedValue();
                    if (changed || dismissRef == empty) {
                        PurposeActionRef ref = new PurposeActionRef(0, viewModel, PurposeViewModel.class, "dismissPurpose", "dismissPurpose()V", 0, 26);
                        composer.updateRememberedValue(ref);
                        dismissRef = ref;
                    }
                    Callback0 onDismiss = (Callback0) (CallableRef) dismissRef;
                    boolean changed1 = composer.changedInstance(viewModel);
                    Object grantRef = composer.rememberedValue();
                    if (changed1 || grantRef == empty) {
                        PurposeActionRef ref = new PurposeActionRef(0, viewModel, PurposeViewModel.class, "grantPurpose", "grantPurpose()V", 0, 27);
                        composer.updateRememberedValue(ref);
                        grantRef = ref;
                    }
                    Callback0 onGrant = (Callback0) (CallableRef) grantRef;
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object withdrawRef = composer.rememberedValue();
                    if (changed2 || withdrawRef == empty) {
                        PurposeActionRef ref = new PurposeActionRef(0, viewModel, PurposeViewModel.class, "withdrawPurpose", "withdrawPurpose()V", 0, 28);
                        composer.updateRememberedValue(ref);
                        withdrawRef = ref;
                    }
                    Callback0 onWithdraw = (Callback0) (CallableRef) withdrawRef;
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object refreshRef = composer.rememberedValue();
                    if (changed3 || refreshRef == empty) {
                        PurposeActionRef ref = new PurposeActionRef(0, viewModel, PurposeViewModel.class, "refreshPurpose", "refreshPurpose()V", 0, 29);
                        composer.updateRememberedValue(ref);
                        refreshRef = ref;
                    }
                    Callback0 onRefresh = (Callback0) (CallableRef) refreshRef;
                    boolean changed4 = composer.changedInstance(viewModel);
                    Object retryRef = composer.rememberedValue();
                    if (changed4 || retryRef == empty) {
                        PurposeRetryRef ref = new PurposeRetryRef(0, viewModel, PurposeViewModel.class, "retryPurpose", "retryPurpose()V", 0, 0);
                        composer.updateRememberedValue(ref);
                        retryRef = ref;
                    }
                    // The selection state read above and the five references go to the purpose
                    // screen in dismiss, grant, withdraw, refresh, retry order.
                    PurposeScreenKt.purposeScreen(selectionState, onDismiss, onGrant, onWithdraw, onRefresh, (Callback0) (CallableRef) retryRef, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                SessionModel session = (SessionModel) this.first;
                MutableState mutableState = (MutableState) this.second;
                String result = (String) p1;
                String detail = (String) p2;
                int initialValue = MainActivity.initialValue;
                // The session update is the same as in branch 25, but afterwards the mutable state
                // is set to LEGACY instead of navigating.
                if (result == null) {
                    session.reset();
                } else {
                    SessionModel.update(session, result, detail);
                }
                mutableState.setValue("LEGACY");
                return unit;
            }
            case 28: {
                PendingSelection pending = (PendingSelection) this.first;
                AppNavigator navigator = (AppNavigator) this.second;
                String selected = (String) p1;
                Integer position = (Integer) p2;
                int initialValue = MainActivity.initialValue;
                // The selected string and the position are cast but not otherwise used. The
                // pending selection is cleared before the app switches to the health tab.
                pending.value = null;
                navigator.selectTab(AppTab.HEALTH);
                return unit;
            }
            default: {
                RetryableModel model = (RetryableModel) this.first;
                ReadableState state = (MutableState) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                int initialValue = MainActivity.initialValue;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The default branch builds a full-size box, then a centred column with 24 of
                    // padding inside it that holds the error message and a retry button.
                    Modifier fill = SizeModifiers.fillMaxSize(modifier, 1.0F);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, fill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposeNodeSetter.set(setLocals, composer, locals);
                    Integer integer = hashCode;
                    KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                    ComposeNodeSetter.set(setKeyHash, composer, integer);
                    ComposeNodeSetter.reconcile(composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    ScreenDecorations.decorate(6, composer, false);
                    Alignment center = Alignments.center;
                    Modifier columnModifier = PaddingModifiers.padding(LayoutModifiers.wrapContent(BoxScopeHolder.instance.align(modifier, center)), 24.0F);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeSetter.set(setLocals, composer, columnLocals);
                    // The column node gets the same setter sequence as the box, with the key hash
                    // written through a helper.
                    CollectionsUtil.setKeyHash(columnHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                    // A null message is shown as an empty string.
                    String message = ((ErrorState) state.getValue()).message;
                    TextArea.Text(message == null ? "" : message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142);
                    // The retry reference is remembered per model instance, so a new model gets a
                    // new reference.
                    boolean changed = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        RetryRef ref = new RetryRef(0, model, RetryableModel.class, "retry", "retry()V", 0, 25);
                        composer.updateRememberedValue(ref);
                        remembered = ref;
                    }
                    Buttons.button((Callback0) (CallableRef) remembered, null, false, null, null, null, null, RetryButtonContent.label, composer, 805306368, 510);
                    // The first endGroup closes the column node and the second closes the box
                    // node, matching the two startReusableNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * This constructor always builds variant 1 and ignores its int argument. It stores data as
     * first and state as second, which is the order branch 1 reads them in.
     */
    public HealthScreenLambda(ContextMenuState state, TextContextMenuData data, int i) {
        this.variant = 1;
        this.second = state;
        this.first = data;
    }

    /**
     * Here the variant comes from the first argument.
     */
    public HealthScreenLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Here the variant comes from the last argument, and the third argument is ignored.
     */
    public HealthScreenLambda(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }
}

/*
 * Compose content for managing report photos. Variant 0 draws a divider and a full-width surface
 * whose body is a remembered variant-1 copy of this object, so both variants share the same
 * captured fields. Variant 1 emits a column: a title, a weighted preview box, a row of previous,
 * remove and next buttons, an extra clear and navigate row in report mode, an action row,
 * observation-only buttons and a done button. Each action is stored in a composer slot and rebuilt
 * only when the inputs it captures change. The number and order of nextSlot and changed calls must
 * stay the same between passes, so branches that emit nothing still open and close an empty
 * replace group.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class PhotoObservationContent implements BinaryOperation {
    /**
     * 0 renders the outer divider and surface; any other value renders the inner column.
     */
    public final int variant;
    public final PhotoUiState report;
    public final Supplier onAddPhoto;
    public final ReportViewModel link;
    /**
     * The photo shown in the preview. When it is null, a text hint is shown instead and the
     * remove, clear and navigate buttons are disabled.
     */
    public final Box currentPhoto;
    /**
     * Index of the shown photo. It sets the enabled state of the previous and next buttons and is
     * captured by the page-shift and cleanup actions.
     */
    public final MutableIntState pager;
    public final Supplier onRemovePhoto;
    /**
     * Read only by the non-observation action button, where true disables that button.
     */
    public final boolean editable;
    /**
     * Captured by the add, the two mode-specific and the done actions.
     */
    public final MutableState callbacks;

    public PhotoObservationContent(PhotoUiState report, Supplier onAddPhoto, ReportViewModel link, Box currentPhoto, MutableIntState pager, Supplier onRemovePhoto, boolean editable, MutableState callbacks, int variant) {
        this.variant = variant;
        this.report = report;
        this.onAddPhoto = onAddPhoto;
        this.link = link;
        this.currentPhoto = currentPhoto;
        this.pager = pager;
        this.onRemovePhoto = onRemovePhoto;
        this.editable = editable;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // shouldExecute combines it with bit 0 to decide whether this body runs or the
                    // previous output is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Divider.draw(0, composer);
                        // The surface body is a lambda remembered under key -290125051. It wraps a
                        // variant-1 copy built from the same fields, so the inner column sees
                        // identical state.
                        SurfaceFactory.surface(AnimationSpecs2.fillWidth(emptyModifier, 1.0F), null, PhotoReportUi.colorSurfaceLight, 0L, 0.0F, 0.0F, null,
                                ComposeSupport2.rememberLambda(-290125051,
                                new PhotoObservationContent(this.report, this.onAddPhoto, this.link, this.currentPhoto, this.pager, this.onRemovePhoto, this.editable, this.callbacks, 1), composer), composer,
                                12583302, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Outer column holding the title, the preview and the button rows
                        Modifier columnModifier = PaddingModifiers.padding(HeartRateHistoryKt.withSlotA(AnimationSpecs2.fillWidth(emptyModifier, 1.0F)), 16.0F);
                        // Measure policy for the column, built with 6.0F spacing and start
                        // alignment.
                        MeasurePolicy columnPolicy = Layout2.measureBox(new uy(6.0F, true, new cu(2)), Alignments.COLUMN_START, composer, 6);
                        // The key hash is read before the node starts, so it records this column's
                        // position in the composition.
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState columnScope = composer.getCurrentContext();
                        Modifier columnComposed = ComposeRememberHelper.composed(composer, columnModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // Order of node emission: start a reusable node, create it on first
                        // insertion or reuse it otherwise, then set policy, locals, key hash and
                        // modifier. The setters act on the current node, so they must follow
                        // createNode or useNode.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        ComposableLambda nodeFactory = ComposeCompositionKey.NODE_FACTORY;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        PropertySetter setPolicy = ComposeNodeProps.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                        PropertySetter setScope = ComposeNodeProps.SET_LOCAL_MAP;
                        ComposeNodeSetter.set(setScope, composer, columnScope);
                        Integer keyHash = columnKeyHash;
                        KeyHashSetter setKeyHash = ComposeNodeProps.SET_COMPOSITE_KEY_HASH;
                        ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                        ComposeNodeSetter.finishSet(composer);
                        PropertySetter setModifier = ComposeNodeProps.SET_MODIFIER;
                        ComposeNodeSetter.set(setModifier, composer, columnComposed);
                        // The photo list and observation type are read once here, then reused by
                        // the title, the enabled checks and the mode branches below.
                        PhotoUiState report = this.report;
                        List photos = report.photos;
                        CaptureKind observationType = report.observationType;
                        // The title is built from the photo count and the two fixed pieces; the /6
                        // matches the six-photo limit checked by the add button.
                        ComposeStyles.StyledTextField(Strings.concatIntStrings(photos.size(), "管理照片 · ", "/6"), null, PhotoReportUi.colorAccent, ReportComposables2.packInt(22), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        // Preview box
                        Modifier previewModifier = AnimationSpecs2.fillHeight(new LayoutWeightElement(1.0F, true), 1.0F);
                        // The weight of 1 with fill true lets the preview take the column's
                        // leftover height, and the box centers its content.
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState boxScope = composer.getCurrentContext();
                        Modifier boxComposed = ComposeRememberHelper.composed(composer, previewModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
                        ComposeNodeSetter.set(setScope, composer, boxScope);
                        // Passes the key hash together with its setter in one call, where the
                        // column used a set followed by finishSet.
                        BundleKeys.insertionKeys(boxKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, boxComposed);
                        Box currentPhoto = this.currentPhoto;
                        // The two branches use distinct replace-group keys, so switching between
                        // photo and hint replaces the group content instead of mismatching slots.
                        if (currentPhoto != null) {
                            composer.startReplaceGroup(498667159);
                            PhotoReportUi.photoPreview(currentPhoto, AnimationSpecs2.fillWidth(emptyModifier, 1.0F), composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(498668796);
                            ComposeStyles.StyledTextField("可以继续拍摄或添加照片", null, 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                            composer.endGroup(false);
                        }
                        // Ends the preview box node opened by startReusableNode.
                        composer.endGroup(true);
                        // Row: previous, remove, next
                        Modifier rowModifier = AnimationSpecs2.fillHeight(emptyModifier, 1.0F);
                        Alignment.Horizontal rowAlignment = Alignments.HORIZONTAL_START;
                        ConstantHolder rowArrangement = LayoutHelper.OFFSET_MODIFIER;
                        // Row policy built from the shared arrangement and alignment; the same
                        // pair is reused by the report row and the action row.
                        MeasurePolicy rowPolicy = DateFormatter2.measure(rowArrangement, rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState rowScope = composer.getCurrentContext();
                        Modifier rowComposed = ComposeRememberHelper.composed(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setScope, composer, rowScope);
                        BundleKeys.insertionKeys(rowKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, rowComposed);
                        // Remember pattern: nextSlot returns the stored value, or the sharedCache
                        // sentinel on the first pass, and a freshly built action is stored with
                        // updateValue.
                        Object previousAction = composer.nextSlot();
                        MutableIntState pager = this.pager;
                        Object emptySlot = SharedCacheHolder.sharedCache;
                        if (previousAction == emptySlot) {
                            // Page-shift actions capture only pager, a state object, so they are
                            // built once, when the slot is still empty.
                            previousAction = new PageShiftAction(pager, 19);
                            composer.updateValue(previousAction);
                        }
                        Supplier onPrevious = (Supplier) previousAction;
                        WeightModifierFactory weights = WeightModifierFactory.INSTANCE;
                        // Previous is enabled only past the first photo; index 0 disables it.
                        IconButtonLayout.iconButton(onPrevious, AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2), pager.getIntValue() > 0, null, null, null, null,
                                ArchiveReviewUi.lambdaSlot10, composer, 805306374, 504);
                        // The non-short-circuit | makes both changed calls run on every pass. Each
                        // call reads its own slot, so skipping one would shift the slots that
                        // follow.
                        boolean photoChanged = composer.changed(currentPhoto);
                        ReportViewModel link = this.link;
                        boolean removeChanged = photoChanged | composer.changed(link);
                        Object removeAction = composer.nextSlot();
                        if (removeChanged || removeAction == emptySlot) {
                            // Rebuilt whenever the photo or the view model changes, so the stored
                            // action never refers to an old photo.
                            removeAction = new CleanupRunnable(currentPhoto, link, pager, 2);
                            composer.updateValue(removeAction);
                        }
                        Supplier onRemove = (Supplier) removeAction;
                        Modifier removeModifier = AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2);
                        // Remove is enabled exactly when a photo is shown.
                        boolean removable = currentPhoto != null;
                        IconButtonLayout.iconButton(onRemove, removeModifier, removable, null, null, null, null, ArchiveReviewUi.lambdaSlot11, composer, 805306368, 504);
                        Object nextAction = composer.nextSlot();
                        if (nextAction == emptySlot) {
                            nextAction = new PageShiftAction(pager, 20);
                            composer.updateValue(nextAction);
                        }
                        // Next is enabled while a later photo exists: with 3 photos, index 1
                        // enables it and index 2 disables it. An empty list gives a limit of -1,
                        // so it stays disabled.
                        IconButtonLayout.iconButton((Supplier) nextAction, AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2), pager.getIntValue() < photos.size() - 1, null, null,
                                null, null, ArchiveReviewUi.lambdaSlot12, composer, 805306374, 504);
                        composer.endGroup(true);
                        // Report mode adds a row with clear and navigate buttons. Other modes open
                        // an empty group keyed 701357875, so the group nesting stays the same.
                        if (observationType == CaptureKind.REPORT) {
                            composer.startReplaceGroup(-530102654);
                            Modifier reportRowModifier = AnimationSpecs2.fillHeight(emptyModifier, 1.0F);
                            MeasurePolicy reportRowPolicy = DateFormatter2.measure(rowArrangement, rowAlignment, composer, 6);
                            int reportRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeScopeState reportRowScope = composer.getCurrentContext();
                            Modifier reportRowComposed = ComposeRememberHelper.composed(composer, reportRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setPolicy, composer, reportRowPolicy);
                            ComposeNodeSetter.set(setScope, composer, reportRowScope);
                            BundleKeys.insertionKeys(reportRowKeyHash, composer, setKeyHash, composer);
                            ComposeNodeSetter.set(setModifier, composer, reportRowComposed);
                            boolean clearChanged = composer.changed(currentPhoto) | composer.changed(link);
                            Object clearAction = composer.nextSlot();
                            if (clearChanged || clearAction == emptySlot) {
                                clearAction = new CleanupRunnable(currentPhoto, link, pager, 3);
                                composer.updateValue(clearAction);
                            }
                            Supplier onClear = (Supplier) clearAction;
                            Modifier clearModifier = AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2);
                            boolean clearEnabled;
                            // Clear needs a shown photo that is not the first one; index 0
                            // disables it even when a photo is shown.
                            if (currentPhoto != null && pager.getIntValue() > 0) {
                                clearEnabled = true;
                            } else {
                                clearEnabled = false;
                            }
                            IconButtonLayout.iconButton(onClear, clearModifier, clearEnabled, null, null, null, null, ArchiveReviewUi.lambdaSlot13, composer, 805306368, 504);
                            // Navigate also captures report, so a change to any of the three
                            // inputs rebuilds it.
                            boolean navigateChanged = composer.changed(currentPhoto) | composer.changed(link) | composer.changed(report);
                            Object navigateAction = composer.nextSlot();
                            if (navigateChanged || navigateAction == emptySlot) {
                                navigateAction = new Invoke4(currentPhoto, report, link, pager, 3);
                                composer.updateValue(navigateAction);
                            }
                            Supplier onNavigate = (Supplier) navigateAction;
                            Modifier navigateModifier = AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2);
                            boolean navigateEnabled;
                            // Same index rule as the next button, plus the need for a shown photo:
                            // with 4 photos, index 3 disables it.
                            if (currentPhoto != null && pager.getIntValue() < photos.size() - 1) {
                                navigateEnabled = true;
                            } else {
                                navigateEnabled = false;
                            }
                            IconButtonLayout.iconButton(onNavigate, navigateModifier, navigateEnabled, null, null, null, null, ArchiveReviewUi.lambdaSlot14, composer, 805306368, 504);
                            composer.endGroup(true);
                        } else {
                            composer.startReplaceGroup(701357875);
                        }
                        // Closes the replace group from whichever branch opened it.
                        composer.endGroup(false);
                        // Row: add photo and mode specific actions
                        Modifier actionRowModifier = AnimationSpecs2.fillHeight(emptyModifier, 1.0F);
                        MeasurePolicy actionRowPolicy = DateFormatter2.measure(rowArrangement, rowAlignment, composer, 6);
                        int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState actionRowScope = composer.getCurrentContext();
                        Modifier actionRowComposed = ComposeRememberHelper.composed(composer, actionRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setPolicy, composer, actionRowPolicy);
                        ComposeNodeSetter.set(setScope, composer, actionRowScope);
                        BundleKeys.insertionKeys(actionRowKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, actionRowComposed);
                        boolean linkChanged = composer.changed(link);
                        Object addAction = composer.nextSlot();
                        MutableState callbacks = this.callbacks;
                        // Only a change of link rebuilds the add action; on other passes the
                        // stored one is reused.
                        if (linkChanged || addAction == emptySlot) {
                            addAction = new LinkActionCallback(link, callbacks, 4);
                            composer.updateValue(addAction);
                        }
                        // Enabled below six photos: 5 photos enable it and 6 disable it.
                        IconButtonLayout.iconButton((Supplier) addAction, AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2), photos.size() < 6, null, null, null,
                                null, ArchiveReviewUi.lambdaSlot15, composer, 805306368, 504);
                        CaptureKind observation = CaptureKind.OBSERVATION;
                        // Outside observation mode, this row gains one more button. It is enabled
                        // only when editable is false and there are fewer than six photos.
                        if (observationType != observation) {
                            composer.startReplaceGroup(-1786315273);
                            Supplier onRemovePhoto = this.onRemovePhoto;
                            // changedRef compares the supplier by reference, so each new supplier
                            // instance passed in rebuilds the action.
                            boolean removePhotoChanged = composer.changedRef(onRemovePhoto);
                            Object removePhotoAction = composer.nextSlot();
                            if (removePhotoChanged || removePhotoAction == emptySlot) {
                                removePhotoAction = new ActionDispatcher3(onRemovePhoto, callbacks, 22);
                                composer.updateValue(removePhotoAction);
                            }
                            IconButtonLayout.iconButton((Supplier) removePhotoAction, AnimationSpecs2.minSize(weights.scale(emptyModifier, 1.0F, true), 48.0F, 0.0F, 2), !this.editable && photos.size() < 6, null,
                                    null, null, null, ArchiveReviewUi.lambdaSlot16, composer, 805306368, 504);
                        } else {
                            composer.startReplaceGroup(412654446);
                        }
                        composer.endGroup(false);
                        // Closes the action row node. The observation buttons below sit directly
                        // in the column.
                        composer.endGroup(true);
                        // Observation mode adds an add-photo button and, when a link exists, a
                        // clear-link button. Other modes emit an empty group.
                        if (observationType == observation) {
                            composer.startReplaceGroup(747706688);
                            Supplier onAddPhoto = this.onAddPhoto;
                            boolean addPhotoChanged = composer.changedRef(onAddPhoto);
                            Object addPhotoAction = composer.nextSlot();
                            if (addPhotoChanged || addPhotoAction == emptySlot) {
                                addPhotoAction = new ActionDispatcher3(onAddPhoto, callbacks, 23);
                                composer.updateValue(addPhotoAction);
                            }
                            IconButtonLayout.iconButton((Supplier) addPhotoAction, null, false, null, null, null, null, ArchiveReviewUi.lambdaSlot17, composer, 805306368, 510);
                            // The clear-link button appears only when the report holds an
                            // observation link; otherwise an empty group keeps the slot layout.
                            if (report.observationLink != null) {
                                composer.startReplaceGroup(-530065560);
                                boolean clearLinkChanged = composer.changed(link);
                                Object clearLinkAction = composer.nextSlot();
                                if (clearLinkChanged || clearLinkAction == emptySlot) {
                                    // A function reference bound to link's clearObservationLink,
                                    // rebuilt whenever link changes.
                                    clearLinkAction = new ReportActionRunner(0, link, ReportViewModel.class, "clearObservationLink", "clearObservationLink()V", 0,
                                            26);
                                    composer.updateValue(clearLinkAction);
                                }
                                IconButtonLayout.iconButton((Supplier) (FunctionRef) clearLinkAction, null, false, null, null, null, null, ArchiveReviewUi.lambdaSlot18, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(701357875);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(701357875);
                        }
                        composer.endGroup(false);
                        // The done action captures only callbacks, so it is created once, while
                        // the slot is empty.
                        Object doneAction = composer.nextSlot();
                        if (doneAction == emptySlot) {
                            doneAction = new CloseButtonCallback(5, callbacks);
                            composer.updateValue(doneAction);
                        }
                        PhotoReportUi.actionButton(390, 2, (Supplier) doneAction, composer, "完成", false);
                        // Ends the outer column node after the done button.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

/*
 * Composes a photo editing panel inside a constraints box: a preview sized from the available
 * width, a row with the current photo's source and capture detail plus an edit button, a thumbnail
 * strip with selection, an add tile and a manage button, and caption rows for the question and its
 * supplements. All data comes from the constructor fields, and clicks go back through the supplied
 * suppliers, functions and mutable states as actions remembered in the composer's slots. Nodes and
 * groups must open and close in strict nesting, so each start call below has a matching end
 * further down.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything one composition pass needs; render is called with the constraints scope, the
 * composer and change flags.
 */
public final class PhotoEditScreen implements ContentFunction3 {
   /**
    * Photo in the preview; when null, a text stands in for it, and the delete button, source row
    * and edit button are not composed.
    */
   public final Box photo;

   public final SuspendFunction1 onPhotoRemove;

   public final Supplier onDeleteCurrent;

   public final PhotoUiState question;

   /**
    * Position in the question's items that gets the accent border; a value that matches no
    * position leaves every thumbnail unselected. It is also handed to the bottom-end indicator's
    * content.
    */
   public final int selectedIndex;

   public final MutableState editState;

   /**
    * Handed to each thumbnail's select action together with that thumbnail's position.
    */
   public final MutableIntState onItemSelect;

   /**
    * Drives whether the panel under the add tile is open; the two toggle actions and the panel
    * content all work on this same state.
    */
   public final MutableState expandedState;

   public final ReportViewModel panelState;

   public final Supplier onPanelDismiss;

   /**
    * Passed only into the panel content built under the add tile.
    */
   public final boolean showPanel;

   public final MutableState manageState;

   /**
    * Passed through to both caption rows, for the question and the supplements.
    */
   public final boolean isEditable;

   public final Supplier onSupplementChange;

   public final MutableState questionState;

   /**
    * Stores the references only, with no checks. question must be non-null because render reads
    * its items, title and supplements.
    */
   public PhotoEditScreen(Box photo, SuspendFunction1 onPhotoRemove, Supplier onDeleteCurrent, PhotoUiState question, int selectedIndex, MutableState editState, MutableIntState onItemSelect, MutableState expandedState, ReportViewModel panelState, Supplier onPanelDismiss, boolean showPanel, MutableState manageState, boolean isEditable, Supplier onSupplementChange, MutableState questionState) {
      this.photo = photo;
      this.onPhotoRemove = onPhotoRemove;
      this.onDeleteCurrent = onDeleteCurrent;
      this.question = question;
      this.selectedIndex = selectedIndex;
      this.editState = editState;
      this.onItemSelect = onItemSelect;
      this.expandedState = expandedState;
      this.panelState = panelState;
      this.onPanelDismiss = onPanelDismiss;
      this.showPanel = showPanel;
      this.manageState = manageState;
      this.isEditable = isEditable;
      this.onSupplementChange = onSupplementChange;
      this.questionState = questionState;
   }

   @Override
   public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
      // These four setters are applied to every layout node below, always in the same order:
      // measure policy, composition locals, composite key hash, then modifier.
      NodeSetter setModifier = NodeSetters.scoreFactory27;
      NodeSetter setCompositeKeyHash = NodeSetters.zeroCounter;
      NodeSetter setLocals = NodeSetters.scoreFactory28;
      NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      Alignment.Horizontal verticalCenter = Alignments.VERTICAL_CENTER;
      Alignment.Horizontal horizontalStart = Alignments.HORIZONTAL_START;
      Alignment centerAlignment = Alignments.CENTER;
      Alignment.Horizontal verticalTop = Alignments.VERTICAL_TOP;
      // When the caller left both scope bits unset, the composer is asked whether the scope
      // changed and records 4 for changed or 2 for unchanged. Example: changed 0 with an equal
      // scope becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The body composes when this returns true; otherwise the whole group is skipped. The second
      // argument is false only when the masked bits equal 18, meaning bits 2 and 16 are set and
      // bit 1 is clear. With changed 2 from above, 2 & 0x13 is 2, so it is true.
      if (composer.shouldSkip(changed & 1, (changed & 0x13) != 18)) {
         // Preview height follows the available width, clamped to 112..180 dp
         float targetHeight = scope.maxWidth() * 0.36F;
         // Example: a width of 400 gives 144; 600 gives 216, which is cut to 180; 250 gives 90,
         // which is raised to 112.
         float previewHeight = ((Dp) MathUtils.clamp(new Dp(targetHeight), new Dp(112.0F), new Dp(180.0F))).value;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // Outer column modifier: full width, a surface in the default color, then symmetric and
         // per-side padding.
         Modifier columnModifier = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(ModifierBuilder.surface(SizeModifiers.fillMaxWidthFraction(modifier, 1.0F), ModifierBuilder.defaultColor(composer), true, true), 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 12.0F, 5);
         MeasurePolicy columnPolicy = Layout2.boxMeasure(new uy(10.0F, true, new cu(2)), verticalTop, composer, 6);
         // The key hash, scope state and materialized modifier are taken before startNode because
         // they are set on the node being opened.
         int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState columnScopeState = composer.currentScopeState();
         Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, columnModifier);
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeConstructor = ComposeCompositionKey.NODE_CONSTRUCTOR;
         // On the first composition the node is created; on later passes the node already in the
         // tree is reused, and the setters below are applied to it.
         if (inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.setNode(setMeasurePolicy, composer, columnPolicy);
         ComposeNodeSetter.setNode(setLocals, composer, columnScopeState);
         StringUtil.setHash(columnKeyHash, composer, setCompositeKeyHash, composer);
         ComposeNodeSetter.setNode(setModifier, composer, columnMaterialized);
         // Preview box at previewHeight with 16 rounded corners and the surface background; its
         // children are centered.
         Modifier previewModifier = OnboardingUtils.withBackground(PaymentStatusKt.withBrushBackground(SizeModifiers.height(SizeModifiers.fillMaxHeightFraction(modifier, 1.0F), previewHeight), CornerShapes.cornerRadius(16.0F)), AppColors.surface, RectangleShape.INSTANCE);
         MeasurePolicy previewPolicy = BoxLayout.measurePolicy(centerAlignment, false);
         int previewKeyHash = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState previewScopeState = composer.currentScopeState();
         Modifier previewMaterialized = ComposeRememberHelper.materialize(composer, previewModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.setNode(setMeasurePolicy, composer, previewPolicy);
         ComposeNodeSetter.setNode(setLocals, composer, previewScopeState);
         StringUtil.setHash(previewKeyHash, composer, setCompositeKeyHash, composer);
         ComposeNodeSetter.setNode(setModifier, composer, previewMaterialized);
         Box currentPhoto = this.photo;
         // Sentinel that rememberedValue returns while a slot holds nothing yet. Each remembered
         // action below is built the first time its slot is read because of this comparison.
         Object emptyMarker = SharedCacheHolder.sharedCache;
         if (currentPhoto != null) {
            // The two branches use different group keys, so switching between having and not
            // having a photo replaces the branch content instead of reusing its slots.
            composer.startReplaceGroup(-472988558);
            Modifier fillModifier = SizeModifiers.fillMaxWidthFraction(modifier, 1.0F);
            SuspendFunction1 onPhotoRemove = this.onPhotoRemove;
            // Uses | rather than || so both changed checks run on every pass. The click action is
            // rebuilt when either the remove function or the photo instance differs.
            boolean clickInvalid = composer.changed(onPhotoRemove) | composer.changedInstance(currentPhoto);
            Object clickAction = composer.rememberedValue();
            if (clickInvalid || clickAction == emptyMarker) {
               clickAction = new PhotoClickLambda(onPhotoRemove, currentPhoto, 9);
               composer.updateRememberedValue(clickAction);
            }

            PhotoReportUi.photoPreview(currentPhoto, GraphicsLayer.clickable$default(fillModifier, false, "", null, (Supplier) clickAction, 13), composer, 0);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-472984419);
            // Without a photo, a 16-size text in the primary color takes the preview's place.
            ComposeStyles.StyledTextField("", null, AppColors.primary, TextSizes.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            composer.endReplaceGroup(false);
         }

         DefaultGestureModifier boxScope = DefaultGestureModifier.INSTANCE;
         if (currentPhoto != null) {
            composer.startReplaceGroup(-472981075);
            // Delete button: 48 square with 8 padding, aligned to the box's top end and labelled
            // photo_delete_current. Its container is primary at 0.82 alpha, with white content.
            Modifier deleteModifier = TimeFormatUtils.withLabel(SizeModifiers.size(HealthRecordMapper.paddingAll(boxScope.applyGesture(modifier, Alignments.TOP_END), 8.0F), 48.0F), "photo_delete_current");
            Shape deleteShape = CornerShapes.defaultShape;
            long containerColor = Color2.copy(0.82F, AppColors.primary);
            long contentColor = Color2.White;
            SurfaceFactory.createSurface(this.onDeleteCurrent, deleteModifier, false, deleteShape, containerColor, contentColor, 0.0F, null, null, MetricFormatter.HASH_KEY_A, composer, 221184, 964);
         } else {
            // This empty group keeps the group nesting the same in both branches, so the shared
            // endReplaceGroup below always has a match. The indicator's empty branch reuses the
            // same key.
            composer.startReplaceGroup(-1783473355);
         }

         composer.endReplaceGroup(false);
         PhotoUiState state = this.question;
         List items = state.items;
         String questionText = state.title;
         boolean empty = items.isEmpty();
         int selectedIndex = this.selectedIndex;
         // The page indicator at the bottom end is composed only when the question has items; its
         // content receives the state and selectedIndex.
         if (!empty) {
            composer.startReplaceGroup(-1777015559);
            Modifier indicatorModifier = HealthRecordMapper.paddingAll(boxScope.applyGesture(modifier, Alignments.BOTTOM_END), 10.0F);
            long indicatorColor = Color2.copy(0.9F, Color2.White);
            SurfaceFactory.createIndicator(indicatorModifier, CornerShapes.cornerRadius(10.0F), indicatorColor, 0L, 0.0F, 0.0F, null, SwitchLambda.create(1782191039, new IndicatorLambda(state, selectedIndex, 13), composer), composer, 12583296, 120);
         } else {
            composer.startReplaceGroup(-1783473355);
         }

         composer.endReplaceGroup(false);
         // Closes the preview box node; the outer column stays open.
         composer.endReplaceGroup(true);
         // Source row, composed only when a photo is present: a text column with the label and
         // capture detail, next to the edit button.
         if (currentPhoto != null) {
            composer.startReplaceGroup(1517500829);
            String sourceLabel = MediaPickerUiKt.formatSource(currentPhoto);
            Modifier rowModifier = SizeModifiers.fillMaxHeightFraction(modifier, 1.0F);
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasure(new uy(12.0F, true, new cu(2)), horizontalStart, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState rowScopeState = composer.currentScopeState();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.setNode(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.setNode(setLocals, composer, rowScopeState);
            StringUtil.setHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            // Sets the row's modifier and returns the modifier for the inner text column, built
            // with a weight argument of 1.
            ShareTextOptions weightedModifier = StringUtil.applyAlignmentWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy textColumnPolicy = Layout2.boxMeasure(new uy(3.0F, true, new cu(2)), verticalTop, composer, 6);
            int textColumnKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState textColumnScopeState = composer.currentScopeState();
            Modifier textColumnMaterialized = ComposeRememberHelper.materialize(composer, weightedModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.setNode(setMeasurePolicy, composer, textColumnPolicy);
            ComposeNodeSetter.setNode(setLocals, composer, textColumnScopeState);
            StringUtil.setHash(textColumnKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.setNode(setModifier, composer, textColumnMaterialized);
            String displayLabel;
            if (sourceLabel == null) {
               displayLabel = "";
            } else {
               displayLabel = sourceLabel;
            }

            // A null label shows empty text in the disabled color; otherwise the label is shown in
            // the primary color.
            long labelColor = sourceLabel == null ? AppColors.disabled : AppColors.primary;
            FontFamily labelFont = AppColors.titleFont;
            FontWeight bold = FontWeights.BOLD;
            long labelSize = TextSizes.packInt(22);
            long labelLineHeight = TextSizes.packInt(30);
            // No key is checked, so this semantics action is created once and kept in its slot
            // from then on.
            Object labelSemantics = composer.rememberedValue();
            if (labelSemantics == emptyMarker) {
               labelSemantics = new PhotoSemanticsLambda(14);
               composer.updateRememberedValue(labelSemantics);
            }

            ComposeStyles.StyledTextField(displayLabel, ArrowIcons.withAction(modifier, false, (SuspendFunction1) labelSemantics), labelColor, labelSize, bold, labelFont, 0L, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 14180352, 48, 259880);
            List timeEntries = PhotoTimeFormatter.ENTRIES;
            PhotoSourceInfo info = currentPhoto.metadata;
            if (info == null) {
               // No stored metadata: derive it from the photo's own fields
               boolean fromPicker = Objects2.nullSafeEquals(currentPhoto.source, "PHOTO_PICKER");
               String capturedAt = currentPhoto.capturedAt;
               // A blank stored time, or any picker photo, drops the time, so the derived time
               // source becomes UNKNOWN.
               if (Strings.isBlank(capturedAt) || fromPicker) {
                  capturedAt = null;
               }

               // Example: a picker photo becomes (null, UNKNOWN, its pickerSource, PHOTO_PICKER).
               // A camera photo with a non-blank capturedAt keeps that text with DEVICE_RECORDED,
               // a null third value and IN_APP_CAMERA.
               info = new PhotoSourceInfo(capturedAt, capturedAt != null ? TimeSource.DEVICE_RECORDED : TimeSource.UNKNOWN, !fromPicker ? null : currentPhoto.pickerSource, !fromPicker ? "IN_APP_CAMERA" : "PHOTO_PICKER", 135);
            }

            Instant now = Instant.now();
            ZoneId zone = ZoneId.systemDefault();
            String capturedText = info.capturedAt;
            Instant capturedInstant;
            // Instant.parse throws on text that is not an ISO-8601 instant. The error is caught,
            // wrapped and then mapped to null, so unparsable text is treated like a missing time.
            if (capturedText != null) {
               Object parsed;
               try {
                  parsed = Instant.parse(capturedText);
               } catch (Throwable error) {
                  parsed = new FailureResult(error);
               }

               capturedInstant = (Instant) (parsed instanceof FailureResult ? null : parsed);
            } else {
               capturedInstant = null;
            }

            // Picker photos show a time only when it parsed and its source is PHOTO_METADATA;
            // otherwise they get the fixed unknown-time text. Derived info never carries
            // PHOTO_METADATA, so a derived picker photo always gets that text. For other photos,
            // abs() means a capture 5 minutes ago or 5 minutes ahead stays under ten minutes and
            // gets no relative time, while one 2 hours ago gets formatRelative's text.
            String detail;
            if (Objects2.nullSafeEquals(info.origin, "PHOTO_PICKER")) {
               String timeText = capturedInstant != null && info.timeSource == TimeSource.PHOTO_METADATA
                     ? "".concat(PhotoTimeFormatter.formatRelative(capturedInstant, now, zone))
                     : "拍摄时间未知";
               CaptureSource captureSource = info.captureSource;
               int sourceCase;
               if (captureSource == null) {
                  sourceCase = -1;
               } else {
                  // The enum ordinal goes through the mapping table; a null source maps to -1.
                  sourceCase = CaptureSourceMappings.switchMap[captureSource.ordinal()];
               }

               detail = StringUtil.concat("", timeText, "",
                     sourceCase != 1 ? sourceCase != 2 ? "" : ""
                     : "");
            } else {
               // Captures within the last ten minutes get no relative time
               detail = (capturedInstant == null ? ""
                     : Duration.between(capturedInstant, now).abs().compareTo(Duration.ofMinutes(10L)) < 0
                     ? "" : PhotoTimeFormatter.formatRelative(capturedInstant, now, zone).concat(""))
                     .concat("");
            }

            // Detail line at size 13 with line height 19, in the hint color.
            ComposeStyles.StyledTextField(detail, null, AppColors.hint, TextSizes.packInt(13), null, null, 0L, null, TextSizes.packInt(19), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
            // Closes the text column node; the row stays open for the edit button.
            composer.endReplaceGroup(true);
            // The edit action is rebuilt only when the photo instance changes; it captures
            // editState.
            boolean photoChanged = composer.changedInstance(currentPhoto);
            Object editAction = composer.rememberedValue();
            if (photoChanged || editAction == emptyMarker) {
               editAction = new PhotoActionLambda(currentPhoto, this.editState, 1);
               composer.updateRememberedValue(editAction);
            }

            // Edit button labelled photo_edit_part; its content lambda is built from sourceLabel,
            // which may be null.
            IconButtonLayout.confirmButton((Supplier) editAction, TimeFormatUtils.withLabel(SizeModifiers.paddingHorizontal(modifier, 48.0F, 0.0F, 2), "photo_edit_part"), false, null, null, null, null, SwitchLambda.create(1370087799, new PhotoLabelLambda(sourceLabel, 22), composer), composer, 805306416, 508);
            // Closes the source row node.
            composer.endReplaceGroup(true);
         } else {
            composer.startReplaceGroup(1510551311);
         }

         composer.endReplaceGroup(false);
         // Thumbnail strip: a row holding one column per item, then the optional add tile and
         // manage button.
         Modifier thumbnailsModifier = ModifierBuilder.surfaceDefault(SizeModifiers.fillMaxHeightFraction(modifier, 1.0F), ModifierBuilder.defaultColor(composer), false, 14);
         MeasurePolicy thumbnailsPolicy = DateFormatter2.rowMeasure(new uy(12.0F, true, new cu(2)), horizontalStart, composer, 54);
         int thumbnailsKeyHash = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState thumbnailsScopeState = composer.currentScopeState();
         Modifier thumbnailsMaterialized = ComposeRememberHelper.materialize(composer, thumbnailsModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.setNode(setMeasurePolicy, composer, thumbnailsPolicy);
         ComposeNodeSetter.setNode(setLocals, composer, thumbnailsScopeState);
         StringUtil.setHash(thumbnailsKeyHash, composer, setCompositeKeyHash, composer);
         // Applies the row modifier and returns an iterator over items. The keyed group it opens
         // is closed by the endReplaceGroup after the loop.
         Iterator iterator = StringUtil.keyedIterator(composer, thumbnailsMaterialized, setModifier, -187122378, items);
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only becomes negative after int overflow past Integer.MAX_VALUE items, and
            // that case aborts through throwIndexOverflow.
            if (index < 0) {
               MembershipOrderUiKt.throwIndexOverflow();
               throw null;
            }

            Box item = (Box) next;
            String itemLabel = MediaPickerUiKt.formatSource(item);
            boolean selected;
            // Only the item at selectedIndex is selected; -1 or a position past the end selects
            // none.
            if (index == selectedIndex) {
               selected = true;
            } else {
               selected = false;
            }

            Modifier itemModifier = SizeModifiers.minSize(modifier, 60.0F, 0.0F, 2);
            SemanticRole itemRole = new SemanticRole(4);
            // The select action is remembered per item slot and rebuilt when that slot sees a
            // different index.
            boolean indexChanged = composer.changedInt(index);
            Object selectAction = composer.rememberedValue();
            if (indexChanged || selectAction == emptyMarker) {
               selectAction = new ItemSelectLambda(index, this.onItemSelect, 1);
               composer.updateRememberedValue(selectAction);
            }

            Modifier clickableItem = GraphicsLayer.clickable$default(itemModifier, false, null, itemRole, (Supplier) selectAction, 11);
            // The semantics action is rebuilt when the selection or the label changes, so it
            // always follows the highlight.
            boolean semanticsChanged = composer.changedBoolean(selected) | composer.changed(itemLabel);
            Object itemSemantics = composer.rememberedValue();
            if (semanticsChanged || itemSemantics == emptyMarker) {
               itemSemantics = new SelectionLambda(selected, itemLabel, 2);
               composer.updateRememberedValue(itemSemantics);
            }

            Modifier semanticItem = ArrowIcons.withAction(clickableItem, false, (SuspendFunction1) itemSemantics);
            MeasurePolicy itemPolicy = Layout2.boxMeasure(new uy(6.0F, true, new cu(2)), verticalCenter, composer, 54);
            int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState itemScopeState = composer.currentScopeState();
            Modifier itemMaterialized = ComposeRememberHelper.materialize(composer, semanticItem);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.setNode(setMeasurePolicy, composer, itemPolicy);
            ComposeNodeSetter.setNode(setLocals, composer, itemScopeState);
            StringUtil.setHash(itemKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.setNode(setModifier, composer, itemMaterialized);
            // Each thumbnail is 60 square with 10 rounded corners. A selected one also gets a
            // 2-wide accent border with the same corners; otherwise the plain modifier adds
            // nothing.
            MediaPickerUiKt.ShowThumbnail(item, null, PaymentStatusKt.withBrushBackground(SizeModifiers.size(modifier, 60.0F), CornerShapes.cornerRadius(10.0F)).then(selected ? BorderModifiers.border(modifier, 2.0F, AppColors.accent, CornerShapes.cornerRadius(10.0F)) : modifier),
                  null, composer, 48, 8);
            String itemText = itemLabel == null ? "" : itemLabel;
            // Text color is disabled when there is no label, primary when the item is selected,
            // and otherwise a fixed color. The weight is medium only for an unselected item that
            // has a label.
            ComposeStyles.StyledTextField(itemText, null, itemLabel == null ? AppColors.disabled : selected ? AppColors.primary : ColorUtils.longToHighBits(4283328112L), TextSizes.packInt(12),
                  !selected && itemLabel != null ? FontWeights.MEDIUM : FontWeights.NORMAL, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576,
                  24576, 245674);
            // Closes this item's column node before moving to the next item.
            composer.endReplaceGroup(true);
            index = nextIndex;
         }

         composer.endReplaceGroup(false);
         // The add tile is composed while fewer than 6 items exist: with 5 items it shows, with 6
         // it is hidden.
         if (items.size() < 6) {
            composer.startReplaceGroup(-187084754);
            MeasurePolicy addPolicy = BoxLayout.measurePolicy(Alignments.CENTER_START, false);
            int addKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState addScopeState = composer.currentScopeState();
            Modifier addMaterialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.setNode(setMeasurePolicy, composer, addPolicy);
            ComposeNodeSetter.setNode(setLocals, composer, addScopeState);
            StringUtil.setHash(addKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.setNode(setModifier, composer, addMaterialized);
            Modifier addModifier = SizeModifiers.minSize(modifier, 60.0F, 0.0F, 2);
            SemanticRole addRole = new SemanticRole(0);
            // The open and dismiss actions both toggle expandedState through StateToggleAction
            // with different codes. Each is created once because no key is checked.
            Object expandAction = composer.rememberedValue();
            MutableState expandedState = this.expandedState;
            if (expandAction == emptyMarker) {
               expandAction = new StateToggleAction(13, expandedState);
               composer.updateRememberedValue(expandAction);
            }

            Modifier addClickable = GraphicsLayer.clickable$default(addModifier, false, "", addRole, (Supplier) expandAction, 9);
            MeasurePolicy addColumnPolicy = Layout2.boxMeasure(new uy(6.0F, true, new cu(2)), verticalCenter, composer, 54);
            int addColumnKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState addColumnScopeState = composer.currentScopeState();
            Modifier addColumnMaterialized = ComposeRememberHelper.materialize(composer, addClickable);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.setNode(setMeasurePolicy, composer, addColumnPolicy);
            ComposeNodeSetter.setNode(setLocals, composer, addColumnScopeState);
            StringUtil.setHash(addColumnKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.setNode(setModifier, composer, addColumnMaterialized);
            Modifier addIconModifier = BorderModifiers.border(SizeModifiers.size(modifier, 60.0F), 1.5F, AppColors.border, CornerShapes.cornerRadius(10.0F));
            MeasurePolicy addIconPolicy = BoxLayout.measurePolicy(centerAlignment, false);
            int addIconKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState addIconScopeState = composer.currentScopeState();
            Modifier addIconMaterialized = ComposeRememberHelper.materialize(composer, addIconModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.setNode(setMeasurePolicy, composer, addIconPolicy);
            ComposeNodeSetter.setNode(setLocals, composer, addIconScopeState);
            StringUtil.setHash(addIconKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.setNode(setModifier, composer, addIconMaterialized);
            IconImage addIcon = PayloadCipher.createIcon();
            long mutedColor = AppColors.muted;
            BackButton.showIcon(addIcon, "", null, mutedColor, composer, 3120, 4);
            composer.endReplaceGroup(true);
            ComposeStyles.StyledTextField("", null, mutedColor, TextSizes.packInt(12), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                  null, composer, 24966, 24576, 245738);
            composer.endReplaceGroup(true);
            // Reading the state here ties the panel's visibility to expandedState, so toggling it
            // recomposes this part.
            boolean expanded = (Boolean) expandedState.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == emptyMarker) {
               dismissAction = new StateToggleAction(14, expandedState);
               composer.updateRememberedValue(dismissAction);
            }

            // The panel content receives the view model, the dismiss callback, the showPanel flag
            // and expandedState.
            ShowPanel.show(expanded, (Supplier) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                  SwitchLambda.create(1857402057, new ComposeScreenLambda3(this.panelState, this.onPanelDismiss, showPanel, expandedState, 16), composer), composer, 48, 2044);
            composer.endReplaceGroup(true);
         } else {
            // Same empty-group balance as above; the manage button's empty branch reuses this key.
            composer.startReplaceGroup(-1514086029);
         }

         composer.endReplaceGroup(false);
         // The manage button appears only when there is at least one item; its action toggles
         // manageState.
         if (!items.isEmpty()) {
            composer.startReplaceGroup(-187048179);
            Object manageAction = composer.rememberedValue();
            if (manageAction == emptyMarker) {
               manageAction = new StateToggleAction(11, this.manageState);
               composer.updateRememberedValue(manageAction);
            }

            IconButtonLayout.confirmButton((Supplier) manageAction, TimeFormatUtils.withLabel(SizeModifiers.paddingHorizontal(modifier, 48.0F, 0.0F, 2), "photo_manage"), false, null, null, null, null, MetricFormatter.HASH_KEY_D,
                  composer, 805306422, 508);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-1514086029);
            composer.endReplaceGroup(false);
         }

         // Closes the thumbnail row node.
         composer.endReplaceGroup(true);
         Modifier questionsModifier = SizeModifiers.fillMaxHeightFraction(modifier, 1.0F);
         // Caption column with space-around arrangement: a divider, then the question row and the
         // supplement row.
         MeasurePolicy questionsPolicy = Layout2.boxMeasure(Arrangements.SPACE_AROUND, verticalTop, composer, 0);
         int questionsKeyHash = Long.hashCode(composer.compositeKeyHash);
         ComposeScopeState questionsScopeState = composer.currentScopeState();
         Modifier questionsMaterialized = ComposeRememberHelper.materialize(composer, questionsModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.setNode(setMeasurePolicy, composer, questionsPolicy);
         ComposeNodeSetter.setNode(setLocals, composer, questionsScopeState);
         StringUtil.setHash(questionsKeyHash, composer, setCompositeKeyHash, composer);
         ComposeNodeSetter.setNode(setModifier, composer, questionsMaterialized);
         DividerLayout.divider(null, 0.0F, AppColors.divider, composer, 384, 3);
         // A blank title is replaced by a fixed prompt, and questionBlank passes that fact to the
         // row.
         String questionDisplay = Strings.isBlank(questionText) ? "选填，写下想了解的问题" : questionText;
         boolean questionBlank = Strings.isBlank(questionText);
         Object questionAction = composer.rememberedValue();
         if (questionAction == emptyMarker) {
            questionAction = new StateToggleAction(12, this.questionState);
            composer.updateRememberedValue(questionAction);
         }

         Supplier onQuestionClick = (Supplier) questionAction;
         boolean editable = this.isEditable;
         // Question row labelled photo_edit_question; a tap runs the toggle over questionState.
         MediaPickerUiKt.ShowCaptionRow("", questionDisplay, questionBlank, editable, "photo_edit_question", onQuestionClick, composer, 221190);
         // Both supplement fields are collected, blank ones are dropped and the rest are joined.
         // Example: two blank fields leave the list empty, so the joined text is blank and the row
         // gets the blank flag.
         String[] supplements = new String[2];
         supplements[0] = state.supplementOne;
         supplements[1] = state.supplementTwo;
         Iterable supplementList = MembershipOrderUiKt.listOf(supplements);
         ArrayList nonBlankSupplements = new ArrayList<>();
         for (Object supplement : supplementList) {
            if (!Strings.isBlank((String) supplement)) {
               nonBlankSupplements.add(supplement);
            }
         }

         String supplementText = CollectionUtils.joinToString(nonBlankSupplements, "", null, null, null, 62);
         MediaPickerUiKt.ShowCaptionRow("",
               Strings.isBlank(supplementText) ? "" : supplementText, Strings.isBlank(supplementText),
               editable, "photo_edit_supplement", this.onSupplementChange, composer, 24582);
         // Closes the caption column, then the outer column opened at the top.
         composer.endReplaceGroup(true);
         composer.endReplaceGroup(true);
      } else {
         // When skipping, the group keeps what it produced on the previous pass.
         composer.skipToGroupEnd();
      }

      // Unit is returned because the function interface yields Object.
      return Unit.INSTANCE;
   }
}

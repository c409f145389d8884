/*
 * Draws the media picker's Compose screens and keeps a few plain helpers beside them. Every
 * composable follows one cycle: it opens a restart group, folds the caller's changed bits and the
 * composer's own comparisons into a dirty mask, and skips the body when that mask reports nothing
 * new. It then caches lambdas and state in the composer's remembered slots and finally hangs a
 * lambda carrying the same arguments on the restart scope. ShowPickerContent is the hub: it keeps
 * the pager, three visibility flags and a preview id, draws the scaffold, and then opens the
 * preview, question and ask sheets whenever their state is set. The plain helpers check a device
 * cropping table, compare and merge time ranges into a history, format an item's source and attach
 * edge actions to modifiers.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class MediaPickerUiKt {
    /**
     * Draws a filter chip for the given label. Its selected look, leading icon and border all
     * follow selected, and onClick is handed to the chip as it is.
     */
    public static final void ShowLabeledButton(int changed, Callback onClick, Composer composer, String label, boolean selected) {
        composer.startRestartGroup(1646867735);
        // Each parameter adds a two-bit change flag to the dirty mask.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 plus the low bit of each two-bit field (2, 16, 128). The second
        // argument is false only when all three fields read as unchanged and bit 0 is clear, that
        // is 2|16|128 = 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposableLambda labelContent = ComposableLambdas.rememberLambda(1727517572, new TextLambda(label, 15), composer);
            Modifier modifier = SizeModifiers.defaultMinSize(BaseModifier.INSTANCE, 48.0f, 0.0f, 2);
            // Only a selected chip gets the leading icon; an unselected chip passes null.
            ComposableLambda leadingIcon = selected ? ChipIcons.selected : null;
            ChipShape shape = ChipDefaults.shape;
            long containerColor = ColorUtils.fromArgb(4293128945L);
            long transparent = AppColors.transparent;
            ChipColors colors = ChipDefaults.colors(0L, AppColors.label, containerColor, transparent, transparent, composer, 2429);
            ChipBorder border = ChipDefaults.border(true, selected, AppColors.outline, AppColors.border, composer, 240);
            // Shifting by 3 moves the selected field (bits 4–5) to bits 1–2 and the onClick field
            // (bits 7–8) to bits 4–5, which 0xe and 0x70 keep. 0xd80 sets both bits at 7–8 and at
            // 10–11.
            int shifted = dirty >> 3;
            Chips.filterChip(selected, onClick, labelContent, modifier, false, leadingIcon, null, colors, null, border, null, null, composer, shifted & 0xe | 0xd80 | shifted & 0x70, 15056);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope may be null. When it is present, the stored lambda keeps the label, the
        // selected flag, the click handler and the original changed bits.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StringFlagCallbackLambda(label, selected, onClick, changed, 4);
        }
    }

    /**
     * Shows a modal sheet whose content gets index and onAction, and whose dismiss request runs a
     * remembered lambda that wraps onAction.
     */
    public static final void ShowIconAction(int index, ValueCallback onAction, Composer composer, int changed) {
        // getClass() on a null onAction throws NullPointerException before any group is opened.
        onAction.getClass();
        composer.startRestartGroup(-1816116744);
        int dirty = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged markers 2 (index) and 16 (onAction). A result of 18
        // means both reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Exactly 32 in the onAction field means the composer saw a new instance, so the
            // wrapper lambda must be rebuilt instead of reused from the slot.
            boolean actionChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (actionChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = new IndexedCallbackLambda(16, onAction);
                composer.updateRememberedValue(remembered);
            }
            ModalSheetKt.ModalSheet((Callback) remembered, null, ModalSheetKt.rememberSheetState(null, composer, 2), 0.0f, false, null, AppColors.sheetBackground, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(-1878594214, new IconContentLambda(index, 0, onAction), composer), composer, 1572864, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new IconActionRestartLambda(index, onAction, changed, 0);
        }
    }

    /**
     * Shows a dialog that dismisses through onDismiss and whose content lambda gets state,
     * onDismiss, viewModel and onSubmit.
     */
    public static final void ShowQuestionSheet(MediaPickerState state, MediaPickerViewModel viewModel, Callback onDismiss, ValueCallback onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(-1970114820);
        // A field is compared only when the caller left its two bits at zero. Nonzero caller bits
        // are taken as they stand, and ShowPickerContent uses this to mark its remembered
        // callbacks.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the unchanged markers 2, 16, 128 and 1024 of the four parameters;
        // 1170 is their sum.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 6 & 0xe moves the onDismiss field (bits 7–8) into bits 1–2 of the dialog's
            // changed value, and 0x1b0 sets fixed bits above it.
            Dialogs.show(onDismiss, new DialogOptions(false, false, false, false, 231), ComposableLambdas.rememberLambda(1917581203, new QuestionSheetContentLambda(state, onDismiss, viewModel, onSubmit, 0), composer), composer,
                    dirty >> 6 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new QuadArgLambda(state, viewModel, onDismiss, onSubmit, changed, 13);
        }
    }

    /**
     * Builds the main picker screen for state.items: a pager-driven scaffold that fills the
     * remaining column height, followed by optional sheets. It weights itself through
     * ColumnScopeImpl.INSTANCE instead of a scope passed in.
     */
    public static final void ShowPickerContent(MediaPickerState state, MediaPickerViewModel viewModel, boolean showCamera, Callback onBack, ValueCallback onItemAction, Callback onAddMore, boolean allowMore, Callback onDone, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException for a null argument, so nulls fail
        // before the restart group starts.
        state.getClass();
        List items = state.items;
        viewModel.getClass();
        onBack.getClass();
        onItemAction.getClass();
        onAddMore.getClass();
        onDone.getClass();
        composer.startRestartGroup(-225605493);
        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
        // Slot 0 of the mask holds the column scope object, so each parameter's field sits one
        // slot above its place in the argument list.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showCamera) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onItemAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddMore) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(allowMore) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onDone) ? 67108864 : 33554432;
        }
        // 0x2492493 tests bit 0 and the unchanged marker of all nine fields (the scope plus eight
        // parameters). 38347922 is 0x2492492, which means every marker is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Object rememberedPager = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // PageStates.remember supplies the pager state while the slot is still empty;
            // otherwise the stored value is cast and reused.
            PageState pageState = (PageState) (rememberedPager == empty ? PageStates.remember(0, composer) : rememberedPager);
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            // previewId holds the id of the item to preview. It is null when no preview sheet is
            // drawn.
            MutableValue previewId = (MutableValue) rememberedPreview;
            Object rememberedQuestions = composer.rememberedValue();
            if (rememberedQuestions == empty) {
                rememberedQuestions = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedQuestions);
            }
            // questionsVisible and askVisible gate the question and ask sheets below;
            // overlayVisible is only handed to the scaffold content.
            MutableValue questionsVisible = (MutableValue) rememberedQuestions;
            Object rememberedAsk = composer.rememberedValue();
            if (rememberedAsk == empty) {
                rememberedAsk = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAsk);
            }
            MutableValue askVisible = (MutableValue) rememberedAsk;
            Object rememberedOverlay = composer.rememberedValue();
            if (rememberedOverlay == empty) {
                rememberedOverlay = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOverlay);
            }
            MutableValue overlayVisible = (MutableValue) rememberedOverlay;
            int currentPage = pageState.currentPage();
            int lastIndex = items.size() - 1;
            // Clamps the pager page into the item list. With 3 items and currentPage 5 the page
            // becomes 2. An empty list gives an upper bound of 0, so the page is 0.
            int page = RangeUtils.coerceIn(currentPage, 0, lastIndex < 0 ? 0 : lastIndex);
            MediaItem currentItem = (MediaItem) CollectionUtils.getOrNull(page, items);
            // The selection lambda captures currentItem and viewModel. It is rebuilt whenever
            // either instance changes and is otherwise reused across recompositions.
            boolean selectionChanged = composer.changedInstance(currentItem) | composer.changedInstance(viewModel);
            Object rememberedSelection = composer.rememberedValue();
            if (selectionChanged || rememberedSelection == empty) {
                rememberedSelection = new PageSelectionLambda(currentItem, viewModel, pageState, 0);
                composer.updateRememberedValue(rememberedSelection);
            }
            Callback onPageSelected = (Callback) rememberedSelection;
            // A font scale of 1.5 or more counts as large, and the flag goes to the scaffold
            // content.
            boolean largeFont = ((ScreenDensity) composer.consume(UiLocals.density)).getFontScale() >= 1.5f;
            // Takes weight 1 with fill true inside the column, then the full width.
            Modifier modifier = SizeModifiers.fillMaxWidth(columnScope.weight(BaseModifier.INSTANCE, 1.0f, true), 1.0f);
            // The scaffold content receives every value and callback built above, including
            // previewId and the visibility flags. Those values are read again below after the
            // scaffold is drawn.
            Scaffolds.scaffold(modifier, null,
                    ComposableLambdas.rememberLambda(-212360715,
                    new PickerScaffoldContentLambda(currentItem, onItemAction, onPageSelected, state, page, previewId, pageState, overlayVisible, viewModel, onBack, showCamera, questionsVisible, largeFont, onAddMore, askVisible, allowMore, onDone), composer),
                    composer, 3072, 6);
            // A non-null preview id opens the photo preview sheet, but only if an item with that
            // id is still in the list.
            String previewValue = (String) previewId.getValue();
            if (previewValue != null) {
                composer.startReplaceGroup(619027871);
                Object found = null;
                // A linear scan: the first item whose id equals previewValue wins, and any later
                // duplicates are ignored.
                for (Object candidate : items) {
                    if (Objects2.nullSafeEquals(((MediaItem) candidate).id, previewValue)) {
                        found = candidate;
                        break;
                    }
                }
                MediaItem previewItem = (MediaItem) found;
                // An id with no matching item draws nothing. It still opens and closes a group
                // under its own key, so each branch keeps its own slot layout.
                if (previewItem == null) {
                    composer.startReplaceGroup(1848585021);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1848585022);
                    // The retake, keep and remove lambdas each capture viewModel and previewValue,
                    // so each is rebuilt when either changes. They differ only in the integer
                    // passed to ViewModelActionLambda.
                    boolean retakeChanged = composer.changedInstance(viewModel) | composer.changed(previewValue);
                    Object rememberedRetake = composer.rememberedValue();
                    if (retakeChanged || rememberedRetake == empty) {
                        rememberedRetake = new ViewModelActionLambda(viewModel, previewValue, 3);
                        composer.updateRememberedValue(rememberedRetake);
                    }
                    ValueCallback onRetake = (ValueCallback) rememberedRetake;
                    boolean keepChanged = composer.changedInstance(viewModel) | composer.changed(previewValue);
                    Object rememberedKeep = composer.rememberedValue();
                    if (keepChanged || rememberedKeep == empty) {
                        rememberedKeep = new ViewModelActionLambda(viewModel, previewValue, 4);
                        composer.updateRememberedValue(rememberedKeep);
                    }
                    ValueCallback onKeep = (ValueCallback) rememberedKeep;
                    boolean removeChanged = composer.changedInstance(viewModel) | composer.changed(previewValue);
                    Object rememberedRemove = composer.rememberedValue();
                    if (removeChanged || rememberedRemove == empty) {
                        rememberedRemove = new ViewModelActionLambda(viewModel, previewValue, 5);
                        composer.updateRememberedValue(rememberedRemove);
                    }
                    ValueCallback onRemove = (ValueCallback) rememberedRemove;
                    // The close lambda captures only previewId, which stays the same object once
                    // remembered, so it is built once.
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new StateResetLambda(15, previewId);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    // 24576 is 0x6000, both bits of the onDismiss field at bits 13–14.
                    // ShowPhotoPreviewSheet never compares onDismiss itself, so this value marks
                    // it for the 0x2493 skip test.
                    ShowPhotoPreviewSheet(previewItem, onRetake, onKeep, onRemove, (Callback) rememberedClose, composer, 24576);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(619027870);
                composer.endGroup(false);
            }
            // The question sheet's dismiss lambda captures questionsVisible and its submit lambda
            // captures the pager state. Neither capture changes, so both are built once.
            if ((Boolean) questionsVisible.getValue()) {
                composer.startReplaceGroup(-2058231961);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetLambda(16, questionsVisible);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Callback onDismiss = (Callback) rememberedDismiss;
                Object rememberedSubmit = composer.rememberedValue();
                if (rememberedSubmit == empty) {
                    rememberedSubmit = new PagerActionLambda(pageState, 2);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                ValueCallback onSubmit = (ValueCallback) rememberedSubmit;
                // shifted & 0xe takes the state field (bits 4–5 here) and shifted & 0x70 takes the
                // viewModel field (bits 7–8) into the callee's first two fields. 0xd80 fills the
                // onDismiss and onSubmit fields with both bits set, so the callee never compares
                // them.
                int shifted = dirty >> 3;
                ShowQuestionSheet(state, viewModel, onDismiss, onSubmit, composer, shifted & 0xe | 0xd80 | shifted & 0x70);
            } else {
                // The false branch opens an empty group under the same key as the ask sheet's
                // false branch. The shared endGroup below closes whichever group was opened.
                composer.startReplaceGroup(606770967);
            }
            composer.endGroup(false);
            if ((Boolean) askVisible.getValue()) {
                composer.startReplaceGroup(-2058228200);
                // The ask sheet receives the current question text from state and a reference to
                // viewModel.question as its submit action.
                String question = state.question;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedQuestion = composer.rememberedValue();
                if (viewModelChanged || rememberedQuestion == empty) {
                    // The reference depends only on viewModel, so it is recreated only when the
                    // view model instance changes.
                    MethodReferenceLambda reference = new MethodReferenceLambda(1, viewModel, MediaPickerViewModel.class, "question", "question(Ljava/lang/String;)V", 0, 28);
                    composer.updateRememberedValue(reference);
                    rememberedQuestion = reference;
                }
                ValueCallback onAsk = (ValueCallback) (CallableReference) rememberedQuestion;
                Object rememberedAskClose = composer.rememberedValue();
                if (rememberedAskClose == empty) {
                    rememberedAskClose = new StateResetLambda(17, askVisible);
                    composer.updateRememberedValue(rememberedAskClose);
                }
                // 384 is 0x180, both bits of the onDismiss field at bits 7–8, so the callee takes
                // its remembered close lambda as unchanged without comparing it.
                ShowAskQuestionSheet(question, onAsk, (Callback) rememberedAskClose, composer, 384);
            } else {
                composer.startReplaceGroup(606770967);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PickerContentRestartLambda(state, viewModel, showCamera, onBack, onItemAction, onAddMore, allowMore, onDone, changed);
        }
    }

    /**
     * Shows a modal sheet for one item's attribution, with retake, keep and remove actions. The
     * item itself only feeds the attribution.
     */
    public static final void ShowPhotoPreviewSheet(MediaItem item, ValueCallback onRetake, ValueCallback onKeep, ValueCallback onRemove, Callback onDismiss, Composer composer, int changed) {
        onRetake.getClass();
        onKeep.getClass();
        onRemove.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1785945309);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onRetake) ? 32 : 16) | (composer.changedInstance(onKeep) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // 0x2493 tests bit 0 and the markers 2, 16, 128, 1024 and 8192. The last marker belongs to
        // onDismiss, which is never compared here, so only the caller's changed bits can set it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Attribution attribution = item.attribution;
            if (attribution == null) {
                // Without a stored attribution, derive one from where the photo came from.
                String origin = item.origin;
                String pickerOrigin = "PHOTO_PICKER";
                // With origin "PHOTO_PICKER" there is no device name, the source is UNKNOWN, the
                // item's picker label is kept and the origin is "PHOTO_PICKER". Any other origin,
                // including null, keeps a non-blank device name as DEVICE_RECORDED (UNKNOWN when
                // the name is blank), drops the label and records "IN_APP_CAMERA".
                boolean fromPicker = Objects2.nullSafeEquals(origin, "PHOTO_PICKER");
                String deviceName = item.deviceName;
                if (StringUtils.isBlank(deviceName) || fromPicker) {
                    deviceName = null;
                }
                attribution = new Attribution(deviceName, deviceName != null ? PhotoSource.DEVICE_RECORDED : PhotoSource.UNKNOWN, !fromPicker ? null : item.pickerLabel,
                        !fromPicker ? "IN_APP_CAMERA" : pickerOrigin, 135);
            }
            // The sheet dismisses through onDismiss directly. The derived attribution stays local
            // and is not written back to the item.
            ModalSheetKt.ModalSheet(onDismiss, null, ModalSheetKt.rememberSheetState(null, composer, 2), 0.0f, false, null, AppColors.sheetBackground, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(367263807, new PreviewSheetContentLambda(attribution, onDismiss, onRetake, onKeep, onRemove), composer), composer, 1572870, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new FiveArgLambda((Object) item, (Object) onRetake, (Object) onKeep, (Object) onRemove, (BiCallback) onDismiss, changed, 22);
        }
    }

    /**
     * Shows a dialog for asking a question; its content lambda gets onDismiss, the current
     * question text and onAsk.
     */
    public static final void ShowAskQuestionSheet(String question, ValueCallback onAsk, Callback onDismiss, Composer composer, int changed) {
        question.getClass();
        onAsk.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-758553369);
        int dirty = (composer.changed(question) ? 4 : 2) | changed | (composer.changedInstance(onAsk) ? 32 : 16);
        // 0x93 tests bit 0 and the markers 2 (question), 16 (onAsk) and 128 (onDismiss). The
        // onDismiss marker is never computed here and must come from the caller, which is why
        // ShowPickerContent passes 384.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Dialogs.show(onDismiss, new DialogOptions(false, false, false, false, 231), ComposableLambdas.rememberLambda(2069638576, new QuestionDialogLambda(onDismiss, question, onAsk, 0), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new QuestionDialogLambda(question, onAsk, onDismiss, changed);
        }
    }

    /**
     * Draws an item's thumbnail bytes as a cropped image. When the bytes can't be decoded, it
     * draws a placeholder box that carries the description as semantics. A defaults value with 8
     * set means onClick was omitted.
     */
    public static final void ShowThumbnail(MediaItem item, String description, Modifier modifier, Callback onClick, Composer composer, int changed, int defaults) {
        item.getClass();
        byte[] bytes = item.thumbnail;
        modifier.getClass();
        composer.startRestartGroup(815579142);
        int dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int clickDefaulted = defaults & 8;
        Callback click;
        if (clickDefaulted != 0) {
            // A defaulted onClick marks its field 0xc00 (both bits) so it is never compared, and
            // the body below replaces it with null.
            dirty |= 0xc00;
            click = onClick;
        } else {
            click = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (clickDefaulted != 0) {
                click = null;
            }
            // The decoded bitmap is cached against the byte array and decoded again only when the
            // composer reports a different array.
            boolean bytesChanged = composer.changed(bytes);
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (bytesChanged || remembered == empty) {
                Object decoded;
                try {
                    int length = bytes.length;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 4 decodes at a quarter of the width and height, about one
                    // sixteenth of the pixels.
                    options.inSampleSize = 4;
                    decoded = BitmapFactory.decodeByteArray(bytes, 0, length, options);
                } catch (Throwable e) {
                    decoded = new FailureResult(e);
                }
                remembered = (Bitmap) (!(decoded instanceof FailureResult) ? decoded : null);
                composer.updateRememberedValue(remembered);
            }
            Bitmap bitmap = (Bitmap) remembered;
            Modifier clickModifier = BaseModifier.INSTANCE;
            // Without a click handler the modifier stays plain, so no click semantics are added.
            if (click != null) {
                clickModifier = GraphicsLayer.clickable(clickModifier, false, description, new SemanticRole(0), click, 9);
            }
            // A decoded bitmap draws with crop scaling. Otherwise the placeholder draws its
            // background colour behind the same click modifier.
            if (bitmap != null) {
                composer.startReplaceGroup(2087523660);
                ImageBox.image(new ContentProvider(bitmap), description, modifier.then(clickModifier), ContentScale.crop, composer, dirty & 0x70 | 0x6000, 232);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2087527264);
                Modifier placeholder = OnboardingUtils.background(modifier, AppColors.placeholder, EmptyStyle.INSTANCE).then(clickModifier);
                // Exactly 32 in the description field means a new description, so the semantics
                // handler that carries it is rebuilt.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object rememberedSemantics = composer.rememberedValue();
                if (descriptionChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new OperationHandler(description, 12);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                BoxLayout.box(ArrowIcons.semantics(placeholder, false, (ValueCallback) rememberedSemantics), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ThumbnailRestartLambda(item, description, modifier, click, changed, defaults);
        }
    }

    /**
     * Draws one tappable row. The title and value sit either stacked in a weighted column or side
     * by side with a fixed-width title, followed by a trailing chevron. A divider is emitted after
     * the row node, and testTag labels the row.
     */
    public static final void ShowInfoRow(String title, String value, boolean emphasized, boolean stacked, String testTag, Callback onClick, Composer composer, int changed) {
        composer.startRestartGroup(212023616);
        // 6 is the changed value passed when invoking the value lambda; it sets both bits of its
        // first field.
        Integer contentChanged = 6;
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedBoolean(emphasized) ? 256 : 128) | (composer.changedBoolean(stacked) ? 2048 : 1024);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 tests bit 0 and the markers 2, 16, 128, 1024, 8192 and 65536. Title and testTag
        // (2 and 8192) are never compared here, so the skip test can pass only when the caller's
        // changed value carries those bits.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The value text is built once as a lambda, so either layout below can invoke it
            // inside its own child node.
            ComposableLambda valueContent = ComposableLambdas.rememberLambda(1172222751, new RowTrailingLambda((byte) 0, value, emphasized, 5), composer);
            BaseModifier base = BaseModifier.INSTANCE;
            float weight = 1.0f;
            // The modifier order is full width, a minimum height of 54, clickable with onClick,
            // the test tag and then padding, so the padding lies inside the click area.
            Modifier rowModifier = PaddingModifiers.padding(TestTags.testTag(GraphicsLayer.clickable(SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(base, 1.0f), 54.0f, 0.0f, 2), false, null, new SemanticRole(0), onClick, 11), testTag),
                    0.0f, 8.0f, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.create(new uy(12.0f, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeSetters.COMPANION.getClass();
            // The row node is emitted by hand. createNode runs while the composer is inserting and
            // useNode reuses the existing node. The measure policy, local map, key hash and
            // modifier are then set on it in that order.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.localMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.keyHash;
            ComposeNodeSetter.set(setKeyHash, composer, boxedKeyHash);
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = NodeSetters.modifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Each branch opens a replace group under its own key and nests a child node built the
            // same way as the row.
            if (stacked) {
                composer.startReplaceGroup(1254110921);
                // With a literal weight of 1 the check passes and no clamping happens, so the
                // column takes the remaining row width.
                if (!(1.0f > 0.0)) {
                    Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                MeasurePolicy columnPolicy = ColumnPolicies.create(new uy(2.0f, true, new cu(2)), Alignments.start, composer, 6);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, columnLocalMap);
                KeyHashHelper.apply(columnKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, columnModifier);
                // In the stacked layout the title sits at 15 sp above the value, spaced by the
                // column's arrangement.
                TextViews.text(title, null, AppColors.text, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0,
                        262122);
                valueContent.invoke(composer, contentChanged);
                // endGroup(true) closes the child node and endGroup(false) closes the replace
                // group; the order mirrors how they were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(222887238);
                // In the side-by-side layout the title is fixed at 72 wide, and the value goes in
                // the weighted box after it.
                TextViews.text(title, SizeModifiers.width(base, 72.0f), AppColors.text, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                        25014, 24576, 245736);
                if (!(1.0f > 0.0)) {
                    Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocalMap = composer.currentLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, boxLocalMap);
                KeyHashHelper.apply(boxKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, boxModifier);
                valueContent.invoke(composer, contentChanged);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Icons.icon(ChevronIcons.right(), null, null, AppColors.icon, composer, 3120, 4);
            // Closes the row node opened above. The divider after it is a sibling of the row, not
            // a child.
            composer.endGroup(true);
            Dividers.divider(null, 0.0f, AppColors.outline, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new InfoRowRestartLambda(title, value, emphasized, stacked, testTag, onClick, changed, 2);
        }
    }

    /**
     * Returns true when the device's manufacturer or brand matches the fixed vendor name, ignoring
     * case, and its model is in the cropping table from ExtraCroppingQuirk.
     */
    public static boolean needsSamsungCropQuirk() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // A match on either the manufacturer or the brand is enough to move on to the model
        // lookup.
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // Listed models are affected on every API level unless a range is given.
        LinkedHashMap models = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps upper-casing independent of the device language, so table keys compare
        // the same in every locale.
        String upperModel = model.toUpperCase(locale);
        upperModel.getClass();
        if (models.containsKey(upperModel)) {
            String key = model.toUpperCase(locale);
            key.getClass();
            Range range = (Range) models.get(key);
            // For a range of 21 to 24, SDK_INT 23 returns true and SDK_INT 30 returns false;
            // Range.contains includes both ends.
            if (range != null) {
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }

    /**
     * Tells whether range can stand for other. Both must end at the same instant, and range must
     * have a counter and start no later than other; equal starts are then enough.
     */
    public static final boolean isCompatibleRange(TimeRange range, TimeRange other) {
        Instant start = range.start;
        other.getClass();
        Instant otherStart = other.start;
        Long counter = range.counter;
        // A null counter on range returns false at once, whatever other holds.
        if (counter != null) {
            long value = counter;
            if (Objects2.nullSafeEquals(range.end, other.end) && start.compareTo(otherStart) <= 0) {
                if (!start.equals(otherStart)) {
                    Number otherCounter = other.counter;
                    if (otherCounter == null) {
                        return false;
                    }
                    long otherValue = otherCounter.longValue();
                    // The counter may not grow back and may not drop faster than the time between both starts.
                    if (value < otherValue || value - otherValue > otherStart.getEpochSecond() - start.getEpochSecond()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Appends an edge action element that holds only the start action; the end slot stays null.
     */
    public static final Modifier withStartAction(Modifier modifier, ValueCallback action) {
        return modifier.then(new EdgeActionElement(action, null));
    }

    /**
     * Appends an edge action element that holds only the end action; the start slot stays null.
     */
    public static final Modifier withEndAction(Modifier modifier, ValueCallback action) {
        return modifier.then(new EdgeActionElement(null, action));
    }

    /**
     * Formats the stored attribution's device name and source. Items without a stored attribution
     * give null here, even though the preview sheet derives one for them.
     */
    public static final String formatSource(MediaItem item) {
        item.getClass();
        Attribution attribution = item.attribution;
        if (attribution != null) {
            List formats = AttributionFormatter.formats;
            return AttributionFormatter.format(attribution.deviceName, attribution.source);
        }
        return null;
    }

    /**
     * Folds a range built from the snapshot into the history and returns the result. A missing
     * snapshot, session or owner id, an owner mismatch, a state other than AVAILABLE, or a range
     * that can't be built returns history unchanged, and that history may be null.
     */
    public static final RangeHistory updateRangeSet(RangeHistory history, DeviceSnapshot snapshot, String ownerId, Instant now) {
        now.getClass();
        if (snapshot != null) {
            StatusEntry status = snapshot.status;
            SessionInfo session = (SessionInfo) status.session;
            if (session != null) {
                ZoneId zone = session.zone;
                if (ownerId != null) {
                    OwnerInfo owner = session.owner;
                    List days = null;
                    // The session's owner id must equal ownerId. A session without an owner
                    // compares as null and fails, because ownerId is non-null here.
                    if (Objects2.nullSafeEquals(owner != null ? owner.id : null, ownerId) && (Availability) status.state == Availability.AVAILABLE) {
                        TimeRange range = RangeBuilder.build(session, snapshot.time, zone);
                        if (range != null) {
                            Instant end = range.end;
                            Instant start = range.start;
                            TimeRange current;
                            if (history != null) {
                                current = history.current;
                            } else {
                                current = null;
                            }
                            // The new range is accepted when there is no current range, when it is
                            // compatible with the current one, or when it starts at or after the
                            // current end; otherwise history is returned as it was.
                            if (current == null || isCompatibleRange(range, current) || start.compareTo(current.end) >= 0) {
                                // A range equal to the current one in start, end and counter, with
                                // no more points than it and the same zone, returns the same
                                // history instance, so an unchanged input gives back the identical
                                // object.
                                if (current != null && Objects2.nullSafeEquals(start, current.start) && Objects2.nullSafeEquals(end, current.end) && Objects2.nullSafeEquals(range.counter, current.counter)
                                        && current.points.size() >= range.points.size() && Objects2.nullSafeEquals(history.zone, zone)) {
                                    return history;
                                }
                                Iterable previous;
                                if (history != null) {
                                    previous = history.ranges;
                                } else {
                                    previous = null;
                                }
                                // EmptyList serves twice: as the source when there are no earlier
                                // ranges, and below as the day list when history has none.
                                List fallback = EmptyList.INSTANCE;
                                Iterable source = previous == null ? fallback : previous;
                                ArrayList kept = new ArrayList<>();
                                for (Object candidate : source) {
                                    TimeRange existing = (TimeRange) candidate;
                                    // Ranges overlapping the new one are replaced by it.
                                    if (existing.end.compareTo(start) > 0 && existing.start.compareTo(end) < 0) {
                                        continue;
                                    }
                                    kept.add(candidate);
                                }
                                // The new range is appended and the list is sorted with the
                                // comparator lambda, so the stored order doesn't depend on the
                                // order of insertion.
                                List sorted = CollectionUtils.sortedWith(CollectionUtils.plus(kept, range), new RangeComparatorLambda(7));
                                // The date is taken in the session's zone, not the device's, so
                                // the day follows the session's local calendar.
                                LocalDate date = now.atZone(zone).toLocalDate();
                                date.getClass();
                                if (history != null) {
                                    days = history.days;
                                }
                                if (days != null) {
                                    fallback = days;
                                }
                                Instant startedAt;
                                // The first snapshot's createdAt becomes startedAt and is kept
                                // from then on, as long as history carries one.
                                if (history == null || (startedAt = history.startedAt) == null) {
                                    startedAt = snapshot.createdAt;
                                }
                                // The count is carried over from history unchanged, starting at 0
                                // for a new history.
                                history = RangeHistories.create(sorted, date, zone, fallback, startedAt, history != null ? history.count : 0);
                            }
                        }
                    }
                }
            }
        }
        return history;
    }
}

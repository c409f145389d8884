/*
 * Provides composables for a share screen: an action row, a card, a generate button, a result
 * panel that shows the first generated file with a dialog, a sheet frame, a title bar and a
 * preview image loader. The restartable ones open a restart group, build a $dirty bit set from the
 * change state of their arguments, skip when nothing changed, and hand the scope an update object
 * that holds their arguments. ShareResultPanel nests SharePreviewImage and passes its rpcJson
 * change bits along, so the preview does not compare the string again.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

public abstract class ShareUi {
    public static final int Stability = 0;
    /**
     * Colour of the title text in ShareTitleBar.
     */
    public static final long ButtonColor = ColorUtils.longToHighBits(4279647811L);
    /**
     * Colour of the placeholder text in SharePreviewImage.
     */
    public static final long HintColor = ColorUtils.longToHighBits(4285366401L);
    /**
     * Background colour of the row in ShareActionRow.
     */
    public static final long SurfaceColor = ColorUtils.longToHighBits(4294770171L);

    public static final void ShareActionRow(int mask, ComposableLambda actions, ComposableLambda preview, Supplier onClick, Composer composer, String rpcJson) {
        // getClass throws NullPointerException for a null onClick before any group is opened.
        onClick.getClass();
        composer.startRestartGroup(-1726367219);
        // Each argument gets two bits: 4, 32, 256 or 2048 when it changed, and 2, 16, 128 or 1024
        // when it did not. The caller's mask is merged in.
        int $dirty = (composer.changed(rpcJson) ? 4 : 2) | mask | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(actions) ? 256 : 128) | (composer.changedInstance(preview) ? 2048 : 1024);
        // 1171 keeps bit 0 and the four unchanged bits. The result equals 1170 (2 + 16 + 128 +
        // 1024) only when all four arguments report unchanged and bit 0 is clear, and only then is
        // the second argument false.
        if (!composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // The row spans the full width on SurfaceColor; its content lambda receives preview,
            // rpcJson, onClick and actions.
            LayoutHelper.SpacedContainer(OnboardingUtils.withBackground(AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), SurfaceColor, EmptyStyle.SHAPE), null, ComposeSupport2.rememberLambda(2130055011, new ComposeScreenLambda(preview, rpcJson, onClick, actions, 22), composer), composer, 3078, 6);
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope gets a ShareCardContent holding the same mask and arguments for the next
            // restart.
            endRestartGroup.callback = new ShareCardContent(mask, actions, preview, onClick, rpcJson);
        }
    }

    public static final void ShareCard(int mask, ComposableLambda body, ComposableLambda actions, Supplier onClick, Composer composer, String rpcJson) {
        onClick.getClass();
        composer.startRestartGroup(1773890700);
        // rpcJson is compared only when the caller left bits 1 and 2 of mask empty; otherwise mask
        // already carries its state. body and actions are not compared here.
        int $dirty = ((mask & 6) == 0 ? (composer.changed(rpcJson) ? 4 : 2) | mask : mask) | (composer.changedInstance(onClick) ? 32 : 16);
        if (!composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // ($dirty >> 3) & 14 moves onClick's bits 4 and 5 down to bits 1 and 2, the slot of
            // render's first argument; for example, 32 becomes 4.
            PanelRenderer.render(onClick, ComposeSupport2.rememberLambda(1272293233, new ShareCardContent(rpcJson, onClick, body, actions), composer), composer, ($dirty >> 3) & 14 | 48);
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ShareCardUpdate(rpcJson, onClick, body, actions, mask, 1);
        }
    }

    /**
     * Draws a full-width button that is enabled only while generating is false.
     */
    public static final void ShareGenerateButton(int mask, lx2 onClick, Composer composer, boolean generating) {
        onClick.getClass();
        composer.startRestartGroup(163675613);
        int $dirty = (composer.changedBoolean(generating) ? 4 : 2) | mask | (composer.changedInstance(onClick) ? 32 : 16);
        // 19 keeps bit 0 and the unchanged bits 2 and 16, so 18 means that both generating and
        // onClick are unchanged.
        if (!composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The button is at least 48 tall, spans the full width and is tagged "share_generate".
            Modifier buttonModifier = TestTagModifier.testTag(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 48.0F, 0.0F, 2), "share_generate");
            RoundedCornerShape shape = CornerShapes.rounded(16.0F);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 12.0F, 16.0F, 12.0F);
            PaddingValuesImpl defaultPadding = ColorDefaults.CONTENT_PADDING;
            // onClick's change bits are shifted into Button's first slot in the same way as in
            // ShareCard, and the label content is rebuilt from generating.
            ButtonFactory.Button(onClick, buttonModifier, !generating, shape, ColorDefaults.buttonColors(ColorUtils.longToHighBits(4278745984L), 0L, 0L, 0L, composer, 14), null, null, contentPadding, null, ComposeSupport2.rememberLambda(-657890867, new ShareGenerateButtonContent(generating, 7), composer), composer, ($dirty >> 3) & 14 | 0x30c00030, 352);
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ShareGenerateUpdate(generating, onClick, mask, 2);
        }
    }

    /**
     * Shows a tappable preview of the first file, a button labelled from the list, and a dialog
     * while expanded is true.
     */
    public static final void ShareResultPanel(int mask, Composer composer, String rpcJson, List files) {
        files.getClass();
        composer.startRestartGroup(-1083767414);
        // files is always compared by instance; rpcJson is compared only when the caller left bits
        // 4 and 5 of mask empty.
        int $dirty = (composer.changedInstance(files) ? 4 : 2) | mask;
        if ((mask & 48) == 0) {
            $dirty |= composer.changed(rpcJson) ? 32 : 16;
        }
        if (!composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // expanded is remembered keyed on files, so a new file list resets it to false.
            boolean filesChanged = composer.changed(files);
            Object v$iv = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (filesChanged || v$iv == empty) {
                v$iv = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(v$iv);
            }
            MutableState expanded = (MutableState) v$iv;
            // Only the first file is shown; an empty list gives null.
            File file = (File) CollectionUtils.firstOrNull(files);
            // With no file, nothing is laid out: the restart group is closed here and the function
            // returns before the closing code at the end. The update object is built with 1
            // instead of 0.
            if (file == null) {
                cn7 endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new ShareResultUpdate(mask, 1, rpcJson, files);
                }
                return;
            }
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = AnimationSpecs2.fillMaxWidth(modifierCompanion, 1.0F);
            // The column centers its children horizontally across the full width.
            MeasurePolicy columnMeasurePolicy = Layout2.columnMeasurePolicy(LayoutHelper.COLUMN_SPACING_ARRANGEMENT, centerHorizontally, composer, 48);
            // The composite key hash is folded to an int for the node's key setter.
            int columnCompressed = Long.hashCode(composer.compositeKeyHash);
            CompositionContext columnCompositionContext = composer.currentCompositionLocalScope();
            Modifier modifiedColumn = ComposeRememberHelper.materializeModifier(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            // During the first composition a new layout node is created; later passes reuse the
            // existing node.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The measure policy, locals and key are set and committed before the modifier, and
            // the box below repeats the same order.
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, composer, columnCompositionContext);
            KeySetter setCompositeKey = NodeSetters.setCompositeKey;
            ComposeNodeSetter.set(setCompositeKey, composer, Integer.valueOf(columnCompressed));
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, modifiedColumn);
            // The preview area is 260 tall and full width, clipped to corners rounded by 16 and
            // filled with a fixed colour.
            Modifier previewBackground = OnboardingUtils.withBackground(WatchCommandCard.clip(AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(modifierCompanion, 1.0F), 260.0F), CornerShapes.rounded(16.0F)), ColorUtils.longToHighBits(4293981167L), EmptyStyle.SHAPE);
            SemanticRole role = new SemanticRole(0);
            boolean expandedChanged = composer.changed(expanded);
            Object v$iv2 = composer.rememberedValue();
            if (expandedChanged || v$iv2 == empty) {
                v$iv2 = new ShareSheetAction(14, expanded);
                composer.updateRememberedValue(v$iv2);
            }
            // Clicking the preview runs the remembered ShareSheetAction over expanded and carries
            // a Chinese label about enlarging the share image. Padding of 12 and the tag
            // "share_preview" follow.
            Modifier previewModifier = TestTagModifier.testTag(HealthRecordMapper.paddingAll(MessageFactory.clickable(previewBackground, false, "放大查看分享图片", role, (Supplier) v$iv2, 9), 12.0F), "share_preview");
            BitmapDecoder boxMeasurePolicy = Alignment3.boxMeasurePolicy(Alignments.CENTER, false);
            int boxCompressed = Long.hashCode(composer.compositeKeyHash);
            CompositionContext boxCompositionContext = composer.currentCompositionLocalScope();
            Modifier modifiedBox = ComposeRememberHelper.materializeModifier(composer, previewModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ComposeNodeSetter.set(setLocals, composer, boxCompositionContext);
            StringUtil.setCompositeKey(boxCompressed, composer, setCompositeKey, composer);
            ComposeNodeSetter.set(setModifier, composer, modifiedBox);
            // ($dirty & 112) keeps rpcJson's bits 4 to 6, which match url's place in
            // SharePreviewImage, so the callee skips its own check of url. fullWidth is true, so
            // no aspect ratio is forced.
            SharePreviewImage(file, rpcJson, AnimationSpecs2.fillMaxSize(modifierCompanion, 1.0F), true, composer, ($dirty & 112) | 0xd80);
            // Closes the box node opened above.
            composer.endReplaceableGroup(true);
            boolean expandedChanged2 = composer.changed(expanded);
            Object v$iv3 = composer.rememberedValue();
            if (expandedChanged2 || v$iv3 == empty) {
                v$iv3 = new ShareSheetAction(15, expanded);
                composer.updateRememberedValue(v$iv3);
            }
            // The text button is at least 48 tall and tagged "share_expand"; its label content is
            // built from the file list.
            ButtonFactory.TextButton((Supplier) v$iv3, TestTagModifier.testTag(AnimationSpecs2.heightIn(modifierCompanion, 48.0F, 0.0F, 2), "share_expand"), false, null, null, null, null, ComposeSupport2.rememberLambda(-1472024835, new SharePanelGroup(6, files), composer), composer, 805306416, 508);
            // Closes the column node.
            composer.endReplaceableGroup(true);
            // Both branches open a group under distinct keys, so the single end call below closes
            // whichever one ran, and the dialog's slots stay apart from the collapsed case.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceableGroup(-2118366575);
                boolean expandedChanged3 = composer.changed(expanded);
                Object v$iv4 = composer.rememberedValue();
                if (expandedChanged3 || v$iv4 == empty) {
                    v$iv4 = new ShareSheetAction(12, expanded);
                    composer.updateRememberedValue(v$iv4);
                }
                // The dialog's dismiss action and its content both hold expanded; the content also
                // receives the files and rpcJson.
                ShareScreen.Dialog((Supplier) v$iv4, new DialogOptions(3), ComposeSupport2.rememberLambda(-1855331268, new ShareResultAction(files, rpcJson, expanded, 0), composer), composer, 432, 0);
            } else {
                composer.startReplaceableGroup(-1250351272);
            }
            composer.endReplaceableGroup(false);
        }
        cn7 endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new ShareResultUpdate(mask, 0, rpcJson, files);
        }
    }

    /**
     * Draws a divider, then a padded full-width column holding whatever panel emits.
     */
    public static final void ShareSheetFrame(ComposableLambda panel, Composer composer) {
        // The divider sits above the column, outside it.
        DividerLayout.divider(null, 0.0F, ColorUtils.longToHighBits(4293521131L), composer, 384, 3);
        Modifier paddedColumn = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F);
        MeasurePolicy columnMeasurePolicy = Layout2.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), Alignments.START, composer, 6);
        int columnCompressed = Long.hashCode(composer.compositeKeyHash);
        CompositionContext columnCompositionContext = composer.currentCompositionLocalScope();
        Modifier modifiedColumn = ComposeRememberHelper.materializeModifier(composer, paddedColumn);
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnMeasurePolicy);
        ComposeNodeSetter.set(NodeSetters.setLocals, composer, columnCompositionContext);
        ComposeNodeSetter.set(NodeSetters.setCompositeKey, composer, Integer.valueOf(columnCompressed));
        ComposeNodeSetter.commit(composer);
        ComposeNodeSetter.set(NodeSetters.setModifier, composer, modifiedColumn);
        // panel runs inside the column node, so everything it emits becomes a child of the column;
        // 0 is passed as its change flags.
        panel.invoke(composer, 0);
        // Closes the column node. No restart group is used, so this runs as part of its caller.
        composer.endReplaceableGroup(true);
    }

    /**
     * Lays out a row with a weighted title and a close button; like ShareSheetFrame, it opens no
     * restart group of its own.
     */
    public static final void ShareTitleBar(String text, Supplier onNavigateUp, Composer composer) {
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier paddingEach = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(modifierCompanion, 1.0F), 20.0F, 8.0F, 8.0F, 4.0F);
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
        int rowCompressed = Long.hashCode(composer.compositeKeyHash);
        CompositionContext rowCompositionContext = composer.currentCompositionLocalScope();
        Modifier modifiedRow = ComposeRememberHelper.materializeModifier(composer, paddingEach);
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
        ComposeNodeSetter.set(NodeSetters.setLocals, composer, rowCompositionContext);
        ComposeNodeSetter.set(NodeSetters.setCompositeKey, composer, Integer.valueOf(rowCompressed));
        ComposeNodeSetter.commit(composer);
        // Sets the row's modifier and returns a weighted modifier for the title
        Modifier weighted = StringUtil.setModifierWithWeight(composer, modifiedRow, NodeSetters.setModifier, 1.0F, true);
        // There are no keys, so the semantics block is created once and then reused at this call
        // site.
        Object v$iv = composer.rememberedValue();
        if (v$iv == SharedCacheHolder.sharedCache) {
            v$iv = new HolderFactory(22);
            composer.updateRememberedValue(v$iv);
        }
        // The title text is 20 sp with a 28 sp line height, in ButtonColor.
        ComposeStyles.text(text, ArrowIcons.semantics(weighted, false, (SuspendFunction1) v$iv), ButtonColor, TextUnits.sp(20), FontWeight.TITLE, null, 0L, null, TextUnits.sp(28), 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
        // A 48 square close button tagged "share_close" that calls onNavigateUp.
        SettingsHelper.iconButton(onNavigateUp, TestTagModifier.testTag(AnimationSpecs2.size(modifierCompanion, 48.0F), "share_close"), false, null, null, null, Components.defaultContent, composer, 1572912, 60);
        composer.endReplaceableGroup(true);
    }

    /**
     * Loads the file's bitmap through produceState and shows it, or shows a placeholder while
     * loading or after a failure.
     */
    public static final void SharePreviewImage(File shareFile, String url, Modifier modifier, boolean fullWidth, Composer composer, int i) {
        composer.startRestartGroup(-1083102195);
        int $dirty = i | (composer.changedInstance(shareFile) ? 4 : 2);
        // Skips comparing url when the caller already supplied its bits 4 and 5, as
        // ShareResultPanel does.
        if ((i & 48) == 0) {
            $dirty |= composer.changed(url) ? 32 : 16;
        }
        if (!composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // hasError is remembered keyed on shareFile, so a different file starts with no error.
            boolean fileChanged = composer.changed(shareFile);
            Object v$iv = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (fileChanged || v$iv == empty) {
                v$iv = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(v$iv);
            }
            MutableState hasError = (MutableState) v$iv;
            // The producer is rebuilt when the file instance or the error state changes.
            boolean changedInstance = composer.changedInstance(shareFile) | composer.changed(hasError);
            Object value$iv = composer.rememberedValue();
            Unit shown = null;
            if (changedInstance || value$iv == empty) {
                value$iv = new ReadSinkImpl(shareFile, hasError, null, 27);
                composer.updateRememberedValue(value$iv);
            }
            // The state starts at null and is keyed on shareFile. ($dirty << 3) & 112 moves the
            // file's bits 1 and 2 up to bits 4 and 5, its slot as the second argument; for
            // example, 4 becomes 32.
            Bitmap bitmap = (Bitmap) StateProducers.produceState(null, shareFile, (BinaryOperation) value$iv, composer, ($dirty << 3) & 112 | 6).getValue();
            // While the bitmap is loading, an empty group keeps the slot layout parallel with the
            // image branch.
            if (bitmap == null) {
                composer.startReplaceableGroup(1392732922);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1392732923);
                ContentProvider contentProvider = new ContentProvider(bitmap);
                // Without fullWidth the modifier keeps the bitmap's width-to-height ratio; for
                // example, 1080 by 1920 gives 0.5625.
                Modifier imageModifier = fullWidth ? modifier : AspectRatioModifier.aspectRatio(modifier, (float) bitmap.getWidth() / bitmap.getHeight());
                ImageBox.image(contentProvider, url, imageModifier, ContentScale.DEFAULT, composer, ($dirty & 112) | 0x6000, 232);
                composer.endReplaceableGroup(false);
                shown = Unit.INSTANCE;
            }
            // shown is set only when an image was drawn, so a null bitmap falls through to the
            // placeholder.
            if (shown == null) {
                composer.startReplaceableGroup(-1479087714);
                // The placeholder box is at least 80 tall and centers its text.
                Modifier placeholderBox = AnimationSpecs2.heightIn(modifier, 80.0F, 0.0F, 2);
                BitmapDecoder boxMeasurePolicy = Alignment3.boxMeasurePolicy(Alignments.CENTER, false);
                int boxCompressed = Long.hashCode(composer.compositeKeyHash);
                CompositionContext localMap$iv = composer.currentCompositionLocalScope();
                Modifier modifiedBox = ComposeRememberHelper.materializeModifier(composer, placeholderBox);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, boxMeasurePolicy);
                ComposeNodeSetter.set(NodeSetters.setLocals, composer, localMap$iv);
                ComposeNodeSetter.set(NodeSetters.setCompositeKey, composer, Integer.valueOf(boxCompressed));
                ComposeNodeSetter.commit(composer);
                ComposeNodeSetter.set(NodeSetters.setModifier, composer, modifiedBox);
                // Shows the load-failure text, which asks the user to regenerate the image, when
                // hasError is set, and the loading text otherwise.
                String placeholderText = ((Boolean) hasError.getValue()).booleanValue() ? "预览加载失败，请重新生成图片。" : "正在加载预览…";
                ComposeStyles.text(placeholderText, null, HintColor, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                // The first end closes the box node and the second closes the placeholder group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group under its own key is opened when an image is showing.
                composer.startReplaceableGroup(-1479093852);
                composer.endReplaceableGroup(false);
            }
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ShareSheetUpdate(shareFile, url, modifier, fullWidth, i, 7);
        }
    }
}

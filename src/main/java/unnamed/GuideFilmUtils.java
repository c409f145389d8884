/*
 * Shows a full-screen guide video in Compose and supplies three small helpers. showGuideFilm
 * remembers a VideoTextureController for the film type and wires its playback callback, back
 * handling and effects. It then builds a column with a close row, a weighted video box and, while
 * playback is possible, a controls bar; one remembered unavailable flag decides both the error
 * text and whether controls appear. offer and poll keep an IntList as an array-backed max-heap and
 * collapse repeated maxima, and formatMessage fills %s placeholders leniently.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class GuideFilmUtils {

    /**
     * A single FilmStateHolder is created when the class is loaded and shared through this static
     * field.
     */
    public static final FilmStateHolder defaultHelper = new FilmStateHolder();

    public static final void showGuideFilm(GuideFilm type, FriendRole friendRole, Supplier onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1147711501);
        // Builds the dirty mask. 4 or 2 records whether type's ordinal changed since the last
        // composition, and 32 or 16 whether friendRole's did, with a null role compared as -1. For
        // example, a new type with the same role adds 4 | 16 to the caller's flags.
        int dirty = changed | (composer.changedInt(type.ordinal()) ? 4 : 2)
                | (composer.changedInt(friendRole == null ? -1 : friendRole.ordinal()) ? 32 : 16);
        // The second argument is false only when dirty & 0x93 equals 0x92, which needs the
        // unchanged markers 2 and 16 plus bit 0x80 from the caller. In that case, unless the
        // lowest bit is set, the else branch skips to the group end and the previous output stays.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The cached lambdas below capture this state object instead of onClose itself, and
            // their cache keys test this object, not the supplier.
            MutableState currentOnClose = SnapshotStates.rememberUpdatedState(onClose, composer);

            // The controller is recreated only on first composition, or when the type ordinal was
            // reported changed and the caller's flags add no other bits inside 0xe.
            boolean typeChanged = (dirty & 0xe) == 4;
            // Each rememberedValue call reads the next slot of this group, so these remember
            // blocks must run in the same order on every composition. Inserting or reordering one
            // would hand each block another block's cached object.
            Object cachedController = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (typeChanged || cachedController == empty) {
                cachedController = new VideoTextureController(context, type.source, true);
                composer.updateRememberedValue(cachedController);
            }
            VideoTextureController controller = (VideoTextureController) cachedController;

            Object cachedUnavailable = composer.rememberedValue();
            // Created once, starting as false, and keyed on nothing, so it survives type changes;
            // it goes to the playback callback and is read twice below.
            if (cachedUnavailable == empty) {
                cachedUnavailable = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedUnavailable);
            }
            State unavailable = (MutableState) cachedUnavailable;

            boolean callbackChanged = composer.changedInstance(controller) | composer.changed(currentOnClose);
            Object cachedCallback = composer.rememberedValue();
            if (callbackChanged || cachedCallback == empty) {
                // Rebuilt when the controller instance or the onClose state is reported changed;
                // the callback receives the controller, the unavailable flag and the onClose
                // state.
                cachedCallback = new DispatchingTask(controller, unavailable, currentOnClose, 22);
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 callback = (Function1) cachedCallback;
            // Assigned each time this body runs, not only when the cached callback is rebuilt, so
            // the current controller holds the current callback.
            controller.playbackCallback = callback;

            boolean dismissChanged = composer.changedInstance(controller) | composer.changed(currentOnClose);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged || cachedDismiss == empty) {
                cachedDismiss = new SwitchAction(4, controller, currentOnClose);
                composer.updateRememberedValue(cachedDismiss);
            }
            Supplier dismissAction = (Supplier) cachedDismiss;
            // The same supplier is installed for the back gesture and passed to the close button
            // below, so both paths run identical code.
            BackHandler.install(0, 1, dismissAction, composer, false);

            boolean controllerChanged = composer.changedInstance(controller);
            Object cachedControllerEffect = composer.rememberedValue();
            if (controllerChanged || cachedControllerEffect == empty) {
                cachedControllerEffect = new ConfigCallbacks(controller, 1);
                composer.updateRememberedValue(cachedControllerEffect);
            }
            // Effect keyed on the controller, with a body from ConfigCallbacks kind 1 that is
            // rebuilt together with the controller.
            EffectRunner.rememberCaptured1(controller, (Function1) cachedControllerEffect, composer);

            boolean contextChanged = composer.changedInstance(context);
            Object cachedContextEffect = composer.rememberedValue();
            if (contextChanged || cachedContextEffect == empty) {
                cachedContextEffect = new ShareActionHandler(context, 0);
                composer.updateRememberedValue(cachedContextEffect);
            }
            EffectRunner.rememberCaptured1(context, (Function1) cachedContextEffect, composer);

            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.localLifecycleOwner)).getLifecycle();
            boolean lifecycleChanged = composer.changedInstance(controller) | composer.changed(currentOnClose)
                    | composer.changedInstance(lifecycle);
            Object cachedLifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || cachedLifecycleEffect == empty) {
                cachedLifecycleEffect = new DispatchingTask(lifecycle, controller, currentOnClose, 23);
                composer.updateRememberedValue(cachedLifecycleEffect);
            }
            // Keyed on both the lifecycle and the controller, so replacing either one registers a
            // new effect built with the current onClose state.
            EffectRunner.rememberCaptured2(lifecycle, controller, (Function1) cachedLifecycleEffect, composer);

            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Root column: it fills the screen and paints the fixed background color in a
            // rectangle. The system-bar padding comes after the background, so the color also
            // covers the area behind the bars. It is tagged guide_film.
            Modifier rootModifier = TestTagModifier.withLabel(
                    InsetsPadding.systemBars(
                            BackgroundModifier.background(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F),
                                    ColorFactory.color(4278722341L), Shapes.RECTANGLE)),
                    "guide_film");
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(Alignments.columnArrangement,
                    AlignmentCompanion.startAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, rootModifier);
            // Node pattern repeated for every layout node below: open a reusable node, create it
            // with the factory while inserting or reuse the existing one on recomposition, then
            // set policy, locals, key hash and modifier. Each node is closed later with end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer num = compositeKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, num);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);

            // Header row with the close button
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The header row fills the width and holds only the close button, sized with
            // defaultMinSize 48 and 0 and tagged guide_film_close.
            MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(Alignments.rowArrangement,
                    AlignmentCompanion.rowAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocalMap);
            NodeSetterOutline.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            ConfirmButton.render(dismissAction, TestTagModifier.withLabel(SizeModifiers.defaultMinSize(
                            modifierCompanion, 48.0F, 0.0F, 2), "guide_film_close"),
                    false, null, null,
                    null, null, MessageLookup.closeIcon, composer, 805306416, 508);
            composer.end(true);

            // Video area taking the remaining height
            Modifier videoModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)
                    .then(new LayoutWeightElement(1.0F, true));
            // Box for the video. The weight of 1 with fill true on its modifier gives it all
            // height left after the header row and the controls bar.
            MeasurePolicy boxPolicy = ColumnScope2.measurePolicy(AlignmentCompanion.boxAlignment, false);
            int videoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap videoLocalMap = composer.currentCompositionLocalMap();
            Modifier videoMaterialized = ComposeUtils.materializeModifier(composer, videoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, videoLocalMap);
            NodeSetterOutline.setKeyHash(videoKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, videoMaterialized);
            // While the flag is true, the box shows only a padded white message asking the user to
            // close and retry, and the video view is not composed.
            if ((Boolean) unavailable.getValue()) {
                composer.startReplaceGroup(1432341019);
                long textColor = ColorConstants.WHITE;
                Text.render("视频暂时无法播放，请关闭后重试", Padding2.paddingAll(modifierCompanion, 24.0F),
                        textColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 438,
                        0, 262136);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1432441831);
                boolean viewChanged = composer.changedInstance(controller);
                Object cachedViewFactory = composer.rememberedValue();
                if (viewChanged || cachedViewFactory == empty) {
                    cachedViewFactory = new ConfigCallbacks(controller, 2);
                    composer.updateRememberedValue(cachedViewFactory);
                }

                CameraPreviewEffect.show((Function1) cachedViewFactory, SizeModifiers.fillMaxSize(
                        modifierCompanion, 1.0F), null, composer, 48);
                composer.startReplaceGroup(1429400235);
                if (friendRole != null) {
                    // Movable group keyed by the controller's current frame key, so the overlay's
                    // composition state follows that key rather than its position.
                    composer.startMovableGroup(-2031998351, controller.frameState.currentKey());
                    // dirty >> 3 & 0xe moves friendRole's change bits from positions 4 and 5 down
                    // to the callee's first-parameter bits, so 32 becomes 4; the constant 0x180 is
                    // ORed in.
                    WelcomeFilmScreen.render(friendRole, controller, true,
                            composer, dirty >> 3 & 0xe | 0x180, 0);
                    composer.end(false);
                }

                // Closes the group around the role overlay, then the replace group of the video
                // branch.
                composer.end(false);
                composer.end(false);
            }

            composer.end(true);

            // Controls appear only while the video is available. The else branch opens an empty
            // group with its own key, so both outcomes are closed by the single end(false) below.
            if (!(Boolean) unavailable.getValue()) {
                composer.startReplaceGroup(1825214565);
                Modifier controlsModifier = Padding2.paddingXY(
                        SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                        12.0F, 8.0F);
                // The controls bar content comes from PlayerControls kind 2, bound to the same
                // controller, inside a full-width surface padded by 12 and 8.
                ComposableLambda controls = ComposableLambdas.composableLambda(649498429,
                        new PlayerControls(controller, 2), composer);
                Surface2.render(controlsModifier, Alignments.flowArrangement,
                        null, null,
                        0, 0, controls, composer, 1572918, 60);
            } else {
                composer.startReplaceGroup(743787941);
            }

            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, it receives a RestartAction holding the original changed flags
        // and arguments, used to rerun this function with the same inputs.
        ComposeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartAction(changed, 18, type, friendRole, onClose);
        }
    }

    // Adds an element to the max-heap unless it already sits at the front or the back.
    public static final void offer(IntList list, int element) {
        // Only the root and the last slot are checked, so an equal value deeper in the heap is
        // still inserted, and poll later drops such copies together. On an empty list the check is
        // skipped and the element becomes the root.
        if (list.size != 0 && (list.get(0) == element || list.get(list.size - 1) == element)) {
            return;
        }

        // Sift-up starts at the old size. Smaller parents move down into the hole until one is at
        // least the element, and the element fills the final hole.
        int index = list.size;
        list.add(element);
        int parent;
        for (; index > 0; index = parent) {
            // The parent of index i is (i + 1) / 2 - 1, the same as (i - 1) / 2: indices 1 and 2
            // map to 0, and 3 and 4 map to 1.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = list.get(parent);
            // Example: offering 8 to [9, 5, 7] starts at index 3, moves 5 down from index 1, stops
            // at 9 and writes 8 to index 1, giving [9, 8, 7, 5].
            if (element <= parentValue) {
                break;
            }
            list.set(index, parentValue);
        }
        list.set(index, element);
    }

    // Removes and returns the largest element, dropping all of its duplicates.
    public static final int poll(IntList list) {
        // Index 0 must exist, so the list must not be empty; the value taken is the current
        // maximum.
        int result = list.get(0);
        // Repeats while the root still equals the removed value, so every copy that rises to the
        // root is also dropped. The size check ends the loop once the last element is taken.
        while (list.size != 0 && list.get(0) == result) {
            list.set(0, list.last());
            list.removeAt(list.size - 1);
            int size = list.size;
            // Only indices below size / 2 have a left child, so the sift-down stops there.
            int half = size >>> 1;
            int i = 0;
            while (i < half) {
                int current = list.get(i);
                // The children of i are 2i + 1 and 2i + 2. The right child wins only when it
                // exists and is strictly larger than the left, so ties go left.
                int right = (i + 1) * 2;
                int left = right - 1;
                int leftNum = list.get(left);
                if (right < size) {
                    int rightNum = list.get(right);
                    if (rightNum > leftNum) {
                        if (rightNum > current) {
                            list.set(i, rightNum);
                            list.set(right, current);
                            i = right;
                            continue;
                        }
                        break;
                    }
                }
                // Stops once no child is larger than the moving value, which restores heap order.
                if (leftNum <= current) {
                    break;
                }
                list.set(i, leftNum);
                list.set(left, current);
                i = left;
            }
        }
        // Example: poll on [9, 9, 3] returns 9. The first pass leaves [9, 3], and the second
        // leaves [3], whose root no longer matches.
        return result;
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        int argIndex = 0;
        int i = 0;
        int length;
        while (true) {
            // The first pass replaces every argument with its string form in place, so the array
            // passed in holds strings afterwards.
            length = args.length;
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // If toString throws, a warning with the class name and hex identity hash is
                    // logged. The argument then becomes a marker of the form <class@hash threw
                    // exceptionClass>, so the message is still built.
                    String classAndHex = TextUtils3.join3(arg.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(classAndHex), e);
                    text = TextUtils3.join5("<", classAndHex, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = text;
            i++;
        }

        int templateLength = template.length();
        // The initial capacity is the template length plus 16 characters per argument; the builder
        // grows if that is exceeded.
        StringBuilder builder = new StringBuilder(templateLength + length * 16);
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            // Each round finds the next %s after the previous one. When placeholders outnumber
            // arguments, the unused ones stay in the output literally.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        // Arguments left without a placeholder are appended as a bracketed, comma-separated list.
        // For example, template x=%s with arguments 1 and 2 gives x=1 [2].
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int j = argIndex + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

}

/*
 * Builds Jetpack Compose screens for a palm atlas and for editing a profile, written directly
 * against the Composer API. showPhotoAtlasContent and showPhotoOverlay keep per-map and per-photo
 * MutableState values in composer slots. They hand bitmap-loading and locating coroutine objects
 * to d6c calls keyed on the same ids, then branch on the results to draw a note, an illustration
 * with a tappable zone layer, or the user's photo. showProfileEditScreen reads the view model's
 * state and passes it through showReviewEditor, which builds the callback set, to
 * showReviewContent, whose rows and buttons depend on the busy, locked, saveFailed, upload and
 * review fields. Each composable derives a dirty word from parameter checks, runs its body or
 * composer.Z(), and normally ends by storing an object built from its own arguments in
 * scope.callback. hasActiveStates, hasVisibleItems and handLabel are plain helpers that do not
 * touch the composer.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class PhotoAtlasComposeKt {

    /**
     * Renders one paragraph of text through xd9.b with fixed size and line-height arguments. When
     * bits 1–2 of changed are clear, the text check adds 4 or 2. The second argument to composer.W
     * is then false only when the check gave 2 and bit 0 of changed is clear. Example: changed 0
     * and a false check give dirty 2, so (2 & 3) == 2 and the else branch runs.
     */
    public static final void showNote(String text, Composer composer, int changed) {
        composer.g0(189951128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = tm5.d(16);
            long lineHeight = tm5.d(25);
            // Only the text's slot bits (dirty & 0xe) are forwarded to xd9.b; the rest of that
            // flag word, 0x6180, is constant, as are 48 and 260074.
            xd9.b(text, null, lsb.c(4282276452L), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x6180, 48, 260074);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback keeps text, the original changed word rather than dirty, and tag 11;
            // showSubtitle builds the same ScopeLambda class with tag 12.
            scope.callback = new ScopeLambda(text, changed, 11);
        }
    }

    /**
     * Shows the atlas illustration for one side of the hand. While there is no bitmap, or after a
     * failure, only a note is rendered. Once a bitmap exists, the method draws a header with an
     * overlay switch, the illustration with an optional tappable zone layer, a zone picker and the
     * picked zone's details. The three exits store a RetryLoop with the same arguments and a
     * distinct tag in scope.callback: 1 for failure, 2 for no bitmap yet, 0 for the normal path.
     */
    public static final void showPhotoAtlasContent(
            AtlasSelection data,
            String side,
            AtlasReference reference,
            nx2 onSelect,
            by2 loadBitmap,
            Composer composer,
            int changed
    ) {
        // The four node setters are read once and reused for both the header row and the
        // illustration box below; each node sets measure policy, locals, key hash and modifier, in
        // that order.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.g0(1062975704);
        // Each parameter contributes one of two bits: data 4/2, side 32/16, reference 256/128,
        // onSelect 2048/1024, loadBitmap 16384/8192. The larger value is taken when that
        // parameter's check returns true.
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(side) ? 32 : 16)
                | (composer.i(reference) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024)
                | (composer.i(loadBitmap) ? 16384 : 8192);
        cn7 scope;
        RetryLoop restart;
        // 0x2493 selects bit 0 plus the five smaller bits, and 9362 is 0x2492. The test is
        // therefore false only when every check returned false and bit 0 of changed is clear.
        // Example: all checks false with changed 0 give dirty 0x2492, so the else branch runs.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            HandAtlasChoice choice = data.choice;
            ArrayList entries = data.entries;
            String mapId = choice.mapId;
            // All five remembered states are keyed on the map id, so a different map discards the
            // bitmap, the failure flag, the overlay switch (back to TRUE), the picked zone and the
            // menu flag. Each slot is rebuilt when its key check is true or the stored value is
            // SharedCacheHolder.sharedCache.
            boolean bitmapKeyChanged = composer.g(choice.mapId);
            Object rememberedBitmap = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            List related = null;
            if (bitmapKeyChanged || rememberedBitmap == empty) {
                rememberedBitmap = hhc.b(null);
                composer.o0(rememberedBitmap);
            }
            MutableState bitmapState = (MutableState) rememberedBitmap;
            boolean failedKeyChanged = composer.g(mapId);
            Object rememberedFailed = composer.T();
            if (failedKeyChanged || rememberedFailed == empty) {
                rememberedFailed = hhc.b(Boolean.FALSE);
                composer.o0(rememberedFailed);
            }
            MutableState failedState = (MutableState) rememberedFailed;
            boolean overlayKeyChanged = composer.g(mapId);
            Object rememberedOverlay = composer.T();
            if (overlayKeyChanged || rememberedOverlay == empty) {
                rememberedOverlay = hhc.b(Boolean.TRUE);
                composer.o0(rememberedOverlay);
            }
            MutableState overlayVisible = (MutableState) rememberedOverlay;
            boolean zoneKeyChanged = composer.g(mapId);
            // sideBits is 32 only when the side check returned true and changed had neither side
            // bit set. A change of side then also resets the picked zone and the menu flag, but
            // not the bitmap, failure or overlay states.
            int sideBits = dirty & 0x70;
            boolean zoneChanged = zoneKeyChanged | sideBits == 32;
            Object rememberedZone = composer.T();
            if (zoneChanged || rememberedZone == empty) {
                rememberedZone = hhc.b(null);
                composer.o0(rememberedZone);
            }
            MutableState selectedZoneKey = (MutableState) rememberedZone;
            boolean menuChanged = composer.g(mapId) | sideBits == 32;
            Object rememberedMenu = composer.T();
            if (menuChanged || rememberedMenu == empty) {
                rememberedMenu = hhc.b(Boolean.FALSE);
                composer.o0(rememberedMenu);
            }
            MutableState menuExpanded = (MutableState) rememberedMenu;
            // The load coroutine object captures the loader, data and both states, and is rebuilt
            // when any of their checks is true; d6c.e receives it with mapId, the same key the
            // states use.
            boolean loadChanged = composer.i(loadBitmap) | composer.i(data) | composer.g(bitmapState)
                    | composer.g(failedState);
            Object loadEffect = composer.T();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new ActionCoroutine(loadBitmap, data, bitmapState, failedState, null, 20);
                composer.o0(loadEffect);
            }
            d6c.e((by2) loadEffect, composer, mapId);
            // StateAction tag 1 wraps bitmapState and goes to d6c.a together with mapId, so it is
            // tied to the same key as the load object above.
            boolean disposeChanged = composer.g(bitmapState);
            Object disposeEffect = composer.T();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new StateAction(1, bitmapState);
                composer.o0(disposeEffect);
            }
            d6c.a(mapId, (nx2) disposeEffect, composer);
            // A failure takes precedence over a loaded bitmap: only the note is drawn, the header,
            // illustration and picker are not, and the method returns after storing RetryLoop tag
            // 1.
            if ((Boolean) failedState.getValue()) {
                composer.f0(316388347);
                // The text says the original image cannot be verified or loaded for now, so no
                // zone layer is shown, while the sources and the way back to the report remain
                // available.
                showNote("原图暂时无法核验或载入，当前不显示区域图层。你仍可查看来源并返回报告。", composer, 6);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    restart = new RetryLoop(data, side, reference, onSelect, loadBitmap, changed, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            // An empty group keyed 304478922 stands where the failure note would be; the same key
            // is reused after the bitmap check and for the closed menu.
            composer.f0(304478922);
            composer.q(false);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // With no failure and no bitmap yet, a note saying the verified image is being read is
            // drawn, and RetryLoop tag 2 is stored before returning.
            if (bitmap == null) {
                composer.f0(316511975);
                showNote("正在读取已核验图像…", composer, 6);
                composer.q(false);
                scope = composer.v();
                if (scope != null) {
                    restart = new RetryLoop(data, side, reference, onSelect, loadBitmap, changed, 2);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.f0(304478922);
            composer.q(false);
            Modifier modifier = Modifier.Companion;
            // The header is a full-width row built from x48.a with qe4.i and r03.l. Its node is
            // opened here and closed by the composer.q(true) that follows the switch.
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy headerPolicy = x48.a(qe4.i, r03.l, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            zl6 headerLocalMap = composer.m();
            Modifier headerMaterialized = a0c.e(composer, headerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, headerPolicy);
            gub.i(setLocalMap, composer, headerLocalMap);
            gub.i(setCompositeKeyHash, composer, headerKeyHash);
            gub.h(composer);
            gub.i(setModifier, composer, headerMaterialized);
            // Header title meaning "show region labels", padded 14 on top through pac.p.
            xd9.b("显示区域标注", pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0L, tm5.d(16), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262124);
            // The switch reads overlayVisible, and StateAction tag 2 over the same state is passed
            // next to it; that object is rebuilt only when the state object's check is true.
            boolean isShown = (Boolean) overlayVisible.getValue();
            boolean toggleChanged = composer.g(overlayVisible);
            Object toggle = composer.T();
            if (toggleChanged || toggle == empty) {
                toggle = new StateAction(2, overlayVisible);
                composer.o0(toggle);
            }
            vcc.k(isShown, (nx2) toggle, xcc.c(modifier, "photo-hand-atlas-overlay"), false, null, composer, 384, 120);
            // Closes the header row node before the zone boundaries are collected.
            composer.q(true);
            // Capacity is tm5.e(ListUtils.h(entries)) raised to at least 16, so a result of 5
            // still allocates 16.
            int rawCapacity = tm5.e(ListUtils.h(entries));
            int capacity = rawCapacity < 16 ? 16 : rawCapacity;
            LinkedHashMap boundaries = new LinkedHashMap<>(capacity);
            // boundaries maps each zone key to the single boundary for the requested side, in
            // entry order. A repeated zone key keeps the later boundary, since put replaces the
            // value. Example: a zone with LEFT and RIGHT regions and side "LEFT" stores its LEFT
            // boundary.
            int entryCount = entries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object entry = entries.get(entryIndex);
                entryIndex++;
                ZoneRef zoneRef = (ZoneRef) entry;
                String zoneKey = zoneRef.key;
                ArrayList regions = zoneRef.regions;
                int regionCount = regions.size();
                Object foundSide = null;
                boolean foundMatch = false;
                int regionIndex = 0;
                // exactly one boundary per zone must belong to the requested side
                while (regionIndex < regionCount) {
                    Object boundary = regions.get(regionIndex);
                    regionIndex++;
                    if (((HandAtlasBoundary) boundary).side.equals(side)) {
                        if (!foundMatch) {
                            foundSide = boundary;
                            foundMatch = true;
                            continue;
                        }
                        // A second boundary for the side aborts the whole composable: cu.h is
                        // called and the method returns without drawing the rest or storing a
                        // callback.
                        cu.h("Collection contains more than one matching element.");
                        return;
                    }
                }
                if (!foundMatch) {
                    // Zero matches abort the same way through vb7.r, so every zone must carry a
                    // boundary for the requested side before the illustration renders.
                    vb7.r("Collection contains no element matching the predicate.");
                    return;
                }
                boundaries.put(zoneKey, foundSide);
            }
            Modifier illustrationWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HandAtlasImage image = data.image;
            // The box height follows the atlas image's width/height ratio, passed to kcc.f with
            // 0.6 and 1.7; a 1200×800 image gives 1.5. The division is in float, so a height of 0
            // yields Infinity or NaN rather than an exception.
            Modifier imageModifier = xcc.c(hg4.c(illustrationWidth, kcc.f((float) image.width / image.height, 0.6F, 1.7F)),
                    "photo-hand-atlas-illustration");
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int boxKeyHash = Long.hashCode(composer.T);
            zl6 boxLocalMap = composer.m();
            Modifier boxMaterialized = a0c.e(composer, imageModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, boxPolicy);
            gub.i(setLocalMap, composer, boxLocalMap);
            gub.i(setCompositeKeyHash, composer, boxKeyHash);
            gub.h(composer);
            gub.i(setModifier, composer, boxMaterialized);
            fi imageBitmap = new fi(bitmap);
            // Unless Intrinsics.areEqual matches side to "LEFT", the right-palm label is used, so any other side
            // value is labelled as the right hand.
            String handLabel = (Intrinsics.areEqual(side, "LEFT") ? "左掌" : "右掌").concat("独立示意底图");
            Modifier fillModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // UiActionHandler tag 17 captures data and side and is attached through b7c.b to the
            // background image; it is rebuilt when data's check is true or the side changed.
            boolean placedChanged = composer.i(data) | sideBits == 32;
            Object onPlaced = composer.T();
            if (placedChanged || onPlaced == empty) {
                onPlaced = new UiActionHandler(17, data, side);
                composer.o0(onPlaced);
            }
            gfc.b(imageBitmap, handLabel, xcc.c(b7c.b(fillModifier, (nx2) onPlaced), "photo-hand-atlas-background"), el1.b,
                    composer, 24576, 232);
            // The tap layer exists only while overlayVisible is true. The pointer handler and the
            // draw object both receive the same boundaries map and selectedZoneKey state.
            if ((Boolean) overlayVisible.getValue()) {
                composer.f0(-179634640);
                Modifier overlayModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                // The pointer handler is rebuilt when the check on data, the selection state, the
                // boundaries map or the menu state is true; boundaries is a new LinkedHashMap on
                // every run of this body.
                boolean handlerChanged = composer.i(data) | composer.g(selectedZoneKey) | composer.i(boundaries)
                        | composer.g(menuExpanded);
                Object handlerSlot = composer.T();
                if (handlerChanged || handlerSlot == empty) {
                    handlerSlot = new PointerGestureHandler(data, boundaries, selectedZoneKey, menuExpanded);
                    composer.o0(handlerSlot);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerSlot;
                z57 pointerDefaults = c59.a;
                // b59 is built with mapId, side and the handler, and is applied to overlayModifier
                // to form the layer's modifier.
                Modifier pointerModifier = overlayModifier.B(new b59(mapId, side, null, pointerInputEventHandler, 4));
                boolean drawChanged = composer.i(data) | composer.i(boundaries) | composer.g(selectedZoneKey);
                Object draw = composer.T();
                if (drawChanged || draw == empty) {
                    // ActionDispatcher17 tag 19 captures data, boundaries and the selected-key
                    // state, and goes to rnb.a with the pointer modifier.
                    draw = new ActionDispatcher17(data, boundaries, selectedZoneKey, 19);
                    composer.o0(draw);
                }
                rnb.a(pointerModifier, (nx2) draw, composer, 0);
            } else {
                composer.f0(-1286739004);
            }
            // q(false) closes the overlay branch group, then q(true) closes the illustration box
            // node opened above it.
            composer.q(false);
            composer.q(true);
            // The note tells the user to tap a zone or pick a name below, and says the labels
            // belong to this schematic only and are not laid over the photo.
            showNote("点按图中区域，或从下面选择名称。标注仅属于此示意图，没有叠加到照片上。", composer, 6);
            // Linear search for the entry whose key equals the selected key. It yields null when
            // no zone is picked, because key.equals(null) is false for every entry, and also when
            // the key is not among the entries.
            int zoneCount = entries.size();
            int zoneIndex = 0;
            Object foundZone;
            do {
                if (zoneIndex >= zoneCount) {
                    foundZone = null;
                    break;
                }
                foundZone = entries.get(zoneIndex);
                zoneIndex++;
            } while (!((ZoneRef) foundZone).key.equals((String) selectedZoneKey.getValue()));
            ZoneRef selectedZone = (ZoneRef) foundZone;
            boolean openChanged = composer.g(menuExpanded);
            Object openMenu = composer.T();
            if (openChanged || openMenu == empty) {
                // SelectionAction tag 16 over menuExpanded is passed as the selector's first
                // argument, and StateAction tag 3 goes to mc8.b with the selector modifier. Both
                // are rebuilt only when the menu state's check is true.
                openMenu = new SelectionAction(16, menuExpanded);
                composer.o0(openMenu);
            }
            lx2 onOpenMenu = (lx2) openMenu;
            Modifier selectorModifier = xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2),
                    "photo-hand-atlas-region-selector");
            boolean semanticsChanged = composer.g(menuExpanded);
            Object semantics = composer.T();
            if (semanticsChanged || semantics == empty) {
                semantics = new StateAction(3, menuExpanded);
                composer.o0(semantics);
            }
            // The selector content, ComposeLambdaHost tag 19, receives the picked zone (possibly
            // null) and the menu state; ng6 carries 8 on all four sides.
            y26.f(onOpenMenu, mc8.b(selectorModifier, false, (nx2) semantics), false, null, null,
                    new ng6(8.0F, 8.0F, 8.0F, 8.0F), null,
                    szb.d(218541909, new ComposeLambdaHost(19, selectedZone, menuExpanded), composer), composer,
                    817889280, 380);
            // The option list is composed only while the menu flag is true. ComposeBlockLambda2
            // tag 12 receives data, the selection state and the menu state, with two uy spacings
            // of 8 and 4.
            if ((Boolean) menuExpanded.getValue()) {
                composer.f0(-682423753);
                gac.a(xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "photo-hand-atlas-zone-options"), new uy(8.0F, true, new cu(2)),
                        new uy(4.0F, true, new cu(2)), null, 0, 0,
                        szb.d(-1978864944, new ComposeBlockLambda2(data, selectedZoneKey, menuExpanded, 12), composer),
                        composer, 1573302, 56);
            } else {
                composer.f0(304478922);
            }
            composer.q(false);
            // No picked zone leaves only an empty group, so nothing about sources or related
            // records is drawn.
            if (selectedZone == null) {
                composer.f0(320442340);
                composer.q(false);
            } else {
                // For a picked zone the details are: its title, a heading meaning "traditional
                // correspondence", the correspondence text, an optional mirroring note, one note
                // per landmark, one item per source note, and a line about related photo records.
                String key4 = selectedZone.key;
                composer.f0(320442341);
                showSubtitle(selectedZone.title, composer, 0);
                showSubtitle("传统对应", composer, 6);
                showNote(selectedZone.correspondence, composer, 0);
                // Only side "LEFT" gets the note that positions are described on the right-palm
                // base image and that the left schematic is mirrored; any other side opens an
                // empty group.
                if (Intrinsics.areEqual(side, "LEFT")) {
                    composer.f0(-684674816);
                    showNote("以下位置文字按右掌基准图描述，左掌示意已作镜像。", composer, 6);
                } else {
                    composer.f0(233832743);
                }
                composer.q(false);
                composer.f0(-682393199);
                // sm5.h looks up the picked zone's key; every entry's key was put into boundaries
                // above, so the key is present in the map.
                ArrayList landmarks = ((HandAtlasBoundary) sm5.h(key4, boundaries)).landmarks;
                int landmarkCount = landmarks.size();
                int landmarkIndex = 0;
                while (landmarkIndex < landmarkCount) {
                    Object landmark = landmarks.get(landmarkIndex);
                    landmarkIndex++;
                    showNote((String) landmark, composer, 0);
                }
                composer.q(false);
                composer.f0(-682391545);
                // Each note id must match exactly one entry of data.sources. A missing or repeated
                // id aborts the composable through vb7.r or cu.h, as the boundary search does.
                ArrayList sourceIds = selectedZone.notes;
                int sourceIdCount = sourceIds.size();
                int sourceIdIndex = 0;
                while (sourceIdIndex < sourceIdCount) {
                    Object sourceId = sourceIds.get(sourceIdIndex);
                    sourceIdIndex++;
                    String id = (String) sourceId;
                    ArrayList allSources = data.sources;
                    int sourceCount = allSources.size();
                    Object matchedSource = null;
                    boolean matchFound = false;
                    int sourceIndex = 0;
                    while (sourceIndex < sourceCount) {
                        Object src = allSources.get(sourceIndex);
                        sourceIndex++;
                        if (((SourceNote) src).id.equals(id)) {
                            if (!matchFound) {
                                matchedSource = src;
                                matchFound = true;
                                continue;
                            }
                            cu.h("Collection contains more than one matching element.");
                            return;
                        }
                    }
                    if (!matchFound) {
                        vb7.r("Collection contains no element matching the predicate.");
                        return;
                    }
                    // dirty >> 6 & 0x70 moves onSelect's bits from 2048/1024 down to 32/16, the
                    // slot showSourceItem reads for onSelect. The source slot stays 0, so
                    // showSourceItem checks the source itself.
                    showSourceItem((SourceNote) matchedSource, onSelect, composer, dirty >> 6 & 0x70);
                }
                composer.q(false);
                // With no reference, or no pending list for this zone, related stays null and
                // EmptyList.INSTANCE is measured in its place.
                if (reference != null) {
                    related = (List) reference.pending.get(key4);
                }
                // relatedCount is the size of this zone's pending list, or 0. For example, three
                // pending entries produce the note that three photo records in the saved reference
                // relate to this zone and are listed separately below.
                int relatedCount = (related == null ? EmptyList.INSTANCE : related).size();
                if (relatedCount > 0) {
                    composer.f0(-684665042);
                    showNote("已保存的参考中，本区关联 " + relatedCount
                            + " 项照片记录；详细内容在下方独立列出。", composer, 0);
                    composer.q(false);
                } else {
                    composer.f0(-684662978);
                    showNote("选区用于阅读这份图谱，照片记录独立列在下方。", composer, 6);
                    composer.q(false);
                }
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // Both the normal path and the else branch store RetryLoop tag 0 with the original changed
        // word.
        restart = new RetryLoop(data, side, reference, onSelect, loadBitmap, changed, 0);
        scope.callback = restart;
    }

    /**
     * Places the atlas zones on the user's own palm photo. It picks the current photo, decides
     * whether the photo is mirrored, and hands a bitmap load and a locate coroutine to d6c calls
     * keyed on map, photo and mirroring. It then draws a chip row when there are several photos,
     * the photo itself, and one status note derived from the alignment result.
     */
    public static final void showPhotoOverlay(
            AtlasSelection data,
            ArrayList photos,
            String selectedPhotoId,
            String mirroring,
            by2 action,
            fy2 onAlignment,
            Composer composer,
            int changed
    ) {
        composer.g0(240515774);
        // Six parameter pairs: data 4/2, photos 32/16, selectedPhotoId 256/128, mirroring
        // 2048/1024, action 16384/8192, onAlignment 131072/65536. 0x12493 minus 1 is 74898, so the
        // second argument to composer.W is false only when every check returned false and bit 0 of
        // changed is clear.
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.i(photos) ? 32 : 16)
                | (composer.g(selectedPhotoId) ? 256 : 128) | (composer.g(mirroring) ? 2048 : 1024)
                | (composer.i(action) ? 16384 : 8192) | (composer.i(onAlignment) ? 131072 : 65536);
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // photoIds lists the ids in photo order; it is used only as a key for the remembered
            // selection, so a different id list recomputes the initial pick.
            ArrayList photoIds = new ArrayList<>(ListUtils.h(photos));
            int photoCount = photos.size();
            int photoIndex = 0;
            while (photoIndex < photoCount) {
                Object photo = photos.get(photoIndex);
                photoIndex++;
                photoIds.add(((PhotoEntry) photo).id);
            }
            // (dirty & 0x380) == 256 holds when the selectedPhotoId check returned true and
            // changed carried no bits in that slot.
            boolean selectionChanged = (dirty & 0x380) == 256 | composer.g(photoIds);
            Object rememberedSelection = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (selectionChanged || rememberedSelection == empty) {
                // Example: photos with ids a and b and selectedPhotoId c start on a, and a matched
                // photo whose id is null also falls back. CollectionsKt.first throws on an empty
                // list, so photos needs at least one entry.
                int count = photos.size();
                int index = 0;
                Object candidate;
                do {
                    if (index >= count) {
                        candidate = null;
                        break;
                    }
                    candidate = photos.get(index);
                    index++;
                } while (!Intrinsics.areEqual(((PhotoEntry) candidate).id, selectedPhotoId));
                PhotoEntry initial = (PhotoEntry) candidate;
                String initialId;
                // If selectedPhotoId matches no photo, the initial id comes from CollectionsKt.first(photos).
                if (initial == null || (initialId = initial.id) == null) {
                    initialId = ((PhotoEntry) CollectionsKt.first(photos)).id;
                }
                rememberedSelection = hhc.b(initialId);
                composer.o0(rememberedSelection);
            }
            MutableState selectionState = (MutableState) rememberedSelection;
            // The remembered id is resolved against the current list on every run, not only when
            // the slot is rebuilt.
            int count = photos.size();
            int index = 0;
            Object candidate;
            do {
                if (index >= count) {
                    candidate = null;
                    break;
                }
                candidate = photos.get(index);
                index++;
            } while (!Intrinsics.areEqual(((PhotoEntry) candidate).id, (String) selectionState.getValue()));
            PhotoEntry current = (PhotoEntry) candidate;
            // The remembered id may no longer be in photos after the list changes, so the lookup
            // falls back to CollectionsKt.first(photos) again.
            if (current == null) {
                current = (PhotoEntry) CollectionsKt.first(photos);
            }
            PhotoMetadata metadata = current.metadata;
            String currentId = current.id;
            HandSide handSide;
            String handName;
            // handName is the HandSide enum name, or UNKNOWN when there is no metadata or no hand
            // side; handLabel turns UNKNOWN into the unconfirmed-palm label.
            if (metadata == null || (handSide = metadata.handSide) == null || (handName = handSide.name()) == null) {
                handName = "UNKNOWN";
            }
            // mirrored has three values. An explicit MIRRORED or NOT_MIRRORED wins. Otherwise a
            // back-lens photo counts as not mirrored, and anything else, including missing
            // metadata, stays null, which selects the mirroring request note below.
            Boolean mirrored;
            if (Intrinsics.areEqual(mirroring, "MIRRORED")) {
                mirrored = Boolean.TRUE;
            } else if (Intrinsics.areEqual(mirroring, "NOT_MIRRORED")) {
                mirrored = Boolean.FALSE;
            } else {
                PhotoMetadata currentMetadata = current.metadata;
                if ((currentMetadata != null ? currentMetadata.lensFacing : null) == MetadataSource.BACK) {
                    mirrored = Boolean.FALSE;
                } else {
                    mirrored = null;
                }
            }
            HandAtlasChoice choice = data.choice;
            String mapId = choice.mapId;
            // The alignment result resets when the map id, the photo id or the mirroring decision
            // changes, so a result from an earlier combination is dropped. The photo bitmap resets
            // only with the photo id.
            boolean alignmentChanged = composer.g(choice.mapId) | composer.g(currentId) | composer.g(mirrored);
            Object rememberedAlignment = composer.T();
            if (alignmentChanged || rememberedAlignment == empty) {
                rememberedAlignment = hhc.b(null);
                composer.o0(rememberedAlignment);
            }
            MutableState alignmentState = (MutableState) rememberedAlignment;
            boolean photoChanged = composer.g(currentId);
            Object rememberedPhoto = composer.T();
            if (photoChanged || rememberedPhoto == empty) {
                rememberedPhoto = hhc.b(null);
                composer.o0(rememberedPhoto);
            }
            MutableState photoBitmapState = (MutableState) rememberedPhoto;
            boolean referenceChanged = composer.g(mapId) | composer.g(currentId);
            Object rememberedReference = composer.T();
            if (referenceChanged || rememberedReference == empty) {
                rememberedReference = hhc.b(null);
                composer.o0(rememberedReference);
            }
            MutableState referenceState = (MutableState) rememberedReference;
            // Overlay visibility is keyed on the map id alone and starts TRUE.
            boolean visibleChanged = composer.g(mapId);
            Object rememberedVisible = composer.T();
            if (visibleChanged || rememberedVisible == empty) {
                rememberedVisible = hhc.b(Boolean.TRUE);
                composer.o0(rememberedVisible);
            }
            MutableState overlayVisibleState = (MutableState) rememberedVisible;
            // BackgroundJob tag 25 captures the current photo and the bitmap state and goes to
            // d6c.e keyed on currentId; StateClearAction tag 29 over the same state goes to d6c.a
            // with the same key.
            boolean loadChanged = composer.g(photoBitmapState) | composer.i(current);
            Object loadEffect = composer.T();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new BackgroundJob(current, photoBitmapState, null, 25);
                composer.o0(loadEffect);
            }
            d6c.e((by2) loadEffect, composer, currentId);
            boolean disposeChanged = composer.g(photoBitmapState);
            Object disposeEffect = composer.T();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new StateClearAction(29, photoBitmapState);
                composer.o0(disposeEffect);
            }
            d6c.a(currentId, (nx2) disposeEffect, composer);
            // The locate coroutine captures mirrored, action, data, onAlignment, the current
            // photo, handName and the alignment state, and is rebuilt when any of their checks is
            // true. d6c.g keys it on mapId, currentId and mirrored, the same three values that
            // reset alignmentState.
            boolean locateChanged = composer.g(mirrored) | composer.i(action) | composer.i(data)
                    | composer.g(alignmentState) | composer.i(onAlignment) | composer.i(current) | composer.g(handName);
            Object locateEffect = composer.T();
            if (locateChanged || locateEffect == empty) {
                locateEffect = new StateCoroutine(mirrored, action, data, onAlignment, current, handName, alignmentState,
                        null);
                composer.o0(locateEffect);
            }
            d6c.g(mapId, currentId, mirrored, (by2) locateEffect, composer);
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "photo-hand-atlas-photo-overlay");
            // Outer column with a uy spacing of 10 that holds the heading, the optional chip row,
            // the photo box and one status note; the final q(true) closes it.
            MeasurePolicy columnPolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, keyHashBoxed);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            showSubtitle("叠在你的手掌照片上", composer, 6);
            // Chips appear only when there is more than one photo; PhotoListContent tag 0 receives
            // the list and the selection state that the lookup above reads.
            if (photos.size() > 1) {
                composer.f0(-1448342058);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                uy spacing = new uy(8.0F, true, new cu(2));
                ComposableLambda10 photoChips = szb.d(59565960, new PhotoListContent(photos, selectionState, 0), composer);
                gac.a(rowModifier, spacing, null, null, 0, 0, photoChips, composer, 1572918, 60);
            } else {
                composer.f0(-1968224678);
            }
            composer.q(false);
            HandCheckResult currentAlignment = (HandCheckResult) alignmentState.getValue();
            Bitmap bitmap = (Bitmap) photoBitmapState.getValue();
            // The photo box appears only once the bitmap state holds a bitmap; its height uses the
            // same ratio bounds, 0.6 and 1.7, as the atlas illustration.
            if (bitmap != null) {
                composer.f0(-1448320544);
                Modifier imageModifier = xcc.c(Backgrounds.background(hg4.c(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        kcc.f((float) bitmap.getWidth() / bitmap.getHeight(), 0.6F, 1.7F)), lsb.c(4293912799L),
                        s48.b(16.0F)), "photo-hand-atlas-overlay-image");
                MeasurePolicy boxPolicy = xc0.c(r03.c, false);
                int boxKeyHash = Long.hashCode(composer.T);
                zl6 boxLocalMap = composer.m();
                Modifier boxMaterialized = a0c.e(composer, imageModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, boxPolicy);
                gub.i(setLocalMap, composer, boxLocalMap);
                tl0.s(boxKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, boxMaterialized);
                // The description passes "你的", the hand label and "照片" to ml4.B; for handName LEFT
                // the label is 左手掌.
                gfc.b(new fi(bitmap), ml4.B("你的", handLabel(handName), "照片"), SizeModifiers.fillMaxSize(modifier, 1.0F), el1.b,
                        composer, 24960, 232);
                composer.f0(1760082834);
                composer.q(false);
                composer.q(true);
            } else {
                composer.f0(-1968224678);
            }
            composer.q(false);
            // Exactly one note is shown: the mirroring request when mirrored is null, the locating
            // message while the alignment state is null, or otherwise the message for the result's
            // reason.
            if (mirrored == null) {
                composer.f0(-1448254718);
                // The note says the photo came from a front camera or the album, and asks the user
                // to state under the photo-linking section whether it is mirrored before the nine
                // zones are overlaid.
                showNote("这张照片来自前置镜头或相册，请先在下方“关联本次照片”里说明它是否左右镜像，再叠加九宫区。", composer, 6);
                composer.q(false);
            } else if ((HandCheckResult) alignmentState.getValue() == null) {
                composer.f0(-1448251864);
                showNote("正在按你照片上的指根和腕部定位九宫区…", composer, 6);
                composer.q(false);
            } else {
                composer.f0(-1448226899);
                int checkMode = HandCheckConstants.mode;
                HandCheckResult result = (HandCheckResult) alignmentState.getValue();
                result.getClass();
                // The result is read as HandCheckDetail, and its reason ordinal picks the text: 0
                // no palm found, 1 outline unclear, 2 palm not fully in frame, 3 the atlas
                // reference cannot be located, 4 orientation does not match the marked hand or the
                // back of the hand is shown, 5 pose differs too much.
                int ordinal = ((HandCheckDetail) result).reason.ordinal();
                String note;
                switch (ordinal) {
                    case 0:
                        note = "这张照片里没有识别到手掌，无法定位九宫区。";
                        break;
                    case 1:
                        note = "手掌轮廓识别不够清楚，无法可靠定位。请在自然光下、手掌摊平正对镜头重拍。";
                        break;
                    case 2:
                        note = "手掌没有完整进入画面，无法定位。请让整只手都在框内。";
                        break;
                    case 3:
                        note = "图谱示意图暂时无法完成参照定位，当前只能查看独立示意。";
                        break;
                    case 4:
                        note = "识别到的手掌朝向与你标注的左右手不一致，或拍到的是手背。请确认左右手后重拍手掌。";
                        break;
                    case 5:
                        note = "手掌姿势与图谱参照差别较大，定位不够准确。请手掌摊平、五指自然张开重拍。";
                        break;
                    default:
                        // Any other ordinal calls cn1.n() and returns without closing the column
                        // or storing a callback.
                        cn1.n();
                        return;
                }
                showNote(note, composer, 0);
                composer.q(false);
            }
            // Closes the outer column node opened for the overlay.
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ScreenContentLambda4(data, photos, selectedPhotoId, mirroring, action, onAlignment, changed);
        }
    }

    /**
     * Draws one clickable source row. Its label joins title, author, edition, section and location
     * with " · " separators, and the string given to xcc.c ends in source.id. onSelect's bits are
     * read only when bits 4–5 of changed are clear.
     */
    public static final void showSourceItem(SourceNote source, nx2 onSelect, Composer composer, int changed) {
        composer.g0(307429547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onSelect) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            String title = source.title;
            String author = source.author;
            String edition = source.edition;
            String section = source.section;
            String location = source.location;
            String label = vz1.o(dn1.t(title, " · ", author, " · ", edition), " · ", section, " · ", location);
            // The click object is rebuilt when the source check, the label check or onSelect's
            // slot (32) reports a change; SourceClickAction tag 10 captures onSelect, the source
            // and the label.
            boolean onSelectChanged = (dirty & 0x70) == 32;
            boolean clickChanged = composer.i(source) | onSelectChanged | composer.g(label);
            Object click = composer.T();
            if (clickChanged || click == SharedCacheHolder.sharedCache) {
                click = new SourceClickAction(onSelect, source, label, 10);
                composer.o0(click);
            }
            y26.f((lx2) click, xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, 0.0F, 2),
                    "photo-hand-atlas-source-".concat(source.id)),
                    false, s48.b(8.0F), null, new ng6(12.0F, 12.0F, 12.0F, 12.0F), null,
                    szb.d(1796787150, new ComposeLambdaHost(18, source, label), composer), composer, 817889280, 372);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SourceItemRestart(source, onSelect, changed, 17);
        }
    }

    /**
     * Renders a heading at size 20 with line height 29 and weight FontWeights.SEMI_BOLD. Its slot handling is the
     * same as showNote's.
     */
    public static final void showSubtitle(String text, Composer composer, int changed) {
        composer.g0(-1024319903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = tm5.d(20);
            long lineHeight = tm5.d(29);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            xd9.b(text, null, lsb.c(4279385416L), fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x186180, 48, 260010);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ScopeLambda(text, changed, 12);
        }
    }

    /**
     * changed comes first and enabled last in the signature, but enabled takes slot bits 4/2 and
     * onClick 32/16. dirty >> 3 & 0xe moves onClick's 32 to 4, and dirty << 6 & 0x380 moves
     * enabled's 4 to 256. That matches onClick as y26.f's first argument and enabled as its third.
     */
    public static final void showActionButton(int changed, Function0 onClick, Composer composer, boolean enabled) {
        composer.g0(164541543);
        int dirty = (composer.h(enabled) ? 4 : 2) | changed | (composer.i(onClick) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            y26.f(onClick, SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), enabled, null, null, null, null,
                    szb.d(2141838346, new SwitchRecompose(enabled, 3), composer), composer,
                    dirty >> 3 & 0xe | 0x30000030 | dirty << 6 & 0x380, 504);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ActionButtonRestart(enabled, onClick, changed, 1);
        }
    }

    /**
     * Wires a ProfileViewModel into showReviewContent. It remembers a dialog flag, builds
     * remembered function objects for the view model's back, nickname, save, refreshReview,
     * retryUpload and refreshUpload methods, and draws the dialog over the content while the flag
     * is true.
     */
    public static final void showReviewEditor(
            ProfileState uiState,
            ProfileViewModel viewModel,
            lx2 onBack,
            Composer composer,
            int changed,
            int defaults
    ) {
        uiState.getClass();
        composer.g0(833360269);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(viewModel) ? 32 : 16;
        }
        // Bit 4 of defaults marks onBack as defaulted. The slot is then forced to 0x180 without a
        // check, and backAction becomes null inside the body, so the view model's own back is
        // used.
        int backDefault = defaults & 4;
        lx2 backAction;
        if (backDefault != 0) {
            dirty |= 0x180;
            backAction = onBack;
        } else if ((changed & 0x180) == 0) {
            backAction = onBack;
            dirty |= composer.i(onBack) ? 256 : 128;
        } else {
            backAction = onBack;
        }
        // 0x93 against 146 covers bit 0 and the low bits of the three slots (1, 4, 7). A defaulted
        // onBack sets both 128 and 256, so only the uiState and viewModel checks decide the
        // result.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            if (backDefault != 0) {
                backAction = null;
            }
            // dirty >> 3 & 0xe hands viewModel's 32/16 to the picker's first slot as 4/2, and 0x30
            // fills its second slot with a constant.
            lx2 pickPhoto = PhotoPickers.rememberPhotoPicker(viewModel, true, composer, dirty >> 3 & 0xe | 0x30);
            Object rememberedDialog = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedDialog == empty) {
                rememberedDialog = hhc.b(Boolean.FALSE);
                composer.o0(rememberedDialog);
            }
            MutableState dialogVisible = (MutableState) rememberedDialog;
            // hasPendingUpload comes straight from viewModel.pendingUpload rather than from
            // uiState.
            boolean hasPendingUpload = viewModel.pendingUpload != null;
            lx2 backHandler;
            // Without a caller-supplied back action, a remembered ActionTask tag 15 naming back()
            // on the view model is used instead.
            if (backAction == null) {
                composer.f0(1725165322);
                boolean backChanged = composer.i(viewModel);
                Object backSlot = composer.T();
                if (backChanged || backSlot == empty) {
                    ActionTask backTask = new ActionTask(0, viewModel, ProfileViewModel.class, "back", "back()V", 0, 15);
                    composer.o0(backTask);
                    backSlot = backTask;
                }
                FunctionRef backFunction = (FunctionRef) backSlot;
                composer.q(false);
                backHandler = (lx2) backFunction;
            } else {
                composer.f0(1995312834);
                composer.q(false);
                backHandler = backAction;
            }
            // Each view-model method object is rebuilt only when the viewModel check is true; as
            // its descriptor shows, nickname takes one String, while the others take no arguments.
            boolean nicknameChanged = composer.i(viewModel);
            Object nicknameSlot = composer.T();
            if (nicknameChanged || nicknameSlot == empty) {
                ViewModelFunctionRef nicknameRef = new ViewModelFunctionRef(1, viewModel, ProfileViewModel.class,
                        "nickname", "nickname(Ljava/lang/String;)V", 0, 26);
                composer.o0(nicknameRef);
                nicknameSlot = nicknameRef;
            }
            nx2 onNickname = (nx2) (FunctionRef) nicknameSlot;
            // The show-dialog setter, FlagSetterLambda tag 6, has no key, so it is created once
            // and kept in its slot.
            Object showDialogSlot = composer.T();
            if (showDialogSlot == empty) {
                showDialogSlot = new FlagSetterLambda(6, dialogVisible);
                composer.o0(showDialogSlot);
            }
            lx2 onShowDialog = (lx2) showDialogSlot;
            boolean saveChanged = composer.i(viewModel);
            Object saveSlot = composer.T();
            if (saveChanged || saveSlot == empty) {
                ActionTask saveTask = new ActionTask(0, viewModel, ProfileViewModel.class, "save", "save()V", 0, 16);
                composer.o0(saveTask);
                saveSlot = saveTask;
            }
            lx2 onSave = (lx2) (FunctionRef) saveSlot;
            boolean refreshReviewChanged = composer.i(viewModel);
            Object refreshReviewSlot = composer.T();
            if (refreshReviewChanged || refreshReviewSlot == empty) {
                ActionTask refreshReviewTask = new ActionTask(0, viewModel, ProfileViewModel.class, "refreshReview",
                        "refreshReview()V", 0, 17);
                composer.o0(refreshReviewTask);
                refreshReviewSlot = refreshReviewTask;
            }
            lx2 onRefreshReview = (lx2) (FunctionRef) refreshReviewSlot;
            boolean retryUploadChanged = composer.i(viewModel);
            Object retryUploadSlot = composer.T();
            if (retryUploadChanged || retryUploadSlot == empty) {
                ActionTask retryUploadTask = new ActionTask(0, viewModel, ProfileViewModel.class, "retryUpload",
                        "retryUpload()V", 0, 18);
                composer.o0(retryUploadTask);
                retryUploadSlot = retryUploadTask;
            }
            lx2 onRetryUpload = (lx2) (FunctionRef) retryUploadSlot;
            boolean refreshUploadChanged = composer.i(viewModel);
            Object refreshUploadSlot = composer.T();
            if (refreshUploadChanged || refreshUploadSlot == empty) {
                ActionTask refreshUploadTask = new ActionTask(0, viewModel, ProfileViewModel.class, "refreshUpload",
                        "refreshUpload()V", 0, 19);
                composer.o0(refreshUploadTask);
                refreshUploadSlot = refreshUploadTask;
            }
            lx2 onRefreshUpload = (lx2) (FunctionRef) refreshUploadSlot;
            // Back is always enabled when the caller supplied a back action; with the default, it
            // is disabled while uiState.busy is true. dirty & 0xe forwards only the uiState slot.
            showReviewContent(uiState, hasPendingUpload,
                    new CallbackSet(backHandler, onShowDialog, onSave, onRefreshReview, onRetryUpload, onRefreshUpload,
                            onNickname),
                    backAction != null || !uiState.busy, composer, dirty & 0xe);
            // The dialog is drawn only while the flag is true. FlagSetterLambda tag 7 is its first
            // argument, and ComposeBlockLambda3 tag 17 gets the photo picker, the view model and
            // the flag.
            if ((Boolean) dialogVisible.getValue()) {
                composer.f0(1725415740);
                Object dismissSlot = composer.T();
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetterLambda(7, dialogVisible);
                    composer.o0(dismissSlot);
                }
                AppDialogs.show((lx2) dismissSlot,
                        szb.d(-2037130697, new ComposeBlockLambda3(pickPhoto, viewModel, dialogVisible, 17), composer),
                        composer, 54);
            } else {
                composer.f0(1722394325);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback keeps backAction, which is null when onBack was defaulted, together
            // with the original defaults word.
            scope.callback = new BackgroundJobLambda(uiState, viewModel, backAction, changed, defaults, 4);
        }
    }

    /**
     * Lays out the edit screen: a faint background picture behind a scrolling column capped at 480
     * width. The column holds the top bar, a first card, an upload status row, a second card, a
     * review hint, the refresh bar, an optional message, a busy indicator and the save button.
     */
    public static final void showReviewContent(
            ProfileState state,
            boolean hasPendingUpload,
            CallbackSet operations,
            boolean backEnabled,
            Composer composer,
            int changed
    ) {
        state.getClass();
        UploadInfo upload = state.upload;
        ReviewInfo review = state.review;
        boolean locked = state.locked;
        ProfileInfo profile = state.profile;
        boolean saveFailed = state.saveFailed;
        boolean busy = state.busy;
        composer.g0(2024966197);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(hasPendingUpload) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(operations) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(backEnabled) ? 2048 : 1024;
        }
        // 0x493 against 1170 is false only when bit 0 is clear and all four slots hold their
        // smaller bits: 2, 16, 128 and 1024.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.r();
            // Editing needs a loaded profile, not busy, no failed save, not locked, and a review
            // status other than PENDING; a missing review counts as not pending.
            boolean canEditProfile = profile != null && !busy && !saveFailed && !locked
                    && !Intrinsics.areEqual(review != null ? review.status : null, "PENDING");
            br2 focusManager = (br2) composer.k(CompositionLocalsKt.getLocalFocusManager());
            Modifier modifier = Modifier.Companion;
            // Four nested nodes are opened below: the root box, the scroll column, the
            // width-capped content column and the padded body column. The four q(true) calls at
            // the end close them innermost first.
            Modifier rootModifier = Backgrounds.background(SizeModifiers.fillMaxSize(modifier, 1.0F), ScanColor.surface, fbc.a);
            MeasurePolicy rootPolicy = xc0.c(r03.c, false);
            int rootKeyHash = Long.hashCode(composer.T);
            zl6 rootLocalMap = composer.m();
            Modifier rootMaterialized = a0c.e(composer, rootModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, rootLocalMap);
            Integer rootKeyHashBoxed = rootKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, rootKeyHashBoxed);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, rootMaterialized);
            // The background picture is aligned top centre, capped at 480 width, given aspect
            // argument 1.5, and drawn through gfc.a with 0.12F.
            ea0 backgroundPainter = sfc.f(R.drawable.invitation_coast_v1, composer, 0);
            Alignment topCenter = r03.k;
            gfc.a(backgroundPainter, null,
                    ihc.c(hg4.c(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(BoxScopeInstance.INSTANCE.align(modifier, topCenter), 0.0F, 480.0F, 1), 1.0F), 1.5F)), null, null,
                    0.12F, null, composer, 196664, 88);
            // The scroll column is built with mbc.h from the modifier chain and mbc.g(composer),
            // and its children are centred horizontally.
            Modifier scrollModifier = mbc.h(ndc.B(ndc.F(SizeModifiers.fillMaxSize(modifier, 1.0F))), mbc.g(composer), true, true);
            Alignment.Horizontal centerHorizontally = r03.p;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy scrollPolicy = f41.a(top, centerHorizontally, composer, 48);
            int scrollKeyHash = Long.hashCode(composer.T);
            zl6 scrollLocalMap = composer.m();
            Modifier scrollMaterialized = a0c.e(composer, scrollModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, scrollPolicy);
            gub.i(setLocalMap, composer, scrollLocalMap);
            tl0.s(scrollKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, scrollMaterialized);
            Modifier contentModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 480.0F, 1), 1.0F);
            Alignment.Horizontal start = r03.o;
            MeasurePolicy contentPolicy = f41.a(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.T);
            zl6 contentLocalMap = composer.m();
            Modifier contentMaterialized = a0c.e(composer, contentModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, contentPolicy);
            gub.i(setLocalMap, composer, contentLocalMap);
            tl0.s(contentKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, contentMaterialized);
            // dirty >> 6 & 0x70 moves backEnabled's 2048/1024 down to 32/16 for topBar, and 6
            // fills its first slot; the title means "edit profile".
            ScanColor.topBar(dirty >> 6 & 0x70 | 6, operations.onBack, composer, "编辑资料", backEnabled);
            Modifier bodyModifier = pac.n(modifier, 14.0F, 0.0F, 2);
            MeasurePolicy bodyPolicy = f41.a(top, start, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.T);
            zl6 bodyLocalMap = composer.m();
            Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, bodyPolicy);
            gub.i(setLocalMap, composer, bodyLocalMap);
            tl0.s(bodyKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, bodyMaterialized);
            khc.c(composer, SizeModifiers.height(modifier, 28.0F));
            ScanColor.card(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    szb.d(276701355, new ContentLambda13(canEditProfile, hasPendingUpload, operations, state, 1), composer),
                    composer, 54);
            // At most one upload row shows: a pending upload offers a retry, otherwise an existing
            // upload whose status is not AVAILABLE offers a status check. Both actions are
            // disabled while busy.
            if (hasPendingUpload) {
                composer.f0(-776753078);
                showStatusRow(54, operations.onRetryUpload, composer, "图片还没确认传好", "重新上传这张图片", !busy);
                composer.q(false);
            } else {
                if (upload != null && !upload.status.equals("AVAILABLE")) {
                    composer.f0(1690625512);
                    showStatusRow(54, operations.onCheckUpload, composer, "图片正在处理", "看看处理好了没有", !busy);
                } else {
                    composer.f0(1683735173);
                }
                composer.q(false);
            }
            long textColor = ScanColor.textColor;
            long fontSize = tm5.d(14);
            long lineHeight = tm5.d(21);
            xd9.b("基本资料", pac.p(modifier, 10.0F, 18.0F, 0.0F, 12.0F, 4), textColor, fontSize, null, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 25014, 48, 260072);
            ScanColor.card(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    szb.d(2145341090, new ScreenContentLambda5(state, operations, focusManager, canEditProfile), composer),
                    composer, 54);
            Modifier hintModifier = pac.m(modifier, 10.0F, 18.0F);
            Alignment.Vertical centerVertically = r03.l;
            MeasurePolicy hintPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int hintKeyHash = Long.hashCode(composer.T);
            zl6 hintLocalMap = composer.m();
            Modifier hintMaterialized = a0c.e(composer, hintModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, hintPolicy);
            gub.i(setLocalMap, composer, hintLocalMap);
            tl0.s(hintKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, hintMaterialized);
            k84.a(if8.c(), null, SizeModifiers.size(pac.p(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 20.0F), textColor, composer, 3504, 0);
            long hintFontSize = tm5.d(14);
            long hintLineHeight = tm5.d(21);
            // The hint says the nickname and avatar take effect after review and the old profile
            // is shown meanwhile; the row holding the icon and this text is closed right after.
            xd9.b("昵称和头像审核通过后生效\n审核期间仍展示原资料。",
                    pac.p(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), textColor, hintFontSize, null, null, 0L, null,
                    hintLineHeight, 0, false, 0, 0, null, null, composer, 25014, 48, 260072);
            composer.q(true);
            // dirty & 0xe forwards only the state slot; showRefreshBar checks onRefresh itself.
            showRefreshBar(state, operations.onRefresh, composer, dirty & 0xe);
            String message = state.message;
            // A null message leaves an empty group; a non-null one is drawn with the same text
            // colour and size as the hint.
            if (message == null) {
                composer.f0(1694648505);
                composer.q(false);
            } else {
                composer.f0(1694648506);
                long messageFontSize = tm5.d(14);
                long messageLineHeight = tm5.d(21);
                xd9.b(message, pac.m(modifier, 10.0F, 10.0F), textColor, messageFontSize, null, null, 0L, null,
                        messageLineHeight, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                composer.q(false);
            }
            // The indicator from wg7.c is composed only while busy; otherwise an empty group with
            // key 1683735173 is used, the same key as the no-upload-row case.
            if (busy) {
                composer.f0(-776611332);
                wg7.c(pac.p(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), ScanColor.accentColor, 0L, 0, 0.0F,
                        composer, 54, 28);
            } else {
                composer.f0(1683735173);
            }
            composer.q(false);
            // A failed save changes only the label, which then asks to save again; the action
            // object is rebuilt when operations' slot reads 256 or the focus manager check is
            // true.
            String text = saveFailed ? "再保存一次" : "保存修改";
            boolean saveChanged = (dirty & 0x380) == 256 | composer.i(focusManager);
            Object save = composer.T();
            if (saveChanged || save == SharedCacheHolder.sharedCache) {
                save = new ActionSwitch(22, focusManager, operations);
                composer.o0(save);
            }
            // This rule differs from canEditProfile: a PENDING review still allows saving when
            // saveFailed is true, and there must be no pending upload and no upload other than an
            // AVAILABLE one. Example: review PENDING, saveFailed true and all else clear gives an
            // enabled button while canEditProfile is false.
            AppButtons.primary(text, (lx2) save, ButtonStyles.primary, pac.n(SizeModifiers.fillMaxWidth(modifier, 1.0F), 4.0F, 0.0F, 2),
                    !busy && !locked && profile != null && !hasPendingUpload
                    && (upload == null || upload.status.equals("AVAILABLE"))
                    && (!Intrinsics.areEqual(review != null ? review.status : null, "PENDING") || saveFailed), false, null, null,
                    false, null, null, composer, 3456, 0, 2016);
            khc.c(composer, SizeModifiers.height(modifier, 36.0F));
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ReviewContentRestart(state, hasPendingUpload, operations, backEnabled, changed, 0);
        }
    }

    /**
     * Collects viewModel.state through f8c.b, passes ProfileLoadEffect tag 17 to d6c.e keyed on
     * the view model, and hands the current state value to showReviewEditor. onBack.getClass()
     * throws NullPointerException for a null onBack before anything is composed.
     */
    public static final void showProfileEditScreen(ProfileViewModel viewModel, lx2 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.g0(613203784);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            ValueProvider3 uiState = f8c.b(viewModel.state, composer);
            boolean viewModelChanged = composer.i(viewModel);
            Object loadEffect = composer.T();
            if (viewModelChanged || loadEffect == SharedCacheHolder.sharedCache) {
                loadEffect = new ProfileLoadEffect(viewModel, null, 17);
                composer.o0(loadEffect);
            }
            d6c.e((by2) loadEffect, composer, viewModel);
            // dirty << 3 & 0x3f0 shifts viewModel's 4/2 to 32/16 and onBack's 32/16 to 256/128,
            // the slots showReviewEditor uses for them. The uiState slot is left 0, so it is
            // checked there, and defaults 0 keeps onBack.
            showReviewEditor((ProfileState) uiState.getValue(), viewModel, onBack, composer, dirty << 3 & 0x3f0, 0);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ProfileScreenRestart(viewModel, onBack, changed, 2);
        }
    }

    /**
     * Draws a small rounded badge reading 已绑定 ("bound"). It has no parameters besides changed, so
     * the second argument to composer.W is false only when changed is 0.
     */
    public static final void showBoundBadge(int changed, Composer composer) {
        composer.g0(-496567420);
        if (composer.W(changed & 1, changed != 0)) {
            long textColor = ScanColor.accentColor;
            long fontSize = tm5.d(12);
            long lineHeight = tm5.d(18);
            RoundedCornerShape shape = s48.b(20.0F);
            xd9.b("已绑定", pac.m(Backgrounds.background(wrb.c(Modifier.Companion, shape), ThemeColors.badgeBackground, fbc.a), 12.0F, 4.0F),
                    textColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24966,
                    48, 260072);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new gh1(changed, 10);
        }
    }

    /**
     * Opens a dialog for a hand-atlas report. The required callbacks are null-checked with
     * getClass(), two expansion flags are remembered per report and map, and AtlasDialogContent
     * receives every argument plus the flags and the launcher from j7c.z.
     */
    public static final void showAtlasDialog(
            HandAtlasReport report,
            lx2 onDismiss,
            lx2 onConfirm,
            nx2 onZoneSelected,
            nx2 onSourceClick,
            nx2 onPhotoLinked,
            lx2 onRetake,
            by2 loadBitmap,
            s96 imageLoader,
            nx2 onPhotoSelected,
            List photos,
            String selectedPhotoId,
            fy2 onAlignment,
            Composer composer,
            int changed
    ) {
        report.getClass();
        AtlasSelection atlas = report.atlas;
        String reportId = report.id;
        onDismiss.getClass();
        onConfirm.getClass();
        onZoneSelected.getClass();
        onSourceClick.getClass();
        onPhotoLinked.getClass();
        onRetake.getClass();
        loadBitmap.getClass();
        composer.g0(1689978405);
        // Slots in the first word: report, onDismiss, onConfirm, onZoneSelected, onSourceClick,
        // onPhotoLinked, onRetake and loadBitmap, then a slot at bits 25–26 fixed to 0x6000000
        // with no check, then imageLoader at 536870912/268435456. The remaining four parameters
        // fill dirty1.
        int dirty = changed | (composer.i(report) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16)
                | (composer.i(onConfirm) ? 256 : 128) | (composer.i(onZoneSelected) ? 2048 : 1024)
                | (composer.i(onSourceClick) ? 16384 : 8192) | (composer.i(onPhotoLinked) ? 131072 : 65536)
                | (composer.i(onRetake) ? 1048576 : 524288) | (composer.i(loadBitmap) ? 8388608 : 4194304)
                | 0x6000000 | (composer.i(imageLoader) ? 536870912 : 268435456);
        int dirty1 = (composer.i(onPhotoSelected) ? 4 : 2) | (composer.i(photos) ? 32 : 16)
                | (composer.g(selectedPhotoId) ? 256 : 128) | (composer.i(onAlignment) ? 2048 : 1024);
        // 0x12492493 against 306783378 (0x12492492) works as in the other methods; the body also
        // runs whenever any of dirty1's four checks set its larger value.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            nx2 launcher = j7c.z(composer);
            // report.atlas may be null, and then the map id key is null too. Both flags start
            // FALSE and reset whenever the report id or the map id changes.
            String atlasMapId = atlas != null ? atlas.choice.mapId : null;
            boolean reportChanged = composer.g(reportId);
            boolean atlasKeyChanged = composer.g(atlasMapId) | reportChanged;
            Object rememberedAtlas = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (atlasKeyChanged || rememberedAtlas == empty) {
                rememberedAtlas = hhc.b(Boolean.FALSE);
                composer.o0(rememberedAtlas);
            }
            MutableState atlasExpanded = (MutableState) rememberedAtlas;
            String photoMapId = atlas != null ? atlas.choice.mapId : null;
            boolean photoReportChanged = composer.g(reportId);
            boolean photoKeyChanged = composer.g(photoMapId) | photoReportChanged;
            Object rememberedPhoto = composer.T();
            if (photoKeyChanged || rememberedPhoto == empty) {
                rememberedPhoto = hhc.b(Boolean.FALSE);
                composer.o0(rememberedPhoto);
            }
            MutableState photoExpanded = (MutableState) rememberedPhoto;
            // dirty >> 3 & 0xe moves onDismiss's 32/16 to 4/2 for mfc.a's first slot; j22 is built
            // with true, false, false, false and 228.
            mfc.a(onDismiss, new j22(true, false, false, false, 228),
                    szb.d(1149524334, new AtlasDialogContent(onDismiss, report, onAlignment, onConfirm, photos,
                            selectedPhotoId, loadBitmap, launcher, imageLoader, atlasExpanded, onRetake, photoExpanded,
                            onZoneSelected, onPhotoSelected, onSourceClick, onPhotoLinked), composer),
                    composer, dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new AtlasDialogRestart(report, onDismiss, onConfirm, onZoneSelected, onSourceClick, onPhotoLinked,
                    onRetake, loadBitmap, imageLoader, onPhotoSelected, photos, selectedPhotoId, onAlignment, changed);
        }
    }

    /**
     * Draws a full-width row with the message taking the remaining width and a secondary button
     * after it. message and actionLabel get no checks, so their bits come only from changed.
     * Callers pass 54, which sets bits 1, 2, 4 and 5, so the composer.W test then depends only on
     * enabled (256/128) and onAction (2048/1024).
     */
    public static final void showStatusRow(int changed, lx2 onAction, Composer composer, String message, String actionLabel,
            boolean enabled) {
        composer.g0(1205973800);
        int dirty = changed | (composer.h(enabled) ? 256 : 128) | (composer.i(onAction) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHashBoxed = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
            gub.h(composer);
            // tl0.d receives the materialized row modifier with SET_MODIFIER, 1.0F and true, and
            // yields the LayoutWeightElement given to the message text.
            LayoutWeightElement textModifier = tl0.d(composer, materialized, NodeSetters.SET_MODIFIER, 1.0F, true);
            ButtonStyle style = ButtonStyles.primary;
            TextStyle textStyle = style.textStyle;
            xd9.b(message, textModifier, ScanColor.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 390, 12582912, 131064);
            // dirty >> 6 & 0x70 moves onAction's 2048 to 32, and 0xe000 & dirty << 6 moves
            // enabled's 256 to 16384. That matches onAction as the second argument and enabled as
            // the fifth; 0x186 is fixed.
            AppButtons.secondary(actionLabel, onAction, style, null, enabled, null, null, false, composer,
                    dirty >> 6 & 0x70 | 0x186 | 0xe000 & dirty << 6, 488);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ScopeLambda2(message, actionLabel, enabled, onAction, changed);
        }
    }

    /**
     * Three cases: a review yields a card, built with ContentLambda tag 6 from the review, style,
     * state and onRefresh. A loaded, unlocked profile with no failed save and no message yields
     * nothing. Anything else yields a refresh button.
     */
    public static final void showRefreshBar(ProfileState state, lx2 onRefresh, Composer composer, int changed) {
        composer.g0(-702088279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onRefresh) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            ReviewInfo review = state.review;
            ButtonStyle style = ButtonStyles.primary;
            if (review != null) {
                composer.f0(-396959232);
                ScanColor.card(pac.p(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        szb.d(1844506592, new ContentLambda(review, style, state, onRefresh, 6), composer), composer, 54);
                composer.q(false);
            } else if (state.profile != null && !state.locked && !state.saveFailed && state.message == null) {
                composer.f0(565421817);
                composer.q(false);
            } else {
                composer.f0(580651311);
                // dirty & 0x70 keeps onRefresh's bits in the second slot, the button's onRefresh
                // position; the button is disabled while state.busy is true.
                AppButtons.secondary("刷新资料与审核状态", onRefresh, style, null, !state.busy, null, null, false,
                        composer, dirty & 0x70 | 0x186, 488);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new DelegatingFunction(state, onRefresh, changed, 15);
        }
    }

    /**
     * Returns true at the first result whose archivedCount is above 0 or whose status is among
     * APPLIED, PENDING, PARTIAL and FAILED, and false for an empty collection or when none
     * qualify. Example: (EMPTY, 0 archived) then (PENDING, 0 archived) returns true at the second.
     */
    public static final boolean hasActiveStates(Collection collection) {
        for (WatchCloudResult result : (Iterable<WatchCloudResult>) collection) {
            if (result.archivedCount <= 0) {
                // The four-status array is rebuilt for each result with no archived items and
                // passed to iz.N for the contains test.
                ActionStatus[] activeStatuses = new ActionStatus[4];
                activeStatuses[0] = ActionStatus.APPLIED;
                activeStatuses[1] = ActionStatus.PENDING;
                activeStatuses[2] = ActionStatus.PARTIAL;
                activeStatuses[3] = ActionStatus.FAILED;
                if (!iz.N(activeStatuses).contains(result.status)) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first result whose archivedCount is above 0 or whose status is neither
     * EMPTY nor INDEX_ONLY; a null status also counts, since both == tests fail. An empty
     * collection gives false.
     */
    public static final boolean hasVisibleItems(Collection collection) {
        for (WatchCloudResult result : (Iterable<WatchCloudResult>) collection) {
            if (result.archivedCount <= 0) {
                ActionStatus status = result.status;
                if (status == ActionStatus.EMPTY || status == ActionStatus.INDEX_ONLY) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps LEFT and RIGHT to the left- and right-palm labels; any other text, such as UNKNOWN from
     * showPhotoOverlay, gets the label saying the side is unconfirmed. A null text throws
     * NullPointerException at equals.
     */
    public static final String handLabel(final String text) {

        Object obj = "手掌（左右未确认）";

        if (text.equals("LEFT")) {

            obj = "左手掌";

        } else if (text.equals("RIGHT")) {

            obj = "右手掌";
        }

        return (String) obj;
    }
}

/*
 * Builds a full-screen palm atlas panel as a composable callback. n receives a Composer and an int
 * of change flags, lays out a column holding a header row and a weighted scrolling content column,
 * and returns Unit.INSTANCE. The AtlasViewState chooses which block appears: loading, pending
 * save, not loaded, or loaded with a selection. The callbacks are handed to buttons inside click
 * objects rather than called directly. With a selection, the content follows a fixed order:
 * version choices, side picker, photo overlay, atlas content, observation lines matched against
 * ObservationFacts, then the linked-photo note or the association selector, then sources and
 * expandable details.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * All inputs arrive through the constructor as final fields. n reads them, plus the current value
 * of the two MutableState flags, on every call, so nothing is cached between passes.
 */
public final class HandAtlasPanel implements by2 {
    public final lx2 onClose;

    /**
     * Supplies loading, status, selection, choices, photos, message, selectedSide, overlayRegion,
     * profileId, reportId and the save flags. n reads these on each call, so a different
     * AtlasViewState changes what is shown.
     */
    public final AtlasViewState state;

    /**
     * When null, the title and an extra note mark the view as a standalone diagram, and the photo
     * overlay is skipped even if palm photos exist.
     */
    public final HandAtlas handAtlas;

    public final lx2 onRetry;

    /**
     * PhotoRecord items used only to pick palm photos for the overlay. They are separate from
     * state.photos, which holds the HandAtlasPhoto entries listed in the association selector.
     */
    public final List photos;

    /**
     * Passed unchanged to showPhotoOverlay together with state.overlayRegion.
     */
    public final String overlayId;

    public final by2 imageContent;

    public final nx2 onOpenSource;

    /**
     * May be null. Its profileId and reportId must equal those in state before any of its items
     * can become observation lines.
     */
    public final ObservationFacts observationFacts;

    /**
     * Read as a Boolean on each call to decide whether the association list, mirror options and
     * save button appear. Only the ToggleClick and ToggleChange objects built in n are given this
     * state.
     */
    public final MutableState associationExpanded;

    public final lx2 onSave;

    /**
     * Follows the same pattern as associationExpanded, but gates the summary, usage terms, review
     * line and notes at the end of the selection block.
     */
    public final MutableState detailsExpanded;

    /**
     * Paired with each HandAtlasChoice inside an ItemClick, so every version button holds its own
     * choice alongside this callback.
     */
    public final nx2 onSelectVersion;

    public final nx2 onSelectSide;

    /**
     * Paired with each HandAtlasPhoto from state.photos inside an ItemClick, one per listed photo.
     */
    public final nx2 onSelectPhoto;

    /**
     * Paired with each of the three mirror value strings inside a ValueClick, one per option
     * button.
     */
    public final nx2 onSelectMirror;

    /**
     * Stores all sixteen arguments without checks. Nullable inputs such as handAtlas and
     * observationFacts are tested in n before use.
     */
    public HandAtlasPanel(lx2 onClose, AtlasViewState state, HandAtlas handAtlas, lx2 onRetry, List photos, String overlayId, by2 imageContent, nx2 onOpenSource, ObservationFacts observationFacts, MutableState associationExpanded, lx2 onSave, MutableState detailsExpanded, nx2 onSelectVersion, nx2 onSelectSide, nx2 onSelectPhoto, nx2 onSelectMirror) {
        this.onClose = onClose;
        this.state = state;
        this.handAtlas = handAtlas;
        this.onRetry = onRetry;
        this.photos = photos;
        this.overlayId = overlayId;
        this.imageContent = imageContent;
        this.onOpenSource = onOpenSource;
        this.observationFacts = observationFacts;
        this.associationExpanded = associationExpanded;
        this.onSave = onSave;
        this.detailsExpanded = detailsExpanded;
        this.onSelectVersion = onSelectVersion;
        this.onSelectSide = onSelectSide;
        this.onSelectPhoto = onSelectPhoto;
        this.onSelectMirror = onSelectMirror;
    }

    @Override
    public final Object n(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        int changed = (Integer) object1;
        // Both arguments come from the low two bits of changed. For changed = 2 the second
        // argument is false; for 0, 1 or 3 it is true. When the call returns false, only the
        // composer.Z() call at the end runs.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            lx2 onClose = this.onClose;
            // onClose goes to s90.a before any layout is built, and again to the header's close
            // button.
            s90.a(0, 1, onClose, composer, false);
            Modifier modifier = Modifier.Companion;
            // The panel fills the maximum size with a fixed background colour, and the string
            // "photo-hand-atlas-panel" is passed through xcc.c. The header, title, selector, save
            // and details modifiers pass their own "photo-hand-atlas-" strings the same way.
            Modifier panelModifier = xcc.c(ndc.F(Backgrounds.background(SizeModifiers.fillMaxSize(modifier, 1.0F), lsb.c(4294440175L), fbc.a)), "photo-hand-atlas-panel");
            Alignment.Horizontal start = r03.o;
            MeasurePolicy columnPolicy = f41.a(qe4.e, start, composer, 0);
            int panelHash = Long.hashCode(composer.T);
            zl6 panelLocals = composer.m();
            Modifier panelMaterialized = a0c.e(composer, panelModifier);
            // The panel column, header row and content column all follow the same order:
            // composer.i0, then composer.l or composer.r0 depending on composer.S, then measure
            // policy, locals, hash and materialized modifier through NodeSetters. nodeFactory and
            // the setters are created once here and reused for all three.
            composer.i0();
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, panelLocals);
            Integer boxedPanelHash = panelHash;
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setHash, composer, boxedPanelHash);
            // Only the panel column calls gub.h between the hash and the modifier. The header and
            // content nodes go through tl0.s for the hash and skip this call.
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, panelMaterialized);

            // Header row: close button, title and a trailing spacer.
            Modifier headerModifier = xcc.c(pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), 8.0F, 0.0F, 2), "photo-hand-atlas-header");
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            zl6 headerLocals = composer.m();
            Modifier headerMaterialized = a0c.e(composer, headerModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocals, composer, headerLocals);
            tl0.s(headerHash, composer, setHash, composer);
            gub.i(setModifier, composer, headerMaterialized);
            // The close button is 48 by 48, receives onClose directly and draws
            // AtlasComposables.closeIcon.
            n7c.b(onClose, xcc.c(SizeModifiers.size(modifier, 48.0F), "photo-hand-atlas-close"), false, null, null, null, AtlasComposables.closeIcon, composer, 1572912, 60);
            HandAtlas handAtlas = this.handAtlas;
            // The title depends only on whether handAtlas is null: the palm-zone heading when
            // present, the traditional-diagram heading otherwise.
            String title = handAtlas != null ? "手掌九宫区" : "传统图谱示意";
            Modifier titleModifier = xcc.c(ml4.e(1.0F, true, 0.0F, 8.0F, 1), "photo-hand-atlas-title");
            long fontSize = tm5.d(18);
            long lineHeight = tm5.d(26);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            xd9.b(title, titleModifier, lsb.c(4279385416L), fontSize, fontWeight, null, 0L, new TextLayout2(3), lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 258984);
            // The trailing spacer uses the same 48 width as the close button on the other side of
            // the title.
            khc.c(composer, SizeModifiers.width(modifier, 48.0F));
            composer.q(true);

            // These state fields are copied into locals once. Every branch below reads the copies,
            // so one pass works from a single set of values.
            AtlasViewState state = this.state;
            boolean loading = state.loading;
            AtlasStatus status = state.status;
            List atlasPhotos = state.photos;
            AtlasSelection selection = state.selection;
            List choices = state.choices;
            // Each conditional below calls composer.f0 with its own constant on every path, empty
            // ones included, and is followed by a matching composer.q(false). A new branch needs
            // the same pairing to keep the counts matched on all paths.
            if (loading) {
                composer.f0(907697320);
                // The full-width indicator appears only while loading. The rest of the content
                // still renders below it.
                wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            }
            else {
                composer.f0(-1930097846);
            }
            composer.q(false);

            // Scrollable content column.
            Modifier contentModifier = pac.l(mbc.h(new LayoutWeightElement(1.0F, true), mbc.g(composer), true, true), 20.0F);
            MeasurePolicy contentPolicy = f41.a(new uy(16.0F, true, new cu(2)), start, composer, 6);
            int contentHash = Long.hashCode(composer.T);
            zl6 contentLocals = composer.m();
            Modifier contentMaterialized = a0c.e(composer, contentModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, contentPolicy);
            gub.i(setLocals, composer, contentLocals);
            tl0.s(contentHash, composer, setHash, composer);
            gub.i(setModifier, composer, contentMaterialized);
            // With no HandAtlas, a note says the diagram is standalone and not located on the
            // user's photo, and that photo records are listed separately below.
            if (handAtlas == null) {
                composer.f0(-1748906446);
                PhotoAtlasComposeKt.showNote("这是独立的传统图谱示意，未定位到你的照片。照片记录在图谱下方独立列出。", composer, 6);
            }
            else {
                composer.f0(1614296224);
            }
            composer.q(false);
            // A non-null message is shown as a plain note above every other status block. A null
            // message adds nothing.
            String message = state.message;
            if (message == null) {
                composer.f0(1618551562);
            }
            else {
                composer.f0(1618551563);
                PhotoAtlasComposeKt.showNote(message, composer, 0);
            }
            composer.q(false);
            boolean savePending = state.savePending;
            lx2 onRetry = this.onRetry;
            // savePending is checked before loaded. When both are true, only the pending notice
            // and the check-again button appear, and none of the atlas content.
            if (savePending) {
                composer.f0(1618615299);
                PhotoAtlasComposeKt.showSubtitle("保存状态待确认", composer, 6);
                PhotoAtlasComposeKt.showNote("查询只读取上次操作，不会再次提交。原观察报告仍可查看。", composer, 6);
                // The check-again button routes to onRetry with !loading as its third argument,
                // the same position the version buttons fill with their enabled flag.
                y26.c(onRetry, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), !loading, null, null, null, null, null, AtlasComposables.checkAgainLabel, composer, 805306416, 504);
                composer.q(false);
            }
            else if (!state.loaded) {
                composer.f0(1618888843);
                PhotoAtlasComposeKt.showNote((loading ? "正在核对图谱资料…" : "目前没有可显示的图谱资料。"), composer, 0);
                if (!loading) {
                    composer.f0(-1748889426);
                    y26.c(onRetry, null, false, null, null, null, null, null, AtlasComposables.retryLabel, composer, 805306368, 510);
                }
                else {
                    composer.f0(1614296224);
                }
                composer.q(false);
                composer.q(false);
            }
            else {
                composer.f0(1619257464);
                // A status whose state is "UNAVAILABLE" adds a note that the reference has lapsed
                // and the photo report is unaffected. Rendering then continues into the choices
                // and selection.
                if (Intrinsics.areEqual((status != null ? status.state : null), "UNAVAILABLE")) {
                    composer.f0(-1748885178);
                    PhotoAtlasComposeKt.showNote("这份图谱参考已经失效，原照片观察报告不受影响。", composer, 6);
                }
                else {
                    composer.f0(1614296224);
                }
                composer.q(false);
                int choiceCount = choices.size();
                Object empty = SharedCacheHolder.sharedCache;
                // The version list is skipped only when there is at most one choice and either a
                // selection exists or there are no choices. Examples: 0 choices gives no list; 1
                // choice with a selection gives no list; 1 choice with no selection shows a
                // one-item list; 2 choices always show.
                if (choiceCount <= 1 && (selection != null || choices.isEmpty())) {
                    composer.f0(1614296224);
                    composer.q(false);
                }
                else {
                    composer.f0(1619292990);
                    // The subtitle offers a new, optional reference when status already carries a
                    // reference, and plain version selection otherwise.
                    PhotoAtlasComposeKt.showSubtitle(((status != null ? status.reference : null) != null ? "选择新的图谱参考（可选）" : "选择图谱版本"), composer, 0);
                    for (HandAtlasChoice handAtlasChoice : (List<HandAtlasChoice>) choices) {
                        boolean enabled = !loading;
                        Modifier choiceModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                        nx2 onSelectVersion = this.onSelectVersion;
                        // The non-short-circuit | makes both composer.g and composer.i run on
                        // every pass. With || the second call would be skipped whenever the first
                        // returned true.
                        boolean inputsChanged = composer.g(onSelectVersion) | composer.i(handAtlasChoice);
                        Object onClick = composer.T();
                        // A new ItemClick is built only when an input changed or the value read
                        // back equals SharedCacheHolder.sharedCache. Otherwise the previously
                        // stored click object is reused.
                        if (inputsChanged || onClick == empty) {
                            onClick = new ItemClick(24, onSelectVersion, handAtlasChoice);
                            composer.o0(onClick);
                        }
                        y26.c((lx2) onClick, choiceModifier, enabled, null, null, null, null, null, szb.d(-1153403715, new RenderStep(20, handAtlasChoice), composer), composer, 805306416, 504);
                    }
                    composer.q(false);
                }
                AtlasReference atlasReference;
                // atlasReference is null both when status is null and when status has no
                // reference. The branches below treat the two cases the same way.
                if (status != null) {
                    atlasReference = status.reference;
                }
                else {
                    atlasReference = null;
                }
                // Without a selection, nothing else appears after the status note and the version
                // list.
                if (selection != null) {
                    HandAtlasChoice selectedChoice = selection.choice;
                    ArrayList sides = selection.sides;
                    composer.f0(1620060302);
                    PhotoAtlasComposeKt.showSubtitle(selectedChoice.title, composer, 0);
                    String selectionName = selection.name;
                    String mapVersion = selectedChoice.mapVersion;
                    // The note joins the selection name and map version. For example, name "A" and
                    // mapVersion "2" give "A · 版本 2".
                    PhotoAtlasComposeKt.showNote(new StringBuilder(selectionName).append(" · 版本 ").append(mapVersion).toString(), composer, 0);

                    // Side shown: the chosen one, else the linked photo's side, else the first available.
                    String side = state.selectedSide;
                    // Example with sides [LEFT, RIGHT]: selectedSide "LEFT" stays LEFT. With
                    // selectedSide null and a reference photo on RIGHT, the result is RIGHT. With
                    // sides [LEFT] and a reference on RIGHT, both checks fail and the first entry,
                    // LEFT, is used.
                    if (!sides.contains(side)) {
                        side = null;
                    }
                    if (side == null) {
                        if (atlasReference != null) {
                            side = atlasReference.photo.side;
                            if (!sides.contains(side)) {
                                side = null;
                            }
                        }
                        else {
                            side = null;
                        }
                        if (side == null) {
                            // Assumes sides is not empty. CollectionsKt.first throws
                            // NoSuchElementException on an empty list.
                            side = (String) CollectionsKt.first(sides);
                        }
                    }
                    gac.a(SizeModifiers.fillMaxWidth(modifier, 1.0F), new uy(8.0F, true, new cu(2)), null, null, 0, 0, szb.d(-1194453617, new ComposeHealthContentLambda(selection, side, state, this.onSelectSide, 8), composer), composer, 1572918, 60);

                    // Palm photos whose hand side is known.
                    ArrayList palmPhotos = new ArrayList<>();
                    BodySite handPalm = BodySite.HAND_PALM;
                    for (Object item : this.photos) {
                        PhotoRecord photoRecord = (PhotoRecord) item;
                        PhotoCaptureInfo captureInfo = photoRecord.captureInfo;
                        // A photo with null captureInfo fails here, because the null mode never
                        // equals HAND_PALM. A second check then limits the hand side to LEFT or
                        // RIGHT.
                        if ((captureInfo != null ? captureInfo.captureMode : null) == handPalm) {
                            Iterable handSides = (Iterable) iz.N(new HandSide[]{HandSide.LEFT, HandSide.RIGHT});
                            PhotoCaptureInfo sideInfo = photoRecord.captureInfo;
                            if (CollectionUtils.I(handSides, (sideInfo != null ? sideInfo.handSide : null))) {
                                palmPhotos.add(item);
                            }
                        }
                    }
                    by2 imageContent = this.imageContent;
                    // The overlay needs both a HandAtlas and at least one qualifying palm photo.
                    // Either missing falls through to the empty branch.
                    if (handAtlas != null && !palmPhotos.isEmpty()) {
                        composer.f0(1621139815);
                        PhotoAtlasComposeKt.showPhotoOverlay(selection, palmPhotos, this.overlayId, state.overlayRegion, imageContent, handAtlas, composer, 0);
                        composer.q(false);
                    }
                    else {
                        composer.f0(1614296224);
                        composer.q(false);
                    }
                    nx2 onOpenSource = this.onOpenSource;
                    // Atlas content always renders for a selection, whether or not handAtlas is
                    // present, using the resolved side and the possibly null reference.
                    PhotoAtlasComposeKt.showPhotoAtlasContent(selection, side, atlasReference, onOpenSource, imageContent, composer, 0);
                    // With a linked reference the subtitle speaks of one photo; without one it
                    // speaks of this session's photos.
                    PhotoAtlasComposeKt.showSubtitle((atlasReference == null ? "本次照片的可见观察" : "这张照片的可见观察"), composer, 0);

                    // Observation lines; a linked reference needs exactly one match per link, else nothing is shown.
                    ObservationFacts facts = this.observationFacts;
                    List observationLines;
                    if (facts != null) {
                        List factItems = facts.items;
                        String reportId = facts.reportId;
                        String profileId = facts.profileId;
                        // Facts belonging to another profile or report produce no lines, even when
                        // no reference exists.
                        if (profileId.equals(state.profileId) && reportId.equals(state.reportId)) {
                            if (status != null) {
                                AtlasReference linkedReference = status.reference;
                                if (linkedReference != null) {
                                    ArrayList links = linkedReference.links;
                                    String linkedReportId = linkedReference.reportId;
                                    String linkedProfileId = linkedReference.profileId;
                                    // A reference linked to another profile or report yields
                                    // EmptyList.INSTANCE, not the full fact list. With no reference at all,
                                    // every fact is described (the two describeAll branches).
                                    if (Intrinsics.areEqual(linkedProfileId, profileId) && Intrinsics.areEqual(linkedReportId, reportId)) {
                                        ArrayList matchedLines = new ArrayList<>();
                                        observationLines = matchedLines;
                                        int linkCount = links.size();
                                        int linkIndex = 0;
                                        while (linkIndex < linkCount) {
                                            Object link = links.get(linkIndex);
                                            linkIndex++;
                                            LinkedObservation linkedObservation = (LinkedObservation) link;
                                            HandAtlasPhoto linkedPhoto = linkedReference.photo;
                                            String linkedSide = linkedPhoto.side;
                                            String line = null;
                                            // A linked photo side other than "LEFT" or "RIGHT"
                                            // leaves every link without a line. So any non-zero
                                            // link count then fails the size check below.
                                            if (profileId.equals(linkedProfileId) && reportId.equals(linkedReportId) && iz.N(new String[]{"LEFT", "RIGHT"}).contains(linkedSide)) {
                                                ObservationFactItem match = null;
                                                boolean found = false;
                                                boolean ambiguous = false;
                                                for (Object candidate : factItems) {
                                                    ObservationFactItem factItem = (ObservationFactItem) candidate;
                                                    String itemImageRef = factItem.imageRef;
                                                    String itemSide = factItem.side;
                                                    // A fact matches only when every key agrees.
                                                    // imageRef must equal both the linked photo's and
                                                    // the link's imageRef, side must equal both the
                                                    // photo side and the link side, and bodySite must be
                                                    // HAND_PALM.
                                                    if (!factItem.observationId.equals(linkedObservation.observationId) || !itemImageRef.equals(linkedPhoto.imageRef) || !itemImageRef.equals(linkedObservation.imageRef) || factItem.bodySite != handPalm || !itemSide.equals(linkedSide) || !itemSide.equals(linkedObservation.side) || !factItem.regionKey.equals(linkedObservation.regionKey) || !factItem.featureKey.equals(linkedObservation.featureKey) || !factItem.valueKey.equals(linkedObservation.valueKey) || !factItem.evidenceKey.equals(linkedObservation.evidenceKey)) {
                                                        continue;
                                                    }
                                                    // A second matching fact stops the scan. That link
                                                    // then gets no line, because two candidates cannot
                                                    // be told apart.
                                                    if (found) {
                                                        ambiguous = true;
                                                        break;
                                                    }
                                                    found = true;
                                                    match = factItem;
                                                }
                                                if (ambiguous) {
                                                    match = null;
                                                }
                                                if (match != null) {
                                                    // The line comes from describing only the matched
                                                    // observationId. If this yields null, nothing is
                                                    // added and the count check below empties the whole
                                                    // list.
                                                    line = (String) CollectionUtils.p0(facts.describe(Collections.singletonList(match.observationId)));
                                                }
                                            }
                                            if (line != null) {
                                                matchedLines.add(line);
                                            }
                                        }
                                        // This is all or nothing. With 3 links and only 2 lines
                                        // found, the whole list is replaced by EmptyList.INSTANCE. With 0
                                        // links, both sizes are 0 and the empty matchedLines is
                                        // kept, so the "no record" note below still appears.
                                        if (matchedLines.size() != links.size()) {
                                            observationLines = EmptyList.INSTANCE;
                                        }
                                    }
                                    else {
                                        observationLines = EmptyList.INSTANCE;
                                    }
                                }
                                else {
                                    observationLines = AtlasComposables.describeAll(factItems);
                                }
                            }
                            else {
                                observationLines = AtlasComposables.describeAll(factItems);
                            }
                        }
                        else {
                            observationLines = EmptyList.INSTANCE;
                        }
                    }
                    else {
                        observationLines = EmptyList.INSTANCE;
                    }
                    // An empty observation list always adds the note that no fully checkable photo
                    // record is available. That covers absent facts, mismatched ids and failed
                    // matching alike.
                    if (observationLines.isEmpty()) {
                        composer.f0(-1748806210);
                        PhotoAtlasComposeKt.showNote("这次暂无可完整核对的照片记录。", composer, 6);
                        composer.q(false);
                    }
                    else {
                        composer.f0(1614296224);
                        composer.q(false);
                    }
                    composer.f0(-1748804133);
                    Iterator lineIterator = observationLines.iterator();
                    while (lineIterator.hasNext()) {
                        PhotoAtlasComposeKt.showNote(((String) lineIterator.next()), composer, 0);
                    }
                    composer.q(false);
                    // With a linked reference, a note names the hand from
                    // atlasReference.photo.side and says switching the diagram leaves the photo
                    // unchanged. The association selector is then not offered.
                    if (atlasReference != null) {
                        composer.f0(1621718306);
                        PhotoAtlasComposeKt.showNote(("已关联" + PhotoAtlasComposeKt.handLabel(atlasReference.photo.side) + "照片；示意图未与照片定位，切换示意不会改动照片。"), composer, 0);
                        composer.q(false);
                    }
                    else {
                        // The association selector appears only when there is no reference and
                        // state.photos has entries.
                        if (!atlasPhotos.isEmpty()) {
                            composer.f0(1621943273);
                            MutableState associationExpanded = this.associationExpanded;
                            // The toggle objects follow the same caching rule as the click
                            // objects. They are rebuilt only when associationExpanded changes
                            // identity or nothing usable is stored.
                            boolean toggleChanged = composer.g(associationExpanded);
                            Object toggleClick = composer.T();
                            if (toggleChanged || toggleClick == empty) {
                                toggleClick = new ToggleClick(17, associationExpanded);
                                composer.o0(toggleClick);
                            }
                            lx2 onToggle = (lx2) toggleClick;
                            Modifier selectorModifier = xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), "photo-hand-atlas-association-selector");
                            boolean changeChanged = composer.g(associationExpanded);
                            Object toggleChange = composer.T();
                            if (changeChanged || toggleChange == empty) {
                                toggleChange = new ToggleChange(5, associationExpanded);
                                composer.o0(toggleChange);
                            }
                            y26.f(onToggle, mc8.b(selectorModifier, false, (nx2) toggleChange), false, null, null, null, null, AtlasComposables.associationLabel, composer, 805306368, 508);
                            // The cast and unboxing assume the state holds a non-null Boolean. A
                            // null value would throw NullPointerException.
                            if ((Boolean) associationExpanded.getValue()) {
                                composer.f0(1622382605);
                                PhotoAtlasComposeKt.showNote("只有已确认左右的照片可以保存关联；选择示意图不会确认照片侧别。", composer, 6);
                                composer.f0(-1748777408);
                                Iterator photoIterator = atlasPhotos.iterator();
                                // photoIndex counts from 0 and is passed to each label, so the
                                // first photo's label receives 0.
                                int photoIndex = 0;
                                while (photoIterator.hasNext()) {
                                    Object item = photoIterator.next();
                                    int nextIndex = photoIndex + 1;
                                    // photoIndex can only go negative after int overflow. In that
                                    // case the loop calls CollectionsKt.throwIndexOverflow() and throws instead of passing a
                                    // wrapped index to the label.
                                    if (photoIndex < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    HandAtlasPhoto handAtlasPhoto = (HandAtlasPhoto) item;
                                    boolean enabled = !loading;
                                    Modifier photoModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                                    nx2 onSelectPhoto = this.onSelectPhoto;
                                    boolean inputsChanged = composer.g(onSelectPhoto) | composer.i(handAtlasPhoto);
                                    Object onClick = composer.T();
                                    if (inputsChanged || onClick == empty) {
                                        onClick = new ItemClick(25, onSelectPhoto, handAtlasPhoto);
                                        composer.o0(onClick);
                                    }
                                    // Each photo button is disabled while loading.
                                    // SelectionLabelContent receives state, the index and the
                                    // photo to build the label.
                                    y26.c((lx2) onClick, photoModifier, enabled, null, null, null, null, null, szb.d(1620614890, new SelectionLabelContent(state, photoIndex, handAtlasPhoto), composer), composer, 805306416, 504);
                                    photoIndex = nextIndex;
                                }
                                composer.q(false);
                                PhotoAtlasComposeKt.showSubtitle("这张照片是否左右镜像", composer, 6);
                                PhotoAtlasComposeKt.showNote("按照片的实际处理情况选择。记不清可保持不确定；不会翻转照片或再次翻转示意图。", composer, 6);
                                composer.f0(-1748747228);
                                // The three options are fixed. Their value strings are
                                // "NOT_MIRRORED", "MIRRORED" and "UNKNOWN", each paired with a
                                // display label.
                                for (Pair2 option : (List<Pair2>) ListUtils.n(new Pair2[]{new Pair2("NOT_MIRRORED", "没有左右镜像"), new Pair2("MIRRORED", "有左右镜像"), new Pair2("UNKNOWN", "不确定")})) {
                                    String mirrorValue = (String) option.first;
                                    String mirrorLabel = (String) option.second;
                                    boolean enabled = !loading;
                                    Modifier optionModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                                    nx2 onSelectMirror = this.onSelectMirror;
                                    // The click object is keyed on the mirror value as well as the
                                    // callback, so each of the three buttons keeps its own
                                    // ValueClick.
                                    boolean inputsChanged = composer.g(onSelectMirror) | composer.g(mirrorValue);
                                    Object onClick = composer.T();
                                    if (inputsChanged || onClick == empty) {
                                        onClick = new ValueClick(onSelectMirror, mirrorValue, 4);
                                        composer.o0(onClick);
                                    }
                                    y26.c((lx2) onClick, optionModifier, enabled, null, null, null, null, null, szb.d(1824036054, new ComposeBlockLambda2(state, mirrorValue, mirrorLabel, 11), composer), composer, 805306416, 504);
                                }
                                composer.q(false);
                                // state.canSave() alone decides the save button's third argument.
                                // Loading is not checked here, unlike the other buttons.
                                boolean canSave = state.canSave();
                                Modifier saveModifier = xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), "photo-hand-atlas-save");
                                y26.a(this.onSave, saveModifier, canSave, null, null, null, null, null, null, AtlasComposables.saveLabel, composer, 805306416, 504);
                                composer.q(false);
                            }
                            else {
                                composer.f0(1614296224);
                                composer.q(false);
                            }
                        }
                        else {
                            composer.f0(1614296224);
                        }
                        composer.q(false);
                    }
                    PhotoAtlasComposeKt.showSubtitle("来源与使用说明", composer, 6);
                    composer.f0(-1748724681);
                    // Every source note is listed and receives onOpenSource, the same callback
                    // already passed to the atlas content.
                    ArrayList sources = selection.sources;
                    int sourceCount = sources.size();
                    int sourceIndex = 0;
                    while (sourceIndex < sourceCount) {
                        Object source = sources.get(sourceIndex);
                        sourceIndex++;
                        PhotoAtlasComposeKt.showSourceItem((SourceNote) source, onOpenSource, composer, 0);
                    }
                    composer.q(false);
                    MutableState detailsExpanded = this.detailsExpanded;
                    // The details toggle repeats the association pattern with detailsExpanded.
                    // ToggleClick gets 15 and ToggleChange gets 4 in place of 17 and 5.
                    boolean toggleChanged = composer.g(detailsExpanded);
                    Object toggleClick = composer.T();
                    if (toggleChanged || toggleClick == empty) {
                        toggleClick = new ToggleClick(15, detailsExpanded);
                        composer.o0(toggleClick);
                    }
                    lx2 onToggleDetails = (lx2) toggleClick;
                    Modifier detailsModifier = xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), "photo-hand-atlas-details");
                    boolean changeChanged = composer.g(detailsExpanded);
                    Object toggleChange = composer.T();
                    if (changeChanged || toggleChange == empty) {
                        toggleChange = new ToggleChange(4, detailsExpanded);
                        composer.o0(toggleChange);
                    }
                    y26.f(onToggleDetails, mc8.b(detailsModifier, false, (nx2) toggleChange), false, null, null, null, null, AtlasComposables.detailsLabel, composer, 805306368, 508);
                    // When expanded, the details show the summary, the localized usage terms, one
                    // review line and every note, in that order.
                    if ((Boolean) detailsExpanded.getValue()) {
                        composer.f0(1624580164);
                        PhotoAtlasComposeKt.showNote(selection.summary, composer, 0);
                        String usageTerms = selection.usageTerms;
                        // Only the standalone word is replaced. "USE PERMITTED." becomes "USE
                        // 允许使用.", while "NOT_PERMITTED" and "PERMITTED2" stay as they are, because
                        // an adjacent letter, digit or underscore blocks the match.
                        Pattern pattern = Pattern.compile("(?<![A-Za-z0-9_])PERMITTED(?![A-Za-z0-9_])");
                        String localizedTerms = pattern.matcher(usageTerms).replaceAll("允许使用");
                        PhotoAtlasComposeKt.showNote(localizedTerms, composer, 0);
                        String review;
                        // The exact status "UNREVIEWED_INITIAL_RELEASE" gives a fixed
                        // unreviewed-release text. Any other status builds a line from reviewer,
                        // date and recordId.
                        if (selection.reviewStatus.equals("UNREVIEWED_INITIAL_RELEASE")) {
                            review = "初版未经过专业审核；本版为基于所列文献的产品独立示意。";
                        }
                        else {
                            String reviewer = selection.reviewer;
                            String reviewDate = Strings.h0(10, selection.reviewDate);
                            String recordId = selection.recordId;
                            review = dn1.t("审核：", reviewer, " · ", reviewDate, "；记录 ").append(recordId).toString();
                        }
                        PhotoAtlasComposeKt.showNote(review, composer, 0);
                        ArrayList notes = selection.notes;
                        int noteCount = notes.size();
                        int noteIndex = 0;
                        while (noteIndex < noteCount) {
                            Object note = notes.get(noteIndex);
                            noteIndex++;
                            PhotoAtlasComposeKt.showNote((String) note, composer, 0);
                        }
                    }
                    else {
                        composer.f0(1614296224);
                    }
                    composer.q(false);
                }
                else {
                    composer.f0(1614296224);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        else {
            // When the check at the top returns false, no layout is built and only this call runs.
            composer.Z();
        }
        // The callback returns Unit.INSTANCE on both paths.
        return Unit.INSTANCE;
    }
}

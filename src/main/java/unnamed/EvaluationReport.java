/*
 * Builds, entirely in its constructor, a report view of one photo evaluation from four inputs: the
 * raw report, a map of capture info keyed by finding id, optional observation facts, and a
 * resolver that turns a body site into its feature regions. Findings are sorted and a primary
 * finding is chosen. Its body site and hand side form the main group key that the later steps
 * filter on. Region notes, report items, other captured or missing parts, remarks, knowledge
 * links, a conclusion and numbered section tags are each derived from fields set earlier, so the
 * order of the steps matters. The three instance helpers at the end resolve a finding's site and
 * hand side through resultsByKey, and the constructor calls them while it runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is final and assigned once in the constructor. Later fields read earlier ones, so
 * moving an assignment can leave a later step reading an unset field.
 */
public final class EvaluationReport {
    public final PhotoV2Report source;
    /**
     * Keyed by finding id. A finding with no entry gets null capture info, which the helpers treat
     * as having no hand side.
     */
    public final Map<String, PhotoCaptureInfo> resultsByKey;
    /**
     * May be null. When it is, areas stays empty and remark summaries become empty strings. The
     * main-group filter then keeps every usable finding in the main group, not only the primary
     * one.
     */
    public final ObservationFacts mapping;
    /**
     * Called with a BodySite, and the result is cast to FeatureRegions. A null result leaves
     * edgeNotes and segments empty and gives other parts no items.
     */
    public final UnaryFunction areaResolver;

    public final List<ScreenCallbacks> findings;
    public final ScreenCallbacks primaryFinding;
    public final ArrayList<FindingResult> areas;
    public final PhotoSeenResult summaryBlock;
    public final BodySite side;
    public final FeatureRegions analysis;
    public final ValuePair mainKey;
    public final ArrayList<PhotoV2Observation> filteredFeatures;
    public final List<Note> edgeNotes;
    public final List<ReportItem> segments;
    public final ArrayList<OtherPart> captureRecords;
    public final ArrayList<Remark> remarks;
    public final ArrayList<PhotoV2Knowledge> aliases;
    public final String conclusion;
    public final Map<SectionTag, String> tagIndex;

    public EvaluationReport(PhotoV2Report photoV2Report, Map<String, PhotoCaptureInfo> resultsByKey, ObservationFacts mapping, UnaryFunction areaResolver) {
        this.source = photoV2Report;
        this.resultsByKey = resultsByKey;
        this.mapping = mapping;
        this.areaResolver = areaResolver;
        List<ScreenCallbacks> list;
        {
            list = photoV2Report.tags;
        }

        // Two separate orderings of the same tags: findings drives most of the later lists, and
        // the second ordering is used only to choose the primary finding.
        findings = IterableOps.sortedWith(list, new ComparatorByType(22));
        List featureKeys = Evaluators.FeatureKeysPrimary;
        Iterable ordered = IterableOps.sortedWith(list, new ComparatorByType(20));

        // First usable finding whose body site is known.
        ScreenCallbacks photoObservation = null;
        // The capture info passed in may be null when resultsByKey has no entry for the id. The
        // loop stops at the first match, so the primary finding depends on the order given by the
        // comparator.
        for (Object next : ordered) {
            ScreenCallbacks photoTagObservation2 = (ScreenCallbacks) next;
            if (photoTagObservation2.isUsable() && Evaluators.resolveTonguePart(photoTagObservation2, (PhotoCaptureInfo) resultsByKey.get(photoTagObservation2.id)) != BodySite.UNKNOWN) {
                photoObservation = photoTagObservation2;
                break;
            }
        }
        this.primaryFinding = photoObservation;
        // Usable findings are collected only when mapping is present. Without it, this list stays
        // empty and so does areas.
        ArrayList arrayList = new ArrayList();
        for (Object next2 : findings) {
            ScreenCallbacks finding = (ScreenCallbacks) next2;
            if (finding.isUsable() && mapping != null) {
                arrayList.add(next2);
            }
        }
        ArrayList<FindingResult> arrayList2 = new ArrayList<>();
        // For each usable finding, the fact items whose title equals the finding id are gathered.
        // The first match supplies the kind and subject, while buildFindings receives the whole
        // observation list. Findings with no matching fact, or for which buildFindings returns
        // null, add nothing to areas.
        for (Object photoTagObservation : arrayList) {
            ScreenCallbacks finding = (ScreenCallbacks) photoTagObservation;
            ObservationFacts facts = this.mapping;
            String str = finding.id;
            ArrayList arrayList3 = new ArrayList();
            Iterable<ObservationFactItem> iterable = facts.observations;
            for (ObservationFactItem next3 : iterable) {
                if (next3.title.equals(str)) {
                    arrayList3.add(next3);
                }
            }
            FindingResult findings2 = null;
            if (!arrayList3.isEmpty()) {
                Map normalStates = TongueAndSkinFindings.normalStates;
                String str2 = finding.id;
                str = ((ObservationFactItem) IterableOps.first(arrayList3)).kind;
                String str3 = ((ObservationFactItem) IterableOps.first(arrayList3)).subject;
                List<ObservationFactItem> list2 = this.mapping.observations;

                findings2 = TongueAndSkinFindings.buildFindings(str2, str, str3, list2);
            }
            if (findings2 != null) {
                arrayList2.add(findings2);
            }
        }
        this.areas = arrayList2;
        Map normalStates = TongueAndSkinFindings.normalStates;
        ArrayList arrayList3 = new ArrayList();
        // Keeps, in findings order, each finding that has no FindingResult with the same id in
        // areas. Ids are compared null-safely, so a null id matches a null area id.
        nextFinding:
        for (Object next3 : this.findings) {
            ScreenCallbacks photoTagObservation2 = (ScreenCallbacks) next3;
            Iterator<FindingResult> it = this.areas.iterator();
            while (it.hasNext()) {
                FindingResult area = it.next();
                if (Objects2.nullSafeEquals(area.id, photoTagObservation2.id)) {
                    continue nextFinding;
                }
            }
            arrayList3.add(next3);
        }
        ArrayList<DescriptionLine> arrayList5 = new ArrayList<>();
        ArrayList arrayList4 = arrayList3;
        // Each remaining finding becomes a description line made of its side text and, when it has
        // at least one description, the first description rendered for its resolved site. A
        // finding with no descriptions gets a null site description.
        for (Object obj : arrayList4) {
            ScreenCallbacks screenCallbacks = (ScreenCallbacks) obj;
            String sideText = describeSide(screenCallbacks);
            String description = (String) IterableOps.firstOrNull(screenCallbacks.descriptions);
            String siteDescription = description != null ? SiteTexts.describe(sideOf(screenCallbacks), description) : null;
            arrayList5.add(new DescriptionLine(screenCallbacks.id, sideText, siteDescription));
        }
        this.summaryBlock = new PhotoSeenResult(this.areas, arrayList5);
        ScreenCallbacks finding2 = this.primaryFinding;
        // Falls back to UNKNOWN both when there is no primary finding and when the resolver
        // returns null for it.
        BodySite site = BodySite.UNKNOWN;
        BodySite bodySite;
        if (finding2 != null) {
            bodySite = Evaluators.resolveTonguePart(finding2, (PhotoCaptureInfo) this.resultsByKey.get(finding2.id));
            if (bodySite == null) {
                bodySite = site;
            }
        } else {
            bodySite = site;
        }
        this.side = bodySite;
        ScreenCallbacks finding3 = this.primaryFinding;
        if (finding3 != null) {
            PhotoCaptureInfo info = this.resultsByKey.get(finding3.id);
            if (info != null) {
                HandSide side = info.handSide;
            }
        }
        // Invoked even when side is UNKNOWN, so whether analysis is null then depends entirely on
        // the resolver.
        this.analysis = (FeatureRegions) this.areaResolver.invoke(this.side);
        ScreenCallbacks finding6 = this.primaryFinding;
        // mainKey is null without a primary finding. In that case the filter below keeps nothing,
        // because it also requires primaryFinding to be non-null.
        this.mainKey = finding6 != null ? toGroupKey(finding6) : null;
        ArrayList<ScreenCallbacks> arrayList51 = new ArrayList<>();
        for (ScreenCallbacks next4 : this.findings) {
            ScreenCallbacks groupResult = next4;
            // Keeps usable findings that share the primary's site and hand side. With mapping
            // present, only the primary itself passes, because of the id check.
            if (groupResult.isUsable() && this.primaryFinding != null && toGroupKey(groupResult).equals(this.mainKey) && (this.mapping == null || Objects2.nullSafeEquals(groupResult.id, this.primaryFinding.id))) {
                arrayList51.add((ScreenCallbacks) next4);
            }
        }
        ArrayList<String> arrayList53 = new ArrayList<>();
        for (ScreenCallbacks photoTagObservation2 : arrayList51) {
            arrayList53.add(photoTagObservation2.id);
        }
        // The comparator is handed this instance, so it may read fields already assigned above,
        // such as resultsByKey and findings.
        Iterable<String> sortedIds = IterableOps.sortedWith(arrayList53, new SortKeyComparator2(3, this));

        ArrayList<PhotoV2Observation> arrayList54 = new ArrayList<>();
        // An observation's secondaryText holds the id of the finding it belongs to. Observations
        // are appended per id in the sorted id order and, within one id, in source.labels order.
        for (String s : sortedIds) {
            ArrayList<PhotoV2Observation> observations = source.labels;
            ArrayList<PhotoV2Observation> arrayList5i = new ArrayList<>();
            for (PhotoV2Observation photoV2Observation : observations) {
                if (Objects2.nullSafeEquals(photoV2Observation.secondaryText, s)) {
                    arrayList5i.add(photoV2Observation);
                }
            }
            ListOps.addAll(arrayList54, arrayList5i);
        }
        // Deduplicates on the list of prompt, buttonLabel and note, keeping the first occurrence.
        // Two observations with equal values in all three fields, nulls included, collapse into
        // one.
        HashSet<Object> seen = new HashSet<>();
        ArrayList<PhotoV2Observation> distinct = new ArrayList<>();
        for (PhotoV2Observation observation1 : arrayList54) {
            String[] keys = new String[3];
            keys[0] = observation1.prompt;
            keys[1] = observation1.buttonLabel;
            keys[2] = observation1.note;
            if (seen.add(CollectionOps.listOf(keys))) {
                distinct.add(observation1);
            }
        }
        this.filteredFeatures = distinct;
        FeatureRegions features = this.analysis;
        List emptyList = EmptyLists.EMPTY;
        List<Note> list6 = null;
        if (features != null) {
            // Only filtered features that belong to the primary finding feed the region notes.
            ArrayList<PhotoV2Observation> arrayList8 = new ArrayList<>();
            for (PhotoV2Observation photoV2Observation2 : this.filteredFeatures) {
                ScreenCallbacks photoTagObservation3 = this.primaryFinding;
                if (Objects2.nullSafeEquals(photoV2Observation2.secondaryText, photoTagObservation3 != null ? photoTagObservation3.id : null)) {
                    arrayList8.add(photoV2Observation2);
                }
            }
            ScreenCallbacks finding = this.primaryFinding;
            // Regions the primary finding marked unclear. This is an empty list when there is
            // none.
            List list8 = finding != null ? finding.unclearRegions : null;
            if (list8 == null) {
                list8 = emptyList;
            }

            PhotoRecoveryCache cache = new PhotoRecoveryCache(features);

            ArrayList<String> arrayList32 = new ArrayList<>();
            for (Object next5 : features.regions) {
                CodeLabel item = (CodeLabel) next5;
                arrayList32.add(item.code);
            }
            Iterable<String> sortedRegions = IterableOps.sortedWith(arrayList32, new ComparatorByType(21));
            // The position of a feature id in this list serves as the last tie-break when entries
            // are ranked below.
            ArrayList<String> featureIds = new ArrayList<>();
            for (Object next5 : features.features) {
                FeatureSpec spec = (FeatureSpec) next5;
                featureIds.add(spec.id);
            }
            List<Note> seenNotes = new ArrayList<>();
            // For each region code in sorted order, the observations whose prompt equals that code
            // are turned into entries. An entry is kept only when the cache knows the feature for
            // the buttonLabel and also yields a value for that buttonLabel and footer.
            for (String str4 : sortedRegions) {
                ArrayList<PhotoV2Observation> list12 = new ArrayList<>();
                for (PhotoV2Observation next6 : arrayList8) {
                    if (Objects2.nullSafeEquals(next6.prompt, str4)) {
                        list12.add(next6);
                    }
                }
                ArrayList<PhotoRecoveryEntry> entryCards = new ArrayList<>();
                for (PhotoV2Observation photoV2Observation : list12) {
                    FeatureSpec special2 = cache.findEntry(photoV2Observation.buttonLabel);
                    PhotoRecoveryEntry entry1 = null;
                    if (special2 != null) {
                        String str5 = cache.getItemValue(photoV2Observation.buttonLabel, photoV2Observation.footer);
                        if (str5 != null) {
                            entry1 = new PhotoRecoveryEntry(photoV2Observation, special2, str5);
                        }
                    }
                    if (entry1 != null) {
                        entryCards.add(entry1);
                    }
                }
                Note regionNote = null;
                if (!entryCards.isEmpty()) {
                    // Entries are ranked by three keys. The top two are joined with a full-width
                    // semicolon to form the note text. A note is produced only when the cache has
                    // a label for the region. Its edge flag comes from the top-ranked entry's
                    // feature and footer.
                    List<PhotoRecoveryEntry> ranked = IterableOps.sortedWith(entryCards, ComparatorOps.compareBy(new ResultMapper2(4), new ResultMapper2(5), new IndexedDrawTask(4, featureIds)));
                    String countText = IterableOps.joinToString(IterableOps.take(ranked, 2), "；", null, null, new ResultMapper2(6), 30);
                    String categoryText = cache.getValue(str4);
                    if (categoryText != null) {
                        PhotoRecoveryEntry panel = (PhotoRecoveryEntry) IterableOps.first(ranked);
                        boolean areaAtEdge = Evaluators.isAtEdgeOfGroup((FeatureSpec) panel.spec, ((PhotoV2Observation) panel.observation).footer);
                        regionNote = new Note(str4, categoryText, countText, true, areaAtEdge);
                    }
                }
                if (regionNote != null) {
                    seenNotes.add(regionNote);
                }
            }

            // Unclear regions are taken in sorted region order, with WHOLE excluded. Each region
            // the cache can label becomes a note marked not captured, with a fixed text and no
            // edge flag.
            ArrayList<String> arrayList6 = new ArrayList<>();
            for (String str41 : sortedRegions) {
                if (list8.contains(str41) && !Objects2.nullSafeEquals(str41, "WHOLE")) {
                    arrayList6.add(str41);
                }
            }
            ArrayList<Note> arrayList7 = new ArrayList<>();
            for (String item1 : arrayList6) {
                Note note = null;
                String str42 = cache.getValue(item1);
                if (str42 != null) {
                    note = new Note(item1, str42, "没拍清", false, false);
                }
                if (note != null) {
                    arrayList7.add(note);
                }
            }
            // Left and right edge notes with the same text become one note for the tongue edge.
            Note element = null;
            for (Note next : seenNotes) {
                if (next.region.equals("EDGE_SUBJECT_LEFT")) {
                    element = next;
                    break;
                }
            }
            Note element2 = element;
            if (element2 != null) {
                element = null;
                for (Note next1 : seenNotes) {
                    if (next1.region.equals("EDGE_SUBJECT_RIGHT")) {
                        element = next1;
                        break;
                    }
                }
                Note next3 = element;
                if (next3 != null && element2.text.equals(next3.text)) {
                    List<Note> mergedSummary = new ArrayList<>();
                    for (Note next7 : seenNotes) {
                        if (next7 != element2) {
                            mergedSummary.add(next7);
                        }
                    }
                    ArrayList<Note> arrayList11 = new ArrayList<>();
                    for (Note note1 : mergedSummary) {
                        if (note1 == next3) {
                            note1 = new Note(note1.region, "舌边", note1.text, note1.captured, note1.atEdge);
                        }
                        arrayList11.add(note1);
                    }
                    seenNotes = arrayList11;
                }
            }
            // At most four notes are kept in total. If any unclear notes exist, seen notes are
            // capped at three so that at least one slot remains for them. For example, 5 seen and
            // 2 unclear give 3 seen plus 1 unclear, 2 seen and 3 unclear give 2 plus 2, and 6 seen
            // with no unclear notes give 4.
            int slot2 = arrayList7.isEmpty() ? 4 : 3;
            List<Note> observations = IterableOps.take(seenNotes, slot2);
            Iterable<Note> iterable8 = arrayList7;

            list6 = IterableOps.take(IterableOps.plus(observations, IterableOps.take(iterable8, 4 - observations.size())), 4);
        }
        List<Note> list21 = emptyList;
        if (list6 != null) {
            list21 = list6;
        }
        // This is the shared empty list when analysis is null.
        this.edgeNotes = list21;
        FeatureRegions features1 = this.analysis;
        List<ReportItem> list22 = null;
        if (features1 != null) {
            list22 = Evaluators.buildReportItems(features1, this.filteredFeatures);
        }
        List<ReportItem> states = list22 == null ? emptyList : list22;
        this.segments = states;

        // Groups segments by their group value. Groups keep the order of their first appearance,
        // and items within a group keep segment order.
        LinkedHashMap<String, List<ReportItem>> segmentBoard = new LinkedHashMap<>();
        for (ReportItem entry : states) {
            String key = entry.group;
            List<ReportItem> list24 = segmentBoard.get(key);
            if (list24 == null) {
                list24 = new ArrayList<>();
                segmentBoard.put(key, list24);
            }

            list24.add(entry);
        }
        ArrayList<SegmentGroup> summaryGroups = new ArrayList<>(segmentBoard.size());
        for (Map.Entry<String, List<ReportItem>> entry : segmentBoard.entrySet()) {
            String item2 = entry.getKey();
            List<ReportItem> pages = entry.getValue();
            summaryGroups.add(new SegmentGroup(item2, pages));
        }

        // Collects the labels of the primary's unclear regions that the cache knows into one line.
        // Then, for each missed-feature entry whose part has a label, it adds a line listing the
        // labels of the missed features it can resolve. Parts or features without a label are
        // skipped.
        ScreenCallbacks finding17 = this.primaryFinding;
        if (finding17 != null) {
            FeatureRegions analysis1 = this.analysis;
            PhotoRecoveryCache cache = new PhotoRecoveryCache(analysis1);
            ArrayList<String> lines = new ArrayList<>();
            Iterable<String> whole = finding17.unclearRegions;
            ArrayList<String> labeled = new ArrayList<>();
            for (String next22 : whole) {
                String str8 = cache.getValue(next22);
                if (str8 != null) {
                    labeled.add(str8);
                }
            }
            if (!labeled.isEmpty()) {
                lines.add(IterableOps.joinToString(labeled, "、", null, null, null, 62) + "这次没看清，没有纳入观察");
            }

            for (Map.Entry<String, List<String>> missedEntry : finding17.missedFeatures.entrySet()) {
                String part = missedEntry.getKey();
                Iterable whatSeen = missedEntry.getValue();
                String label = cache.getValue(part);
                if (label != null) {
                    ArrayList<String> labels = new ArrayList<>();

                    for (String next6 : (Iterable<String>) whatSeen) {
                        FeatureSpec spec = cache.findEntry(next6);
                        String str12 = spec != null ? spec.label : null;
                        if (str12 != null) {
                            labels.add(str12);
                        }
                    }
                    if (!labels.isEmpty()) {
                        String joined = IterableOps.joinToString(labels, "、", null, null, null, 62);
                        lines.add(label + "的" + joined + "这次没有看");
                    }
                }
            }

            List<String> ok = lines;
            if (!ok.isEmpty()) {
                IterableOps.joinToString(ok, "；", null, null, null, 62);
            }
        }
        // Every finding, usable or not, is grouped by its site and hand side. Groups keep the
        // order of first appearance in findings.
        LinkedHashMap<ValuePair, List<ScreenCallbacks>> groups = new LinkedHashMap<>();

        for (ScreenCallbacks element1 : this.findings) {
            ValuePair groupKey = toGroupKey(element1);

            List<ScreenCallbacks> members = groups.get(groupKey);
            if (members == null) {
                members = new ArrayList<>();
                groups.put(groupKey, members);
            }

            members.add(element1);
        }
        LinkedHashMap<ValuePair, List<ScreenCallbacks>> otherGroups = new LinkedHashMap<>();

        // Groups with an unknown site, and the main group, are left out. When mainKey is null, no
        // key equals it, so every group with a known site is kept.
        for (Map.Entry<ValuePair, List<ScreenCallbacks>> entry : groups.entrySet()) {
            ValuePair key = entry.getKey();
            if (key.first != BodySite.UNKNOWN && !key.equals(this.mainKey)) {
                otherGroups.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList<OtherPart> capture = new ArrayList<>();

        for (Map.Entry<ValuePair, List<ScreenCallbacks>> entry : otherGroups.entrySet()) {
            ValuePair groupKey = entry.getKey();
            List<ScreenCallbacks> members = entry.getValue();
            BodySite groupSite = (BodySite) groupKey.first;
            HandSide groupSide = (HandSide) groupKey.second;
            ArrayList<ScreenCallbacks> usable = new ArrayList<>();

            for (ScreenCallbacks member : members) {
                if (member.isUsable()) {
                    usable.add(member);
                }
            }
            String partName = Evaluators.getPartNameWithSide(groupSite, groupSide);

            OtherPart otherPart;
            // A group with no usable member is reported as unclear, with no items and no summary.
            if (usable.isEmpty()) {
                otherPart = new OtherPart(groupSite, partName, CaptureStatus.UNCLEAR, emptyList, null);
            } else {
                ArrayList<String> usableIds = new ArrayList<>();
                for (ScreenCallbacks member : usable) {
                    usableIds.add(member.id);
                }
                Set<String> usableIdSet = IterableOps.toSet(usableIds);
                ArrayList<PhotoV2Observation> matched = new ArrayList<>();
                for (PhotoV2Observation observation : this.source.labels) {
                    if (usableIdSet.contains(observation.secondaryText)) {
                        matched.add(observation);
                    }
                }
                List<ReportItem> items;
                // When mapping is present and more than one usable finding is in the group, no
                // items are built. Otherwise, items come from the regions the resolver gives for
                // the group's site and are capped at six.
                if (this.mapping != null && usableIdSet.size() > 1) {
                    items = emptyList;
                } else {
                    FeatureRegions regions = (FeatureRegions) this.areaResolver.invoke(groupSite);
                    List<ReportItem> built = regions != null ? Evaluators.buildReportItems(regions, matched) : null;
                    if (built == null) {
                        built = emptyList;
                    }
                    items = IterableOps.take(built, 6);
                }
                ArrayList<String> observationIds = new ArrayList<>();
                for (PhotoV2Observation observation : matched) {
                    observationIds.add(observation.id);
                }
                // The summary is built from the distinct observation ids of the group's matched
                // observations and joined with a full stop. A blank result leaves the summary
                // null.
                Set<String> observationIdSet = IterableOps.toSet(observationIds);
                ObservationFacts facts = this.mapping;
                String summary = null;
                if (facts != null) {
                    String joined = IterableOps.joinToString(facts.buildSummaries(IterableOps.toList(observationIdSet)), "。", null, null, null, 62);
                    if (!TextOps.isBlank(joined)) {
                        summary = joined;
                    }
                }
                otherPart = new OtherPart(groupSite, partName, CaptureStatus.USABLE, items, summary);
            }
            capture.add(otherPart);
        }
        // A site from FeatureKeysSecondary counts as missing when no finding resolves to it and it
        // is not the primary side. Missing sites are appended after the other parts with
        // NOT_CAPTURED status and no items.
        ArrayList<BodySite> localEntries = new ArrayList<>();
        for (ScreenCallbacks result : this.findings) {
            localEntries.add(Evaluators.resolveTonguePart(result, (PhotoCaptureInfo) this.resultsByKey.get(result.id)));
        }
        Set<BodySite> covered = SetOps.plus(IterableOps.toSet(localEntries), this.side);
        ArrayList<BodySite> missingSites = new ArrayList<>();
        for (BodySite site1 : Evaluators.FeatureKeysSecondary) {
            if (!covered.contains(site1)) {
                missingSites.add(site1);
            }
        }
        ArrayList<OtherPart> allItems = new ArrayList<>();
        for (BodySite missing : missingSites) {
            String name = Evaluators.getPartNameWithSide(missing, null);
            allItems.add(new OtherPart(missing, name, CaptureStatus.NOT_CAPTURED, emptyList, null));
        }
        this.captureRecords = IterableOps.plus(capture, allItems);
        List<RawNote> list51 = photoV2Report.faces;

        // Each face note gets a summary from its fact ids, or an empty string when mapping is
        // null. Notes whose title and body are both blank are dropped afterwards.
        ArrayList<Remark> entry2 = new ArrayList<>();
        for (RawNote flower : list51) {
            String text = mapping != null ? IterableOps.joinToString(mapping.buildSummaries(flower.factIds), "。", null, null, null, 62) : null;
            entry2.add(new Remark(flower.title, flower.body, text != null ? text : ""));
        }
        ArrayList<Remark> column = new ArrayList<>();

        for (Remark remark : entry2) {
            if (!TextOps.isBlank(remark.title) || !TextOps.isBlank(remark.body)) {
                column.add(remark);
            }
        }
        this.remarks = column;

        ArrayList<PhotoV2Knowledge> knowledge = photoV2Report.metadata;

        // Keeps metadata entries referenced by any face note, in metadata order. Duplicates by url
        // are removed, so the first entry for a url wins.
        ArrayList<String> queueKeys = new ArrayList<>();

        for (RawNote next6 : photoV2Report.faces) {
            ListOps.addAll(queueKeys, next6.knowledgeRefs);
        }

        Set<String> refs = IterableOps.toSet(queueKeys);

        ArrayList<PhotoV2Knowledge> hits = new ArrayList<>();
        for (PhotoV2Knowledge metadata : knowledge) {
            if (refs.contains(metadata.ref)) {
                hits.add(metadata);
            }
        }

        HashSet<String> groupOrder = new HashSet<>();
        ArrayList<PhotoV2Knowledge> entry5 = new ArrayList<>();

        for (PhotoV2Knowledge ku : hits) {
            if (groupOrder.add(ku.url)) {
                entry5.add(ku);
            }
        }
        this.aliases = entry5;

        FeatureRegions regionsForCount = this.analysis;
        ScreenCallbacks primary = this.primaryFinding;

        // WHOLE is not counted as a region. Without analysis, the counted list is empty.
        List<String> countedRegions = null;
        if (regionsForCount != null) {
            ArrayList<String> codes = new ArrayList<>();
            for (Object next5 : regionsForCount.regions) {
                CodeLabel codeLabel = (CodeLabel) next5;
                codes.add(codeLabel.code);
            }
            countedRegions = new ArrayList<>();
            for (String element3 : codes) {
                if (!Objects2.nullSafeEquals(element3, "WHOLE")) {
                    countedRegions.add(element3);
                }
            }
        }

        if (countedRegions == null) {
            countedRegions = emptyList;
        }
        // Number of regions that were seen clearly.
        int record = 0;
        if (primary != null) {
            LinkedHashMap<String, ?> scores = primary.regionScores;
            if (scores.keySet().contains("WHOLE")) {
                if (!countedRegions.isEmpty()) {
                    for (String element1 : countedRegions) {
                        if (!primary.unclearRegions.contains(element1)) {
                            ++record;
                            if (record < 0) {
                                CollectionOps.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
            } else if (!countedRegions.isEmpty()) {
                for (String element3 : countedRegions) {
                    if (scores.keySet().contains(element3)) {
                        ++record;
                        if (record < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
        }

        // The watched tally depends on the number of usable parts. With exactly one, it shows that
        // part's name with a plus sign. With several, it shows the count with a plus sign and
        // lists all their names. With none, it shows 1 and the primary side's name.
        ArrayList<OtherPart> sourcePart = new ArrayList<>();
        for (OtherPart originPart : this.captureRecords) {
            if (originPart.status == CaptureStatus.USABLE) {
                sourcePart.add(originPart);
            }
        }
        Tally watchedCount;
        if (sourcePart.size() == 1) {
            watchedCount = new Tally("+".concat(sourcePart.get(0).name), "", "一起看了");
        } else if (sourcePart.size() > 1) {
            watchedCount = new Tally(Strings.concatWithInt(sourcePart.size(), "+"), " 处", "一起看了".concat(IterableOps.joinToString(sourcePart, "、", null, null, new ResultMapper2(20), 30)));
        } else {
            watchedCount = new Tally("1", " 处", "这次只看了".concat(Evaluators.getPartNameWithSide(this.side, null)));
        }
        String segmentCount = String.valueOf(this.segments.size());

        String featureTitle;
        // The switch is on the ordinal, so the titles follow the declaration order of BodySite's
        // first six constants. Any further constant reaches noWhenBranchMatched and throws.
        switch (this.side.ordinal()) {
            case 0:
                featureTitle = "手掌特征";
                break;
            case 1:
                featureTitle = "手背特征";
                break;
            case 2:
                featureTitle = "舌象特征";
                break;
            case 3:
                featureTitle = "舌下特征";
                break;
            case 4:
                featureTitle = "面色特征";
                break;
            case 5:
                featureTitle = "照片特征";
                break;
            default:
                WhenOps.noWhenBranchMatched();
                throw null;
        }
        Tally[] tallies = new Tally[3];
        tallies[0] = new Tally(segmentCount, " 项", featureTitle);
        // Pairs the clear-region count with the total number of counted regions, WHOLE excluded.
        tallies[1] = new Tally(String.valueOf(record), Strings.concatIntStrings(countedRegions.size(), "/", " 区"), "看清的区域");
        tallies[2] = watchedCount;
        CollectionOps.listOf(tallies);

        // Only seen notes can carry the edge flag, because unclear notes are built with it false.
        // The first flagged note's label and text form the conclusion.
        Note note4 = null;
        for (Note note : this.edgeNotes) {
            Note photoAnnotation = note;
            if (photoAnnotation.atEdge) {
                note4 = note;
                break;
            }
        }

        if (note4 != null) {
            this.conclusion = note4.label.concat(note4.text);
        } else {
            // Without a flagged note, the first highlighted segment is used, giving its display
            // name (or its name when that is null) followed by its suffix. If there is no such
            // segment, a fixed fallback text is used.
            ReportItem pagerEntry = null;
            for (ReportItem file2 : this.segments) {
                if (file2.highlighted) {
                    pagerEntry = file2;
                    break;
                }
            }

            String face;
            if (pagerEntry != null) {
                String image2 = pagerEntry.suffix;
                String info2 = pagerEntry.displayName != null ? pagerEntry.displayName : pagerEntry.name;
                face = info2.concat(image2);
            } else {
                face = "这次的记录";
            }
            this.conclusion = face;
        }

        // Sections to show, numbered in display order.
        SetAccumulator tagSet = new SetAccumulator();
        // TRADITION needs at least one remark. CONTEXT needs a context with at least one non-blank
        // text. SUGGESTIONS and RETEST follow the source report. RECAPTURE is added once when any
        // capture record is unclear or not captured.
        if (!this.remarks.isEmpty()) {
            tagSet.add(SectionTag.TRADITION);
        }
        ReportContext context = this.source.context;
        if (context != null && (!TextOps.isBlank(context.primaryText) || !TextOps.isBlank(context.secondaryText) || !TextOps.isBlank(context.extraText))) {
            tagSet.add(SectionTag.CONTEXT);
        }
        if (!this.source.suggestions.isEmpty()) {
            tagSet.add(SectionTag.SUGGESTIONS);
        }
        if (this.source.retest != null) {
            tagSet.add(SectionTag.RETEST);
        }
        for (OtherPart capturePart : this.captureRecords) {
            if (capturePart.status != CaptureStatus.USABLE) {
                tagSet.add(SectionTag.RECAPTURE);
                break;
            }
        }
        SetAccumulator builtTags = SetOps.build(tagSet);
        ArrayList<SectionTag> presentTags = new ArrayList<>();
        // Tags keep the order of displayOrder, not the order they were added. The numbers are
        // zero-padded to two digits from 01, so if CONTEXT and RECAPTURE are the only tags
        // present, they get 01 and 02 in displayOrder sequence.
        for (SectionTag tag : SectionTag.displayOrder) {
            if (builtTags.backingMap.containsKey(tag)) {
                presentTags.add(tag);
            }
        }
        ArrayList<ValuePair> numbered = new ArrayList<>();
        int index = 0;
        for (SectionTag tag : presentTags) {
            int number = index + 1;
            if (index < 0) {
                CollectionOps.throwIndexOverflow();
                throw null;
            }
            numbered.add(new ValuePair(tag, String.format("%02d", number)));
            index = number;
        }
        this.tagIndex = MapOps.toMap(numbered);
    }

    /**
     * Any status other than EVALUATED yields the failure text, whatever the quality. After that,
     * Q3 and Q2 map to their own texts, and any other quality, null included, yields the unclear
     * text.
     */
    public static String describeEvaluation(ScreenCallbacks finding) {
        String quality = finding.quality;
        if (!Objects2.nullSafeEquals(finding.status, "EVALUATED")) {

            return "没有评估成功";
        }
        if (Objects2.nullSafeEquals(quality, "Q3")) {
            return "看清了";
        }
        return Objects2.nullSafeEquals(quality, "Q2") ? "看清大部分" : "没看清";
    }

    /**
     * The key pairs the resolved site with the hand side from the capture info, which is null when
     * the id has no entry. Grouping and the main-key comparison both rely on the equality of this
     * pair.
     */
    public final ValuePair toGroupKey(ScreenCallbacks finding) {
        BodySite bodySite = Evaluators.resolveTonguePart(finding, (PhotoCaptureInfo) this.resultsByKey.get(finding.id));
        PhotoCaptureInfo info = this.resultsByKey.get(finding.id);
        HandSide handSide = info != null ? info.handSide : null;
        return new ValuePair(bodySite, handSide);
    }

    /**
     * An unknown site returns a fixed text without consulting the hand side. Otherwise, the hand
     * side is passed as LEFT or RIGHT, or as UNKNOWN when there is no capture info, no hand side
     * or another constant.
     */
    public final String describeSide(ScreenCallbacks finding) {
        BodySite normalLanguageSite = sideOf(finding);
        if (normalLanguageSite == BodySite.UNKNOWN) {
            return "未标明部位";
        }
        PhotoCaptureInfo item = resultsByKey.get(finding.id);
        HandSide side = item != null ? item.handSide : null;
        String paletteSite = "UNKNOWN";
        if (side != null) {
            switch (side) {
                case LEFT:
                    paletteSite = "LEFT";
                    break;
                case RIGHT:
                    paletteSite = "RIGHT";
                    break;
            }

        }
        return TongueAndSkinFindings.describeSite(normalLanguageSite, paletteSite);
    }

    /**
     * Passes the capture info straight through, even when resultsByKey has no entry and it is
     * null.
     */
    public final BodySite sideOf(ScreenCallbacks finding) {
        return Evaluators.resolveTonguePart(finding, resultsByKey.get(finding.id));
    }
}

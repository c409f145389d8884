/*
 * Builds a display summary from one report record, computing every field once in the constructor.
 * The model body and evidence snapshot feed the evidence list, the report type and the feeling
 * comparison. Findings, insights, suggestions and observations are deduplicated into explanations,
 * actions and body-part groups. A follow-up question and one numeric metric are picked from the
 * body, and each stays null when nothing qualifies. Missing or non-object snapshot and context
 * values are replaced by empty records.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReportSummary {
    public final ArrayList actions;
    public final List evidenceItems;
    public final ArrayList explanations;
    public final JsonRecord feedback;
    public final String followUpQuestion;
    public final ArrayList observationGroups;
    public final JsonRecord report;
    public final JsonRecord reportBody;
    public final JsonRecord evidenceSnapshot;
    public final String previousReportId;
    public final Set evidenceRefs;
    public final ReportType reportType;
    public final JsonRecord previousFeeling;
    public final List feelingItems;
    public final JsonRecord metric;

    public ReportSummary(JsonRecord report) {
        // report.getClass() makes a null report fail here, before any field is set.
        report.getClass();
        this.report = report;
        this.reportBody = ReportUtils2.getModelReport(report);
        JsonElement2 snapshotElement = report.w("evidenceSnapshot");
        this.evidenceSnapshot = snapshotElement instanceof JsonRecord ? snapshotElement.asObject() : new JsonRecord();
        JsonElement2 contextElement = report.w("observationContext");
        JsonRecord observationContext = contextElement instanceof JsonRecord ? contextElement.asObject() : new JsonRecord();
        this.previousReportId = ReportUtils2.getStringOrEmpty(observationContext, "previousReportId");
        // References are gathered from the support of every key finding and context insight, then
        // turned into a set so duplicates collapse.
        ArrayList findings = CollectionUtils.plus(ReportUtils2.getObjectList(this.reportBody, "keyFindings"), ReportUtils2.getObjectList(this.reportBody, "contextInsights"));
        ArrayList refs = new ArrayList();
        Iterator findingIterator = findings.iterator();
        while (findingIterator.hasNext()) {
            ListUtils.addAll(refs, ReportUtils2.getStringList(RecordScreens.supportOf((JsonRecord) findingIterator.next()), "evidenceRefs"));
        }
        Set refSet = CollectionUtils.toSet(refs);
        this.evidenceRefs = refSet;
        Iterable evidence = ReportUtils2.getObjectList(this.evidenceSnapshot, "evidence");
        ArrayList referencedEvidence = new ArrayList();
        for (Object obj : evidence) {
            JsonRecord item = (JsonRecord) obj;
            // Only snapshot evidence that some finding references and whose statement is not blank
            // is kept.
            if (refSet.contains(ReportUtils2.getStringOrEmpty(item, "evidenceRef")) && !Strings.isBlank(ReportUtils2.getStringOrEmpty(item, "statement"))) {
                referencedEvidence.add(obj);
            }
        }
        // Among the kept items the first one for each evidenceRef wins; e.g. two items with ref r1
        // keep only the earlier, and the result is then sorted with ComparatorByType(17).
        HashSet seenRefs = new HashSet();
        ArrayList uniqueEvidence = new ArrayList();
        Iterator referencedIterator = referencedEvidence.iterator();
        while (referencedIterator.hasNext()) {
            JsonRecord item = (JsonRecord) referencedIterator.next();
            if (seenRefs.add(ReportUtils2.getStringOrEmpty(item, "evidenceRef"))) {
                uniqueEvidence.add(item);
            }
        }
        this.evidenceItems = CollectionUtils.sortedWith(uniqueEvidence, new ComparatorByType(17));
        // Without a previous report, evidence from outside the current supplement makes it a related report
        ReportType reportType = Strings.isBlank(this.previousReportId) ? ReportType.FIRST : ReportType.FOLLOWUP;
        // Example: with no previousReportId and kept origins CURRENT_SUPPLEMENT then
        // PREVIOUS_SUPPLEMENT, the second item switches the type to RELATED; if every item is
        // CURRENT_SUPPLEMENT, or none is kept, it stays FIRST.
        if (reportType == ReportType.FIRST) {
            if (!this.evidenceItems.isEmpty()) {
                Iterator itemIterator = this.evidenceItems.iterator();
                while (itemIterator.hasNext()) {
                    if (!ReportUtils2.getStringOrEmpty((JsonRecord) itemIterator.next(), "origin").equals("CURRENT_SUPPLEMENT")) {
                        reportType = ReportType.RELATED;
                        break;
                    }
                }
            }
        }
        this.reportType = reportType;
        JsonRecord previous = null;
        // Both feeling lookups scan all snapshot evidence, not only referenced items, and take the
        // first CURRENT_FEELING question for their origin.
        Iterator previousIterator = ReportUtils2.getObjectList(this.evidenceSnapshot, "evidence").iterator();
        while (previousIterator.hasNext()) {
            JsonRecord item = (JsonRecord) previousIterator.next();
            if (ReportUtils2.getStringOrEmpty(item, "origin").equals("PREVIOUS_SUPPLEMENT") && ReportUtils2.getStringOrEmpty(item, "questionCode").equals("CURRENT_FEELING")) {
                previous = item;
                break;
            }
        }
        this.previousFeeling = previous;
        JsonRecord current = null;
        Iterator currentIterator = ReportUtils2.getObjectList(this.evidenceSnapshot, "evidence").iterator();
        while (currentIterator.hasNext()) {
            JsonRecord item = (JsonRecord) currentIterator.next();
            if (ReportUtils2.getStringOrEmpty(item, "origin").equals("CURRENT_SUPPLEMENT") && ReportUtils2.getStringOrEmpty(item, "questionCode").equals("CURRENT_FEELING")) {
                current = item;
                break;
            }
        }
        // Feelings are compared only for follow-ups where both a previous and a current
        // CURRENT_FEELING item exist; otherwise EmptyList.INSTANCE is used.
        this.feelingItems = (reportType != ReportType.FOLLOWUP || this.previousFeeling == null || current == null) ? EmptyList.INSTANCE : ListFactory.listOf(new JsonRecord[]{this.previousFeeling, current});
        JsonElement2 feedbackElement = this.report.w("observationFeedback");
        // Feedback stays null unless observationFeedback is an object record.
        this.feedback = feedbackElement instanceof JsonRecord ? feedbackElement.asObject() : null;
        // Explanations come from findings plus insights and actions from suggestions, each
        // deduplicated by RecordScreens.dedupeByKey on the named key.
        this.explanations = RecordScreens.dedupeByKey("explanation", CollectionUtils.plus(ReportUtils2.getObjectList(this.reportBody, "keyFindings"), ReportUtils2.getObjectList(this.reportBody, "contextInsights")));
        this.actions = RecordScreens.dedupeByKey("action", ReportUtils2.getObjectList(this.reportBody, "suggestions"));
        Iterable observations = ReportUtils2.getObjectList(this.reportBody, "observations");
        // LinkedHashMap keeps body parts in the order they first appear among the observations.
        LinkedHashMap byBodyPart = new LinkedHashMap();
        for (Object obj : observations) {
            String bodyPart = ReportUtils2.getStringOrEmpty((JsonRecord) obj, "bodyPart");
            Object group = byBodyPart.get(bodyPart);
            if (group == null) {
                group = new ArrayList();
                byBodyPart.put(bodyPart, group);
            }
            ((List) group).add(obj);
        }
        ArrayList groups = new ArrayList(byBodyPart.size());
        Iterator entryIterator = byBodyPart.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String groupBodyPart = (String) entry.getKey();
            Iterable members = (Iterable) entry.getValue();
            ArrayList described = new ArrayList();
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                Object member = memberIterator.next();
                // Observations with a blank description are dropped; a body part whose members are
                // all blank still yields a group with an empty list.
                if (!Strings.isBlank(ReportUtils2.getStringOrEmpty((JsonRecord) member, "description"))) {
                    described.add(member);
                }
            }
            HashSet seenObservations = new HashSet();
            ArrayList uniqueObservations = new ArrayList();
            Iterator describedIterator = described.iterator();
            while (describedIterator.hasNext()) {
                JsonRecord observation = (JsonRecord) describedIterator.next();
                // The key sorts imageRefs before joining them, so refs [b, a] and [a, b] both
                // become "a,b" and count as one observation when region, laterality and
                // description also match.
                List observationKey = ListFactory.listOf(new String[]{
                        ReportUtils2.getStringOrEmpty(observation, "region"),
                        ReportUtils2.getStringOrEmpty(observation, "laterality"),
                        ReportUtils2.getStringOrEmpty(observation, "description"),
                        CollectionUtils.joinToString(CollectionUtils.sorted(ReportUtils2.getStringList(observation, "imageRefs")), ",", null, null, null, 62)});
                if (seenObservations.add(observationKey)) {
                    uniqueObservations.add(observation);
                }
            }
            groups.add(new ObservationGroup(groupBodyPart, uniqueObservations));
        }
        this.observationGroups = groups;
        String question = null;
        Iterator questionIterator = ReportUtils2.getStringList(this.reportBody, "followUpQuestions").iterator();
        while (questionIterator.hasNext()) {
            String candidate = (String) questionIterator.next();
            if (!Strings.isBlank(candidate)) {
                question = candidate;
                break;
            }
        }
        // When no follow-up question is non-blank, the first clarification candidate selects one
        // of two fixed prompts by whether its questionCode is DURATION; with no candidates the
        // question stays null.
        if (question == null) {
            JsonRecord clarification = (JsonRecord) CollectionUtils.firstOrNull(ReportUtils2.getObjectList(this.reportBody, "clarificationCandidates"));
            question = clarification != null ? ReportUtils2.getStringOrEmpty(clarification, "questionCode").equals("DURATION") ? "这种情况大概持续多久了？" : "这次你最想了解哪方面？" : null;
        }
        this.followUpQuestion = question;
        ArrayList metricSources = CollectionUtils.plus(ReportUtils2.getObjectList(this.reportBody, "keyFindings"), ReportUtils2.getObjectList(this.reportBody, "contextInsights"));
        IterableSource source = new IterableSource(1, metricSources);
        ActionDispatcher7 transformer = new ActionDispatcher7(5);
        // Candidates are findings and insights passed lazily through the ActionDispatcher7 mapping
        // and the ActionHandler8 filter; the first whose value parses as a number and whose
        // metricCode has a label becomes the metric, otherwise it is null.
        FilteredSequence filtered = Sequences.filter(new MappingSequence(source, transformer, SequenceIterators.ITERABLE), new ActionHandler8(7, this));
        FilteredIterator candidates = new FilteredIterator(filtered);
        JsonRecord found = null;
        while (candidates.hasNext()) {
            JsonRecord candidate = (JsonRecord) candidates.next();
            if (NumberParsing.parseOrNull(ReportUtils2.getStringOrEmpty(candidate, "value")) != null && RecordScreens.metricLabel(ReportUtils2.getStringOrEmpty(candidate, "metricCode")) != null) {
                found = candidate;
                break;
            }
        }
        this.metric = found;
    }
}

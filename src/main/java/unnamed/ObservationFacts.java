package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObservationFacts {
    public final String patientId;
    public final String studyId;
    public final List observations;
    public final ArrayList entries;
    public final String caption;

    public ObservationFacts(String patientId, String studyId, List observations, ArrayList entries, String caption) {
        this.patientId = patientId;
        this.studyId = studyId;
        this.observations = observations;
        this.entries = entries;
        this.caption = caption;
    }

    public static List firstLabels(ObservationFacts facts, int flags) {
        int limit = (flags & 1) != 0 ? 3 : 2;
        List list = facts.observations;
        ArrayList arrayList = new ArrayList();
        Iterator it = PhotoReportParser.groupReports(list).iterator();
        while (it.hasNext()) {
            String label = (String) it.next();
            if (arrayList.size() == limit) {
                break;
            }
            int size = arrayList.size();
            int usedLength = 0;
            for (int index = 0; index < size; index++) {
                usedLength += ((String) arrayList.get(index)).length();
            }
            if (label.length() + usedLength <= 220) {
                arrayList.add(label);
            } else {
                break;
            }
        }
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        ObservationFactItem observationFactItem = (ObservationFactItem) CollectionUtils.firstOrNull(list);
        List singleTitle = observationFactItem != null ? CollectionsUtil.listOfSingle(observationFactItem.displayTitle()) : null;
        return singleTitle == null ? EmptyList.a : singleTitle;
    }

    public final List buildSummaries(List list) {
        if (list.isEmpty() || CollectionUtils.toSet(CollectionUtils.toList(list)).size() != list.size()) {
            return EmptyList.a;
        }
        List observations = this.observations;
        if (!list.isEmpty()) {
            for (String factId : (List<String>) list) {
                boolean found = false;
                if (observations.isEmpty()) {
                    return EmptyList.a;
                }
                Iterator it = observations.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((ObservationFactItem) it.next()).factId.equals(factId)) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!found) {
                    return EmptyList.a;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = observations.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (list.contains(((ObservationFactItem) next).factId)) {
                arrayList.add(next);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            ObservationFactItem observationFactItem = (ObservationFactItem) it3.next();
            List groupKey = CollectionsUtil.listOf(observationFactItem.detail, observationFactItem.provider, observationFactItem.accessLevel, CollectionUtils.joinToString(observationFactItem.restrictions, "\u0000", null, null, null, 62), observationFactItem.kind, observationFactItem.subject, observationFactItem.date);
            Object group = linkedHashMap.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(groupKey, group);
            }
            ((List) group).add(observationFactItem);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsUtil.collectionSize(linkedHashMap.values()));
        Iterator it4 = linkedHashMap.values().iterator();
        while (it4.hasNext()) {
            List group = (List) it4.next();
            ObservationFactItem observationFactItem2 = (ObservationFactItem) CollectionUtils.first(group);
            Map labels = Phrases.labels;
            arrayList2.add(CollectionUtils.joinToString(CollectionsUtil.listOf(Phrases.describe(observationFactItem2.kind, observationFactItem2.subject), observationFactItem2.date), " · ", null, null, null, 62) + "：" + CollectionUtils.joinToString(group, "；", null, null, new DispatchFunction5(18), 30) + observationFactItem2.restrictionText());
        }
        return arrayList2;
    }

    // Returns the only observation matching the selection, or null when none or several match.
    public final ObservationFactItem findFirstMatch(JsonObject jsonObject) {
        ObservationFactItem observationFactItem = null;
        boolean found = false;
        outer:
        for (Object obj : this.observations) {
            ObservationFactItem item = (ObservationFactItem) obj;
            List pairs = CollectionsUtil.listOf(new Pair2("observationId", item.factId), new Pair2("imageRef", item.title), new Pair2("view", item.kind.name()), new Pair2("laterality", item.subject), new Pair2("regionCode", item.provider), new Pair2("featureCode", item.observationCode), new Pair2("value", item.unit), new Pair2("visibility", item.accessLevel));
            if (!pairs.isEmpty()) {
                for (Pair2 pair2 : (List<Pair2>) pairs) {
                    String key = (String) pair2.first;
                    if (!Objects2.areEqual(FrozenRawOps.getStringValue(jsonObject, key), (String) pair2.second)) {
                        continue outer;
                    }
                }
            }
            if (found) {
                return null;
            }
            found = true;
            observationFactItem = item;
        }
        if (found) {
            return observationFactItem;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "ObservationFactView[redacted]";
    }
}

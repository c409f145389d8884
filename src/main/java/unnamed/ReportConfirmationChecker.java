/*
 * Decides whether a report JSON counts as confirmed for a capture kind. isConfirmed first requires
 * status to be COMPLETED, PARTIAL or NEEDS_CONFIRMATION. It then takes one of two routes. Food
 * captures with schema food-v2 look for a readable fact name. Other kinds look for an archive
 * candidate of the matching kind whose fact references all point at present facts. readString
 * serves both routes and turns missing or non-primitive values into an empty string, so absent
 * fields fail comparisons rather than yielding null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ReportConfirmationChecker {

    public static final Set CONFIRMATION_ACTIONS =
            ArrayUtils.toSet(
                    new String[] {
                        "ADD_CONFIRMED_REPORT",
                        "CONFIRM_USE",
                        "CONFIRM_MEAL",
                        "ADD_PORTION",
                        "SELECT_COMPARABLE_REPORT"
                    });

    public static boolean isConfirmed(JsonRecord json, CaptureKind kind) {

        if (!ArrayUtils.toSet(
                        new String[] {
                            "COMPLETED", "PARTIAL", "NEEDS_CONFIRMATION"
                        })
                .contains(readString(json, "status"))) {
            return false;
        }
        // Example: a FOOD capture with schemaVersion food-v2 is confirmed by the first fact whose
        // name has status READABLE and non-blank raw text. FOOD captures with any other schema
        // version fall through to the ordinal switch.
        if (kind == CaptureKind.FOOD
                && readString(json, "schemaVersion").equals("food-v2")) {
            JsonArrayNode jsonArray = json.x("facts");
            if (jsonArray == null) {
                return false;
            }
            Iterator iterator = jsonArray.a.iterator();

            while (iterator.hasNext()) {
                JsonRecord name =
                        ((JsonElement2) iterator.next()).asJsonObject().y("name");
                if (name != null
                        && readString(name, "status").equals("READABLE")
                        && !Strings.isBlank(readString(name, "raw"))) {
                    return true;
                }
            }
            return false;
        }
        // Candidate kind that confirms the capture, chosen by the kind's ordinal.
        String candidateKind;
        // Reordering the CaptureKind constants changes which candidate kind is required; ordinals
        // other than 1, 2 and 3 return false.
        switch (kind.ordinal()) {
            case 1:
                candidateKind = "REPORT_EXTRACT_USER_CONFIRMED";
                break;
            case 2:
                candidateKind = "MEDICATION_USER_CONFIRMED";
                break;
            case 3:
                candidateKind = "MEAL_USER_CONFIRMED";
                break;
            default:
                return false;
        }

        Set factIds;
        JsonArrayNode jsonArray = json.x("facts");

        // Collects fact ids and drops blank ones, including missing ids that readString makes
        // empty; duplicates collapse in the set.
        if (jsonArray != null) {
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(jsonArray));

            for (Iterator factArrayIterator = jsonArray.a.iterator();
                    factArrayIterator.hasNext();
                    ) {
                JsonElement2 factElement = (JsonElement2) factArrayIterator.next();
                arrayList.add(readString(factElement.asJsonObject(), "factId"));
            }

            ArrayList nonBlankIds = new ArrayList();
            for (Object factId : arrayList) {
                if (!Strings.isBlank((String) factId)) {
                    nonBlankIds.add(factId);
                }
            }
            factIds = CollectionUtils.toSet(nonBlankIds);
        } else {
            factIds = null;
        }

        // Without facts the id set is empty, so no candidate can pass the reference check below.
        if (factIds == null) {
            factIds = EmptyList2.INSTANCE;
        }

        JsonArrayNode candidateArray = json.x("archiveCandidates");
        if (candidateArray != null) {
            Iterator candidateIterator = candidateArray.a.iterator();

            candidates:
            while (candidateIterator.hasNext()) {
                JsonRecord candidateObject = ((JsonElement2) candidateIterator.next()).asJsonObject();
                JsonArrayNode refsArray = candidateObject.x("factRefs");
                Collection factRefs;
                if (refsArray != null) {
                    ArrayList refs = new ArrayList(CollectionSizes.sizeOrDefault(refsArray));
                    factRefs = refs;

                    Iterator refsIterator = refsArray.a.iterator();

                    while (refsIterator.hasNext()) {
                        refs.add(((JsonElement2) refsIterator.next()).asString());
                    }
                } else {
                    factRefs = null;
                }

                if (factRefs == null) {
                    factRefs = EmptyList.INSTANCE;
                }

                // A candidate counts only when it has the expected kind and at least one ref, and
                // every ref is in factIds. For example, ids {f1, f2} accept refs [f1, f2], while
                // refs [f1, f3] move on to the next candidate.
                if (readString(candidateObject, "candidateKind").equals(candidateKind)
                        && !factRefs.isEmpty()) {
                    if (factRefs.isEmpty()) {
                        return true;
                    }

                    Iterator refIterator = factRefs.iterator();
                    while (refIterator.hasNext()) {
                        if (!factIds.contains((String) refIterator.next())) {
                            continue candidates;
                        }
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns a primitive's string form, or an empty string when the key is missing or maps to a
     * non-primitive value.
     */
    public static String readString(JsonRecord obj, String key) {
        JsonElement2 source = obj.w(key);
        String result = null;
        if (source != null) {
            if (!(source instanceof JsonPrimitive)) {
                source = null;
            }

            if (source != null) {
                result = source.asString();
            }
        }

        if (result == null) {
            result = "";
        }

        return result;
    }
}

/*
 * Groups a list of JSON observation records under one part name. hasImageRef gathers the imageRefs
 * strings from every record and checks whether a given reference equals any of them with the
 * problem code and an underscore in front. equals and hashCode use the part name and the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObservationGroup {
    public final String part;
    public final ArrayList observations;

    public ObservationGroup(String part, ArrayList observations) {
        // Throws NullPointerException for a null part; observations is stored without a check.
        part.getClass();
        this.part = part;
        this.observations = observations;
    }

    public final String getPrefix() {
        String part = this.part;
        part.getClass();
        // Branches on the string's hashCode, then confirms with equals, so a different string that
        // shares a hash does not match a case.
        switch (part.hashCode()) {
            case -1814765820:
                if (part.equals("TONGUE")) {
                    return "";
                }
                break;
            case -1426372350:
                if (part.equals("HAND_PALM")) {
                    return "";
                }
                break;
            case 2149981:
                if (part.equals("FACE")) {
                    return "";
                }
                break;
        }
        return "";
    }

    public final boolean hasImageRef(String problemCode, String imageRef) {
        // A null imageRef throws here, before the problem code is examined.
        imageRef.getClass();
        if (Strings.Q(problemCode)) {
            return false;
        }
        ArrayList list = new ArrayList();
        Iterator it = this.observations.iterator();
        while (it.hasNext()) {
            // Each element is cast to JsonRecord, and the string lists from all records are merged
            // into one list.
            s31.y(list, ReportUtils2.getStringList((JsonRecord) it.next(), "imageRefs"));
        }
        List list2 = CollectionUtils.A0(CollectionUtils.E0(list));
        if (list2.isEmpty()) {
            return false;
        }
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            // With problemCode "P1" and a stored ref "a.jpg", only the imageRef "P1_a.jpg"
            // matches. The first match returns true, and an empty merged list returns false.
            if (imageRef.equals(problemCode + '_' + ((String) it2.next()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ObservationGroup) && Intrinsics.areEqual(this.part, ((ObservationGroup) obj).part) && this.observations.equals(((ObservationGroup) obj).observations));
    }

    @Override
    public final int hashCode() {
        // Equal to 31 times the part's hash plus the list's hash, in line with equals, which
        // compares the same two fields.
        return this.observations.hashCode() + (this.part.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ObservationGroup(part=" + this.part + ", observations=" + this.observations + ")";
    }
}

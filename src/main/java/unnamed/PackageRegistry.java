/*
 * Answers feature lookups per BodySite from a PackageRegistryState, which is held by o59 and read
 * through getValue on each call. findRecord maps a site to its FeatureRegions. The two finders
 * scan that record's feature list in order: findFirstByName matches on the code, and findAllByTag
 * matches on membership in the regions. A site with no record yields null from the first finder
 * and an empty list from the second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PackageRegistry {
    public static final o59 lazyRegistry;

    static {
        ResourceTask resourceTask = new ResourceTask(20);
        // The registry is built in the static initializer from a ResourceTask, so all static
        // lookups share this one o59 holder.
        lazyRegistry = new o59(resourceTask);
    }

    public static FeatureRegions findRecord(BodySite bodySite) {
        return (FeatureRegions)PackageRegistry.getState().records.get(bodySite);
    }

    public static PackageRegistryState getState() {
        return (PackageRegistryState)lazyRegistry.getValue();
    }

    public static FeatureSpec findFirstByName(BodySite bodySite, String string) {
        FeatureRegions healthRecord = PackageRegistry.findRecord(bodySite);
        // A site without a record gives the same null as a site whose features have no match, so
        // callers cannot tell the two cases apart.
        if (healthRecord == null) {
            return null;
        }
        ArrayList features = healthRecord.features;
        int size = features.size();
        for (int i = 0; i < size; i++) {
            FeatureSpec indicator = (FeatureSpec)features.get(i);
            // The first feature in list order whose code equals the string wins, and later
            // features with the same code are never returned.
            if (indicator.code.equals(string)) {
                return indicator;
            }
        }
        return null;
    }

    /**
     * Returns features whose regions contain the tag. With no record it returns EmptyList.INSTANCE, otherwise a
     * new list that may be empty.
     */
    public static List findAllByTag(BodySite bodySite, String string) {
        FeatureRegions healthRecord = PackageRegistry.findRecord(bodySite);
        ArrayList list;
        if (healthRecord != null) {
            ArrayList features = healthRecord.features;
            list = new ArrayList();
            int size = features.size();
            for (int i = 0; i < size; i++) {
                FeatureSpec indicator = (FeatureSpec)features.get(i);
                // The tag is tested with the regions collection's contains, so one feature is
                // added at most once even if several regions match.
                if (indicator.regions.contains((Object)string)) {
                    list.add(indicator);
                }
            }
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }
}

package unnamed;

import java.util.List;

/**
 * One level of the backend's region lists (AddressApiService: provinces, a province's cities, a
 * city's districts), as the address form reads it: the regions, each with its code and name, and
 * the version of the region data they come from, which the lower levels and a saved address must
 * name.
 */
public final class RegionList {
    public final String version;
    public final List<Region> regions;

    public RegionList(String version, List<Region> regions) {
        this.version = version;
        this.regions = regions;
    }

    public static final class Region {
        public final String code;
        public final String name;

        public Region(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}

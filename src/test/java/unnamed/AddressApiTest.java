/*
 * Runs AddressApiService against the ComposeServer rule, signed in before each test. The test
 * walks the region lists from province to city to district, passing the province list's version
 * along, then creates, re-sends, defaults and deletes addresses. Each write carries a key and,
 * where it touches existing addresses, their current version numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvato.android.network.ApiEnvelope;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class AddressApiTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private AddressApiService api;
    private String token;

    @Before
    public void start() throws Exception {
        api = server.service(AddressApiService.class);
        token = server.signIn("13800000031");
    }

    /**
     * Throws an AssertionError naming the missing region, so a failure says which one was absent.
     */
    private static RegionList.Region named(RegionList list, String name) {
        for (RegionList.Region region : list.regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Sends one create under the given key and returns the saved address as the answer's data map.
     */
    private Map<?, ?> save(String key, MallAddressSave address) throws Exception {
        ApiResult<ApiEnvelope<Object>> r = ComposeServer.call(c -> api.createAddress(token, key, address, c));
        return (Map<?, ?>) r.body().getData();
    }

    /**
     * Read through Number, since the decoded map does not fix the numeric type.
     */
    private static long version(Map<?, ?> address) {
        return ((Number) address.get("version")).longValue();
    }

    @Test(timeout = 60_000)
    public void anAddressIsSavedFromTheRegionListsMadeDefaultAndDeleted() throws Exception {
        RegionList provinces = ComposeServer.<ApiResult<ApiEnvelope<RegionList>>>call(c -> api.getProvinces(c)).body().getData();
        RegionList.Region province = named(provinces, "\u5e7f\u4e1c\u7701");
        RegionList cities = ComposeServer.<ApiResult<ApiEnvelope<RegionList>>>call(
                c -> api.getCities(province.code, provinces.version, c)).body().getData();
        RegionList.Region city = named(cities, "\u6df1\u5733\u5e02");
        RegionList districts = ComposeServer.<ApiResult<ApiEnvelope<RegionList>>>call(
                c -> api.getDistricts(province.code, city.code, provinces.version, c)).body().getData();
        RegionList.Region district = named(districts, "\u5357\u5c71\u533a");

        MallAddressSave home = new MallAddressSave("Li", "13800000031", province.code, city.code, district.code,
                district.name, provinces.version, "1 Road", null);
        Map<?, ?> first = save("k1", home);
        assertTrue((Boolean) first.get("isDefault"));
        // Re-sending with key k1 gives back the same id, so a repeated key creates no second
        // address.
        assertEquals(first.get("id"), save("k1", home).get("id"));
        // No district code this time, only a district name, and the address is saved all the same.
        Map<?, ?> second = save("k2", new MallAddressSave("Wang", "13800000032", province.code, city.code, null,
                "\u5176\u4ed6", provinces.version, "2 Road", null));
        // The account already has a default, so the second address is not made default.
        assertFalse((Boolean) second.get("isDefault"));

        String firstId = (String) first.get("id");
        String secondId = (String) second.get("id");
        // Making the second address default sends the old default's id and both addresses' current
        // versions.
        ApiResult<ApiEnvelope<Object>> made = ComposeServer.call(c -> api.setDefaultAddress(token, secondId, "k3",
                new MallAddressDefault(firstId, version(second), version(first)), c));
        assertTrue((Boolean) ((Map<?, ?>) made.body().getData()).get("isDefault"));

        ApiResult<ApiEnvelope<Object>> deleted = ComposeServer.call(c -> api.deleteAddress(token, secondId, "k4",
                new MallAddressDelete(version(second) + 1, firstId, version(first) + 1), c));
        // Deleting the default hands the default back to the first address, named in the answer's
        // defaultId.
        assertEquals(firstId, ((Map<?, ?>) deleted.body().getData()).get("defaultId"));
    }
}

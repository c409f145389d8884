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

    private static RegionList.Region named(RegionList list, String name) {
        for (RegionList.Region region : list.regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        throw new AssertionError(name);
    }

    private Map<?, ?> save(String key, MallAddressSave address) throws Exception {
        ApiResult<ApiEnvelope<Object>> r = ComposeServer.call(c -> api.createAddress(token, key, address, c));
        return (Map<?, ?>) r.body().getData();
    }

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
        assertEquals(first.get("id"), save("k1", home).get("id"));
        Map<?, ?> second = save("k2", new MallAddressSave("Wang", "13800000032", province.code, city.code, null,
                "\u5176\u4ed6", provinces.version, "2 Road", null));
        assertFalse((Boolean) second.get("isDefault"));

        String firstId = (String) first.get("id");
        String secondId = (String) second.get("id");
        ApiResult<ApiEnvelope<Object>> made = ComposeServer.call(c -> api.setDefaultAddress(token, secondId, "k3",
                new MallAddressDefault(firstId, version(second), version(first)), c));
        assertTrue((Boolean) ((Map<?, ?>) made.body().getData()).get("isDefault"));

        ApiResult<ApiEnvelope<Object>> deleted = ComposeServer.call(c -> api.deleteAddress(token, secondId, "k4",
                new MallAddressDelete(version(second) + 1, firstId, version(first) + 1), c));
        assertEquals(firstId, ((Map<?, ?>) deleted.body().getData()).get("defaultId"));
    }

    @Test(timeout = 60_000)
    public void aChangeMadeOnAnOldVersionIsRefused() throws Exception {
        String regions = ComposeServer.<ApiResult<ApiEnvelope<RegionList>>>call(c -> api.getProvinces(c)).body().getData().version;
        MallAddressSave home = new MallAddressSave("Li", "13800000031", "11", "1101", "110101", null,
                regions, "1 Road", null);
        Map<?, ?> saved = save("k1", home);
        MallAddressSave edit = new MallAddressSave("Li", "13800000031", "11", "1101", "110102", null,
                regions, "2 Road", version(saved) + 1);
        ApiResult<ApiEnvelope<Object>> stale = ComposeServer.call(
                c -> api.updateAddress(token, (String) saved.get("id"), "k2", edit, c));
        assertEquals(409, stale.code());
        ApiResult<ApiEnvelope<RegionList>> oldCities = ComposeServer.call(c -> api.getCities("11", "2020.1", c));
        assertEquals(409, oldCities.code());
    }
}

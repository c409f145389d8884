package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;

import com.obvato.backend.ComposeRoutes.Refused;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Compose app's region lists and delivery addresses (its AddressApiService), part of the
 * stand-in for that app's backend (see ComposeRoutes). The regions are a small fixed table with
 * one data version, which a city or district list and a saved address must name (else 409). Each
 * user's addresses carry a version: an edit, a delete and a change of default name the version
 * they were made on (else 409), and a repeated Idempotency-Key gets the first answer again. The
 * first address is the default; deleting the default hands that to the replacement it names.
 */
final class ComposeAddressRoutes {
    static final String REGION_VERSION = "2026.1";

    /** code, name, parent code (null for a province). */
    private static final String[][] REGIONS = {
            {"11", "\u5317\u4eac\u5e02", null}, {"1101", "\u5317\u4eac\u5e02", "11"},
            {"110101", "\u4e1c\u57ce\u533a", "1101"}, {"110102", "\u897f\u57ce\u533a", "1101"},
            {"31", "\u4e0a\u6d77\u5e02", null}, {"3101", "\u4e0a\u6d77\u5e02", "31"},
            {"310101", "\u9ec4\u6d66\u533a", "3101"}, {"310104", "\u5f90\u6c47\u533a", "3101"},
            {"44", "\u5e7f\u4e1c\u7701", null}, {"4401", "\u5e7f\u5dde\u5e02", "44"},
            {"440103", "\u8354\u6e7e\u533a", "4401"}, {"440106", "\u5929\u6cb3\u533a", "4401"},
            {"4403", "\u6df1\u5733\u5e02", "44"}, {"440304", "\u798f\u7530\u533a", "4403"},
            {"440305", "\u5357\u5c71\u533a", "4403"},
    };

    private static final class Address {
        final String id;
        String recipientName;
        String phone;
        String provinceCode;
        String cityCode;
        String districtCode;
        String districtName;
        String detail;
        String label;
        boolean isDefault;
        long version = 1;

        Address(String id) {
            this.id = id;
        }

        Map<String, Object> json() {
            return map("id", id, "recipientName", recipientName, "phone", phone,
                    "provinceCode", provinceCode, "provinceName", name(provinceCode),
                    "cityCode", cityCode, "cityName", name(cityCode),
                    "districtCode", districtCode, "districtName", districtName,
                    "detail", detail, "label", label, "isDefault", isDefault, "version", version,
                    "regionVersion", REGION_VERSION);
        }
    }

    private final ComposeRoutes accounts;
    private final AtomicLong ids = new AtomicLong(500);
    private final Map<String, List<Address>> byUser = new ConcurrentHashMap<>();
    private final Map<String, Object> answered = new ConcurrentHashMap<>();

    private ComposeAddressRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeAddressRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeAddressRoutes routes = new ComposeAddressRoutes(accounts);
        routes.routes(b);
        return routes;
    }

    private static String name(String code) {
        for (String[] r : REGIONS) {
            if (r[0].equals(code)) {
                return r[1];
            }
        }
        return null;
    }

    private static String parent(String code) {
        for (String[] r : REGIONS) {
            if (r[0].equals(code)) {
                return r[2];
            }
        }
        return null;
    }

    private static Map<String, Object> regionList(String parentCode) {
        List<Object> regions = new ArrayList<>();
        for (String[] r : REGIONS) {
            if (parentCode == null ? r[2] == null : parentCode.equals(r[2])) {
                regions.add(map("code", r[0], "name", r[1]));
            }
        }
        return map("version", REGION_VERSION, "regions", regions);
    }

    private static void checkVersion(String version) {
        if (!REGION_VERSION.equals(version)) {
            throw new Refused(409, 40910, "Region data changed");
        }
    }

    private static void checkKnown(String code, String parentCode) {
        if (name(code) == null || !parentCode.equals(parent(code))) {
            throw new Refused(404, 40410, "Unknown region");
        }
    }

    private List<Address> addresses(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private Address find(List<Address> list, String id) {
        for (Address a : list) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new Refused(404, 40420, "Address not found");
    }

    private static void checkVersion(Address a, long expected) {
        if (a.version != expected) {
            throw new Refused(409, 40920, "Address changed");
        }
    }

    private void fill(Address a, Req req) {
        String phone = req.str("phone");
        String recipient = req.str("recipientName");
        if (recipient == null || recipient.trim().isEmpty() || phone == null || !phone.matches("1\\d{10}")) {
            throw new Refused(400, 40021, "Recipient name and an 11-digit mobile number are required");
        }
        checkVersion(req.str("regionVersion"));
        String province = req.str("provinceCode");
        String city = req.str("cityCode");
        String district = req.str("districtCode");
        if (name(province) == null || parent(province) != null || city == null || !province.equals(parent(city))
                || district != null && !city.equals(parent(district))) {
            throw new Refused(400, 40020, "Invalid region");
        }
        a.recipientName = recipient;
        a.phone = phone;
        a.provinceCode = province;
        a.cityCode = city;
        a.districtCode = district;
        a.districtName = district != null ? name(district) : req.str("districtName");
        a.detail = req.str("detail");
        a.label = req.str("label");
    }

    private void routes(ReplacementBackend b) {
        accounts.route(b, "GET", "api/v1/public/regions/provinces", req -> regionList(null));
        accounts.route(b, "GET", "api/v1/public/regions/cities", req -> {
            checkVersion(req.q("version"));
            String province = req.q("provinceCode");
            if (name(province) == null || parent(province) != null) {
                throw new Refused(404, 40410, "Unknown region");
            }
            return regionList(province);
        });
        accounts.route(b, "GET", "api/v1/public/regions/districts", req -> {
            checkVersion(req.q("version"));
            String city = req.q("cityCode");
            checkKnown(city, req.q("provinceCode") == null ? "" : req.q("provinceCode"));
            return regionList(city);
        });
        // The user's addresses, oldest first, in the keys of MallAddressView and MallAddress (MallApi.listAddresses).
        accounts.route(b, "GET", "api/v1/user/addresses", req -> {
            List<Object> views = new ArrayList<>();
            synchronized (this) {
                for (Address a : addresses(accounts.userId(req))) {
                    views.add(map("address", map("addressId", a.id, "recipientName", a.recipientName,
                                    "phone", a.phone, "provinceCode", a.provinceCode,
                                    "provinceName", name(a.provinceCode), "cityCode", a.cityCode,
                                    "cityName", name(a.cityCode), "districtCode", a.districtCode,
                                    "districtName", a.districtName, "detail", a.detail,
                                    "regionVersion", REGION_VERSION, "version", a.version),
                            "label", a.label, "defaultAddress", a.isDefault));
                }
            }
            return views;
        });
        accounts.route(b, "POST", "api/v1/user/addresses", req -> {
            String userId = accounts.userId(req);
            return ComposeRoutes.once(answered, req, userId, r -> {
                synchronized (this) {
                    List<Address> list = addresses(userId);
                    Address a = new Address("a" + ids.incrementAndGet());
                    fill(a, r);
                    a.isDefault = list.isEmpty();
                    list.add(a);
                    return a.json();
                }
            });
        });
        accounts.route(b, "PUT", "api/v1/user/addresses/{id}", req -> {
            String userId = accounts.userId(req);
            return ComposeRoutes.once(answered, req, userId, r -> {
                synchronized (this) {
                    Address a = find(addresses(userId), r.path.get("id"));
                    checkVersion(a, r.body.has("expectedVersion") ? r.body.get("expectedVersion").getAsLong() : -1);
                    fill(a, r);
                    a.version++;
                    return a.json();
                }
            });
        });
        accounts.route(b, "DELETE", "api/v1/user/addresses/{id}", req -> {
            String userId = accounts.userId(req);
            return ComposeRoutes.once(answered, req, userId, r -> {
                synchronized (this) {
                    List<Address> list = addresses(userId);
                    Address a = find(list, r.path.get("id"));
                    checkVersion(a, r.body.get("expectedVersion").getAsLong());
                    Address replacement = null;
                    if (a.isDefault && list.size() > 1) {
                        String replacementId = r.str("replacementId");
                        if (replacementId == null || replacementId.equals(a.id)) {
                            throw new Refused(400, 40022, "A replacement default is required");
                        }
                        replacement = find(list, replacementId);
                        checkVersion(replacement, r.body.get("replacementVersion").getAsLong());
                    }
                    list.remove(a);
                    if (replacement != null) {
                        replacement.isDefault = true;
                        replacement.version++;
                    }
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("deletedId", a.id);
                    answer.put("defaultId", replacement != null ? replacement.id : defaultId(list));
                    return answer;
                }
            });
        });
        accounts.route(b, "POST", "api/v1/user/addresses/{id}/make-default", req -> {
            String userId = accounts.userId(req);
            return ComposeRoutes.once(answered, req, userId, r -> {
                synchronized (this) {
                    List<Address> list = addresses(userId);
                    Address a = find(list, r.path.get("id"));
                    checkVersion(a, r.body.get("expectedVersion").getAsLong());
                    Address current = null;
                    for (Address other : list) {
                        if (other.isDefault) {
                            current = other;
                        }
                    }
                    String expectedDefault = r.str("expectedDefaultId");
                    if (current == null ? expectedDefault != null : !current.id.equals(expectedDefault)
                            || current.version != r.body.get("expectedDefaultVersion").getAsLong()) {
                        throw new Refused(409, 40921, "Default address changed");
                    }
                    if (current != a) {
                        if (current != null) {
                            current.isDefault = false;
                            current.version++;
                        }
                        a.isDefault = true;
                        a.version++;
                    }
                    return a.json();
                }
            });
        });
    }

    private static String defaultId(List<Address> list) {
        for (Address a : list) {
            if (a.isDefault) {
                return a.id;
            }
        }
        return null;
    }
}

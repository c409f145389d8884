package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The Compose app's delivery-address list (MallApi.listAddresses, GET api/v1/user/addresses), part
 * of the stand-in for that app's backend (see ComposeRoutes): the signed-in user's addresses as
 * ComposeRoutes3's writes keep them, each in the keys of MallAddressView and MallAddress.
 */
final class ComposeAddressRoutes {
    private ComposeAddressRoutes() {
    }

    static void register(ReplacementBackend b, ComposeRoutes accounts, ComposeRoutes3 addresses) {
        accounts.route(b, "GET", "api/v1/user/addresses", req -> {
            List<Object> views = new ArrayList<>();
            for (ComposeRoutes3.Address a : addresses.saved(accounts.userId(req))) {
                views.add(map("address", map("addressId", a.id, "recipientName", a.recipientName,
                                "phone", a.phone, "provinceCode", a.provinceCode,
                                "provinceName", ComposeRoutes3.name(a.provinceCode), "cityCode", a.cityCode,
                                "cityName", ComposeRoutes3.name(a.cityCode), "districtCode", a.districtCode,
                                "districtName", a.districtName, "detail", a.detail,
                                "regionVersion", ComposeRoutes3.REGION_VERSION, "version", a.version),
                        "label", a.label, "defaultAddress", a.isDefault));
            }
            return views;
        });
    }
}

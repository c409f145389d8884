/*
 * Builds address-editing state and checks that shared content has not changed. Every constructor
 * value defaults to null, and each method asserts non-null only for the values it uses, so a
 * caller must supply the ones its method needs. loadAddressState resolves the saved address into
 * province, city and district by walking down the region lists. It requires every list to come
 * from the same data version.
 */
package unnamed

class ShareContentUseCase(
    private val nativeAuth: AddressEditor? = null,
    private val mmkvRepository: MallAddress? = null,
    private val uuid: ShareContent? = null,
    private val aesAliceExportKey: ShareContentSource? = null,
    private val aesBobExportKey: String? = null,
    private val deviceDataProviders: ValueRef? = null,
    private val setBaseParams: (suspend () -> Any?)? = null
) {
    suspend fun loadAddressState(): MallAddressState {
        val editor = nativeAuth!!
        val stateHolder = editor.stateHolder2
        val repository = editor.settings2
        val address = mmkvRepository
        // A pending operation short-circuits the load and returns the current state, changing only
        // the dialog message and clearing isSaving.
        if (editor.pendingBillingOperation != null) {
            return stateHolder.delegate.value.copy(
                dialogMessage = "请先确认上次操作",
                isSaving = false
            )
        }
        val provinces = repository.getProvinces()
        yieldNow()
        // A region matches only if both its code and name equal the saved address's. A miss leaves
        // province null, which skips the city and district lookups.
        val province = provinces.regions.firstOrNull { region ->
            region.code == address?.provinceCode && region.name == address?.provinceName
        }
        val cities = province?.let {
            repository.getCities(it.code, provinces.version)
        }
        yieldNow()
        // Region lists must come from the same data version as the province list
        if (cities != null && cities.version != provinces.version) {
            error("地区资料已更新，请重新选择地区")
        }
        val city = cities?.regions?.firstOrNull { region ->
            region.code == address?.cityCode && region.name == address?.cityName
        }
        val districts = city?.let {
            // checkNotNull cannot fail here, because a city is only found when a province was
            // found.
            repository.getDistricts(checkNotNull(province).code, it.code, provinces.version)
        }
        yieldNow()
        if (districts != null && districts.version != provinces.version) {
            error("地区资料已更新，请重新选择地区")
        }
        val district = districts?.regions?.firstOrNull { region ->
            region.code == address?.districtCode && region.name == address?.districtName
        }
        // Any recipient, phone or postcode the address lacks becomes an empty string rather than
        // null.
        return stateHolder.delegate.value.copy(
            isNewAddress = true,
            mallAddress = address,
            recipient = address?.recipient ?: "",
            phone = address?.phone ?: "",
            postcode = address?.postcode ?: "",
            selectedProvince = province,
            selectedCity = city,
            selectedDistrict = district,
            availableProvinces = provinces,
            availableCities = cities,
            availableDistricts = districts,
            showSavedDialog = false,
            isSaving = false
        )
    }

    suspend fun shareContent() {
        val original = uuid!!
        val current = aesAliceExportKey!!.load(aesBobExportKey!!)
        // A differing fingerprint between the held content and the freshly loaded one throws
        // IllegalStateException with this message.
        if (ReportUtils4.fingerprint(original) != ReportUtils4.fingerprint(current)) {
            error("REPORT_SHARE_CONTENT_CHANGED")
        }
        // A null expected value returns early, so setBaseParams is never invoked and the second
        // check is skipped.
        val expected = deviceDataProviders!!.value ?: return
        if (expected != setBaseParams!!()) {
            error("REPORT_SHARE_CONTENT_CHANGED")
        }
    }
}

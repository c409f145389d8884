/*
 * Holds the immutable form state of a mall address: a list of items, loading, saving and
 * visibility flags, contact text, three region fields, their errors and a postal code. Changes are
 * made by building new instances through copy, whose mask chooses which fields come from the old
 * state. equals and hashCode cover all eighteen fields, so two states compare equal only when
 * every field matches. toString returns fixed text that holds no field values.
 */
package unnamed;

import java.util.List;

public final class MallAddressState {
    /**
     * Never null; the primary constructor rejects a null list.
     */
    public final List items;
    public final boolean isLoading;
    public final boolean isEditable;
    public final MallAddress region;
    public final String name;
    public final String phone;
    public final String detailAddress;
    public final PairItem provinceField;
    public final PairItem cityField;
    public final PairItem districtField;
    public final ErrorInfo provinceError;
    public final ErrorInfo cityError;
    public final ErrorInfo districtError;
    public final boolean isDefault;
    public final String postalCode;
    public final boolean isSaving;
    public final boolean isSubmitted;
    public final boolean isVisible;

    /**
     * Builds a starting state. Mask bit 1 selects an empty list, bit 2 clear makes isLoading true,
     * bit 16384 drops the postal code, and bit 32768 clear makes isSaving true. With mask 1: empty
     * items, loading and saving both true, and the given postal code kept. Every other field is
     * fixed: strings empty, references null, the other flags false.
     */
    public MallAddressState(
        int mask,
        String postalCode,
        List items
    ) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items, (mask & 2) == 0, false, null, "", "", "", null, null, null, null, null, null, false, (mask & 16384) != 0 ? null : postalCode, (mask & 32768) == 0, false, false);
    }

    // A set bit in mask keeps the corresponding value of the given state.
    public static MallAddressState copy(
            MallAddressState state,
            List items,
            boolean isEditable,
            MallAddress region,
            String name,
            String phone,
            String detailAddress,
            PairItem provinceField,
            PairItem cityField,
            PairItem districtField,
            ErrorInfo provinceError,
            ErrorInfo cityError,
            ErrorInfo districtError,
            boolean isDefault,
            String postalCode,
            boolean isSubmitted,
            boolean isVisible,
            int mask) {
        // isLoading and isSaving take no parameters. Clearing bit 2 forces isLoading true and
        // clearing bit 32768 forces isSaving false. So mask 0 replaces every field with an
        // argument, turns loading on and saving off.
        List newItems = (mask & 1) != 0 ? state.items : items;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : true;
        boolean newIsEditable = (mask & 4) != 0 ? state.isEditable : isEditable;
        MallAddress newRegion = (mask & 8) != 0 ? state.region : region;
        String newName = (mask & 16) != 0 ? state.name : name;
        String newPhone = (mask & 32) != 0 ? state.phone : phone;
        String newDetailAddress = (mask & 64) != 0 ? state.detailAddress : detailAddress;
        PairItem newProvinceField = (mask & 128) != 0 ? state.provinceField : provinceField;
        PairItem newCityField = (mask & 256) != 0 ? state.cityField : cityField;
        PairItem newDistrictField = (mask & 512) != 0 ? state.districtField : districtField;
        ErrorInfo newProvinceError = (mask & 1024) != 0 ? state.provinceError : provinceError;
        ErrorInfo newCityError = (mask & 2048) != 0 ? state.cityError : cityError;
        ErrorInfo newDistrictError = (mask & 4096) != 0 ? state.districtError : districtError;
        boolean newIsDefault = (mask & 8192) != 0 ? state.isDefault : isDefault;
        String newPostalCode = (mask & 16384) != 0 ? state.postalCode : postalCode;
        boolean newIsSaving = (mask & 32768) != 0 ? state.isSaving : false;
        boolean newIsSubmitted = (mask & 65536) != 0 ? state.isSubmitted : isSubmitted;
        boolean newIsVisible = (mask & 131072) != 0 ? state.isVisible : isVisible;
        // Items, name, phone and detail address must be non-null after selection, whether kept or
        // passed in, or NullPointerException is thrown before any state is built.
        state.getClass();
        newItems.getClass();
        newName.getClass();
        newPhone.getClass();
        newDetailAddress.getClass();
        return new MallAddressState(newItems, newIsLoading, newIsEditable, newRegion, newName, newPhone, newDetailAddress, newProvinceField, newCityField, newDistrictField, newProvinceError, newCityError, newDistrictError, newIsDefault, newPostalCode, newIsSaving, newIsSubmitted, newIsVisible);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Booleans are
     * compared with ==, and every other field with nullSafeEquals.
     */
    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallAddressState)) {
            return false;
        }
        MallAddressState mallAddressState = (MallAddressState) obj;
        if (!Objects2.nullSafeEquals(this.items, mallAddressState.items)) {
            return false;
        }
        if (this.isLoading != mallAddressState.isLoading) {
            return false;
        }
        if (this.isEditable != mallAddressState.isEditable) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.region, mallAddressState.region)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.name, mallAddressState.name)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.phone, mallAddressState.phone)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.detailAddress, mallAddressState.detailAddress)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.provinceField, mallAddressState.provinceField)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.cityField, mallAddressState.cityField)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.districtField, mallAddressState.districtField)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.provinceError, mallAddressState.provinceError)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.cityError, mallAddressState.cityError)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.districtError, mallAddressState.districtError)) {
            return false;
        }
        if (this.isDefault != mallAddressState.isDefault) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.postalCode, mallAddressState.postalCode)) {
            return false;
        }
        if (this.isSaving != mallAddressState.isSaving) {
            return false;
        }
        if (this.isSubmitted != mallAddressState.isSubmitted) {
            return false;
        }
        return this.isVisible == mallAddressState.isVisible;
    }

    /**
     * Folds the same fields as equals, in declaration order, with a multiplier of 31 at each step,
     * so equal states hash alike. Null references add 0. items needs no null check because the
     * constructor forbids null.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(this.items.hashCode() * 31, 31, this.isLoading), 31, this.isEditable);
        MallAddress mallAddress = this.region;
        int textHash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString((flagsHash + (mallAddress == null ? 0 : mallAddress.hashCode())) * 31, 31, this.name), 31, this.phone), 31, this.detailAddress);
        PairItem pairItem = this.provinceField;
        int iHashCode = (textHash + (pairItem == null ? 0 : pairItem.hashCode())) * 31;
        PairItem pairItem2 = this.cityField;
        int iHashCode2 = (iHashCode + (pairItem2 == null ? 0 : pairItem2.hashCode())) * 31;
        PairItem pairItem3 = this.districtField;
        int iHashCode3 = (iHashCode2 + (pairItem3 == null ? 0 : pairItem3.hashCode())) * 31;
        ErrorInfo errorInfo = this.provinceError;
        int iHashCode4 = (iHashCode3 + (errorInfo == null ? 0 : errorInfo.hashCode())) * 31;
        ErrorInfo errorInfo2 = this.cityError;
        int iHashCode5 = (iHashCode4 + (errorInfo2 == null ? 0 : errorInfo2.hashCode())) * 31;
        ErrorInfo errorInfo3 = this.districtError;
        int defaultHash = HashUtils.mixBoolean((iHashCode5 + (errorInfo3 == null ? 0 : errorInfo3.hashCode())) * 31, 31, this.isDefault);
        String str = this.postalCode;
        return Boolean.hashCode(this.isVisible) + HashUtils.mixBoolean(HashUtils.mixBoolean((defaultHash + (str != null ? str.hashCode() : 0)) * 31, 31, this.isSaving), 31, this.isSubmitted);
    }

    /**
     * Returns the same text for every instance, so no field value reaches logs or debug output.
     */
    @Override
    public final String toString() {
        return "MallAddressState[redacted]";
    }

    /**
     * Only items is checked for null; every other reference is stored as given, so region, fields,
     * errors and postal code may be null.
     */
    public MallAddressState(List items, boolean isLoading, boolean isEditable, MallAddress region, String name, String phone, String detailAddress, PairItem provinceField, PairItem cityField, PairItem districtField, ErrorInfo provinceError, ErrorInfo cityError, ErrorInfo districtError, boolean isDefault, String postalCode, boolean isSaving, boolean isSubmitted, boolean isVisible) {
        items.getClass();
        this.items = items;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.region = region;
        this.name = name;
        this.phone = phone;
        this.detailAddress = detailAddress;
        this.provinceField = provinceField;
        this.cityField = cityField;
        this.districtField = districtField;
        this.provinceError = provinceError;
        this.cityError = cityError;
        this.districtError = districtError;
        this.isDefault = isDefault;
        this.postalCode = postalCode;
        this.isSaving = isSaving;
        this.isSubmitted = isSubmitted;
        this.isVisible = isVisible;
    }
}

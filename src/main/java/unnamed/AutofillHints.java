/*
 * Builds a fixed set of autofill content-type keys once, when the class is first loaded, by
 * passing each hint name to ContentTypes.of. Only the password, email address and phone number
 * results are kept in public static fields, and the results of the other calls are discarded. The
 * single INSTANCE gives callers an object to refer to, while the kept keys themselves are read
 * statically.
 */
package unnamed;

public final class AutofillHints {

    /**
     * Sole instance; the class keeps no per-instance state, so every reference sees the same
     * static keys.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    public static final SelectionSet phoneNumberKey;

    public static final SelectionSet passwordKey;

    public static final SelectionSet emailAddressKey;

    static {
        ContentTypes.of("username");
        // The three kept keys are final and assigned exactly once in this block, so they cannot
        // change after class initialization.
        passwordKey = ContentTypes.of("password");
        emailAddressKey = ContentTypes.of("emailAddress");
        ContentTypes.of("newUsername");
        ContentTypes.of("newPassword");
        ContentTypes.of("postalAddress");
        ContentTypes.of("postalCode");
        ContentTypes.of("creditCardNumber");
        ContentTypes.of("creditCardSecurityCode");
        ContentTypes.of("creditCardExpirationDate");
        ContentTypes.of("creditCardExpirationMonth");
        ContentTypes.of("creditCardExpirationYear");
        ContentTypes.of("creditCardExpirationDay");
        ContentTypes.of("addressCountry");
        ContentTypes.of("addressRegion");
        ContentTypes.of("addressLocality");
        ContentTypes.of("streetAddress");
        ContentTypes.of("extendedAddress");
        ContentTypes.of("extendedPostalCode");
        ContentTypes.of("personName");
        ContentTypes.of("personGivenName");
        ContentTypes.of("personFamilyName");
        ContentTypes.of("personMiddleName");
        ContentTypes.of("personMiddleInitial");
        ContentTypes.of("personNamePrefix");
        ContentTypes.of("personNameSuffix");
        phoneNumberKey = ContentTypes.of("phoneNumber");
        ContentTypes.of("phoneNumberDevice");
        ContentTypes.of("phoneCountryCode");
        ContentTypes.of("phoneNational");
        ContentTypes.of("gender");
        ContentTypes.of("birthDateFull");
        ContentTypes.of("birthDateDay");
        ContentTypes.of("birthDateMonth");
        ContentTypes.of("birthDateYear");
        ContentTypes.of("smsOTPCode");
    }
}

/*
 * Lists the three kinds of legal link: terms, privacy and services.
 */
package unnamed;

public enum LegalLinkType {
    TERMS,
    PRIVACY,
    SERVICES
}

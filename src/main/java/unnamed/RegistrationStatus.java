/*
 * Whether a registration is currently REGISTERED or has been REVOKED.
 */
package unnamed;

public enum RegistrationStatus {
   REGISTERED,
   REVOKED;
}

/*
 * Defines three constants, UPLOAD, ERASE and CONSENT, with no further state.
 */
package unnamed;

public enum ConsentOperation {
   UPLOAD,
   ERASE,
   CONSENT;
}

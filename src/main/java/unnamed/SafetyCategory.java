/*
 * Lists the two safety categories, MEDICAL and SELF_HARM, with no extra data.
 */
package unnamed;

public enum SafetyCategory {
   MEDICAL,
   SELF_HARM;
}

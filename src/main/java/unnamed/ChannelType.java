/*
 * Three channel categories: direct, one numbered partner, and unknown.
 */
package unnamed;

public enum ChannelType {

    DIRECT,
    PARTNER_1799,
    UNKNOWN
}

package unnamed;

/**
 * PLACEHOLDER PALETTE. The colours that the membership and channel screens (MembershipComposables,
 * Channels, PaymentStatusKt, OrderRowContent) are handed and read from (text, label, muted text,
 * title, body, accent, divider) are in no file, and no file makes one; every value here is a
 * placeholder, taken from the app's placeholder palette ActionTextDefaults: dark readable text, grey
 * secondary and muted text, a teal accent, a light divider. Members are those the callers read,
 * packed as the Compose UI packs colours.
 */
public final class StateHolder5 {
    public final long textColor = ActionTextDefaults.textColor;
    public final long textPrimary = ActionTextDefaults.textPrimary;
    public final long titleColor = ActionTextDefaults.titleColor;
    public final long bodyColor = ActionTextDefaults.bodyColor;
    public final long labelColor = ActionTextDefaults.labelColor;
    public final long textSecondary = ActionTextDefaults.textSecondary;
    public final long mutedTextColor = ActionTextDefaults.mutedText;
    public final long accentColor = ActionTextDefaults.accentColor;
    public final long divider = ActionTextDefaults.divider;
}

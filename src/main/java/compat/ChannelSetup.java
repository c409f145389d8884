package compat;

/**
 * The app's outlined guard run before it builds a notification channel. Channels need no set-up
 * beyond the API-level check the caller has already made, so there is nothing left to do here.
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}

package unnamed;

/**
 * The body of CommunityApi's like, follow and block calls: the wanted state, as RequestCoroutine
 * builds it (under the name Request3). No file gives its JSON key and none carries a key
 * annotation, so Gson writes it under the builder's name for it.
 */
public final class ToggleRequest {
    private final boolean enabled;

    public ToggleRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}

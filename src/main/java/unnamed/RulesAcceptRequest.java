package unnamed;

/**
 * The body of CommunityApi.acceptRules: one text, as RequestLambda builds it (under the name
 * AcceptRulesRequest). No file gives its JSON key and none carries a key annotation, so Gson writes
 * it under the builder's name for it.
 */
public final class RulesAcceptRequest {
    private final String token;

    public RulesAcceptRequest(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}

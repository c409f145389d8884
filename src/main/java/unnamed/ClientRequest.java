package unnamed;

/**
 * The purpose a chat request is made for; its name is sent as the request's "purpose".
 */
public enum ClientRequest {
    SIMPLE_QA,
    DIALOGUE
}

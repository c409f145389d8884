package unnamed;

/** A node of JSON the app reads: every JSON element (see JsonElement) and the validator's JsonObjectReader. */
public interface JsonNode {
}

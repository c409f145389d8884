package unnamed;

public enum InformationSource {
    USER_REPORTED,
    CLIENT_REPORTED,
    MODEL_INFERRED
}

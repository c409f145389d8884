package unnamed;

public enum Author {
    SELF,
    OTHER,
    UNKNOWN
}

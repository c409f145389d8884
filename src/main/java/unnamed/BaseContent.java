package unnamed;

/** The interface that HealthScreenContent extends; no file declares or calls a member of it. */
public interface BaseContent {
}

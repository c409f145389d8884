package unnamed;

/**
 * Something with a text id: a submitted community report (CommunityGovernanceState.submitted), and
 * the items IdProperty.ID keys a merge by (its getId()Ljava/lang/String; reference).
 */
public interface Identifiable {
    String getId();
}

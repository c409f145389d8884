package unnamed;

/**
 * An association's detail, the answer of CommunityApi.getAssociation. No file reads or builds any of its members, so it holds none (Gson
 * reads an answer's object as it and writes it as {}).
 */
public final class AssociationDetail {
}

package unnamed;

/**
 * What a community post is associated with (CommunityAssociation's kind, the association options'
 * query). No file names any of its constants, so none is written: a kind in an answer reads as null.
 */
public enum AssociationKind {
}

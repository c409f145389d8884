/*
 * Three source kinds, declared in the order CLOUD_ARCHIVE, PROFILE, RECENT_REVIEW, which sets
 * their ordinal values.
 */
package unnamed;

public enum SourceType {
   CLOUD_ARCHIVE,
   PROFILE,
   RECENT_REVIEW;
}

/*
 * Six named kinds of sync task, from chat sync to collection lease.
 */
package unnamed;

public enum SyncTaskType {
    CHAT_SYNC,
    CONTEXT,
    MEMORY_VIEW,
    MEMORY_EXTRACTION,
    PHONE_AGGREGATE,
    COLLECTION_LEASE
}

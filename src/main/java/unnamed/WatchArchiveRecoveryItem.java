/*
 * Record of one archive recovery entry with final fields and value equality: equals and hashCode
 * both use all six fields. toString prints a fixed text, so printing an item shows none of its
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchArchiveRecoveryItem {
    public final String archiveName;
    public final String sourcePath;
    public final String note;
    public final Merchant status;
    public final ApplyState2 kind;
    public final boolean recovered;

    public WatchArchiveRecoveryItem(String archiveName, String sourcePath, String note, Merchant status, ApplyState2 kind, boolean recovered) {
        // getClass throws NullPointerException for a null archiveName, sourcePath, status or kind;
        // only note may be null.
        archiveName.getClass();
        sourcePath.getClass();
        status.getClass();
        kind.getClass();
        this.archiveName = archiveName;
        this.sourcePath = sourcePath;
        this.note = note;
        this.status = status;
        this.kind = kind;
        this.recovered = recovered;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchArchiveRecoveryItem)) {
            return false;
        }
        WatchArchiveRecoveryItem watchArchiveRecoveryItem = (WatchArchiveRecoveryItem) obj;
        if (!Intrinsics.areEqual(this.archiveName, watchArchiveRecoveryItem.archiveName) || !Intrinsics.areEqual(this.sourcePath, watchArchiveRecoveryItem.sourcePath) || !Intrinsics.areEqual(this.note, watchArchiveRecoveryItem.note)) {
            return false;
        }
        // status and kind are compared by reference, unlike the three strings, which go through
        // Intrinsics.areEqual.
        if (this.status != watchArchiveRecoveryItem.status) {
            return false;
        }
        if (this.kind != watchArchiveRecoveryItem.kind || this.recovered != watchArchiveRecoveryItem.recovered) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null note adds 0. Each later field is added after the running hash is multiplied by
        // 31, so the field order changes the result.
        int hash = HashUtils.mixHash(this.archiveName.hashCode() * 31, 31, this.sourcePath);
        String str = this.note;
        return Boolean.hashCode(this.recovered) + ((this.kind.hashCode() + ((this.status.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "WatchArchiveRecoveryItem[redacted]";
    }
}

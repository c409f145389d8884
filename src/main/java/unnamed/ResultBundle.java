/*
 * Unpacks a RedactedRecord by casting its slots: secondary becomes head, tertiary becomes detail,
 * and primary becomes extra.
 */
package unnamed;

/**
 * 结果 bundle.
 */
public final class ResultBundle {
    /** headline. */
    public final ConfigSnapshot head;
    /** 详情. */
    public final DetailSnapshot detail;
    /** 附加记录. */
    public final RecordSnapshot extra;

    public ResultBundle(RedactedRecord record) {
        this.head = (ConfigSnapshot) record.secondary;
        this.detail = (DetailSnapshot) record.tertiary;
        this.extra = (RecordSnapshot) record.primary;
    }
}

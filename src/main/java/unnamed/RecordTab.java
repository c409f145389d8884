/*
 * Constants in declaration order, each with a label; only OVERVIEW, USAGE and RAW_RECORDS have
 * non-empty labels, so code that reads label must handle the others.
 */
package unnamed;

public enum RecordTab {
	OVERVIEW("已保存的记录"),
	METRICS(""),
	WEAR(""),
	USAGE("全部使用记录"),
	EVENTS(""),
	LATEST(""),
	WEAR_REPORT(""),
	USAGE_REPORT(""),
	STREAM(""),
	DETAIL(""),
	MANAGEMENT(""),
	MANAGEMENT_DETAIL(""),
	CLOCK_RECORDS(""),
	CLOCK_DETAIL(""),
	TRENDS(""),
	STOPPED_RECORDS(""),
	CONTROL_DETAIL(""),
	RAW_RECORDS("时间待确认的记录"),
	RAW_DETAIL(""),
	ARCHIVE_REVIEW(""),
	REFERENCE("");

	public final String label;

	RecordTab(final String label) {
		this.label = label;
	}
}

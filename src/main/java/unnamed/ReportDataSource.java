/*
 * Report source exposing a name and three fetch calls, each taking a continuation.
 */
package unnamed;

public interface ReportDataSource {
    Object fetchReport(String reportKey, FetchAccountContinuation continuation);

    String getName();

    Object fetchDetail(String reportKey, String userId, TaggedContinuation continuation);

    Object fetchList(PreferenceOperation operation, TaggedContinuation continuation);
}

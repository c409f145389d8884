/*
 * Declares six factory methods, each taking a leading string plus a callback object and returning
 * an untyped result. Implementations decide what each one produces.
 */
package unnamed;

public interface ItemFactory {
    Object createEvent(String first, String second, long time, StepSetup setup, String extra, SuspendTaskRunner2 callback);

    Object createTrace(String first, String second, DelayedAction callback);

    Object createMetric(String first, String second, ContactSyncCoroutine callback);

    Object createSpan(String first, ContactEntry entry, int count, boolean flag, String extra, ReportConfirmationAction callback);

    Object createCounter(String first, ContactSyncCoroutine callback);

    Object createGauge(String first, DelayedAction callback);
}

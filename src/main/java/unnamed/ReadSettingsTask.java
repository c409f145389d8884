/*
 * Deferred handler for a settings read result on the worker service. It acts only when the service
 * still holds this task's state as its first callback, the request type is 10, and key equals
 * expectedKey. Otherwise it returns Unit and leaves the service untouched. On a match it turns the
 * payload, key bytes, time range and sequence into a settings JSON string and finishes the
 * request, or reports a failure code if that conversion throws.
 */
package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

public final class ReadSettingsTask implements Supplier {
    public final HryFineWorkerService service;
    public final VersatileHolder state;
    public final String key;
    public final String expectedKey;
    public final byte[] cipherText;
    public final byte[] keyBytes;
    public final long startTime;
    public final long endTime;
    public final long sequence;

    public ReadSettingsTask(HryFineWorkerService service, VersatileHolder state, String key, String expectedKey, byte[] cipherText, byte[] keyBytes, long startTime, long endTime, long sequence) {
        this.service = service;
        this.state = state;
        this.key = key;
        this.expectedKey = expectedKey;
        this.cipherText = cipherText;
        this.keyBytes = keyBytes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sequence = sequence;
    }

    @Override
    public final Object invoke() {
        byte[] cipherText = this.cipherText;
        byte[] keyBytes = this.keyBytes;
        long startTime = this.startTime;
        long endTime = this.endTime;
        long sequence = this.sequence;
        // The check below compares the state by identity, so once the service holds a different
        // state object, this task does nothing.
        HryFineWorkerService service = this.service;
        // Only handle the read while this request is still the pending one.
        if (service.firstCallback != this.state || service.requestType != 10) {
            return Unit.INSTANCE;
        }
        String key = this.key;
        // A key mismatch is ignored silently, with no failure reported.
        if (key.equals(expectedKey)) {
            try {
                String settingsJson = FineSettingsCodec.encodeSettings(key, cipherText, keyBytes, startTime, endTime, sequence);
                // Cleared before finishRequest so the guard above stops any repeat of this
                // request. If decoding throws, the request stays pending and only an error is
                // reported.
                service.firstCallback = null;
                service.finishRequest(settingsJson);
                return Unit.INSTANCE;
            } catch (RuntimeException ignored) {
                service.sendFailure("INVALID_SETTINGS_READ");
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

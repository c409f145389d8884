/*
 * Sends logging events through the transport runtime as encoded bytes. The constructor initializes
 * the runtime, creates a transport with the default encoding and keeps a lazy factory for the
 * scheduler that sends events. send resets flags on the event's builder and stores a snapshot of
 * it in the event's extension. It then encodes a request built from that extension with encoders
 * registered by one processor and schedules the bytes at very low priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * An implementation of {@link EventSender} that sends log events through the transport.
 */
public final class LogEventTransport implements EventSender {
    public final MlKitLoggingOptions encoderConfig;
    /**
     * Its factory runs on the first get() in send, not in the constructor.
     */
    public final Lazy lazyEncoder;

    public LogEventTransport(Context context, MlKitLoggingOptions encoderConfig) {
        this.encoderConfig = encoderConfig;
        final Encodings encoding = Encodings.DEFAULT_ENCODING;

        // The runtime must be initialized before getInstance is called.
        TransportRuntime.initialize(context);

        final ObjectWrapper transport = TransportRuntime.getInstance()
                .createTransport(encoding);

        if (Encodings.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            new Lazy(new EncoderFactory(0, transport));
        }

        lazyEncoder = new Lazy(new EncoderFactory(1, transport));
    }

    @Override
    public final void send(final ResultNotifier event) {
        MlKitLoggingOptions encoderConfig = this.encoderConfig;
        // The first call here builds the scheduler from the factory; later calls reuse it.
        Scheduler encoder = (Scheduler) lazyEncoder.get();
        encoderConfig.getClass();
        HealthDataProcessor fingerprintingOption = HealthDataProcessor.KIND_16;
        TransportLoggingRegistry tLogExtension = (TransportLoggingRegistry) event.listenerKey;

        ((Applier) event.owner).finished = false;
        Applier builderAppliedToOptimized = (Applier) event.owner;

        builderAppliedToOptimized.extrasEnabled = false;
        tLogExtension.secondary = new ConfigSnapshot(builderAppliedToOptimized);

        try {
            // No call below declares this exception; the guard keeps the catch clause valid
            if (false) {
                throw new UnsupportedEncodingException();
            }
            WebViewProviderFactory.getInstance();
            int lambdaFlag = 1;
            final TransportLoggingRegistry temporaryTransportLogExtension = tLogExtension;

            ResultBundle logRequest = new ResultBundle(temporaryTransportLogExtension);

            final FactoryRegistry registry = new FactoryRegistry(lambdaFlag);
            // The processor registers its type adapters into the new registry, and the encoder
            // lookup below depends on that.
            fingerprintingOption.registerTypeAdapters(registry);

            // Copies the registry maps, so encoding uses its own maps and never writes into the
            // registry.
            final HashMap bindings = new HashMap(registry.bindings);
            final HashMap pending = new HashMap(registry.pending);
            final ByteArrayOutputStream output = new ByteArrayOutputStream();

            try {
                final EncodingContext context = new EncodingContext(output, bindings, pending);

                ResultCallback3 encoderFn = (ResultEncoder) bindings.get(ResultBundle.class);
                // If no encoder is registered for ResultBundle, a ParcelException naming the class
                // is thrown and nothing is scheduled.
                if (encoderFn == null) {
                    throw new ParcelException("No encoder for " + ResultBundle.class, 2);
                }

                encoderFn.accept(logRequest, context);

            } catch (IOException e) {
                // Should not be possible.
            }

            // If an IOException was swallowed above, whatever bytes had been written by then are
            // still scheduled.
            final byte[] byteRequest = output.toByteArray();

            final ScheduledEvent transportEvent = new ScheduledEvent(byteRequest, Priority.VERY_LOW);

            encoder.schedule(transportEvent);

        } catch (UnsupportedEncodingException e) {
            // Wraps the checked exception so that callers of send only ever see an unchecked one.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}

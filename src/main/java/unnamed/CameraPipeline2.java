/*
 * Wraps a component registry as one numbered camera pipeline and hands out its session and request
 * processor. Each instance takes a new id from a shared atomic counter in the constructor, and
 * that id is used only by toString. Session and processor lookups run under one lock and first
 * check the closed flag, so they throw IllegalStateException once closed is true. submitRequest
 * wraps request building in a system trace section named after the stream configuration's id.
 */
package unnamed;

import android.os.Trace;

public final class CameraPipeline2 {
    public final ComponentRegistry2 registry;

    public final Object lock;
    public boolean closed;

    public final int pipelineId;


    public CameraPipeline2(ComponentRegistry2 componentRegistry) {
        this.registry = componentRegistry;
        RefCounter refCounter = CameraPipeSetup.defaultScope;
        // Throws NullPointerException here if the shared default scope is null, before the counter
        // is touched.
        refCounter.getClass();
        // The atomic increment gives each pipeline created in this process a distinct id, even
        // when pipelines are built on different threads.
        int incrementAndGet = RefCounter.UPDATER.incrementAndGet(refCounter);
        this.pipelineId = incrementAndGet;
        this.lock = new Object();
    }

    public final CameraSession getSession() {
        CameraSession session;
        synchronized (this.lock) {
            // Double negation: this throws only when closed is true.
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            session = (CameraSession) this.registry.sessionProvider.get();
        }
        return session;
    }

    public final RequestProcessor getRequestProcessor() {
        RequestProcessor requestProcessor;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            requestProcessor = (RequestProcessor) this.registry.requestProcessorProvider.get();
        }
        return requestProcessor;
    }

    public final RequestResult submitRequest(StreamConfiguration streamConfiguration, TextValue textValue) {
        StringBuilder sb = new StringBuilder("");
        int sectionId = streamConfiguration.id;
        sb.append(CameraId.formatId(sectionId));
        String sectionName = sb.toString();
        try {
            // The finally block ends this section even if building the request or reading its
            // result throws, which keeps begin and end calls paired.
            Trace.beginSection(sectionName);
            ComponentRegistry2 componentRegistry2 = this.registry.parentRegistry;
            MultiModeHelper h = new MultiModeHelper(20, streamConfiguration, textValue);
            return (RequestResult) new ResourceHolder(componentRegistry2, h).result.get();
        } finally {
            Trace.endSection();
        }
    }

    public final String toString() {
        // For example, pipelineId 3 gives CameraPipe-3.
        StringBuilder sb = new StringBuilder("CameraPipe-");
        String pi = Integer.toString(this.pipelineId);
        sb.append(pi);
        return sb.toString();
    }
}

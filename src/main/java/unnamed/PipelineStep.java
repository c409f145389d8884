/*
 * Candidate listener whose branch value picks how a camera use case reacts. Branch 0 tears down a
 * StreamUseCase's error listener, surface and pipeline, rebuilds its session config from the
 * current config and settings, and signals a reset. Any other branch rebuilds a SizedUseCase's
 * session config for the stored Size and signals an update. The payload is the PipelineHandle in
 * branch 0 and the Size otherwise.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PipelineStep implements CandidateListener {
    public final int branch;
    public final UseCaseBase target;
    public final Object payload;

    public PipelineStep(UseCaseBase useCase, Object obj, int i) {
        this.branch = i;
        this.target = useCase;
        this.payload = obj;
    }

    @Override // unnamed.CandidateListener
    public final void onCandidate(Candidate candidate) {
        List unmodifiableList;
        int i = this.branch;
        Object obj = this.payload;
        UseCaseBase useCase = this.target;
        switch (i) {
            case 0:
                StreamUseCase streamUseCase = (StreamUseCase) useCase;
                PipelineHandle pipelineHandle = (PipelineHandle) obj;
                // With no attached camera the call returns and changes nothing.
                if (streamUseCase.getAttachedCamera() != null) {
                    ThreadChecks.checkMainThread();
                    ErrorListenerHandle errorListener = streamUseCase.errorListener;
                    if (errorListener != null) {
                        errorListener.detach();
                        // Each field is cleared after its release, so a later pass skips it
                        // instead of releasing it again.
                        streamUseCase.errorListener = null;
                    }
                    SurfaceHandle surface = streamUseCase.surface;
                    if (surface != null) {
                        surface.close();
                        streamUseCase.surface = null;
                    }
                    pipelineHandle.release();
                    streamUseCase.clearPipeline();
                    Object[] objArr = new Object[1];
                    StreamConfig streamConfig = (StreamConfig) streamUseCase.currentConfig;
                    StreamSettings streamSettings = streamUseCase.streamSettings;
                    // Throws on null settings before any new session builder is made.
                    streamSettings.getClass();
                    // The new builder replaces the stored one before it is built.
                    streamUseCase.sessionBuilder = streamUseCase.createSessionBuilder(streamConfig, streamSettings);
                    objArr[0] = streamUseCase.sessionBuilder.build();
                    ArrayList arrayList = new ArrayList(1);
                    Object obj2 = objArr[0];
                    Objects.requireNonNull(obj2);
                    arrayList.add(obj2);
                    // requireNonNull rejects a null build result before it is wrapped in a
                    // single-element unmodifiable list.
                    unmodifiableList = Collections.unmodifiableList(arrayList);
                    streamUseCase.updateSessionConfigs(unmodifiableList);
                    streamUseCase.notifyReset();
                    return;
                }
                return;
            default:
                SizedUseCase sizedUseCase = (SizedUseCase) useCase;
                Size size = (Size) obj;
                // Throws NullPointerException on a null candidate.
                candidate.getClass();
                sizedUseCase.applySessionConfigs(ImmutableLists.of(sizedUseCase.createSessionBuilderForSize(size).build()));
                sizedUseCase.notifyUpdated();
                return;
        }
    }
}

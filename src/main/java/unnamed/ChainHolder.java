/*
 * Resolves the request processor of the owner's current camera pipeline. It casts owner.pipeline
 * to CameraPipeline2, then passes both the pipeline and its processor through
 * ImageMetadataUtils.checkNonNullReturn.
 */
package unnamed;

public final class ChainHolder {
    public final ChainHolder self = this;
    public final AuthHelper owner;

    public ChainHolder(AuthHelper authHelper) {
        this.owner = authHelper;
    }

    public final BackendSelectorFactory resolveCurrent() {
        // If pipeline holds any other type, this cast throws ClassCastException.
        CameraPipeline2 cameraPipeline2 = (CameraPipeline2) this.owner.pipeline;
        ImageMetadataUtils.checkNonNullReturn(cameraPipeline2);
        BackendSelectorFactory requestProcessor = cameraPipeline2.getRequestProcessor();
        ImageMetadataUtils.checkNonNullReturn(requestProcessor);
        return requestProcessor;
    }
}

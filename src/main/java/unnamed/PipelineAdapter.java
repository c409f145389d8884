/*
 * Subclass that only passes a PipelineStatus to its superclass constructor.
 */
package unnamed;

public final class PipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.a {
	public PipelineAdapter(PipelineStatus status) {
		super(status);
	}
}

/*
 * Forwards display events to a target chosen by kind. Kind 0 clears a PreviewSizeResolver's cached
 * display list and size on every add, change or remove. Kind 1 refreshes a RefreshTarget when
 * display 0 changes. Any other kind resets a CameraPreviewView when its default display changes.
 * Kinds other than 0 ignore add and remove events.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayListenerAdapter implements DisplayManager.DisplayListener {

	public final int kind;

	public final Object target;

	public DisplayListenerAdapter(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	private final void ignoreDisplayAdded(final int displayId) {
	}

	private final void ignoreDisplayChanged(final int displayId) {
	}

	private final void ignoreDisplayRemoved(final int displayId) {
	}

	private final void ignoreDisplayEvent(final int displayId) {
	}

	@Override
	public final void onDisplayAdded(final int n) {
		switch (kind) {
			case 0: {
				final PreviewSizeResolver previewSizeResolver = (PreviewSizeResolver) this.target;
				// Both caches are cleared under the resolver's lock, so code holding that lock
				// never sees one cleared without the other.
				synchronized (previewSizeResolver.lock) {
					previewSizeResolver.displays = null;
					previewSizeResolver.cachedSize = null;
				}
				return;
			}
			default:
				return;
		}
	}

	@Override
	public final void onDisplayChanged(final int n) {
		switch (kind) {
			case 0: {
				final PreviewSizeResolver previewSizeResolver = (PreviewSizeResolver) this.target;
				synchronized (previewSizeResolver.lock) {
					previewSizeResolver.displays = null;
					previewSizeResolver.cachedSize = null;
				}
				return;
			}
			case 1: {
				// Only changes to display id 0 trigger a refresh.
				if (n == 0) {
					((RefreshTarget) this.target).refresh();
				}
				return;
			}
			default: {
				final CameraPreviewView cameraPreviewView = (CameraPreviewView) this.target;
				final Display defaultDisplay = cameraPreviewView.getDefaultDisplay();
				// A missing default display, or a change to any other display, leaves the view
				// untouched.
				if (defaultDisplay != null && defaultDisplay.getDisplayId() == n) {
					cameraPreviewView.reset();
				}
				return;
			}
		}
	}

	@Override
	public final void onDisplayRemoved(final int n) {
		switch (kind) {
			case 0: {
				final PreviewSizeResolver previewSizeResolver = (PreviewSizeResolver) this.target;
				synchronized (previewSizeResolver.lock) {
					previewSizeResolver.displays = null;
					previewSizeResolver.cachedSize = null;
				}
				return;
			}
			default:
				return;
		}
	}
}

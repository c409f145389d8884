/*
 * Refreshes a camera preview when its host view changes size, and ignores layout passes that only
 * move the view.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
	public final CameraPreviewView previewView;

	public LayoutChangeListener(CameraPreviewView previewView) {
		this.previewView = previewView;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Compares widths and heights, not edges, so moving left from 0 to 10 with the same width
		// does nothing.
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
			CameraPreviewView previewView = this.previewView;
			previewView.refreshPreview();
			// The main-thread assertion runs after the refresh and before the viewport is read,
			// and the read value is discarded.
			ThreadGuard.assertMainThread();
			previewView.getViewPort();
		}

	}
}

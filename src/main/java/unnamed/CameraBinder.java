/*
 * Binds and unbinds camera use cases through one shared DeviceInfoFactory. Both methods copy the
 * use-case array, open a trace section that is closed in finally, and read the camera's mode under
 * its lock. Mode 2 is rejected. Otherwise binding sets the factory state to 1 and delegates to
 * DeviceInfoFactory.bind, and unbinding passes the use cases and the factory's pending set to its
 * UseCaseController.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.os.Trace;

import java.util.Arrays;
import java.util.HashSet;

public final class CameraBinder {

	/**
	 * Shared instance built around a factory constructed with argument 2.
	 */
	public static final CameraBinder DEFAULT = new CameraBinder(new DeviceInfoFactory(2));

	public final DeviceInfoFactory state;

	public CameraBinder(DeviceInfoFactory cameraX) {
		this.state = cameraX;
	}

	public final CameraBinding bindToLifecycle(LifecycleOwner lifecycleOwner, CameraConfig cameraConfig, UseCase... useCaseArr) {
		// Throws NullPointerException at once if lifecycleOwner is null.
		lifecycleOwner.getClass();

		DeviceInfoFactory cameraX = this.state;
		// Copies the varargs, so later writes to the caller's array do not reach the action input.
		UseCase[] copyOf = Arrays.copyOf(useCaseArr, useCaseArr.length);

		Trace.beginSection(ColorUtils.truncateTraceName("CX:bindToLifecycle"));
		try {
			InitializedCamera camera = (InitializedCamera) cameraX.camera;
			// The mode stays 0 when no camera is set, so a factory without a camera is not
			// rejected by the mode check.
			int b = 0;
			if (camera != null) {
				Request request = camera.request;
				if (request == null) {
					throw new IllegalStateException("CameraX not initialized yet.");
				}
				CameraImpl cameraImpl = (CameraImpl) request.impl;
				synchronized (cameraImpl.lock) {
					b = cameraImpl.mode;
				}
			}

			if (b == 2) {
				throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
			}

			cameraX.setState(1);

			return DeviceInfoFactory.bind(cameraX, lifecycleOwner, cameraConfig, new ActionInput(ArrayUtils.asList(copyOf), EmptyList.INSTANCE));
		} finally {
			Trace.endSection();
		}
	}

	public final void unbind(UseCase... useCaseArr) {
		DeviceInfoFactory cameraX = this.state;
		UseCase[] copyOf = Arrays.copyOf(useCaseArr, useCaseArr.length);

		Trace.beginSection(ColorUtils.truncateTraceName("CX:unbind"));
		try {
			// Unbinding must run on the main thread, and the check happens inside the trace
			// section.
			ThreadAssert.assertMainThread();
			InitializedCamera camera = (InitializedCamera) cameraX.camera;
			int b = 0;
			if (camera != null) {

				Request request = camera.request;
				if (request == null) {
					throw new IllegalStateException("CameraX not initialized yet.");
				}

				CameraImpl cameraImpl = (CameraImpl) request.impl;
				synchronized (cameraImpl.lock) {

					b = cameraImpl.mode;
				}
			}
			if (b == 2) {
				throw new UnsupportedOperationException("Unbind UseCase is not supported in concurrent camera mode, call unbindAll() first.");
			}

			UseCaseController useCaseController = (UseCaseController) cameraX.controller;
			useCaseController.getClass();

			useCaseController.unbindUseCases(new ActionInput(ArrayUtils.asList(copyOf), EmptyList.INSTANCE), (HashSet) cameraX.pendingSet);
		} finally {
			Trace.endSection();
		}
	}
}

/*
 * Camera wrapper that returns the underlying camera's c result while routing the use-case calls d,
 * f, i and s to a surface processor, each after running grb.a(). Control and info come from
 * wrappers around the camera's own objects. p returns false, and m, n and release throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCamera implements sl0 {
    public final sl0 camera;
    public final CaptureConfigDelegate cameraControl;
    public final VirtualOffsetSource cameraInfo;
    public final vv9 surfaceProcessor;

    public VirtualCamera(sl0 camera, vv9 surfaceProcessor, ClickInterfaceAdapter clickInterfaceAdapter) {
        this.camera = camera;
        this.surfaceProcessor = surfaceProcessor;
        // Both wrappers are built once here from camera.g() and camera.r(), so later calls to g
        // and r keep returning these same instances instead of the camera's own.
        this.cameraControl = new CaptureConfigDelegate(camera.g(), clickInterfaceAdapter);
        this.cameraInfo = new VirtualOffsetSource(camera.r());
    }

    @Override
    public q96 c() {
        return this.camera.c();
    }

    @Override
    public void d(dq9 useCase) {
        grb.a();
        this.surfaceProcessor.d(useCase);
    }

    @Override
    public void f(dq9 useCase) {
        grb.a();
        this.surfaceProcessor.f(useCase);
    }

    @Override
    public SessionControl g() {
        return this.cameraControl;
    }

    @Override
    public void i(dq9 useCase) {
        grb.a();
        this.surfaceProcessor.i(useCase);
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public DisplayHost r() {
        return this.cameraInfo;
    }

    @Override
    public void s(dq9 useCase) {
        grb.a();
        this.surfaceProcessor.s(useCase);
    }

    @Override
    public void m(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public void n(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public ExecutableFuture release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}

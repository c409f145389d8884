package unnamed;

/// Holds the camera graph, which is assigned from outside after construction.
public final class CameraGraphHolder {

  public final ThreadPool config;

  public hl0 cameraGraph;

  public CameraGraphHolder(ThreadPool config) {
    super();
    config.getClass();
    this.config = config;
  }

  /**
   * Throws if cameraGraph was never assigned, so this never returns null.
   */
  public final hl0 getCameraGraph() {
    hl0 graph = this.cameraGraph;
    if (graph == null) {
      OnboardingUtils.throwLateinit("cameraGraph");
      throw null;
    }

    return graph;
  }
}

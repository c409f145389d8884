/*
 * Calls the composable lambda with the composer and 6 only when composer.W accepts the flags in i,
 * and otherwise calls Z. Afterwards, if v() returns a scope, that scope gets a ComposableLambda3
 * holding the same lambda and i as its callback.
 */
package unnamed;

public abstract class ComposeHelpers2 {

  static {
    ResourceTask resourceTask = new ResourceTask(29);
    new TaskFactory(resourceTask, 1);
  }

  public static final void renderContent(ComposableLambda10 composableLambda10, Composer composer,
      int i) {
    composer.g0(442516910);
    if (composer.W(i & 1, (i & 3) != 2)) {
      composer.f0(1766838549);
      composer.q(false);
      composer.f0(1767392772);
      composableLambda10.invoke(composer, 6);
      composer.q(false);
    } else {
      composer.Z();
    }
    cn7 v2 = composer.v();
    if (v2 != null) {
      v2.callback = new ComposableLambda3(composableLambda10, i, 21);
    }
  }
}

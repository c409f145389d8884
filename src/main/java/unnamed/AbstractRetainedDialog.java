/*
 * Base host for ActionViewContainer types; its constructor passes null for both BaseHost
 * arguments.
 */
package unnamed;

public abstract class AbstractRetainedDialog extends BaseHost implements ActionViewContainer {

   protected AbstractRetainedDialog() {
      super(null, null);
   }

}

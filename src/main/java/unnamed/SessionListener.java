/*
 * Callbacks for the init, bind, show and unbind steps of a session handle.
 */
package unnamed;

public interface SessionListener {
    void onBind(SessionHandle sessionHandle);

    void onInit(SessionHandle sessionHandle);

    void onShow(SessionHandle sessionHandle);

    void onUnbind(SessionHandle sessionHandle);
}

/*
 * Contract to store one SessionInfo through setSession and read it back through getSession.
 */
package unnamed;

public interface SessionHolder4 {
    void setSession(SessionInfo session);

    SessionInfo getSession();
}

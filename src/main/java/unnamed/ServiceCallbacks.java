/*
 * Contract for suspending request and response handlers, plus a getter for a ScopeResolver
 * channel.
 */
package unnamed;

public interface ServiceCallbacks {

    Object onRequest(AccessScope request, Continuation3 continuation3);

    Object onResponse(PagingConfig response, Continuation3 continuation3);

    ScopeResolver getChannel();
}

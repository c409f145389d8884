/*
 * Declares the gateway operations as methods that each take a coroutine, action or refresher
 * object as the last argument and return a plain Object. update and remove take the same parameter
 * types.
 */
package unnamed;

public interface MessageGateway {
    Object send(String str, boolean z, GatewayCoroutine gatewayCoroutine);

    Object process(ProcessRequest processRequest, RequestCoroutine requestCoroutine);

    Object dispatch(DispatchRequest dispatchRequest, RequestCoroutine requestCoroutine);

    Object query(HealthSyncCoroutine healthSyncCoroutine);

    Object submit(String str, MallAssistantExecute mallAssistantExecute, ActionCoroutine actionCoroutine);

    Object update(String str, UpdateRequest updateRequest, StateRefresher stateRefresher);

    Object remove(String str, UpdateRequest updateRequest, StateRefresher stateRefresher);

    Object observe(String str, ObserveRequest observeRequest, PhotoTaskCoroutine photoTaskCoroutine);

    Object apply(MallQuestion mallQuestion, GatewayCoroutine gatewayCoroutine);
}

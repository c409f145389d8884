/*
 * Declares a contract for invoking functions, either from a call object with arguments and context
 * or by name with a handler, plus unregistering by id and looking up by name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public interface FunctionRegistry {

  Object invokeFunction(
	  ClientRequest functionCall, List argumentsList,
	  long intArg1, long intArg2,
	  ContextRequest functionContext,
	  Continuation2 continuation
  );

  Object invokeNamedFunction(
      String functionName, LinkedHashMap callMetadata,
      SuspendFunction1 handler,
      Continuation2 continuation
  );

  void unregister(
      String registrationId
  );

  List lookup(
      String functionName
  );

}

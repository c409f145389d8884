/*
 * Runs one model request as a coroutine body and returns the reply text with timing and token
 * counts. invoke copies the captured arguments into a fresh instance through create, then
 * invokeSuspend checks the URL, builds a JSON POST body and sends it. With a response schema the
 * request is non-streaming and the JSON body is read whole under a 128 KiB cap. Without one, the
 * server-sent event stream is read line by line, each event goes through parseStreamEvent, and
 * buildResult assembles the value once an event reports completion. HTTP, stream and I/O failures
 * become HealthAiException with an error code, and a received response is closed whether reading
 * succeeds or throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class DecisionStreamCall extends SuspendLambda implements Function2 {
   /**
    * Coroutine scope set on the copy made by create; invokeSuspend reads its context for the job
    * and for cancellation checks.
    */
   public Object scope;
   public final ClientHolder client;
   public final RequestConfig config;
   /**
    * Clock read at the start and at each timing point; differences are divided by 1,000,000 to
    * give milliseconds.
    */
   public final Callback2 clock;
   /**
    * When non-null, the call becomes a strict JSON-schema, non-streaming request; when null, the
    * reply is streamed.
    */
   public final DecisionConfig responseSchema;
   public final List<ChatMessage> messages;
   public final boolean reasoningEnabled;
   /**
    * Caller temperature, which must be within 0 to 2 and, when a schema is set, equal to 0.2.
    */
   public final Double temperature;
   /**
    * Receives the whole text accumulated so far after each delta, not just the new piece.
    */
   public final Function1 deltaSink;

   public DecisionStreamCall(ClientHolder client, RequestConfig config, Callback2 clock, DecisionConfig responseSchema, List<ChatMessage> messages, boolean reasoningEnabled, Double temperature, Function1 deltaSink, Continuation completion) {
      super(2, completion);
      this.client = client;
      this.config = config;
      this.clock = clock;
      this.responseSchema = responseSchema;
      this.messages = messages;
      this.reasoningEnabled = reasoningEnabled;
      this.temperature = temperature;
      this.deltaSink = deltaSink;
   }

   // Handles one server-sent event; returns true once the response has completed.
   public static final boolean parseStreamEvent(ObjectRef firstDeltaMillis, Callback2 clock, long startNanos, StringBuilder builder, Function1 deltaSink, ObjectRef usageRef, SseEvent event) throws HealthAiException {
      boolean completed = false;
      // A null event means the parser has not finished an event yet, so nothing happens and
      // reading continues.
      if (event == null) {
         return false;
      }
      String data = event.data;
      // The literal [DONE] sentinel counts as completion; because it is not JSON, the usage lookup
      // below finds nothing and usage stays null.
      boolean done = data.equals("[DONE]");
      StreamError error = StreamError.INSTANCE;
      StreamSkip skip = StreamSkip.INSTANCE;
      StreamCompleted completion = StreamCompleted.INSTANCE;
      JsonObject usage = null;
      Object code;
      if (!done) {
         Object parsed;
         try {
            // JSON that fails to parse is skipped rather than failing the stream.
            parsed = Json4kt.parseJsonString(data).getAsJsonObject();
         } catch (Throwable e) {
            parsed = new FailureResult(e);
         }
         JsonObject json = (JsonObject) (parsed instanceof FailureResult ? null : parsed);
         if (json != null) {
            // The SSE event name takes priority; the JSON type field is used only when the event
            // had no name.
            String type = event.event;
            if (type == null) {
               JsonElement typeElement = json.get("type");
               type = typeElement instanceof JsonPrimitive ? typeElement.getAsString() : null;
            }
            if (type != null) {
               switch (type) {
                  // Incomplete, failed and error events all map to the error marker, which throws
                  // UNAVAILABLE below.
                  case "response.incomplete":
                     code = error;
                     break;
                  case "response.failed":
                     code = error;
                     break;
                  case "error":
                     code = error;
                     break;
                  case "response.completed":
                     code = completion;
                     break;
                  case "response.output_text.delta": {
                     JsonElement delta = json.get("delta");
                     // A delta event without a string delta field is skipped.
                     String text = delta instanceof JsonPrimitive ? delta.getAsString() : null;
                     if (text != null) {
                        code = new Delta(text);
                        break;
                     }
                     code = skip;
                     break;
                  }
                  default:
                     code = skip;
                     break;
               }
            } else {
               code = skip;
            }
         } else {
            code = skip;
         }
      } else {
         code = completion;
      }
      if (code instanceof Delta) {
         // Time to first output is recorded once, on the first non-empty delta, and clamped at 0;
         // for example, a start of 2,000,000,000 and a reading of 2,350,000,000 give 350 ms.
         if (firstDeltaMillis.element == null && ((Delta) code).text.length() > 0) {
            long elapsed = (((Number) clock.invoke()).longValue() - startNanos) / 1000000L;
            firstDeltaMillis.element = elapsed < 0L ? 0L : elapsed;
         }
         builder.append(((Delta) code).text);
         deltaSink.invoke(builder.toString());
      } else if (code.equals(completion)) {
         Object parsed;
         try {
            // The data is parsed a second time to pull response.usage; a missing or non-object
            // usage leaves usageRef null.
            parsed = Json4kt.parseJsonString(data).getAsJsonObject();
         } catch (Throwable e) {
            parsed = new FailureResult(e);
         }
         JsonObject json = (JsonObject) (parsed instanceof FailureResult ? null : parsed);
         JsonObject response = null;
         if (json != null) {
            JsonElement responseElement = json.get("response");
            if (responseElement instanceof JsonObject) {
               response = responseElement.getAsJsonObject();
            }
         }
         if (response != null) {
            JsonElement usageElement = response.get("usage");
            if (usageElement instanceof JsonObject) {
               usage = usageElement.getAsJsonObject();
            }
         }
         usageRef.element = usage;
         completed = true;
      } else {
         if (code.equals(error)) {
            // A failure event from the provider aborts the whole call.
            throw new HealthAiException(ErrorCode.UNAVAILABLE, null, null, 14);
         }
         if (!code.equals(skip)) {
            ErrorReporter.report();
            return false;
         }
      }
      return completed;
   }

   public static final StructuredCompletion buildResult(StringBuilder builder, ObjectRef firstDeltaMillis, Callback2 clock, long startNanos, ObjectRef usageRef) {
      // The total time is measured from the start and clamped at 0, the length is the char count
      // of the text, and token counts come from usage, with cached_tokens taken from
      // input_tokens_details; any missing piece stays null.
      String text = builder.toString();
      Long firstDelta = (Long) firstDeltaMillis.element;
      long elapsed = (((Number) clock.invoke()).longValue() - startNanos) / 1000000L;
      long totalMillis = elapsed < 0L ? 0L : elapsed;
      int length = builder.length();
      JsonObject usage = (JsonObject) usageRef.element;
      Long cachedTokens = null;
      Long inputTokens = usage != null ? AtomicStateBase.getLong(usage, "input_tokens") : null;
      Long outputTokens = usage != null ? AtomicStateBase.getLong(usage, "output_tokens") : null;
      if (usage != null) {
         JsonElement details = usage.get("input_tokens_details");
         if (details instanceof JsonObject) {
            cachedTokens = AtomicStateBase.getLong(details.getAsJsonObject(), "cached_tokens");
         }
      }
      return new StructuredCompletion(text, new AiResponseMetrics(firstDelta, totalMillis, length, inputTokens, outputTokens, cachedTokens));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each run works on a fresh copy from create, so scope is set on that copy and not on this
      // instance.
      CoroutineScope coroutineScope = (CoroutineScope) value;
      return ((DecisionStreamCall) create((Continuation) completion, coroutineScope)).invokeSuspend(BindingCollision.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      DecisionStreamCall call = new DecisionStreamCall(this.client, this.config, this.clock, this.responseSchema, this.messages, this.reasoningEnabled, this.temperature, this.deltaSink, completion);
      call.scope = value;
      return call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ErrorCode interrupted = ErrorCode.INTERRUPTED;
         CoroutineScope coroutineScope = (CoroutineScope) this.scope;
         ResultKt.throwOnFailure(result);
         ClientHolder client = this.client;
         RequestConfig config = this.config;
         // The client's producer decides whether this URL may be called; a false answer throws
         // UNAVAILABLE before the clock is read or any network work starts.
         boolean allowed = (Boolean) client.producer.invoke(config.url);
         ErrorCode unavailable = ErrorCode.UNAVAILABLE;
         if (!allowed) {
            throw new HealthAiException(unavailable, null, null, 14);
         }
         // Start time for every later elapsed-time measurement, taken before the request is built.
         long startNanos = ((Number) this.clock.invoke()).longValue();
         ApiClient2 requestBuilder = new ApiClient2(21);
         requestBuilder.buildUrl(config.url);
         requestBuilder.putPreference("Authorization", "Bearer ".concat(config.apiKey));
         DecisionConfig responseSchema = this.responseSchema;
         // Streaming asks for an event stream and the schema path asks for JSON; identity asks the
         // server for an uncompressed body.
         requestBuilder.putPreference("Accept", responseSchema == null ? "text/event-stream" : "application/json");
         requestBuilder.putPreference("Accept-Encoding", "identity");
         Gson gson = new Gson();
         JsonObject body = new JsonObject();
         Double requestTemperature;
         // Schema requests default to temperature 0.2; streaming requests send no temperature
         // unless the caller gives one.
         if (responseSchema != null) {
            requestTemperature = 0.2;
         } else {
            requestTemperature = null;
         }
         Double temperature = this.temperature;
         if (temperature != null) {
            // Rejects NaN and infinities: NaN fails the comparison and an infinity exceeds
            // Double.MAX_VALUE.
            if (!(Math.abs(temperature.doubleValue()) <= Double.MAX_VALUE)) {
               Preconditions2.fail("Failed requirement.");
               return null;
            }
            double value = temperature.doubleValue();
            // The range check is 0 to 2 inclusive.
            if (!(value >= 0.0) || !(value <= 2.0)) {
               Preconditions2.fail("Failed requirement.");
               return null;
            }
         }
         // With a schema, the caller temperature must equal 0.2 exactly; for example, 0.2 passes
         // and is used, while 0.7 fails the requirement.
         if (temperature != null && requestTemperature != null && temperature.doubleValue() != requestTemperature.doubleValue()) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
         if (temperature != null) {
            requestTemperature = temperature;
         }
         if (requestTemperature != null) {
            body.addNumber("temperature", requestTemperature.doubleValue());
         }
         ModelConfig model = config.model;
         body.addProperty("model", model.id);
         JsonArray input = new JsonArray();
         for (ChatMessage message : this.messages) {
            JsonObject item = new JsonObject();
            item.addProperty("role", message.role.value);
            item.addProperty("content", message.content);
            input.add(item);
         }
         body.add(input, "input");
         // stream is true exactly when there is no schema, which matches the Accept header and the
         // read path chosen below.
         body.addBoolean("stream", responseSchema == null);
         body.addBoolean("store", Boolean.FALSE);
         // With reasoning off, the body disables thinking; with it on, a reasoning effort is sent
         // only if the model defines one.
         if (!this.reasoningEnabled) {
            JsonObject thinking = new JsonObject();
            thinking.addProperty("type", "disabled");
            body.add(thinking, "thinking");
         } else {
            String effort = model.reasoningEffort;
            if (effort != null) {
               JsonObject reasoning = new JsonObject();
               reasoning.addProperty("effort", effort);
               body.add(reasoning, "reasoning");
            }
         }
         // Schema requests cap output at 1200 tokens and ask for strict JSON-schema formatted
         // text.
         if (responseSchema != null) {
            body.addNumber("max_output_tokens", 1200);
            JsonObject text = new JsonObject();
            JsonObject format = Strings.pairOf("type", "json_schema", "name", "m05_decision_v2");
            format.addBoolean("strict", Boolean.TRUE);
            format.add(responseSchema.settings.toJson(), "schema");
            text.add(format, "format");
            body.add(text, "text");
         }
         requestBuilder.setMethod("POST", RequestBodyFactory.toRequestBody(gson.toJson(body), ClientHolder.mediaType));
         AuthHelper request = requestBuilder.buildRequest();
         HttpClient httpClient = client.httpClient;
         CallAdapter call = new CallAdapter(httpClient, request);
         // If the coroutine has a job, it gets a completion handler that wraps the call; the
         // handle is disposed in the finally block so it does not outlive this request.
         Handle job = (Handle) coroutineScope.getCoroutineContext().get(ErrorMapper4.tagSeven);
         Cancelable cancelHandle;
         if (job != null) {
            cancelHandle = job.invokeOnCompletion(new TaggedFunction(2, call));
         } else {
            cancelHandle = null;
         }
         try {
            Response response = call.execute();
            StructuredCompletion completion;
            try {
               int code = response.code;
               if (code == 401) {
                  // A rejected key raises a distinct exception type, not a HealthAiException.
                  throw new StateException2("provider key rejected");
               }
               if (code == 429) {
                  Date date;
                  // Rate limiting carries a retry time from Retry-After, read against the response
                  // Date header when present.
                  throw new HealthAiException(ErrorCode.RATE_LIMITED, null,
                        RangeUtils.parseHttpDate(Response.header(response, "Retry-After"),
                        (date = response.headers.get("Date")) != null ? date.toInstant() : null), 2);
               }
               if (!response.isSuccessful()) {
                  throw new HealthAiException(unavailable, null, null, 14);
               }
               ResponseBody responseBody = response.body;
               if (responseBody == null) {
                  throw new HealthAiException(unavailable, null, null, 14);
               }
               if (responseSchema != null) {
                  MediaType contentType = responseBody.contentType();
                  // The schema path accepts only application/json.
                  if (contentType == null || !contentType.type.equals("application") || !contentType.subtype.equals("json")) {
                     throw new HealthAiException(interrupted, null, null, 14);
                  }
                  Object charset;
                  try {
                     // Any charset other than UTF-8, or a failure reading it, makes the comparison
                     // below fail.
                     charset = contentType.charset(Charsets.UTF_8);
                  } catch (Throwable e) {
                     charset = new FailureResult(e);
                  }
                  if (!Objects2.nullSafeEquals(charset instanceof FailureResult ? null : charset, Charsets.UTF_8)) {
                     throw new HealthAiException(interrupted, null, null, 14);
                  }
                  // A declared length above 131072 is rejected up front; an unknown length (-1)
                  // passes here and is caught by the buffered check below.
                  if (responseBody.contentLength() > 131072L) {
                     throw new HealthAiException(interrupted, null, null, 14);
                  }
                  BufferedSource source = responseBody.source();
                  // More than 128 KiB buffered means the body is too large.
                  if (source.request(131073L)) {
                     throw new HealthAiException(interrupted, null, null, 14);
                  }
                  // Cancellation is checked before the body is parsed.
                  Checks.ensureActive(coroutineScope.getCoroutineContext());
                  // parseResponse yields the reply text in second and the usage object in third.
                  ParsedField parsed = ErrorMapper.parseResponse(source.readByteArray());
                  JsonObject usage = (JsonObject) parsed.third;
                  String text = (String) parsed.second;
                  long elapsed = (((Number) this.clock.invoke()).longValue() - startNanos) / 1000000L;
                  long totalMillis = elapsed < 0L ? 0L : elapsed;
                  int length = ((String) parsed.second).length();
                  Long inputTokens = usage != null ? AtomicStateBase.getLong(usage, "input_tokens") : null;
                  Long outputTokens = usage != null ? AtomicStateBase.getLong(usage, "output_tokens") : null;
                  Long cachedTokens = null;
                  if (usage != null) {
                     JsonElement details = usage.get("input_tokens_details");
                     if (details instanceof JsonObject) {
                        cachedTokens = AtomicStateBase.getLong(details.getAsJsonObject(), "cached_tokens");
                     }
                  }
                  // Non-streaming results have no first-delta time, so that metric is null.
                  completion = new StructuredCompletion(text, new AiResponseMetrics(null, totalMillis, length, inputTokens, outputTokens, cachedTokens));
               } else {
                  BufferedSource source = responseBody.source();
                  // One parser instance is fed every line of the stream in order.
                  ParsedField parser = new ParsedField(3);
                  StringBuilder builder = new StringBuilder();
                  ObjectRef firstDeltaMillis = new ObjectRef();
                  ObjectRef usageRef = new ObjectRef();
                  // Reads server-sent events line by line until the response completes.
                  while (true) {
                     // Checked on every line, so cancellation stops a long stream between reads.
                     Checks.ensureActive(coroutineScope.getCoroutineContext());
                     String line = source.readUtf8Line();
                     if (line == null) {
                        // At end of stream an empty line is fed to flush any pending event; if
                        // that does not complete the response, the stream ended early and
                        // INTERRUPTED is thrown.
                        if (!parseStreamEvent(firstDeltaMillis, this.clock, startNanos, builder, this.deltaSink, usageRef, parser.parseLine(""))) {
                           throw new HealthAiException(interrupted, null, null, 14);
                        }
                        completion = buildResult(builder, firstDeltaMillis, this.clock, startNanos, usageRef);
                        break;
                     }
                     if (parseStreamEvent(firstDeltaMillis, this.clock, startNanos, builder, this.deltaSink, usageRef, parser.parseLine(line))) {
                        completion = buildResult(builder, firstDeltaMillis, this.clock, startNanos, usageRef);
                        break;
                     }
                  }
               }
            } catch (Throwable failure) {
               // On any failure while reading, the response is closed with the failure attached
               // and the failure is then rethrown.
               CloseableUtils.closeFinally(response, failure);
               throw failure;
            }
            response.close();
            return completion;
         } catch (Throwable failure) {
            // Only I/O errors are translated: if the coroutine was cancelled, ensureActive throws
            // the cancellation first; otherwise the I/O error becomes INTERRUPTED.
            if (!(failure instanceof IOException)) {
               throw failure;
            }
            Checks.ensureActive(coroutineScope.getCoroutineContext());
            throw new HealthAiException(interrupted, null, null, 14);
         } finally {
            if (cancelHandle != null) {
               cancelHandle.dispose();
            }
         }
      } catch (Throwable thrown) {
         // Exceptions of any type, checked ones included, leave invokeSuspend unchanged through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

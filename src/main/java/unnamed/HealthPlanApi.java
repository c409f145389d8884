/*
 * Retrofit declaration of health plan endpoints. Each method takes a Continuation, sends the fixed
 * X-Client header and the caller's Authorization value, and resolves to an ApiResponse wrapping an
 * ApiEnvelope of JsonElement2. The read methods fetch step options for a proposal or a plan
 * action, and step goals for a plan. Writes to a plan action's steps carry an Idempotency-Key
 * header, using PUT for creation and POST for update, while a separate POST goes to the refresh
 * path.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthPlanApi {
	@Headers(value = "X-Client: app")
	@GET(value = "api/v1/health/plan-proposals/{proposal}/step-options")
	public abstract Object getProposalStepOptions(@Header(value = "Authorization") String authorization,
			@Path(value = "proposal") String proposalId, Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	/**
	 * The plan and action ids are substituted into their path segments, and Retrofit URL-encodes
	 * them by default.
	 */
	@Headers(value = "X-Client: app")
	@GET(value = "api/v1/health/plans/{plan}/actions/{action}/step-options")
	public abstract Object getActionStepOptions(@Header(value = "Authorization") String authorization,
			@Path(value = "plan") String planId, @Path(value = "action") String actionId,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@GET(value = "api/v1/health/plans/{plan}/step-goals")
	public abstract Object getPlanStepGoals(@Header(value = "Authorization") String authorization,
			@Path(value = "plan") String planId, Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	/**
	 * createPlanSteps and updatePlanSteps share one path and differ only in HTTP method; both send
	 * command as the JSON body.
	 */
	@Headers(value = "X-Client: app")
	@PUT(value = "api/v1/health/plans/{plan}/actions/{action}/steps")
	public abstract Object createPlanSteps(@Header(value = "Authorization") String authorization,
			@Path(value = "plan") String planId, @Path(value = "action") String actionId,
			@Header(value = "Idempotency-Key") String idempotencyKey, @Body JsonObject command,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@POST(value = "api/v1/health/plans/{plan}/actions/{action}/steps")
	public abstract Object updatePlanSteps(@Header(value = "Authorization") String authorization,
			@Path(value = "plan") String planId, @Path(value = "action") String actionId,
			@Header(value = "Idempotency-Key") String idempotencyKey, @Body JsonObject command,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	/**
	 * Refresh sends neither a body nor an idempotency key, only the plan and action ids in the
	 * path.
	 */
	@Headers(value = "X-Client: app")
	@POST(value = "api/v1/health/plans/{plan}/actions/{action}/steps/refresh")
	public abstract Object refreshPlanSteps(@Header(value = "Authorization") String authorization,
			@Path(value = "plan") String planId, @Path(value = "action") String actionId,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);
}

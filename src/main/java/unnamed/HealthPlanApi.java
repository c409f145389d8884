package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface HealthPlanApi {
	@Headers(value = "X-Client: app")
	@GetRequest(value = "api/v1/health/plan-proposals/{proposal}/step-options")
	public abstract Object getProposalStepOptions(@HeaderParam(value = "Authorization") String authorization,
			@PathParam(value = "proposal") String proposalId, Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@GetRequest(value = "api/v1/health/plans/{plan}/actions/{action}/step-options")
	public abstract Object getActionStepOptions(@HeaderParam(value = "Authorization") String authorization,
			@PathParam(value = "plan") String planId, @PathParam(value = "action") String actionId,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@GetRequest(value = "api/v1/health/plans/{plan}/step-goals")
	public abstract Object getPlanStepGoals(@HeaderParam(value = "Authorization") String authorization,
			@PathParam(value = "plan") String planId, Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@PutRequest(value = "api/v1/health/plans/{plan}/actions/{action}/steps")
	public abstract Object createPlanSteps(@HeaderParam(value = "Authorization") String authorization,
			@PathParam(value = "plan") String planId, @PathParam(value = "action") String actionId,
			@HeaderParam(value = "Idempotency-Key") String idempotencyKey, @Body JsonObject command,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@PostRequest(value = "api/v1/health/plans/{plan}/actions/{action}/steps")
	public abstract Object updatePlanSteps(@HeaderParam(value = "Authorization") String authorization,
			@PathParam(value = "plan") String planId, @PathParam(value = "action") String actionId,
			@HeaderParam(value = "Idempotency-Key") String idempotencyKey, @Body JsonObject command,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);

	@Headers(value = "X-Client: app")
	@PostRequest(value = "api/v1/health/plans/{plan}/actions/{action}/steps/refresh")
	public abstract Object refreshPlanSteps(@HeaderParam(value = "Authorization") String authorization,
			@PathParam(value = "plan") String planId, @PathParam(value = "action") String actionId,
			Continuation<? super ApiResponse<ApiEnvelope<JsonElement2>>> continuation);
}

package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;
import com.obvato.android.onboarding.CompanionName;
import com.obvato.android.onboarding.CompanionNameChange;
import com.obvato.android.onboarding.M02Change;
import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02ServerQuestion;
import com.obvato.android.onboarding.M02Snapshot;

import java.util.List;

/** Onboarding API service interface */
public interface OnboardingApi {

  /** Get the questions for a given need */
  @GET("api/v1/health/onboarding/questions")
  public abstract Object getQuestions(
          @Header("Authorization") String authHeader,
          @Query("need") M02Need need,
          Continuation<? super ApiResult<ApiEnvelope<List<M02ServerQuestion>>>> continuation
  );

  /** Get the current onboarding state */
  @GET("api/v1/health/onboarding")
  public abstract Object getOnboarding(
          @Header("Authorization") String authHeader,
          Continuation<? super ApiResult<ApiEnvelope<M02Snapshot>>> continuation
  );

  /** Update onboarding state */
  @PUT("api/v1/health/onboarding")
  public abstract Object updateOnboarding(
          @Header("Authorization") String authHeader,
          @Body M02Change change,
          Continuation<? super ApiResult<ApiEnvelope<M02Snapshot>>> continuation
  );

  /** Get the user's companion name */
  @GET("api/v1/user/me/companion")
  public abstract Object getCompanion(
          @Header("Authorization") String authHeader,
          Continuation<? super ApiResult<ApiEnvelope<CompanionName>>> continuation
  );

  /** Update the user's companion name */
  @PUT("api/v1/user/me/companion")
  public abstract Object updateCompanion(
          @Header("Authorization") String authHeader,
          @Body CompanionNameChange change,
          Continuation<? super ApiResult<ApiEnvelope<CompanionName>>> continuation
  );
}

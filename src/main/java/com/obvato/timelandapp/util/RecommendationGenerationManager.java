/*
 * Runs a single background job that builds an AI product recommendation and tracks its progress in
 * one shared state. startGeneration fetches the health profile, then the shop catalog, then asks
 * the AI repository for a recommendation, and finally saves it to the backend. Each step's
 * callback starts the next step or ends the run in FAILED. Every state change passes through
 * setState, which notifies registered listeners on the main thread. A JSON copy of the generated
 * request is kept in shared preferences until the backend save succeeds. On success the manager
 * also shows a toast, may post a notification, and notifies MessageDispatcher.
 */
package com.obvato.timelandapp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.request.SaveRecommendationRequest;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductListResponse;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.data.repository.HealthRepository;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.main.MainActivity;

import java.math.BigDecimal;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecommendationGenerationManager {

    private static final String CHANNEL_ID = "ai_recommendation_channel";
    /**
     * A fixed ID, so each later success notification replaces the earlier one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 4001;

    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile RecommendationGenerationManager instance;

    public enum State {
        IDLE,
        GENERATING,
        COMPLETED,
        FAILED
    }

    public interface StateListener {
        void onStateChanged(State state);
    }

    /**
     * Written from repository callbacks and read by UI code, so it is volatile. The other result
     * fields are plain fields and are written before setState publishes the new state.
     */
    private volatile State state = State.IDLE;
    private String cachedId;
    private String lastError;
    /**
     * -1 means no error code was recorded; only the health-profile and backend-save error paths
     * set a real code.
     */
    private int lastErrorCode = -1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    private RecommendationGenerationManager() {}

    public static RecommendationGenerationManager getInstance() {
        if (instance == null) {
            synchronized (RecommendationGenerationManager.class) {
                if (instance == null) {
                    instance = new RecommendationGenerationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Ignored while a run is in progress, so repeated taps start only one chain. From IDLE,
     * COMPLETED or FAILED it starts a new run and clears the previous error. The result arrives
     * only through the state, the getters and the listeners.
     */
    public void startGeneration(Context context, String travelDuration, BigDecimal budget) {
        if (state == State.GENERATING) {
            return;
        }

        setState(State.GENERATING);

        lastError = null;
        lastErrorCode = -1;

        // The application context is captured instead of the caller's, because the callbacks,
        // toast and notification may run after the calling screen is gone.
        Context appContext = context.getApplicationContext();
        String locale = LocaleHelper.getLanguage(appContext);

        // Get health profile; on non-fatal errors continue without it
        HealthRepository.getInstance().getDetailedHealthProfile(new HealthRepository.HealthApiCallback<DetailedHealthProfileResponse>() {
            @Override
            public void onSuccess(DetailedHealthProfileResponse response) {
                fetchProductsAndContinue(appContext, travelDuration, budget, response, locale);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Only this error code ends the run. Any other error, or a transport failure,
                // continues without a profile and passes null as the health profile.
                if (errorCode == 60020) {
                    lastErrorCode = errorCode;
                    lastError = errorMessage;
                    setState(State.FAILED);
                    return;
                }
                fetchProductsAndContinue(appContext, travelDuration, budget, null, locale);
            }

            @Override
            public void onFailure(String errorMessage) {
                fetchProductsAndContinue(appContext, travelDuration, budget, null, locale);
            }
        });
    }

    /**
     * Requests page 1 with a page size of 100 and an empty first argument. The AI step therefore
     * sees at most the first 100 products returned.
     */
    private void fetchProductsAndContinue(Context context, String travelDuration,
                                           BigDecimal budget, DetailedHealthProfileResponse healthProfile,
                                           String locale) {
        // Get product list
        ShopRepository.getInstance().getShopProducts("", 1, 100, new ShopRepository.ShopCallback<ProductListResponse>() {
            @Override
            public void onSuccess(ProductListResponse productList) {
                // A null response, a null list or an empty list all end the run here, so the AI is
                // never asked to recommend from an empty catalog.
                if (productList == null || productList.getList() == null || productList.getList().isEmpty()) {
                    lastError = "商品目录为空";
                    setState(State.FAILED);
                    return;
                }
                callAiAndSave(context, travelDuration, budget, healthProfile, productList, locale);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                lastError = "获取商品目录失败: " + errorMessage;
                setState(State.FAILED);
            }
        });
    }

    private void callAiAndSave(Context context, String travelDuration,
                                BigDecimal budget, DetailedHealthProfileResponse healthProfile,
                                ProductListResponse productList, String locale) {
        DoubaoAiRepository.getInstance().generateProductRecommendation(
                travelDuration, budget, productList.getList(), healthProfile, locale,
                new DoubaoAiRepository.ProductRecommendationCallback() {
                    @Override
                    public void onSuccess(SaveRecommendationRequest request) {
                        // The generated request is stored locally before the backend save. If the
                        // save fails, a copy stays in preferences, because only the success branch
                        // clears it.
                        saveToLocalFallback(context, request);

                        // Save to backend
                        RecommendationRepository.getInstance().saveRecommendation(request,
                                new RecommendationRepository.RecommendationCallback<ProductRecommendationResponse>() {
                                    @Override
                                    public void onSuccess(ProductRecommendationResponse response) {
                                        // cachedId must be assigned before setState and
                                        // showSuccessToastAndNotification, because listeners and
                                        // MessageDispatcher read it. It is null when the response
                                        // is null.
                                        cachedId = (response != null) ? response.getId() : null;
                                        setState(State.COMPLETED);
                                        showSuccessToastAndNotification(context);
                                        clearLocalFallback(context);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMessage) {
                                        // The error code is kept here so callers can tell backend
                                        // errors apart; onFailure below leaves lastErrorCode at
                                        // -1.
                                        lastErrorCode = errorCode;
                                        lastError = errorMessage;
                                        setState(State.FAILED);
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        lastError = errorMessage;
                                        setState(State.FAILED);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        lastError = "AI 生成失败: " + errorMessage;
                        setState(State.FAILED);
                    }
                });
    }

    // ===== Public helpers =====

    public State getState() {
        return state;
    }

    public String getCachedId() {
        return cachedId;
    }

    public String getLastError() {
        return lastError;
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    /**
     * Returns the manager to IDLE so the next startGeneration runs. No listeners are notified, and
     * lastErrorCode is not touched.
     */
    public void reset() {
        state = State.IDLE;
        cachedId = null;
        lastError = null;
    }

    /**
     * The contains check prevents duplicate registration, so a listener is called only once per
     * change. The copy-on-write list lets listeners be added or removed while a notification loop
     * is iterating.
     */
    public void addListener(StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /**
     * The field changes at once, but listeners run later on the main looper with the value
     * captured here. For example, after GENERATING then FAILED, listeners receive both events in
     * order, even if state already reads FAILED when the first one runs.
     */
    private void setState(State newState) {
        this.state = newState;
        mainHandler.post(() -> {
            for (StateListener listener : listeners) {
                listener.onStateChanged(newState);
            }
        });
    }

    private void showSuccessToastAndNotification(Context context) {
        // Toast needs a looper thread, so it is posted to the main handler. The notification and
        // dispatcher calls run on the current callback thread.
        mainHandler.post(() -> {
            Toast.makeText(context, "Recommendation Ready", Toast.LENGTH_LONG).show();
        });
        sendSuccessNotification(context);
        MessageDispatcher.notifyRecommendationReady(context, cachedId);
    }

    private void sendSuccessNotification(Context context) {
        // If the user has turned off AI-analysis notifications, no notification is posted. The
        // toast and MessageDispatcher call in showSuccessToastAndNotification still happen.
        if (!SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) {
            return;
        }

        // On Android 8.0 and later, a notification posted to a channel that does not exist is not
        // shown, so the channel is created first each time.
        createNotificationChannel(context);

        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With a fixed
        // request code, FLAG_UPDATE_CURRENT reuses and refreshes the same PendingIntent each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder editor = new NotificationCompat.Builder(context, CHANNEL_ID);
        NotificationCompat.Builder builder = editor
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Recommendation Ready")
                .setContentText("Your AI product recommendation has been generated.")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    private void createNotificationChannel(Context context) {
        // Notification channels exist only from Android 8.0 (API 26). Older versions skip this
        // step, and the builder's priority setting applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = PlatformApiHelper.aiRecommendationChannel();
            PlatformApiHelper.describeAiRecommendationChannel(channel);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void saveToLocalFallback(Context context, SaveRecommendationRequest request) {
        // Serialized with Gson, so reading it back needs the same SaveRecommendationRequest shape.
        String json = new Gson().toJson(request);
        SharedPrefsManager.getInstance().putString("recommendation_fallback", json);
    }

    private void clearLocalFallback(Context context) {
        // The entry is overwritten instead of removed, so the key stays present after a successful
        // save.
        SharedPrefsManager.getInstance().putString("recommendation_fallback", "");
    }
}

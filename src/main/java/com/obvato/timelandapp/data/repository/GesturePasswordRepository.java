/*
 * Keeps a gesture-pattern password in two places: as a SHA-256 hex hash in SharedPrefsManager and
 * on the backend through ApiService. It also keeps a local failed-attempt counter with a lockout
 * deadline. The class is a lazily created singleton that holds both collaborators. Patterns are
 * hashed with hashPattern before they are stored or compared locally. Backend calls run
 * asynchronously through Retrofit's enqueue and report back through the three nested callback
 * interfaces. saveLocal is the only method here that writes the hash, and it also clears the
 * attempt counter and lock, so each successful set or reset starts with a clean counter.
 */
package com.obvato.timelandapp.data.repository;

import android.util.Log;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.GesturePasswordRequest;
import com.obvato.timelandapp.data.remote.request.GesturePasswordResetRequest;
import com.obvato.timelandapp.data.remote.response.GesturePasswordActionResponse;
import com.obvato.timelandapp.data.remote.response.GesturePasswordStatusResponse;
import com.obvato.timelandapp.data.remote.response.GesturePasswordVerifyResponse;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GesturePasswordRepository {

    /**
     * volatile is needed by the double-checked locking in getInstance so another thread never sees
     * a reference to a partly constructed instance.
     */
    private static volatile GesturePasswordRepository instance;
    private final ApiService apiService;
    private final SharedPrefsManager prefs;

    private GesturePasswordRepository() {
        apiService = RetrofitClient.getInstance().getApiService();
        prefs = SharedPrefsManager.getInstance();
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static GesturePasswordRepository getInstance() {
        if (instance == null) {
            synchronized (GesturePasswordRepository.class) {
                if (instance == null) {
                    instance = new GesturePasswordRepository();
                }
            }
        }
        return instance;
    }

    // --- SHA-256 hash ---

    public static String hashPattern(String pattern) {
        // Hashes the pattern string's bytes with SHA-256 and returns lowercase hex, which is
        // always 64 characters for the 32-byte digest.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(pattern.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // %02x pads each byte to two digits and prints a Byte as unsigned, so 0x0a becomes
                // "0a" rather than "a", and (byte) 0xff becomes "ff" rather than a negative value.
                String hex = String.format("%02x", b);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e("GesturePasswordRepository", "SHA-256 not available", e);
            // Returns null instead of throwing when the algorithm is unavailable.
            return null;
        }
    }

    // --- Local operations ---

    public boolean hasLocalPassword() {
        return prefs.hasGesturePassword();
    }

    /**
     * Hashes the raw pattern and compares it with the stored hash. When nothing is stored, equals
     * with null gives false.
     */
    public boolean verifyLocal(String pattern) {
        String hash = hashPattern(pattern);
        String stored = prefs.getGesturePasswordHash();
        return hash.equals(stored);
    }

    /**
     * Expects an already-hashed value. Zeroing the attempts and lock here means a newly set
     * password is never born locked.
     */
    public void saveLocal(String patternHash) {
        prefs.saveGesturePasswordHash(patternHash);
        prefs.setGestureFailedAttempts(0);
        prefs.setGestureLockUntil(0);
    }

    public void clearLocal() {
        prefs.clearGesturePassword();
    }

    // --- Backend operations ---

    public void setPassword(String patternHash, ActionCallback callback) {
        // Only a 2xx response whose body reports isSuccess counts as accepted. The hash is saved
        // locally before onSuccess, so the callback already sees the new password.
        apiService.setGesturePassword(new GesturePasswordRequest(patternHash))
                .enqueue(new Callback<ApiResponse<GesturePasswordActionResponse>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<GesturePasswordActionResponse>> call, Response<ApiResponse<GesturePasswordActionResponse>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            saveLocal(patternHash);
                            callback.onSuccess();
                        } else {
                            // A null body, as Retrofit gives for non-2xx responses, falls back to
                            // a fixed message.
                            String msg = response.body() != null ? response.body().getMessage() : "设置失败";
                            callback.onError(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<GesturePasswordActionResponse>> call, Throwable t) {
                        // On a transport failure the hash is still saved locally and success is
                        // reported, so the password works on the device even though the backend
                        // never received it.
                        saveLocal(patternHash);
                        callback.onSuccess();
                    }
                });
    }

    /**
     * The pattern is sent exactly as the caller passes it. Any rejection or network error
     * collapses into a null result, so the caller cannot tell them apart.
     */
    public void verifyRemote(String pattern, VerifyCallback callback) {
        apiService.verifyGesturePassword(new GesturePasswordRequest(pattern))
                .enqueue(new Callback<ApiResponse<GesturePasswordVerifyResponse>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<GesturePasswordVerifyResponse>> call, Response<ApiResponse<GesturePasswordVerifyResponse>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            callback.onResult(response.body().getData());
                        } else {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<GesturePasswordVerifyResponse>> call, Throwable t) {
                        callback.onResult(null);
                    }
                });
    }

    /**
     * A null status means the request failed, was rejected, or returned no data.
     */
    public void getStatus(StatusCallback callback) {
        apiService.getGesturePasswordStatus().enqueue(new Callback<ApiResponse<GesturePasswordStatusResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<GesturePasswordStatusResponse>> call, Response<ApiResponse<GesturePasswordStatusResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    callback.onResult(response.body().getData());
                } else {
                    callback.onResult(null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<GesturePasswordStatusResponse>> call, Throwable t) {
                callback.onResult(null);
            }
        });
    }

    /**
     * Clears the local hash and reports success in both branches, whatever the response status and
     * even when the network fails.
     */
    public void disablePassword(ActionCallback callback) {
        apiService.disableGesturePassword().enqueue(new Callback<ApiResponse<GesturePasswordActionResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<GesturePasswordActionResponse>> call, Response<ApiResponse<GesturePasswordActionResponse>> response) {
                clearLocal();
                callback.onSuccess();
            }

            @Override
            public void onFailure(Call<ApiResponse<GesturePasswordActionResponse>> call, Throwable t) {
                clearLocal();
                callback.onSuccess();
            }
        });
    }

    public void sendResetCode(String phone, ActionCallback callback) {
        apiService.sendGestureResetCode(phone).enqueue(new Callback<ApiResponse<Void>>() {
            @Override
            public void onResponse(Call<ApiResponse<Void>> call, Response<ApiResponse<Void>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    callback.onSuccess();
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : "发送失败";
                    callback.onError(msg);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Void>> call, Throwable t) {
                // Uses the Throwable's message when it has one, or a fixed fallback message when
                // it does not.
                callback.onError(t.getMessage() != null ? t.getMessage() : "网络错误");
            }
        });
    }

    /**
     * Unlike setPassword, a network failure here leaves local state untouched and reports an
     * error. The new hash is stored only after the backend confirms.
     */
    public void resetPassword(String code, String newPatternHash, ActionCallback callback) {
        apiService.resetGesturePassword(new GesturePasswordResetRequest(code, newPatternHash))
                .enqueue(new Callback<ApiResponse<GesturePasswordActionResponse>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<GesturePasswordActionResponse>> call, Response<ApiResponse<GesturePasswordActionResponse>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                            saveLocal(newPatternHash);
                            callback.onSuccess();
                        } else {
                            String msg = response.body() != null ? response.body().getMessage() : "重置失败";
                            callback.onError(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<GesturePasswordActionResponse>> call, Throwable t) {
                        callback.onError(t.getMessage() != null ? t.getMessage() : "网络错误");
                    }
                });
    }

    // --- Failed attempt tracking ---

    public int getFailedAttempts() {
        return prefs.getGestureFailedAttempts();
    }

    /**
     * Increments the stored counter. From the fifth failure on, it sets the lock deadline 30 * 60
     * * 1000 = 1,800,000 ms (30 minutes) ahead, so each later failure pushes the deadline out
     * again. The counter is not cleared when the lock expires.
     */
    public int recordFailedAttempt() {
        int attempts = prefs.getGestureFailedAttempts() + 1;
        prefs.setGestureFailedAttempts(attempts);
        if (attempts >= 5) {
            prefs.setGestureLockUntil(System.currentTimeMillis() + 30 * 60 * 1000);
        }
        return attempts;
    }

    /**
     * Same reset as in saveLocal, but the hash is left as it is.
     */
    public void resetFailedAttempts() {
        prefs.setGestureFailedAttempts(0);
        prefs.setGestureLockUntil(0);
    }

    public boolean isLocked() {
        return prefs.isGestureLocked();
    }

    /**
     * For example, a deadline of now + 90,000 gives 90,000 ms. A past deadline, or the cleared
     * value 0, is clamped to 0.
     */
    public long getLockRemainingMs() {
        long until = prefs.getGestureLockUntil();
        long remaining = until - System.currentTimeMillis();
        return Math.max(0, remaining);
    }

    // --- Callback interfaces ---

    public interface ActionCallback {
        void onSuccess();
        void onError(String msg);
    }

    /**
     * Receives null on any failure, as described in verifyRemote.
     */
    public interface VerifyCallback {
        void onResult(GesturePasswordVerifyResponse result);
    }

    public interface StatusCallback {
        void onResult(GesturePasswordStatusResponse status);
    }
}

/*
 * Uploads images, videos or streams to an object-storage upload host in two steps. It first asks
 * the backend for an upload token for a category, then posts a multipart form of token, file and
 * optional key straight to the host the token names, or to a default host. Token fields are read
 * leniently from several alternative names. The returned file URL is either given by the token
 * response or built from its domain plus the stored key. The byte-array path may resend on a
 * region hint or a key/scope mismatch; the stream path sends once.
 */
package com.obvato.timelandapp.data.repository;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.response.UploadTokenResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件上传数据仓库
 */
public class FileRepository {

    private static volatile FileRepository instance;
    /**
     * Category sent when requesting a token for health photos, and the fallback when a caller's
     * category is null or blank.
     */
    private static final String DEFAULT_CATEGORY = "health_photo";
    /**
     * The upload host used when the upload token names none: the system property
     * timeland.upload.baseUrl when set (a test points it at a local server), else the code's host.
     */
    private static final String DEFAULT_UPLOAD_URL = System.getProperty("timeland.upload.baseUrl", "https://up.qiniup.com");
    /**
     * Captures the first region-specific upload host named in an error body, of the form
     * up-<region> under the upload domain, ignoring case; extractRegionUploadUrl uses it to
     * redirect the retry.
     */
    private static final Pattern QINIU_REGION_HOST_PATTERN =
            Pattern.compile("(up-[a-z0-9-]+\\.qiniup\\.com)", Pattern.CASE_INSENSITIVE);
    /**
     * Parses both the upload host's JSON result and Retrofit error bodies.
     */
    private final Gson gson = new Gson();
    private final ApiService apiService;
    /**
     * A separate OkHttp client, so uploads do not go through RetrofitClient's configuration. Its
     * five-minute write timeout leaves room for large videos.
     */
    private final OkHttpClient httpClient;

    /**
     * onFailure carries only a message, for empty input, transport errors, missing token fields or
     * a rejected upload. onError carries a code and message reported by the backend's token
     * endpoint.
     */
    public interface UploadCallback {
        void onSuccess(String fileUrl);
        void onFailure(String message);
        void onError(int code, String message);
    }

    /**
     * Building the client here means every upload from this singleton shares one connection pool
     * and dispatcher.
     */
    private FileRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Same double-checked locking as the other repositories: the volatile field plus the inner
     * null check give one instance across threads.
     */
    public static FileRepository getInstance() {
        if (instance == null) {
            synchronized (FileRepository.class) {
                if (instance == null) {
                    instance = new FileRepository();
                }
            }
        }
        return instance;
    }

    public void uploadHealthPhoto(byte[] fileData, String extension, UploadCallback callback) {
        // Rejected before any network call, so no upload token is requested for nothing.
        if (fileData == null || fileData.length == 0) {
            callback.onFailure("图片数据为空，无法上传");
            return;
        }
        apiService.getUploadToken(DEFAULT_CATEGORY).enqueue(new Callback<ApiResponse<UploadTokenResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UploadTokenResponse>> call, Response<ApiResponse<UploadTokenResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<UploadTokenResponse> body = response.body();
                    if (body.isSuccess() && body.getData() != null) {
                        // Token in hand, the upload itself continues on OkHttp threads and reports
                        // through the same callback.
                        uploadToQiniu(body.getData(), fileData, extension, callback);
                        return;
                    }
                    // A 2xx envelope that reports failure or carries no data; its message may be
                    // null and is forwarded as-is.
                    callback.onError(body.getCode(), body.getMessage());
                    return;
                }
                // For non-2xx statuses the error body is tried as an ApiResponse envelope, so the
                // backend's own code and message reach onError. If it cannot be parsed, onFailure
                // gets only the HTTP status.
                ApiResponse<?> errorBody = parseErrorResponse(response);
                if (errorBody != null) {
                    callback.onError(errorBody.getCode(), errorBody.getMessage());
                } else {
                    callback.onFailure("获取上传凭证失败：" + response.code());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UploadTokenResponse>> call, Throwable t) {
                // The throwable's message is forwarded unchanged, so it can be null here.
                callback.onFailure(t.getMessage());
            }
        });
    }

    public void uploadFile(String category, byte[] fileData, String extension, UploadCallback callback) {
        if (fileData == null || fileData.length == 0) {
            callback.onFailure("文件数据为空，无法上传");
            return;
        }
        // Null, "" and "   " all become the default category; any other value is sent untrimmed.
        String resolvedCategory = category == null || category.trim().isEmpty() ? DEFAULT_CATEGORY : category;
        apiService.getUploadToken(resolvedCategory).enqueue(new Callback<ApiResponse<UploadTokenResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UploadTokenResponse>> call, Response<ApiResponse<UploadTokenResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<UploadTokenResponse> body = response.body();
                    if (body.isSuccess() && body.getData() != null) {
                        uploadToQiniu(body.getData(), fileData, extension, callback);
                        return;
                    }
                    callback.onError(body.getCode(), body.getMessage());
                    return;
                }
                ApiResponse<?> errorBody = parseErrorResponse(response);
                if (errorBody != null) {
                    callback.onError(errorBody.getCode(), errorBody.getMessage());
                } else {
                    callback.onFailure("获取上传凭证失败：" + response.code());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UploadTokenResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * A length of zero or less means unknown and is sent without a declared size. The repository
     * owns the stream from here: failures before sending close it, and the request body closes it
     * after copying.
     */
    public void uploadStream(String category, InputStream inputStream, long length, String extension, UploadCallback callback) {
        if (inputStream == null) {
            callback.onFailure("文件流为空，无法上传");
            return;
        }
        String resolvedCategory = category == null || category.trim().isEmpty() ? DEFAULT_CATEGORY : category;
        apiService.getUploadToken(resolvedCategory).enqueue(new Callback<ApiResponse<UploadTokenResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<UploadTokenResponse>> call, Response<ApiResponse<UploadTokenResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<UploadTokenResponse> body = response.body();
                    if (body.isSuccess() && body.getData() != null) {
                        // Ownership of the still-open stream passes to uploadStreamToQiniu, which
                        // closes it on its own failure path or while writing.
                        uploadStreamToQiniu(body.getData(), inputStream, length, extension, callback);
                        return;
                    }
                    // The stream is never read on this path, so it is closed here before
                    // reporting.
                    closeQuietly(inputStream);
                    callback.onError(body.getCode(), body.getMessage());
                    return;
                }
                closeQuietly(inputStream);
                ApiResponse<?> errorBody = parseErrorResponse(response);
                if (errorBody != null) {
                    callback.onError(errorBody.getCode(), errorBody.getMessage());
                } else {
                    callback.onFailure("获取上传凭证失败：" + response.code());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UploadTokenResponse>> call, Throwable t) {
                closeQuietly(inputStream);
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Posts the byte array to uploadUrl and resolves the file URL from the reply. On a non-2xx
     * reply it may call itself again with a different host or without the key. The same fileData
     * and callback are reused, so the caller still receives one final outcome.
     */
    private void doUpload(String uploadUrl,
                          String token,
                          String key,
                          String extension,
                          String contentType,
                          byte[] fileData,
                          UploadTokenResponse tokenResponse,
                          boolean allowRetry,
                          UploadCallback callback) {
        // Built from contentType, which the shown callers always produce through extensionToMime.
        MediaType fileType = MediaType.get(contentType);
        RequestBody fileBody = RequestBody.create(fileData, fileType);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("token", token);
        // The file part's name is a random name with the extension, independent of the storage key
        // sent below.
        multipartBuilder.addFormDataPart("file", buildUploadFileName(extension), fileBody);
        // Captured so the region retry resends the same key the first attempt used.
        String uploadKey = key;
        boolean keyApplied = false;
        // A blank key is left out of the form, letting the host choose the stored name.
        if (!isBlank(uploadKey)) {
            multipartBuilder.addFormDataPart("key", uploadKey);
            keyApplied = true;
        }
        // Final copy for the inner callback; it records whether this attempt sent a key, which
        // gates the key-less retry.
        final boolean sentKey = keyApplied;
        Request request = new Request.Builder()
                .url(uploadUrl)
                .method("POST", multipartBuilder.build())
                .build();

        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Called on an OkHttp worker thread, not the thread that started the upload.
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Read once up front because an OkHttp body can be consumed only a single time,
                // and every branch below needs the text.
                String responseBody = response.body() != null ? response.body().string() : null;
                if (!response.isSuccessful()) {
                    // 服务端提示了其他区域的上传地址时，改用该地址重试
                    String regionUrl = extractRegionUploadUrl(responseBody);
                    // Retried only when the hinted host differs from the current one
                    // (case-insensitively), so a reply naming the same host falls through to the
                    // other checks. The key and allowRetry carry over.
                    if (!isBlank(regionUrl) && !regionUrl.equalsIgnoreCase(uploadUrl)) {
                        doUpload(regionUrl, token, uploadKey, extension, contentType, fileData,
                                tokenResponse, allowRetry, callback);
                        return;
                    }
                    // key 与凭证 scope 不符时，不带 key 重试一次
                    if (response.code() >= 400 && response.code() < 500 && allowRetry && sentKey && checkKeyScopeMismatch(responseBody)) {
                        // A null key means sentKey is false on the resend, and allowRetry is
                        // false, so this branch cannot trigger again from that attempt.
                        doUpload(uploadUrl, token, null, extension, contentType, fileData,
                                tokenResponse, false, callback);
                        return;
                    }
                    // Host status and raw body are joined for the caller, e.g. a 401 with a JSON
                    // body gives the failure text, 401 and that body.
                    String message = "上传文件失败：" + response.code();
                    if (!isBlank(responseBody)) {
                        message += "，" + responseBody;
                    }
                    callback.onFailure(message);
                    return;
                }
                // Starts from the key this attempt sent, which is null after a key-less retry.
                String resolvedKey = key;
                if (!isBlank(responseBody)) {
                    QiniuUploadResult result = gson.fromJson(responseBody, QiniuUploadResult.class);
                    if (result != null && !isBlank(result.key)) {
                        resolvedKey = result.key;
                    } else if (result != null && !isBlank(result.hash)) {
                        resolvedKey = result.hash;
                    }
                }
                // A file URL from the token response wins over anything built from the key.
                String fileUrl = buildFileUrl(tokenResponse, resolvedKey);
                if (isBlank(fileUrl)) {
                    callback.onFailure("上传成功但未获取可用文件地址");
                    return;
                }
                callback.onSuccess(fileUrl);
            }
        });
    }

    /**
     * Gets the upload parameters for the byte-array path from the token response. Each is taken
     * from the first non-blank of its alternative field names, in the order listed.
     */
    private void uploadToQiniu(UploadTokenResponse tokenResponse, byte[] fileData,
                               String extension, UploadCallback callback) {
        String token = firstNonEmpty(
                tokenResponse.getUploadToken(),
                tokenResponse.getToken(),
                tokenResponse.getUptoken()
        );
        if (isBlank(token)) {
            // Reported as onFailure, not onError, because the backend did answer successfully,
            // just without a usable token.
            callback.onFailure("上传凭证缺少 token");
            return;
        }
        // Blank keys become null, so the key form field and the scope retry are both skipped.
        String key = trimToNull(firstNonEmpty(tokenResponse.getKey(), tokenResponse.getSuggestedKey()));
        String uploadUrl = firstNonEmpty(
                tokenResponse.getUploadUrl(),
                tokenResponse.getUploadHost(),
                tokenResponse.getUpHost(),
                DEFAULT_UPLOAD_URL
        );
        uploadUrl = normalizeUploadUrl(uploadUrl);
        // allowRetry is true only when a key will be sent, since the scope retry works by removing
        // the key.
        doUpload(uploadUrl, token, key, extension, extensionToMime(extension), fileData, tokenResponse, !isBlank(key), callback);
    }

    /**
     * Same field resolution as uploadToQiniu, but the file part streams from inputStream. There is
     * no resend on a region hint or a scope mismatch, since the stream can be read only once.
     */
    private void uploadStreamToQiniu(UploadTokenResponse tokenResponse,
                                     InputStream inputStream,
                                     long length,
                                     String extension,
                                     UploadCallback callback) {
        String token = firstNonEmpty(
                tokenResponse.getUploadToken(),
                tokenResponse.getToken(),
                tokenResponse.getUptoken()
        );
        if (isBlank(token)) {
            // The stream was never handed to a request, so it is closed here.
            closeQuietly(inputStream);
            callback.onFailure("上传凭证缺少 token");
            return;
        }
        String key = trimToNull(firstNonEmpty(tokenResponse.getKey(), tokenResponse.getSuggestedKey()));
        String uploadUrl = firstNonEmpty(
                tokenResponse.getUploadUrl(),
                tokenResponse.getUploadHost(),
                tokenResponse.getUpHost(),
                DEFAULT_UPLOAD_URL
        );
        uploadUrl = normalizeUploadUrl(uploadUrl);

        String contentType = extensionToMime(extension);
        // Streams the input into the multipart body instead of buffering it in memory.
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.get(contentType);
            }

            @Override
            public long contentLength() {
                // -1 tells OkHttp the length is unknown, so the multipart body is sent without a
                // precomputed total size.
                return length > 0 ? length : -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // try-with-resources closes the Okio source, and with it the input stream, once
                // the copy ends or fails.
                try (Source source = Okio.source(inputStream)) {
                    sink.writeAll(source);
                }
            }
        };

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("token", token);
        multipartBuilder.addFormDataPart("file", buildUploadFileName(extension), fileBody);
        if (!isBlank(key)) {
            multipartBuilder.addFormDataPart("key", key);
        }

        Request request = new Request.Builder()
                .url(uploadUrl)
                .method("POST", multipartBuilder.build())
                .build();

        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                closeQuietly(inputStream);
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String responseBody = response.body() != null ? response.body().string() : null;
                // A non-2xx reply is reported directly.
                if (!response.isSuccessful()) {
                    String message = "上传文件失败：" + response.code();
                    if (!isBlank(responseBody)) {
                        message += "，" + responseBody;
                    }
                    callback.onFailure(message);
                    return;
                }
                // Key resolution mirrors doUpload: the reply's key, then its hash, then the key
                // that was sent.
                String resolvedKey = key;
                if (!isBlank(responseBody)) {
                    QiniuUploadResult result = gson.fromJson(responseBody, QiniuUploadResult.class);
                    if (result != null && !isBlank(result.key)) {
                        resolvedKey = result.key;
                    } else if (result != null && !isBlank(result.hash)) {
                        resolvedKey = result.hash;
                    }
                }
                String fileUrl = buildFileUrl(tokenResponse, resolvedKey);
                if (isBlank(fileUrl)) {
                    callback.onFailure("上传成功但未获取可用文件地址");
                    return;
                }
                callback.onSuccess(fileUrl);
            }
        });
    }

    /**
     * For example, "PNG" gives a 32-hex-character random name ending in ".png"; a blank extension
     * gives ".jpg".
     */
    private String buildUploadFileName(String extension) {
        String ext = isBlank(extension) ? "jpg" : extension.toLowerCase(Locale.US);
        return UUID.randomUUID().toString().replace("-", "") + "." + ext;
    }

    private String buildDefaultKey(String extension) {
        String ext = isBlank(extension) ? "jpg" : extension.toLowerCase(Locale.US);
        return DEFAULT_CATEGORY + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
    }

    /**
     * Returns null if the token response has neither fileUrl nor a domain, or if no key could be
     * resolved. Otherwise it returns the scheme-prefixed domain, a slash, then the key; callers
     * then report onFailure.
     */
    private String buildFileUrl(UploadTokenResponse tokenResponse, String key) {
        if (!isBlank(tokenResponse.getFileUrl())) {
            return tokenResponse.getFileUrl();
        }
        String domain = firstNonEmpty(tokenResponse.getDomain(), tokenResponse.getUploadDomain());
        if (isBlank(domain)) {
            return null;
        }
        String normalizedDomain = normalizeUploadUrl(domain);
        if (normalizedDomain == null || isBlank(key)) {
            return null;
        }
        return normalizedDomain + "/" + key;
    }

    private String normalizeUploadUrl(String url) {
        if (isBlank(url)) {
            return null;
        }
        String normalized = url.trim();
        if (!normalized.startsWith("http://") && !normalized.startsWith("https://")) {
            normalized = "https://" + normalized;
        }
        if (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }

    /**
     * Returns the first argument that is not blank, untrimmed, or null when none qualify.
     */
    private String firstNonEmpty(String... values) {
        if (values == null) {
            return null;
        }
        for (String value : values) {
            if (!isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Unlike firstNonEmpty, this trims, so surrounding spaces never reach the key field.
     */
    private String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    private boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Close errors are swallowed because every caller is already reporting another outcome through
     * the callback.
     */
    private void closeQuietly(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Matched case-insensitively, so "MOV" gives video/quicktime. Blank or unlisted extensions
     * such as "pdf" fall back to image/jpeg.
     */
    private String extensionToMime(String extension) {
        if (isBlank(extension)) {
            return "image/jpeg";
        }
        String ext = extension.toLowerCase(Locale.US);
        switch (ext) {
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "mov":
                return "video/quicktime";
            case "3gp":
                return "video/3gpp";
            case "avi":
                return "video/x-msvideo";
            case "mkv":
                return "video/x-matroska";
            default:
                return "image/jpeg";
        }
    }

    /**
     * Any read or parse error yields null, which makes callers fall back to reporting the HTTP
     * status alone.
     */
    private ApiResponse<?> parseErrorResponse(Response<?> response) {
        if (response.errorBody() == null) {
            return null;
        }
        try {
            String json = response.errorBody().string();
            return gson.fromJson(json, ApiResponse.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Lower-cases the body and looks for any of three spellings of the key/scope mismatch message.
     */
    private boolean checkKeyScopeMismatch(String responseBody) {
        if (isBlank(responseBody)) {
            return false;
        }
        String normalized = responseBody.toLowerCase(Locale.US);
        return normalized.contains("key doesent match with scope")
                || normalized.contains("key doesn't match with scope")
                || normalized.contains("key does not match with scope");
    }

    /**
     * Filled by Gson through reflection from the upload host's JSON reply; only key and hash are
     * read, and both may be absent.
     */
    public static class QiniuUploadResult {
        String key;
        String hash;

        private QiniuUploadResult() {
        }
    }

    /**
     * Returns the normalized region host from an error body, or null when the body is blank or
     * names none.
     */
    private String extractRegionUploadUrl(String responseBody) {
        if (isBlank(responseBody)) {
            return null;
        }
        Matcher matcher = QINIU_REGION_HOST_PATTERN.matcher(responseBody);
        if (matcher.find()) {
            return normalizeUploadUrl(matcher.group(1));
        }
        return null;
    }
}

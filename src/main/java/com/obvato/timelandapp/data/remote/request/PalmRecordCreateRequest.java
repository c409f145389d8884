/*
 * Mutable record for creating a palm entry. It is filled through setters and mapped to JSON by
 * Gson, using the key in each SerializedName annotation. It holds the image link, the hand side, a
 * client-made record id, an analysis result of any type and nested client metadata. Instances are
 * the elements of the palm batch sync request's list.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class PalmRecordCreateRequest {
    /**
     * Typed as Object, so any value can be set. Gson serializes it by its runtime class, and no
     * structure is checked here.
     */
    @SerializedName("analysisResult")
    private Object analysisResult;

    @SerializedName("clientMeta")
    private ClientMeta clientMeta;

    /**
     * There is no constructor that fills fields, so every field is null until its setter runs.
     */
    @SerializedName("clientRecordId")
    private String clientRecordId;

    @SerializedName("handSide")
    private String handSide;

    @SerializedName("imageUrl")
    private String imageUrl;

    public Object getAnalysisResult() {
        return analysisResult;
    }

    public ClientMeta getClientMeta() {
        return clientMeta;
    }

    public String getClientRecordId() {
        return clientRecordId;
    }

    public String getHandSide() {
        return handSide;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAnalysisResult(Object analysisResult) {
        this.analysisResult = analysisResult;
    }

    public void setClientMeta(ClientMeta clientMeta) {
        this.clientMeta = clientMeta;
    }

    public void setClientRecordId(String clientRecordId) {
        this.clientRecordId = clientRecordId;
    }

    public void setHandSide(String handSide) {
        this.handSide = handSide;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Client metadata with AI model, AI provider, app version, device model and locale. Each value
     * is null until its setter runs and is serialized under its annotated key.
     */
    public static class ClientMeta {
        @SerializedName("aiModel")
        private String aiModel;

        @SerializedName("aiProvider")
        private String aiProvider;

        @SerializedName("appVersion")
        private String appVersion;

        @SerializedName("deviceModel")
        private String deviceModel;

        @SerializedName("locale")
        private String locale;

        public String getAiModel() {
            return aiModel;
        }

        public String getAiProvider() {
            return aiProvider;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getLocale() {
            return locale;
        }

        public void setAiModel(String aiModel) {
            this.aiModel = aiModel;
        }

        public void setAiProvider(String aiProvider) {
            this.aiProvider = aiProvider;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }
    }
}

/*
 * Holds upload credential and address strings, several under near-identical names. Each getter
 * returns its field as is; nothing here chooses among the token, host or key variants or falls
 * back from one to another, so callers must decide which non-null value to use.
 */
package com.obvato.timelandapp.data.remote.response;

/**
 * 上传临时凭证响应
 */
public class UploadTokenResponse {
    private String token;
    private String uptoken;
    private String key;
    private String suggestedKey;
    private String host;
    private String upHost;
    private String uploadDomain;
    private String domain;
    private String uploadHost;
    private String uploadUrl;
    private String uploadToken;
    /**
     * fileUrl is stored independently and is not built from domain and key here.
     */
    private String fileUrl;

    public String getToken() { return token; }
    public String getUptoken() { return uptoken; }
    public String getKey() { return key; }
    public String getSuggestedKey() { return suggestedKey; }
    public String getHost() { return host; }
    public String getUpHost() { return upHost; }
    public String getUploadDomain() { return uploadDomain; }
    public String getDomain() { return domain; }
    public String getUploadHost() { return uploadHost; }
    public String getUploadUrl() { return uploadUrl; }
    public String getUploadToken() { return uploadToken; }
    public String getFileUrl() { return fileUrl; }
}

/*
 * Carries a fetched sleep-model configuration: a version string, a rollout ratio and the
 * configuration itself as unparsed JSON text. rolloutRatio is a boxed Integer that is null unless
 * set, so unboxing it without a check throws.
 */
package com.obvato.timelandapp.data.remote.response.sleep;

/**
 * 模型配置拉取 — 响应 DTO
 */
public class SleepModelConfigResponse {

    /** 配置版本号 */
    private String configVersion;

    /** 灰度发布比例 */
    private Integer rolloutRatio;

    /** 配置 JSON 字符串 */
    private String configJson;

    // ===== Getter =====

    public String getConfigVersion() { return configVersion; }
    public Integer getRolloutRatio() { return rolloutRatio; }
    public String getConfigJson() { return configJson; }

    // ===== Setter =====

    public void setConfigVersion(String v) { this.configVersion = v; }
    public void setRolloutRatio(Integer v) { this.rolloutRatio = v; }
    public void setConfigJson(String v) { this.configJson = v; }
}

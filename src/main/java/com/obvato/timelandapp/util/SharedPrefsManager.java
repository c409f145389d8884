/*
 * Wraps one private SharedPreferences file in a process-wide singleton and exposes typed getters
 * and setters for login, profile, gesture lock, report, theme, language, sleep and notification
 * settings. Every write goes through edit() and apply(): later reads in the same process see the
 * value at once, and the disk write happens in the background. The typed accessors fix each key's
 * type and default, while the generic put/get methods let callers use other keys. On logout,
 * clearUserData removes login and profile keys and keeps device-level settings;
 * clearGesturePassword resets the gesture lock on its own.
 */
package com.obvato.timelandapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvato.timelandapp.ObvaToApp;

/**
 * SharedPreferences 工具类 - 封装所有本地持久化存储操作
 *
 * 存储键值说明：
 *   - token: 令牌
 *   - refresh_token: 刷新令牌
 *   - token_expire_at: 令牌过期时间戳
 *   - user_id: 用户ID
 *   - username: 用户名
 *   - nickname: 用户昵称
 *   - avatar: 头像URL
 *   - referral_code: 推荐码
 *   - signature: 个性签名
 *   - gender: 性别
 *   - birthday: 生日
 *   - member_level: 会员等级
 *   - member_level_name: 会员等级名称
 *   - star_level: 星级等级
 *   - management_level: 管理等级
 *   - management_level_name: 管理等级名称
 *   - is_founding_officer: 是否创始荣誉官员
 *   - officer_no: 官员编号
 *   - team_count: 伙伴数量
 *   - gesture_password_hash: 手势密码哈希
 *   - gesture_failed_attempts: 手势密码失败次数
 *   - gesture_lock_until: 手势密码锁定截止时间戳
 *   - is_first_launch: 是否首次启动
 *   - is_logged_in: 是否已登录
 *   - report_generating: 报表是否生成中
 *   - app_theme: 应用主题（默认 jade）
 *   - sleep_monitoring_consent: 睡眠监测数据授权
 *   - sleep_upload_audio: 是否上传鼾声音频（默认false）
 *   - sleep_data_retention_days: 睡眠数据本地保留天数
 */
public class SharedPrefsManager {

    /**
     * volatile so that a thread seeing a non-null instance also sees its fully built prefs field
     * under the double-checked locking below.
     */
    private static volatile SharedPrefsManager instance;
    /**
     * The one preferences file every accessor reads and writes through.
     */
    private final SharedPreferences prefs;

    private SharedPrefsManager() {
        // ObvaToApp.getInstance() must already be set when getInstance() is first called.
        prefs = ObvaToApp.getInstance().getSharedPreferences(
                "obvato_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPrefsManager getInstance() {
        // The outer check skips the lock on every call after creation; the inner check under the
        // class lock stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (SharedPrefsManager.class) {
                if (instance == null) {
                    instance = new SharedPrefsManager();
                }
            }
        }
        return instance;
    }

    // ==================== 通用操作 ====================

    /**
     * 保存字符串
     */
    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk asynchronously with no result, so a
        // failed disk write is not reported to the caller.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * 保存布尔值
     */
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * 保存整型
     */
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * 获取字符串
     */
    public String getString(String key, String defaultValue) {
        // The stored type must match: reading a key saved as another type, such as one written
        // with putInt, throws ClassCastException instead of returning the default.
        return prefs.getString(key, defaultValue);
    }

    /**
     * 获取布尔值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 获取整型
     */
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 移除指定键值
     */
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * 清空所有数据
     */
    public void clearAll() {
        // Removes every key in the file, including first launch, theme, language, gesture hash and
        // sleep consent, unlike clearUserData.
        prefs.edit().clear().apply();
    }

    /**
     * 仅清除用户相关数据（保留其他数据）
     */
    public void clearUserData() {
        // Removes login, profile, heart-rate and report keys plus the gesture failure count and
        // lock time, so the next account starts unlocked. The gesture hash, first launch, theme,
        // language, care mode, sleep and notification settings survive. All removals share one
        // editor and one apply, so they take effect together.
        prefs.edit()
                .remove("token")
                .remove("refresh_token")
                .remove("token_expire_at")
                .remove("user_id")
                .remove("username")
                .remove("nickname")
                .remove("avatar")
                .remove("referral_code")
                .remove("signature")
                .remove("gender")
                .remove("birthday")
                .remove("member_level")
                .remove("member_level_name")
                .remove("star_level")
                .remove("management_level")
                .remove("management_level_name")
                .remove("is_founding_officer")
                .remove("officer_no")
                .remove("team_count")
                .remove("is_logged_in")
                .remove("last_heart_rate_bpm")
                .remove("report_generating")
                .remove("gesture_failed_attempts")
                .remove("gesture_lock_until")
                .apply();
    }

    /**
     * 清除手势密码相关数据
     */
    public void clearGesturePassword() {
        // Clears the counters along with the hash so a newly set pattern does not inherit an old
        // lockout.
        prefs.edit()
                .remove("gesture_password_hash")
                .remove("gesture_failed_attempts")
                .remove("gesture_lock_until")
                .apply();
    }

    // ==================== 登录状态管理 ====================

    /**
     * 保存登录信息
     */
    public void saveToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public void saveRefreshToken(String refreshToken) {
        prefs.edit().putString("refresh_token", refreshToken).apply();
    }

    public void saveTokenExpireAt(long expireAt) {
        // Stored with putLong and read with getLong; isTokenExpiringSoon compares it with
        // currentTimeMillis, so it is treated as epoch milliseconds.
        prefs.edit().putLong("token_expire_at", expireAt).apply();
    }

    public void saveUserId(String userId) {
        prefs.edit().putString("user_id", userId).apply();
    }

    public void saveUsername(String username) {
        prefs.edit().putString("username", username).apply();
    }

    public void saveNickname(String nickname) {
        prefs.edit().putString("nickname", nickname).apply();
    }

    public void saveAvatar(String avatar) {
        prefs.edit().putString("avatar", avatar).apply();
    }

    public void saveReferralCode(String referralCode) {
        prefs.edit().putString("referral_code", referralCode).apply();
    }

    public void saveSignature(String signature) {
        prefs.edit().putString("signature", signature).apply();
    }

    public void saveGender(int gender) {
        // Stored as an int; getGender returns -1 when nothing was saved.
        prefs.edit().putInt("gender", gender).apply();
    }

    public void saveBirthday(String birthday) {
        prefs.edit().putString("birthday", birthday).apply();
    }

    public void saveMemberLevel(int memberLevel) {
        prefs.edit().putInt("member_level", memberLevel).apply();
    }

    public void saveMemberLevelName(String memberLevelName) {
        prefs.edit().putString("member_level_name", memberLevelName).apply();
    }

    public void saveStarLevel(int starLevel) {
        prefs.edit().putInt("star_level", starLevel).apply();
    }

    public void saveManagementLevel(int managementLevel) {
        prefs.edit().putInt("management_level", managementLevel).apply();
    }

    public void saveManagementLevelName(String managementLevelName) {
        prefs.edit().putString("management_level_name", managementLevelName).apply();
    }

    /**
     * Saved as an int flag, not a boolean, so it must be read with getIsFoundingOfficer or getInt
     * rather than getBoolean.
     */
    public void saveIsFoundingOfficer(int isFoundingOfficer) {
        prefs.edit().putInt("is_founding_officer", isFoundingOfficer).apply();
    }

    public void saveOfficerNo(int officerNo) {
        prefs.edit().putInt("officer_no", officerNo).apply();
    }

    public void saveTeamCount(int teamCount) {
        prefs.edit().putInt("team_count", teamCount).apply();
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean("is_logged_in", loggedIn).apply();
    }

    // ==================== 获取方法 ====================

    public String getToken() {
        // An unset key reads as an empty string, so callers test for emptiness rather than null.
        return getString("token", "");
    }

    public String getRefreshToken() {
        return getString("refresh_token", "");
    }

    public long getTokenExpireAt() {
        return prefs.getLong("token_expire_at", 0);
    }

    public String getUserId() {
        return getString("user_id", "");
    }

    public String getUsername() {
        return getString("username", "");
    }

    public String getNickname() {
        return getString("nickname", "");
    }

    public String getAvatar() {
        return getString("avatar", "");
    }

    public String getReferralCode() {
        return getString("referral_code", "");
    }

    public String getSignature() {
        return getString("signature", "");
    }

    public int getGender() {
        // The -1 default keeps "never set" distinct from 0 and any other non-negative stored
        // value.
        return getInt("gender", -1);
    }

    public String getBirthday() {
        return getString("birthday", "");
    }

    public int getMemberLevel() {
        return getInt("member_level", 0);
    }

    public String getMemberLevelName() {
        return getString("member_level_name", "");
    }

    public int getStarLevel() {
        return getInt("star_level", 0);
    }

    public int getManagementLevel() {
        return getInt("management_level", 0);
    }

    public String getManagementLevelName() {
        return getString("management_level_name", "");
    }

    public int getIsFoundingOfficer() {
        return getInt("is_founding_officer", 0);
    }

    public int getOfficerNo() {
        return getInt("officer_no", 0);
    }

    public int getTeamCount() {
        return getInt("team_count", 0);
    }

    /**
     * 检查是否已登录
     */
    public boolean isLoggedIn() {
        return getBoolean("is_logged_in", false);
    }

    /**
     * 检查令牌是否即将过期（5分钟内）
     */
    public boolean isTokenExpiringSoon() {
        long expireAt = getTokenExpireAt();
        // 0 means no expiry was saved, which is reported as not expiring rather than expired.
        if (expireAt == 0) return false;
        // The window is 5 * 60 * 1000 = 300000 ms; an expiry 240000 ms away returns true, 400000
        // ms away returns false, and an expiry already past gives a negative difference and also
        // returns true.
        return (expireAt - System.currentTimeMillis()) < (5 * 60 * 1000);
    }

    // ==================== 首次启动与手势密码 ====================

    public void setFirstLaunch(boolean isFirstLaunch) {
        prefs.edit().putBoolean("is_first_launch", isFirstLaunch).apply();
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install or a clearAll reads as first launch until
        // setFirstLaunch(false) is called.
        return getBoolean("is_first_launch", true);
    }

    /**
     * 保存手势密码哈希
     */
    public void saveGesturePasswordHash(String hash) {
        prefs.edit().putString("gesture_password_hash", hash).apply();
    }

    public String getGesturePasswordHash() {
        return getString("gesture_password_hash", "");
    }

    /**
     * 是否已设置手势密码
     */
    public boolean hasGesturePassword() {
        String hash = getGesturePasswordHash();
        // An unset key reads as the empty default, so an empty hash means no gesture password.
        return hash != null && !hash.isEmpty();
    }

    // ==================== 手势密码失败锁定 ====================

    public void setGestureFailedAttempts(int attempts) {
        prefs.edit().putInt("gesture_failed_attempts", attempts).apply();
    }

    public int getGestureFailedAttempts() {
        return getInt("gesture_failed_attempts", 0);
    }

    public void setGestureLockUntil(long lockUntil) {
        // Epoch milliseconds, compared with currentTimeMillis in isGestureLocked.
        prefs.edit().putLong("gesture_lock_until", lockUntil).apply();
    }

    public long getGestureLockUntil() {
        return prefs.getLong("gesture_lock_until", 0);
    }

    /**
     * 检查是否处于锁定期
     */
    public boolean isGestureLocked() {
        long lockUntil = getGestureLockUntil();
        // 0, or any time already passed, means unlocked; e.g. lockUntil 60000 ms ahead keeps this
        // true for a minute, after which it turns false by itself without the key being cleared.
        return lockUntil > 0 && System.currentTimeMillis() < lockUntil;
    }

    // ==================== 报表生成状态 ====================

    public void setReportGenerating(boolean generating) {
        // Persisted, so the flag survives process restarts until it is set false or removed by
        // clearUserData.
        prefs.edit().putBoolean("report_generating", generating).apply();
    }

    public boolean isReportGenerating() {
        return getBoolean("report_generating", false);
    }

    // ==================== 用户设置 ====================

    public void setAppTheme(String theme) {
        prefs.edit().putString("app_theme", theme).apply();
    }

    public String getAppTheme() {
        // Falls back to "jade" when no theme was saved.
        return getString("app_theme", "jade");
    }

    public void setLastHeartRateBpm(int bpm) {
        // Negative readings are stored as 0.
        prefs.edit().putInt("last_heart_rate_bpm", Math.max(0, bpm)).apply();
    }

    public int getLastHeartRateBpm(int defaultValue) {
        // The default comes from the caller, so passing a negative default separates "never
        // recorded" from a stored 0.
        return getInt("last_heart_rate_bpm", defaultValue);
    }

    public void setLanguage(String language) {
        prefs.edit().putString("language", language).apply();
    }

    public String getLanguage() {
        // Defaults to "zh"; clearUserData leaves the language untouched.
        return getString("language", "zh");
    }

    public void setCareMode(boolean enabled) {
        prefs.edit().putBoolean("care_mode_enabled", enabled).apply();
    }

    public boolean isCareMode() {
        return getBoolean("care_mode_enabled", false);
    }

    public void setSleepMonitoringConsent(boolean granted) {
        prefs.edit().putBoolean("sleep_monitoring_consent", granted).apply();
    }

    public boolean hasSleepMonitoringConsent() {
        return getBoolean("sleep_monitoring_consent", false);
    }

    public void setSleepUploadAudioEnabled(boolean enabled) {
        prefs.edit().putBoolean("sleep_upload_audio", enabled).apply();
    }

    public boolean isSleepUploadAudioEnabled() {
        return getBoolean("sleep_upload_audio", false);
    }

    public void setSleepDataRetentionDays(int days) {
        // Values below 1 are raised to 1, so 0 or a negative count is stored as 1.
        prefs.edit().putInt("sleep_data_retention_days", Math.max(1, days)).apply();
    }

    public int getSleepDataRetentionDays() {
        // Seven days when never set.
        return getInt("sleep_data_retention_days", 7);
    }

    // 消息通知设置
    public boolean isNotifySleepEnabled() {
        // Each notification switch defaults to on until it is explicitly set false.
        return getBoolean("notify_sleep_enabled", true);
    }

    public void setNotifySleepEnabled(boolean enabled) {
        prefs.edit().putBoolean("notify_sleep_enabled", enabled).apply();
    }

    public boolean isNotifyMedicineEnabled() {
        return getBoolean("notify_medicine_enabled", true);
    }

    public void setNotifyMedicineEnabled(boolean enabled) {
        prefs.edit().putBoolean("notify_medicine_enabled", enabled).apply();
    }

    public boolean isNotifyAiAnalysisEnabled() {
        return getBoolean("notify_ai_analysis_enabled", true);
    }

    public void setNotifyAiAnalysisEnabled(boolean enabled) {
        prefs.edit().putBoolean("notify_ai_analysis_enabled", enabled).apply();
    }

    public boolean isNotifyHealthRecheckEnabled() {
        return getBoolean("notify_health_recheck_enabled", true);
    }

    public void setNotifyHealthRecheckEnabled(boolean enabled) {
        prefs.edit().putBoolean("notify_health_recheck_enabled", enabled).apply();
    }
}

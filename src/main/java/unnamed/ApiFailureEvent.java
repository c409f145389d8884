/*
 * Builds a one-line, log-safe summary of a failed API request, and gives the class value equality
 * and a raw debug string. describe() checks path and traceId separately against fixed rules, swaps
 * in placeholders where a check fails, and then joins all five fields into "key=value" pairs. The
 * path is kept only if it starts with "/", has at most 256 chars, has no '?' and contains no match
 * of phonePattern. equals, hashCode and toString use the stored fields unchanged.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 结构化日志字段：失败请求摘要。
 * 防注入：不合规或疑似含手机号的 path 替换为 /redacted；含控制字符、超长或疑似含手机号的 traceId 替换为 redacted。
 */
public final class ApiFailureEvent {
    /**
     * Matches "1", then a digit from 3 to 9, then nine more digits, for 11 digits in all;
     * containsMatchIn finds it anywhere, so "/u/13812345678/x" is caught.
     */
    public static final Regex phonePattern = new Regex("1[3-9][0-9]{9}");
    public final String method;
    public final String path;
    public final int httpStatus;
    public final Integer code;
    public final String traceId;

    public ApiFailureEvent(String method, String path, int httpStatus, Integer code, String str) {
        this.method = method;
        this.path = path;
        this.httpStatus = httpStatus;
        this.code = code;
        this.traceId = str;
    }

    public final String describe() {
        boolean z;
        boolean z2;
        boolean z3;
        // z ends up true when any path check fails; for example "/orders/7?x=1" fails on '?' and
        // is printed as "/redacted".
        String str = this.path;
        if (StringsKt.startsWith(str, "/", false)
                && str.length() <= 256
                && !Strings.containsChar(str, '?')
                && !ApiFailureEvent.phonePattern.containsMatchIn(str)) {
            z = false;
        } else {
            z = true;
        }
        String str2 = z ? null : str;
        if (str2 == null) {
            str2 = "/redacted";
        }
        // One "-" serves as the placeholder for both a null code and a missing traceId.
        Object obj = "-";
        Object obj2 = this.code;
        if (obj2 == null) {
            obj2 = obj;
        }
        String str3 = this.traceId;
        // A null or blank traceId skips every check and prints as "-", not "redacted".
        if (str3 != null) {
            if (!Strings.isBlank(str3))
            {
                // Over 128 chars, the traceId is rejected before its characters are scanned.
                if (str3.length() > 128) {
                    z3 = false;
                } else {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= str3.length()) {
                            z3 = true;
                            break;
                        }
                        // Any char for which isISOControl is true (U+0000–U+001F or U+007F–U+009F)
                        // stops the scan and rejects the traceId.
                        if (!Character.isISOControl(str3.charAt(i2))) {
                            i2++;
                        } else {
                            z3 = false;
                            break;
                        }
                    }
                }
                if (z3) {
                    if (ApiFailureEvent.phonePattern.containsMatchIn(str3)) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (!z2)
                        obj = str3;
                    else
                        obj = "redacted";
                } else {
                    obj = "redacted";
                }
            }
        }
        // Sample output: "method=GET path=/redacted http=500 code=- traceId=-".
        return HashUtil.startBuilder("method=", method, " path=", str2, " http=").append(httpStatus).append(" code=").append(obj2).append(" traceId=").append(obj).toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiFailureEvent)) {
            return false;
        }
        ApiFailureEvent apiFailureEvent = (ApiFailureEvent) obj;
        // All five fields must be equal; method, code and traceId are compared in a null-tolerant
        // way.
        if (Intrinsics.areEqual(this.method, apiFailureEvent.method) && this.path.equals(apiFailureEvent.path) && this.httpStatus == apiFailureEvent.httpStatus && Intrinsics.areEqual(this.code, apiFailureEvent.code) && Intrinsics.areEqual(this.traceId, apiFailureEvent.traceId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null code or traceId
        // adds 0.
        int hashCombineString = HashUtils.hashCombineString(this.method.hashCode() * 31, 31, this.path);
        int hashCombine = IntHashes.hashCombine(this.httpStatus, hashCombineString, 31);
        Integer num = this.code;
        int i = 0;
        int hashCode;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = (hashCombine + hashCode) * 31;
        String str = this.traceId;
        if (str != null) {
            i = str.hashCode();
        }
        return i2 + i;
    }

    /**
     * Prints the raw path and traceId with no redaction, so it differs from describe().
     */
    public final String toString() {
        StringBuilder builder = HashUtil.startBuilder("ApiFailureEvent(method=", this.method, ", path=", this.path, ", httpStatus=");
        builder.append(this.httpStatus).append(", code=").append(this.code).append(", traceId=");
        return StringUtil.appendWithSuffix(builder, this.traceId, ")");
    }
}

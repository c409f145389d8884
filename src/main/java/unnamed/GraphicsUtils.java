/*
 * Three independent static helpers. invertMatrix inverts a 4x4 float matrix held as 16 values,
 * setTextAlpha maps a 0..1 opacity onto a TextPaint, and messageForState turns an ActionRejection
 * into a user-facing string. They share no state and can be called in any order.
 */
package unnamed;

import android.text.TextPaint;

public abstract class GraphicsUtils {
    public static final boolean invertMatrix(float[] src, float[] inv) {
        // If either array has fewer than 16 entries, the call fails without writing to inv; longer
        // arrays are accepted and only their first 16 entries are used.
        if (src.length < 16 || inv.length < 16) {
            return false;
        }
        // Every input is copied into a local before inv is written, so src and inv may be the same
        // array.
        float v0 = src[0];
        float v1 = src[1];
        float v2 = src[2];
        float v3 = src[3];
        float v4 = src[4];
        float v5 = src[5];
        float v6 = src[6];
        float v7 = src[7];
        float v8 = src[8];
        float v9 = src[9];
        float v10 = src[10];
        float v11 = src[11];
        float v12 = src[12];
        float v13 = src[13];
        float v14 = src[14];
        float v15 = src[15];
        // 2x2 minors of the upper and lower row pairs
        float s0 = v0 * v5 - v1 * v4;
        float s1 = v0 * v6 - v2 * v4;
        float s2 = v0 * v7 - v3 * v4;
        float s3 = v1 * v6 - v2 * v5;
        float s4 = v1 * v7 - v3 * v5;
        float s5 = v2 * v7 - v3 * v6;
        float c0 = v8 * v13 - v9 * v12;
        float c1 = v8 * v14 - v10 * v12;
        float c2 = v8 * v15 - v11 * v12;
        float c3 = v9 * v14 - v10 * v13;
        float c4 = v9 * v15 - v11 * v13;
        float c5 = v10 * v15 - v11 * v14;
        // The Laplace expansion over the first two rows sums products of complementary minors. For
        // the identity only s0 and c5 are nonzero, both 1, so the determinant is 1.
        float determinant = s5 * c0 + (s3 * c2 + (s2 * c3 + (s0 * c5 - s1 * c4)) - s4 * c1);
        // Only an exact zero is rejected; on that path inv is left as it was and false is
        // returned.
        if (!(determinant == 0.0f)) {
            // Each entry is a cofactor built from the minors and scaled by the reciprocal. With
            // the identity, inv[0] = v5*c5 = 1 and inv[1] = -v1*c5 = 0, which gives the identity
            // back.
            float determinant2 = 1.0f / determinant;
            inv[0] = (v7 * c3 + (v5 * c5 - v6 * c4)) * determinant2;
            inv[1] = (v2 * c4 + -v1 * c5 - v3 * c3) * determinant2;
            inv[2] = (v15 * s3 + (v13 * s5 - v14 * s4)) * determinant2;
            inv[3] = (v10 * s4 + -v9 * s5 - v11 * s3) * determinant2;
            float negV4 = -v4;
            inv[4] = (v6 * c2 + negV4 * c5 - v7 * c1) * determinant2;
            inv[5] = (v3 * c1 + (c5 * v0 - v2 * c2)) * determinant2;
            float negV12 = -v12;
            inv[6] = (v14 * s2 + negV12 * s5 - v15 * s1) * determinant2;
            inv[7] = (v11 * s1 + (s5 * v8 - v10 * s2)) * determinant2;
            inv[8] = (v7 * c0 + (v4 * c4 - v5 * c2)) * determinant2;
            inv[9] = (c2 * v1 + -v0 * c4 - v3 * c0) * determinant2;
            inv[10] = (v15 * s0 + (v12 * s4 - v13 * s2)) * determinant2;
            inv[11] = (s2 * v9 + -v8 * s4 - v11 * s0) * determinant2;
            inv[12] = (v5 * c1 + negV4 * c3 - v6 * c0) * determinant2;
            inv[13] = (v2 * c0 + (v0 * c3 - v1 * c1)) * determinant2;
            inv[14] = (v13 * s1 + negV12 * s3 - v14 * s0) * determinant2;
            inv[15] = (v10 * s0 + (v8 * s3 - v9 * s1)) * determinant2;
        }
        return !(determinant == 0.0f);
    }

    public static final void setTextAlpha(TextPaint paint, float alpha) {
        // A NaN opacity leaves the paint's alpha unchanged.
        if (!Float.isNaN(alpha)) {
            float alpha2 = alpha;
            // Clamps to 0..1, then scales to 0..255 with rounding: 0.5 gives 127.5, which rounds
            // to 128; 1.4 clamps to 255 and -0.2 to 0.
            if (alpha < 0.0f) {
                alpha2 = 0.0f;
            }
            if (alpha2 > 1.0f) {
                alpha2 = 1.0f;
            }
            paint.setAlpha(Math.round(alpha2 * 255.0f));
        }
    }

    public static String messageForState(ActionRejection apiStatus) {
        // A null argument throws NullPointerException before any type test.
        apiStatus.getClass();
        // A StatusWrapper yields null rather than a message.
        if (apiStatus instanceof StatusWrapper) {
            return null;
        }
        if (apiStatus instanceof NotAllowed) {
            String str = ((NotAllowed) apiStatus).reason;
            // Known reason codes map to fixed texts. CAPTURE_CONSENT_CHANGED and
            // GENERATION_CHANGED share one text, and NOTICE_CHANGED gives an empty string. A null
            // reason throws when switched on.
            switch (str) {
                case "BODY_EXPIRED":
                    return "这一晚已从手机删除，不能再保存";
                case "CAPTURE_CONSENT_CHANGED":
                    return "撤回过监测同意，这一晚只能留在这台手机上";
                case "CONSENT_PENDING":
                    return "上一次设置还在确认结果，请先点「刷新」";
                case "GENERATION_CHANGED":
                    return "撤回过监测同意，这一晚只能留在这台手机上";
                case "JOURNAL_WRITE_FAILED":
                    return "没能记下这次操作，什么也没有发送";
                case "NOT_SENT_SESSION_CHANGED":
                    return "登录状态变了，这次没有发送，请确认账号后再点一次";
                case "NOTICE_CHANGED":
                    return "";
                case "QUERY_UNANSWERED":
                    return "没有查到结果，请稍后再查";
                case "SAVE_NOT_ALLOWED":
                    return "先打开「保存到账号」再保存";
                case "SCOPE_CHANGED":
                    return "账号的保存设置变过，这一晚只能留在这台手机上";
                case "SCOPE_UNREADABLE":
                    return "现在连不上，请稍后再试";
                case "SERVER_NOT_OPEN":
                    return "保存到账号暂未开放，这一晚只保存在这台手机上";
                default:
                    break;
            }
            // Any reason not listed gets one generic message.
            return "这次没有完成，请稍后再试";
        } else if (apiStatus.equals(RejectionNone.INSTANCE)) {
            return "";
        } else {
            if (apiStatus.equals(RejectionPending.INSTANCE)) {
                return "";
            }
            // Any other subtype goes to Unreachable.fail(); null is returned only if that call
            // returns.
            Unreachable.fail();
            return null;
        }
    }
}

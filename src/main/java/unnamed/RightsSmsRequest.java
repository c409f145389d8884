/*
 * Request body carrying a phone number and a captcha verification parameter under the keys named
 * in @nd8, compared by value, with a toString that hides both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RightsSmsRequest {
    @nd8(value = "phone")
    private final String phone;
    @nd8(value = "captchaVerifyParam")
    private final String captchaVerifyParam;

    public RightsSmsRequest(final String phone, final String captchaVerifyParam) {
        // Calling getClass on each argument throws NullPointerException for null, so both fields
        // are never null and hashCode can dereference them.
        phone.getClass();
        captchaVerifyParam.getClass();
        this.phone = phone;
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RightsSmsRequest)) {
            return false;
        }
        final RightsSmsRequest rightsSmsRequest = (RightsSmsRequest) o;
        if (!Intrinsics.areEqual(this.phone, rightsSmsRequest.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captchaVerifyParam, rightsSmsRequest.captchaVerifyParam)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as captcha hash plus 31 times phone hash, in int arithmetic that wraps on
        // overflow.
        return this.captchaVerifyParam.hashCode() + this.phone.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RightsSmsRequest[redacted]";
    }
}

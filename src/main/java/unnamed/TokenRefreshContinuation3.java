/*
 * Stores the tokens, archive reference, resume input and label between suspensions of handleTokens
 * on the auth repository.
 */
package unnamed;

import com.obvato.android.auth.TokensDto;

/**
 * Continuation of {@link AuthRepository#handleTokens}: keeps the suspended state and resumes the call.
 */
public final class TokenRefreshContinuation3 extends Continuation3 {
    public TokensDto tokens;
    public ArchiveRef state;
    public Object input;
    public int label;
    public final AuthRepository owner;

    public TokenRefreshContinuation3(AuthRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the sign bit of label before re-entering handleTokens with this object as the last
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleTokens(null, 0L, null, this);
    }
}

/*
 * Suspend block over one secret-store entry. invoke creates a fresh copy through q and runs it at
 * once. The copy's invokeSuspend then either removes the entry or reads its bytes, decodes them as
 * UTF-8 and checks the text against a token pattern. The raw bytes are zeroed whether or not the
 * check passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Suspend block over a {@link SecretStore} entry: operation 0 removes it,
 * any other operation reads it back as a validated token.
 */
public final class SecureStoreOperation extends SuspendLambda implements Function2 {
    public final int operation;
    public final SecretStore store;
    public final String alias;
    public final String key;

    /**
     * operation 0 selects removal; any other value selects the read.
     */
    public SecureStoreOperation(SecretStore store, String alias, String key, Continuation completion, int operation) {
        super(2, completion);
        this.operation = operation;
        this.store = store;
        this.alias = alias;
        this.key = key;
    }

    /**
     * For removal, invoke discards the body's result and returns Unit. For the read, it returns
     * the token string or null.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int operation = this.operation;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        switch (operation) {
            case 0:
                ((SecureStoreOperation) q(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((SecureStoreOperation) q(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        switch (operation) {
            case 0:
                return new SecureStoreOperation(store, alias, key, completion, 0);
            default:
                return new SecureStoreOperation(store, alias, key, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int operation = this.operation;
        String key = this.key;
        String alias = this.alias;
        SecretStore store = this.store;
        switch (operation) {
            case 0:
                // If the coroutine was resumed with a failure, throwOnFailure throws it before the
                // store is touched.
                ResultKt.throwOnFailure(result);
                ((SecretBackend) store.backend).remove(alias, SecretStore.keyFor(key));
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                byte[] bytes = ((SecretBackend) store.backend).read(alias, SecretStore.keyFor(key));
                String value;
                // A missing entry gives null rather than an exception.
                if (bytes == null) {
                    value = null;
                } else {
                    try {
                        value = new String(bytes, Charsets.UTF_8);
                        // Stored values must be short URL-safe tokens
                        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,128}");
                        // A value that is empty, longer than 128 characters or has any other
                        // character throws IllegalArgumentException after the bytes are wiped.
                        if (!pattern.matcher(value).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } finally {
                        // Wipe the raw secret bytes
                        Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                    }
                }
                return value;
            }
        }
    }
}

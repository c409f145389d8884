/*
 * Checks that TokensDto.session() returns null when an expiry string, here "tomorrow", is not an
 * instant.
 */
package com.obvato.android.auth;

import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

public class AuthApiTest {
    @Test
    public void aSessionIsNullWhenAnExpiryIsNoInstant() {
        TokensDto tokens = new TokensDto("u1", "a", "r", "tomorrow", "2030-01-01T00:00:00Z", Collections.emptySet(), true);
        assertNull(tokens.session());
    }
}

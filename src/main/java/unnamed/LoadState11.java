/*
 * Steps a load can be in: idle, loading, failed, consent, result.
 */
package unnamed;

public enum LoadState11 { IDLE, LOADING, FAILED, CONSENT, RESULT }

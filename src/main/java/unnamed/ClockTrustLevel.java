package unnamed;

/**
 * 시계 신뢰 수준.
 */
public enum ClockTrustLevel { APP_CLOCK_CLAIMED, DEVICE_CLOCK_UNVERIFIED, RECEIPT_ONLY }

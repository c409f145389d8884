/*
 * Declares an empty interface that has no methods for implementers to provide.
 */
package com.lanrovio.ycbtsdk.response;

public interface BleRealDataResponse
{
}

/*
 * Declares an empty interface that defines no callback methods at all.
 */
package com.lanrovio.ycbtsdk.upgrade;

public interface DfuCallBack
{
}

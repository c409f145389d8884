/*
 * Marker interface without methods, so implementing it needs no code.
 */
package com.brirolor.blelib.listener;

public interface OnSosListener {
}

/*
 * Reports whether a palm record was deleted; deleted reads false until set.
 */
package com.obvato.timelandapp.data.remote.response.palm;

public class PalmDeleteResponse {

    private boolean deleted;

    public boolean isDeleted() {
        return deleted;
    }
}

/*
 * Holds one health-profile state read through JsonField keys: revision and scopeEpoch counters, a
 * base version, a storage-permission flag, items, definitions, a completeness record and a list of
 * missing scene strings.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

data class M03Snapshot(
    @JsonField("revision")
    val revision: Long,
    @JsonField("scopeEpoch")
    val scopeEpoch: Long,
    @JsonField("baseVersion")
    val baseVersion: Int,
    @JsonField("storageAllowed")
    val storageAllowed: Boolean,
    @JsonField("items")
    val items: List<M03Item>,
    @JsonField("definitions")
    val definitions: List<M03Definition>,
    @JsonField("completeness")
    val completeness: M03Completeness,
    @JsonField("sceneMissing")
    val sceneMissing: List<String>,
)

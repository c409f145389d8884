/*
 * Holds onboarding state with a default for every field, so a blank instance starts at revision
 * and scope epoch zero on WELCOME, with no need, no answers, not completed and storage not
 * allowed.
 */
package com.obvato.android.onboarding

import unnamed.JsonField

data class M02Snapshot(
    @JsonField("revision") val revision: Long = 0L,
    @JsonField("step") val step: M02Step = M02Step.WELCOME,
    @JsonField("need") val need: M02Need? = null,
    @JsonField("customNeed") val customNeed: String? = null,
    @JsonField("answers") val answers: Map<String, String> = emptyMap(),
    @JsonField("completed") val completed: Boolean = false,
    @JsonField("storageAllowed") val storageAllowed: Boolean = false,
    @JsonField("scopeEpoch") val scopeEpoch: Long = 0L,
)

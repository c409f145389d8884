/*
 * Describes one onboarding write that carries the same step, need, customNeed, answers and
 * completed fields as M02Snapshot, plus an operationId and the revision and scope epoch the sender
 * expects.
 */
package com.obvato.android.onboarding

import unnamed.JsonField

data class M02Change(
    @JsonField("operationId") val operationId: String,
    @JsonField("expectedRevision") val expectedRevision: Long,
    @JsonField("expectedScopeEpoch") val expectedScopeEpoch: Long,
    @JsonField("step") val step: M02Step,
    @JsonField("need") val need: M02Need?,
    @JsonField("customNeed") val customNeed: String?,
    @JsonField("answers") val answers: Map<String, String>,
    @JsonField("completed") val completed: Boolean,
)

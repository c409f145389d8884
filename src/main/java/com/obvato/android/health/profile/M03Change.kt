/*
 * Record of one change: an operation id, a status, string values and a change kind, plus an
 * expected revision, scope epoch and base version.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

public data class M03Change(
  @JsonField("operationId") val operationId: String,
  @JsonField("expectedRevision") val expectedRevision: Long,
  @JsonField("expectedScopeEpoch") val expectedScopeEpoch: Long,
  @JsonField("expectedBaseVersion") val expectedBaseVersion: Int,
  @JsonField("status") val status: String,
  @JsonField("values") val values: List<String>,
  @JsonField("changeKind") val changeKind: String
)

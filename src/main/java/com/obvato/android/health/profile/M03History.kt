/*
 * Pairs a list of history items with a nullable nextBeforeRevision Long.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

public data class M03History(
  @JsonField("items") val items: List<M03HistoryItem>,
  @JsonField("nextBeforeRevision") val nextBeforeRevision: Long?
)

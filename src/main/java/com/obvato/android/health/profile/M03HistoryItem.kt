/*
 * One revision of a keyed item, with a required after M03Item and a nullable before.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

public data class M03HistoryItem(
  @JsonField("revision") val revision: Long,
  @JsonField("key") val key: String,
  @JsonField("before") val before: M03Item?,
  @JsonField("after") val after: M03Item,
  @JsonField("changeKind") val changeKind: String,
  @JsonField("at") val at: String
)

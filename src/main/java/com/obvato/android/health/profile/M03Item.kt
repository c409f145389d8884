/*
 * Holds one keyed item's status, string values, Long revision, source and a nullable confirmedAt.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

/**
 * The last three properties default to null, so constructor calls may leave them out.
 */
public data class M03Item(
  @JsonField("key") val key: String,
  @JsonField("status") val status: String,
  @JsonField("values") val values: List<String>,
  @JsonField("revision") val revision: Long,
  @JsonField("source") val source: String,
  @JsonField("confirmedAt") val confirmedAt: String?,
  @JsonField("semanticType") val semanticType: String? = null,
  @JsonField("unit") val unit: String? = null,
  @JsonField("confirmation") val confirmation: String? = null
)

/*
 * Holds completed and total counts plus a percent, all as Int values.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

public data class M03Completeness(
  @JsonField("completed") val completed: Int,
  @JsonField("total") val total: Int,
  @JsonField("percent") val percent: Int
)

/*
 * Describes one keyed field by category, label, type and option strings, with two permission flags
 * and an optional unit.
 */
package com.obvato.android.health.profile

import unnamed.JsonField

/**
 * Constructor defaults leave both flags false and the unit null when they are not passed.
 */
public data class M03Definition(
  @JsonField("key") val key: String,
  @JsonField("category") val category: String,
  @JsonField("label") val label: String,
  @JsonField("type") val type: String,
  @JsonField("options") val options: List<String>,
  @JsonField("allowNone") val allowNone: Boolean = false,
  @JsonField("allowNotApplicable") val allowNotApplicable: Boolean = false,
  @JsonField("unit") val unit: String? = null
)

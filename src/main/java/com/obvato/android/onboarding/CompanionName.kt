/*
 * Carries the companion name and its revision, which defaults to zero.
 */
package com.obvato.android.onboarding

import unnamed.JsonField

data class CompanionName(
    @JsonField("name") val name: String = "\u5c9b\u4ed4",
    @JsonField("revision") val revision: Long = 0L,
)

/*
 * Pairs a new companion name with an expected revision value.
 */
package com.obvato.android.onboarding

import unnamed.JsonField

data class CompanionNameChange(
    @JsonField("expectedRevision") val expectedRevision: Long,
    @JsonField("name") val name: String,
)

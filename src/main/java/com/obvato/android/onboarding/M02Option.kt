/*
 * One choice in a question's options: a code paired with its label.
 */
package com.obvato.android.onboarding

import unnamed.JsonField

data class M02Option(
    @JsonField("code") val code: String,
    @JsonField("label") val label: String,
)

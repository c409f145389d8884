/*
 * A question with a key, prompt text, reason text and the M02Option choices offered for it.
 */
package com.obvato.android.onboarding

import unnamed.JsonField

data class M02ServerQuestion(
    @JsonField("key") val key: String,
    @JsonField("prompt") val prompt: String,
    @JsonField("reason") val reason: String,
    @JsonField("options") val options: List<M02Option>,
)

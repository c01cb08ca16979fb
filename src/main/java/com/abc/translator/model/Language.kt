/*
 * Language entry that is Serializable, so it can travel where Java serialization is used.
 */
package com.abc.translator.model

import java.io.Serializable

/**
 * flag has no default, so every caller must supply it, while isTop is nullable and starts at 0.
 */
data class Language(
    var id: Int=0,
    var name: String="",
    var flag: String,
    var code: String="",
    var isTop: Int?=0
) : Serializable

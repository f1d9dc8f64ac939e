/*
 * Prompt of a given AdType; data stays null unless a single-image payload is given.
 */
package com.drasazo.domain.ads

data class ActivityPromptData(val type: AdType, val data: SingleImageData? = null)

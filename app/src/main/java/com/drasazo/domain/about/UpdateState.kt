/*
 * Update-check result: new version present, mandatory or not, download URL.
 */
package com.drasazo.domain.about

data class UpdateState(val hasNewVersion: Boolean, val forceUpdate: Boolean, val downloadUrl: String)

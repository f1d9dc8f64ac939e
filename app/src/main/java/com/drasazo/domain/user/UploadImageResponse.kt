/*
 * The URL of an uploaded image and the key name stored with it.
 */
package com.drasazo.domain.user

data class UploadImageResponse(val url: String, val s3KeyName: String)

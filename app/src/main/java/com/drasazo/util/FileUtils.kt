/*
 * Resolve children of a directory; childFolder also makes sure the folder exists on disk.
 */
package com.drasazo.util

import com.drasazo.common.Logger
import java.io.File

/**
 * Returns an existing directory, or creates it with missing parents; logs and returns null for a
 * file or failed mkdirs.
 */
fun File.childFolder(childName: String): File? {
    val child = File(this, childName)
    if (child.exists()) {
        if (child.isDirectory)
            return child
        else {
            Logger.error("${child.name} is not a folder!")
            return null
        }
    } else {
        if (child.mkdirs()) {
            return child
        } else {
            Logger.error("${child.name} mkdirs failed!")
            return null
        }
    }
}

fun File.child(childName: String): File {
    return File(this, childName)
}

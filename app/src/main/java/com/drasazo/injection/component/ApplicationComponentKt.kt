/*
 * Lets any Context reach the component through its application context.
 */
package com.drasazo.injection.component

import android.content.Context
import com.drasazo.MainApplication

fun Context.getComponent(): ApplicationComponent {
    return MainApplication.getComponent(this.applicationContext)
}

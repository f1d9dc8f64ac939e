/*
 * Deletes the cached cropped image and logs out through the data source, calling the user
 * manager's logout handling only when the logout stream reports success.
 */
package com.drasazo.ui.user

import android.content.Context
import com.drasazo.common.clearFileSource
import com.drasazo.core.IUser
import com.drasazo.domain.user.UserDataSource
import io.reactivex.Flowable
import javax.inject.Inject

class SettingsRepository @Inject constructor(private val context: Context) {

    /**
     * Field-injected after construction, so it must be set before logout emits.
     */
    @Inject
    lateinit var userManager: IUser

    /**
     * Built on first use, not when the repository is constructed.
     */
    private val userDataSource: UserDataSource by lazy { UserDataSource(context) }

    fun deletePersonInfoImage() {
        clearFileSource(context.cacheDir.toString() + "/cropped_temp.jpg")
    }

    fun logout(token: String): Flowable<Boolean> {
        // A true value triggers handleLogout; false passes through without it.
        return userDataSource.logout(token)
                .doOnNext { if (it) userManager.handleLogout() }
    }

}

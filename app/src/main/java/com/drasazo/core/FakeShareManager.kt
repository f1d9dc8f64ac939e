/*
 * Gives a new FakeSharer as wxSharer on each read, so no share can succeed.
 */
package com.drasazo.core

import android.support.annotation.Keep
import com.drasazo.core.share.IShare

@Keep
class FakeShareManager : IShareManager {
    override val wxSharer: IShare
        get() = FakeSharer()
}

package com.drasazo.base

import com.drasazo.common.BaseEvent

/**
 * Posted by the user service once the token and user have been cleared.
 */
class LogoutEvent : BaseEvent("Logout")

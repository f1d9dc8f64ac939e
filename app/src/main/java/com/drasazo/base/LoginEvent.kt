package com.drasazo.base

import com.drasazo.common.BaseEvent

/**
 * Posted by the user service once a login has been saved.
 */
class LoginEvent : BaseEvent("Login")

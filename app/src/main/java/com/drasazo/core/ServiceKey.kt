package com.drasazo.core

/**
 * The services ServiceManager knows; [key] is the manifest meta-data name that holds each one's
 * implementation class.
 */
enum class ServiceKey(val key: String) {
    KEY_STORE("com.drasazo.service.KEY_STORE"),
    LOCAL_STORE("com.drasazo.service.LOCAL_STORE"),
    DEVICE_MANAGER("com.drasazo.service.DEVICE_MANAGER"),
    USER_MANAGER("com.drasazo.service.USER_MANAGER"),
    HTTP_CLIENT("com.drasazo.service.HTTP_CLIENT"),
    REMOTE_DATA("com.drasazo.service.REMOTE_DATA"),
    BEHAVIOR_TRACKER("com.drasazo.service.BEHAVIOR_TRACKER"),
    PAYMENT_MANAGER("com.drasazo.service.PAYMENT_MANAGER"),
    SHARE_MANAGER("com.drasazo.service.SHARE_MANAGER"),
    PUSH_MANAGER("com.drasazo.service.PUSH_MANAGER"),
    ROUTER("com.drasazo.service.ROUTER"),
    LOCATION_MANAGER("com.drasazo.service.LOCATION_MANAGER")
}

typealias ServiceId = ServiceKey

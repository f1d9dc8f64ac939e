package com.drasazo.domain.services

/**
 * How a service opens: a web page, a React Native page or a native screen (the server's ClientType).
 */
enum class ServiceUrlType { WEB, RN, NATIVE }

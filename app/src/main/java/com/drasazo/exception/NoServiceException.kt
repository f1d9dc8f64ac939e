/*
 * Exception whose message is "No service " followed by the given service name.
 */
package com.drasazo.exception

class NoServiceException(service: String) : CustomException("No service $service")

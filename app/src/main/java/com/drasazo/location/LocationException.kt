package com.drasazo.location

import com.drasazo.exception.CustomException

/**
 * No location: permission refused or no fix.
 */
class LocationException : CustomException("location failed")

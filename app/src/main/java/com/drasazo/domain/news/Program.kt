package com.drasazo.domain.news

import java.io.Serializable

/**
 * A news channel; type is a ProgramType raw value.
 */
data class Program(val id: String, val name: String, val type: String) : Serializable

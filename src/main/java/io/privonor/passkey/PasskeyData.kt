package io.privonor.passkey

import io.privonor.joshi.JsonClass

/**
 * Passkey data.
 *
 * @property uuid passkey UUID.
 */
@JsonClass
data class PasskeyData(
    val uuid: String
)

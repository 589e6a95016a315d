/*
 * Trims whitespace from the username only; the password is passed through unchanged.
 */
package io.nekohasekai.sfa.worldai

internal suspend fun WorldAIAccountGateway.loginAccount(username: String, password: String) =
    login(username.trim(), password)

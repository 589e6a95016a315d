/*
 * Logs an account in, downloads and installs its configuration bundle, and keeps the session token
 * and the stored source record matched to the installed runtime. Every path works on the same
 * three pieces of state: the installer runtime, the stored token and the stored source. A path
 * either updates all three or restores or clears them. Rollback and local clearing run under
 * NonCancellable, so they finish even when the caller is cancelled. Network and server errors
 * during refresh or sync return Retained, an unauthorized response marks the source as needing
 * login, and a disabled account stops the installer and clears all local state.
 */
package io.nekohasekai.sfa.worldai

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class WorldAIAuthRepository(
    internal val api: WorldAIAuthApi,
    internal val credentialStore: WorldAICredentialStore,
    internal val sourceStore: WorldAIConfigSourceStore,
    internal val installer: WorldAIAccountConfigInstaller,
    private val nowEpochSeconds: () -> Long = { System.currentTimeMillis() / 1000 },
) {
    suspend fun loginAndInstall(username: String, password: String): WorldAIAuthResult {
        // These snapshots are taken before any network call, so a rollback returns to the state
        // that existed before this attempt.
        val oldSource = sourceStore.read()
        val oldToken = credentialStore.readToken()
        val installerRollback = installer.snapshot()
        // Stays null until the server has issued a session, so cleanup revokes a session only when
        // one was created.
        var issuedSessionToken: String? = null
        return try {
            val login = api.login(username, password)
            issuedSessionToken = login.token
            // A null etag asks for the full bundle, so a NotModified reply here is treated as an
            // error and triggers rollback.
            val bundle = api.bundle(login.token, null) as? WorldAIAuthBundleResponse.Content
                ?: error("Login bundle unexpectedly returned not modified")
            val install = installer.install(bundle)
            if (install is WorldAIAccountInstallResult.Failed) {
                error(install.message)
            }
            // The token is stored only after a successful install, so a failed install never
            // leaves the new token behind.
            credentialStore.writeToken(login.token)
            val installedSource = WorldAIConfigSource.account(
                username = login.account.username,
                expiresAt = login.expiresAt,
                refreshAfter = login.refreshAfter,
                etag = install.etagOrNull,
            )
            sourceStore.write(installedSource)
            WorldAIAuthResult.Success(installedSource)
        } catch (cancellation: CancellationException) {
            val cleanupFailures = cleanupFailedLogin(issuedSessionToken, oldSource, oldToken, installerRollback)
            // Each cleanup failure adds a fixed generic exception instead of the real one, so the
            // rethrown cancellation carries no cleanup message text.
            cleanupFailures.forEach { cancellation.addSuppressed(sanitizedCancellationCleanupFailure()) }
            throw cancellation
        } catch (error: Exception) {
            val cleanupFailures = cleanupFailedLogin(issuedSessionToken, oldSource, oldToken, installerRollback)
            // This catch comes after the cancellation catch, so cancellation is rethrown rather
            // than turned into a Failed result.
            WorldAIAuthResult.Failed(error.failureMessage(cleanupFailures))
        }
    }

    suspend fun logout(): WorldAIAuthResult {
        // Remote logout is best effort, and its failure is discarded so local clearing always
        // runs.
        credentialStore.readToken()?.let { runCatching { api.logout(it) } }
        val cleanupFailures = localStopAndClear()
        return if (cleanupFailures.isEmpty()) {
            WorldAIAuthResult.Success(WorldAIConfigSource.unconfigured())
        } else {
            WorldAIAuthResult.Failed(IllegalStateException("Local logout cleanup failed").failureMessage(cleanupFailures))
        }
    }

    suspend fun refreshSessionIfNeeded(): WorldAIAuthResult {
        val source = sourceStore.read()
        if (source.kind != WorldAIConfigSourceKind.Account) {
            return WorldAIAuthResult.Failed("Account source is not active")
        }

        // With no stored token the session cannot be checked, so the source is flagged for login
        // without a network call.
        val token = credentialStore.readToken() ?: return markNeedsLogin(source)
        return try {
            val session = api.session(token)
            // When no refresh is due, only the session metadata is saved and the token stays as it
            // is.
            if (!session.shouldRefresh(nowEpochSeconds())) {
                val updated = source.copy(
                    username = session.account.username,
                    expiresAt = session.expiresAt,
                    refreshAfter = session.refreshAfter,
                    needsLogin = false,
                )
                sourceStore.write(updated)
                return WorldAIAuthResult.Unchanged(updated)
            }

            val refreshed = api.refresh(token)
            try {
                credentialStore.writeToken(refreshed.token)
            } catch (tokenWriteFailure: Exception) {
                // If the new token cannot be stored, the source is flagged for login and the
                // caller is asked to sign in again.
                return refreshedTokenWriteFailure(source, tokenWriteFailure)
            }
            val updated = source.copy(
                expiresAt = refreshed.expiresAt,
                refreshAfter = refreshed.refreshAfter,
                needsLogin = false,
            )
            sourceStore.write(updated)
            WorldAIAuthResult.Success(updated)
        } catch (cancellation: CancellationException) {
            // CancellationException is an Exception, so it must be rethrown here before the
            // generic catch below would swallow it.
            throw cancellation
        } catch (_: WorldAIAuthException.Unauthorized) {
            markNeedsLogin(source)
        } catch (_: WorldAIAuthException.Disabled) {
            disabledCleanup()
        } catch (error: WorldAIAuthException.Network) {
            // Retained leaves the current token, source and runtime untouched, so a temporary
            // outage does not sign the user out.
            WorldAIAuthResult.Retained(error.message.orEmpty())
        } catch (error: WorldAIAuthException.Server) {
            WorldAIAuthResult.Retained(error.message.orEmpty())
        } catch (error: Exception) {
            WorldAIAuthResult.Failed((error.message ?: "Session refresh failed").redactAuth())
        }
    }

    suspend fun syncAccountConfig(): WorldAIAuthResult {
        val source = sourceStore.read()
        if (source.kind != WorldAIConfigSourceKind.Account) {
            return WorldAIAuthResult.Failed("Account source is not active")
        }

        val token = credentialStore.readToken() ?: return markNeedsLogin(source)
        return try {
            // Sending the stored etag lets the server answer NotModified instead of sending the
            // full bundle again.
            when (val bundle = api.bundle(token, source.etag)) {
                is WorldAIAuthBundleResponse.NotModified -> {
                    val updated =
                        if (bundle.etag == null || bundle.etag == source.etag) {
                            source
                        } else {
                            source.copy(etag = bundle.etag)
                        }
                    sourceStore.write(updated)
                    WorldAIAuthResult.Unchanged(updated)
                }

                is WorldAIAuthBundleResponse.Content -> installAccountUpdate(source, bundle)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: WorldAIAuthException.Unauthorized) {
            markNeedsLogin(source)
        } catch (_: WorldAIAuthException.Disabled) {
            disabledCleanup()
        } catch (error: WorldAIAuthException.Network) {
            WorldAIAuthResult.Retained(error.message.orEmpty())
        } catch (error: WorldAIAuthException.Server) {
            WorldAIAuthResult.Retained(error.message.orEmpty())
        } catch (error: Exception) {
            WorldAIAuthResult.Failed((error.message ?: "Account synchronization failed").redactAuth())
        }
    }

    private suspend fun installAccountUpdate(
        source: WorldAIConfigSource,
        bundle: WorldAIAuthBundleResponse.Content,
    ): WorldAIAuthResult {
        // The runtime snapshot lets the install be undone if saving the source fails afterwards.
        val runtime = installer.snapshot()
        val install = installer.install(bundle)
        if (install is WorldAIAccountInstallResult.Failed) {
            return WorldAIAuthResult.Failed(install.message.redactAuth())
        }
        val updated = source.copy(
            etag = install.etagOrNull,
            needsLogin = false,
        )
        return try {
            sourceStore.write(updated)
            // An installer result of Unchanged maps to an Unchanged auth result, so callers can
            // tell a no-op sync from a real update.
            if (install is WorldAIAccountInstallResult.Unchanged) {
                WorldAIAuthResult.Unchanged(updated)
            } else {
                WorldAIAuthResult.Success(updated)
            }
        } catch (error: Exception) {
            // Put the previous runtime back even if the caller has been cancelled.
            val cleanup =
                withContext(NonCancellable) {
                    listOfNotNull(runCatching { installer.restore(runtime) }.exceptionOrNull())
                }
            WorldAIAuthResult.Failed(error.failureMessage(cleanup))
        }
    }

    // Only needsLogin changes, so username, expiry and etag stay in place for the next sign-in.
    private fun markNeedsLogin(source: WorldAIConfigSource): WorldAIAuthResult =
        try {
            val blocked = source.copy(needsLogin = true)
            sourceStore.write(blocked)
            WorldAIAuthResult.NeedsLogin(blocked)
        } catch (error: Exception) {
            WorldAIAuthResult.Failed(
                (error.message ?: "Unable to persist login state").redactAuth(),
            )
        }

    private suspend fun disabledCleanup(): WorldAIAuthResult {
        val cleanupFailures = localStopAndClear()
        return if (cleanupFailures.isEmpty()) {
            WorldAIAuthResult.Disabled
        } else {
            WorldAIAuthResult.Failed(
                IllegalStateException("Disabled account cleanup failed").failureMessage(cleanupFailures),
            )
        }
    }

    private fun refreshedTokenWriteFailure(
        source: WorldAIConfigSource,
        tokenWriteFailure: Throwable,
    ): WorldAIAuthResult.Failed {
        val blocked = source.copy(needsLogin = true)
        // A failure to write the source is collected rather than thrown, so the returned message
        // reports both failures.
        val sourceWriteFailure = runCatching { sourceStore.write(blocked) }.exceptionOrNull()
        return WorldAIAuthResult.Failed(
            IllegalStateException(
                "Unable to store refreshed session; sign in again",
            ).failureMessage(
                listOfNotNull(
                    tokenWriteFailure,
                    sourceWriteFailure,
                ),
            ),
        )
    }

    // Revokes the issued session and restores the previous state, even if the caller has been cancelled.
    private suspend fun cleanupFailedLogin(
        issuedToken: String?,
        oldSource: WorldAIConfigSource,
        oldToken: String?,
        runtime: WorldAIAccountRuntimeSnapshot,
    ): List<Throwable> =
        withContext(NonCancellable) {
            buildList {
                // The issued session is revoked before local state is rolled back, and failures
                // from either step are collected together.
                issuedToken?.let { token ->
                    runCatching { api.logout(token) }.exceptionOrNull()?.let { add(it) }
                }
                addAll(rollbackLogin(oldSource, oldToken, runtime))
            }
        }

    private suspend fun localStopAndClear(): List<Throwable> =
        withContext(NonCancellable) {
            // Each step has its own runCatching, so a failing stop does not skip clearing the
            // token or resetting the source.
            listOfNotNull(
                runCatching { installer.stop() }.exceptionOrNull(),
                runCatching { credentialStore.clearToken() }.exceptionOrNull(),
                runCatching { sourceStore.write(WorldAIConfigSource.unconfigured()) }.exceptionOrNull(),
            )
        }

    internal suspend fun rollbackLogin(
        oldSource: WorldAIConfigSource,
        oldToken: String?,
        runtime: WorldAIAccountRuntimeSnapshot,
    ): List<Throwable> =
        withContext(NonCancellable) {
            listOfNotNull(
                runCatching { installer.restore(runtime) }.exceptionOrNull(),
                runCatching {
                    // The old token is restored, or cleared when none existed before, so a
                    // first-time login leaves no token behind.
                    if (oldToken == null) {
                        credentialStore.clearToken()
                    } else {
                        credentialStore.writeToken(oldToken)
                    }
                }.exceptionOrNull(),
                runCatching { sourceStore.write(oldSource) }.exceptionOrNull(),
            )
        }

    // Joins the main message with each cleanup message and then redacts the whole text. For
    // example, "Bad credentials" plus a restore failure "Restore failed" gives "Bad credentials;
    // Restore failed". Cleanup failures without a message are skipped.
    private fun Throwable.failureMessage(cleanupFailures: List<Throwable>): String =
        buildList {
            add(message ?: "Unknown authentication error")
            cleanupFailures.forEach { failure -> failure.message?.let { add(it) } }
        }.joinToString("; ").redactAuth()

    private fun sanitizedCancellationCleanupFailure(): Throwable =
        IllegalStateException("Account login cancellation cleanup failed".redactAuth())
}

/**
 * Installed and Unchanged carry an etag, and Failed never does.
 */
internal val WorldAIAccountInstallResult.etagOrNull: String?
    get() = when (this) {
        is WorldAIAccountInstallResult.Installed -> etag
        is WorldAIAccountInstallResult.Unchanged -> etag
        is WorldAIAccountInstallResult.Failed -> null
    }

/**
 * Runs WorldAIRedactor first, then masks Bearer values up to whitespace, a comma or a semicolon,
 * and then masks Authorization values up to a line break or a semicolon. "Authorization: Bearer
 * abc; x" becomes "Authorization: Bearer ***; x" and then "Authorization: ***; x".
 */
fun String.redactAuth(): String =
    WorldAIRedactor.redact(this)
        .replace(Regex("(?i)Bearer\\s+[^\\s,;]+"), "Bearer ***")
        .replace(Regex("(?i)(Authorization\\s*:\\s*)[^\\r\\n;]+"), "$1***")

/*
 * Adapts the subscription repository to the account-config installer interface. Installing hands
 * the content's body and etag to the repository as downloaded data for the current request, then
 * maps the subscription result onto an install result. Snapshot, restore and stop only forward to
 * the injected functions.
 */
package io.nekohasekai.sfa.worldai

class WorldAISubscriptionAccountInstaller(
    private val repository: WorldAISubscriptionRepository,
    private val request: () -> WorldAISubscriptionRequest,
    private val snapshotter: () -> WorldAIAccountRuntimeSnapshot,
    private val restorer: suspend (WorldAIAccountRuntimeSnapshot) -> Unit,
    private val stopper: suspend () -> Unit,
) : WorldAIAccountConfigInstaller {
    /**
     * request() runs on every install, so the repository sees the request as it is at that moment;
     * Updated becomes Installed, Unchanged stays Unchanged, and Failed keeps its message.
     */
    override suspend fun install(content: WorldAIAuthBundleResponse.Content) =
        when (val result = repository.refreshDownloaded(
            request(),
            WorldAIDownloadResponse.Content(
                body = content.body,
                etag = content.etag,
            ),
        )) {
            is WorldAISubscriptionResult.Updated -> WorldAIAccountInstallResult.Installed(result.etag)
            is WorldAISubscriptionResult.Unchanged -> WorldAIAccountInstallResult.Unchanged(result.etag)
            is WorldAISubscriptionResult.Failed -> WorldAIAccountInstallResult.Failed(result.message)
        }

    override fun snapshot(): WorldAIAccountRuntimeSnapshot = snapshotter()

    override suspend fun restore(snapshot: WorldAIAccountRuntimeSnapshot) = restorer(snapshot)

    override suspend fun stop() = stopper()
}

/*
 * Refreshes a subscription-driven config. Each download response goes to applyContent, which
 * parses it into a bundle when possible, shapes it for the request's entry, route and node, and
 * validates it. The result is written to the store only when its canonical form differs from the
 * stored one. When the service is running, a changed config triggers a reload; if the reload fails
 * or is cancelled, the store snapshot is restored and the service reloaded under NonCancellable.
 * Cancellation is checked before each store write and reload, and other exceptions become Failed
 * results that keep the request's etag.
 */
package io.nekohasekai.sfa.worldai

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class WorldAISubscriptionRepository(
    private val downloader: WorldAISubscriptionDownloader,
    private val validator: WorldAIConfigValidator,
    private val store: WorldAIConfigStore,
    private val reloader: WorldAIServiceReloader,
) {
    /**
     * A blank URL fails without any fetch; the ensureActive after the fetch stops a cancelled
     * caller from applying the downloaded content.
     */
    suspend fun refresh(request: WorldAISubscriptionRequest): WorldAISubscriptionResult = try {
        if (request.url.isBlank()) {
            WorldAISubscriptionResult.Failed("更新失败：请先填写订阅地址")
        } else {
            val response = downloader.fetch(request.url, request.etag)
            currentCoroutineContext().ensureActive()
            when (response) {
                is WorldAIDownloadResponse.NotModified -> WorldAISubscriptionResult.Unchanged(
                    response.etag ?: request.etag,
                )
                is WorldAIDownloadResponse.Content -> applyContent(request, response)
            }
        }
    } catch (error: CancellationException) {
        // Caught ahead of the generic handler and rethrown, so cancellation is never turned into a
        // Failed result.
        throw error
    } catch (error: Exception) {
        WorldAISubscriptionResult.Failed(error.failureMessage(), request.etag)
    }

    /**
     * Same flow as refresh for a response fetched elsewhere, with no URL check and no download.
     */
    suspend fun refreshDownloaded(
        request: WorldAISubscriptionRequest,
        response: WorldAIDownloadResponse,
    ): WorldAISubscriptionResult = try {
        currentCoroutineContext().ensureActive()
        when (response) {
            is WorldAIDownloadResponse.NotModified -> WorldAISubscriptionResult.Unchanged(
                response.etag ?: request.etag,
            )
            is WorldAIDownloadResponse.Content -> applyContent(request, response)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        WorldAISubscriptionResult.Failed(error.failureMessage(), request.etag)
    }

    private suspend fun applyContent(
        request: WorldAISubscriptionRequest,
        response: WorldAIDownloadResponse.Content,
    ): WorldAISubscriptionResult {
        // A null bundle means the body is used as the raw profile, and selectedNodeRemoved stays
        // false.
        val bundle = WorldAIBundleParser.parseOrNull(response.body)
        // True only when a node was selected and no bundle node has its id; for example, selected
        // "b" with nodes "a" and "c" gives true.
        val selectedNodeRemoved = bundle != null &&
            request.selectedNodeId != null &&
            bundle.nodes.none { it.id == request.selectedNodeId }
        if (bundle != null && (request.selectionRequired || selectedNodeRemoved)) {
            // No usable node: keep only the route part and ask the user to pick a node.
            val desiredDisabledConfig = WorldAIConfigTransformer.applyRouteOnly(
                bundle.singBoxConfig,
                request.route,
            )
            currentCoroutineContext().ensureActive()
            validator.validate(desiredDisabledConfig)
            currentCoroutineContext().ensureActive()
            val current = store.read()
            // Writes only when nothing is stored or the canonical forms differ, so an identical
            // route-only config is not rewritten.
            if (current == null ||
                WorldAIConfigTransformer.canonical(current) != WorldAIConfigTransformer.canonical(desiredDisabledConfig)
            ) {
                currentCoroutineContext().ensureActive()
                store.replace(desiredDisabledConfig)
            }
            // Reported as Failed, but configStored=true and the node list tell the caller the
            // route-only config is already in the store.
            return WorldAISubscriptionResult.Failed(
                "Selected node was removed from subscription",
                response.etag,
                selectedNodeRemoved = true,
                nodes = bundle.nodes,
                defaultNodeId = bundle.defaultNodeId,
                bundleRevision = bundle.revision,
                configStored = true,
            )
        }
        // The request's selection wins over the bundle default; an id matching no node leaves
        // selectorTag and protocols null.
        val selectedNodeId = request.selectedNodeId ?: bundle?.defaultNodeId
        val selectedNode = bundle?.nodes?.firstOrNull { it.id == selectedNodeId }
        val desiredConfig = WorldAIConfigTransformer.applyModes(
            profile = bundle?.singBoxConfig ?: response.body,
            nodeId = selectedNodeId,
            entry = request.entry,
            route = request.route,
            selectorTag = selectedNode?.selectorTag,
            protocols = selectedNode?.protocolTags,
        )
        currentCoroutineContext().ensureActive()
        validator.validate(desiredConfig)
        currentCoroutineContext().ensureActive()
        val previous = store.read()
        // Comparing canonical forms means configs that canonicalize the same count as unchanged.
        val canonicalMatches = previous != null &&
            WorldAIConfigTransformer.canonical(previous) == WorldAIConfigTransformer.canonical(desiredConfig)
        if (canonicalMatches) {
            // Same config but bundle metadata differs from what the caller knows: Updated with
            // configChanged=false lets it refresh its node list without a store write or reload.
            return if (
                bundle != null &&
                (
                    bundle.nodes != request.knownNodes ||
                        bundle.defaultNodeId != request.knownDefaultNodeId ||
                        bundle.revision != request.knownBundleRevision
                    )
            ) {
                WorldAISubscriptionResult.Updated(
                    etag = response.etag ?: request.etag,
                    nodes = bundle.nodes,
                    defaultNodeId = bundle.defaultNodeId,
                    bundleRevision = bundle.revision,
                    configChanged = false,
                )
            } else {
                WorldAISubscriptionResult.Unchanged(response.etag ?: request.etag)
            }
        }

        currentCoroutineContext().ensureActive()
        // The returned snapshot is kept for rollback if the reload fails.
        val snapshot = store.replace(desiredConfig)
        // A body that is not a bundle yields an empty node list, a null default and revision 0;
        // the etag here is response.etag with no fallback.
        val updated = WorldAISubscriptionResult.Updated(
            etag = response.etag,
            nodes = bundle?.nodes ?: emptyList(),
            defaultNodeId = bundle?.defaultNodeId,
            bundleRevision = bundle?.revision ?: 0L,
            configChanged = true,
        )
        // When the service is not running, no reload is attempted and there is nothing to roll
        // back.
        if (!request.serviceRunning) return updated
        try {
            currentCoroutineContext().ensureActive()
            reloader.reload()
            currentCoroutineContext().ensureActive()
        } catch (reloadError: CancellationException) {
            // On cancellation during reload, rollback still runs, its failures are attached as
            // suppressed, and the original cancellation is rethrown.
            rollbackConfigAndService(snapshot).forEach(reloadError::addSuppressed)
            throw reloadError
        } catch (error: Exception) {
            val recoveryErrors = rollbackConfigAndService(snapshot)
            // If the rollback itself was cancelled, that cancellation is thrown instead, carrying
            // the other rollback failures.
            val recoveryCancellation = recoveryErrors
                .filterIsInstance<CancellationException>()
                .firstOrNull()
            if (recoveryCancellation != null) {
                recoveryErrors
                    .filterNot { it === recoveryCancellation }
                    .forEach(recoveryCancellation::addSuppressed)
                throw recoveryCancellation
            }
            // Otherwise the rollback failures hang off the reload error, and the Failed result
            // carries the request's etag rather than the new one.
            recoveryErrors.forEach(error::addSuppressed)
            currentCoroutineContext().ensureActive()
            return WorldAISubscriptionResult.Failed(
                error.failureMessage("更新失败，已恢复原配置"),
                request.etag,
            )
        }
        return updated
    }

    // Restores the previous config and reloads the service even when cancelled; returns the failures.
    private suspend fun rollbackConfigAndService(snapshot: WorldAIConfigSnapshot): List<Throwable> =
        withContext(NonCancellable) {
            // Each step runs in its own runCatching, so a failed restore does not skip the reload.
            listOf(
                runCatching { store.restore(snapshot) },
                runCatching { reloader.reload() },
            ).mapNotNull { it.exceptionOrNull() }
        }

    private fun Exception.failureMessage(prefix: String = "更新失败"): String {
        // A null or blank message becomes the fallback text, and the whole prefixed message passes
        // through the redactor before it is returned.
        val safeDetail = WorldAIRedactor.redact("$prefix：${message?.takeIf { it.isNotBlank() } ?: "未知错误"}")
        return safeDetail
    }
}

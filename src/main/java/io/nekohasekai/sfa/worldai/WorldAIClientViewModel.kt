/*
 * Holds the account, subscription, routing and node-diagnostics screen state as one
 * WorldAIClientState in a MutableStateFlow, exposed read-only through state. Each public action
 * checks the current state for a busy flag, marks the operation in state, launches on workScope,
 * runs gateway or controller work (often on profileDispatcher), then writes results or redacted
 * error text back and clears its marker in a finally block. Account operations share
 * runAccountOperation and applyAccountResult, subscription operations share
 * runSubscriptionOperation and applyProfileResult, and load and both subscription paths end in
 * applyProfileInfo, which updates the controller before the state. serviceStatus is only pushed in
 * from outside through updateServiceStatus, except that a disabled account sets it to Stopped
 * here.
 */
package io.nekohasekai.sfa.worldai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.sfa.constant.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class WorldAIClientViewModel(
    internal val controller: WorldAIController,
    workScope: CoroutineScope? = null,
    internal val profileGateway: WorldAIProfileGateway? = null,
    internal val profileDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val accountGateway: WorldAIAccountGateway? = null,
    internal val accountOnly: Boolean = false,
) : ViewModel() {
    /**
     * With no scope passed in, work runs in viewModelScope and is cancelled when the ViewModel is
     * cleared.
     */
    private val workScope = workScope ?: viewModelScope
    /**
     * Caches a gateway built by resolveAccountGateway so later calls reuse it instead of building
     * another.
     */
    private var productionAccountGateway: WorldAIAccountGateway? = null
    /**
     * Kept so runAllNodeDiagnostics can refuse to start a second batch while this one is still
     * active.
     */
    private var allNodeDiagnosticsJob: Job? = null

    /**
     * The initial account fields come only from the injected gateway; without one the state starts
     * as unconfigured until load reads the resolved gateway.
     */
    private val initialSource = accountGateway?.source() ?: WorldAIConfigSource.unconfigured()
    /**
     * Handed to the state so the UI can start account operations from the state alone; each method
     * forwards to the public method of the same purpose.
     */
    private val actions = object : WorldAIAccountActions {
        override fun login(username: String, password: String, onFinished: () -> Unit) = loginAccount(
            username,
            password,
            onFinished,
        )

        override fun logout() = logoutAccount()
        override fun refreshSession() = refreshAccountSession()
        override fun sync() = syncAccountConfig()
    }

    /**
     * Route, entry and selected node are seeded from the controller so the first emitted state
     * matches it before any load finishes.
     */
    private val mutableState = MutableStateFlow(
        WorldAIClientState(
            entry = controller.entry,
            route = controller.route,
            selectedNodeId = controller.selectedNodeId,
            configSourceKind = initialSource.kind,
            accountUsername = initialSource.username,
            accountRole = accountGateway?.accountRole(),
            accountExpiresAt = initialSource.expiresAt,
            accountNeedsLogin = initialSource.needsLogin,
            accountActions = actions,
        ),
    )

    val state: StateFlow<WorldAIClientState> = mutableState.asStateFlow()

    /**
     * Tries three sources in order: the injected gateway, the cached production gateway, then a
     * newly built one. If building throws, the result is null and nothing is cached, so the next
     * call tries again.
     */
    private fun resolveAccountGateway(): WorldAIAccountGateway? {
        accountGateway?.let { return it }
        productionAccountGateway?.let { return it }
        return runCatching {
            WorldAIAndroidAccountGateway(serviceRunningAction()).also { productionAccountGateway = it }
        }.getOrNull()
    }

    /**
     * onFinished runs once the operation ends, whether it succeeds or fails, and also on the
     * missing-gateway path; when the state already reports accountBusy the call returns without
     * starting work or calling onFinished.
     */
    private fun runAccountOperation(
        operation: WorldAIAccountOperation,
        onFinished: () -> Unit = {},
        block: suspend WorldAIAccountGateway.() -> WorldAIAuthResult,
    ) {
        val gateway = resolveAccountGateway()
        if (gateway == null) {
            onFinished()
            mutableState.update {
                it.copy(accountFeedback = WorldAIAccountFeedback(WorldAIAccountFeedbackKind.Error, "账号服务尚未初始化"))
            }
            return
        }
        // Checked after the gateway lookup, so a missing gateway still reports its error even
        // while another operation is marked busy.
        if (mutableState.value.accountBusy) return
        // Clearing accountFeedback here hides the previous result while the new operation runs.
        mutableState.update {
            it.copy(
                accountOperation = operation,
                accountFeedback = null,
            )
        }
        workScope.launch {
            try {
                val result = withContext(profileDispatcher) { gateway.runAccountOperation(block) }
                applyAccountResult(operation, result, gateway)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                mutableState.update {
                    it.copy(
                        accountFeedback = WorldAIAccountFeedback(
                            WorldAIAccountFeedbackKind.Error,
                            WorldAIRedactor.redact(error.message ?: "账号操作失败"),
                        ),
                    )
                }
            } finally {
                onFinished()
                mutableState.update {
                    // Clears the marker only if it still names this operation, so another
                    // operation's marker is left in place.
                    if (it.accountOperation == operation) {
                        it.copy(accountOperation = null)
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Maps each auth result to state: Success, Unchanged and NeedsLogin replace the account fields
     * and set feedback, Retained and Failed set only feedback, and Disabled wipes the account and
     * marks the service stopped.
     */
    private fun applyAccountResult(
        operation: WorldAIAccountOperation,
        result: WorldAIAuthResult,
        gateway: WorldAIAccountGateway,
    ) {
        // Every result that updates the account fields asks the gateway for the role again after
        // the operation, rather than keeping the role held in state.
        when (result) {
            is WorldAIAuthResult.Success -> {
                val source = result.source
                updateAccountSource(
                    source = source,
                    role = gateway.accountRole(),
                    message = when (operation) {
                        WorldAIAccountOperation.LoggingIn -> "登录成功，配置已同步"
                        WorldAIAccountOperation.LoggingOut -> "已退出登录并清除本机账号配置"
                        WorldAIAccountOperation.Syncing -> "配置同步完成"
                        WorldAIAccountOperation.RefreshingSession -> "会话已刷新"
                    },
                    kind = WorldAIAccountFeedbackKind.Success,
                )
            }
            is WorldAIAuthResult.Unchanged -> updateAccountSource(
                source = result.source,
                role = gateway.accountRole(),
                message = if (operation == WorldAIAccountOperation.RefreshingSession) {
                    "会话仍然有效"
                } else {
                    "配置已经是最新版本"
                },
                kind = WorldAIAccountFeedbackKind.Success,
            )
            is WorldAIAuthResult.Retained -> mutableState.update {
                it.copy(
                    accountFeedback = WorldAIAccountFeedback(
                        WorldAIAccountFeedbackKind.Warning,
                        "网络暂不可用，继续使用本机现有配置",
                    ),
                )
            }
            is WorldAIAuthResult.NeedsLogin -> updateAccountSource(
                source = result.source,
                role = gateway.accountRole(),
                message = "登录已过期，请重新登录；当前 VPN 连接保持不变",
                kind = WorldAIAccountFeedbackKind.Warning,
            )
            // The account is replaced with an unconfigured source and a null role without asking
            // the gateway.
            WorldAIAuthResult.Disabled -> {
                updateAccountSource(
                    source = WorldAIConfigSource.unconfigured(),
                    role = null,
                    message = "账号已停用，本机 VPN 已停止并清除登录信息",
                    kind = WorldAIAccountFeedbackKind.Error,
                )
                // Sets the stopped status locally; nothing here stops the service, and a later
                // updateServiceStatus call overwrites it.
                mutableState.update { it.copy(serviceStatus = Status.Stopped) }
            }
            is WorldAIAuthResult.Failed -> {
                val message = WorldAIRedactor.redact(result.message)
                // Only a logout failure whose redacted message contains "cleanup" in any case gets
                // the extra prefix; for example "Cleanup failed" during LoggingOut is prefixed,
                // while the same text during LoggingIn is shown unchanged.
                val safeMessage = if (
                    operation == WorldAIAccountOperation.LoggingOut &&
                    message.contains("cleanup", ignoreCase = true)
                ) {
                    "退出登录时本地清理失败：$message"
                } else {
                    message
                }
                mutableState.update {
                    it.copy(
                        accountFeedback = WorldAIAccountFeedback(
                            WorldAIAccountFeedbackKind.Error,
                            safeMessage,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Writes all account fields from source together with the feedback, so the fields and the
     * message always change in one state update.
     */
    private fun updateAccountSource(
        source: WorldAIConfigSource,
        role: String?,
        message: String,
        kind: WorldAIAccountFeedbackKind,
    ) {
        mutableState.update {
            it.copy(
                configSourceKind = source.kind,
                accountUsername = source.username,
                accountRole = role,
                accountExpiresAt = source.expiresAt,
                accountNeedsLogin = source.needsLogin,
                accountFeedback = WorldAIAccountFeedback(kind, message),
            )
        }
    }

    /**
     * Same field copy as updateAccountSource but leaves accountFeedback alone; load uses it so a
     * silent refresh does not overwrite the last message.
     */
    private fun updateAccountSourceState(source: WorldAIConfigSource, role: String?) {
        mutableState.update {
            it.copy(
                configSourceKind = source.kind,
                accountUsername = source.username,
                accountRole = role,
                accountExpiresAt = source.expiresAt,
                accountNeedsLogin = source.needsLogin,
            )
        }
    }

    fun updateServiceStatus(status: Status) {
        mutableState.update { it.copy(serviceStatus = status) }
    }

    /**
     * Without a profile gateway there is nothing to load, so the screen is marked loaded right
     * away.
     */
    fun load(seedUrl: String) {
        val gateway = profileGateway
        if (gateway == null) {
            mutableState.update { it.copy(initialLoadComplete = true) }
            return
        }
        // While a subscription operation is in flight, load returns at once and initialLoadComplete is
        // left unchanged.
        if (mutableState.value.updatingSubscription) return
        mutableState.update {
            it.copy(subscriptionOperation = WorldAISubscriptionOperation.Loading)
        }
        workScope.launch {
            try {
                // The account source is read before loading because it decides what is loaded.
                // It is read again afterwards because loading may have changed it.
                val accountGateway = resolveAccountGateway()
                val source = accountGateway?.source() ?: WorldAIConfigSource.unconfigured()
                updateAccountSourceState(source, accountGateway?.accountRole())
                val profileInfo = withContext(profileDispatcher) {
                    loadProfileInfo(accountGateway, source, seedUrl)
                }
                // The controller and state are updated from the profile info before the account
                // source is read a second time.
                applyProfileInfo(profileInfo)
                // If the gateway is null here, the account fields keep the values written before
                // loading.
                accountGateway?.source()?.let { updateAccountSourceState(it, accountGateway.accountRole()) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                showError(error)
            } finally {
                finishSubscriptionOperation(WorldAISubscriptionOperation.Loading)
                // Runs even after an error, so the initial-load flag is always set once a launched
                // load ends.
                mutableState.update { it.copy(initialLoadComplete = true) }
            }
        }
    }

    /**
     * Each account method is a thin wrapper: the lambda runs with the gateway as receiver, so this
     * refers to the gateway, not to this ViewModel.
     */
    fun loginAccount(
        username: String,
        password: String,
        onFinished: () -> Unit = {},
    ) = runAccountOperation(WorldAIAccountOperation.LoggingIn, onFinished) {
        this.loginAccount(username, password)
    }

    fun syncAccountConfig() = runAccountOperation(WorldAIAccountOperation.Syncing) {
        runAccountSync(this)
    }

    fun refreshAccountSession() = runAccountOperation(WorldAIAccountOperation.RefreshingSession) {
        this.refreshAccountSession()
    }

    fun logoutAccount() = runAccountOperation(WorldAIAccountOperation.LoggingOut) {
        this.logoutAccount()
    }

    /**
     * The ViewModel itself is passed to configureSubscription, while refresh receives only whether
     * the service is running at launch time.
     */
    fun configureSubscription(subscriptionUrl: String) = runSubscriptionOperation(
        WorldAISubscriptionOperation.Saving,
        "订阅正在保存并验证",
    ) { gateway ->
        gateway.configureSubscription(subscriptionUrl, this)
    }

    fun refreshSubscription() = runSubscriptionOperation(
        WorldAISubscriptionOperation.Refreshing,
        "订阅正在刷新",
    ) { gateway ->
        gateway.refresh(serviceRunning())
    }

    /**
     * Returns silently when there is no profile gateway or a subscription operation is already
     * running; otherwise it shows progressMessage as Progress feedback until the result replaces
     * it.
     */
    private fun runSubscriptionOperation(
        operation: WorldAISubscriptionOperation,
        progressMessage: String,
        block: suspend (WorldAIProfileGateway) -> WorldAIProfileActionResult,
    ) {
        val gateway = profileGateway ?: return
        if (mutableState.value.updatingSubscription) return
        mutableState.update {
            it.copy(
                subscriptionOperation = operation,
                subscriptionFeedback = WorldAISubscriptionFeedback(
                    WorldAISubscriptionFeedbackKind.Progress,
                    progressMessage,
                ),
            )
        }
        workScope.launch {
            try {
                val result = withContext(profileDispatcher) { runSubscriptionResult(block, gateway) }
                applyProfileResult(result)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                mutableState.update {
                    it.copy(
                        subscriptionFeedback = WorldAISubscriptionFeedback(
                            WorldAISubscriptionFeedbackKind.Error,
                            WorldAIRedactor.redact(error.message ?: "订阅操作失败"),
                        ),
                    )
                }
            } finally {
                finishSubscriptionOperation(operation)
            }
        }
    }

    /**
     * The controller is synchronized first, so it already holds the new nodes, selection, entry
     * and route when observers see the new state.
     */
    private fun applyProfileInfo(info: WorldAIProfileInfo) {
        controller.synchronize(info.nodes, info.selectedNodeId, info.entry, info.route)
        mutableState.update {
            it.copy(
                entry = info.entry,
                route = info.route,
                selectedNodeId = info.selectedNodeId,
                nodes = info.nodes,
                subscriptionConfigured = info.configured,
                maskedSubscription = info.maskedUrl,
                lastCheckedAt = info.lastCheckedAt,
                lastUpdatedAt = info.lastUpdatedAt,
            )
        }
    }

    /**
     * The profile info is applied for every result, including Failed, before the feedback is
     * chosen.
     */
    private fun applyProfileResult(result: WorldAIProfileActionResult) {
        applyProfileInfo(result.info)
        // For Failed, a removed selected node clears selectedNodeId and shows a fixed message in
        // place of the gateway's message.
        when (val sync = result.result) {
            is WorldAISubscriptionResult.Updated -> mutableState.update {
                it.copy(
                    subscriptionFeedback = WorldAISubscriptionFeedback(
                        WorldAISubscriptionFeedbackKind.Success,
                        "订阅已保存并通过验证",
                    ),
                )
            }
            is WorldAISubscriptionResult.Unchanged -> mutableState.update {
                it.copy(
                    subscriptionFeedback = WorldAISubscriptionFeedback(
                        WorldAISubscriptionFeedbackKind.Success,
                        "订阅已经是最新版本",
                    ),
                )
            }
            is WorldAISubscriptionResult.Failed -> mutableState.update { current ->
                current.copy(
                    selectedNodeId = if (sync.selectedNodeRemoved) null else current.selectedNodeId,
                    subscriptionFeedback = WorldAISubscriptionFeedback(
                        WorldAISubscriptionFeedbackKind.Error,
                        if (sync.selectedNodeRemoved) {
                            "已选节点已从订阅中移除，VPN 已停止，请选择新节点"
                        } else {
                            WorldAIRedactor.redact(sync.message)
                        },
                    ),
                )
            }
        }
    }

    /**
     * Uses the same match-before-clear rule as account operations, so a finish from one operation
     * leaves a different operation's marker untouched.
     */
    private fun finishSubscriptionOperation(operation: WorldAISubscriptionOperation) {
        mutableState.update {
            if (it.subscriptionOperation == operation) {
                it.copy(subscriptionOperation = null)
            } else {
                it
            }
        }
    }

    /**
     * Messages are redacted before they reach state, the same as every error path in this class.
     */
    fun showMessage(message: String) {
        mutableState.update { it.copy(message = WorldAIRedactor.redact(message)) }
    }

    fun clearMessage() {
        mutableState.update { it.copy(message = null) }
    }

    /**
     * State changes to the new route only after the controller accepts it; on failure the route in
     * state is kept and the error is shown.
     */
    fun selectRoute(route: WorldAIRoute) {
        workScope.launch {
            runCatching { controller.selectRoute(route, serviceRunning()) }
                .onSuccess { mutableState.update { it.copy(route = route, message = null) } }
                .onFailure(::showError)
        }
    }

    /**
     * A successful entry change also hides the TCP fallback prompt, since the entry that caused it
     * no longer applies.
     */
    fun selectEntry(entry: WorldAIEntry) {
        workScope.launch {
            runCatching { controller.selectEntry(entry, serviceRunning()) }
                .onSuccess { mutableState.update { it.copy(entry = entry, showTcpFallback = false, message = null) } }
                .onFailure(::showError)
        }
    }

    /**
     * Ignored while any node switch is running or when the node is already selected; with a UDP
     * entry, a node without UDP support is refused with a message and no switch starts.
     */
    fun selectNode(node: NodeDescriptor) {
        val current = mutableState.value
        if (current.switchingNodeId != null || current.selectedNodeId == node.id) return
        if (current.entry == WorldAIEntry.Udp && !node.supportsUdp) {
            mutableState.update { it.copy(message = "当前节点不支持 UDP，请先选择自动或 TCP") }
            return
        }
        mutableState.update { it.copy(switchingNodeId = node.id, message = null) }
        workScope.launch {
            try {
                // The switch is limited to NODE_SWITCH_TIMEOUT_MILLIS, 10 seconds; on timeout the
                // selection in state stays unchanged.
                withTimeout(NODE_SWITCH_TIMEOUT_MILLIS) {
                    selectNodeOnProfileDispatcher(this@WorldAIClientViewModel, node)
                }
                mutableState.update { current -> current.copy(selectedNodeId = node.id, message = null) }
            } catch (error: TimeoutCancellationException) {
                showError(error)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                showError(error)
            } finally {
                // The switching marker is cleared only if it still names this node.
                mutableState.update {
                    if (it.switchingNodeId == node.id) {
                        it.copy(switchingNodeId = null)
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * A second call while testing is true does nothing; starting clears the previous result and
     * message.
     */
    fun runDiagnostics() {
        if (mutableState.value.testing) return
        mutableState.update { it.copy(testing = true, diagnostics = null, message = null) }
        workScope.launch {
            // A thrown error becomes a result carrying the redacted message, so diagnostics is
            // never left empty once testing ends.
            val result = runCatching { controller.runDiagnostics() }
                .getOrElse { error ->
                    WorldAIDiagnosticResult(error = WorldAIRedactor.redact(error.message ?: "检测失败"))
                }
            mutableState.update {
                it.copy(
                    testing = false,
                    diagnostics = result,
                    showTcpFallback = it.entry == WorldAIEntry.Udp && result.error != null,
                )
            }
        }
    }

    /**
     * The id check here only avoids launching a coroutine; runNodeDiagnostic repeats it.
     */
    fun runNodeDiagnostics(node: NodeDescriptor) {
        if (node.id in mutableState.value.testingNodeIds) return
        workScope.launch {
            runNodeDiagnostic(node)
        }
    }

    /**
     * The node list is the one in state at call time; nodes added later are not included in this
     * batch.
     */
    fun runAllNodeDiagnostics() {
        if (allNodeDiagnosticsJob?.isActive == true) return
        val nodes = mutableState.value.nodes
        // At most four node diagnostics run at the same time.
        val semaphore = Semaphore(4)
        allNodeDiagnosticsJob = workScope.launch {
            runAllNodeDiagnostics(this@WorldAIClientViewModel, nodes, semaphore)
        }
    }

    /**
     * The node id stays in testingNodeIds for the length of the test, and the result replaces any
     * earlier result for that node.
     */
    internal suspend fun runNodeDiagnostic(node: NodeDescriptor) {
        if (node.id in mutableState.value.testingNodeIds) return
        mutableState.update { it.copy(testingNodeIds = it.testingNodeIds + node.id) }
        // Any failure becomes a fixed diagnostic that reports the current network path, without
        // the exception's message.
        val result = runCatching { controller.runNodeDiagnostics(node) }
            .getOrElse {
                WorldAINodeDiagnostic(
                    error = "测速失败",
                    path = WorldAINodeDiagnosticPath.CurrentNetworkPath,
                )
            }
        mutableState.update {
            it.copy(
                nodeDiagnostics = it.nodeDiagnostics + (node.id to result),
                testingNodeIds = it.testingNodeIds - node.id,
            )
        }
    }

    /**
     * Hides the prompt at once, then switches the entry to TCP through the same path as a manual
     * choice.
     */
    fun confirmTcpFallback() {
        mutableState.update { it.copy(showTcpFallback = false) }
        selectEntry(WorldAIEntry.Tcp)
    }

    fun dismissTcpFallback() {
        mutableState.update { it.copy(showTcpFallback = false) }
    }

    /**
     * Starting counts as running, so route and entry changes made while the service is still
     * coming up are passed on as if it were running.
     */
    internal fun serviceRunning(): Boolean =
        mutableState.value.serviceStatus == Status.Started || mutableState.value.serviceStatus == Status.Starting

    /**
     * Falls back to a generic text when the error has no message, so the message field is never
     * set to null by an error.
     */
    private fun showError(error: Throwable) {
        mutableState.update {
            it.copy(message = WorldAIRedactor.redact(error.message ?: "操作失败"))
        }
    }

    private companion object {
        const val NODE_SWITCH_TIMEOUT_MILLIS = 10_000L
    }
}

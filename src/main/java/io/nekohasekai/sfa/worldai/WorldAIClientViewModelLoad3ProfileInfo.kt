/*
 * Picks the source of profile info: account-only mode and Account sources read the account
 * gateway, and fall back to an empty WorldAIProfileInfo when there is no account.
 */
package io.nekohasekai.sfa.worldai

internal suspend fun WorldAIClientViewModel.loadProfileInfo(
    account: WorldAIAccountGateway?,
    source: WorldAIConfigSource,
    seedUrl: String,
): WorldAIProfileInfo {
    if (accountOnly) return account?.profileInfo() ?: WorldAIProfileInfo()
    if (source.kind == WorldAIConfigSourceKind.Account) {
        return account?.profileInfo() ?: WorldAIProfileInfo()
    }
    // A null account does not match false here, so it falls through to the profile gateway.
    if (source.kind == WorldAIConfigSourceKind.Unconfigured && account?.hasManagedProfile() == false) {
        return WorldAIProfileInfo()
    }
    // requireNotNull throws if profileGateway is null.
    return requireNotNull(profileGateway).load(seedUrl).also { info ->
        if (info.configured && source.kind == WorldAIConfigSourceKind.Unconfigured && account != null) {
            // A config found while the source is still Unconfigured gets marked legacy, using the
            // runtime URL when set or else seedUrl.
            account.markLegacy(WorldAISubscriptionRuntime.url ?: seedUrl)
        }
    }
}

/*
 * Adapts a PackageCache into a no-argument function: invoke returns
 * PackageCache.loadEntries(cache) when kind is 0, and PackageCache.loadDetails(cache) for any
 * other kind, including negative values.
 */
package app.compose.lambda3;

import io.nekohasekai.sfa.compose.shared.PackageCache;
import kotlin.jvm.functions.Function0;

public final class PackageCacheProvider implements Function0 {
    public final int kind;
    public final PackageCache cache;

    public PackageCacheProvider(PackageCache cache, int kind) {
        this.kind = kind; this.cache = cache;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return PackageCache.loadEntries(cache);
            default: return PackageCache.loadDetails(cache);
        }
    }
}

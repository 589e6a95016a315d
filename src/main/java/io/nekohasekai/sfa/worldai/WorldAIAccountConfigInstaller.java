/*
 * Contract for installing account bundle content, taking a runtime snapshot, restoring from one,
 * and stopping. Every method except snapshot takes a c_2.
 */
package io.nekohasekai.sfa.worldai;

import hd.c_2;

import java.io.IOException;

public interface WorldAIAccountConfigInstaller {
    Object install(WorldAIAuthBundleResponse.Content content, c_2 continuation);

    Object restore(WorldAIAccountRuntimeSnapshot worldAIAccountRuntimeSnapshot, c_2 continuation) throws IOException;

    WorldAIAccountRuntimeSnapshot snapshot();

    Object stop(c_2 continuation);
}

/*
 * Reads the current config string, replaces it and returns a snapshot, and restores from a
 * snapshot.
 */
package io.nekohasekai.sfa.worldai;

import java.io.IOException;

public interface WorldAIConfigStore {
    String read();

    WorldAIConfigSnapshot replace(String config);

    void restore(WorldAIConfigSnapshot worldAIConfigSnapshot) throws IOException;
}

/*
 * Reads and writes the persisted WorldAIConfigSource as one whole record.
 */
package io.nekohasekai.sfa.worldai;

public interface WorldAIConfigSourceStore {
    WorldAIConfigSource read();

    void write(WorldAIConfigSource worldAIConfigSource);
}

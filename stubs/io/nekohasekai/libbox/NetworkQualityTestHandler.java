// Stand-in for the libbox native core: the callbacks of its network quality test.
package io.nekohasekai.libbox;

public interface NetworkQualityTestHandler {
    void onProgress(NetworkQualityProgress progress);

    void onResult(NetworkQualityResult result);

    void onError(String message);
}

// Stand-in for the libbox native core: the callbacks of its STUN NAT test.
package io.nekohasekai.libbox;

public interface STUNTestHandler {
    void onProgress(STUNTestProgress progress);

    void onResult(STUNTestResult result);

    void onError(String message);
}

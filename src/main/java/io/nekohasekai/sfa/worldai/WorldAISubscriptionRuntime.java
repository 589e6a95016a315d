/*
 * Process-wide holder for a subscription URL in a volatile static field, so a value set on one
 * thread is visible to readers on others; it is null until set.
 */
package io.nekohasekai.sfa.worldai;

public final class WorldAISubscriptionRuntime {
  public static final WorldAISubscriptionRuntime INSTANCE = new WorldAISubscriptionRuntime();
  private static volatile String url;

  private WorldAISubscriptionRuntime() {
  }

  public final String getUrl() {
    return url;
  }

  public final void setUrl(String url) {
    WorldAISubscriptionRuntime.url = url;
  }
}

/*
 * Contract for fetching a URL with an ETag, as a suspending call that may throw IOException.
 */
package io.nekohasekai.sfa.worldai;

import hd.Continuation;

import java.io.IOException;

public interface WorldAISubscriptionDownloader {
  Object fetch(String url, String etag, Continuation continuation) throws IOException;
}

/*
 * Masks secrets in free text. Every http or https URL is first rebuilt by maskSubscriptionUrl.
 * Then JSON-style and key=value occurrences of password, token, uuid, authorization, secret or
 * access_token keep their key but have their value replaced by ***.
 */
package io.nekohasekai.sfa.worldai;

import dd.Failure;

import ed.CollectionsKt___CollectionsKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import zd.MatchResult;
import zd.Regex;
import zd.StringsKt;

public final class WorldAIRedactor {
  public static final WorldAIRedactor INSTANCE = new WorldAIRedactor();

  private static final Regex urlPattern = new Regex("(?i)https?://[^\\s]+");
  private static final Regex jsonSecretPattern = new Regex(
      "(?i)(\"(?:password|token|uuid|authorization|secret|access_token)\"\\s*:\\s*\")([^\"]*)(\")");
  private static final Regex assignedSecretPattern = new Regex(
      "(?i)\\b(password|token|uuid|authorization|secret|access_token)\\s*=\\s*([^\\s,&]+)");

  private WorldAIRedactor() {
  }

  /**
   * URLs are handled first, so a query such as ?token=x inside a URL is already gone before the
   * key=value pass. For example, "token = abc,x" becomes "token=***,x".
   */
  public String redact(String input) {
    String redacted = urlPattern.replace(input, WorldAIRedactor::maskMatch);
    redacted = jsonSecretPattern.replace(redacted, "$1***$3");
    return assignedSecretPattern.replace(redacted, "$1=***");
  }

  private static CharSequence maskMatch(MatchResult matchResult) {
    String raw = matchResult.getValue();
    return INSTANCE.maskSubscriptionUrl(raw);
  }

  public String maskSubscriptionUrl(String url) {
    Object run;
    try {
      URI uri = new URI(url);
      String rawPath = uri.getRawPath();
      if (rawPath == null) {
        rawPath = "";
      }
      List<String> list = StringsKt.N(rawPath, new char[] { '/' });
      List<String> parts = new ArrayList<>(list);
      // Hide the path segment that follows "sub".
      int subIndex = parts.indexOf("sub");
      // Only the first "sub" entry counts, and nothing is masked when it is the last entry.
      if (subIndex >= 0 && subIndex + 1 < parts.size()) {
        parts.set(subIndex + 1, "***");
      }
      String path = CollectionsKt___CollectionsKt.r0(parts, "/", null, null, null, 62);
      // Passing null user info, query and fragment drops them from the output; only the scheme,
      // host, port and path are kept.
      URI masked = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), path, null, null);
      String asciiMasked = masked.toASCIIString();
      run = asciiMasked;
    } catch (Throwable th) {
      run = new Failure(th);
    }
    if (!(run instanceof Failure)) {
      return (String) run;
    }
    // Any parse or rebuild failure returns this fixed placeholder instead of the input, so an
    // unparsable URL is never echoed.
    return "\u5df2\u9690\u85cf\u8ba2\u9605\u5730\u5740";
  }
}

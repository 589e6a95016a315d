/*
 * Helpers for the auth repository. One pulls the etag out of an install result; the other masks
 * bearer tokens and Authorization header values in text.
 */
package io.nekohasekai.sfa.worldai;

import h1.w_2;

import java.util.regex.Pattern;

public final class WorldAIAuthRepositoryKt {
    /**
     * Installed and Unchanged carry an etag, and Failed yields null. Any other subtype reaches
     * w_2.s.
     */
    static final String getEtagOrNull(WorldAIAccountInstallResult worldAIAccountInstallResult) {
        if (worldAIAccountInstallResult instanceof WorldAIAccountInstallResult.Installed) {
            return ((WorldAIAccountInstallResult.Installed) worldAIAccountInstallResult).getEtag();
        }
        if (worldAIAccountInstallResult instanceof WorldAIAccountInstallResult.Unchanged) {
            return ((WorldAIAccountInstallResult.Unchanged) worldAIAccountInstallResult).getEtag();
        }
        if (worldAIAccountInstallResult instanceof WorldAIAccountInstallResult.Failed) {
            return null;
        }
        w_2.s();
        return null;
    }

    public static final String redactAuth(String text) {
        text.getClass();
        // The general redactor runs first, and the two patterns below then run on its output.
        String redact = WorldAIRedactor.INSTANCE.redact(text);
        // The match ignores case. For example, "bearer abc123, x" becomes "Bearer ***, x".
        Pattern compile = Pattern.compile("(?i)Bearer\\s+[^\\s,;]+");
        compile.getClass();
        redact.getClass();
        String replaceAll = compile.matcher(redact).replaceAll("Bearer ***");
        replaceAll.getClass();
        // Group 1 keeps the header name, and the rest of the line up to a semicolon is masked. For
        // example, "authorization: Basic xyz" becomes "authorization: ***".
        Pattern compile2 = Pattern.compile("(?i)(Authorization\\s*:\\s*)[^\\r\\n;]+");
        compile2.getClass();
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("$1***");
        replaceAll2.getClass();
        return replaceAll2;
    }
}

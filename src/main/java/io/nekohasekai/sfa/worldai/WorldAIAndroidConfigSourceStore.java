/*
 * Persists a WorldAIConfigSource in a private SharedPreferences file, one key per field. write
 * clears the file first, so null fields are absent afterwards, then commits synchronously and
 * throws if the commit fails. read rebuilds the source and turns absent keys back into null. A
 * missing or unknown kind reads as Unconfigured, and needs_login defaults to false.
 */
package io.nekohasekai.sfa.worldai;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result;

final class WorldAIAndroidConfigSourceStore implements WorldAIConfigSourceStore {
    private final SharedPreferences preferences;

    public WorldAIAndroidConfigSourceStore(Context context) {
        context.getClass();
        this.preferences = context.getSharedPreferences("worldai-client-config-source", 0);
    }

    /**
     * Separates a stored 0 from an absent key; getLong alone returns the default 0 for both.
     */
    private final Long optionalLong(SharedPreferences sharedPreferences, String key) {
        if (sharedPreferences.contains(key)) {
            return Long.valueOf(sharedPreferences.getLong(key, 0L));
        }
        return null;
    }

    @Override
    public WorldAIConfigSource read() {
        Object result;
        String kindName = this.preferences.getString("kind", null);
        // Fallback for a missing kind. valueOf throws for a name that is no longer a constant, and
        // that failure is swallowed, so a stored "Remote" also reads back as Unconfigured.
        WorldAIConfigSourceKind kind = WorldAIConfigSourceKind.Unconfigured;
        if (kindName != null) {
            try {
                result = WorldAIConfigSourceKind.valueOf(kindName);
            } catch (Throwable error) {
                result = new Result.Failure(error);
            }
            WorldAIConfigSourceKind parsedKind = true ^ (result instanceof Result.Failure) ? (WorldAIConfigSourceKind) result : null;
            if (parsedKind != null) {
                kind = parsedKind;
            }
        }
        String username = this.preferences.getString("username", null);
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.getClass();
        Long expiresAt = optionalLong(sharedPreferences, "expires_at");
        SharedPreferences sharedPreferences2 = this.preferences;
        sharedPreferences2.getClass();
        return new WorldAIConfigSource(kind, username, expiresAt, optionalLong(sharedPreferences2, "refresh_after"), this.preferences.getString("etag", null), this.preferences.getString("legacy_url", null), this.preferences.getBoolean("needs_login", false));
    }

    @Override
    public void write(WorldAIConfigSource source) {
        source.getClass();
        // Calling clear() in the same editor drops keys left from an earlier write before the new
        // values go in.
        SharedPreferences.Editor editor = this.preferences.edit().clear().putString("kind", source.getKind().name());
        String username = source.getUsername();
        if (username != null) {
            editor.putString("username", username);
        }
        Number expiresAt = source.getExpiresAt();
        if (expiresAt != null) {
            editor.putLong("expires_at", expiresAt.longValue());
        }
        Number refreshAfter = source.getRefreshAfter();
        if (refreshAfter != null) {
            editor.putLong("refresh_after", refreshAfter.longValue());
        }
        String etag = source.getEtag();
        if (etag != null) {
            editor.putString("etag", etag);
        }
        String legacyUrl = source.getLegacyUrl();
        if (legacyUrl != null) {
            editor.putString("legacy_url", legacyUrl);
        }
        editor.putBoolean("needs_login", source.getNeedsLogin());
        // commit is synchronous and reports success, unlike apply, so a failed write surfaces as
        // an exception here.
        if (editor.commit()) {
            return;
        }
        throw new IllegalStateException("Unable to store client configuration source");
    }
}

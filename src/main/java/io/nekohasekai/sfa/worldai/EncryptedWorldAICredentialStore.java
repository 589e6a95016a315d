/*
 * Keeps one auth token encrypted at rest. A write encrypts the token with the key from keyProvider
 * and hands the blob to the store, and a read reverses those steps. readToken never throws. A
 * failed read or an absent blob yields null, and a blob that cannot be decrypted is cleared so
 * later reads also return null.
 */
package io.nekohasekai.sfa.worldai;


import javax.crypto.SecretKey;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class EncryptedWorldAICredentialStore implements WorldAICredentialStore {

    public static final int $stable = 8;
    private final WorldAICredentialBlobStore blobStore;
    private final Function0 keyProvider;

    public EncryptedWorldAICredentialStore(WorldAICredentialBlobStore blobStore, Function0 keyProvider) {
        blobStore.getClass();
        keyProvider.getClass();
        this.blobStore = blobStore;
        this.keyProvider = keyProvider;
    }

    @Override
    public void clearToken() {
        this.blobStore.clear();
    }

    @Override
    public String readToken() {
        Object result;
        try {
            result = this.blobStore.read();
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        // A thrown read error and a null blob both end in null here.
        String blob = true ^ (result instanceof Result.Failure) ? (String) result : null;
        if (blob == null) {
            return null;
        }
        try {
            // The key is fetched on every call. If fetching it throws, the stored blob is handled
            // the same way as one that fails to decrypt and is cleared.
            result = WorldAICredentialBlobCodec.INSTANCE.decrypt(blob, (SecretKey) this.keyProvider.invoke());
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        if (!(result instanceof Result.Failure)) {
            return (String) result;
        }
        // The stored blob can no longer be decrypted, so drop it.
        try {
            this.blobStore.clear();
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public void writeToken(String value) {
        value.getClass();
        // Unlike readToken, this lets errors from the key, the encryption or the store reach the
        // caller.
        this.blobStore.write(WorldAICredentialBlobCodec.INSTANCE.encrypt(value, (SecretKey) this.keyProvider.invoke()));
    }
}

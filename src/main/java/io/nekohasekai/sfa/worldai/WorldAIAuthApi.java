package io.nekohasekai.sfa.worldai;

import hd.c_2;

/**
 * Token-based calls take the stored token. login takes credentials, and bundle also takes an etag.
 */
public interface WorldAIAuthApi {
    Object bundle(String token, String etag, c_2 continuation);

    Object login(String username, String password, c_2 continuation);

    Object logout(String token, c_2 continuation);

    Object refresh(String token, c_2 continuation);

    Object session(String token, c_2 continuation);
}

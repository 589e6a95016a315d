/*
 * Contract for the login, logout, session refresh and sync account operations.
 */
package io.nekohasekai.sfa.worldai;

import rd.a_2;

public interface WorldAIAccountActions {
    void login(String email, String password, a_2 onSuccess);

    void logout();

    void refreshSession();

    void sync();
}

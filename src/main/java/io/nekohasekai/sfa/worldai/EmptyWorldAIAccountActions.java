/*
 * Account-actions implementation that does no work. logout, refreshSession and sync are empty, and
 * login only checks its arguments and reports success.
 */
package io.nekohasekai.sfa.worldai;

import rd.a_2;

final class EmptyWorldAIAccountActions implements WorldAIAccountActions {
    public static final EmptyWorldAIAccountActions INSTANCE = new EmptyWorldAIAccountActions();

    private EmptyWorldAIAccountActions() {
    }

    @Override
    public void login(String email, String password, a_2 onSuccess) {
        // getClass on each argument throws NullPointerException for null input before the callback
        // runs.
        email.getClass();
        password.getClass();
        onSuccess.getClass();
        // The callback runs synchronously on the caller's thread.
        onSuccess.invoke();
    }

    @Override
    public void logout() {
    }

    @Override
    public void refreshSession() {
    }

    @Override
    public void sync() {
    }
}

package io.nekohasekai.sfa.worldai

interface WorldAIAccountActions {
    /**
     * Only login reports completion, through onSuccess. The other actions return nothing.
     */
    fun login(email: String, password: String, onSuccess: () -> Unit)

    fun logout()

    fun refreshSession()

    fun sync()
}

/**
 * Makes no calls of its own: login runs onSuccess at once, and the other actions do nothing.
 */
internal object EmptyWorldAIAccountActions : WorldAIAccountActions {
    override fun login(email: String, password: String, onSuccess: () -> Unit) {
        onSuccess()
    }

    override fun logout() {
    }

    override fun refreshSession() {
    }

    override fun sync() {
    }
}

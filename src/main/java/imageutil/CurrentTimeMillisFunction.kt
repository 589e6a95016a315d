package imageutil

import functions.ComposeFunction0
import kotlin.jvm.internal.j_2

public class CurrentTimeMillisFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : j_2(arity, owner, name, signature, flags), ComposeFunction0 {
    /**
     * Reads the clock on every call and returns the value boxed as a Long; nothing is cached.
     */
    public override fun invoke(): Any = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeMillisFunction(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}

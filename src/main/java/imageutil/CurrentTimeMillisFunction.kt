/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference whose invoke returns
 * the current time in milliseconds. INSTANCE is the shared instance.
 */
package imageutil

import kotlin.jvm.internal.FunctionReferenceImpl

public class CurrentTimeMillisFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {
    public override fun invoke(): Any = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeMillisFunction(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}

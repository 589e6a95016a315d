/*
 * Describes a navigation argument whose value is a java.io.Serializable kept in a Bundle under its
 * key. Construction checks that the class implements Serializable and, in the one-argument
 * constructor, that it is not an enum. Two instances are equal and hash alike exactly when they
 * wrap the same class.
 */
package app.compose

import android.os.Bundle
import animation.ErrorUtils
import java.io.Serializable

public open class SerializableNavType<T : Serializable> : NavArgumentType<T> {
    public val serializableType: Class<T>

    /**
     * The class is stored only after both checks pass.
     */
    public constructor(serializableType: Class<T>) : super(true) {
        if (!Serializable::class.java.isAssignableFrom(serializableType)) {
            ErrorUtils.fail(serializableType, " does not implement Serializable.")
            // Not reached when fail() throws
            throw NullPointerException()
        }
        if (serializableType.isEnum()) {
            ErrorUtils.fail(serializableType, " is an Enum. You should use EnumType instead.")
            throw NullPointerException()
        }
        this.serializableType = serializableType
    }

    // Variant without the enum check, for subclasses that handle enums.
    public constructor(marker: Int, serializableType: Class<T>) : super(false) {
        if (!Serializable::class.java.isAssignableFrom(serializableType)) {
            ErrorUtils.fail(serializableType, " does not implement Serializable.")
            throw NullPointerException()
        }
        this.serializableType = serializableType
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherType = other as? SerializableNavType<*> ?: return false
        return this.serializableType == otherType.serializableType
    }

    /**
     * Always throws, so an argument of this type cannot have a default.
     */
    public override fun getDefaultValue(key: String): T? {
        throw UnsupportedOperationException("Serializables don't support default values.")
    }

    public override fun getTypeName(): String {
        return this.serializableType.getName()
    }

    final override fun hashCode(): Int {
        return this.serializableType.hashCode()
    }

    final override fun readValue(key: String, bundle: Bundle): T? {
        // The cast to T is unchecked, so a value of another class under this key fails only where
        // T is used.
        return bundle.get(key) as Serializable? as T?
    }

    final override fun writeValue(bundle: Bundle, key: String, value: T) {
        // Class.cast throws ClassCastException for a value of the wrong class; its result is
        // discarded, so this line only guards the write.
        this.serializableType.cast(value)
        bundle.putSerializable(key, value)
    }
}

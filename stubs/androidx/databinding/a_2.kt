// stand-in for a shrunk kotlinx.serialization internal that an unused library copy in the app names (serializer lookup by type); finds none
package androidx.databinding

import kotlin.reflect.KType
import modules.SerializerModule
import serialization.Serializer

object a_2 {
    fun d(module: SerializerModule, type: KType, throwIfMissing: Boolean): Serializer<Any?>? = null
}

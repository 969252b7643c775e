/*
 * Caches serializer lookups by Java class and then by the list of type arguments. Each outcome of
 * compute, success or failure, is stored as a Result and returned on later lookups with an equal
 * key.
 */
package app.serializer

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

internal class SerializerCache<T>(private val compute: (KClass<Any>, List<KType?>) -> KSerializer<T>) :
    SerializerLookup<T> {
    private val serializersByClass = ConcurrentHashMap<Class<*>, SerializersForClass<T>>()

    override fun get(key: KClass<Any>, types: ArrayList<KType?>): Result<KSerializer<T>> {
        val clazz = key.java
        // The key is the Java class, so KClass objects for the same class share one entry.
        val serializersForClass = serializersByClass.getOrPut(clazz) { SerializersForClass() }
        val serializersForTypes = serializersForClass.serializers
        // Failures are cached as well, so a failing lookup is not computed again
        return serializersForTypes.getOrPut(types) { runCatching { compute(key, types) } }
    }
}

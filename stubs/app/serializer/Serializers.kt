// stand-in for a shrunk kotlinx.serialization internal that an unused library copy in the app names: the collection serializers, lookup and cache types it names
package app.serializer

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import serialization.Serializer

class ListSerializer(val element: Serializer<*>) : Serializer<List<Any?>>
class HashSetSerializer(val element: Serializer<*>) : Serializer<HashSet<Any?>>
class SetSerializer(val element: Serializer<*>) : Serializer<Set<Any?>>
class HashMapSerializer(val key: Serializer<*>, val value: Serializer<*>) : Serializer<HashMap<Any?, Any?>>
class MapSerializer(val key: Serializer<*>, val value: Serializer<*>) : Serializer<Map<Any?, Any?>>
class MapEntrySerializer(val key: Serializer<*>, val value: Serializer<*>) : Serializer<Map.Entry<Any?, Any?>>
class PairSerializer(val first: Serializer<*>, val second: Serializer<*>) : Serializer<Pair<Any?, Any?>>
class TripleSerializer(val first: Serializer<*>, val second: Serializer<*>, val third: Serializer<*>) :
    Serializer<Triple<Any?, Any?, Any?>>
class ObjectArraySerializer(val kClass: KClass<Any>, val element: Serializer<*>) : Serializer<Array<Any?>>

/**
 * This map is empty in this stub, so no type finds a serializer through it, unlike
 * kotlinx.serialization, whose built-in map covers the primitives, String and other standard
 * types.
 */
val builtinSerializers: Map<KClass<*>, Serializer<*>> = emptyMap()

fun <T : Any> serializerFor(kClass: KClass<T>, vararg typeArgumentSerializers: Serializer<*>): Serializer<T>? = null

fun KType.toKClass(): KClass<*> = classifier as KClass<*>

interface SerializerLookup<T> {
    fun get(key: KClass<Any>, types: ArrayList<KType?>): Result<KSerializer<T>>
}

class SerializersForClass<T> {
    val serializers = ConcurrentHashMap<List<KType?>, Result<KSerializer<T>>>()
}

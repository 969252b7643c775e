/*
 * Builds serializers for Kotlin types. Built-in collections, pairs, triples and arrays get
 * composite serializers made from already-resolved element serializers, and other classes fall
 * back to serializerFor. Type-argument serializers are resolved through the module, either
 * throwing or returning null when one is missing.
 */
package serialization

import androidx.databinding.a_2
import app.serializer.HashMapSerializer
import app.serializer.HashSetSerializer
import app.serializer.ListSerializer
import app.serializer.MapEntrySerializer
import app.serializer.MapSerializer
import app.serializer.ObjectArraySerializer
import app.serializer.PairSerializer
import app.serializer.SetSerializer
import app.serializer.TripleSerializer
import app.serializer.builtinSerializers
import app.serializer.serializerFor
import app.serializer.toKClass
import modules.SerializerModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The serializers list must follow the order of the type arguments and hold enough entries for the
 * matched shape. Lists, sets and arrays need one, maps, entries and pairs need two, and triples
 * need three. Too few entries throws IndexOutOfBoundsException.
 */
internal fun createSerializer(kClass: KClass<*>, types: List<KType>, serializers: ArrayList<Serializer<*>>): Serializer<*>? {
    val result = when {
        kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class ->
            ListSerializer(serializers[0])

        kClass == HashSet::class -> HashSetSerializer(serializers[0])
        kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class -> SetSerializer(serializers[0])
        kClass == HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class -> MapSerializer(serializers[0], serializers[1])
        kClass == Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        kClass == Pair::class -> PairSerializer(serializers[0], serializers[1])
        kClass == Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        // This check runs after the named classes. The element class comes from the first type
        // argument's classifier, so types must not be empty.
        kClass.java.isArray -> {
            @Suppress("UNCHECKED_CAST")
            (ObjectArraySerializer(types[0].classifier as KClass<Any>, serializers[0]))
        }

        else -> null
    }
    if (result == null) {
        return serializerFor(kClass, *serializers.toTypedArray())
    }
    return result
}

fun serializerOrThrow(module: SerializerModule, type: KType): Serializer<Any?> {
    // Passing true to a_2.d is the throwing mode. A null result is still turned into an exception
    // that names the class.
    return a_2.d(module, type, true)
        ?: throw SerializationException(
            "Serializer for class '" + type.toKClass().simpleName +
                "' is not found.\nMark the class as @Serializable or provide the serializer explicitly."
        )
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> serializerOrNull(kClass: KClass<T>): Serializer<T>? = serializerFor(kClass)
    ?: builtinSerializers[kClass] as Serializer<T>?


internal fun createSerializers(module: SerializerModule, typeArguments: List<KType>, throwIfMissing: Boolean): ArrayList<Serializer<*>>? {
    if (throwIfMissing) {
        return typeArguments.mapTo(ArrayList(typeArguments.size)) { type -> serializerOrThrow(module, type) }
    } else {
        // The non-local return makes the whole result null as soon as any argument lacks a
        // serializer. For example, types [Int, Foo] with no serializer for Foo give null, not a
        // partial list.
        return typeArguments.mapTo(ArrayList(typeArguments.size)) { type -> a_2.d(module, type, false) ?: return null }
    }
}

// Stand-in for a shrunk internal that sits under this package name in the app's build: a
// kotlinx.serialization serializer lookup by type (named by an unused library copy; finds none) and an
// SDK's model-file directory (named by the app's merged callback classes; none).
package androidx.databinding

import java.io.File
import kotlin.reflect.KType
import modules.SerializerModule
import serialization.Serializer

object a_2 {
    fun d(module: SerializerModule, type: KType, throwIfMissing: Boolean): Serializer<Any?>? = null

    @JvmStatic
    fun a(): File? = null
}

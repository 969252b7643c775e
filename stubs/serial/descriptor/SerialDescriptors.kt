// stand-in for a shrunk kotlinx.serialization internal that an unused library copy in the app names: the descriptor types its builders name
package serial.descriptor

interface SerialDescriptor

class ClassSerialDescriptorBuilder(val serialName: String) {
    val elementNames: MutableList<String> = ArrayList()
}

class SerialDescriptorImpl(
    val serialName: String,
    val kind: SerialKind,
    val elementsCount: Int,
    val typeParameters: List<SerialDescriptor>,
    val classSerialDescriptorBuilder: ClassSerialDescriptorBuilder
) : SerialDescriptor

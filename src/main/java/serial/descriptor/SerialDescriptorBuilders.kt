/*
 * Builds serial descriptors by running a configuration lambda on a fresh
 * ClassSerialDescriptorBuilder. It then wraps the builder, its element count and the type
 * parameters in a SerialDescriptorImpl.
 */
package serial.descriptor

fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    // Names such as "" or "  " fail with IllegalArgumentException before the lambda runs.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builderAction()
    // elementsCount is read after builderAction, so it counts every name the lambda added to
    // elementNames; two added elements give 2.
    return SerialDescriptorImpl(serialName, StructureKind.ClassKind, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind !is StructureKind.ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    return SerialDescriptorImpl(
        serialName = serialName,
        kind = kind,
        elementsCount = sdBuilder.elementNames.size,
        typeParameters = typeParameters.asList(),
        classSerialDescriptorBuilder = sdBuilder
    )
}

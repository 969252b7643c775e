// stand-in for a shrunk kotlinx.serialization internal that an unused library copy in the app names
package serialization

interface Serializer<T>

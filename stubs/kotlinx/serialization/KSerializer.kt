// stand-in for kotlinx.serialization's KSerializer (not on the class path) that an unused library copy in the app names
package kotlinx.serialization

interface KSerializer<T>

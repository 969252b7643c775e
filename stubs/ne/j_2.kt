// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (cancellable continuation)
package ne

interface j_2<T> : i_2<T>

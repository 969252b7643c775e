// Stand-in for a shrunk kotlinx.coroutines Deferred name that an unused library copy in the app
// (CompleterCallback) names: the served kotlinx.coroutines.Deferred.
package coroutines

typealias Deferred<T> = kotlinx.coroutines.Deferred<T>

// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (context element base)
package wd

abstract class a_2(val key: Any)

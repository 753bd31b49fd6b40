// Adapter: R8's name for kotlin.coroutines.Continuation (only Kotlin uses it).
package t5

typealias c_2 = kotlin.coroutines.Continuation<Any?>

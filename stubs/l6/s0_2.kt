// Adapter: R8's name for kotlinx.coroutines.Job (its c/m members are extensions in stubs/app/coroutines).
package l6

typealias s0_2 = kotlinx.coroutines.Job

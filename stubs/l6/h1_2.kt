// Adapter: R8's name for the Job that launch returns.
package l6

typealias h1_2 = kotlinx.coroutines.Job

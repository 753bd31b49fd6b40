// Adapter: R8's name for androidx.lifecycle.Lifecycle.
package androidx.lifecycle

typealias u_2 = Lifecycle

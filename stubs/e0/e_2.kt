// Stand-in: an R8 lambda group of Compose's runtime (an invokeOnCancellation handler).
package e0

class e_2(kind: Int, a: Any?, b: Any?)

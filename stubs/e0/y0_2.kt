// Stand-in: an R8 lambda group of Compose's runtime (a frame callback).
package e0

class y0_2(target: Any?, kind: Int)

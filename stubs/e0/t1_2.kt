// Stand-in: an R8 lambda group of Compose's runtime (the state predicate of case 15).
package e0

class t1_2(arity: Int, completion: Any?, kind: Int)

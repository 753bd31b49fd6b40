// Stand-in: material3's slider onTap lambda.
package b0

class e1_2(state: Any?, kind: Int)

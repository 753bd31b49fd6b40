// Stand-in: material3's slider onPress lambda.
package b0

class k1_2(state: Any?, completion: Any?)

// Stand-in: an unplaced foundation class (i = a nullable shared flow).
package x

class c_2 {
    fun i(): Any? = null
}

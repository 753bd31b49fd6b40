// Stand-in: an unplaced foundation class (cast only).
package x

class l_2

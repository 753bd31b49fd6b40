// Stand-in: an unplaced foundation text class (cast only).
package z

class k0_2

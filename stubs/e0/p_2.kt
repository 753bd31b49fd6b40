// Stand-in: an unplaced argument of p4.y8.a (cast only).
package e0

class p_2

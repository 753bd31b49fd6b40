// Stand-in: an unplaced argument of p4.y8.a (cast only).
package t

class f_2

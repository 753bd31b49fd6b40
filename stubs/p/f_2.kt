// Stand-in: an Interaction class (cast only).
package p

class f_2

// Stand-in: an Interaction class (cast only).
package p

class g_2

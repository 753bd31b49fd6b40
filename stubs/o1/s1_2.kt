// Stand-in: an unplaced Compose UI platform class (cast only).
package o1

class s1_2

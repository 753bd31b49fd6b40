// Stand-in: the unplaced size value SyncUtils passes to h1.s_2.e.
package i

object A

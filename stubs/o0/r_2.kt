// Stand-in: Compose's SnapshotStateList (cast only).
package o0

class r_2

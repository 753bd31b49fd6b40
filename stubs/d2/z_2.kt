// Stand-in: an unplaced Compose UI job of MirrorSuspendLambda case 14.
package d2

class z_2(view: Any?, recomposer: Any?)

// Stand-in: the drag block of MirrorSuspendLambda case 5 (cast only).
package app.coroutines

class g_2

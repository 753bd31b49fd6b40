// Stand-in: an unplaced node of MirrorSuspendLambda case 0 (r = its interaction source).
package app.coroutines

class c_2(@JvmField val r: p.i_2)

// Stand-in: the FlowCollector of MirrorSuspendLambda case 0.
package app.coroutines

class f_2(kind: Int, node: c_2, scope: Any?)

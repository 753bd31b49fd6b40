// Stand-in: foundation text's onTap lambda group (MirrorSuspendLambda case 20, reached by no job).
package v

class n_2(state: Any?, kind: Int)

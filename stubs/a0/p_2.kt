// Adapter: R8's name for MirrorSuspendLambda's lambda group (same class; app/sync builds its case 13).
package a0

typealias p_2 = app.coroutines.MirrorSuspendLambda

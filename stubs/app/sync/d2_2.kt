// Stand-in: foundation's TapGestureDetectorKt as MirrorSuspendLambda calls it (c = detectTapGestures$default).
package app.sync

object d2_2 {
    @JvmStatic
    fun c(scope: androidx.compose.ui.input.pointer.PointerInputScope?, onDoubleTap: Any?, onPress: Any?, onTap: Any?, completion: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? = throw UnsupportedOperationException("stand-in")
}

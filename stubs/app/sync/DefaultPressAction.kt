// Stand-in: the default (no-op) onPress of the tap detector, R8 lambda group.
package app.sync

class DefaultPressAction(kind: Int, completion: Any?, arity: Int) : suspend (PressScope, w0.b_2) -> Unit {
    override suspend fun invoke(scope: PressScope, offset: w0.b_2): Unit = throw UnsupportedOperationException("stand-in")
}

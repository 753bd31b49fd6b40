package callbacks

import de.vosno.notch.MainActivity

/** Kind 1: the shared content was sent or dismissed, so the activity forgets it. */
class ActivityLambda(private val kind: Int, private val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? {
        activity.sharedContent.value = null
        return Unit
    }
}

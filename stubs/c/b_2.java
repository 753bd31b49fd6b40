// Stand-in: Kotlin's SAM wrapper making a Function1 an OnSuccessListener.
package c;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class b_2 implements OnSuccessListener<Object> {
    @SuppressWarnings("rawtypes")
    private final Function1 function;

    @SuppressWarnings("rawtypes")
    public b_2(Function1 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}

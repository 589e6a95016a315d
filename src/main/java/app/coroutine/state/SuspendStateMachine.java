package app.coroutine.state;

public final class SuspendStateMachine extends jd.c_2 {
    public SuspendStateMachine(hd.c_2 completion) {
        super(completion);
    }

    public b4.b_2 frame;
    public Object result;
    public int label;

    /**
     * Stores the resumed value, then re-enters ff.d_2.e with this machine as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return ff.d_2.e(null, this);
    }
}

package io.nekohasekai.sfa.compose;

import t2.m_2;

/**
 * Wraps one action for five MainActivity content functions. Kinds 0 to 3 each pick their own
 * function. Kind 4 and any other value go to fifthActionContent. b must be a non-null Integer.
 */
public final class ActionDispatch implements rd.p_2 {
    public final rd.a_2 action;
    public final int kind;

    public ActionDispatch(int kind, rd.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return MainActivity.firstActionContent(this.action, (m_2) a, ((Integer) b).intValue());
            case 1:
                return MainActivity.secondActionContent(this.action, (m_2) a, ((Integer) b).intValue());
            case 2:
                return MainActivity.thirdActionContent(this.action, (m_2) a, ((Integer) b).intValue());
            case 3:
                return MainActivity.fourthActionContent(this.action, (m_2) a, ((Integer) b).intValue());
            default:
                return MainActivity.fifthActionContent(this.action, (m_2) a, ((Integer) b).intValue());
        }
    }
}

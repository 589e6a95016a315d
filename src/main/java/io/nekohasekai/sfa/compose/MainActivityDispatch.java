package io.nekohasekai.sfa.compose;

import t2.m_2;

/**
 * Kind 0 calls firstActivityContent. Every other kind, including negative ones, calls
 * secondActivityContent. b is unboxed, so a null b fails.
 */
public final class MainActivityDispatch implements rd.p_2 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityDispatch(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return MainActivity.firstActivityContent(this.activity, (m_2) a, ((Integer) b).intValue());
            default:
                return MainActivity.secondActivityContent(this.activity, (m_2) a, ((Integer) b).intValue());
        }
    }
}

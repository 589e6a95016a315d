package io.nekohasekai.sfa.compose;

import t2.m_2;

/**
 * Kind 0 selects firstTextContent and any other kind selects secondTextContent. text is passed on
 * exactly as stored.
 */
public final class StringDispatch implements rd.p_2 {
    public final int kind;
    public final String text;

    public StringDispatch(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return MainActivity.firstTextContent(this.text, (m_2) a, ((Integer) b).intValue());
            default:
                return MainActivity.secondTextContent(this.text, (m_2) a, ((Integer) b).intValue());
        }
    }
}

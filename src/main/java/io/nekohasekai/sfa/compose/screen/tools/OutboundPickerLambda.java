package io.nekohasekai.sfa.compose.screen.tools;

/**
 * Kind 0 builds an outbound option row, 1 an extra-key button, and any other value a toggle key
 * button. All three take the same label, click action and index.
 */
public final class OutboundPickerLambda implements rd.p_2 {

    public final int kind;

    public final String label;

    public final rd.a_2 onClick;

    public final int index;

    public OutboundPickerLambda(final String label, final rd.a_2 onClick, final int index, final int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final t2.m_2 composer = (t2.m_2) obj;
        final int n3 = ((Integer) obj2).intValue();

        switch (c) {

            case 0:
                return OutboundPickerScreenKt.optionRow(this.label, this.onClick, this.index, composer, n3);

            case 1:
                return TerminalExtraKeysBarKt.keyButton(this.label, this.onClick, this.index, composer, n3);

            default:
                return TerminalExtraKeysBarKt.toggleKeyButton(this.label, this.onClick, this.index, composer, n3);
        }
    }
}

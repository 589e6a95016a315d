package io.nekohasekai.sfa.compose.screen.tools;

// Recomposes a report detail or outbound picker screen, chosen by kind.
public final class ScreenContentFunction implements rd.p_2 {
    public final int kind;
    public final b7.o_2 controller;
    public final String text;
    public final int flags;

    public ScreenContentFunction(b7.o_2 controller, String text, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.text = text;
        this.flags = flags;
    }

    @Override // rd.p_2
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 and 1 are the crash report screen and top bar, and 2 and 3 the OOM ones. Any
        // other kind recomposes the outbound picker. The same controller, text and flags are
        // passed unchanged to every target.
        switch (this.kind) {
            case 0:
                return CrashReportDetailScreenKt.recomposeDetailScreen(this.controller, this.text, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
            case 1:
                return CrashReportDetailScreenKt.recomposeDetailTopBar(this.controller, this.text, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
            case 2:
                return OOMReportDetailScreenKt.recomposeDetailScreen(this.controller, this.text, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
            case 3:
                return OOMReportDetailScreenKt.recomposeDetailTopBar(this.controller, this.text, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return OutboundPickerScreenKt.recomposeOutboundPicker(this.controller, this.text, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}

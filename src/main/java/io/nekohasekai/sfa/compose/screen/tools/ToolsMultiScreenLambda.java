package io.nekohasekai.sfa.compose.screen.tools;

public final class ToolsMultiScreenLambda implements rd.q_2 {

    public final int kind;
    public final t2.y0_2 content$delegate;

    /**
     * The single state is passed unchanged to whichever screen the kind selects.
     */
    public ToolsMultiScreenLambda(final t2.y0_2 progress$delegate, final int n) {
        this.kind = n;
        this.content$delegate = progress$delegate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int x = this.kind;

        // The casts run before the switch, so every kind expects the same three argument types.
        final p1.x_2 contentScope = (p1.x_2) obj;
        final t2.m_2 composer = (t2.m_2) obj2;
        final int changedFlags = ((Integer) obj3).intValue();

        switch (x) {
            case 0:
                return CrashReportDetailScreenKt.summaryContent(this.content$delegate, contentScope, composer, changedFlags);
            case 1:
                return CrashReportDetailScreenKt.fileContent(this.content$delegate, contentScope, composer, changedFlags);
            case 2:
                return OOMReportDetailScreenKt.summaryContent(this.content$delegate, contentScope, composer, changedFlags);
            case 3:
                return OOMReportDetailScreenKt.fileContent(this.content$delegate, contentScope, composer, changedFlags);
            // Kind 4 and any unlisted value both render the SSH prompt.
            default:
                return TailscaleSSHPromptScreenKt.promptContent(this.content$delegate, contentScope, composer, changedFlags);
        }
    }
}

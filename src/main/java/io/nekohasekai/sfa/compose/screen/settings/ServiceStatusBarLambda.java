package io.nekohasekai.sfa.compose.screen.settings;

import app.compose.o_2;
import h3.r_2;
import io.nekohasekai.sfa.compose.component.ServiceStatusBarKt;
import rd.p_2;
import t2.m_2;

public final class ServiceStatusBarLambda implements p_2 {
    public final long time;
    public final int start;
    public final Object source;
    public final int end;
    public final int kind;

    /**
     * The caller must pass kind 0 or 1, because both of those branches cast source to o_2.
     */
    public ServiceStatusBarLambda(o_2 host, long time, int start, int end, int kind) {
        this.kind = kind;
        this.source = host;
        this.time = time;
        this.start = start;
        this.end = end;
    }

    /**
     * This constructor always sets kind 2 and stores an r_2, which the default branch casts back.
     * Note that time comes before source here, unlike the other constructor.
     */
    public ServiceStatusBarLambda(long time, r_2 status, int start, int end) {
        this.kind = 2;
        this.time = time;
        this.source = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m_2 composerObj = (m_2) composer;
        int changedInt = ((Integer) changed).intValue();
        // start and end are passed through unchanged in every branch. Only the type held in source
        // differs by kind.
        switch (kind) {
            case 0:
                return EditRemoteServerScreenKt.g((o_2) source, time, start, end, composerObj, changedInt);
            case 1:
                return EditRemoteServerScreenKt.h((o_2) source, time, start, end, composerObj, changedInt);
            default:
                return ServiceStatusBarKt.e(time, (r_2) source, start, end, composerObj, changedInt);
        }
    }
}

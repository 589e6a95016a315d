package io.nekohasekai.sfa.compose.screen.settings;

import androidx.navigation.NavController;
import androidx.compose.ui.Modifier;
import io.nekohasekai.sfa.compose.component.ServiceStatusBarKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ServiceStatusBarLambda implements Function2 {
    public final long time;
    public final int start;
    public final Object source;
    public final int end;
    public final int kind;

    /**
     * The caller must pass kind 0 or 1, because both of those branches cast source to NavController.
     */
    public ServiceStatusBarLambda(NavController host, long time, int start, int end, int kind) {
        this.kind = kind;
        this.source = host;
        this.time = time;
        this.start = start;
        this.end = end;
    }

    /**
     * This constructor always sets kind 2 and stores an Modifier, which the default branch casts back.
     * Note that time comes before source here, unlike the other constructor.
     */
    public ServiceStatusBarLambda(long time, Modifier status, int start, int end) {
        this.kind = 2;
        this.time = time;
        this.source = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        int changedInt = ((Integer) changed).intValue();
        // start and end are passed through unchanged in every branch. Only the type held in source
        // differs by kind.
        switch (kind) {
            case 0:
                EditRemoteServerScreenKt.editRemoteServerRestart((NavController) source, time, start, end, composerObj, changedInt); return kotlin.Unit.INSTANCE;
            case 1:
                EditRemoteServerScreenKt.editRemoteServerRestart((NavController) source, time, start, end, composerObj, changedInt); return kotlin.Unit.INSTANCE;
            default:
                ServiceStatusBarKt.uptimeTextRestart(time, (Modifier) source, start, end, composerObj, changedInt); return kotlin.Unit.INSTANCE;
        }
    }
}

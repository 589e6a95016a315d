package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler;

import de.z_2;
import rd.l_2;
import rd.p_2;
import t2.m_2;
import t2.y0_2;

public final class ProfileImportFunction implements p_2 {
    public final z_2 owner;
    public final ProfileImportHandler handler;
    public final l_2 onResult;
    public final Context context;
    public final y0_2 first;
    public final y0_2 second;
    public final y0_2 third;
    public final y0_2 fourth;

    /**
     * The constructor order differs from the call order. The four states are arguments two to five
     * here, but come last among the captured values passed to ProfilesCardKt.w. Keep both orders
     * in step.
     */
    public ProfileImportFunction(z_2 contextHolder, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, ProfileImportHandler profileImportHandler, l_2 composeFunction1, Context context) {
        this.owner = contextHolder;
        this.handler = profileImportHandler;
        this.onResult = composeFunction1;
        this.context = context;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values are forwarded unchanged on every call; only the m_2 and the Integer
        // vary.
        return ProfilesCardKt.w(this.owner, this.handler, this.onResult, this.context, this.first, this.second, this.third, this.fourth, (m_2) obj, ((Integer) obj2).intValue());
    }
}

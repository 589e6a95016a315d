package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileImportFunction implements Function2 {
    public final CoroutineScope owner;
    public final ProfileImportHandler handler;
    public final Function1 onResult;
    public final Context context;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    /**
     * The constructor order differs from the call order. The four states are arguments two to five
     * here, but come last among the captured values passed to ProfilesCardKt.importConfirmButton. Keep both orders
     * in step.
     */
    public ProfileImportFunction(CoroutineScope contextHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ProfileImportHandler profileImportHandler, Function1 composeFunction1, Context context) {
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
        // The captured values are forwarded unchanged on every call; only the Composer and the Integer
        // vary.
        ProfilesCardKt.importConfirmButton(this.owner, this.handler, this.onResult, this.context, this.first, this.second, this.third, this.fourth, (Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}

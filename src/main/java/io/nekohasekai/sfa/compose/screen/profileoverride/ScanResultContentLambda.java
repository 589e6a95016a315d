/*
 * Composable content callback that shows one scan result. It forwards a title, the result, a
 * scope, a function and three states, all captured, along with the Composer and the unboxed flags,
 * to one of two per-app proxy functions, and returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ScanResultContentLambda implements Function2 {

    public final int kind;
    public final ScanResult result;
    public final CoroutineScope first;
    public final Function1 second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final String title;

    /**
     * The title comes first and kind comes last. The remaining arguments map one to one onto the
     * fields of the same name.
     */
    public ScanResultContentLambda(String title, ScanResult result, CoroutineScope first, Function1 second, MutableState third, MutableState fourth, MutableState fifth, int kind) {
        this.kind = kind;
        this.title = title;
        this.result = result;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                // Kind 0 passes result exactly as stored, whatever subtype of ScanResult it is.
                PerAppProxyScreenKt.proxyScanResult(this.title, this.result, this.first, this.second, this.third, this.fourth, this.fifth, c, flags); return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 requires result to be a ScanResult.Found. Any other
                // subtype throws ClassCastException, while a null passes the cast and goes to
                // proxyScanFound.
                ScanResult.Found found = (ScanResult.Found) this.result;
                PerAppProxyScreenKt.proxyScanFound(this.title, found, this.first, this.second, this.third, this.fourth, this.fifth, c, flags); return Unit.INSTANCE;
            }
        }
    }
}

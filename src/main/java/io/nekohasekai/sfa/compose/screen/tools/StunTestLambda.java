/*
 * Supplies the STUN test screen's column content as a Function3. It forwards a flag, a
 * NavController and two states, plus the slot's column scope, composer and unboxed flags, to
 * STUNTestScreenKt.testContent.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.runtime.State;



public final class StunTestLambda implements Function3 {

    public final boolean enabled;
    public final NavController holder;
    public final State content;
    public final MutableState callback;

    /**
     * content is accepted as a MutableState but stored as a read-only State, and it reaches
     * testContent in the same position.
     */
    public StunTestLambda(final boolean b, final NavController holder, final MutableState content, final MutableState callback) {
        this.enabled = b;
        this.holder = holder;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        STUNTestScreenKt.testContent(this.enabled, this.holder, this.content, this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Returns a value from one LazyListState, chosen by index. Index 0 returns the result of
 * LogScreenKt.currentLogState for that state. Any other index returns the total item count from
 * the state's current layout info.
 */
package io.nekohasekai.sfa.compose.screen.log;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;




public final class LogScreenValueSupplier implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ LazyListState holder;

    public /* synthetic */ LogScreenValueSupplier(LazyListState holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogScreenKt.currentLogState(this.holder);
            default:
                // getTotalItemsCount gives an int, which is boxed to Integer here because invoke
                // returns Object.
                return this.holder.getLayoutInfo().getTotalItemsCount();
        }
    }
}

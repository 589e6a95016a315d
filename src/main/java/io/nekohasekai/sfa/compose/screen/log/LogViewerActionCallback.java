/*
 * Passes a stored view model, context, text and state to one of two LogScreenKt functions, then
 * returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;


import android.content.Context;



public final class LogViewerActionCallback implements Function0 {
  public final /* synthetic */ int index;
  public final /* synthetic */ LogViewerViewModel viewModel;
  public final /* synthetic */ Context context;
  public final /* synthetic */ String text;
  public final /* synthetic */ MutableState state;

  /**
   * Putting context before text selects index 1, the logToolbarAction branch. The other
   * constructor takes text before context and selects index 0. The parameter order is what tells
   * the two constructors apart.
   */
  public /* synthetic */ LogViewerActionCallback(LogViewerViewModel viewModel, Context context, String text, MutableState state) {
    this.index = 1;
    this.viewModel = viewModel;
    this.context = context;
    this.text = text;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Index 0 calls logMenuAction and every other value calls logToolbarAction. Both get the same
    // four values in the same order.
    switch (this.index) {
      case 0:
        LogScreenKt.logMenuAction(this.viewModel, this.context, this.text, this.state);
        return Unit.INSTANCE;
      default:
        LogScreenKt.logToolbarAction(this.viewModel, this.context, this.text, this.state);
        return Unit.INSTANCE;
    }
  }

  public /* synthetic */ LogViewerActionCallback(LogViewerViewModel viewModel, String text, Context context, MutableState state) {
    this.index = 0;
    this.viewModel = viewModel;
    this.text = text;
    this.context = context;
    this.state = state;
  }
}

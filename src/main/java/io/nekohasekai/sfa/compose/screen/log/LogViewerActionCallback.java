package io.nekohasekai.sfa.compose.screen.log;

import android.content.Context;

import t2.y0_2;

import rd.a_2;

/**
 * The constructor that was used decides which action runs. Both constructors take the same four
 * values, only in a different parameter order.
 */
public final class LogViewerActionCallback implements a_2 {
  public final /* synthetic */ int index;
  public final /* synthetic */ LogViewerViewModel viewModel;
  public final /* synthetic */ Context context;
  public final /* synthetic */ String text;
  public final /* synthetic */ y0_2 state;

  /**
   * Passing context before text selects index 1, the toolbar action.
   */
  public /* synthetic */ LogViewerActionCallback(LogViewerViewModel viewModel, Context context, String text, y0_2 state) {
    this.index = 1;
    this.viewModel = viewModel;
    this.context = context;
    this.text = text;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return LogScreenKt.logMenuAction(this.viewModel, this.context, this.text, this.state);
      default:
        return LogScreenKt.logToolbarAction(this.viewModel, this.context, this.text, this.state);
    }
  }

  /**
   * Passing text before context selects index 0, the menu action. Swapping these two arguments
   * changes which branch runs.
   */
  public /* synthetic */ LogViewerActionCallback(LogViewerViewModel viewModel, String text, Context context, y0_2 state) {
    this.index = 0;
    this.viewModel = viewModel;
    this.text = text;
    this.context = context;
    this.state = state;
  }
}

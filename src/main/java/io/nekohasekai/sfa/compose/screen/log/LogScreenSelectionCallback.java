package io.nekohasekai.sfa.compose.screen.log;

import kotlin.jvm.functions.Function1;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;


import androidx.compose.foundation.text.KeyboardActionScope;

/**
 * Index 0 builds the log list content and any other index builds the icon list content. The
 * argument must be an KeyboardActionScope.
 */
public final class LogScreenSelectionCallback implements Function1 {
  public final /* synthetic */ int index;
  public final /* synthetic */ FocusManager owner;

  public /* synthetic */ LogScreenSelectionCallback(FocusManager owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.index) {
      case 0:
        LogScreenKt.logListContent(this.owner, (KeyboardActionScope) object);
        return Unit.INSTANCE;
      default:
        IconSelectionScreenKt.iconListContent(this.owner, (KeyboardActionScope) object);
        return Unit.INSTANCE;
    }
  }
}

package io.nekohasekai.sfa.compose.screen.log;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;

import m3.k_2;

import rd.l_2;

import x1.l0_2;

/**
 * Index 0 builds the log list content and any other index builds the icon list content. The
 * argument must be an l0_2.
 */
public final class LogScreenSelectionCallback implements l_2 {
  public final /* synthetic */ int index;
  public final /* synthetic */ k_2 owner;

  public /* synthetic */ LogScreenSelectionCallback(k_2 owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object object) {
    switch (this.index) {
      case 0:
        return LogScreenKt.logListContent(this.owner, (l0_2) object);
      default:
        return IconSelectionScreenKt.iconListContent(this.owner, (l0_2) object);
    }
  }
}

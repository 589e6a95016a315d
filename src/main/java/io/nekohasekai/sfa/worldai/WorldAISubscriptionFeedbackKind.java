package io.nekohasekai.sfa.worldai;

import f0.c_2;

import kd.EnumEntries;

/**
 * getEntries returns entries built once from values() when the class loads.
 */
public enum WorldAISubscriptionFeedbackKind {
  Progress,
  Success,
  Error;

  private static final EnumEntries $ENTRIES = c_2.g(values());

  public static EnumEntries<WorldAISubscriptionFeedbackKind> getEntries() {
    return $ENTRIES;
  }
}

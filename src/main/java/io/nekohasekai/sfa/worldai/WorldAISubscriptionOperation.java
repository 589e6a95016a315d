package io.nekohasekai.sfa.worldai;

import f0.c_2;

import kd.EnumEntries;

/**
 * getEntries returns entries built once from values() when the class loads.
 */
public enum WorldAISubscriptionOperation {
  Loading,
  Saving,
  Refreshing;

  private static final EnumEntries $ENTRIES = c_2.g(values());

  public static EnumEntries<WorldAISubscriptionOperation> getEntries() {
    return $ENTRIES;
  }
}

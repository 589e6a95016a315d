/*
 * Subscription operations: Loading, Saving or Refreshing, with getEntries returning the constants
 * as Kotlin EnumEntries.
 */
package io.nekohasekai.sfa.worldai;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorldAISubscriptionOperation {
  Loading,
  Saving,
  Refreshing;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<WorldAISubscriptionOperation> getEntries() {
    return $ENTRIES;
  }
}

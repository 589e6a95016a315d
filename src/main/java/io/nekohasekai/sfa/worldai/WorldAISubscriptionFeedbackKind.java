/*
 * Kinds of subscription feedback: Progress, Success or Error, with getEntries returning the
 * constants as Kotlin EnumEntries.
 */
package io.nekohasekai.sfa.worldai;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorldAISubscriptionFeedbackKind {
  Progress,
  Success,
  Error;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<WorldAISubscriptionFeedbackKind> getEntries() {
    return $ENTRIES;
  }
}

/*
 * Contract for stopping the VPN, as a suspending call.
 */
package io.nekohasekai.sfa.worldai;

import hd.Continuation;

public interface WorldAIVpnSafetyStopper {
  Object stop(Continuation continuation);
}

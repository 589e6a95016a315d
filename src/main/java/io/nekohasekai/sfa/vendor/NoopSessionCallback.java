/*
 * Implements f_2 with an empty body, so every behaviour comes from f_2 itself.
 */
package io.nekohasekai.sfa.vendor;

import dk.f_2;

public final class NoopSessionCallback implements f_2 {}

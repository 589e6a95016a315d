/*
 * Implements dk.e_2 with an empty body, so every behaviour comes from that interface.
 */
package io.nekohasekai.sfa.vendor;

public final class NoopTransferCallback implements dk.e_2 {}

/*
 * Implements g_2 with an empty body, so every behaviour comes from g_2 itself.
 */
package io.nekohasekai.sfa.vendor;

import dk.g_2;

public final class NoopStatusCallback implements g_2 {}

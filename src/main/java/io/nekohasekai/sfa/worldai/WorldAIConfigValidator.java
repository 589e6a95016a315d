/*
 * Validates a config string; since the result is void, it can only reject input by throwing.
 */
package io.nekohasekai.sfa.worldai;

public interface WorldAIConfigValidator {
    void validate(String config);
}

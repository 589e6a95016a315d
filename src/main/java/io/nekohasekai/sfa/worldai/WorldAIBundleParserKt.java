/*
 * Holds a shared c_2 instance for WorldAI parsing, built once in the static initializer with
 * l1_2.b and a MiscTaskAction.
 */
package io.nekohasekai.sfa.worldai;

import dd.y_2;

import io.nekohasekai.sfa.database.MiscTaskAction;

import l2.l1_2;

import se.c_2;
import se.h_2;

public final class WorldAIBundleParserKt {
    private static final c_2 WorldAIJson;

    static {
        c_2 json;
        json = l1_2.b(new MiscTaskAction(5));
        WorldAIJson = json;
    }

    /**
     * Sets the builder's b and c fields to true and returns y_2.a.
     */
    private static final y_2 WorldAIJson$lambda$0(h_2 builder) {
        builder.getClass();
        builder.b = true;
        builder.c = true;
        return y_2.a;
    }

    /**
     * Public bridge to the private lambda, so code outside this class can invoke it.
     */
    public static y_2 access$WorldAIJson$lambda$0(h_2 builder) {
        return WorldAIJson$lambda$0(builder);
    }

    public static final c_2 getWorldAIJson() {
        return WorldAIJson;
    }
}

package io.nekohasekai.sfa.worldai;

import hd.c_2;

import java.io.IOException;

public interface WorldAIAuthTransport {
    /**
     * Transport failures surface as the declared IOException.
     */
    Object execute(WorldAIAuthHttpRequest worldAIAuthHttpRequest, c_2 continuation) throws IOException;
}

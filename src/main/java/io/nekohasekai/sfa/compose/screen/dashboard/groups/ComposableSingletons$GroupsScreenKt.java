package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import app.compose.lambda.k_2;

import dd.y_2;

import h3.o_2;

import io.nekohasekai.sfa.R;

import l2.e1_2;
import l2.s1_2;

import o2.r2_2;
import o2.v0_2;
import o2.w0_2;

import p1.y1_2;

import rd.p_2;

import t2.m_2;
import t2.q_2;

public final class ComposableSingletons$GroupsScreenKt {

    public static final ComposableSingletons$GroupsScreenKt INSTANCE = new ComposableSingletons$GroupsScreenKt();

    /**
     * Created once and shared, so every caller gets the same lambda instance. The number matches
     * the one in the getter's name.
     */
    private static p_2 urlTestContentLambda =
            new k_2(new GroupsScreenContentLambda(), false, 245029008);

    public static y_2 composeUrlTestContent(m_2 composer, int changed) {
        return urlTestContent(composer, changed);
    }

    // Draws the URL test icon unless the composer can skip this group.
    private static final y_2 urlTestContent(m_2 composer, int changed) {
        // This is true unless the low two bits of changed equal 2. For example, 2 gives false,
        // while 0, 1 or 3 give true.
        boolean shouldSkip = (changed & 3) != 2;
        int bit = changed & 1;
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.O(bit, shouldSkip)) {
            // The label comes from R.string.url_test, so it follows the app's string resources.
            r2_2.b(e1_2.f(), s1_2.A(composerImpl, R.string.url_test), y1_2.k(o_2.a, 20), ((v0_2) composerImpl.j(w0_2.a)).s, composerImpl, 384, 0);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final p_2 getLambda$245029008$WorldAI_Connect_1_3_1_otherRelease() {
        return urlTestContentLambda;
    }
}

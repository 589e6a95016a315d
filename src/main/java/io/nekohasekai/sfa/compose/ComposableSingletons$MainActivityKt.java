package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.R;

import app.compose.lambda.k_2;

import dd.y_2;

import ed.b0_2;

import l2.h0_2;
import l2.s1_2;
import l2.y0_2;

import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;
import o2.v0_2;
import o2.w0_2;
import o2.w_2;

import p1.v1_2;

import rd.p_2;

import t2.m_2;

// Composable lambdas of MainActivity that capture nothing, created once and shared.
public final class ComposableSingletons$MainActivityKt {
    /**
     * The lambdas are static and built once when the class initializes, so every caller shares the
     * same objects. INSTANCE exists only to reach the instance getters below.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Fields built from ScopedContentLambda are typed rd.q_2 and match the scope-taking bodies.
     * Fields built from ContentLambda are typed p_2 and match the bodies that take only composer
     * and changed. The index passed to each does not follow field order: renderUpdateLambda takes
     * ContentLambda(5) but renderImportRemoteProfileLambda takes 4. Keep each field's index and
     * integer when moving lines.
     */
    private static rd.q_2 renderOkLambda = new k_2(new ScopedContentLambda(0), false, -1084915798);
    private static rd.q_2 renderAndroidCancelLambda = new k_2(new ScopedContentLambda(1), false, 1367575784);
    private static p_2 renderImportRemoteProfileLambda = new k_2(new ContentLambda(4), false, -1269952125);
    private static rd.q_2 renderImportActionLambda = new k_2(new ScopedContentLambda(4), false, -1470282581);
    private static rd.q_2 renderCancelLambda = new k_2(new ScopedContentLambda(5), false, 982209001);
    private static p_2 renderImportConfirmTitleLambda = new k_2(new ContentLambda(6), false, -1655318908);
    private static rd.q_2 renderConfirmOkLambda = new k_2(new ScopedContentLambda(6), false, -1855649364);
    private static rd.q_2 renderNoThanksLambda = new k_2(new ScopedContentLambda(7), false, 596842218);
    private static p_2 renderCheckUpdateLambda = new k_2(new ContentLambda(7), false, -2040685691);
    private static p_2 renderCheckUpdatePromptLambda = new k_2(new ContentLambda(8), false, -814439900);
    private static p_2 renderUpdateLambda = new k_2(new ContentLambda(5), false, 1483548039);
    private static p_2 renderRemoteDisconnectLambda = new k_2(new ContentLambda(9), false, -456172920);
    private static p_2 renderStartActionIconLambda = new k_2(new ContentLambda(10), false, -1606338446);
    private static p_2 renderStartActionLambda = new k_2(new ContentLambda(11), false, 2006329037);
    private static rd.q_2 renderAppLogoLambda = new k_2(new ScopedContentLambda(8), false, -1523669876);
    private static rd.q_2 renderAppLogoPreviewLambda = new k_2(new ScopedContentLambda(9), false, 110764142);
    private static rd.q_2 renderOkBLambda = new k_2(new ScopedContentLambda(10), false, -491746618);
    private static rd.q_2 renderOkCLambda = new k_2(new ScopedContentLambda(11), false, 1208458062);
    private static rd.q_2 renderNoThanksAltLambda = new k_2(new ScopedContentLambda(12), false, 1635012560);
    private static p_2 renderLocationTitleLambda = new k_2(new ContentLambda(0), false, 56336277);
    private static p_2 renderLocationDescriptionLambda = new k_2(new ContentLambda(1), false, -1877870122);
    private static rd.q_2 renderOkDLambda = new k_2(new ScopedContentLambda(2), false, -1408467236);
    private static rd.q_2 renderNoThanksBLambda = new k_2(new ScopedContentLambda(3), false, 1481308382);
    private static p_2 renderLocationTitleAltLambda = new k_2(new ContentLambda(2), false, 748230243);
    private static p_2 renderBackgroundDescriptionLambda = new k_2(new ContentLambda(3), false, 45634404);

    /**
     * Public entry points like this one pass straight through to the private body with the same
     * arguments and return its y_2 result unchanged.
     */
    public static y_2 renderStartAction(m_2 composer, int changed) {
        return renderStartActionContent(composer, changed);
    }

    /**
     * The scope argument is forwarded, but the body does not read it. Any caller's scope works.
     */
    public static y_2 renderNoThanks(v1_2 columnScope, m_2 composer, int changed) {
        return renderNoThanksContent(columnScope, composer, changed);
    }

    public static y_2 renderCheckUpdate(m_2 composer, int changed) {
        return renderCheckUpdateContent(composer, changed);
    }

    public static y_2 renderCancel(v1_2 columnScope, m_2 composer, int changed) {
        return renderCancelContent(columnScope, composer, changed);
    }

    public static y_2 renderOkC(v1_2 columnScope, m_2 composer, int changed) {
        return renderOkCContent(columnScope, composer, changed);
    }

    public static y_2 renderConfirmOk(v1_2 columnScope, m_2 composer, int changed) {
        return renderConfirmOkContent(columnScope, composer, changed);
    }

    public static y_2 renderLocationDescription(m_2 composer, int changed) {
        return renderLocationDescriptionContent(composer, changed);
    }

    public static y_2 renderStartActionIcon(m_2 composer, int changed) {
        return renderStartActionIconContent(composer, changed);
    }

    public static y_2 renderLocationTitleAlt(m_2 composer, int changed) {
        return renderLocationTitleAltContent(composer, changed);
    }

    /**
     * The boxScope argument is forwarded, but renderAppLogoContent does not read it.
     */
    public static y_2 renderAppLogo(p1.q_2 boxScope, m_2 composer, int changed) {
        return renderAppLogoContent(boxScope, composer, changed);
    }

    public static y_2 renderAppLogoPreview(p1.q_2 boxScope, m_2 composer, int changed) {
        return renderAppLogoPreviewContent(boxScope, composer, changed);
    }

    public static y_2 renderImportConfirmTitle(m_2 composer, int changed) {
        return renderImportConfirmTitleContent(composer, changed);
    }

    /**
     * This body is identical to renderAppLogoContent. The second argument to w_2.a is read through
     * the composer on every run rather than captured, so both lambdas stay free of captured state.
     */
    private static final y_2 renderAppLogoPreviewContent(p1.q_2 boxScope, m_2 composer, int changed) {
        // The bit test is the same in every method that takes a scope: hasChanges is false only
        // when bit 4 (value 16) is set and bit 0 is clear. So changed = 16 gives false, while 0, 1
        // and 17 give true.
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        // The body draws only when O returns true for bit 0 and hasChanges. Otherwise only R is
        // called and nothing is drawn on that pass.
        if (composerImpl.O(changed & 1, hasChanges)) {
            w_2.a(null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, null, composerImpl, 0, 13);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderOkCContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            // Every ba_2.b call here passes only the resolved string and the composer. All other
            // arguments are left at the fixed values shared by all the text bodies.
            ba_2.b(s1_2.A(composerImpl, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This reads the platform string android.R.string.cancel. renderCancelContent reads the app's
     * own R.string.cancel, so the two can show different text.
     */
    private static final y_2 renderAndroidCancelContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderNoThanksBContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.no_thanks), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderUpdateContent(m_2 composer, int changed) {
        // The bit test is the same in every method without a scope: hasChanges is false only when
        // bit 1 (value 2) is set and bit 0 is clear. So changed = 2 gives false, while 0, 1 and 3
        // give true.
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.update), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderNoThanksAltContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.no_thanks), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * The body matches renderStartActionIconContent exactly: the same y0_2.e() value and
     * action_start string go to r2_2.b. Change both together if they must stay alike.
     */
    private static final y_2 renderStartActionContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            r2_2.b(y0_2.e(), s1_2.A(composerImpl, R.string.action_start), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This backs the public renderBackgroundDescription and renderBackgroundDescriptionLambda,
     * even though its name differs.
     */
    private static final y_2 renderLocationBackgroundContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.location_permission_background_description), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderLocationTitleContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.location_permission_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This body is one of three that draw no_thanks (with renderNoThanksAltContent and
     * renderNoThanksBContent). Editing one does not change the others.
     */
    private static final y_2 renderNoThanksContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.no_thanks), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This draws the same location_permission_title string as renderLocationTitleContent. Each is
     * a separate body so that each of the two title fields has its own.
     */
    private static final y_2 renderLocationTitleAltContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.location_permission_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderCancelContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * The ok string is drawn by five separate bodies (this one, renderConfirmOkContent and
     * renderOkB/C/DContent). A wording change in code needs all five; a change to the string
     * resource reaches all of them.
     */
    private static final y_2 renderOkContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderImportRemoteProfileContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.import_remote_profile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderOkDContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderImportActionContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.import_action), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * The value from w0_2.a is looked up at draw time through the composer. Moving the lookup
     * outside the lambda would make the lambda capture it, and it could then no longer be a shared
     * singleton.
     */
    private static final y_2 renderAppLogoContent(p1.q_2 boxScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            w_2.a(null, ((v0_2) composerImpl.j(w0_2.a)).a, 0L, null, composerImpl, 0, 13);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * The body matches renderStartActionContent; the two are backed by different lambda fields and
     * must be kept in step by hand.
     */
    private static final y_2 renderStartActionIconContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            r2_2.b(y0_2.e(), s1_2.A(composerImpl, R.string.action_start), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderImportConfirmTitleContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.import_profile_confirm_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderConfirmOkContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderLocationDescriptionContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.location_permission_description), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderCheckUpdateContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.check_update), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This has the same shape as the start-action bodies, with h0_2.a() and the remote_disconnect
     * string passed to r2_2.b.
     */
    private static final y_2 renderRemoteDisconnectContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            r2_2.b(h0_2.a(), s1_2.A(composerImpl, R.string.remote_disconnect), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 renderOkBContent(v1_2 columnScope, m_2 composer, int changed) {
        boolean hasChanges = (changed & 17) != 16;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            ba_2.b(s1_2.A(composerImpl, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * This is the only body that calls b0_2.d instead of ba_2.b. It passes the k field of the ra
     * value read through sa_2.a on each run.
     */
    private static final y_2 renderCheckUpdatePromptContent(m_2 composer, int changed) {
        boolean hasChanges = (changed & 3) != 2;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(changed & 1, hasChanges)) {
            b0_2.d(s1_2.A(composerImpl, R.string.check_update_prompt_github), null, 0L, 0, ((ra) composerImpl.j(sa_2.a)).k, 0, false, 0L, 0L, 0L, false, composerImpl, 0);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public static y_2 renderOk(v1_2 columnScope, m_2 composer, int changed) {
        return renderOkContent(columnScope, composer, changed);
    }

    public static y_2 renderRemoteDisconnect(m_2 composer, int changed) {
        return renderRemoteDisconnectContent(composer, changed);
    }

    public static y_2 renderBackgroundDescription(m_2 composer, int changed) {
        return renderLocationBackgroundContent(composer, changed);
    }

    public static y_2 renderUpdate(m_2 composer, int changed) {
        return renderUpdateContent(composer, changed);
    }

    public static y_2 renderLocationTitle(m_2 composer, int changed) {
        return renderLocationTitleContent(composer, changed);
    }

    public static y_2 renderNoThanksAlt(v1_2 columnScope, m_2 composer, int changed) {
        return renderNoThanksAltContent(columnScope, composer, changed);
    }

    public static y_2 renderOkD(v1_2 columnScope, m_2 composer, int changed) {
        return renderOkDContent(columnScope, composer, changed);
    }

    public static y_2 renderImportRemoteProfile(m_2 composer, int changed) {
        return renderImportRemoteProfileContent(composer, changed);
    }

    public static y_2 renderNoThanksB(v1_2 columnScope, m_2 composer, int changed) {
        return renderNoThanksBContent(columnScope, composer, changed);
    }

    public static y_2 renderImportAction(v1_2 columnScope, m_2 composer, int changed) {
        return renderImportActionContent(columnScope, composer, changed);
    }

    public static y_2 renderCheckUpdatePrompt(m_2 composer, int changed) {
        return renderCheckUpdatePromptContent(composer, changed);
    }

    public static y_2 renderAndroidCancel(v1_2 columnScope, m_2 composer, int changed) {
        return renderAndroidCancelContent(columnScope, composer, changed);
    }

    public static y_2 renderOkB(v1_2 columnScope, m_2 composer, int changed) {
        return renderOkBContent(columnScope, composer, changed);
    }

    /**
     * The getters return the same static object on every call, never a new one. Callers can
     * compare them by reference.
     */
    public final rd.q_2 getRenderOkLambda() {
        return renderOkLambda;
    }

    public final p_2 getRenderImportRemoteProfileLambda() {
        return renderImportRemoteProfileLambda;
    }

    public final rd.q_2 getRenderOkDLambda() {
        return renderOkDLambda;
    }

    public final rd.q_2 getRenderImportActionLambda() {
        return renderImportActionLambda;
    }

    public final rd.q_2 getRenderAppLogoLambda() {
        return renderAppLogoLambda;
    }

    public final p_2 getRenderStartActionIconLambda() {
        return renderStartActionIconLambda;
    }

    public final p_2 getRenderImportConfirmTitleLambda() {
        return renderImportConfirmTitleLambda;
    }

    public final rd.q_2 getRenderConfirmOkLambda() {
        return renderConfirmOkLambda;
    }

    public final p_2 getRenderLocationDescriptionLambda() {
        return renderLocationDescriptionLambda;
    }

    public final p_2 getRenderCheckUpdateLambda() {
        return renderCheckUpdateLambda;
    }

    public final p_2 getRenderRemoteDisconnectLambda() {
        return renderRemoteDisconnectLambda;
    }

    public final rd.q_2 getRenderOkBLambda() {
        return renderOkBLambda;
    }

    public final p_2 getRenderCheckUpdatePromptLambda() {
        return renderCheckUpdatePromptLambda;
    }

    public final rd.q_2 getRenderAppLogoPreviewLambda() {
        return renderAppLogoPreviewLambda;
    }

    public final rd.q_2 getRenderOkCLambda() {
        return renderOkCLambda;
    }

    public final rd.q_2 getRenderAndroidCancelLambda() {
        return renderAndroidCancelLambda;
    }

    public final rd.q_2 getRenderNoThanksBLambda() {
        return renderNoThanksBLambda;
    }

    public final p_2 getRenderUpdateLambda() {
        return renderUpdateLambda;
    }

    public final rd.q_2 getRenderNoThanksAltLambda() {
        return renderNoThanksAltLambda;
    }

    public final p_2 getRenderStartActionLambda() {
        return renderStartActionLambda;
    }

    public final p_2 getRenderBackgroundDescriptionLambda() {
        return renderBackgroundDescriptionLambda;
    }

    public final p_2 getRenderLocationTitleLambda() {
        return renderLocationTitleLambda;
    }

    public final rd.q_2 getRenderNoThanksLambda() {
        return renderNoThanksLambda;
    }

    public final p_2 getRenderLocationTitleAltLambda() {
        return renderLocationTitleAltLambda;
    }

    /**
     * This is the app's R.string.cancel variant. The platform string is exposed through
     * getRenderAndroidCancelLambda.
     */
    public final rd.q_2 getRenderCancelLambda() {
        return renderCancelLambda;
    }
}

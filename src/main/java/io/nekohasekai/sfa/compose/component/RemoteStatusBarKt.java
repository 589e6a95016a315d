/*
 * Draws a remote-connection status bar. RemoteStatusBar folds how each of its eleven arguments
 * changed into bit slots. It then either skips, or passes visible, the modifier, two definitions
 * built from cached lambdas and a lambda calling remoteStatusBarItem to a0_2.d.
 * remoteStatusBarContent lays out a row of status text, a connections chip with a nested groups
 * chip, and a disconnect chip. On exit RemoteStatusBar stores a lambda that reruns it through
 * remoteStatusBarRecompose.
 */
package io.nekohasekai.sfa.compose.component;

import app.compose.lambda3.ScreenContentFunction;

import dd.y_2;

import functions.IndexedLambda;

import g1.a0_2;
import g1.b0_2;
import g1.o0_2;
import g1.u0_2;

import h3.i_2;
import h3.o_2;
import h3.r_2;

import io.nekohasekai.sfa.R;

import j1.n;

import l2.c0_2;
import l2.h0_2;
import l2.q1_2;
import l2.s1_2;

import o2.ba_2;
import o2.c6_2;
import o2.o9_2;
import o2.r2_2;
import o2.v0_2;
import o2.w0_2;

import o3.i0_2;

import p1.f_2;
import p1.g1_2;
import p1.h_2;
import p1.t1_2;
import p1.u1_2;
import p1.y1_2;

import rd.a_2;

import t2.e_2;
import t2.l_2;
import t2.m_2;
import t2.p1_2;
import t2.q_2;
import t2.s2_2;
import t2.s_2;

import v4.k_2;

public final class RemoteStatusBarKt {

    /**
     * changed1 carries one 3-bit slot per argument from visible to onDisconnect, changed2 the slot
     * for modifier, and bit 1024 of defaultBits marks modifier as not supplied.
     */
    public static final void RemoteStatusBar(
            boolean visible,
            String title,
            boolean connected,
            Long uptime,
            int connectionCount,
            boolean hasGroups,
            a_2 onShowConnections,
            int groupCount,
            a_2 onShowGroups,
            a_2 onDisconnect,
            r_2 modifier,
            m_2 composer,
            int changed1,
            int changed2,
            int defaultBits) {
        // A null title or callback throws NullPointerException here before any group opens; uptime
        // is allowed to be null.
        title.getClass();
        onShowConnections.getClass();
        onShowGroups.getClass();
        onDisconnect.getClass();
        q_2 composerImpl = (q_2) composer;
        composerImpl.Y(259408698);
        // Argument k, from visible = 0 to onDisconnect = 9, owns mask 6<<3k; a slot the caller
        // left at 0 becomes 4<<3k when the call on composerImpl returns true, else 2<<3k (k = 9:
        // mask 805306368, values 536870912 or 268435456).
        int dirty1 = changed1;
        int changed;
        if ((changed1 & 6) == 0) {
            changed = dirty1 | (composerImpl.g(visible) ? 4 : 2);
            dirty1 = changed;
        }
        if ((changed1 & 48) == 0) {
            changed = dirty1 | (composerImpl.f(title) ? 32 : 16);
            dirty1 = changed;
        }
        if ((changed1 & 384) == 0) {
            changed = dirty1 | (composerImpl.g(connected) ? 256 : 128);
            dirty1 = changed;
        }
        if ((changed1 & 3072) == 0) {
            changed = dirty1 | (composerImpl.f(uptime) ? 2048 : 1024);
            dirty1 = changed;
        }
        if ((changed1 & 24576) == 0) {
            changed = dirty1 | (composerImpl.d(connectionCount) ? 16384 : 8192);
            dirty1 = changed;
        }
        if ((196608 & changed1) == 0) {
            changed = dirty1 | (composerImpl.g(hasGroups) ? 131072 : 65536);
            dirty1 = changed;
        }
        if ((1572864 & changed1) == 0) {
            changed = dirty1 | (composerImpl.h(onShowConnections) ? 1048576 : 524288);
            dirty1 = changed;
        }
        if ((12582912 & changed1) == 0) {
            changed = dirty1 | (composerImpl.d(groupCount) ? 8388608 : 4194304);
            dirty1 = changed;
        }
        if ((100663296 & changed1) == 0) {
            changed = dirty1 | (composerImpl.h(onShowGroups) ? 67108864 : 33554432);
            dirty1 = changed;
        }
        if ((805306368 & changed1) == 0) {
            changed = dirty1 | (composerImpl.h(onDisconnect) ? 536870912 : 268435456);
            dirty1 = changed;
        }

        int paramChangedBits = changed2;
        // With bit 1024 set, the modifier slot is forced to 6 and no call is made on modifier; the
        // value is later replaced by o_2.a.
        if ((defaultBits & 1024) != 0) {
            paramChangedBits = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            paramChangedBits = changed2 | (composerImpl.f(modifier) ? 4 : 2);
        }
        r_2 reconciledModifier = modifier;

        int baseMask = dirty1 & 1;
        // False only when bit 0 of dirty1 is clear, the low bit of all ten slots is set
        // (0x12492493 keeps bits 0, 1, 4, …, 28; 306783378 is that mask without bit 0) and
        // changed2's low two bits are 2. Example: dirty1 = 0x12492492 with changed2 = 2 gives
        // false.
        boolean unchanged = (dirty1 & 0x12492493) != 306783378 || (paramChangedBits & 3) != 2;
        if (composerImpl.O(baseMask, unchanged)) {
            r_2 effectiveModifier = reconciledModifier;
            if ((defaultBits & 1024) != 0) {
                effectiveModifier = o_2.a;
            }
            // When composerImpl.L() returns the marker l_2.a, a fresh IndexedLambda(29) is made
            // and handed to g0; any other returned object is used as it is.
            Object stateItems = composerImpl.L();
            e_2 emptyMarker = l_2.a;
            if (stateItems == emptyMarker) {
                stateItems = new IndexedLambda(29);
                composerImpl.g0(stateItems);
            }
            u0_2 headerDef = o0_2.k((rd.l_2) stateItems, 1).a(o0_2.d(null, 3));

            Object footerItems = composerImpl.L();
            if (footerItems == emptyMarker) {
                // Same lookup-or-create step, reusing the marker fetched above, for the second
                // cached lambda.
                footerItems = new ZeroIndexLambda(0);
                composerImpl.g0(footerItems);
            }

            // Flags for a0_2.d: bits 1-3 of dirty1 (visible's slot), changed2's modifier slot
            // shifted up three bits into mask 112, and the constant 0x30d80. Example: visible slot
            // 4 and a defaulted modifier slot 6 give 4 | 48 | 0x30d80 = 0x30db4.
            int itemsCombined = dirty1 & 14;
            int effectiveBits = paramChangedBits;
            int itemsModified = (effectiveBits << 3) & 112;
            int combined = itemsCombined | 0x30d80 | itemsModified;
            // The lambda passed with key -316438686 receives section, composer and flags and
            // forwards them, with nine captured arguments, to remoteStatusBarItem.
            a0_2.d(visible, effectiveModifier, headerDef, o0_2.l((rd.l_2) footerItems, 1).a(o0_2.e(null, 3)), null,
                    b3.q_2.c(-316438686,
                            (rd.q_2) (section, child, changedFlags) -> remoteStatusBarItem(connected, title, onShowConnections, hasGroups, onShowGroups,
                                    onDisconnect, groupCount, connectionCount, uptime, (b0_2) section, (m_2) child, (Integer) changedFlags),
                            composerImpl),
                    composerImpl, combined, 16);
            // Keeps the possibly defaulted modifier, so the rerun lambda below receives o_2.a
            // rather than the caller's value.
            reconciledModifier = effectiveModifier;
        } else {
            composerImpl.R();
        }
        p1_2 scope = composerImpl.r();
        if (scope != null) {
            // A separate local is needed because reconciledModifier is reassigned, and Java
            // lambdas may only capture effectively final variables.
            r_2 captured = reconciledModifier;
            // All original arguments, both change words and defaultBits travel to
            // remoteStatusBarRecompose, together with the composer and flag the lambda is later
            // given.
            scope.d = (composer2, forced) -> remoteStatusBarRecompose(visible, title, connected, uptime, connectionCount, hasGroups, onShowConnections, groupCount,
                    onShowGroups, onDisconnect, captured, changed1, changed2, defaultBits, (m_2) composer2, (Integer) forced);
        }
    }

    /**
     * Returns its argument unchanged; reached through the public echoFirstInt.
     */
    private static final int echoFirstIntBody(int value) {
        return value;
    }

    private static final int echoSecondIntBody(int value) {
        return value;
    }

    /**
     * Builds the inner container for each section: section must be non-null, and the body passed
     * on is a ScreenContentFunction keyed 812387047.
     */
    private static final y_2 remoteStatusBarItem(
            boolean connected,
            String title,
            a_2 onShowConnections,
            boolean hasGroups,
            a_2 onShowGroups,
            a_2 onDisconnect,
            int groupCount,
            int connectionCount,
            Long uptime,
            b0_2 section,
            m_2 child,
            int changed) {
        section.getClass();
        r_2 matchingModifier = y1_2.d(o_2.a, 1.0F);
        s2_2 localAppColors = w0_2.a;
        // ScreenContentFunction receives connected first and groupCount ahead of connectionCount,
        // while remoteStatusBarContent takes visible first and connectionCount before groupCount,
        // so check positions when changing either list.
        o9_2.a(matchingModifier, null, ((v0_2) ((q_2) child).j(localAppColors)).F, 0L, 3, 0.0F, null,
                b3.q_2.c(812387047,
                        new ScreenContentFunction(connected, title, onShowConnections, hasGroups, onShowGroups, onDisconnect, groupCount, connectionCount, uptime),
                        child),
                child, 12607494, 106);
        return y_2.a;
    }

    /**
     * Every X group is closed by p(false) and every a0 node by p(true), nested in call order; the
     * row and each chip repeat the same node setup sequence.
     */
    private static final y_2 remoteStatusBarContent(
            boolean visible,
            String title,
            a_2 onShowConnections,
            boolean hasGroups,
            a_2 onShowGroups,
            a_2 onDisconnect,
            int connectionCount,
            int groupCount,
            Long uptime,
            m_2 composer,
            int changedBits) {
        // Skipped only when the low two bits equal 2, e.g. changedBits = 2; a value of 0, 1 or 3
        // lets the layout run.
        boolean unchanged = (changedBits & 3) != 2;
        int sharedChanged = changedBits & 1;
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.O(sharedChanged, unchanged)) {
            o_2 companion = o_2.a;
            r_2 modifierWeighted = y1_2.d(companion, 1.0F);
            // 16 and 12 go to p1.b_2.y for the row, and 16 is also the arrangement spacing; every
            // chip later reuses 12 as its first padding value with 8 as the second.
            float padValue = 16;
            float verticalPad = 12;
            r_2 padded = p1.b_2.y(modifierWeighted, padValue, verticalPad);
            f_2 horizontalArrangement = h_2.g(padValue);
            i_2 alignCenter = h3.c_2.h0;
            u1_2 rowMeasurePolicy = t1_2.a(horizontalArrangement, alignCenter, composerImpl, 54);
            // Long.hashCode folds the 64-bit value into an int by XOR of its halves, e.g. T =
            // 0x100000002 gives 1 ^ 2 = 3; the hash is recomputed before each chip.
            int keyHash = Long.hashCode(composerImpl.T);
            b3.o_2 localMap = composerImpl.l();
            r_2 materialized = h3.a_2.c(padded, composerImpl);
            g4.h_2.j.getClass();
            g4.f_2 factory = g4.g_2.b;
            composerImpl.a0();
            // The node is built with factory only on the S branch; otherwise j0 is called. The
            // setters then run in the same order for every node: setMeasurePolicy, setLocalMap,
            // setKeyHash, setBlock, setModifier.
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.j0();
            }
            g4.e_2 setMeasurePolicy = g4.g_2.f;
            s_2.E(rowMeasurePolicy, setMeasurePolicy, composerImpl);
            g4.e_2 setLocalMap = g4.g_2.e;
            s_2.E(localMap, setLocalMap, composerImpl);
            Integer keyBox = keyHash;
            g4.e_2 setKeyHash = g4.g_2.g;
            s_2.w(composerImpl, keyBox, setKeyHash);
            g4.d_2 setBlock = g4.g_2.h;
            s_2.A(composerImpl, setBlock);
            g4.e_2 setModifier = g4.g_2.d;
            s_2.E(materialized, setModifier, composerImpl);
            // visible picks both the group key and the text: true shows title, and false shows the
            // R.string.remote_connecting resource.
            int path = visible ? -1732573987 : -1732509507;
            composerImpl.X(path);
            String statusString = visible ? title : s1_2.A(composerImpl, R.string.remote_connecting);
            composerImpl.p(false);
            r4.o0_2 headline = c6_2.v(composerImpl).h;
            k_2 fontWeight = k_2.a0;
            long primaryColor = c6_2.t(composerImpl).q;
            float rowWeight = 1.0F;
            // Written as !(w > 0.0) so that NaN fails too; with the constant 1.0 here the warning
            // path is never taken.
            if (!(rowWeight > 0.0)) {
                String warning = "invalid weight; must be greater than zero";
                q1.a_2.a(warning);
            }
            g1_2 weightedModifier = new g1_2(rowWeight, true);
            int maxLines = 1;
            ba_2.b(statusString, weightedModifier, primaryColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, maxLines, 0, headline, composerImpl,
                    1572864, 24576, 114616);
            i0_2 backgroundShape = o3.y_2.b;
            r_2 contentModifier;
            // The connections chip exists only when visible is true, and the groups chip is built
            // inside this branch, so it needs both visible and hasGroups. Example: visible true
            // with hasGroups false gives the connections chip plus an empty group keyed
            // -1729328969.
            if (visible) {
                composerImpl.X(-1732015367);
                float chipPadding = 8;
                r_2 card = n.f(l3.g_2.b(companion, w1.f_2.a(chipPadding)), c6_2.t(composerImpl).h, backgroundShape);
                r_2 clickModifier = n.j(card, false, null, onShowConnections, 15);
                contentModifier = p1.b_2.y(clickModifier, verticalPad, chipPadding);
                p1.d_2 centerVertical = h_2.e;
                u1_2 chipPolicy = t1_2.a(centerVertical, alignCenter, composerImpl, 54);
                keyHash = Long.hashCode(composerImpl.T);
                b3.o_2 chipLocalMap = composerImpl.l();
                r_2 chipModifier = h3.a_2.c(contentModifier, composerImpl);
                composerImpl.a0();
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.j0();
                }
                s_2.E(chipPolicy, setMeasurePolicy, composerImpl);
                s_2.E(chipLocalMap, setLocalMap, composerImpl);
                j5.b_2.e(keyHash, composerImpl, setKeyHash, composerImpl, setBlock);
                s_2.E(chipModifier, setModifier, composerImpl);
                // Counts print as plain decimal, e.g. 12 gives "12" and -1 gives "-1".
                String countLabel = String.valueOf(connectionCount);
                r4.o0_2 bodyStyle = c6_2.v(composerImpl).m;
                ba_2.b(countLabel, null, c6_2.t(composerImpl).i, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composerImpl, 1572864, 0, 131002);
                float spacing = 4;
                p1.b_2.g(y1_2.o(companion, spacing), composerImpl);
                u3.g_2 linkIcon = q1_2.e();
                String stripDescription = s1_2.A(composerImpl, R.string.title_connections);
                float iconSize = 18;
                r2_2.b(linkIcon, stripDescription, y1_2.k(companion, iconSize), c6_2.t(composerImpl).i, composerImpl, 384, 0);
                composerImpl.p(true);
                if (hasGroups) {
                    composerImpl.X(-1730679856);
                    contentModifier = n.f(l3.g_2.b(companion, w1.f_2.a(chipPadding)), c6_2.t(composerImpl).h, backgroundShape);
                    clickModifier = n.j(contentModifier, false, null, onShowGroups, 15);
                    clickModifier = p1.b_2.y(clickModifier, verticalPad, chipPadding);
                    chipPolicy = t1_2.a(centerVertical, alignCenter, composerImpl, 54);
                    keyHash = Long.hashCode(composerImpl.T);
                    chipLocalMap = composerImpl.l();
                    chipModifier = h3.a_2.c(clickModifier, composerImpl);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.j0();
                    }
                    s_2.E(chipPolicy, setMeasurePolicy, composerImpl);
                    s_2.E(chipLocalMap, setLocalMap, composerImpl);
                    j5.b_2.e(keyHash, composerImpl, setKeyHash, composerImpl, setBlock);
                    s_2.E(chipModifier, setModifier, composerImpl);
                    countLabel = String.valueOf(groupCount);
                    bodyStyle = c6_2.v(composerImpl).m;
                    ba_2.b(countLabel, null, c6_2.t(composerImpl).i, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composerImpl, 1572864, 0, 131002);
                    p1.b_2.g(y1_2.o(companion, spacing), composerImpl);
                    u3.g_2 groupIcon = c0_2.d();
                    stripDescription = s1_2.A(composerImpl, R.string.title_groups);
                    r2_2.b(groupIcon, stripDescription, y1_2.k(companion, iconSize), c6_2.t(composerImpl).i, composerImpl, 384, 0);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    // Without groups an X group is still opened with its own key and then closed
                    // at once.
                    composerImpl.X(-1729328969);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                // When visible is false both chips are omitted, and an empty group is only opened
                // and closed.
                composerImpl.X(-1729311113);
                composerImpl.p(false);
            }

            float disconnectPadding = 8;
            // The disconnect chip is built whether or not visible is true, with onDisconnect
            // attached through n.j.
            contentModifier = n.f(l3.g_2.b(companion, w1.f_2.a(disconnectPadding)), c6_2.t(composerImpl).c, backgroundShape);
            r_2 finalModifier = n.j(contentModifier, false, null, onDisconnect, 15);
            r_2 disconnectPadded = p1.b_2.y(finalModifier, verticalPad, disconnectPadding);
            u1_2 disconnectPolicy = t1_2.a(h_2.e, alignCenter, composerImpl, 54);
            keyHash = Long.hashCode(composerImpl.T);
            b3.o_2 disconnectLocalMap = composerImpl.l();
            r_2 disconnectModifier = h3.a_2.c(disconnectPadded, composerImpl);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.j0();
            }
            s_2.E(disconnectPolicy, setMeasurePolicy, composerImpl);
            s_2.E(disconnectLocalMap, setLocalMap, composerImpl);
            j5.b_2.e(keyHash, composerImpl, setKeyHash, composerImpl, setBlock);
            s_2.E(disconnectModifier, setModifier, composerImpl);
            int headerGroup = 667550466;
            // Uptime text and a 4-unit spacer appear only when visible is true and uptime is
            // non-null; visible with a null uptime takes the empty group 667689811.
            if (visible && uptime != null) {
                composerImpl.X(headerGroup);
                ServiceStatusBarKt.UptimeText(uptime, null, composerImpl, 0, 2);
                p1.b_2.g(y1_2.o(companion, 4), composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.X(667689811);
                composerImpl.p(false);
            }
            u3.g_2 stopIcon = h0_2.a();
            String stopDescription = s1_2.A(composerImpl, R.string.remote_disconnect);
            r2_2.b(stopIcon, stopDescription, y1_2.k(companion, 18), c6_2.t(composerImpl).d, composerImpl, 384, 0);
            // The first p(true) closes the disconnect chip node, and the second closes the row
            // node opened at the start.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 remoteStatusBarRecompose(
            boolean visible,
            String title,
            boolean connected,
            Long uptime,
            int connectionCount,
            boolean hasGroups,
            a_2 onShowConnections,
            int groupCount,
            a_2 onShowGroups,
            a_2 onDisconnect,
            r_2 modifier,
            int changed1,
            int changed2,
            int defaultBits,
            m_2 composer,
            int changed) {
        // The rerun sets bit 0 of changed1 before s_2.H, passes changed2 through s_2.H without
        // other change, and keeps defaultBits, so a defaulted modifier is defaulted again.
        r_2 modifier1 = modifier;
        RemoteStatusBar(visible, title, connected, uptime, connectionCount, hasGroups, onShowConnections, groupCount, onShowGroups, onDisconnect,
                        modifier1, composer, s_2.H(changed1 | 1), s_2.H(changed2), defaultBits
        );
        return y_2.a;
    }

    public static int echoFirstInt(int value) {
        return echoFirstIntBody(value);
    }

    public static int echoSecondInt(int value) {
        return echoSecondIntBody(value);
    }

    public static y_2 remoteStatusBarContentEntry(
            boolean visible,
            String title,
            a_2 onShowConnections,
            boolean hasGroups,
            a_2 onShowGroups,
            a_2 onDisconnect,
            int connectionCount,
            int groupCount,
            Long uptime,
            m_2 composer,
            int changed) {
        return remoteStatusBarContent(visible, title, onShowConnections, hasGroups, onShowGroups, onDisconnect, connectionCount, groupCount, uptime, composer, changed);
    }
}

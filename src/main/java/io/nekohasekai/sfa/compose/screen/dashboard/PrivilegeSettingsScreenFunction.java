package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import f.m_2;

import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreenKt;
import io.nekohasekai.sfa.database.Profile;

import java.util.List;

import de.z_2;
import m3.k_2;
import p1.v1_2;
import p1.x_2;
import rd.a_2;
import rd.l_2;
import rd.q_2;
import t2.y0_2;

/**
 * One class serves two targets. Each constructor fixes kind to 0 or 1 and fills every field, but
 * with different types, so the field names fit only the kind 0 layout. invoke must read each field
 * back with the cast that matches the constructor that set it.
 */
public final class PrivilegeSettingsScreenFunction implements q_2 {
    public final int kind;
    public final Object groups;
    public final Object profile;
    public final Object onSelect;
    public final Object startTime;
    public final Object endTime;
    public final l_2 onAction;
    public final Object onDismiss;
    public final z_2 owner;
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object onConfirm;
    public final y0_2 state;
    public final y0_2 stateB;
    public final y0_2 stateC;
    public final y0_2 stateD;
    public final y0_2 stateE;

    /**
     * Kind 0. Arguments land in fields in order, except that composeFunction1 goes to onAction and
     * composeFunction12 to onDismiss. invoke relies on this pairing.
     */
    public PrivilegeSettingsScreenFunction(List list, Profile profile, a_2 composeFunction0, Long l, Long l2, l_2 composeFunction1, l_2 composeFunction12, z_2 contextHolder, Context context, m_2 privilegeHost, m_2 privilegeHost2, a_2 composeFunction02, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5) {
        this.kind = 0;
        this.groups = list;
        this.profile = profile;
        this.onSelect = composeFunction0;
        this.startTime = l;
        this.endTime = l2;
        this.onAction = composeFunction1;
        this.onDismiss = composeFunction12;
        this.owner = contextHolder;
        this.context = context;
        this.first = privilegeHost;
        this.second = privilegeHost2;
        this.onConfirm = composeFunction02;
        this.state = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
    }

    /**
     * Kind 1. groups holds the k_2 value, and profile through second hold mutableState6 to
     * mutableState13. None of these match their field names.
     */
    public PrivilegeSettingsScreenFunction(k_2 privilegeSettingsState, Context context, z_2 contextHolder, l_2 composeFunction1, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5, y0_2 mutableState6, y0_2 mutableState7, y0_2 mutableState8, y0_2 mutableState9, y0_2 mutableState10, y0_2 mutableState11, y0_2 mutableState12, y0_2 mutableState13) {
        this.kind = 1;
        this.groups = privilegeSettingsState;
        this.context = context;
        this.owner = contextHolder;
        this.onAction = composeFunction1;
        this.state = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.profile = mutableState6;
        this.onSelect = mutableState7;
        this.onConfirm = mutableState8;
        this.startTime = mutableState9;
        this.endTime = mutableState10;
        this.onDismiss = mutableState11;
        this.first = mutableState12;
        this.second = mutableState13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                x_2 contentScope = (x_2) obj;
                t2.m_2 composer = (t2.m_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                List list = (List) this.groups;
                Profile profile = (Profile) this.profile;
                a_2 composeFunction0 = (a_2) this.onSelect;
                // These Long values may be null; a null passes the cast unchanged.
                Long l = (Long) this.startTime;
                Long l2 = (Long) this.endTime;
                l_2 composeFunction1 = (l_2) this.onDismiss;
                m_2 privilegeHost = (m_2) this.first;
                m_2 privilegeHost2 = (m_2) this.second;
                a_2 composeFunction02 = (a_2) this.onConfirm;
                y0_2 mutableState = this.state;
                y0_2 mutableState2 = this.stateB;
                y0_2 mutableState3 = this.stateC;
                y0_2 mutableState4 = this.stateD;
                y0_2 mutableState5 = this.stateE;
                // The argument order must match the target's parameters exactly. Several
                // neighbouring arguments share a type (the two l_2, the two m_2 hosts, the five
                // states), so a swap still compiles but silently changes behaviour.
                return ProfilesCardKt.l(list, profile, composeFunction0, l, l2, this.onAction, composeFunction1, this.owner, context, privilegeHost, privilegeHost2, composeFunction02, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, contentScope, composer, iIntValue);
            // Every kind other than 0 lands here; only the second constructor produces such a
            // kind.
            default:
                v1_2 columnScope = (v1_2) obj;
                t2.m_2 composer2 = (t2.m_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // Mirrors the second constructor: profile→6, onSelect→7, onConfirm→8, startTime→9,
                // endTime→10, onDismiss→11, first→12, second→13. Changing one side without the
                // other reorders the states passed on.
                k_2 privilegeSettingsState = (k_2) this.groups;
                y0_2 mutableState6 = (y0_2) this.profile;
                y0_2 mutableState7 = (y0_2) this.onSelect;
                y0_2 mutableState8 = (y0_2) this.onConfirm;
                y0_2 mutableState9 = (y0_2) this.startTime;
                y0_2 mutableState10 = (y0_2) this.endTime;
                y0_2 mutableState11 = (y0_2) this.onDismiss;
                y0_2 mutableState12 = (y0_2) this.first;
                y0_2 mutableState13 = (y0_2) this.second;
                return PrivilegeSettingsManageScreenKt.t(privilegeSettingsState, context, this.owner, this.onAction, this.state, this.stateB, this.stateC, this.stateD, this.stateE, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, columnScope, composer2, iIntValue2);
        }
    }
}

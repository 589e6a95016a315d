/*
 * Packs the arguments for one of four two-argument callbacks into shared Object and Function slots
 * and, on invoke, casts them back according to kind. Kinds 0, 1 and 2 treat the call as (Composer,
 * Integer flags) and forward to the settings sheet content, a profile row or the WorldAI nodes
 * screen, each also receiving param as its changed value. Kind 3 treats the call as (subcompose
 * layout scope, constraints). It measures the TopBar, Snackbar, Fab, BottomBar and MainContent
 * slots in that order, then returns a layout result whose placement block receives everything it
 * measured.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import d6.u_2;

import ed.w_2;

import io.nekohasekai.sfa.database.Profile;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o2.h6;
import o2.j6_2;
import o2.k6_2;
import o2.l6_2;
import o2.x7_2;

import p1.i2_2;
import p1.p1_2;

public final class DashboardContentLambda2 implements Function2 {

    // Selects which screen's function invoke calls; 3 measures the scaffold layout
    public final int kind;
    /**
     * Each slot's type depends on kind, and invoke's casts mirror the constructor that set kind. A
     * slot moved in a constructor must be moved in the matching case too, or the cast throws
     * ClassCastException.
     */
    public final Object subject;
    public final Object primary;
    public final Function secondary;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Function sixth;
    /**
     * For kinds 0 to 2 this is the changed value forwarded to the screen function; for kind 3 it
     * holds fabPosition, which decides the FAB's horizontal position and its bottom offset.
     */
    public final int param;

    /**
     * Kind 1 constructor: the profile and its six callbacks fill subject and then primary through
     * sixth in parameter order, matching the casts in case 1.
     */
    public DashboardContentLambda2(Profile profile, Function0 onSingboxPing, Function0 onConnectionsClick, Function0 onUrlTestClick, Function0 updateProfile, Function0 deleteProfile, Function0 selectProfile, int changed) {
        this.kind = 1;
        this.subject = profile;
        this.primary = onSingboxPing;
        this.secondary = onConnectionsClick;
        this.third = onUrlTestClick;
        this.fourth = updateProfile;
        this.fifth = deleteProfile;
        this.sixth = selectProfile;
        this.param = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four constructors fix kind at 0, 1, 2 or 3, so default is reached only for kind 3.
        switch (this.kind) {
            case 0: {
                x7_2 sheetState = (x7_2) this.subject;
                Set logPinnedGroups = (Set) this.third;
                List selectable = (List) this.fourth;
                Function1 onAction = (Function1) this.fifth;
                Function1 applySelection = (Function1) this.sixth;
                Function0 onSettingsClick = (Function0) this.primary;
                Function0 onLogClick = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                return DashboardSettingsBottomSheetKt.settingsSheetContent(sheetState, logPinnedGroups, selectable, onAction, applySelection, onSettingsClick, onLogClick, this.param, composer, changedFlags);
            }
            case 1: {
                Profile profile = (Profile) this.subject;
                Function0 onSingboxPing = (Function0) this.primary;
                Function0 onConnectionsClick = (Function0) this.secondary;
                Function0 onUrlTestClick = (Function0) this.third;
                Function0 updateProfile = (Function0) this.fourth;
                Function0 deleteProfile = (Function0) this.fifth;
                Function0 selectProfile = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                return ProfilesCardKt.profileRowRecompose(profile, onSingboxPing, onConnectionsClick, onUrlTestClick, updateProfile, deleteProfile, selectProfile, this.param, composer, changedFlags);
            }
            case 2: {
                WorldAIClientState state = (WorldAIClientState) this.subject;
                p1.n1_2 padding = (p1.n1_2) this.third;
                Function1 onRefreshNodes = (Function1) this.fifth;
                Function1 tailnetLabelProvider = (Function1) this.sixth;
                Function1 nodeContextActions = (Function1) this.fourth;
                Function0 onOpenExitSelect = (Function0) this.primary;
                Function1 onSelectExit = (Function1) this.secondary;
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                return WorldAINodesScreenKt.screenRecomposed(state, padding, onRefreshNodes, tailnetLabelProvider, nodeContextActions, onOpenExitSelect, onSelectExit, this.param, composer, changedFlags);
            }
            // Here the two arguments are a subcompose layout scope and constraints rather than a
            // Composer and flags; constraints.a supplies the width and height the layout reports.
            default: {
                i2_2 paddings = (i2_2) this.subject;
                Function2 topAppBar = (Function2) this.third;
                Function2 snackbarHost = (Function2) this.fourth;
                Function2 actionButton = (Function2) this.fifth;
                Function2 bottomBar = (Function2) this.sixth;
                j6_2 insetsState = (j6_2) this.primary;
                Function2 content = (Function2) this.secondary;
                e4.s1_2 subcomposeLayout = (e4.s1_2) obj;
                d5.a_2 constraints = (d5.a_2) obj2;
                float fabSpacing = k6_2.a;
                int layoutWidth = d5.a_2.h(constraints.a);
                int layoutHeight = d5.a_2.g(constraints.a);
                // Every slot except Snackbar and Fab is measured with looseConstraints directly;
                // those two get it adjusted by the negated inset sums below.
                long looseConstraints = d5.a_2.a(0, 0, 0, 0, 10, constraints.a);
                int leftInset = paddings.b(subcomposeLayout, subcomposeLayout.getLayoutDirection());
                int rightInset = paddings.a(subcomposeLayout, subcomposeLayout.getLayoutDirection());
                int bottomInset = paddings.c(subcomposeLayout);
                // The top bar is measured first because its height later decides the top content
                // padding.
                e4.g1_2 topBarPlaceable = ((e4.p0_2) ed.m_2.k0(subcomposeLayout.M(l6_2.TopBar, topAppBar))).e(looseConstraints);
                e4.p0_2 snackbarMeasurable = (e4.p0_2) ed.m_2.k0(subcomposeLayout.M(l6_2.Snackbar, snackbarHost));
                // The offsets shrink the snackbar and FAB space by the side and bottom insets; for
                // example, leftInset 16, rightInset 24 and bottomInset 48 give -40 and -48.
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                e4.g1_2 snackbarPlaceable = snackbarMeasurable.e(d5.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
                e4.g1_2 fabPlaceable = ((e4.p0_2) ed.m_2.k0(subcomposeLayout.M(l6_2.Fab, actionButton))).e(d5.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.X;
                int fabPosition = this.param;
                u_2 fabPlacement;
                // A FAB whose measured X and Y are both 0 counts as absent, which leaves
                // fabPlacement, and later fabOffsetFromBottom, null.
                if (fabWidth == 0 && fabPlaceable.Y == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.Y;
                    LayoutDirection ltr = LayoutDirection.Ltr;
                    int fabLeft;
                    // fabPosition 0 places the FAB at the start edge (left in Ltr, right in Rtl),
                    // 2 and 3 at the opposite edge, and any other value centres it between the
                    // insets.
                    if (fabPosition == 0) {
                        if (subcomposeLayout.getLayoutDirection() == ltr) {
                            fabLeft = subcomposeLayout.N(fabSpacing) + leftInset;
                        } else {
                            fabLeft = layoutWidth - subcomposeLayout.N(fabSpacing) - fabWidth - rightInset;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Centring example: layoutWidth 1080, fabWidth 160, leftInset 40 and
                        // rightInset 0 give (1080 - 160 + 40) / 2 = 480.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (subcomposeLayout.getLayoutDirection() != ltr) {
                        fabLeft = subcomposeLayout.N(fabSpacing) + leftInset;
                    } else {
                        fabLeft = layoutWidth - subcomposeLayout.N(fabSpacing) - fabWidth - rightInset;
                    }
                    fabPlacement = new u_2(fabLeft, fabHeight);
                }
                e4.g1_2 bottomBarPlaceable = ((e4.p0_2) ed.m_2.k0(subcomposeLayout.M(l6_2.BottomBar, bottomBar))).e(looseConstraints);
                int snackbarOffset = 0;
                // A 0 by 0 bottom bar counts as absent for the FAB offset, the snackbar anchor and
                // the bottom content padding.
                boolean bottomBarEmpty = bottomBarPlaceable.X == 0 && bottomBarPlaceable.Y == 0;
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabPlacementHeight = fabPlacement.b;
                    int base;
                    int extra;
                    // With a bottom bar and fabPosition other than 3, the FAB sits above the bar:
                    // bar height 200 + fabPlacementHeight 160 + spacing 48 = 408. Otherwise the
                    // spacing, fabPlacementHeight and bottom inset are summed.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        base = bottomBarPlaceable.Y + fabPlacementHeight;
                        extra = subcomposeLayout.N(fabSpacing);
                    } else {
                        base = subcomposeLayout.N(fabSpacing) + fabPlacementHeight;
                        extra = paddings.c(subcomposeLayout);
                    }
                    fabOffsetFromBottom = extra + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.Y;
                // A snackbar of zero height keeps snackbarOffset at 0. Otherwise it stacks on the
                // FAB offset, else on the bottom bar height, else on the bottom inset; for
                // example, no FAB, bar 200 and snackbar 120 give 320.
                if (snackbarHeight != 0) {
                    int anchor;
                    if (fabOffsetFromBottom != null) {
                        anchor = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.Y;
                        if (bottomBarEmpty) {
                            bottomBarHeight = null;
                        }
                        anchor = bottomBarHeight != null ? bottomBarHeight.intValue() : paddings.c(subcomposeLayout);
                    }
                    snackbarOffset = anchor + snackbarHeight;
                }
                p1.y0_2 insets = new p1.y0_2(paddings, subcomposeLayout);
                // Top and bottom padding come from the insets when that bar is absent and from the
                // bar's measured height otherwise. Start and end padding always come from the
                // insets for the current layout direction.
                float topPadding = topBarPlaceable.X == 0 && topBarPlaceable.Y == 0 ? insets.b() : subcomposeLayout.n0(topBarPlaceable.Y);
                float bottomPadding = bottomBarEmpty ? insets.a() : subcomposeLayout.n0(bottomBarPlaceable.Y);
                float startPadding = p1.b_2.k(insets, subcomposeLayout.getLayoutDirection());
                float endPadding = p1.b_2.j(insets, subcomposeLayout.getLayoutDirection());
                p1_2 contentPadding = new p1_2(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is stored before MainContent is subcomposed, so content in that slot
                // reads the padding from this pass.
                insetsState.a.setValue(contentPadding);
                e4.g1_2 contentPlaceable = ((e4.p0_2) ed.m_2.k0(subcomposeLayout.M(l6_2.MainContent, content))).e(looseConstraints);
                // Placement is deferred to placeBlock, which receives every measured placeable
                // together with the sizes and offsets computed above.
                h6 placeBlock = new h6(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, paddings, subcomposeLayout, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                return subcomposeLayout.g0(layoutWidth, layoutHeight, w_2.X, placeBlock);
            }
        }
    }

    /**
     * Kind 2 constructor: fields are assigned out of parameter order (padding to third,
     * nodeContextActions to fourth), and case 2 reads them back from those same slots.
     */
    public DashboardContentLambda2(WorldAIClientState state, p1.n1_2 padding, Function1 onRefreshNodes, Function1 tailnetLabelProvider, Function1 nodeContextActions, Function0 onOpenExitSelect, Function1 onSelectExit, int changed) {
        this.kind = 2;
        this.subject = state;
        this.third = padding;
        this.fifth = onRefreshNodes;
        this.sixth = tailnetLabelProvider;
        this.fourth = nodeContextActions;
        this.primary = onOpenExitSelect;
        this.secondary = onSelectExit;
        this.param = changed;
    }

    /**
     * Kind 0 constructor: the sheet state goes to subject, the two collections to third and
     * fourth, the two Function1 callbacks to fifth and sixth, and the two click callbacks to
     * primary and secondary.
     */
    public DashboardContentLambda2(x7_2 sheetState, Set logPinnedGroups, List selectable, Function1 onAction, Function1 applySelection, Function0 onSettingsClick, Function0 onLogClick, int changed) {
        this.kind = 0;
        this.subject = sheetState;
        this.third = logPinnedGroups;
        this.fourth = selectable;
        this.fifth = onAction;
        this.sixth = applySelection;
        this.primary = onSettingsClick;
        this.secondary = onLogClick;
        this.param = changed;
    }

    /**
     * Kind 3 constructor takes no changed value; param carries fabPosition instead.
     */
    public DashboardContentLambda2(i2_2 paddings, Function2 topAppBar, Function2 snackbarHost, Function2 actionButton, int fabPosition, Function2 bottomBar, j6_2 insetsState, Function2 content) {
        this.kind = 3;
        this.subject = paddings;
        this.third = topAppBar;
        this.fourth = snackbarHost;
        this.fifth = actionButton;
        this.param = fabPosition;
        this.sixth = bottomBar;
        this.primary = insetsState;
        this.secondary = content;
    }
}

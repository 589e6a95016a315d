/*
 * Holds the profile route strings, including a pattern with a {profileId} placeholder. editProfile
 * builds a concrete edit route from an id, so 42 gives "profile/edit/42".
 */
package io.nekohasekai.sfa.compose.navigation;

public final class ProfileRoutes {
    public static final ProfileRoutes INSTANCE = new ProfileRoutes();
    public static final String NewProfile = "profile/new";
    public static final String EditProfile = "profile/edit/{profileId}";
    public static final String EditProfileBase = "profile/edit";
    public static final int $stable = 0;

    private ProfileRoutes() {
    }

    public final String editProfile(long profileId) {
        return EditProfileBase + "/" + profileId;
    }
}

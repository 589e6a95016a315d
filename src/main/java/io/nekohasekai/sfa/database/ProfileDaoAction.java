/*
 * Binds one Profile and its DAO into a one-argument callback. invoke casts its argument to the
 * database handle and passes dao, profile and handle to deleteProfile for kind 0, updateProfile
 * for kind 1 and insertProfile for any other kind, returning that result.
 */
package io.nekohasekai.sfa.database;

import rd.l_2;

public final class ProfileDaoAction implements l_2 {
	public final int kind;
	public final Profile_Dao_Impl dao;
	public final Profile profile;

	public ProfileDaoAction(Profile_Dao_Impl dao, Profile profile, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.profile = profile;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				Profile item = profile;
				t7.a_2 db = (t7.a_2) obj;
				return Profile_Dao_Impl.deleteProfile(dao, item, db);
			}
			case 1: {
				Profile item = profile;
				t7.a_2 db = (t7.a_2) obj;
				return Profile_Dao_Impl.updateProfile(dao, item, db);
			}
			default: {
				Profile item = profile;
				t7.a_2 db = (t7.a_2) obj;
				return Profile_Dao_Impl.insertProfile(dao, item, db);
			}
		}
	}
}

/*
 * Binds a list of profiles and their DAO into a callback. invoke casts its argument to the
 * database handle and passes dao, list and handle to deleteProfiles when kind is 0, otherwise to
 * updateProfiles.
 */
package io.nekohasekai.sfa.database;

import java.util.List;

import rd.l_2;

public final class ProfileDaoListAction implements l_2 {
	public final int kind;
	public final Profile_Dao_Impl dao;
	public final List items;

	public ProfileDaoListAction(Profile_Dao_Impl dao, List items, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.items = items;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				List list = items;
				t7.a_2 db = (t7.a_2) obj;
				return Profile_Dao_Impl.deleteProfiles(dao, list, db);
			}
			default: {
				List list = items;
				t7.a_2 db = (t7.a_2) obj;
				return Profile_Dao_Impl.updateProfiles(dao, list, db);
			}
		}
	}
}

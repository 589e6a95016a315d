/*
 * A zero-argument callback bound to one ProfileDatabase_Impl. Kind 0 returns
 * createProfileDao(database), and any other kind returns createRemoteServerDao(database), on every
 * call.
 */
package io.nekohasekai.sfa.database;

import rd.a_2;

public final class ProfileDatabaseCallable implements a_2 {
	public final int kind;
	public final ProfileDatabase_Impl database;

	public ProfileDatabaseCallable(ProfileDatabase_Impl database, int kind) {
		this.kind = kind;
		this.database = database;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return ProfileDatabase_Impl.createProfileDao(database);
			default:
				return ProfileDatabase_Impl.createRemoteServerDao(database);
		}
	}
}

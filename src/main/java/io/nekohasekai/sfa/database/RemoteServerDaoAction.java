/*
 * Binds one RemoteServer and its DAO into a one-argument callback. invoke casts its argument to
 * the database handle and passes dao, server and handle to deleteServer for kind 0, insertServer
 * for kind 1 and updateServer otherwise. The numbering differs from ProfileDaoAction, where 1
 * means update.
 */
package io.nekohasekai.sfa.database;

import rd.l_2;

public final class RemoteServerDaoAction implements l_2 {
	public final int kind;
	public final RemoteServer_Dao_Impl dao;
	public final RemoteServer server;

	public RemoteServerDaoAction(RemoteServer_Dao_Impl dao, RemoteServer server, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.server = server;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				RemoteServer item = server;
				t7.a_2 db = (t7.a_2) obj;
				return RemoteServer_Dao_Impl.deleteServer(dao, item, db);
			}
			case 1: {
				RemoteServer item = server;
				t7.a_2 db = (t7.a_2) obj;
				return RemoteServer_Dao_Impl.insertServer(dao, item, db);
			}
			default: {
				RemoteServer item = server;
				t7.a_2 db = (t7.a_2) obj;
				return RemoteServer_Dao_Impl.updateServer(dao, item, db);
			}
		}
	}
}

/*
 * Installs an APK over the running app through the platform PackageInstaller session API. It opens
 * a full-install session for this app's own package, streams the file into it, syncs it, commits
 * it, and has the outcome delivered as a broadcast to InstallResultReceiver. On API 31 and above
 * the session asks not to require user action, matching canSystemSilentInstall. Checked exceptions
 * escape unchecked through rethrow.
 */
package io.nekohasekai.sfa.vendor;


import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class SystemPackageInstaller {
    public static final SystemPackageInstaller INSTANCE = new SystemPackageInstaller();
    public static final int $stable = 0;

    private SystemPackageInstaller() {}

    public final boolean canSystemSilentInstall() {
        // Silent install depends on setRequireUserAction, which exists only from API 31 onward.
        return Build.VERSION.SDK_INT >= 31;
    }

    public final void install(Context context, File apk) {
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
            params.setAppPackageName(context.getPackageName());
            if (Build.VERSION.SDK_INT >= 31) {
                params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
            }
            int sessionId = installer.createSession(params);
            PackageInstaller.Session session = installer.openSession(sessionId);
            try {
                // The whole file is written as a single entry named update.apk, starting at offset
                // 0 and declaring the file's length up front.
                OutputStream outputStream = session.openWrite("update.apk", 0L, apk.length());
                try {
                    FileInputStream fileInputStream = new FileInputStream(apk);
                    try {
                        ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(fileInputStream, e);
                        throw e;
                    }
                    fileInputStream.close();
                    // fsync pushes the written bytes to storage before the stream closes and the
                    // session commits.
                    session.fsync(outputStream);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(outputStream, e);
                    throw e;
                }
                outputStream.close();

                Intent intent = new Intent(context, InstallResultReceiver.class);
                intent.setAction("io.nekohasekai.sfa.INSTALL_COMPLETE");
                // The session id doubles as the request code, so each session gets a distinct
                // PendingIntent. FLAG_MUTABLE lets the installer add its status extras to the
                // broadcast intent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // commit returns at once; success or failure arrives later at
                // InstallResultReceiver through the broadcast.
                session.commit(pendingIntent.getIntentSender());
            } catch (Throwable e) {
                // On any failure the session is closed with the error attached, and then the error
                // is rethrown to the caller.
                CloseableKt.closeFinally(session, e);
                throw e;
            }
            session.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

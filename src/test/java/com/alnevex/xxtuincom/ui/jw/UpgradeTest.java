/*
 * Checks the version check the home screen makes at start. `upgradeDialog` waits for the upgrade
 * dialog and confirms its title. The first test accepts the offer and follows the download dialog
 * to the install intent and the downloaded file. The second test lowers the installed package's
 * version in Robolectric's package manager before the home screen starts, so the dialog turns into
 * a forced update.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnevex.nutil.file.FileHelp;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check at the home screen's start, the upgrade dialog and the download it starts. */
public class UpgradeTest extends AppTestCase {

    private static AlertDialog upgradeDialog() {
        // The wait only ends on a showing `AlertDialog`, because other dialogs may appear first
        // while the home screen starts.
        idleUntil("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("升级提示"));
        return dialog;
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        home();
        AlertDialog dialog = upgradeDialog();
        assertEquals("1.1：首页模块可左右翻页，实时公交刷新更快", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("立即下载", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The download dialog replaces the upgrade dialog as the latest one shown.
        idleUntil("the download dialog", () -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.findViewById(R.id.down_progress) != null);
        Intent[] install = new Intent[1];
        // The install intent only comes once the download ends; the array carries it out of the
        // lambda, which can only capture effectively final locals.
        idleUntil("the install intent", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The download dialog is already closed by the time the installer is started.
        assertFalse(progress.isShowing());
        File apk = new File(FileHelp.getDownloadFilePath(app(), "/xxtuincom-1.1.apk"));
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(zip.getEntry("version.txt") != null);
        }
        ProgressBar bar = (ProgressBar) progress.findViewById(R.id.down_progress);
        // The bar's maximum equals the file length, so progress is counted in bytes of the
        // downloaded file.
        assertEquals(apk.length(), bar.getMax());
        assertTrue(bar.getProgress() > 0);
    }

    @Test
    public void aForcedUpdateCannotBeDeclined() {
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // Setting the installed version to 0 and 0.9 makes the served update a forced one.
        installed.versionCode = 0;
        installed.versionName = "0.9";
        home();
        AlertDialog dialog = upgradeDialog();
        assertEquals("立即更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // A visibility of 8 is `View.GONE`, so there is no button to decline, and the dialog also
        // cannot be cancelled.
        assertEquals(8, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}

/*
 * Runnable that starts MainActivity, with the account upgrade activity as context, each time it
 * runs.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.xxtuincom.ui.MainActivity;

final class UpgradeToMainTask implements Runnable {
    final AccountUpgradeActivity accountActivity;

    UpgradeToMainTask(AccountUpgradeActivity activity) {
        accountActivity = activity;
    }

    @Override
    public final void run() {
        MainActivity.start(accountActivity);
    }
}

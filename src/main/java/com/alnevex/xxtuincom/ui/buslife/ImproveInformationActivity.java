/*
 * Profile completion form for joining bus life. onCreate wires the submit button and the
 * route-name field to their click listeners. A progress dialog is created on first use and reused
 * afterwards. A route picked on the search screen comes back through onActivityResult and fills
 * the route-name field.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityImproveInformationBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

public class ImproveInformationActivity extends AppActivity {

    public static void startImproveInformation(Context context) {
        Intent intent = new Intent(context, ImproveInformationActivity.class);
        context.startActivity(intent);
    }

    ActivityImproveInformationBinding improveBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        improveBinding = bindContentView(this, R.layout.activity_improve_information);
        setToolbarTitle("完善资料", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // The binding must be created first, because both listeners are set on views it holds.
        improveBinding.submitButton.setOnClickListener(new JoinBusLifeClickListener(this));

        improveBinding.routeNameText.setOnClickListener(new SearchClickListener(this));

    }

    /**
     * Null until showProgressDialog first runs; after that the same dialog is shown and dismissed
     * repeatedly.
     */
    Dialog progressDialog;

    /**
     * The first call creates the dialog through showLoadingDialogWithMessage. Only later calls reach show()
     * on the stored dialog.
     */
    static void showProgressDialog(ImproveInformationActivity activity) {
        if (activity.progressDialog == null) {
            GciDialogManager2.getInstance();
            activity.progressDialog = GciDialogManager2.showLoadingDialogWithMessage(activity, false, "提交中");
        } else {
            activity.progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created, so it can be called before any show.
     */
    static void dismissProgressDialog(ImproveInformationActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled; other codes and cancelled
        // results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {

            // The returned intent is read without a null check, so a successful code-100 result
            // must carry one with a route_result extra.
            ComplexSearchModel complexSearchModel = data.getParcelableExtra("route_result");
            if (complexSearchModel != null) {
                String name = complexSearchModel.n;
                // An empty or missing name leaves the field's current text in place.
                if (!TextUtils.isEmpty(name)) {
                    improveBinding.routeNameText.setText(name);
                }
            }

        }
    }
}

/*
 * Event report form built on the same layout as the correction screen and reached through
 * startUpload, which always passes type 104. onCreate caches views from the binding, reads the
 * extras and configures sections by type. Camera, gallery and video results come back through
 * onActivityResult into PictureUtil and the callbacks below. imageState records whether a photo
 * has been attached for type 104, and resetImageState clears it; formatDuration turns millisecond
 * lengths into clock-style text.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.FeedBackAdapter;
import com.alnevex.xxtuincom.databinding.ActivitySendCorrectionBinding;
import com.alnevex.xxtuincom.tool.PictureUtil;
import com.alnevex.xxtuincom.tool.RxJavaUtil;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import rx.Subscription;

public class UploadEventActivity extends AppActivity implements PictureUtil.ImageResultCallbacks {

    public @interface Send_Correction_Type {}

    BottomSheetDialog bottomSheet;
    View contentView;
    int type;
    String routeId;
    String encodedImage;
    ActivitySendCorrectionBinding binding;
    LoadingDrawableUtil buttonLoading;
    /**
     * Each is released in onDestroy through RxJavaUtil.unsubscribe.
     */
    private Subscription subscriptionOne, subscriptionTwo, subscriptionThree, subscriptionFour;

    private FeedBackAdapter feedBackAdapter;
    private ConditionRecyclerView feedbackList;
    private LoadingDrawableUtil imageLoading;
    /**
     * Path of the item returned under request code 22, set in onActivityResult.
     */
    String imagePath;
    private Button submitButton;
    /**
     * 0 until a photo is ready for type 104, then 1; resetImageState sets it back to 0.
     */
    int imageState = 0;
    EditText descriptionEdit;
    private RelativeLayout stationWarningLayout;
    private String routeName;
    private TextView routeNameText;
    ImageView photoView;

    /**
     * Clears the photo flag and returns the new value, 0, so the call can sit inside an
     * expression.
     */
    static int resetImageState(UploadEventActivity activity) {
        activity.imageState = 0;
        return 0;
    }

    public static void startUpload(Context context, String routeId, String routeName) {
        Intent intent = new Intent(context, UploadEventActivity.class);
        // The type is fixed at 104, so the other switch cases in onCreate run only if the activity
        // is started with a different type extra.
        intent.putExtra("type", 104);
        intent.putExtra("route_id", routeId);
        intent.putExtra("route_name", routeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_send_correction);
        setToolbarTitle("安全事件上报", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        // Views are pulled from the binding once so the rest of the class can use the short field
        // names.
        submitButton = binding.btnSubmit;
        stationWarningLayout = binding.relaNoMessage;
        feedbackList = binding.recycle;
        routeNameText = binding.tvRouteName;
        descriptionEdit = binding.edAppraise;
        photoView = binding.ivImg;

        // As in the correction screen, a missing type reads as 0 and matches no case.
        type = getIntent().getIntExtra("type", 0);
        routeId = getIntent().getStringExtra("route_id");
        routeName = getIntent().getStringExtra("route_name");
        imageLoading = new LoadingDrawableUtil(photoView);
        buttonLoading = new LoadingDrawableUtil(submitButton);

        descriptionEdit.setSingleLine(false);
        descriptionEdit.setHorizontallyScrolling(false);

        switch (type) {
            case 101:
                setToolbarTitle("线路信息错误", 2);
                feedbackList.setVisibility(View.VISIBLE);
                feedbackList.setLayoutManager(new LinearLayoutManager(getContext()));
                feedBackAdapter = new FeedBackAdapter(this, new UploadEventTypeClickListener(this));
                ((SimpleItemAnimator) feedbackList.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                feedbackList.setAdapter(feedBackAdapter);

                break;

            case 102:
                setToolbarTitle("到站信息不准确", 2);

                break;

            case 103:
                setToolbarTitle("无法查看到站情况", 2);
                stationWarningLayout.setVisibility(View.VISIBLE);
                routeNameText.setText(routeName);
                break;

            // Unlike type 103, this case does not make the route-name panel visible; only its text
            // is set.
            case 104:
                setToolbarTitle("安全事件上报", 2);
                routeNameText.setText(routeName);
                break;
        }

        submitButton.setOnClickListener(new UploadEventSubmitClickListener(this));
        photoView.setOnClickListener(new UploadEventPhotoClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera handler is given a fixed file under the app's external files dir; every
        // result is also passed to the pick and video handlers along with its request code.
        final String path = getContext().getExternalFilesDir(null) + "/pic/upload.jpg";
        PictureUtil.handleCameraResult(getContext(), path, requestCode, resultCode, this);
        PictureUtil.handlePickResult(getContext(), requestCode, resultCode, data, this);
        // Request code 22 also stores the picked item's path, read from the returned intent.
        if (requestCode == 22){
            imagePath = PictureUtil.getPathFromIntent(getContext(), data);
        }
        PictureUtil.handleVideoResult(requestCode, resultCode, data, new UploadEventVideoResultListener(this));
    }

    @Override
    public final void onCancel() {
        imageLoading.showWithColor(getResources().getColor(R.color.grey_600));
    }

    @Override
    public final void onImageReady(Bitmap bitmap) {
        imageLoading.restore();
        photoView.setImageBitmap(bitmap);
        encodedImage = PictureUtil.bitmapToBase64(bitmap);
        // Only type 104 marks the photo as attached.
        if (type == 104){
            imageState = 1;
        }
    }

    @Override
    public final void onError(Throwable e) {
        showError(e);
        imageLoading.restore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        imageLoading.destroy();
        buttonLoading.destroy();

        RxJavaUtil.unsubscribe(subscriptionOne);
        RxJavaUtil.unsubscribe(subscriptionTwo);
        RxJavaUtil.unsubscribe(subscriptionThree);
        RxJavaUtil.unsubscribe(subscriptionFour);
    }

    /**
     * Takes a duration in milliseconds. Above 1000 ms, "mm:ss" is formatted in UTC, with whole
     * hours put in front when present, so 65000 gives "01:05" and 3725000 gives "1:02:05".
     */
    public static String formatDuration(long duration) {
        // Durations of 1000 ms or less take the manual branch: 600 ms gives 0 minutes, and 600 /
        // 1000 = 0.6 rounds to 1, so the result is "00:01"; 0 gives "00:00".
        String text = "";
        if (duration > 1000) {
            SimpleDateFormat timePattern = new SimpleDateFormat("mm:ss");
            timePattern.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The hour count is put in front separately because the mm pattern only shows minutes
            // within the hour; it gets no zero padding.
            if (duration >= 60 * 60 * 1000) {
                text += duration / (60 * 60 * 1000) + ":";
            }
            text += timePattern.format(duration);
        } else {
            long minutes = duration / (60 * 1000);
            float seconds = duration % (60 * 1000);
            int result = Math.round(seconds / 1000);
            if (minutes < 10) {
                text += "0";
            }
            text += minutes + ":";
            if (result < 10) {
                text += "0";
            }
            text += result;
        }
        return text;
    }

}

/*
 * Shows a correction form opened through startCorrection with a type, route id and route name.
 * onCreate reads these extras, sets the title and visible sections by type, and for type 101 loads
 * selectable feedback entries from bus/user/feedBack/getAll into a FeedBackAdapter. Tapping the
 * image view leads to a picture result that PictureUtil hands back through the callbacks below,
 * which show the bitmap and keep it as Base64 in encodedImage. What the submit button does is left
 * to SendCorrectionClickListener2.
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

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.FeedBackAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetFeedBackQuery;
import com.alnevex.xxtuincom.databinding.ActivitySendCorrectionBinding;
import com.alnevex.xxtuincom.tool.PictureUtil;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

public class SendCorrectionActivity extends AppActivity implements PictureUtil.ImageResultCallbacks {
    ActivitySendCorrectionBinding binding;
    FeedBackAdapter adapter;
    /**
     * Base64 of the last picture received, replaced on each onImageReady and null until one
     * arrives.
     */
    String encodedImage;
    LoadingDrawableUtil buttonLoading;
    private LoadingDrawableUtil imageLoading;


    public @interface Send_Correction_Type {}

    int type;
    String routeId;
    private String routeName;


    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void startCorrection(Context context, @Send_Correction_Type int type, String routeId, String routeName) {
        Intent intent = new Intent(context, SendCorrectionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("route_id", routeId);
        intent.putExtra("route_name", routeName);
        context.startActivity(intent);
    }

    BottomSheetDialog bottomSheet;
    View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_send_correction);
        setToolbarTitle("意见反馈", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        // A missing type reads as 0, which matches no case below and leaves the general title in
        // place.
        type = getIntent().getIntExtra("type", 0);
        routeId = getIntent().getStringExtra("route_id");
        routeName = getIntent().getStringExtra("route_name");
        imageLoading = new LoadingDrawableUtil(binding.ivImg);
        buttonLoading = new LoadingDrawableUtil(binding.btnSubmit);

        // Turning off single-line mode and horizontal scrolling lets the description text wrap
        // over several lines.
        binding.edAppraise.setSingleLine(false);
        binding.edAppraise.setHorizontallyScrolling(false);

        switch (type) {
            case 101:
                setToolbarTitle("线路信息错误", 2);
                binding.recycle.setVisibility(View.VISIBLE);
                binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new FeedBackAdapter(this, new SendCorrectionTypeClickListener(this));
                ((SimpleItemAnimator)binding.recycle.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                binding.recycle.setAdapter(adapter);
                GetFeedBackQuery query = new GetFeedBackQuery();
                // The request carries a fixed type of 3; the returned list goes to
                // FeedBackListCallBack, which is given this activity.
                query.setType(3);
                BaseRequest<GetFeedBackQuery> request = new BaseRequest<>(query);
                HttpDataController.getInstance().httpWebDataAsyn("bus/user/feedBack/getAll", request, new FeedBackResultListTypeToken(this).getType(), new FeedBackListCallBack(this));
                break;

            case 102:
                setToolbarTitle("到站信息不准确", 2);
                break;

            case 103:
                setToolbarTitle("无法查看到站情况", 2);
                // Types 103 and 104 show the route-name panel filled with routeName; 104 also
                // replaces its message text.
                binding.relaNoMessage.setVisibility(View.VISIBLE);
                binding.tvRouteName.setText(routeName);
                break;

            case 104:
                setToolbarTitle("地铁/BRT标识情况有误", 2);
                binding.relaNoMessage.setVisibility(View.VISIBLE);
                binding.tvNoMessage.setText("地铁/BRT标识情况有误");
                binding.tvRouteName.setText(routeName);
                break;
        }

        binding.btnSubmit.setOnClickListener(new SendCorrectionClickListener2(this));
        binding.ivImg.setOnClickListener(new SendCorrectionPhotoClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading helpers are created in onCreate and released here.
        imageLoading.destroy();
        buttonLoading.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both the camera and the pick handlers along with its request code;
        // the camera handler is given a fixed file under the app's external files dir.
        final String path = getExternalFilesDir(null) + "/pic/Correction.jpg";
        PictureUtil.handleCameraResult(this, path, requestCode, resultCode, this);
        PictureUtil.handlePickResult(getContext(), requestCode, resultCode, data, this);
    }

    @Override
    public final void onCancel() {
        // On cancel, the image view is left with a grey placeholder.
        imageLoading.showWithColor(getResources().getColor(R.color.grey_600));
    }

    @Override
    public final void onImageReady(Bitmap bitmap) {
        imageLoading.restore();
        binding.ivImg.setImageBitmap(bitmap);
        encodedImage = PictureUtil.bitmapToBase64(bitmap);
    }

    @Override
    public final void onError(Throwable e) {
        showError(e);
        imageLoading.restore();
    }
}

/*
 * Bottom dialog that offers camera, album or cancel when choosing a picture. The host sets
 * methodSelectListener directly, as both profile activities do, and each option's click listener
 * is given this fragment. The dialog spans the screen width, sits at the bottom with its own
 * animation, and show ignores calls while the fragment is already added.
 */
package com.alnevex.xxtuincom.ui.person;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.FragmentPictureMethodBinding;
import com.alnevex.xxtuincom.tool.AppTool;

/*图片获取方式*/
public class PictureMethodFragment extends DialogFragment {

    /**
     * Implemented by the host to react to taking a photo or choosing from the album.
     */
    public interface OnMethodSelectListener {

        void onTakePhoto();

        void onChooseFromAlbum();
    }

    OnMethodSelectListener methodSelectListener;

    public static PictureMethodFragment newInstance() {
        PictureMethodFragment fragment = new PictureMethodFragment();
        return fragment;
    }

    private FragmentPictureMethodBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // Cancelable both by back and by touching outside. The view set here is replaced by a
        // second createView through setContentView, so binding refers to the second inflation.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.BottomDialogFragment)
                .setCancelable(true)
                .setView(createView(context))
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createView(context));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        int screenWidth = AppTool.getScreenWidth(context);
        // The width is set on the created window so the dialog spans the full screen, and its
        // height wraps the content.
        window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogFragment_Animation);
        return dialog;
    }

    private View createView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_picture_method, null, false);
        binding.tvAlbum.setOnClickListener(new PictureMethodSecondOptionClickListener(this));
        binding.tvCamera.setOnClickListener(new PictureMethodFirstOptionClickListener(this));
        binding.tvCancel.setOnClickListener(new PictureMethodDismissClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skipping show when the fragment is already added avoids adding the same instance twice,
        // for example after a quick double tap.
        if (!this.isAdded()) {
            super.show(manager, tag);
        }
    }

}

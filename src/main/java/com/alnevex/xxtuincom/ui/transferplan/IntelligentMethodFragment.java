/*
 * Shows a bottom-anchored dialog for choosing the driving preferences held in driveMode: an
 * intelligent row plus three avoid rows for jams, tolls and highways. createContentView draws the
 * rows from the current flags, with the intelligent row selected only when all three flags are
 * false. Tapping the intelligent row clears every flag; tapping an avoid row flips its flag and
 * greys the intelligent row. Flags change in place as rows are tapped, and the same DriveMode
 * object goes to listener only when cancelText is tapped, just before the dialog closes.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.FragmentIntelligentMethodBinding;
import com.alnevex.xxtuincom.tool.AppTool;

/**
 * 功能：智能模式 选择  Fragment
 */
public class IntelligentMethodFragment extends DialogFragment {
    /**
     * One instance lives for the fragment's whole life and is handed to the listener by reference,
     * so a holder of it also sees taps made in later openings. All flags start false, so the first
     * opening shows the intelligent row selected.
     */
    DriveMode driveMode = new DriveMode();
    private FragmentIntelligentMethodBinding binding;
    /**
     * Set by the caller. When it is null, closing through cancelText reports nothing.
     */
    OnIntelligentListener listener;

    public static IntelligentMethodFragment newInstance() {
        return new IntelligentMethodFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // createContentView runs once here, through setView, so binding refers to the view
        // actually shown.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.BottomDialogFragment)
                .setCancelable(true)
                .setView(createContentView(context))
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        int screenWidth = AppTool.getScreenWidth(context);
        alertDialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setWindowAnimations(R.style.BottomDialogFragment_Animation);
        return alertDialog;
    }

    private View createContentView(Context context) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.fragment_intelligent_method, null, false);

        // Intelligent mode means no avoid flag is set. For example, avoidJam true with the other
        // two false gives selected false, so the intelligent icon is grey and only the jam row is
        // highlighted.
        boolean selected = !driveMode.avoidJam && !driveMode.avoidPay && !driveMode.avoidHighway;
        binding.intelligentIcon.setImageResource(selected ? R.drawable.ic_intelligent : R.drawable
                                                                                         .ic_intelligent_gray);
        binding.avoidJamIcon.setImageResource(driveMode.avoidJam ? R.drawable.ic_avoid_jam : R.drawable
                                                                                   .ic_avoid_jam_gray);
        binding.avoidPayIcon.setImageResource(driveMode.avoidPay ? R.drawable.ic_avoid_pay : R.drawable
                                                                                   .ic_avoid_pay_gray);
        binding.avoidHighWayIcon.setImageResource(driveMode.avoidHighway ? R.drawable
                                                                                     .ic_avoid_high_way : R.drawable
                                                                                                                  .ic_avoid_high_way_gray);

        binding.intelligentLayout.setSelected(selected);
        binding.avoidJamLayout.setSelected(driveMode.avoidJam);
        binding.avoidPayLayout.setSelected(driveMode.avoidPay);
        binding.avoidHighWayLayout.setSelected(driveMode.avoidHighway);

        binding.intelligentLayout.setOnClickListener(v -> {
            // Clears all three avoid flags and greys their rows. The intelligent row is shown as
            // selected.
            boolean isSelected = true;
            driveMode.avoidPay = false;
            driveMode.avoidJam = false;
            driveMode.avoidHighway = false;
            binding.intelligentLayout.setSelected(isSelected);
            binding.intelligentIcon.setImageResource(isSelected ? R.drawable.ic_intelligent : R.drawable.ic_intelligent_gray);
            binding.avoidJamIcon.setImageResource(driveMode.avoidJam ? R.drawable.ic_avoid_jam : R.drawable.ic_avoid_jam_gray);
            binding.avoidPayIcon.setImageResource(driveMode.avoidPay ? R.drawable.ic_avoid_pay : R.drawable.ic_avoid_pay_gray);
            binding.avoidHighWayIcon.setImageResource(driveMode.avoidHighway ? R.drawable.ic_avoid_high_way : R.drawable.ic_avoid_high_way_gray);

            binding.avoidJamLayout.setSelected(driveMode.avoidJam);
            binding.avoidPayLayout.setSelected(driveMode.avoidPay);
            binding.avoidHighWayLayout.setSelected(driveMode.avoidHighway);
        });

        binding.avoidJamLayout.setOnClickListener(v -> {
            // The row's selected state mirrors avoidJam, so inverting it gives the new flag. The
            // intelligent row is greyed on every tap, whether the flag turns on or off.
            boolean isSelected = binding.avoidJamLayout.isSelected();
            driveMode.avoidJam = !isSelected;
            binding.intelligentLayout.setSelected(false);
            binding.intelligentIcon.setImageResource(R.drawable.ic_intelligent_gray);
            binding.avoidJamIcon.setImageResource(driveMode.avoidJam ? R.drawable.ic_avoid_jam : R.drawable.ic_avoid_jam_gray);
            binding.avoidJamLayout.setSelected(!isSelected);
        });

        binding.avoidPayLayout.setOnClickListener(v -> {
            // Same toggle as the jam row, applied to avoidPay and its row.
            boolean isSelected = binding.avoidPayLayout.isSelected();
            driveMode.avoidPay = !isSelected;
            binding.intelligentLayout.setSelected(false);
            binding.intelligentIcon.setImageResource(R.drawable.ic_intelligent_gray);
            binding.avoidPayIcon.setImageResource(driveMode.avoidPay ? R.drawable.ic_avoid_pay : R.drawable.ic_avoid_pay_gray);
            binding.avoidPayLayout.setSelected(!isSelected);
        });

        binding.avoidHighWayLayout.setOnClickListener(v -> {
            // Same toggle as the jam row, applied to avoidHighway and its row.
            boolean isSelected = binding.avoidHighWayLayout.isSelected();
            driveMode.avoidHighway = !isSelected;
            binding.intelligentLayout.setSelected(false);
            binding.intelligentIcon.setImageResource(R.drawable.ic_intelligent_gray);
            binding.avoidHighWayIcon.setImageResource(driveMode.avoidHighway ? R.drawable.ic_avoid_high_way : R.drawable.ic_avoid_high_way_gray);
            binding.avoidHighWayLayout.setSelected(!isSelected);
        });

        // This is the only path that reports the choice. Closing with back or an outside tap
        // leaves the flags already changed in driveMode but never calls the listener.
        binding.cancelText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDriveModeChanged(driveMode);
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns early while the fragment is already attached, so a repeated call while the
        // dialog is up does not add it a second time.
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    /**
     * Mutable holder of the three avoid flags; having none of them set is what the dialog shows as
     * intelligent mode.
     */
    public static class DriveMode {
        public  boolean avoidJam     = false;// 避免拥堵
        public  boolean avoidHighway = false;// 不走高速
        public  boolean avoidPay     = false;// 避免收费 不走收费道路
    }

    public interface OnIntelligentListener {
        void onDriveModeChanged(DriveMode driveMode);
    }
}

/*
 * Builds an edit dialog once from a data-bound layout with a title, an input field and two
 * buttons, keeps it hidden, and shows it with preset text through show(). The left button is wired
 * to EditDialogOkListener, the right to EditDialogOkNoCallbackListener and the message view to
 * EditDialogClearListener, while EditDialogCancelListener goes to the dialog manager; each
 * receives this instance. itemClickListener holds the caller's callback and is package-visible,
 * like binding.
 */
package com.alnevex.xxtuincom.widget;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.LayoutDialogEditBinding;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.AppActivity;

/**
 * 修改dialog
 */
public class EditDialog {
    public enum EditType {
        EDIT_NAME, EDIT_AGE
    }

    LayoutDialogEditBinding binding;
    private AlertDialog dialog;
    private EditType editType;

    public EditDialog(AppActivity context, String title, EditType type, String[] buttonTitle, OnItemClickListener onItemClickListener) {
        this.editType = type;
        binding = (LayoutDialogEditBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_dialog_edit, null, false);
        binding.tvTitle.setText(title);
        binding.etContent.setText("");
        // buttonTitle needs at least two entries, with the left text first and the right second.
        binding.tvLeft.setText(buttonTitle[0]);
        binding.tvRight.setText(buttonTitle[1]);
        if (editType == EditType.EDIT_AGE) {
            // Only EDIT_AGE changes the input type, to digits; EDIT_NAME keeps the layout's own.
            binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        GciDialogManager2 manager =  GciDialogManager2.getInstance();
        AlertDialog dialog = manager.showCustomDialog(context, binding.getRoot(), new EditDialogCancelListener(this));
        EditDialogOkListener editDialogOkListener = new EditDialogOkListener(this, context, dialog);
        EditDialogOkNoCallbackListener noCallbackListener = new EditDialogOkNoCallbackListener(this, context, dialog);
        EditDialogClearListener clearListener = new EditDialogClearListener(this);
        // Dismissed straight away so that the dialog appears only through show().
        dialog.dismiss();
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is 90% of the screen width, e.g. 1080 px gives 972.
        lp.width = (int) (AppTool.getScreenWidth(context) * 0.9);
        dialog.getWindow().setAttributes(lp);
        binding.tvLeft.setOnClickListener(editDialogOkListener);
        binding.tvRight.setOnClickListener(noCallbackListener);
        binding.tvMessage.setOnClickListener(clearListener);
        this.dialog = dialog;
        this.itemClickListener = onItemClickListener;
    }

    public final void show(String text){
        binding.etContent.setText(text);
        // Places the cursor after the preset text.
        binding.etContent.setSelection(binding.etContent.getText().length());
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(String object);
    }
    OnItemClickListener itemClickListener;
}

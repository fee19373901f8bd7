/*
 * Base activity that locks portrait orientation and wires an optional toolbar each time content is
 * set. It also offers shared helpers for toasts, error messages, a single tracked dialog and
 * hiding the keyboard. Each setContentView overload ends in initToolbar, which wraps a view with
 * id toolbar in a ToolbarDelegate. When no toolbar was found, the title helpers fall back to the
 * system title and the other toolbar helpers do nothing. Key presses go first to an optional
 * ActivityEvent hook.
 */
package com.alnevex.nutil.base.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.nutil.http.app.UnknownException;
import com.alnevex.until.R;
import com.alnevex.until.databinding.ActivityBaseBinding;

public class AppBaseActivity extends AppCompatActivity {

    /**
     * Last dialog passed to showDialog. It is cancelled before being replaced and again in
     * onDestroy if it is still showing.
     */
    protected AlertDialog alertDialog;
    /**
     * Optional hook consulted before the default key handling; while it is null, only the default
     * handling runs.
     */
    protected ActivityEvent activityEvent;

    /**
     * Null until a content view containing R.id.toolbar has been set.
     */
    protected ToolbarDelegate toolbarDelegate;

    /**
     * Same object as this, assigned in onCreate; it is null before onCreate runs.
     */
    public Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
    }

    public final Context getContext() {
        return mContext;
    }

    @Override
    @CallSuper
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        //初始化toolbar
        initToolbar();
    }

    /**
     * 绑定内容布局
     *
     * @param context  上下文对象
     * @param layoutId 内容布局ID
     * @return 返回内容布局
     */
    public final <T extends ViewDataBinding> T bindContentView(Activity context, int layoutId) {
        // The shared activity_base shell and the caller's layout are inflated separately. The
        // caller's root goes into the shell's frameLayout, and the shell becomes the content view,
        // so initToolbar searches the combined tree.
        ActivityBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_base, null, false);
        ViewDataBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        binding.frameLayout.addView(contentBinding.getRoot());
        setContentView(binding.getRoot());
        // Unchecked cast: T must match the binding class generated for layoutId, or a
        // ClassCastException appears where the caller assigns the result.
        return (T) contentBinding;
    }

    @Override
    @CallSuper
    public void setContentView(View view) {
        super.setContentView(view);
        //初始化toolbar
        initToolbar();
    }

    @Override
    @CallSuper
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        //初始化toolbar
        initToolbar();
    }

    @Override
    public void setTitle(CharSequence title) {
        //没有toolbar则使用系统标题
        if (toolbarDelegate == null) {
            super.setTitle(title);
        } else {
            // The system title is cleared so that only the toolbar's own title shows.
            super.setTitle(null);
            toolbarDelegate.setTitle(title);
        }
    }

    /**
     * 设置toolbar中的title
     *
     * @param title    标题内容
     * @param barColor 标题颜色，1为白色，2为黑色
     */
    public final void setToolbarTitle(CharSequence title, @ToolbarDelegate.BAR_COLOR int barColor) {
        //没有toolbar则使用系统标题
        if (toolbarDelegate == null) {
            super.setTitle(title);
        } else {
            super.setTitle(null);
            toolbarDelegate.setTitle(title);
            // Any barColor other than 1 or 2 leaves the current colours unchanged. Without a
            // toolbar, barColor is ignored entirely.
            switch (barColor) {
                case 1:
                    toolbarDelegate.mToolbar.setTitleTextColor(toolbarDelegate.mToolbar.getResources().getColor(R.color.color_ffffff));
                    toolbarDelegate.mTitleTextView.setTextColor(toolbarDelegate.mTitleTextView.getResources().getColor(R.color.color_ffffff));
                    break;
                case 2:
                    toolbarDelegate.mToolbar.setTitleTextColor(toolbarDelegate.mToolbar.getResources().getColor(R.color.color_333333));
                    toolbarDelegate.mTitleTextView.setTextColor(toolbarDelegate.mTitleTextView.getResources().getColor(R.color.color_333333));
                    break;
            }
        }
    }

    /**
     * 向toolbar添加自定义View
     */
    public final void addToolbarView(View view) {
        // Does nothing if there is no toolbar or if the layout has no toolbar_rela view.
        if (toolbarDelegate != null && toolbarDelegate.toolbarLayout != null)
            toolbarDelegate.toolbarLayout.addView(view);
    }

    /**
     * 设置toolbar导航图标
     *
     * @param drawId 图标资源ID
     */
    public final void setNavigationIcon(@DrawableRes int drawId) {
        if (toolbarDelegate != null) {
            // The ToolbarDelegate constructor installs a support action bar, so checkNotNull
            // passes here. Hiding the title and enabling up makes the icon act as back through the
            // home case of onOptionsItemSelected.
            ToolbarDelegate.checkNotNull(toolbarDelegate.activity.getSupportActionBar()).setDisplayShowTitleEnabled(false);
            ToolbarDelegate.checkNotNull(toolbarDelegate.activity.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            toolbarDelegate.mToolbar.setNavigationIcon(drawId);
        }
    }

    private void initToolbar() {
        View view = findViewById(R.id.toolbar);

        // The view with this id must be a support Toolbar or the cast throws. A layout without it
        // leaves any earlier delegate in place.
        if (view != null) {
            Toolbar toolbar = (Toolbar) view;
            toolbarDelegate = new ToolbarDelegate(this, toolbar);
        }
    }

    @Override
    @CallSuper
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button arrives as android.R.id.home and is treated as a back press.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook runs for every key, not only back, because it receives no key code. Returning
        // true consumes the key and skips super; otherwise the default handling runs.
        return activityEvent != null && activityEvent.handleKeyDown() || super.onKeyDown(keyCode, event);
    }

    /**
     * 显示Toast消息
     *
     * @param msg Toast消息
     */
    public final void showToast(String msg) {
        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
        //输出消息
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示错误信息
     *
     * @param throwable Throwable对象
     */
    public final void showError(Throwable throwable) {
        // A null throwable is ignored. A ServerException shows its own message, while an
        // UnknownException and every other throwable each get a fixed text.
        if (throwable != null) {
            if (throwable instanceof ServerException) {
                showToast(throwable.getMessage());
            } else if (throwable instanceof UnknownException) {
                showToast("服务器想休息一下,客官稍后再试试好吗:(");
            } else {
                showToast("你和服务器之间只差一个符号");
            }
        }
    }

    /**
     * 保存Dialog，如果已有Dialog，先关闭
     *
     * @param alertDialog 弹出框
     */
    public final void showDialog(AlertDialog alertDialog) {
        // Cancels any held dialog and stores the new one; the caller must still call show() on it.
        this.dismissDialog();
        this.alertDialog = alertDialog;
    }

    /**
     * 关闭Dialog
     *
     * @return 是否关闭成功
     */
    public final boolean dismissDialog() {
        // Returns true whenever a dialog is held, even if that dialog was already dismissed. The
        // reference is kept.
        if (alertDialog != null) {
            alertDialog.cancel();
            return true;
        }
        return false;
    }

    /**
     * 设置Activity事件
     */
    public interface ActivityEvent {
        /**
         * 处理keyDown事件
         *
         * @return 是否拦截后续事件
         */
        boolean handleKeyDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only a dialog that is still showing is cancelled and released here.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }
}

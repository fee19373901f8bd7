/*
 * Lets the user choose one of three modes, 100, 101 or 102, shown as the passenger, driver and
 * visitor images. On creation a stored mode is only highlighted. Tapping an image highlights and
 * saves that mode and moves on to MainActivity, while the skip button falls back to 100 when
 * nothing was stored.
 */
package com.alnevex.xxtuincom.ui.mode;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityModeBinding;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.MainActivity;
import com.gyf.barlibrary.ImmersionBar;

public class ModeActivity extends AppActivity {


	public static void start(Context context) {
		Intent intent = new Intent(context, com.alnevex.xxtuincom.ui.mode.ModeActivity.class);
		context.startActivity(intent);
	}

	private ActivityModeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_mode);
		immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true).init();
		immersionBar.statusBarColor(R.color.color_FF8C2C);
		int saveModel = DataHelper.getLocalMode(this);
		// -1 means no saved mode. A stored mode is shown with nextAction false, so the screen
		// stays open instead of jumping straight to MainActivity.
		if (saveModel != -1) {
			selectMode(saveModel, false);
		}
		binding.ivVisitor.setOnClickListener(new Mode102ClickListener(this));
		binding.ivDriver.setOnClickListener(new Mode101ClickListener(this));
		binding.ivPassenger.setOnClickListener(new Mode100ClickListener(this));
		binding.btnSkip.setOnClickListener(new DefaultModeClickListener(this));
	}

   /**
    * Leaves exactly one of the three images selected for modes 100, 101 and 102, and any other
    * type keeps the current selection. With nextAction true it then starts MainActivity and
    * finishes this screen.
    */
   public final void selectMode(int type, boolean nextAction) {
      switch(type) {
      case 100:
         binding.ivDriver.setSelected(false);
         binding.ivPassenger.setSelected(true);
         binding.ivVisitor.setSelected(false);
         break;
      case 101:
         binding.ivDriver.setSelected(true);
         binding.ivPassenger.setSelected(false);
         binding.ivVisitor.setSelected(false);
         break;
      case 102:
         binding.ivDriver.setSelected(false);
         binding.ivPassenger.setSelected(false);
         binding.ivVisitor.setSelected(true);
      }

      if (nextAction) {
         MainActivity.start(this);
         this.finish();
      }

   }
}

/*
 * A horizontal bar that inflates a layout holding a rounded background, an inner progress fill and
 * a text label, all styled from RoundCornerProgress attributes. In the layout editor it shows only
 * a placeholder label with its class name. At runtime the constructor reads colors, radius,
 * padding, text settings, max and progress into fields. It then registers
 * TextRoundCornerLayoutListener, which sizes the background and fill from those fields after the
 * first layout pass. Pending flags are cleared at the start and set as values are applied before
 * initialized turns true.
 */
package com.alnevex.nutil.control.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.until.R;

@SuppressLint("NewApi")
public class TextRoundCornerProgressBar extends LinearLayout{
	/**
	 * When true, the layout listener rewrites the label with the clamped progress and textUnit.
	 */
	boolean autoTextChange;
	LinearLayout backgroundLayout;
	/**
	 * Set by the layout listener to the measured width minus textWidth; the fill is scaled against
	 * this span.
	 */
	int backgroundWidth;
	int backgroundHeight;
	
	/**
	 * Scales dp by densityDpi / 160 and rounds to a whole pixel; for example, 5 dp at 480 dpi
	 * gives 5 * 3 = 15.
	 */
	final float dpToPx(float dp)
	{
	    return (float)Math.round(dp * (this.getContext().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
	}
	
	 public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
			super(context, attrs);
			// In the layout editor preview, shows a placeholder label instead of inflating the
			// real layout and reading attributes.
			if (isInEditMode()) {
	    		if (Build.VERSION.SDK_INT >= 16)
	    			this.setBackground(new ColorDrawable(Color.parseColor("#CCCCCC")));
	    		else
	    			this.setBackgroundColor(Color.parseColor("#CCCCCC"));
	    		this.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	    		this.setPadding(0, (int) dpToPx(5), 0, (int) dpToPx(5));
	    		
	    		TextView text = new TextView(context);
	    		text.setText("TextRoundCornerProgressBar");
	    		
	    		this.addView(text);
			}else {
				 initialized = false;
				 progressPending = false;
			     maxPending = false;
			     backgroundColorPending = false;
			     progressColorPending = false;
				
				 final LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// Inflates the children into this view; the findViewById lookups below rely on
					// the ids in this layout.
					inflater.inflate(R.layout.round_corner_with_text_layout, this);
					
					final TypedArray attributes = context.obtainStyledAttributes(attrs,R.styleable.RoundCornerProgress);
					
					autoTextChange = attributes.getBoolean(R.styleable.RoundCornerProgress_autoTextChange, false);
					
					TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, radius, getContext()
									.getResources().getDisplayMetrics());
					// Radius, padding, text size and widths are read as pixel dimensions. When an
					// attribute is absent, the field default is used as-is, in pixels.
					radius = (int) attributes.getDimension(
							R.styleable.RoundCornerProgress_backgroundRadius, radius);
					
					textView = (TextView) findViewById(R.id.round_corner_progress_text);
					textSize = (int) attributes.getDimension(R.styleable.RoundCornerProgress_textProgressSize, textSize);
					// The size is applied in raw pixels because getDimension has already converted
					// the attribute.
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					textView.setTextColor(attributes.getColor(R.styleable.RoundCornerProgress_textProgressColor,textColor));
					text = attributes.getString(R.styleable.RoundCornerProgress_textProgress);
					// Missing strings become empty, so setText and the listener's unit
					// concatenation never receive null.
					if(text==null)text="";
					textView.setText(text);
					textPadding=(int)attributes.getDimension(R.styleable.RoundCornerProgress_textProgressPadding, textPadding);
					textView.setPadding(textPadding, 0, textPadding, 0);
					textUnit=attributes.getString(R.styleable.RoundCornerProgress_textProgressUnit);
					if(textUnit==null)textUnit="";
					// The horizontal space the layout listener subtracts from the measured
					// background width to leave room for the label.
					textWidth=(int)attributes.getDimension(R.styleable.RoundCornerProgress_textProgressWidth, textWidth);
					// background
					backgroundLayout = (LinearLayout) findViewById(R.id.round_corner_progress_background);
					// padding
					padding = (int) attributes.getDimension(
							R.styleable.RoundCornerProgress_backgroundPadding, padding);
					// The listener removes twice this padding from the background width before
					// scaling the fill.
					backgroundLayout.setPadding(padding, padding, padding, padding);
					// background color
					if (!backgroundColorPending) {
						setBackgroundColor(attributes.getColor(R.styleable.RoundCornerProgress_backgroundColor, backgroundColor));
					}
			    	// update progress on layout ready
				    ViewTreeObserver backgroundTreeObserver = backgroundLayout.getViewTreeObserver();
			        // Sizing and the fill width wait for the first global layout, when measured
			        // sizes exist.
			        backgroundTreeObserver.addOnGlobalLayoutListener(new TextRoundCornerLayoutListener(this));
			        // progress
				    progressLayout = (LinearLayout) findViewById(R.id.round_corner_progress_progress);
				    if (!progressColorPending) {
				    	progressColor = attributes.getColor(R.styleable.RoundCornerProgress_progressColor, progressColor);
				    	// The fill corners use the radius minus half the padding; with the
				    	// defaults, 10 - 5/2 = 8 under integer division.
				    	int pRadius = radius - padding / 2;
					    GradientDrawable progressLayoutGD = new GradientDrawable();
					    progressLayoutGD.setShape(GradientDrawable.RECTANGLE);
					    progressLayoutGD.setColor(progressColor);
					    // The eight values are the x and y radii of the four corners.
					    progressLayoutGD.setCornerRadii(new float[] { pRadius,
								pRadius, pRadius, pRadius, pRadius, pRadius,
								pRadius, pRadius });
				    	if (Build.VERSION.SDK_INT >= 16)
				    		progressLayout.setBackground(progressLayoutGD);
				    	else
				    		progressLayout.setBackgroundDrawable(progressLayoutGD);
				    	if (!initialized) {
				    		progressColorPending = true;
				    	}
				    }
				    // max
				    if (!maxPending) {
				    	// With the attribute absent this keeps the field default of 100.
				    	max = attributes.getInt(R.styleable.RoundCornerProgress_max, (int) max);
				    }
				    // progress
				    if (!progressPending) {
				    	// Read as an int, so a progress value given in XML is always whole; it
				    	// defaults to 0.
				    	progress = attributes.getInt(R.styleable.RoundCornerProgress_progress1, 0);
				    }
				    attributes.recycle();
				    // Set last, so setBackgroundColor and the listener stop setting pending flags
				    // from here on.
				    initialized = true;
			}
		}
	  
	@Override
    @SuppressLint("NewApi")
    public void setBackgroundColor(int color) {
    	// Colors the inner background layout rather than this view, using a rounded rectangle of
    	// the current radius; it relies on backgroundLayout having been assigned.
    	backgroundColor = color;
        GradientDrawable backgroundLayoutGD = new GradientDrawable();
        backgroundLayoutGD.setShape(GradientDrawable.RECTANGLE);
        backgroundLayoutGD.setColor(backgroundColor);
        backgroundLayoutGD.setCornerRadius(radius);
    	if (Build.VERSION.SDK_INT >= 16)
    		backgroundLayout.setBackground(backgroundLayoutGD);
    	else
    		backgroundLayout.setBackgroundDrawable(backgroundLayoutGD);
    	if (!initialized) {
    		backgroundColorPending = true;
    	}
	}
	
	
	TextView textView;
	
	boolean initialized;
	  
	boolean progressPending;
	  
	private boolean maxPending;
	    
	private boolean backgroundColorPending;
	    
	private boolean progressColorPending;
	    
	LinearLayout progressLayout;
	
	private int radius=10;
	       
	/**
	 * Inner padding of the background in pixels; the fill's available width is backgroundWidth
	 * minus twice this.
	 */
	int padding=5;
	
	private String text="";
	
	String textUnit="";
	
	private int textSize=18;
	
	/**
	 * Upper bound for progress; the listener clamps progress into 0..max and divides by max.
	 */
	float max=100;
	
	float progress=0;
	
	private int textPadding=10;
	
	private int progressColor=Color.parseColor("#8a8a8a");
	
	private int textColor=Color.parseColor("#333333");
	
	private int backgroundColor=Color.parseColor("#595959");
	
	int textWidth=100;
}

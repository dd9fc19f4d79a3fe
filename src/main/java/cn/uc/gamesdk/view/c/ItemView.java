/*
 * Builds one selectable tile: an icon above a single-line label, both stacked in an inner vertical
 * layout that is the only child of this LinearLayout. Every size, colour, text and drawable is
 * read once from the config object during construction. applySelected later switches between the
 * stored normal and selected colours and background, and setPieceWidth can resize the tile once it
 * has layout params.
 */
package cn.uc.gamesdk.view.c;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.uc.gamesdk.f.a.a.d;
import cn.uc.gamesdk.view.a_2;

import com.tortatix.mini.chuhan.uc.R;

/**
 * 单个项视图：图标在上，文字在下。
 */
public class ItemView extends LinearLayout {

	/**
	 * Both colours are captured in initViews so that applySelected can recolour the label without
	 * keeping the config object.
	 */
	private int normalTextColor;
	private int selectedTextColor;

	public LinearLayout getContentLayout() {
		return contentLayout;
	}

	/**
	 * Used by initViews to create the child views and by getScreenShortSide to read display
	 * metrics.
	 */
	private Context context;

	private LinearLayout contentLayout;
	private Drawable selectedBackground;
	private ImageView iconView;
	private Drawable normalIcon;
	private TextView textView;
	/**
	 * Read by initViews, where a positive value replaces the fill-parent width of the inner layout
	 * with a fixed width.
	 */
	private int itemCount;

	public static final int APP_NAME = R.string.app_name;
	public static final int COPY_TIP = R.string.copytip;

	/**
	 * 构造函数 
	 * @param context
	 * @param config
	 */
	public ItemView(Context context, d config) {
		this(context, config, 0); //by default, set the piece number as 0
	}

	/**
	 * 构造函数  
	 * @param context
	 * @param config 布局所需的配置。 
	 * @param totalItems 要显示的总项数。
	 */
	public ItemView(Context context, d config, int totalItems) {
		super(context);
		this.context = context;
		// Assigned before initViews because initViews reads it to choose the inner layout width.
		itemCount = totalItems;
		initViews(config);
	}

	 
	public ItemView(Context context, d config, String category) {
		super(context);
		this.context = context;
		initViews(config);
		itemCount = 0;
	}

	public ItemView(Context context) {
		this(context, new d());
		
	}

	private void initViews(d config) {
		contentLayout = new LinearLayout(context);
	
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		contentLayout.setPadding(a_2.a(config.a()), a_2.a(3), a_2.a(config.b()), a_2.a(1));
		contentLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		// Weight 1 gives the inner layout the spare width of this horizontal LinearLayout.
		contentLayoutParams.weight=1f;
		if(itemCount>0){
			contentLayoutParams.width=a_2.a(60);
		}
		contentLayout.setLayoutParams(contentLayoutParams);

		
		contentLayout.setOrientation(LinearLayout.VERTICAL); 

		iconView = new ImageView(context);
		LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		imageLayoutParams.setMargins(0, a_2.a(1), 0, 0);
		imageLayoutParams.width=a_2.a(30);
		imageLayoutParams.height=a_2.a(30);
		imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

		iconView.setLayoutParams(imageLayoutParams);
		// String resource ids are reused as view ids so that callers can find the icon and the
		// label with findViewById.
		iconView.setId(APP_NAME);
	
		// The normal icon is kept in a field so that applySelected(false) can restore it.
		normalIcon = a_2.a(config.c());
		selectedBackground = a_2.a(config.j());
		iconView.setImageDrawable(normalIcon);

		
		contentLayout.addView(iconView);

		textView = new TextView(context);
		LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textLayoutParams.gravity = Gravity.CENTER;
	
		normalTextColor = config.f();
		selectedTextColor = config.g();
		
		textView.setTextColor(normalTextColor);
		textView.setSingleLine(true);
		textView.setText(config.d());
		textView.setLayoutParams(textLayoutParams);
		textView.setTextSize(config.e());
	
		textView.setId(COPY_TIP);
	
		contentLayout.addView(textView);
		addView(contentLayout);
	}

	

	public ImageView getIconView() {
		return iconView;
	}

	public TextView getTextView() {
		return textView;
	}

	public void applySelected(boolean selected) {
		if (selected) {
			textView.setTextColor(selectedTextColor);
			// Selecting changes the text colour and the background, and leaves the icon as it is.
			setBackgroundDrawable(selectedBackground);
		} else {
			textView.setTextColor(normalTextColor);
			iconView.setImageDrawable(normalIcon);
			// A null background removes the selected background.
			setBackgroundDrawable(null);
		}
	}

	
	/**
	 * Returns the smaller display dimension in pixels, so the result does not depend on
	 * orientation; for example, 1280x720 and 720x1280 both give 720.
	 */
	private int getScreenShortSide() {
		DisplayMetrics dm = this.context.getResources().getDisplayMetrics(); // 当前分辨率
		int w;
		if (dm.widthPixels < dm.heightPixels) {
			w = dm.widthPixels;
		} else {
			w = dm.heightPixels;
		}
		return w;
	}

	/**
	 * A piece count of zero or less is ignored, which also avoids dividing by zero. The width
	 * comes from integer division, for example 720 / 4 = 180 pixels. getLayoutParams returns null
	 * until layout params are set or the view is added to a parent, so call this only after that.
	 */
	public void setPieceWidth(int piece) {
		if (piece > 0) {
			int pieceWidth = getScreenShortSide() / piece;
			getLayoutParams().width = pieceWidth;
		}
	}

	

	
}

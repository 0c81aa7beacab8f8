// Stand-in for com.ypx.imagepicker.views.wx.WXTitleBar: the picker's default title bar (back icon,
// folder title with an arrow, complete button), built in code.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.ArrayList;

public class WXTitleBar extends PickerControllerView {
    private ImageView back;
    private TextView title;
    private TextView complete;
    private String completeText = "完成";
    private Drawable completeNormal, completeSelected;
    private int completeColorNormal = Color.GRAY, completeColorSelected = Color.WHITE;
    private int arrowIconId;
    private boolean showArrow;
    private boolean canToggleFolderList;

    public WXTitleBar(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // No layout id here; initView builds the bar's views in code, where the library's title
        // bar inflates a layout resource.
        return 0;
    }

    @Override
    protected void initView(View view) {
        back = new ImageView(getContext());
        title = new TextView(getContext());
        complete = new TextView(getContext());
        title.setTextColor(Color.WHITE);
        complete.setGravity(Gravity.CENTER);
        complete.setPadding(dp(10), 0, dp(10), 0);
        addView(back, new LayoutParams(dp(44), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        tp.leftMargin = dp(50);
        addView(title, tp);
        addView(complete, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(30), Gravity.END | Gravity.CENTER_VERTICAL));
        back.setOnClickListener(v -> {
            if (getContext() instanceof android.app.Activity) ((android.app.Activity) getContext()).onBackPressed();
        });
        refreshCompleteViewState(new ArrayList<>(), null);
    }

    @Override
    public int getViewHeight() {
        return dp(55);
    }

    @Override
    public View getCanClickToCompleteView() {
        return complete;
    }

    @Override
    public View getCanClickToIntentPreviewView() {
        return null;
    }

    @Override
    public View getCanClickToToggleFolderListView() {
        return canToggleFolderList ? title : null;
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void onImageSetSelected(ImageSet imageSet) {
        setTitle(imageSet.name);
    }

    @Override
    public void onTransitImageSet(boolean show) {
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, showArrow ? arrowIconId : 0, 0);
        title.setActivated(show);
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        boolean any = selectList != null && !selectList.isEmpty();
        int max = config == null ? 0 : config.maxCount;
        complete.setText(any && max > 0 ? completeText + "(" + selectList.size() + "/" + max + ")" : completeText);
        complete.setTextColor(any ? completeColorSelected : completeColorNormal);
        complete.setBackground(any ? completeSelected : completeNormal);
        complete.setEnabled(any);
    }

    public void setCompleteText(String text) {
        completeText = text;
        complete.setText(text);
    }

    /** Backgrounds of the complete button with nothing selected and with a selection. */
    public void setCompleteBackground(Drawable normal, Drawable selected) {
        completeNormal = normal;
        completeSelected = selected;
        complete.setBackground(normal);
    }

    public void setCompleteTextColor(int normal, int selected) {
        completeColorNormal = normal;
        completeColorSelected = selected;
        complete.setTextColor(normal);
    }

    public void centerTitle() {
        LayoutParams lp = (LayoutParams) title.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = 0;
        title.setLayoutParams(lp);
    }

    public void setShowArrow(boolean show) {
        showArrow = show;
        onTransitImageSet(false);
    }

    public void setImageSetArrowIconID(int resId) {
        arrowIconId = resId;
        onTransitImageSet(false);
    }

    public void setTitleBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setCanToggleFolderList(boolean can) {
        canToggleFolderList = can;
    }

    public void setBackIconID(int resId) {
        back.setImageResource(resId);
    }
}

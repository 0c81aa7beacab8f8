/*
 * A title bar that builds one RelativeLayout holding three LinearLayout slots: a right-aligned
 * menu slot, a left-aligned navigation slot and a centered title slot. The constructor reads
 * styled attributes. In centered mode it fills the title slot with a custom layout or HTML-parsed
 * text and adds a back button. In left-big-title mode it instead puts a larger title into the
 * navigation slot. The nav, menu and title-layout setters post resetTitleContainerMargin, which
 * gives the title slot equal side margins wide enough to clear both side slots. The mode flag is
 * fixed at construction and decides which setters have any effect.
 */
package cn.dorsavex.platform.library.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import cn.dorsavex.platform.library.widget.R;

/**
 * 标题栏
 */
public class TitleBar extends FrameLayout {

    /** 子View的个数 */
    private static final int CHILDREN_COUNT = 1;
    /** 导航按钮所在容器ID */
    private static final int NAV_CONTAINER_ID = View.generateViewId();
    /** 标题所在容器ID */
    private static final int TITLE_CONTAINER_ID = View.generateViewId();
    /** 右侧菜单按钮所在容器 */
    private static final int MENU_CONTAINER_ID = View.generateViewId();

    /** 默认标题栏高度及导航按钮宽度(48dp) */
    private final int DP_48 = getResources().getDimensionPixelSize(R.dimen.dp_48);
    /** 默认间距(16dp) */
    private final int DP_16 = getResources().getDimensionPixelSize(R.dimen.dp_16);
    /** 导航图标尺寸(22dp) */
    private final int DP_22 = getResources().getDimensionPixelSize(R.dimen.dp_22);

    /** 是否是左侧大标题模式 */
    private final boolean mLeftBigTitleMode;
    /** TitleBar容器View */
    private final RelativeLayout mTitleBarContainer;
    /** 标题样式 */
    private final int mTitleTextAppearance;
    /** 右侧文字菜单样式 */
    private final int mMenuButtonTextAppearance;
    /** 标题右侧的图标 */
    private final Drawable mTitleDrawableRight;
    /** 背景颜色 */
    private final int mBackgroundColor;
    /** 容器View */
    private LinearLayout mNavContainer, mMenuContainer, mTitleContainer;
    /** 导航按钮(一般是返回) */
    private ImageButton mNavButtonView;
    /** 标题 */
    private TextView mTitleTextView;
    /** 标题文字 */
    private CharSequence mTitleText;
    /**
     * Holds the view most recently installed by addTitleLayout or addTitleView. It stays null
     * otherwise and is what getTitleLayout returns.
     */
    private View mTitleLayout;

    /**
     * Passes null attrs, so only the style behind the default style attribute can supply values.
     */
    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Uses R.attr.TitleBarDefaultStyle so a theme can style every title bar without per-view
     * attributes.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.TitleBarDefaultStyle);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The container must exist before the three add calls attach into it. Because the title
        // slot is added last, RelativeLayout draws it above the side slots where they overlap.
        mTitleBarContainer = new RelativeLayout(context);
        addMenuContainer();
        addNavContainer();
        addTitleContainer();
        // Values come from the XML attributes first, then from the style the theme gives for
        // defStyleAttr; there is no defStyleRes fallback.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        // Declared outside the try so they can still be used after recycle(), for the background
        // and the container height.
        int titlebarHeight;
        boolean isUseTitleBarBottomBgColor;
        try {
            // The height defaults to 48dp and is only applied when the container is added at the
            // end of the constructor.
            titlebarHeight = typedArray.getDimensionPixelSize(R.styleable.TitleBar_tbTitleBarHeight, DP_48);
            mLeftBigTitleMode = typedArray.getBoolean(R.styleable.TitleBar_tbLeftBigTitleMode, false);
            mTitleTextAppearance = typedArray.getResourceId(R.styleable.TitleBar_tbTitleTextAppearance, 0);
            mMenuButtonTextAppearance = typedArray.getResourceId(R.styleable.TitleBar_tbMenuButtonTextAppearance, 0);
            mTitleDrawableRight = typedArray.getDrawable(R.styleable.TitleBar_tbTitleDrawableRight);
            int titleLayout = typedArray.getResourceId(R.styleable.TitleBar_tbTitleLayout, 0);
            isUseTitleBarBottomBgColor = typedArray.getBoolean(R.styleable.TitleBar_tbIsUseTitleBarBottomBgColor, false);
            // Reads android:background as a color; an absent attribute gives 0, which
            // setTitleBarBottomBgColor treats as not set.
            mBackgroundColor = typedArray.getColor(R.styleable.TitleBar_android_background, 0);
            CharSequence titleText = typedArray.getText(R.styleable.TitleBar_tbTitleText);
            boolean showNavIcon = typedArray.getBoolean(R.styleable.TitleBar_tbShowNavIcon, true);
            // In centered mode a title layout wins over title text, and text is only set when no
            // layout was given. A missing tbNavIcon falls back to the library's black nav drawable
            // unless tbShowNavIcon is false.
            if (!mLeftBigTitleMode) {
                if (titleLayout != 0) {
                    addTitleLayout(titleLayout);
                }
                if (!TextUtils.isEmpty(titleText) && titleLayout == 0) {
                    setTitleText(titleText);
                }
                if (showNavIcon) {
                    Drawable icon = typedArray.getDrawable(R.styleable.TitleBar_tbNavIcon);
                    setNavIcon(icon == null ? getResources().getDrawable(R.drawable.library_widget_ic_nav_black) : icon);
                }
            } else {
                // Left-big mode ignores the title layout and nav icon attributes. Empty text here
                // creates no view and only stores the value.
                setLeftTitleText(titleText);
            }
        } finally {
            // Recycled in finally so the TypedArray goes back to its pool even if reading an
            // attribute throws.
            typedArray.recycle();
        }
        // Needs only the stored background color and the local flag, so it runs after recycle().
        setTitleBarBottomBgColor(isUseTitleBarBottomBgColor);
        // Added last with the styled height. It becomes the single child that onLayout allows.
        LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titlebarHeight);
        addView(mTitleBarContainer, layoutParams);
    }

    /**
     * 添加右侧菜单按钮容器布局
     */
    private void addMenuContainer() {
        mMenuContainer = new LinearLayout(getContext());
        mMenuContainer.setId(MENU_CONTAINER_ID);
        mMenuContainer.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Pins the menu slot to the right edge at full height, with its width wrapping the action
        // items.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mTitleBarContainer.addView(mMenuContainer, layoutParams);
    }

    /**
     * 添加返回按钮容器布局
     */
    private void addNavContainer() {
        mNavContainer = new LinearLayout(getContext());
        mNavContainer.setId(NAV_CONTAINER_ID);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Pins the nav slot to the left edge. LinearLayout is horizontal by default, so no
        // orientation is set.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mTitleBarContainer.addView(mNavContainer, layoutParams);
    }

    /**
     * 添加标题容器布局
     */
    private void addTitleContainer() {
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setId(TITLE_CONTAINER_ID);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These 16dp margins only last until the first resetTitleContainerMargin replaces them
        // with measured values.
        layoutParams.leftMargin = DP_16;
        layoutParams.rightMargin = DP_16;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTitleBarContainer.addView(mTitleContainer, layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Forces the bar's own height to wrap_content whenever it is attached, overriding whatever
        // height its parent params had. The visible height then comes from the container's styled
        // height.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rejects any child beyond the internal container, for example one declared inside the bar
        // in XML. The check runs at layout time, so the error appears on the first layout pass
        // rather than when the child is added.
        if(getChildCount() > CHILDREN_COUNT){
            throw new IllegalStateException("不允许添加子布局");
        }
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 添加一个标题布局
     *
     * @param layoutId 布局ID
     */
    public void addTitleLayout(@LayoutRes int layoutId) {
        // Has no effect in left-big mode.
        if (mLeftBigTitleMode) {
            return;
        }
        if (layoutId != 0) {
            // Inflated with a null parent, so the layout root's own params are dropped and
            // replaced by wrap_content below. Removing all views also detaches a title TextView,
            // but mTitleTextView keeps pointing at it, so a later setTitleText re-adds it beside
            // this layout.
            View view = View.inflate(getContext(), layoutId, null);
            mTitleContainer.removeAllViews();
            mTitleContainer.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTitleLayout = view;
        }
        // Posted rather than called directly, because the side slots' measured widths only change
        // in a measure pass, which this call does not run. A layoutId of 0 skips inflation but
        // still schedules the reset.
        post(new Runnable() {
            @Override
            public void run() {
                resetTitleContainerMargin();
            }
        });
    }

    /**
     * 添加一个标题布局
     *
     * @param titleView 标题布局
     */
    public void addTitleView(View titleView) {
        if (mLeftBigTitleMode) {
            return;
        }
        // A null view leaves the title slot untouched. A non-null view must not already have a
        // parent, or addView throws IllegalStateException.
        if (titleView != null) {
            mTitleContainer.removeAllViews();
            mTitleContainer.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTitleLayout = titleView;
        }
        post(new Runnable() {
            @Override
            public void run() {
                resetTitleContainerMargin();
            }
        });
    }

    /**
     * 设置一个标题
     *
     * @param titleText 标题文本
     */
    public void setTitleText(CharSequence titleText) {
        if (mLeftBigTitleMode) {
            return;
        }
        // String input is parsed as HTML, so characters such as < and & in a plain title are read
        // as markup. Other CharSequence values, such as Spanned text, are used as given.
        if (titleText instanceof String) titleText = getHtml((String) titleText);
        if (!TextUtils.isEmpty(titleText)) {
            // The TextView is created once and reused. The defaults of 18dp, bold, single line and
            // end ellipsis are set first, so a configured text appearance applied afterwards
            // overrides them.
            if (mTitleTextView == null) {
                mTitleTextView = new AppCompatTextView(getContext(), null, R.attr.TitleBarTitleTextStyle);
                mTitleTextView.setSingleLine();
                mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
                mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
                mTitleTextView.setGravity(Gravity.CENTER);
                if (mTitleTextAppearance != 0) TextViewCompat.setTextAppearance(mTitleTextView, mTitleTextAppearance);
                if (mTitleDrawableRight != null) {
                    // Integer division, so a 48px value gives 16px and a 44px value gives 14px.
                    mTitleTextView.setCompoundDrawablePadding(DP_16 / 3);
                    mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mTitleDrawableRight, null);
                }
            }
            // Adding only when it is not already a child lets repeated calls just update the text.
            // This check also re-attaches the view after addTitleLayout removed it.
            if (mTitleTextView.getParent() != mTitleContainer) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                mTitleContainer.addView(mTitleTextView, layoutParams);
            }
        } else {
            // Empty text removes and drops the TextView, so the next non-empty title rebuilds it
            // with fresh styling.
            if (mTitleTextView != null) {
                mTitleContainer.removeView(mTitleTextView);
                mTitleTextView = null;
            }
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(titleText);
        }
        // Stores the parsed form, so getTitleText returns the HTML result, not the original
        // String.
        mTitleText = titleText;
    }

    public void setLeftTitleText(CharSequence titleText) {
        // Works only in left-big mode. It mirrors setTitleText, but the title is 22dp,
        // left-aligned, padded 16dp from the left and placed in the nav slot.
        if (!mLeftBigTitleMode) {
            return;
        }
        if (titleText instanceof String) titleText = getHtml((String) titleText);
        if (!TextUtils.isEmpty(titleText)) {
            if (mTitleTextView == null) {
                mTitleTextView = new AppCompatTextView(getContext(), null, R.attr.TitleBarTitleTextStyle);
                mTitleTextView.setSingleLine();
                mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_22));
                mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
                mTitleTextView.setGravity(Gravity.LEFT);
                if (mTitleTextAppearance > 0) TextViewCompat.setTextAppearance(mTitleTextView, mTitleTextAppearance);
                if (mTitleDrawableRight != null) {
                    mTitleTextView.setCompoundDrawablePadding(DP_16 / 3);
                    mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mTitleDrawableRight, null);
                }
                mTitleTextView.setPadding(DP_16, 0, 0, 0);
            }
            if (mTitleTextView.getParent() != mNavContainer) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                mNavContainer.addView(mTitleTextView, layoutParams);
            }
        } else {
            if (mTitleTextView != null) {
                mNavContainer.removeView(mTitleTextView);
                mTitleTextView = null;
            }
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(titleText);
        }
        mTitleText = titleText;
    }

    /**
     * 解析传入的HTML文本
     *
     * @param source HTML文本
     * @return 解析后
     */
    private CharSequence getHtml(String source) {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * 设置导航按钮
     *
     * @param icon 图标
     */
    public void setNavIcon(@Nullable Drawable icon) {
        // Has no effect in left-big mode. A null icon removes the button entirely.
        if (mLeftBigTitleMode) {
            return;
        }
        if (icon != null) {
            // BitmapDrawable icons are rescaled here. Other drawables are used as given.
            if (icon instanceof BitmapDrawable) {
                BitmapDrawable bmpDrawable = (BitmapDrawable) icon;
                Bitmap bitmap = bmpDrawable.getBitmap();
                // Scales to a DP_22 square without keeping the aspect ratio, and wraps the result
                // with this view's resources so the density matches.
                Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, DP_22, DP_22, true);
                icon = new BitmapDrawable(getResources(), newBitmap);
            }
            if (mNavButtonView == null) {
                // The default click handler assumes the view's context is an Activity and forwards
                // to its onBackPressed.
                mNavButtonView = new AppCompatImageButton(getContext(), null, R.attr.TitleBarNavButtonStyle);
                // The padding is 16dp on the left, (48-22)/2 = 13dp top and bottom, and 48-22-16 =
                // 10dp on the right. A 22dp icon then yields a 16+22+10 = 48dp wide and 13+22+13 =
                // 48dp tall button.
                mNavButtonView.setPadding(DP_16, (DP_48 - DP_22) / 2, DP_48 - DP_22 - DP_16, (DP_48 - DP_22) / 2);
                mNavButtonView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 交给当前 Activity 处理返回
                        ((Activity) getContext()).onBackPressed();
                    }
                });
            }
            if (mNavButtonView.getParent() != mNavContainer) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                mNavContainer.addView(mNavButtonView, layoutParams);
            }
        } else {
            // Dropping the reference discards any listener set by setOnNavButtonClickListener and
            // any tint, so a later icon brings back the default back handler.
            if (mNavButtonView != null) {
                mNavContainer.removeView(mNavButtonView);
                mNavButtonView = null;
            }
        }
        if (mNavButtonView != null) {
            mNavButtonView.setImageDrawable(icon);
        }
        post(new Runnable() {
            @Override
            public void run() {
                resetTitleContainerMargin();
            }
        });
    }

    /**
     * 设置导航按钮
     *
     * @param icon 图标
     */
    public void setNavIcon(@DrawableRes int icon) {
        if (mLeftBigTitleMode) {
            return;
        }
        // Loads the drawable without a theme before delegating to the Drawable overload.
        setNavIcon(ResourcesCompat.getDrawable(getResources(), icon, null));
    }

    /**
     * 添加一个 Action 动作
     */
    public TextView addActionMenu(CharSequence text, OnClickListener listener) {
        // Each call appends another text item. The horizontal slot places newer items to the right
        // of earlier ones, each with a 16dp right margin. The view is returned so the caller can
        // change it later.
        TextView view = new AppCompatTextView(getContext(), null, R.attr.TitleBarMenuButtonStyle);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        if (mMenuButtonTextAppearance > 0) TextViewCompat.setTextAppearance(view, mMenuButtonTextAppearance);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = DP_16;
        mMenuContainer.addView(view, layoutParams);
        view.setText(text);
        view.setOnClickListener(listener);
        post(new Runnable() {
            @Override
            public void run() {
                resetTitleContainerMargin();
            }
        });
        return view;
    }

    /**
     * 添加一个图标 Action 动作
     */
    public ImageView addActionMenu(@DrawableRes int icon, OnClickListener listener) {
        // A plain ImageView without the menu button style. adjustViewBounds keeps the image's
        // aspect ratio when it is bounded.
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(icon);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = DP_16;
        mMenuContainer.addView(imageView, layoutParams);
        imageView.setOnClickListener(listener);
        post(new Runnable() {
            @Override
            public void run() {
                resetTitleContainerMargin();
            }
        });
        return imageView;
    }

    /**
     * 给返回按钮设置点击监听
     *
     * @param listener 监听器
     */
    public void setOnNavButtonClickListener(@Nullable OnClickListener listener) {
        // Only reaches a button that exists now, so calling this before setNavIcon, or after a
        // null icon, has no effect.
        if (mNavButtonView != null) {
            mNavButtonView.setOnClickListener(listener);
        }
    }

    /**
     * 给标题设置点击监听
     *
     * @param listener 监听器
     */
    public void setOnTitleClickListener(@Nullable OnClickListener listener) {
        // Set on the whole title slot, so a custom title layout is clickable as well.
        if (mTitleContainer != null) {
            mTitleContainer.setOnClickListener(listener);
        }
    }

    /**
     * 获取标题的文字文本
     */
    public CharSequence getTitleText() {
        return mTitleText;
    }

    /**
     * 获取标题的TextView对象
     */
    public TextView getTitleTextView() {
        // Returns null while no title text is shown.
        return mTitleTextView;
    }

    public View getTitleLayout() {
        return mTitleLayout;
    }

    /**
     * 给起始按钮设置图标颜色
     *
     * @param color 颜色值
     */
    public void setNavIconTintColor(@ColorInt int color) {
        if (mNavButtonView != null) {
            // Tints only the current button. A button recreated after a null icon starts untinted.
            ImageViewCompat.setImageTintList(mNavButtonView, ColorStateList.valueOf(color));
        }
    }

    /**
     * 给{@link ImageView}类型的的右侧Menu按钮设置图标颜色
     *
     * @param color 颜色值
     */
    public void setMenuIconTintColor(@ColorInt int color) {
        // Tints only the ImageView items present at call time. Text items are skipped, and icons
        // added later stay untinted.
        int childCount = mMenuContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = mMenuContainer.getChildAt(i);
            if (childView instanceof ImageView) {
                ImageView menuView = (ImageView) childView;
                ImageViewCompat.setImageTintList(menuView, ColorStateList.valueOf(color));
            }
        }
    }

    /**
     * 给指定的{@link ImageView}类型的的右侧Menu按钮设置图标颜色
     *
     * @param menuView 右侧菜单按钮
     * @param color    颜色值
     */
    public void setMenuIconTintColor(@NonNull ImageView menuView, @ColorInt int color) {
        ImageViewCompat.setImageTintList(menuView, ColorStateList.valueOf(color));
    }

    /**
     * 调整标题的边界
     */
    private void resetTitleContainerMargin() {
        // Both margins take the wider side plus 16dp so the title stays centered even when only
        // one side has content. For example, a 48dp nav slot and a 40dp menu slot (a 24dp icon
        // plus its 16dp margin) give 64dp on each side. Before any measure both widths are 0,
        // which leaves 16dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleContainer.getLayoutParams();
        layoutParams.rightMargin = layoutParams.leftMargin =
                Math.max(mNavContainer.getMeasuredWidth(), mMenuContainer.getMeasuredWidth()) + DP_16;
        mTitleContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    /***
     * 设置标题栏背景颜色，未设置背景时按参数决定是否使用白色
     *
     * @param isNeadTitleBarBottomBgColor 是否在未设置背景时使用白色
     */
    public void setTitleBarBottomBgColor(boolean isNeadTitleBarBottomBgColor) {
        // Without the flag an unset background becomes 0, which is transparent, and
        // setBackgroundColor replaces any drawable background. With the flag an unset background
        // becomes white. A set color is used in both cases.
        int color = mBackgroundColor != 0 ? mBackgroundColor : 0;
        if (isNeadTitleBarBottomBgColor) {
            color = mBackgroundColor != 0 ? mBackgroundColor : Color.WHITE;
        }

        setBackgroundColor(color);
    }
}

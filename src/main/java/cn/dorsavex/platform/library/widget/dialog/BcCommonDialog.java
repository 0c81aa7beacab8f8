/*
 * Builds a two-button dialog from a Builder, whose subclass constructs the dialog around itself in
 * create. Apart from the context, the builder's fields are read only in onCreate. onCreate
 * inflates the subclass's layout and fills the title and button texts. It then wires the buttons
 * and sets the window's animation and size, and last hands the dialog and its root view to the
 * view-ready listener. Each lookup by id tolerates a missing view, so a layout may leave out the
 * title or either button.
 */
package cn.dorsavex.platform.library.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import cn.dorsavex.platform.library.widget.R;

/**
 * A dialog with a title and a positive and a negative button, configured by a {@link Builder}.
 * A subclass gives the layout and the ids of the title and the buttons in it; T is the
 * subclass. A button click dismisses the dialog and then calls its listener.
 */
public abstract class BcCommonDialog<T extends BcCommonDialog<T>> extends AppCompatDialog {
    /**
     * Kept for onCreate, which reads the texts, listeners, size and animation from it.
     */
    private final Builder<T> mBuilder;
    private View mRootView;

    protected BcCommonDialog(Builder<T> builder) {
        // Every dialog uses the PlatformDialog theme with the builder's context.
        super(builder.mContext, R.style.PlatformDialog);
        mBuilder = builder;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @IdRes
    protected abstract int getTitleViewId();

    @IdRes
    protected abstract int getPositiveButtonId();

    @IdRes
    protected abstract int getNegativeButtonId();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout_width and layout_height are ignored;
        // the window size set below decides instead.
        mRootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        setContentView(mRootView);
        // Only the buttons close it.
        setCancelable(false);
        // A null title leaves the layout's own text in place.
        setText(getTitleViewId(), mBuilder.mTitle);
        setButton(getPositiveButtonId(), mBuilder.mPositiveText, mBuilder.mPositiveListener, DialogInterface.BUTTON_POSITIVE);
        setButton(getNegativeButtonId(), mBuilder.mNegativeText, mBuilder.mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
        Window window = getWindow();
        if (window != null) {
            // 0 means no animation style was set, so the theme's animations stay.
            if (mBuilder.mAnimStyle != 0) {
                window.setWindowAnimations(mBuilder.mAnimStyle);
            }
            float density = getContext().getResources().getDisplayMetrics().density;
            // setSize(280, WRAP_CONTENT) at density 3.0 gives a window 840 px wide and
            // WRAP_CONTENT (-2) high.
            window.setLayout(toPx(mBuilder.mWidth, density), toPx(mBuilder.mHeight, density));
        }
        if (mBuilder.mViewReadyListener != null) {
            // Runs after the texts and click listeners are set, so the listener can change any of
            // them; the cast holds when each subclass declares itself as T.
            mBuilder.mViewReadyListener.onDialogViewReady((T) this, mRootView);
        }
    }

    /** The inflated layout; null before the dialog is first shown. */
    public View getRootView() {
        return mRootView;
    }

    /**
     * Sets text only on a TextView, which includes Button; null text or a missing view leaves the
     * layout as it is.
     */
    private void setText(int viewId, CharSequence text) {
        View view = mRootView.findViewById(viewId);
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * A missing button gets nothing wired; a null text keeps the layout's label, and with a null
     * listener a click still dismisses the dialog.
     */
    private void setButton(int viewId, CharSequence text, DialogInterface.OnClickListener listener, int which) {
        View button = mRootView.findViewById(viewId);
        if (button == null) {
            return;
        }
        setText(viewId, text);
        button.setOnClickListener(v -> {
            // Dismisses first, then reports; which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so one
            // listener can serve both buttons.
            dismiss();
            if (listener != null) {
                listener.onClick(this, which);
            }
        });
    }

    /**
     * Positive dp become rounded px (100 dp at 2.75 gives 275); 0 and the negative LayoutParams
     * constants pass through.
     */
    private static int toPx(int size, float density) {
        return size > 0 ? Math.round(size * density) : size;
    }

    /**
     * Collects what the dialog shows. Sizes are in dp, or ViewGroup.LayoutParams constants.
     * A subclass's builder makes the dialog in {@link #create()}.
     */
    public abstract static class Builder<T extends BcCommonDialog<T>> {
        /**
         * Also passed to the dialog's constructor.
         */
        protected final Context mContext;
        /**
         * Package-private so the dialog reads these fields directly in onCreate; both sizes
         * default to wrapping the content.
         */
        int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 0, the default, means no animation style.
         */
        int mAnimStyle;
        CharSequence mTitle;
        CharSequence mPositiveText;
        CharSequence mNegativeText;
        DialogInterface.OnClickListener mPositiveListener;
        DialogInterface.OnClickListener mNegativeListener;
        /**
         * The wildcard lets a listener written for a supertype of the dialog be reused.
         */
        OnDialogViewReadyListener<? super T> mViewReadyListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder<T> setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder<T> setAnimStyle(@StyleRes int animStyle) {
            mAnimStyle = animStyle;
            return this;
        }

        public Builder<T> setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder<T> setPositiveButtonText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder<T> setNegativeButtonText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder<T> setPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder<T> setNegativeButtonClickListener(DialogInterface.OnClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        /** Called once the layout is inflated, to fill in the rest of it. */
        public Builder<T> setOnDialogViewReadyListener(OnDialogViewReadyListener<? super T> listener) {
            mViewReadyListener = listener;
            return this;
        }

        /**
         * Subclasses construct their dialog with this builder; its fields are read when the dialog
         * is first created.
         */
        public abstract T create();

        /**
         * T here is this interface's own parameter, fixed to the dialog type where the builder
         * uses it.
         */
        public interface OnDialogViewReadyListener<T> {
            void onDialogViewReady(T dialog, View rootView);
        }
    }
}

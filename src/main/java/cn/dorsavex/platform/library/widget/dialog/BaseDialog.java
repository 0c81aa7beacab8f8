/*
 * Shows a dialog fragment built from a layout. onCreateView inflates getLayoutId() and hands the
 * view to initView, and onCreateDialog removes the title bar. Once the window exists, onStart
 * clears its background and applies the size kept in mWidth and mHeight. onStart reads that size
 * each time it runs, so setSize only affects a dialog whose onStart comes after the call.
 */
package cn.dorsavex.platform.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment that shows the layout of {@link #getLayoutId()}, set up by
 * {@link #initView(View)}, at the size given by {@link #setSize(int, int)}.
 */
public abstract class BaseDialog extends DialogFragment {
    protected Context mContext;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * The size of the dialog: a positive value is in dp, otherwise a ViewGroup.LayoutParams
     * constant (MATCH_PARENT, WRAP_CONTENT).
     */
    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the first context it is given; a later attach does not replace it.
        if (mContext == null) {
            mContext = context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature only works before content is set, so it is done here on the new
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment does not show as a dialog; then nothing is sized.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With setSize(300, MATCH_PARENT) at density 2.0 the window gets 600 px wide and
            // MATCH_PARENT (-1) high.
            window.setLayout(toPx(mWidth), toPx(mHeight));
        }
    }

    private int toPx(int size) {
        // Positive dp are scaled and rounded (101 dp at 1.5 gives 151.5, rounded to 152); zero and
        // the negative LayoutParams constants are returned unchanged.
        return size > 0 ? Math.round(size * getResources().getDisplayMetrics().density) : size;
    }
}

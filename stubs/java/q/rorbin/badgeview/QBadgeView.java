// Stand-in for q.rorbin.badgeview.QBadgeView: draws a number badge at the top right corner of the
// view it is bound to (in that view's overlay); hide removes it, fading out when animated.
package q.rorbin.badgeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final BadgeDrawable badge = new BadgeDrawable();
    private View target;
    private final View.OnLayoutChangeListener relayout =
            (v, l, t, r, b, ol, ot, or, ob) -> badge.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        super(context);
        badge.density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
    }

    @Override
    public Badge bindTarget(View view) {
        if (target != view) {
            detach();
            target = view;
            if (view != null) {
                view.addOnLayoutChangeListener(relayout);
                badge.setBounds(0, 0, view.getWidth(), view.getHeight());
            }
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        // Zero is drawn as "0" and a negative number as its digits here, whereas in the library
        // zero hides the badge and a negative number shows a plain dot.
        badge.text = number > 99 ? "99+" : String.valueOf(number);
        badge.setAlpha(255);
        if (target != null) {
            target.getOverlay().remove(badge);
            target.getOverlay().add(badge);
        }
        badge.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        badge.background = color;
        badge.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        badge.textColor = color;
        badge.invalidateSelf();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        badge.text = null;
        if (target == null) return;
        final View from = target;
        if (!animate) {
            from.getOverlay().remove(badge);
            return;
        }
        ValueAnimator fade = ValueAnimator.ofInt(255, 0).setDuration(200);
        fade.addUpdateListener(a -> {
            badge.setAlpha((Integer) a.getAnimatedValue());
            if (a.getAnimatedFraction() >= 1f && badge.text == null) from.getOverlay().remove(badge);
        });
        fade.start();
    }

    private void detach() {
        if (target != null) {
            target.removeOnLayoutChangeListener(relayout);
            target.getOverlay().remove(badge);
        }
    }

    private static final class BadgeDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rect = new RectF();
        String text;
        int background = Color.RED;
        int textColor = Color.WHITE;
        int alpha = 255;
        float density = 1f;

        @Override
        public void draw(Canvas canvas) {
            if (text == null) return;
            paint.setTextSize(10 * density);
            float h = 16 * density;
            float w = Math.max(h, paint.measureText(text) + 8 * density);
            float right = getBounds().right;
            rect.set(right - w, getBounds().top, right, getBounds().top + h);
            paint.setColor(background);
            paint.setAlpha(alpha);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            paint.setColor(textColor);
            paint.setAlpha(alpha);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int a) {
            alpha = a;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

package com.zalrera.puluoyun.wuerhe.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the part of Android's activity manager for the tests and the start command: it launches
 * the app from its launcher intent and starts each activity that the app asks for, as a device
 * would.
 */
public final class AppDriver {
  private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

  /** Launches the launcher activity with the launcher intent, then follows what it starts. */
  public Activity launch() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    start(launcher);
    return follow();
  }

  /** Starts every activity the app has asked for since the last call; returns the top one. */
  public Activity follow() {
    Application app = RuntimeEnvironment.getApplication();
    for (int round = 0; round < 20; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null) {
        break;
      }
      start(next);
    }
    return top();
  }

  /**
   * Runs the main looper until the condition holds, as time passes on a device: the app's network
   * calls answer on other threads and post back to the main thread. Fails after twenty seconds,
   * which a slow machine may need.
   */
  public static void await(java.util.function.BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("the screen did not get there in time (last toast: "
            + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
      }
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Returns to the activity once the screen above it has closed: it pauses and resumes, as on a device. */
  public static void backTo(Activity activity) {
    ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
    ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
        ReflectionHelpers.ClassParameter.from(boolean.class, false),
        ReflectionHelpers.ClassParameter.from(String.class, "back"));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Touches the middle of the view as a finger does (down, then up, through the window), and lets
   * the screen settle as time passes.
   */
  public static void touch(View view) {
    drag(view, 0, 50);
  }

  /**
   * Drags a finger from the middle of the view by dy pixels (up when dy is negative), 5 px each
   * 10 ms, holds it still and lets go, as a person turns a wheel or pulls a list, and lets the
   * screen settle.
   */
  public static void drag(View view, int dy) {
    drag(view, dy, 200);
  }

  /** Down on the middle of the view, moved by dy, and up hold ms after the last move, through the window. */
  private static void drag(View view, int dy, int hold) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int d = 5; d <= Math.abs(dy); d += 5) {
      view.getRootView().dispatchTouchEvent(
          MotionEvent.obtain(t, t + 2 * d, MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * d, 0));
    }
    view.getRootView().dispatchTouchEvent(
        MotionEvent.obtain(t, t + 2 * Math.abs(dy) + hold, MotionEvent.ACTION_UP, x, y + dy, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** The first activity started: the launcher's. */
  public Activity first() {
    return started.get(0).get();
  }

  /** The newest activity that is not finishing. */
  public Activity top() {
    for (int i = started.size() - 1; i >= 0; i--) {
      Activity activity = started.get(i).get();
      if (!activity.isFinishing() && !activity.isDestroyed()) {
        return activity;
      }
    }
    return null;
  }

  /**
   * Closes every started activity, newest first, as leaving the app does: their view models and
   * image loads are cleared, so no answer still on its way draws into a window of a finished test.
   */
  public void closeAll() {
    for (int i = started.size() - 1; i >= 0; i--) {
      if (!started.get(i).get().isDestroyed()) {
        started.get(i).pause().stop().destroy();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) {
    if (intent.getComponent() == null) {
      System.out.println("Not an activity of the app's: " + intent);
      return;
    }
    try {
      Class<? extends Activity> type =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      started.add(Robolectric.buildActivity(type, intent).setup());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The root view of what a person sees now: the showing dialog, else the top activity. */
  public View screen() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      return dialog.getWindow().getDecorView();
    }
    return top().getWindow().getDecorView();
  }

  /** The texts of the shown TextViews under root, in layout order. */
  public static List<String> visibleText(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        texts.add(text.toString().trim());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  /** Taps the shown view under root whose text is exactly text. */
  public static void click(View root, String text) {
    View view = find(root, text);
    if (view == null) {
      throw new AssertionError("no \"" + text + "\" on the screen: " + visibleText(root));
    }
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Draws what a person sees into a PNG file: the top activity and, over it, a showing dialog
   * (needs Robolectric's native graphics).
   */
  public void screenshot(File file) throws IOException {
    View base = top().getWindow().getDecorView();
    int width = base.getWidth() > 0 ? base.getWidth() : 1080;
    int height = base.getHeight() > 0 ? base.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    base.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View window = dialog.getWindow().getDecorView();
      if (window.getWidth() == 0) {
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
      }
      canvas.drawColor(0x99000000);
      canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
      window.draw(canvas);
    }
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}

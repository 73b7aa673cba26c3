/*
 * Runs the app once under Robolectric and holds the UI helpers that AppScreensTest also uses:
 * location setup, a click by text, a wait for the visible text to settle and a PNG of the window.
 * clickText and collect walk the view tree depth-first and skip any view that isn't VISIBLE, with
 * all its children, so they find only text that is shown. waitForTexts calls visibleTexts after
 * each idle of the main looper, so the texts it returns come from the last settled snapshot.
 */
package com.jalreren.lightweather.advanced.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stub server, launches the app from its launcher activity
 * under Robolectric, waits for the pages to load, writes target/screens/home.png and prints the
 * visible texts. Not a test: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

  @Test
  public void start() throws Exception {
    // try-with-resources closes the server even when a step fails.
    try (StubServer server = StubServer.start()) {
      allowLocationAt(51.51, -0.13);
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      View root = controller.get().getWindow().getDecorView();
      // The short first wait, then Continue, then a longer 15 s wait for the pages to load.
      waitForTexts(root, 3000);
      clickText(root, "Continue");
      List<String> texts = waitForTexts(root, 15000);
      File dir = new File("target/screens");
      dir.mkdirs();
      File png = new File(dir, "home.png");
      writePng(root, png);
      System.out.println("Screenshot: " + png.getAbsolutePath());
      for (String text : texts) {
        System.out.println(text);
      }
    }
  }

  /** Grants the location permissions and gives the device a last known position. */
  static void allowLocationAt(double latitude, double longitude) {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // Both providers are enabled and given the same position, so the app gets it whichever
    // provider it asks.
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      Location location = new Location(provider);
      location.setLatitude(latitude);
      location.setLongitude(longitude);
      // The fix is stamped with the current time, so it is not already old when read.
      location.setTime(System.currentTimeMillis());
      shadowOf(manager).setProviderEnabled(provider, true);
      shadowOf(manager).setLastKnownLocation(provider, location);
    }
  }

  /** Clicks the first visible view whose text is the given one; false when there is none. */
  static boolean clickText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return false;
    // contentEquals compares the characters only, so styled text matches a plain string with the
    // same characters.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view.performClick();
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Stops at the first match in depth-first order, so of two views with the same text only
        // the earlier one is clicked.
        if (clickText(group.getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** Idles the main looper until the visible texts stop changing, at most timeoutMs. */
  static List<String> waitForTexts(View root, long timeoutMs) throws InterruptedException {
    List<String> last = new ArrayList<>();
    long end = System.currentTimeMillis() + timeoutMs;
    int stable = 0;
    // It returns once ten snapshots 100 ms apart have matched, about 1 s without change; at the
    // timeout it returns the last snapshot.
    while (System.currentTimeMillis() < end && stable < 10) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
      List<String> now = visibleTexts(root);
      stable = now.equals(last) ? stable + 1 : 0;
      last = now;
    }
    return last;
  }

  static List<String> visibleTexts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Texts are trimmed and blank ones dropped, so "  18 " is collected as "18".
      if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  static void writePng(View root, File file) throws Exception {
    // createBitmap rejects a zero size, so a view not laid out still gives a 1 by 1 image.
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}

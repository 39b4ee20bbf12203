package com.ice.datousandf.imrice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: lays a screen out (robolectric.properties gives a display tall enough to bind every
 * list row) and reads what it shows.
 */
public class Screens {

    public static void layout(View root) {
        shadowOf(getMainLooper()).idle();
        root.requestLayout();
        shadowOf(getMainLooper()).idle();
    }

    /** The shown texts, top to bottom. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown TextView with this text. */
    public static TextView withText(View view, String text) {
        List<View> found = new ArrayList<>();
        view.findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no text " + text);
    }

    /** Waits for Glide's background load to put a drawable in the view. */
    public static void awaitDrawable(ImageView imageView) throws InterruptedException {
        for (int i = 0; i < 200 && imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }
}

package com.ice.datousandf.imrice;

import android.view.View;

import com.ice.datousandf.imrice.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher would, in Robolectric (the app's host on these machines), and
 * prints the texts that the home screen shows, top to bottom. Run it with the README's start
 * command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Screens.layout(root);
        Screens.texts(root).forEach(System.out::println);
    }
}

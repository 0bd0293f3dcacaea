/*
 * Checks that Toaster.makeTxt, called from a worker thread, ends up as a toast with the given
 * text, centred gravity, black message text and a 16sp text size.
 */
package com.gartetor.ypz.control;

import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

    @Test
    public void textFromAnyThreadIsShownAsACentredBlackToast() throws Exception {
        Thread worker = new Thread(() -> Toaster.makeTxt("网络异常"));
        worker.start();
        worker.join();
        // The worker is joined first, and idling the main looper then runs whatever it posted
        // there before the latest toast is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, toast.getGravity());
        TextView message = toast.getView().findViewById(android.R.id.message);
        assertEquals(Color.BLACK, message.getCurrentTextColor());
        // 16sp is converted to pixels through the display metrics (16 × scaledDensity), and the
        // 0.01 tolerance absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics()), message.getTextSize(), 0.01f);
    }
}

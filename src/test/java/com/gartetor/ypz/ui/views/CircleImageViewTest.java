/*
 * Draws a CircleImageView holding a red ColorDrawable into a 40×40 bitmap, then samples pixels to
 * check that only the inscribed circle is painted.
 */
package com.gartetor.ypz.ui.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageViewTest {

    @Test
    public void theImageIsClippedToACircle() {
        CircleImageView head = new CircleImageView(RuntimeEnvironment.getApplication());
        head.setImageDrawable(new ColorDrawable(Color.RED));
        head.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        head.layout(0, 0, 40, 40);
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        head.draw(new Canvas(drawn));
        // The centre is (20,20) and the radius 20. The point (20,1) lies 19 px away and stays red,
        // while (1,1) and (38,38) lie about 26.9 and 25.5 px away and stay transparent.
        assertEquals(Color.RED, drawn.getPixel(20, 20));
        assertEquals(Color.RED, drawn.getPixel(20, 1));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(38, 38));
    }
}

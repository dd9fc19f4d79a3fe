/*
 * Checks ItemView under Robolectric with one shared d config: 4 dp padding on each side, black
 * normal text and white selected text, and an icon and a selected background named as images
 * beside a_2. The tests cover the content width with and without an item count, the text colour,
 * background and icon that applySelected sets, and setPieceWidth's share of the screen's shorter
 * side.
 */
package cn.uc.gamesdk.view.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.uc.gamesdk.f.a.a.d;
import cn.uc.gamesdk.view.a_2;

@RunWith(RobolectricTestRunner.class)
public class ItemViewTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The two image names must resolve through a_2, or the not-null icon assertion fails; the
     * colours are the ones the selection test expects back.
     */
    private final d config = new d(4, 4, "item_icon.png", "商城", 12f, Color.BLACK, Color.WHITE, "item_selected.png");

    @Test
    public void positiveItemCountFixesTheContentWidth()
    {
        ItemView counted = new ItemView(context, config, 3);
        // The expected width goes through a_2.a, so it is in pixels at the test's screen density
        // rather than a fixed number.
        assertEquals(a_2.a(60), counted.getContentLayout().getLayoutParams().width);
        assertEquals("商城", counted.getTextView().getText().toString());
        // Without an item count the content layout keeps MATCH_PARENT, so only a positive count
        // fixes its width.
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT,
                new ItemView(context, config).getContentLayout().getLayoutParams().width);
    }

    @Test
    public void applySelectedSwapsTextColourAndBackgroundAndRestoresTheIcon()
    {
        ItemView item = new ItemView(context, config);
        Drawable icon = item.getIconView().getDrawable();
        assertNotNull(icon);

        item.applySelected(true);
        assertEquals(Color.WHITE, item.getTextView().getCurrentTextColor());
        assertNotNull(item.getBackground());

        // Clearing the icon first proves that deselecting puts the same original drawable back,
        // not merely whatever the view still holds.
        item.getIconView().setImageDrawable(null);
        item.applySelected(false);
        assertEquals(Color.BLACK, item.getTextView().getCurrentTextColor());
        assertNull(item.getBackground());
        assertSame(icon, item.getIconView().getDrawable());
    }

    @Test
    public void setPieceWidthDividesTheScreenShortSideAndIgnoresZero()
    {
        ItemView item = new ItemView(context, config);
        // The item is placed in a FrameLayout so that it has layout params for the width
        // assertions to read.
        new FrameLayout(context).addView(item);
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        // For example, on a 480 by 800 screen shortSide is 480, and four pieces give a width of
        // 120.
        int shortSide = Math.min(screen.widthPixels, screen.heightPixels);

        item.setPieceWidth(4);
        assertEquals(shortSide / 4, item.getLayoutParams().width);
        // A count of 0 leaves the earlier width in place, so the same shortSide / 4 is asserted
        // again.
        item.setPieceWidth(0);
        assertEquals(shortSide / 4, item.getLayoutParams().width);
    }
}

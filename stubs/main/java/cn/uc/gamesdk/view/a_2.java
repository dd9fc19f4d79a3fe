/*
 * Stand-in for the UC game SDK, which no registry serves: its sizes and images as ItemView uses
 * them.
 */
package cn.uc.gamesdk.view;

import java.io.IOException;
import java.io.InputStream;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class a_2
{
    /**
     * dp in pixels at the screen's density.
     */
    public static int a(int dp)
    {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The image of that name that the SDK ships beside this class (item_icon.png,
     * item_selected.png), null when there is none.
     */
    public static Drawable a(String name)
    {
        InputStream in = name == null ? null : a_2.class.getResourceAsStream(name);
        if (in == null)
        {
            return null;
        }
        try
        {
            return Drawable.createFromStream(in, name);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}

/*
 * Stand-in for the UC game SDK, which no registry serves: the look of one item as ItemView reads
 * it.
 */
package cn.uc.gamesdk.f.a.a;

import android.graphics.Color;

public class d
{
    private final int leftPadding;
    private final int rightPadding;
    private final String icon;
    private final String text;
    private final float textSize;
    private final int normalTextColor;
    private final int selectedTextColor;
    private final String selectedBackground;

    public d()
    {
        this(0, 0, null, "", 14f, Color.BLACK, Color.BLUE, null);
    }

    /**
     * @param icon and selectedBackground name images that the SDK ships (see view.a_2).
     */
    public d(int leftPadding, int rightPadding, String icon, String text, float textSize, int normalTextColor,
            int selectedTextColor, String selectedBackground)
    {
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.icon = icon;
        this.text = text;
        this.textSize = textSize;
        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedBackground = selectedBackground;
    }

    /** Left padding in dp. */
    public int a()
    {
        return leftPadding;
    }

    /** Right padding in dp. */
    public int b()
    {
        return rightPadding;
    }

    /** The icon's image name. */
    public String c()
    {
        return icon;
    }

    /** The label. */
    public String d()
    {
        return text;
    }

    /** The text size. */
    public float e()
    {
        return textSize;
    }

    /** The normal text colour. */
    public int f()
    {
        return normalTextColor;
    }

    /** The selected text colour. */
    public int g()
    {
        return selectedTextColor;
    }

    /** The selected background's image name. */
    public String j()
    {
        return selectedBackground;
    }
}

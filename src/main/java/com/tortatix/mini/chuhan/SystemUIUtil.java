package com.tortatix.mini.chuhan;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class SystemUIUtil
{
    /**
     * Shows an AlertDialog on the running game, on the UI thread. A button with empty text is not
     * shown.
     */
    public static void showDialog(final String title, final String message, final String positiveText,
            final DialogInterface.OnClickListener positiveListener, final String negativeText,
            final DialogInterface.OnClickListener negativeListener, final boolean cancelable)
    {
        final GameApp app = GameApp.getApp();
        app.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                new AlertDialog.Builder(app).setTitle(title).setMessage(message)
                        .setPositiveButton(positiveText, positiveListener)
                        .setNegativeButton(negativeText, negativeListener).setCancelable(cancelable).show();
            }
        });
    }
}
